/*
 * Sends a picture path and a selected item's id to a cloud client on the IO dispatcher, then
 * publishes the returned picture URL and Base64 image through two LiveData fields. uploadFace
 * hands off to changeAgePic, which initializes the shared ConfigHolder, builds the request,
 * executes it and parses the JSON into an AgePicResult. Values are posted rather than set because
 * the work runs off the main thread. A JSON parse failure is rethrown as a
 * TencentCloudSDKException whose message carries the raw response.
 */
package app.camera.result

import androidx.lifecycle.MutableLiveData
import app.network.time.ConfigHolder
import app.cloud.client.model.AgePicResponse
import app.cloud.client.model.RequestBuilder
import app.cloud.client.model.RequestPart
import app.net.client.AgePicResult
import app.ui.base3.BaseViewModel
import com.mc.cpyr.lib_camera.FaceType
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import app.util.text.StringBuildHelper
import app.util.codec.StringDecoder
import kotlinx.coroutines.Dispatchers
import java.lang.reflect.Type

class FenriZaResultViewModel: BaseViewModel() {
    /**
     * Holds the resultUrl of the latest parsed response.
     */
    val agePicUrl = MutableLiveData<String>()

    /** The made picture of the last request, as Base64 text (the response's ResultImage). */
    val faceImage = MutableLiveData<String>()

    /** Asks the cloud for the effect of [type] on the picture at [path]; [id] is the selected item's value. */
    fun uploadFace(type: FaceType, path: String, id: Long) {
        changeAgePic(id, path)
    }



    fun changeAgePic(taskId:Long,oriPath:String):Unit{
        launch(Dispatchers.IO) {
            val configHolder = ConfigHolder.getInstance()
            // Runs before the client is read below, since both come from the same holder.
            configHolder.initialize()
            val params = RequestBuilder().apply {
                setUrl(oriPath)
                setText(StringDecoder.decode(byteArrayOf(), 130))
                setParts(arrayOf(RequestPart().apply {
                    // taskId becomes the user id of the request's single part.
                    setUserId(taskId)
                }))
            }
            val tencentClient = configHolder.client
            // Declared outside the try so the catch block can quote the raw response text.
            var result = ""
            try {
                // The anonymous TypeToken subclass keeps the generic arguments, so Gson builds
                // AgePicResult<AgePicResponse> rather than a raw type.
                val type: Type = object : TypeToken<AgePicResult<AgePicResponse>>(){}.getType()
                val json = tencentClient.execute(params, StringDecoder.decode(byteArrayOf(), 250))
                result = json
                val response = tencentClient.gson.fromJson<AgePicResult<AgePicResponse>>(json,type).data!!
                agePicUrl.postValue(response.resultUrl)
                // Both fields come from the same response, with the URL posted first.
                faceImage.postValue(response.resultImage)
            } catch (e: JsonSyntaxException) {
                // 解析失败时把原始响应一并放进异常信息
                val builder = StringBuilder()
                StringBuildHelper.appendDecoded(byteArrayOf(), 226, builder, result)
                // The message is the helper's output for the raw response, followed by a decoded
                // separator and Gson's own error message.
                throw TencentCloudSDKException(builder.append(StringDecoder.decode(byteArrayOf(), 126)).append(e.message).toString())
            }


        }
    }


}
