package app.network.api

import app.net.client.AgePicResult
import app.network.api.models.SegmentPortraitPicResponse
import com.google.gson.reflect.TypeToken

/** The reply type of the portrait cut-out, for [client]'s Gson. */
class ResponseTypeToken(val client: CloudApiClient) : TypeToken<AgePicResult<SegmentPortraitPicResponse>>()
