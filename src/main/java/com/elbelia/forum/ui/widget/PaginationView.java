/*
 * A pager bar that shows four arrow buttons, a page-number field and a last-page label, and
 * reports button presses and typed page numbers to one optional PaginationListener. The
 * constructor reads gravity and background from the style, inflates the layout, and wires each
 * button to a request method. Each request method calls the listener only when one is set. Callers
 * drive the display: updatePageState sets the enable states, hint and label from the current and
 * last page, and setTargetPageConstraint limits what can be typed. setEnabled cascades to the
 * children and uses a flag to stop it from recursing.
 */
package com.elbelia.forum.ui.widget;

import kotlin.text.StringsKt;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.TintableImageView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ViewUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.MinMaxInputFilter;
import unnamed.PaginationViewBinding;
import unnamed.ViewExtensionsKt;

public final class PaginationView extends LinearLayoutCompat {
    /**
     * Null until setPaginationListener is called. Each request method copies it into a local and
     * skips the callback when it is null.
     */
    @Nullable
    private PaginationListener paginationListener;

    @NotNull
    private final View firstPageButton;

    @NotNull
    private final View previousPageButton;

    @NotNull
    private final View nextPageButton;

    @NotNull
    private final View lastPageButton;

    @NotNull
    private final ClearFocusEditText pageEdit;

    @NotNull
    private final TextView lastPageText;
    /**
     * True only while setEnabled is cascading. Any setEnabled call on this view made while the
     * flag is set goes straight to the base implementation instead of starting another cascade.
     */
    private boolean updatingEnabled;


