/*
 * Runs as a suspend extension on FenriZaResultViewModel. It initializes the shared config holder,
 * then builds a request with the photo URL, one parameter holding the photo id, and a decoded
 * option. The request goes through the config's SDK client, and the JSON reply is parsed as
 * AgePicResult wrapping SwapGenderResult. Its url is written to agePicUrl.
 */
package app.camera.result

import app.network.time.ConfigHolder
import app.net.client.ApiParam
import app.net.client.ApiRequest
import app.net.client.SwapGenderResult
import app.net.client.AgePicResult
import app.util.codec.DislikeManager
import app.util.codec.StringDecoder
import app.util.text.StringBuildHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import java.lang.reflect.Type

// Requests the gender-swapped photo and publishes the URL of the result.
suspend fun FenriZaResultViewModel.swapGenderCoroutine(
    photoId: Long,
    photoUrl: String
) {
    val globalConfig = ConfigHolder.getInstance()
    // Initialization happens before sdkClient is read below.
    globalConfig.initialize()

    val req = ApiRequest()
    val param = ApiParam()
    param.setId(photoId)
    req.setUrl(photoUrl)
    req.setOption(StringDecoder.decode(byteArrayOf(), 29))
    req.setParams(arrayOf(param))
    val sdkClient = globalConfig.sdkClient

    // Declared outside the try so the catch block can put the raw reply into the error message.
    var responseStr = ""
    try {
        // The anonymous TypeToken subclass keeps the full nested generic type, so Gson can build
        // the wrapped result.
        val responseType: Type = object : TypeToken<AgePicResult<SwapGenderResult>>() {}.type
        responseStr = sdkClient.request(req, StringDecoder.decode(byteArrayOf(), 42))
        val response = sdkClient.gson.fromJson<AgePicResult<SwapGenderResult>>(responseStr, responseType)
        val result: SwapGenderResult = response.result
        agePicUrl.value = result.url
    } catch (exception: JsonSyntaxException) {
        // Only JSON syntax errors are converted here; any other failure from the request
        // propagates unchanged.
        val builder = java.lang.StringBuilder()
        StringBuildHelper.appendDecoded(byteArrayOf(), 239, builder, responseStr)
        throw TencentCloudSDKException(
            builder.append(DislikeManager.decryptString(byteArrayOf(), 15)).append(exception.message).toString()
        )
    }

}
