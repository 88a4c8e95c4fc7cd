package unnamed;

import com.elbelia.android.R;

/**
 * The dimension resources of the app's Compose pieces (the feedback dialog, the password field),
 * named by their role, as AppColors names their colours.
 */
public final class AppDimens {
    public static final int buttonSpacing = R.dimen.feedback_spacing;
    public static final int titleSpacing = R.dimen.dialog_horizontal_padding;
    public static final int titleTextSize = R.dimen.text_size_large;
    public static final int bodyTextSize = R.dimen.text_size_medium;
    public static final int counterTextSize = R.dimen.text_size_small;
    public static final int counterVerticalPadding = R.dimen.spacing_small;
    public static final int textAreaBorderWidth = R.dimen.border_width;
    public static final int textAreaCornerRadius = R.dimen.corner_radius;
    public static final int textAreaPadding = R.dimen.spacing_medium;
    public static final int fieldBorderWidth = R.dimen.search_bar_border_width;
    public static final int fieldCornerRadius = R.dimen.search_bar_corner_radius;
    public static final int fieldPadding = R.dimen.spacing_medium;
    public static final int fieldTextSize = R.dimen.search_bar_text_size;

    private AppDimens() {
    }
}
