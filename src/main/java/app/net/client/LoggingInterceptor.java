/*
 * Logs OkHttp traffic as it passes through the interceptor chain: the request URL and headers are
 * logged before the call proceeds, then the response's URL, headers and body object after it, and
 * the response is returned unchanged. Each message gets a replaceAll with patterns from the string
 * decoders and is written at info level only while enabled is true.
 */
package app.net.client;

import app.util.codec.ByteStrings;

import app.util.codec.StringDecoder;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LoggingInterceptor implements Interceptor {
    public Log log = null;
    public boolean enabled;

    public LoggingInterceptor(String logname,boolean enabled) {
        log = LogFactory.getLog(logname);
        this.enabled=enabled;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        logMessage((StringDecoder.decryptString(new byte[]{}, 40) + request.url()
                + StringDecoder.decryptString(new byte[]{}, 209) + request.headers().toString()).replaceAll(ByteStrings.ByteStringDecryptor(new byte[]{127}, 117), StringDecoder.decryptString(new byte[]{}, 143)));

        // The request is logged first, so it is still recorded if proceed throws.
        Response response = chain.proceed(request);
        // response.request() is the request that produced this response, which can differ from the
        // original after redirects further down the chain.
        logMessage((StringDecoder.decryptString(new byte[]{}, 108) + response.request().url() + StringDecoder.decryptString(new byte[]{}, 227) + response.headers().toString() + StringDecoder.decryptString(new byte[]{}, 144) + response.body().toString()).replaceAll(ByteStrings.ByteStringDecryptor(new byte[]{95}, 85), ByteStrings.ByteStringDecryptor(new byte[]{-103}, 162)));
        return response;
    }

    public void logMessage(String msg) {
        if(enabled)
        log.info(msg);
    }
}
