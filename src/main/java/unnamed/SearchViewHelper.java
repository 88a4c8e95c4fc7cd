/*
 * Wraps an AppCompat SearchView by looking up its internal edit frame, text field, search plate
 * and close button once, restyling them from the theme, and forwarding query, focus,
 * iconified-state and listener calls to the view. Instances come only from create, whose
 * constructor binds the child views before anything else touches them. Styling reads colors and
 * close-button paddings from the theme's search view style. A color read as zero is skipped, so
 * unset attributes leave the view's own colors in place.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;

import com.elbelia.android.R;

public final class SearchViewHelper {
    private ImageView closeButton;
    private EditText searchEditText;
    private View searchEditFrame;
    private ViewGroup searchPlate;
    private final SearchView searchView;

    /**
     * Looks up the SearchView's own child ids. findViewById returns null for an id it cannot find,
     * and later calls would then throw.
     */
    private void bindViews() {
        this.searchEditFrame = this.searchView.findViewById(R.id.search_edit_frame);
        this.searchEditText = this.searchView.findViewById(R.id.search_src_text);
        this.searchPlate = this.searchView.findViewById(R.id.search_plate);
        this.closeButton = this.searchView.findViewById(R.id.search_close_btn);
    }

    public static SearchViewHelper create(SearchView searchView) {
        return new SearchViewHelper(searchView);
    }

    /**
     * Order matters: bindViews must run first because setupEditText and applyStyle dereference the
     * fields it fills.
     */
    private SearchViewHelper(SearchView searchView) {
        this.searchView = searchView;
        bindViews();
        setupEditText();
        applyStyle(searchView.getContext());
    }

    private void setupEditText() {
        this.searchEditText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    public void clearFocus() {
        this.searchView.clearFocus();
    }

    public void applyStyle(Context context) {
        // Resolves the theme's searchViewStyle attribute to a style id. If the theme leaves it
        // unset, index 0 falls back to R.style.SearchViewStyle.
        TypedArray a = context.obtainStyledAttributes(new int[]{R.attr.searchViewStyle});
        int searchViewStyleResId = a.getResourceId(0, R.style.SearchViewStyle);
        a.recycle();
        // Reads from that style: indices 0 and 1 give the close button's left and right padding, 2
        // the text color, 4 the hint color and 3 the highlight color, each defaulting to 0 when
        // absent.
        TypedArray arr = context.obtainStyledAttributes(searchViewStyleResId, R.styleable.searchViewStyleAttrs);
        setTextColor(arr.getColor(2, 0));
        setHintTextColor(arr.getColor(4, 0));
        setHighlightColor(arr.getColor(3, 0));
        setClosePadding(arr.getDimensionPixelSize(0, 0), 0, arr.getDimensionPixelSize(1, 0), 0);
        // The cast requires the edit frame's parent to be a LinearLayout. requestLayout makes the
        // zeroed left margin take effect.
        ViewGroup.LayoutParams editFrameLp = this.searchEditFrame.getLayoutParams();
        ((LinearLayout.LayoutParams) editFrameLp).leftMargin = 0;
        this.searchView.requestLayout();
        arr.recycle();
    }

    /**
     * Clears the query without submitting it, removes focus and collapses the view back to its
     * icon.
     */
    public void reset() {
        this.setQuery("", false);
        this.clearFocus();
        this.setIconified(true);
    }

    public void setClosePadding(int left, int top, int right, int bottom) {
        this.closeButton.setPadding(left, top, right, bottom);
    }

    public void setIconified(boolean z) {
        this.searchView.setIconified(z);
    }

    public void setOnCloseListener(SearchView.OnCloseListener onCloseListener) {
        this.searchView.setOnCloseListener(onCloseListener);
    }

    public void setQueryFocusListener(View.OnFocusChangeListener onQueryTextFocusChangeListener) {
        this.searchView.setOnQueryTextFocusChangeListener(onQueryTextFocusChangeListener);
    }

    public void setQueryTextListener(SearchView.OnQueryTextListener onQueryTextListener) {
        this.searchView.setOnQueryTextListener(onQueryTextListener);
    }

    public void setSearchClickListener(View.OnClickListener onClickListener) {
        this.searchView.setOnSearchClickListener(onClickListener);
    }

    public void setQuery(String str, boolean z) {
        this.searchView.setQuery(str, z);
    }

    public void setQueryHint(CharSequence charSequence) {
        this.searchView.setQueryHint(charSequence);
    }

    /**
     * Zero means "not set" here, matching applyStyle's defaults, so a color value of 0 is never
     * applied through this setter.
     */
    public void setTextColor(int i) {
        if (i != 0) {
            this.searchEditText.setTextColor(i);
        }
    }

    public void setHighlightColor(int i) {
        if (i != 0) {
            this.searchEditText.setHighlightColor(i);
        }
    }

    public void setHintTextColor(int i) {
        if (i != 0) {
            this.searchEditText.setHintTextColor(i);
        }
    }
}
