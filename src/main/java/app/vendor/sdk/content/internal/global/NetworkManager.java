package app.vendor.sdk.content.internal.global;

import okhttp3.OkHttpClient;

/**
 * Holder of the one OkHttp client the content (draw video / comment) requests share; callers derive their own
 * clients from it with {@code httpClient.newBuilder()}, so they share its connection pool and dispatcher.
 */
public final class NetworkManager {
    private static volatile NetworkManager instance;

    public final OkHttpClient httpClient;

    private NetworkManager() {
        httpClient = new OkHttpClient();
    }

    public static NetworkManager getInstance() {
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    instance = new NetworkManager();
                }
            }
        }
        return instance;
    }
}
