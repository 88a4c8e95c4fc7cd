/*
 * Exposes channel naming and URL helpers for one id through a ChannelNameSource. The constructor
 * reads each value from that source once and keeps it, and the getters return those kept strings.
 * The two URL methods, by contrast, call the source on every use.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

final class ChannelNames extends UrlFormatter {
    @NotNull
    private final ChannelNameSource names;
    @NotNull
    private final String prefix;
    @NotNull
    private final String slugPrefix;
    @NotNull
    private final String channelId;
    @NotNull
    private final String channelLabel;
    @NotNull
    private final String channelDisplayName;
    @NotNull
    private final String slugSuffix;
    @NotNull
    private final String fullName;
    @NotNull
    private final String channelKey;
    @NotNull
    private final String mainName;
    @NotNull
    private final String channelSlugKey;
    @NotNull
    private final String subName;

    /**
     * Each instance makes its own ChannelNameSource. The source's eleven getters are each called
     * exactly once here, so the getters below return what the source gave at construction.
     */
    public ChannelNames(@NotNull String id) {
        this.names = new ChannelNameSource(id);
        this.prefix = this.names.getPrefix();
        this.slugPrefix = this.names.getSlugPrefix();
        this.channelId = this.names.getChannelId();
        this.channelLabel = this.names.getChannelLabel();
        this.channelDisplayName = this.names.getChannelDisplayName();
        this.slugSuffix = this.names.getSlugSuffix();
        this.fullName = this.names.getFullName();
        this.channelKey = this.names.getChannelKey();
        this.mainName = this.names.getMainName();
        this.channelSlugKey = this.names.getChannelSlugKey();
        this.subName = this.names.getSubName();
    }

    @Override
    @NotNull
    public String getChannelId() {
        return this.channelId;
    }

    @Override
    @NotNull
    public String getChannelKey() {
        return this.channelKey;
    }

    @Override
    @NotNull
    public String getChannelLabel() {
        return this.channelLabel;
    }

    @Override
    @NotNull
    public String getChannelDisplayName() {
        return this.channelDisplayName;
    }

    @Override
    @NotNull
    public String formatUrl(@NotNull String channelName) {
        // Delegates on every call, so the result comes from the source at call time, unlike the
        // cached fields.
        return this.names.formatUrl(channelName);
    }

    @Override
    @NotNull
    public String formatSlugUrl(@NotNull String channelName) {
        // Builds the slug URL in this class: the source's URL base followed directly by
        // toChannelSlug's result, with no separator added between them.
        return this.names.getUrlBase() + ChannelSlugKt.toChannelSlug(channelName);
    }
}
