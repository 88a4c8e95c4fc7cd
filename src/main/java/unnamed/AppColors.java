/*
 * Holds one Android colour resource id for each UI role, as static int constants. The private
 * constructor means the class is never instantiated.
 */
package unnamed;

import com.elbelia.android.R;

/**
 * The colour resources of the app's Compose pieces (tabs, search bar, password field, dialogs),
 * named by their role.
 */
public final class AppColors {
    /**
     * Several roles share one resource. accent also backs selectedTab, and search_bar_cursor backs
     * both cursor and fieldCursor, so changing that colour entry changes every role that uses it.
     */
    public static final int accent = R.color.accent;
    public static final int background = R.color.screen_background;
    public static final int text = R.color.search_bar_text;
    public static final int icon = R.color.search_bar_icon;
    public static final int cursor = R.color.search_bar_cursor;
    public static final int buttonText = R.color.button_text_enabled;
    public static final int disabledText = R.color.button_text_disabled;
    public static final int titleText = R.color.titleText;
    public static final int dialogBackground = R.color.card_background;
    /**
     * text_secondary serves both hint text and unselected tabs, and text_primary serves both input
     * and field text.
     */
    public static final int hintText = R.color.text_secondary;
    public static final int inputText = R.color.text_primary;
    /**
     * box_background fills both text areas and fields, but their borders come from different
     * resources.
     */
    public static final int textAreaBackground = R.color.box_background;
    public static final int textAreaBorder = R.color.border;
    public static final int fieldBackground = R.color.box_background;
    public static final int fieldBorder = R.color.search_bar_border;
    public static final int fieldCursor = R.color.search_bar_cursor;
    public static final int fieldPlaceholder = R.color.placeholder;
    public static final int fieldText = R.color.text_primary;
    public static final int tabBackground = R.color.attr_kk_tabLayoutBackground;
    public static final int selectedTab = R.color.accent;
    public static final int unselectedTab = R.color.text_secondary;

    private AppColors() {
    }
}
