package unnamed;

import com.elbelia.android.R;

/**
 * The default loading and failure image of NetworkImageKt.networkImage (its placeholderRes and
 * errorRes defaults; written from that caller): the app's image-loading placeholder.
 */
public final class ImageDefaults {
    public static final int DEFAULT_RES = R.drawable.img_loading_placeholder;

    private ImageDefaults() {
    }
}
