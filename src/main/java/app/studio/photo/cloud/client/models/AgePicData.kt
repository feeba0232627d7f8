package app.studio.photo.cloud.client.models

import app.cloud.client.model.AgePicResponse

/** The cartoon reply has the same shape as [AgePicResponse]. */
typealias AgePicData = AgePicResponse
