/*
 * Sends a picture path to the remote service through the session held by ConfigHolder and posts
 * the returned result URL to the view model's agePicUrl. initialize is called before the session
 * is read. The raw JSON response is parsed with the session's own Gson into
 * AgePicResult<AgePicData>.
 */
package app.camera.result

import app.network.time.ConfigHolder
import app.studio.photo.cloud.client.models.AgePicData
import app.studio.photo.cloud.client.models.AgePicRequest
import app.net.client.AgePicResult
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import app.util.codec.TextDecoder

suspend fun FenriZaResultViewModel.reqCartoonPic(picPath: String) {
    val configHolder = ConfigHolder.getInstance()
    configHolder.initialize()
    val request = AgePicRequest().apply {
        setImage(picPath)
        setFormat(StringDecoder.decode(byteArrayOf(), 59))
    }
    val agePicKClient = configHolder.session
    // rsp is declared outside the try so that the catch block can put the raw response text into
    // its error message.
    var rsp = ""
    val agePicResult: AgePicResult<AgePicData> = try {
        // An anonymous TypeToken subclass keeps the generic argument, so Gson can build AgePicData
        // objects instead of plain maps.
        val typeToken = object : TypeToken<AgePicResult<AgePicData>>() {}.type
        rsp = with(agePicKClient) {
            sendRequest(request, StringDecoder.decode(byteArrayOf(), 164))
        }
        agePicKClient.gson.fromJson(rsp, typeToken)
    } catch (e: JsonSyntaxException) {
        val builder = StringBuilder()
        StringBuildHelper.appendDecodedAndString(byteArrayOf(), 48, builder, rsp)
        throw TencentCloudSDKException(
            builder.append(TextDecoder.decode(byteArrayOf(), 171)).append(e.message).toString()
        )
    }
    val data: AgePicData = agePicResult.data
    this.agePicUrl.postValue(data.resultUrl)
}
