/*
 * Builds Google Ad Manager banner views for one list screen. Each public getter picks candidate
 * sizes and a BannerPosition. createBannerView keeps the sizes that fit the parent width and forms
 * the ad unit id from parentAdUnitId and the position's first string. It then loads a request
 * targeted by the position's second string plus the channel, list type, thread and forum values
 * from the constructor. All fields are final and set once, so one instance can serve every
 * position on the same screen. Each returned view has already started loading and is left to the
 * caller to place in a layout.
 */
package unnamed;

import com.elbelia.core.utils.StringUtils;
import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;

public final class BannerAdFactory {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int MAX_BANNERS = 8;
    @Nullable
    private final String channelCode;
    @NotNull
    private final String parentAdUnitId;
    @NotNull
    private final Context context;
    @Nullable
    private final String channelName;
    @Nullable
    private final String forumId;
    @NotNull
    private final ListType listType;
    @Nullable
    private final String threadId;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public BannerAdFactory(@NotNull Context context, @NotNull String parentAdUnitId, @NotNull ListType listType, @Nullable String channelName, @Nullable String channelCode, @Nullable String threadId, @Nullable String forumId) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(parentAdUnitId, "parentAdUnitId");
        Intrinsics.checkNotNullParameter(listType, "listType");
        this.context = context;
        this.parentAdUnitId = parentAdUnitId;
        this.listType = listType;
        this.channelName = channelName;
        this.channelCode = channelCode;
        this.threadId = threadId;
        this.forumId = forumId;
    }

    /**
     * Default-argument constructor: bits 8, 16, 32 and 64 of mask replace channelName,
     * channelCode, threadId and forumId with null. For example, mask 96 (32 | 64) drops threadId
     * and forumId but keeps both channel values. Context, parentAdUnitId and listType are passed
     * through unchanged.
     */
    public BannerAdFactory(Context context, String parentAdUnitId, ListType listType, String channelName, String channelCode, String threadId, String forumId, int mask, DefaultConstructorMarker constructorMarker) {
        this(context, parentAdUnitId, listType, (mask & 8) != 0 ? null : channelName, (mask & 16) != 0 ? null : channelCode, (mask & 32) != 0 ? null : threadId, (mask & 64) != 0 ? null : forumId);
    }

    @Nullable
    public final AdManagerAdView getBottomBanner(int parentWidth) {
        // Bottom, middle1 and middle2 banners offer only the medium rectangle, so they return null
        // when the parent is narrower than that size in pixels.
        return createBannerView(parentWidth, CollectionsKt.listOf(AdSize.MEDIUM_RECTANGLE), BannerPosition.BOTTOM);
    }

    @Nullable
    public final AdManagerAdView getMiddle1Banner(int parentWidth) {
        return createBannerView(parentWidth, CollectionsKt.listOf(AdSize.MEDIUM_RECTANGLE), BannerPosition.MIDDLE1);
    }

    @Nullable
    public final AdManagerAdView getMiddle2Banner(int parentWidth) {
        return createBannerView(parentWidth, CollectionsKt.listOf(AdSize.MEDIUM_RECTANGLE), BannerPosition.MIDDLE2);
    }

    @Nullable
    public final AdManagerAdView getTopBanner(int parentWidth) {
        // The top slot offers three sizes, and every one that fits is kept so Ad Manager may serve
        // any of them.
        return createBannerView(parentWidth, CollectionsKt.listOf(new AdSize[]{AdSize.BANNER, AdSize.LARGE_BANNER, AdSize.LEADERBOARD}), BannerPosition.TOP);
    }

    // Only sizes that fit into the parent width are requested; returns null when none fits.
    private final AdManagerAdView createBannerView(int parentWidth, List<? extends AdSize> list, BannerPosition bannerPosition) {
        // The comparison uses getWidthInPixels, so parentWidth must be in pixels, not dp. For
        // example, at density 2 a 1000 px parent keeps BANNER and LARGE_BANNER (640 px wide) but
        // drops LEADERBOARD (1456 px).
        List adSizes = new ArrayList();
        for (AdSize adSize : list) {
            if (parentWidth >= adSize.getWidthInPixels(this.context)) {
                adSizes.add(adSize);
            }
        }
        // When no size fits, a warning is logged and null is returned before any view or request
        // is created.
        if (adSizes.isEmpty()) {
            AppLogger.warn("Banner " + this.parentAdUnitId + " and " + bannerPosition + " failed: parentWidth=" + parentWidth);
            return null;
        }
        AdManagerAdView adView = new AdManagerAdView(this.context);
        StringBuilder sb = new StringBuilder();
        sb.append(this.parentAdUnitId);
        sb.append('/');
        // The position's first pair element becomes the last path segment, so TOP yields
        // parentAdUnitId followed by "/top-app".
        sb.append(String.valueOf(bannerPosition.getId().component1()));
        adView.setAdUnitId(sb.toString());
        AdSize[] array = (AdSize[]) adSizes.toArray(new AdSize[0]);
        adView.setAdSizes(array);
        // Position targeting is added first and the shared targeting second, and loadAd starts the
        // request before the view is returned.
        adView.loadAd(addTargeting(addPosTargeting(new AdManagerAdRequest.Builder(), bannerPosition.getId().component2())).build());
        return adView;
    }

    private final AdManagerAdRequest.Builder addTargeting(AdManagerAdRequest.Builder builder) {
        // Null channel fields are turned into empty strings, so addChannelTargeting treats null
        // and empty the same way.
        AdManagerAdRequest.Builder builderAddChannelTargeting = addChannelTargeting(builder, this.channelName != null ? this.channelName : "", this.channelCode != null ? this.channelCode : "");
        // Sends the enum's id, such as "threadList" for THREADLIST.
        builderAddChannelTargeting.addCustomTargeting("listType", this.listType.getId());
        addThreadTargeting(builderAddChannelTargeting, this.threadId);
        addForumTargeting(builderAddChannelTargeting, this.forumId);
        return builderAddChannelTargeting;
    }

    private final AdManagerAdRequest.Builder addPosTargeting(AdManagerAdRequest.Builder builder, String position) {
        builder.addCustomTargeting("pos-wap", position);
        return builder;
    }

    private final AdManagerAdRequest.Builder addChannelTargeting(AdManagerAdRequest.Builder builder, String channelName, String channelCode) {
        String channel;
        // A channel value is built only when both name and code are present, as "channel/" + name
        // + "-" + slug of code. Otherwise the "channel" key is still sent, with an empty value.
        if (!StringUtils.isNullOrEmpty(channelName) && !StringUtils.isNullOrEmpty(channelCode)) {
            channel = "channel/" + channelName + '-' + ChannelSlugKt.toChannelSlug(channelCode);
        } else {
            channel = "";
        }
        builder.addCustomTargeting("channel", channel);
        return builder;
    }

    private final AdManagerAdRequest.Builder addThreadTargeting(AdManagerAdRequest.Builder builder, String threadId) {
        // Null or empty thread ids fall back to "others", so the "threadId" key is always set.
        if (threadId == null || threadId.length() == 0) {
            threadId = "others";
        }
        builder.addCustomTargeting("threadId", threadId);
        return builder;
    }

    private final AdManagerAdRequest.Builder addForumTargeting(AdManagerAdRequest.Builder builder, String forumId) {
        // Null or empty forum ids fall back to "others", so the "forum" key is always set.
        if (forumId == null || forumId.length() == 0) {
            forumId = "others";
        }
        builder.addCustomTargeting("forum", forumId);
        return builder;
    }

    /**
     * List kinds, each carrying the string sent as the "listType" targeting value.
     */
    public enum ListType {
        THREADLIST("threadList"),
        POSTLIST("postList"),
        OTHER("others");
        
        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
        @NotNull
        private final String id;

        @NotNull
        public static EnumEntries<ListType> getEntries() {
            return ENTRIES;
        }

        private ListType(String id) {
            this.id = id;
        }

        @NotNull
        public final String getId() {
            return this.id;
        }
    }

    /**
     * Each pair holds the ad unit path segment first and the "pos-wap" targeting value second.
     * LEFT has no getter in this class.
     */
    public enum BannerPosition {
        TOP(new Pair<>("top-app", "top-wap")),
        MIDDLE1(new Pair<>("middle1-app", "middle1-wap")),
        MIDDLE2(new Pair<>("middle2-app", "middle2-wap")),
        LEFT(new Pair<>("left-app", "left-wap")),
        BOTTOM(new Pair<>("bottom-app", "bottom-wap"));
        
        private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
        @NotNull
        private final Pair<String, String> id;

        @NotNull
        public static EnumEntries<BannerPosition> getEntries() {
            return ENTRIES;
        }

        private BannerPosition(Pair<String, String> id) {
            this.id = id;
        }

        @NotNull
        public final Pair<String, String> getId() {
            return this.id;
        }
    }
}
