package unnamed;

import okhttp3.OkHttpClient;

/** The app's one shared okhttp client; derived clients (the upload client) start from it. */
public final class HttpClients {
    private static OkHttpClient shared;

    private HttpClients() {
    }

    public static synchronized OkHttpClient sharedClient() {
        if (shared == null) {
            shared = new OkHttpClient();
        }
        return shared;
    }
}