    public PaginationView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so the defaulting constructor replaces the attribute set with
        // null and the style attribute with 0.
        this(context, null, 0, 6, null);
    }

    private final void requestFirstPage() {
        PaginationListener paginationListener = this.paginationListener;
        if (paginationListener != null) {
            paginationListener.onFirstPageClick(this);
        }
    }

    private final void requestPreviousPage() {
        PaginationListener paginationListener = this.paginationListener;
        if (paginationListener != null) {
            paginationListener.onPreviousPageClick(this);
        }
    }

    private final void requestNextPage() {
        PaginationListener paginationListener = this.paginationListener;
        if (paginationListener != null) {
            paginationListener.onNextPageClick(this);
        }
    }

    private final void requestLastPage() {
        PaginationListener paginationListener = this.paginationListener;
        if (paginationListener != null) {
            paginationListener.onLastPageClick(this);
        }
    }

    /**
     * Reacts only to action id 2, which is EditorInfo.IME_ACTION_GO. For that action it returns
     * true, so the action counts as handled even when the field is blank or no listener is set.
     * Any other action returns false and is left to the framework.
     */
    private final boolean handlePageInput(TextView view, int i) {
        boolean z = false;
        if (i == 2) {
            String string = StringsKt.trim(view.getText().toString()).toString();
            if (string.length() > 0) {
                z = true;
            }
            if (z && this.paginationListener != null) {
                // Integer.parseInt throws NumberFormatException if the trimmed text is not a
                // decimal int, so what reaches this line depends on the field's input type and
                // filters.
                int parseInt = Integer.parseInt(string);
                PaginationListener paginationListener = this.paginationListener;
                // The number goes to the listener unchanged. The field keeps its text;
                // clearPageInput is the method that empties it.
                paginationListener.onPageSelected(this, parseInt);
            }
            return true;
        }
        return false;
    }

    @Override
    public void clearFocus() {
        this.pageEdit.clearFocus();
    }

    public final void clearPageInput() {
        this.pageEdit.setText("");
    }

    @Override
    public void setEnabled(boolean z) {
        if (this.updatingEnabled) {
            super.setEnabled(z);
            return;
        }
        this.updatingEnabled = true;
        ViewExtensionsKt.setEnabledRecursively(this, z);
        this.updatingEnabled = false;
    }

    public final void setHint(@Nullable CharSequence charSequence) {
        this.pageEdit.setHint(charSequence);
    }

    public final void setPaginationListener(@Nullable PaginationListener paginationListener) {
        this.paginationListener = paginationListener;
    }

    /**
     * Orders the bounds so i ends up as the larger and i2 as the smaller, whichever order they
     * arrive in. Example: (1, 250) swaps to max 250, min 1, while (250, 1) is already in that
     * order. Either way the length filter allows 3 characters and MinMaxInputFilter gets (1, 250).
     */
    public final void setTargetPageConstraint(int i, int i2) {
        if (i2 >= i) {
            int i3 = i2;
            i2 = i;
            i = i3;
        }
        // The length filter caps the number of characters at the digit count of the maximum.
        InputFilter[] inputFilterArr = {new InputFilter.LengthFilter(String.valueOf(i).length()), new MinMaxInputFilter(i2, i)};
        this.pageEdit.setFilters(inputFilterArr);
    }

    /**
     * Both pages are 1-based. The buttons stay disabled whenever
     * the view itself is disabled, so call this again after setEnabled.
     */
    public final void updatePageState(int currentPage, int lastPage) {
        // Example: page 1 of 1 disables all four buttons and the field, while page 3 of 5 enables
        // all of them. The hint shows the current page while the field is empty.
        boolean isEnabled = isEnabled();
        this.firstPageButton.setEnabled(isEnabled && currentPage != 1);
        this.previousPageButton.setEnabled(isEnabled && currentPage != 1);
        this.pageEdit.setHint(String.valueOf(currentPage));
        // The field is editable only when there is more than one page to jump to.
        this.pageEdit.setEnabled(isEnabled && lastPage > 1);
        this.lastPageText.setText(String.valueOf(lastPage));
        this.nextPageButton.setEnabled(isEnabled && currentPage != lastPage);
        this.lastPageButton.setEnabled(isEnabled && currentPage != lastPage);
    }

    public PaginationView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 keeps the given attribute set and defaults only the style attribute to 0.
        this(context, attributeSet, 0, 4, null);
    }

    public PaginationView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Kotlin-style default-argument constructor. Bit 2 of the mask substitutes a null
        // attribute set and bit 4 substitutes a zero style attribute; the marker argument is not
        // read.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public PaginationView(@NotNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setFocusable(true);
        setClickable(true);
        // getInt and getDrawable take a position in this array, so the loop matches each slot by
        // attribute id and reads it at its own index.
        int[] iArr = {android.R.attr.gravity, android.R.attr.background};
        // DefaultPaginationStyle supplies any value that neither the XML nor the style attribute
        // sets.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, iArr, i, R.style.DefaultPaginationStyle);
        int length = iArr.length;
        for (int i2 = 0; i2 < length; i2++) {
            int attr = iArr[i2];
            if (attr != android.R.attr.gravity) {
                if (attr == android.R.attr.background) {
                    ViewUtils.setBackground(this, obtainStyledAttributes.getDrawable(i2));
                }
            } else {
                // -1 marks gravity as unset, so the layout keeps its default gravity unless a
                // non-negative value is given.
                int gravity = obtainStyledAttributes.getInt(i2, -1);
                if (gravity >= 0) {
                    setGravity(gravity);
                }
            }
        }
        // The typed array is recycled here and must not be read after this point.
        obtainStyledAttributes.recycle();
        // The final true attaches the inflated layout to this view, so its buttons, field and
        // label become children of this layout.
        PaginationViewBinding binding = PaginationViewBinding.inflate(LayoutInflater.from(context), this, true);
        TintableImageView tintableImageView = binding.imbToFirstPage;
        this.firstPageButton = tintableImageView;
        TintableImageView tintableImageView2 = binding.imbToPreviousPage;
        this.previousPageButton = tintableImageView2;
        TintableImageView tintableImageView3 = binding.imbToNextPage;
        this.nextPageButton = tintableImageView3;
        TintableImageView tintableImageView4 = binding.imbToLastPage;
        this.lastPageButton = tintableImageView4;
        ClearFocusEditText clearFocusEditText = binding.edtToPage;
        this.pageEdit = clearFocusEditText;
        TextView textView = binding.txtLastPage;
        this.lastPageText = textView;
        this.firstPageButton.setOnClickListener(view -> requestFirstPage());
        this.previousPageButton.setOnClickListener(view -> requestPreviousPage());
        this.nextPageButton.setOnClickListener(view -> requestNextPage());
        this.lastPageButton.setOnClickListener(view -> requestLastPage());
        // The key event is ignored; only the action id decides what happens.
        this.pageEdit.setOnEditorActionListener((editText, actionId, keyEvent) -> handlePageInput(editText, actionId));
    }

    /**
     * Each callback receives the view itself, so one listener can serve several pagers. Only
     * onPageSelected carries a page number; for the others the caller works out the target page.
     */
    public interface PaginationListener {
        void onFirstPageClick(@NotNull PaginationView paginationView);

        void onLastPageClick(@NotNull PaginationView paginationView);

        void onNextPageClick(@NotNull PaginationView paginationView);

        void onPageSelected(@NotNull PaginationView paginationView, int i);

        void onPreviousPageClick(@NotNull PaginationView paginationView);
    }
}
