/*
 * Opens OkHttp server-sent-event connections to the push endpoint. connect builds a GET request
 * whose URL carries the token, the channel and a fixed service name. It then starts the event
 * source with the caller's listener and keeps the newest source in a field.
 */
package unnamed;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SseChannelClient {
    /**
     * The property is read on every buildRequest call, so setting it changes only the connections
     * made after that.
     */
    public static final String PUSH_URL_PROPERTY = "elbelia.push.url";

    @NotNull
    private final OkHttpClient okHttpClient;

    @NotNull
    private final AppInfo elbeliaEnvironment;
    /**
     * Set to the newest source on every connect call.
     */
    @Nullable
    private EventSource eventSource;

    @Inject
    public SseChannelClient(@NotNull OkHttpClient okHttpClient, @NotNull AppInfo elbeliaEnvironment) {
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        Intrinsics.checkNotNullParameter(elbeliaEnvironment, "elbeliaEnvironment");
        this.okHttpClient = okHttpClient;
        this.elbeliaEnvironment = elbeliaEnvironment;
    }

    /**
     * HttpUrl.get throws IllegalArgumentException if the chosen address is not a valid http or
     * https URL. The query parameters are appended in the order token, channels, service_name and
     * percent-encoded by the builder.
     */
    private Request buildRequest(String jwtToken, String channelName) {
        // The token travels as a query parameter rather than a header, so it is part of the full
        // request URL.
        // The system property PUSH_URL_PROPERTY, when set, replaces the environment's address (tests
        // point the app at a stand-in server with it, as ApiConfig.API_ROOT_PROPERTY does for the API).
        HttpUrl.Builder urlBuilder = HttpUrl.Companion.get(System.getProperty(PUSH_URL_PROPERTY, elbeliaEnvironment.getPushAuthUrl())).newBuilder()
                .addQueryParameter("token", jwtToken)
                .addQueryParameter("channels", channelName)
                .addQueryParameter("service_name", "elbelia-forum");

        // header sets Accept to application/json, and addHeader then adds text/event-stream as a
        // second Accept value, so the request carries both. Calling header again would have
        // replaced the first value.
        return new Request.Builder()
                .url(urlBuilder.build())
                .header("Accept", "application/json")
                .addHeader("Accept", "text/event-stream")
                .build();
    }

    @NotNull
    public EventSource connect(@NotNull String token, @NotNull String channel, @NotNull EventSourceListener eventSourceListener) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(eventSourceListener, "eventSourceListener");
        // A factory is built from the shared client on every call; newEventSource starts the
        // connection and reports events to the given listener.
        EventSource.Factory factory = EventSources.createFactory(okHttpClient);
        EventSource newEventSource = factory.newEventSource(buildRequest(token, channel), eventSourceListener);
        eventSource = newEventSource;
        return newEventSource;
    }


}
