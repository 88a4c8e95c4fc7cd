/*
 * Immutable holder for three Boolean display flags: spoiler expansion, image display and night
 * mode. Values are set through the chained setters of the nested Builder; build() passes the
 * builder to the private constructor, which reads each flag through the builder's static
 * accessors. DEFAULT is a prebuilt instance with spoilers expanded, images shown and night mode
 * off. Two instances are equal exactly when all three flags match.
 */
package unnamed;

public class ForumThreadParam {

    public static final ForumThreadParam DEFAULT =
            new ForumThreadParam.Builder()
                    .setExpandSpoiler(true)
                    .setShowImage(true)
                    .setNightMode(false)
                    .build();

    public Boolean getNightMode() {
        return mNightMode;
    }

    public Boolean getExpandSpoiler() {
        return mExpandSpoiler;
    }

    public Boolean getShowImage() {
        return mShowImage;
    }

    private final Boolean mExpandSpoiler;
    private final Boolean mShowImage;
    private final Boolean mNightMode;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ForumThreadParam that = (ForumThreadParam) o;

        // Fields are compared with Boolean.equals and no null check, so all three Builder setters
        // must be called before build().
        if (!mExpandSpoiler.equals(that.mExpandSpoiler)) return false;
        if (!mShowImage.equals(that.mShowImage)) return false;
        return mNightMode.equals(that.mNightMode);

    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination. For DEFAULT (true, true, false), Boolean hashes are
        // 1231, 1231 and 1237, so the result is 1231, then 31*1231+1231=39392, then
        // 31*39392+1237=1222389.
        int result = mExpandSpoiler.hashCode();
        result = 31 * result + mShowImage.hashCode();
        result = 31 * result + mNightMode.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ForumThreadParam{" +
                "mExpandSpoiler=" + mExpandSpoiler +
                ", mShowImage=" + mShowImage +
                ", mNightMode=" + mNightMode +
                '}';
    }

    private ForumThreadParam(Builder builder) {
        this.mExpandSpoiler = Builder.getExpandSpoiler(builder);
        this.mShowImage = Builder.getShowImage(builder);
        // Each flag is copied once at construction, so later calls on the same builder do not
        // change this instance.
        this.mNightMode = Builder.getNightMode(builder);
    }

    public static class Builder {
        private Boolean expandSpoiler;
        /**
         * A flag whose setter is never called stays null, and that null passes into the built
         * instance.
         */
        private Boolean showImage;
        private Boolean nightMode;

        static Boolean getExpandSpoiler(Builder builder) {
            return builder.expandSpoiler;
        }

        static Boolean getNightMode(Builder builder) {
            return builder.nightMode;
        }

        static Boolean getShowImage(Builder builder) {
            return builder.showImage;
        }

        public ForumThreadParam build() {
            return new ForumThreadParam(this);
        }

        public Builder setExpandSpoiler(boolean value) {
            expandSpoiler = value;
            return this;
        }

        public Builder setNightMode(boolean value) {
            nightMode = value;
            return this;
        }

        public Builder setShowImage(boolean value) {
            showImage = value;
            return this;
        }
    }
}
