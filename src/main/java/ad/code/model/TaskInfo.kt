/*
 * Describes one task read from JSON: a dpId, a model, a url and a task id, all non-null, each with
 * a default value.
 */
package ad.code.model

import com.google.gson.annotations.SerializedName as JsonKey

class TaskInfo {
    @JsonKey("dpId")
    val dpId: String = ""

    @JsonKey("model")
    val model: String = app.util.codec.StringDecoder.decryptString(byteArrayOf(), 190)

    @JsonKey("url")
    val url: String = ""

    @JsonKey("taskid")
    val taskId: String = ""

    companion object {
        // Decoded once at class load; the results are not kept.
        init {
            app.util.codec.StringDecoder.decryptString(byteArrayOf(), 117)
            app.util.codec.StringDecoder.ByteStringDecryptor(byteArrayOf(-68), 141)
            app.util.codec.StringDecoder.decryptString(byteArrayOf(), 88)
        }
    }
}
