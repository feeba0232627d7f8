package app.camera.result

import app.network.api.CloudApiClient
import app.network.time.ConfigHolder

// The face-effect calls reach the cloud client of the holder under three names; all are the face service
// client built from the holder's tracker (its credentials and region).

val ConfigHolder.client: CloudApiClient get() = CloudApiClient.of(tracker)

val ConfigHolder.session: CloudApiClient get() = CloudApiClient.of(tracker)

val ConfigHolder.sdkClient: CloudApiClient get() = CloudApiClient.of(tracker)
