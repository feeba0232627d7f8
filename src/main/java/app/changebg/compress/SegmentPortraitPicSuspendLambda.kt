/*
 * Runs one portrait segmentation call and publishes its result. It initializes the shared config
 * holder, builds a request carrying the given image string, sends it through a cloud client built
 * from the config's worker, and parses the JSON reply into a typed result. The result image is
 * posted to the view model's originalPath. A JSON parse failure is rethrown as a
 * TencentCloudSDKException holding the raw reply text and the parser message.
 */
package app.changebg.compress

import app.util.codec.StringDecoder
import app.network.time.ConfigHolder
import app.network.api.CloudApiClient
import app.network.api.ResponseTypeToken
import app.network.api.models.SegmentPortraitPicRequest
import app.network.api.models.SegmentPortraitPicResponse
import app.net.client.AgePicResult
import com.google.gson.JsonSyntaxException
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import app.util.text.StringBuildHelper

class SegmentPortraitPicSuspendLambda constructor(
    private val viewModel: ChangeBgEditViewModel,
    private val imagePath: String
) {
    suspend operator fun invoke() {

        val configHolder = ConfigHolder.getInstance()
        // Initialized before its worker is handed to the client below.
        configHolder.initialize()
        val req = SegmentPortraitPicRequest()
        req.setImage(imagePath)

        val tencentCloudSDKHttpClient: CloudApiClient = CloudApiClient.of(configHolder.worker)
        // Declared outside the try so the catch block can include the raw reply in its error.
        var respStr = ""
        val resp: AgePicResult<*>
        try {
            val typ: java.lang.reflect.Type =
                ResponseTypeToken(tencentCloudSDKHttpClient).type
            respStr = tencentCloudSDKHttpClient.sendRequest(
                req,
                StringDecoder.decode(byteArrayOf(), 190)
            )
            // Only a malformed body is caught here; failures from sendRequest propagate unchanged.
            resp = tencentCloudSDKHttpClient.gson.fromJson(respStr, typ)
        } catch (e: JsonSyntaxException) {
            val builder = StringBuilder()
            StringBuildHelper.appendDecoded(byteArrayOf(), 213, builder, respStr)
            val exception = TencentCloudSDKException(
                builder.append(
                    StringDecoder.decode(
                        byteArrayOf(),
                        217
                    )
                ).append(e.message).toString()
            )
            throw exception
        }
        // Publish the segmented image returned by the service
        val pp: SegmentPortraitPicResponse = resp.response as SegmentPortraitPicResponse
        // postValue, not setValue, because invoke runs on the IO dispatcher.
        viewModel.originalPath.postValue(pp.getResultImage())

    }
}
