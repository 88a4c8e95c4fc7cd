package unnamed;

import com.elbelia.android.R;

/**
 * The About page's strings (AboutUsLayout's title bar).
 */
public final class AboutStrings {
    public static final int title = R.string.aboutus_title;

    private AboutStrings() {
    }
}
