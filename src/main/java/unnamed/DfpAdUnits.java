/*
 * Builds ad unit path strings. Four unit paths are fixed constants. Every other method joins the
 * network ID given to the constructor with a fixed app segment and a screen-specific suffix, in
 * the form "/" + network ID + "/" + app segment + suffix. For example, a network ID of "123" makes
 * homeTopAppPath return "/123/<app segment>/home/top-app". The ID is stored once and never
 * changes, so all paths from one instance share the same prefix.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class DfpAdUnits {
    @NotNull
    private final String dfpNetworkId;
    @NotNull
    private final String nativeUnit = "/6499/example/native";
    @NotNull
    private final String nativeBackfillUnit = "/6499/example/native-backfill";
    @NotNull
    private final String nativeVideoUnit = "/6499/example/native-video";
    @NotNull
    private final String appName = "elbelia-android-forum";
    @NotNull
    private final String bannerUnit = "/6499/example/banner";

    /**
     * A null network ID fails here at once, before any path can be built. Any other string is kept
     * exactly as given and inserted into every path.
     */
    public DfpAdUnits(@NotNull String dfpNetworkId) {
        Intrinsics.checkNotNullParameter(dfpNetworkId, "dfpNetworkId");
        this.dfpNetworkId = dfpNetworkId;
    }

    /**
     * Returns a fixed path. Unlike the builder methods, it does not use the network ID passed to
     * the constructor.
     */
    @NotNull
    public final String getNativeUnit() {
        return this.nativeUnit;
    }

    @NotNull
    public final String getBannerUnit() {
        return this.bannerUnit;
    }

    @NotNull
    public final String postReplyBottomAppPath() {
        return '/' + this.dfpNetworkId + '/' + this.appName + "/post-reply/bottom-app";
    }

    @NotNull
    public final String postThreadBottomAppPath() {
        return '/' + this.dfpNetworkId + '/' + this.appName + "/post-thread/bottom-app";
    }

    @NotNull
    public final String exploreTopAppPath() {
        return '/' + this.dfpNetworkId + '/' + this.appName + "/explore/top-app";
    }

    @NotNull
    public final String homeTopAppPath() {
        return '/' + this.dfpNetworkId + '/' + this.appName + "/home/top-app";
    }

    @NotNull
    public final String wpPath() {
        return '/' + this.dfpNetworkId + '/' + this.appName + "/wp";
    }

    @NotNull
    public final String searchTopAppPath() {
        return '/' + this.dfpNetworkId + '/' + this.appName + "/search/top-app";
    }

    /**
     * The channel name is not inserted as given: ChannelSlugKt.toChannelSlug converts it first,
     * and its result becomes the segment between the app segment and "/top-app".
     */
    @NotNull
    public final String channelTopAppPath(@NotNull String channelName) {
        Intrinsics.checkNotNullParameter(channelName, "channelName");
        return '/' + this.dfpNetworkId + '/' + this.appName + '/' + ChannelSlugKt.toChannelSlug(channelName) + "/top-app";
    }

    /**
     * The lounge uses a fixed channel segment rather than a slug made by toChannelSlug.
     */
    @NotNull
    public final String loungeTopAppPath() {
        return '/' + this.dfpNetworkId + '/' + this.appName + "/21-the-lounge/top-app";
    }

    @NotNull
    public final String exploreMiddleAppPath() {
        return '/' + this.dfpNetworkId + '/' + this.appName + "/explore/middle-app";
    }

    @NotNull
    public final String homeMiddleAppPath() {
        return '/' + this.dfpNetworkId + '/' + this.appName + "/home/middle-app";
    }

    @NotNull
    public final String searchMiddleAppPath() {
        return '/' + this.dfpNetworkId + '/' + this.appName + "/search/middle-app";
    }

    @NotNull
    public final String loungeMiddleAppPath() {
        return '/' + this.dfpNetworkId + '/' + this.appName + "/21-the-lounge/middle-app";
    }

    /**
     * Unlike the other builders, this one ends with a slash. Appending "home/top-app" to its
     * result therefore gives the same string as homeTopAppPath().
     */
    @NotNull
    public final String rootPath() {
        return '/' + this.dfpNetworkId + '/' + this.appName + '/';
    }
}
