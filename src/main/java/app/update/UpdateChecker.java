package app.update;

import java.util.concurrent.TimeUnit;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import okhttp3.OkHttpClient;

import setup.SetupAction;

/**
 * This holds the JSON reader and the HTTP client that the update check uses.
 */
public final class UpdateChecker {
    public final Json json;
    public final OkHttpClient httpClient;

    /**
     * Both timeouts use the same value and are set before the client is built from the builder.
     */
    public UpdateChecker() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Timeouts of 10 seconds.
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(10L, TimeUnit.SECONDS);
        this.httpClient = new OkHttpClient(builder);
        // The version file's reader; the check sends its request through httpClient.
        this.json = JsonKt.Json(Json.Default, new SetupAction(11));
    }
}
