/*
 * Value object holding several LapakSetting slots plus page, description, notification and
 * timestamp data, exposed only through getters and assembled only through its nested Builder. The
 * private constructor copies each Builder field once, so later setter calls on the same Builder do
 * not change an instance that is already built; the referenced objects themselves are shared, not
 * copied. Fields that are never set stay null, and the timestamp stays 0.
 */
package unnamed;

import com.elbelia.forum.model.LapakSetting;

public class LiveChatInfo {
    private LapakSetting extraSetting;
    private LapakSetting secondarySetting;
    private LapakSetting primarySetting;
    /**
     * A plain long, so an unset timestamp reads as 0 rather than null.
     */
    private long timestamp;
    private PageConstraint metadata;
    private DescriptionSettings attributes;
    private LapakSetting quinarySetting;
    private LapakSetting quaternarySetting;
    private LapakSetting tertiarySetting;
    private LiveChatNotification auxiliaryInfo;

    public LapakSetting getQuinarySetting() {
        return quinarySetting;
    }

    public LapakSetting getQuaternarySetting() {
        return quaternarySetting;
    }

    public DescriptionSettings getAttributes() {
        return attributes;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public LapakSetting getSecondarySetting() {
        return secondarySetting;
    }

    public LapakSetting getExtraSetting() {
        return extraSetting;
    }

    public LapakSetting getTertiarySetting() {
        return tertiarySetting;
    }

    public PageConstraint getMetadata() {
        return metadata;
    }

    public LiveChatNotification getAuxiliaryInfo() {
        return auxiliaryInfo;
    }

    public LapakSetting getPrimarySetting() {
        return primarySetting;
    }

    /**
     * Only build can reach this constructor; it reads the Builder's private fields directly, which
     * Java allows for a nested class.
     */
    private LiveChatInfo(Builder builder) {
        primarySetting = builder.primarySetting;
        secondarySetting = builder.secondarySetting;
        tertiarySetting = builder.tertiarySetting;
        quaternarySetting = builder.quaternarySetting;
        quinarySetting = builder.quinarySetting;
        auxiliaryInfo = builder.auxiliaryInfo;
        metadata = builder.metadata;
        attributes = builder.attributes;
        extraSetting = builder.extraSetting;
        timestamp = builder.timestamp;
    }

    /**
     * Mutable collector for LiveChatInfo fields. Each setter stores its argument, null included,
     * and returns the same Builder so calls chain, for example new
     * Builder().setPrimarySetting(a).setTimestamp(5L).build().
     */
    public static final class Builder {
        private LapakSetting extraSetting;
        private LapakSetting secondarySetting;
        private LapakSetting primarySetting;
        private long timestamp;
        private PageConstraint metadata;
        private DescriptionSettings attributes;
        private LapakSetting quinarySetting;
        private LapakSetting quaternarySetting;
        private LapakSetting tertiarySetting;
        private LiveChatNotification auxiliaryInfo;

        public Builder() {
        }

        /**
         * Setters may run in any order, and calling one again overwrites the earlier value.
         */
        public Builder setQuinarySetting(LapakSetting quinarySetting) {
            this.quinarySetting = quinarySetting;
            return this;
        }

        public Builder setQuaternarySetting(LapakSetting quaternarySetting) {
            this.quaternarySetting = quaternarySetting;
            return this;
        }

        public Builder setAttributes(DescriptionSettings attributes) {
            this.attributes = attributes;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setSecondarySetting(LapakSetting secondarySetting) {
            this.secondarySetting = secondarySetting;
            return this;
        }

        public Builder setExtraSetting(LapakSetting extraSetting) {
            this.extraSetting = extraSetting;
            return this;
        }

        public Builder setTertiarySetting(LapakSetting tertiarySetting) {
            this.tertiarySetting = tertiarySetting;
            return this;
        }

        public Builder setMetadata(PageConstraint metadata) {
            this.metadata = metadata;
            return this;
        }

        public Builder setAuxiliaryInfo(LiveChatNotification auxiliaryInfo) {
            this.auxiliaryInfo = auxiliaryInfo;
            return this;
        }

        /**
         * The parameter is named setting but is stored in primarySetting, which getPrimarySetting
         * returns.
         */
        public Builder setPrimarySetting(LapakSetting setting) {
            this.primarySetting = setting;
            return this;
        }

        /**
         * Each call creates a new LiveChatInfo from the current field values, so one Builder can
         * produce several instances that differ by the setter calls made between builds.
         */
        public LiveChatInfo build() {
            return new LiveChatInfo(this);
        }
    }
}
