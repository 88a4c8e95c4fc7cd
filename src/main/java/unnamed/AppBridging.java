package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

/**
 * One app that the forum bridges to (GET v1/app_bridging): its name, the domain whose links it
 * opens, and the URL that opens it. SavedBridgingApp stores it in the Structured cache and
 * ConversionsKt reads it back.
 */
public final class AppBridging {

    @SerializedName("name")
    @NotNull
    private final String name;

    @SerializedName("domain")
    @NotNull
    private final String domain;

    @SerializedName("bridging_url")
    @NotNull
    private final String bridgingUrl;

    public AppBridging(@NotNull String name, @NotNull String domain, @NotNull String bridgingUrl) {
        this.name = name;
        this.domain = domain;
        this.bridgingUrl = bridgingUrl;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getDomain() {
        return this.domain;
    }

    @NotNull
    public final String getBridgingUrl() {
        return this.bridgingUrl;
    }
}
