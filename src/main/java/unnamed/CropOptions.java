/*
 * Holds the settings for one crop: an aspect ratio, a maximum width, a mode and a quality, each
 * read back through a getter. The constructor is package-private, so code outside this package
 * builds instances with the nested Builder. The Builder takes the ratio and width up front, lets
 * mode and quality be changed in a chain, and checks the ratio when build is called.
 */
package unnamed;

import android.util.Rational;
import androidx.core.util.Preconditions;

public final class CropOptions {
    private Rational aspectRatio;
    private int quality;
    private int maxWidth;
    private int mode;

    /**
     * No setter exists, so the four values stay as given here for the life of the object.
     */
    CropOptions(int mode, Rational aspectRatio, int maxWidth, int quality) {
        this.mode = mode;
        this.aspectRatio = aspectRatio;
        this.maxWidth = maxWidth;
        this.quality = quality;
    }

    public Rational getAspectRatio() {
        return this.aspectRatio;
    }

    public int getQuality() {
        return this.quality;
    }

    public int getMaxWidth() {
        return this.maxWidth;
    }

    public int getMode() {
        return this.mode;
    }

    public static final class Builder {
        private final Rational aspectRatio;
        private final int maxWidth;
        /**
         * Defaults used when setMode or setQuality is never called: mode 1 and quality 0.
         */
        private int mode = 1;
        private int quality = 0;

        public Builder(Rational aspectRatio, int maxWidth) {
            this.aspectRatio = aspectRatio;
            this.maxWidth = maxWidth;
        }

        public CropOptions build() {
            // A null ratio given to the Builder constructor only fails here, as a
            // NullPointerException with this message; maxWidth gets no check at all.
            Preconditions.checkNotNull(this.aspectRatio, "The crop aspect ratio must be set.");
            return new CropOptions(this.mode, this.aspectRatio, this.maxWidth, this.quality);
        }

        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }
    }
}
