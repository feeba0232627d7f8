/*
 * Sends one signed JSON POST per call and returns the reply text. sendRequest serialises the model
 * and takes a timestamp in seconds, and authorization turns both into a TC3-HMAC-SHA256 header
 * through hmac and sha256Hex. The call then runs on the caller's thread. A transport failure, a
 * non-2xx status and a reply whose Response holds an Error each end as TencentCloudSDKException.
 * execute and request only forward to sendRequest.
 */
package app.network.api

import app.config.remote.core.tracking.Tracker
import app.config.remote.core.worker.Worker
import app.net.client.AgePicResult
import app.net.client.ErrorResponse
import app.net.client.KeyValue
import app.net.client.RequestSigner
import app.net.codec.BytesEncoder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Client of the face/portrait cloud service (Tencent Cloud API 3.0): posts a request model as JSON to [endpoint],
 * signed with [credentials] (TC3-HMAC-SHA256), and answers the JSON text of the reply. Callers parse the reply with
 * [gson] into an [AgePicResult]; a reply carrying an error becomes a [TencentCloudSDKException].
 */
class CloudApiClient(
    private val credentials: KeyValue?,
    private val region: String,
    private val endpoint: String = "",
    private val version: String = "",
) {
    val gson: Gson = Gson()

    /**
     * One OkHttpClient is created on first use and reused by every call of this instance.
     */
    private val http by lazy { OkHttpClient() }

    @Throws(TencentCloudSDKException::class)
    fun sendRequest(request: Any, action: String): String {
        val body = gson.toJson(request)
        // Seconds since the epoch. The same value goes into the X-TC-Timestamp header and the
        // string to sign, so the two always agree.
        val timestamp = System.currentTimeMillis() / 1000
        // The service is the endpoint text before its first dot. An empty endpoint gives an empty
        // service.
        val service = endpoint.substringBefore('.')
        val contentType = "application/json; charset=utf-8"
        val httpRequest = Request.Builder()
            .url("https://$endpoint/")
            .post(body.toRequestBody(contentType.toMediaType()))
            .header("Authorization", authorization(service, contentType, body, timestamp))
            .header("X-TC-Action", action)
            .header("X-TC-Timestamp", timestamp.toString())
            .header("X-TC-Version", version)
            .header("X-TC-Region", region)
            .build()
        val text = try {
            // execute blocks the calling thread, and use closes the response once the body has
            // been read.
            http.newCall(httpRequest).execute().use { response ->
                if (!response.isSuccessful) {
                    throw TencentCloudSDKException(response.code.toString() + " " + response.message)
                }
                // A missing body becomes empty text. That yields no error object below, and it is
                // returned unchanged.
                response.body?.string().orEmpty()
            }
        } catch (e: IOException) {
            throw TencentCloudSDKException(e.javaClass.name + "-" + e.message)
        }
        // Every reply is first read as an error envelope. A success reply has no Error, so info
        // stays null and the text passes through. A parse failure also counts as no error.
        val error = try {
            gson.fromJson<AgePicResult<ErrorResponse>>(text, errorType).response
        } catch (e: RuntimeException) {
            null
        }
        val info = error?.error
        if (info != null) {
            // The exception carries the service's message, request id and error code.
            throw TencentCloudSDKException(info.message, error.requestId, info.code)
        }
        return text
    }

    /** [sendRequest] under the names other callers use. */
    @Throws(TencentCloudSDKException::class)
    fun execute(request: Any, action: String): String = sendRequest(request, action)

    @Throws(TencentCloudSDKException::class)
    fun request(request: Any, action: String): String = sendRequest(request, action)

    private fun authorization(service: String, contentType: String, body: String, timestamp: Long): String {
        // Missing credentials give an empty id and key; the request is still signed and sent.
        val secretId = credentials?.key.orEmpty()
        val secretKey = credentials?.value.orEmpty()
        // The credential date is the UTC day of timestamp. For example, a call at 07:00 in a UTC+8
        // zone still signs the previous day.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(timestamp * 1000))
        val signedHeaders = "content-type;host"
        // The canonical request is the method, the path /, an empty query, the two signed headers
        // in lower case with their values, a blank line, the signed-header list and the hex
        // SHA-256 of the body. host must be the same endpoint the URL uses.
        val canonicalRequest = "POST\n/\n\ncontent-type:$contentType\nhost:$endpoint\n\n$signedHeaders\n" +
            sha256Hex(body.toByteArray())
        val scope = "$date/$service/tc3_request"
        val toSign = "TC3-HMAC-SHA256\n$timestamp\n$scope\n" + sha256Hex(canonicalRequest.toByteArray())
        // The signing key is derived in three HMAC steps: over the date, then the service, then
        // tc3_request. Each step is keyed by the previous result, starting from TC3 followed by
        // the secret key.
        val secretDate = hmac(("TC3$secretKey").toByteArray(), date)
        val secretService = hmac(secretDate, service)
        val secretSigning = hmac(secretService, "tc3_request")
        // The final HMAC over the string to sign is hex-encoded in lower case.
        val signature = BytesEncoder.encode(hmac(secretSigning, toSign)).lowercase()
        return "TC3-HMAC-SHA256 Credential=$secretId/$scope, SignedHeaders=$signedHeaders, Signature=$signature"
    }

    private fun hmac(key: ByteArray, message: String): ByteArray = RequestSigner.computeMac(key, message)

    private fun sha256Hex(data: ByteArray): String = RequestSigner.digestHex(data)

    companion object {
        // Built once and shared by all instances, because a class literal cannot carry the generic
        // argument.
        private val errorType = object : TypeToken<AgePicResult<ErrorResponse>>() {}.type

        /** The client for the service that [worker] names (its credentials and region). */
        @JvmStatic
        fun of(worker: Worker?): CloudApiClient = CloudApiClient(worker?.credentials, worker?.region.orEmpty())

        /** The client for the service that [tracker] names (its credentials and region). */
        @JvmStatic
        fun of(tracker: Tracker?): CloudApiClient = CloudApiClient(tracker?.credentials, tracker?.region.orEmpty())
    }
}
