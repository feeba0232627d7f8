/*
 * Delivers a typed result: onSuccess receives it, while onError also receives a code and message.
 */
package app.feed.api;

public interface ResponseCallback<T> {
    void onSuccess(T ret);

    void onError(int code, String msg, T ret);
}
