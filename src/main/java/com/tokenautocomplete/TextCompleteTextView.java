package com.tokenautocomplete;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputMethodManager;
import android.widget.Filter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.Arrays;
import java.util.List;

/**
 * Autocomplete view that completes only the token under the cursor, as split by the tokenizer, and
 * replaces it with the chosen item's text plus a space. It also completes when the Done editor
 * action fires.
 */
public abstract class TextCompleteTextView<T> extends AppCompatAutoCompleteTextView implements TextView.OnEditorActionListener {

    /**
     * Text before this offset is never tokenized; it starts empty.
     */
    private CharSequence prefix = "";
    private boolean initialized = false;
    private boolean pendingKeyUpCompletion = false;

    /**
     * Specifies whether text input filtering should be disabled.
     */
    private boolean skipFiltering = false;

    /**
     * Specifies the Tokenizer to use to determine token boundaries.
     */
    private Tokenizer tokenizer;

    /**
     * boolean to keep track if we're currently doing shadow refresh things
     */
    boolean shadowUpdating = false;

    /**
     * The item most recently selected by the user, or null if none has been selected.
     */
    private T selectedItem;


    public TextCompleteTextView(Context context) {
        super(context);
        initializeView();
    }

    public TextCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView();
    }

    public TextCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initializeView();
    }

    protected abstract String itemToText(T item);

    /**
     * Called with the typed token when no suggestion exists, so the text may be empty; returning
     * null makes the completion a no-op.
     */
    protected abstract T buildItemFromText(String text);

    /**
     * Tells whether an item must not be inserted into the text as a completion.
     *
     * @return true if the item should be ignored
     */
    public abstract boolean isIgnoredItem(T token);

    private void hideKeyboardAfterCompletion() {
        // Complete the current token, then hide the soft keyboard.
        performCompletion();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /**
     * Do initialization of the class, setting up defaults and things.
     */
    private void initializeView() {
        // refreshShadow checks this flag, so shadow updates stay off until setup has finished.
        if (initialized) {
            return;
        }

        setTokenizer(new CharacterTokenizer(Arrays.asList(Character.valueOf(','), Character.valueOf(';')), ","));
        Editable text = getText();
        setTextIsSelectable(false);
        setLongClickable(false);
        int currentInputType = getInputType();
        // OR-ing keeps the input type flags already set, for example from XML, and adds
        // no-suggestions and auto-complete.
        setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE | currentInputType);
        // Wrap text instead of scrolling horizontally.
        setHorizontallyScrolling(false);
        setOnEditorActionListener(this);
        initialized = true;
    }

    /**
     * Returns the token that contains the cursor, or an empty range at the cursor when none does.
     * With no selection this is Range(-1, -1).
     */
    private Range getCurrentCandidateTokenRange() {
        CharSequence text = getText();
        int end = getSelectionEnd();
        int start = prefix.length();

        // Tokenize from the prefix to the end of the text; when skipFiltering is true the range ends at the prefix
        int inclusiveTokenEnd = text.length();
        if (skipFiltering) {
            inclusiveTokenEnd = start;
        }

        List<Range> ranges = tokenizer.findTokenRanges(text, start, inclusiveTokenEnd);

        for (Range range : ranges) {
            // Both ends are inclusive, so a cursor just past a token still selects it: in "ab,cd"
            // with the cursor at 5, the token 3 to 5 matches.
            if (range.start <= end && end <= range.end) {
                return range;
            }
        }

        return new Range(end, end);
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected void refreshShadow() {
        if (initialized && !shadowUpdating) {
            shadowUpdating = true;  // Don't let the setShadowLayer(...) cause a recursive loop

            // Update the shadow - this call will call invalidate() again
            setShadowLayer(getShadowRadius(), getShadowDx(), getShadowDy(), getShadowColor());
            shadowUpdating = false;
        }
    }

    protected String getCurrentCompletionText() {
        if (skipFiltering) {
            return "";
        } else {
            Editable completionText = getText();
            Range currentRange = getCurrentCandidateTokenRange();
            new StringBuilder().append("Current range: ").append(currentRange.start).append(", ").append(currentRange.end);

            // A -1 here means there is no selection, from the fallback range.
            if (currentRange.start == -1 || currentRange.end == -1) {
                return "";
            } else {
                final String currentCompletionText = TextUtils.substring(completionText, currentRange.start, currentRange.end);
                new StringBuilder().append("Current completion text: ").append(currentCompletionText);
                return currentCompletionText;
            }
        }
    }

    @Override
    protected CharSequence convertSelectionToString(Object selectedItem) {
        // Stores the item for replaceText, which ignores its argument. The cast is unchecked, so
        // adapter items must be of type T.
        this.selectedItem = (T) selectedItem;
        return "";
    }

    /**
     * Do we have enough characters to start filtering?
     *
     * We start filtering when the token being edited is at least as long as the completion
     * threshold, using a threshold of at least 1 char.
     *
     * @return True if we should start filtering, false otherwise.
     */
    @Override
    public boolean enoughToFilter() {
        if (tokenizer == null || skipFiltering) {
            return false;
        }

        int end = getSelectionEnd();
        if(end < 0) {   // There is no selection
            return false;
        }

        Range candidate = getCurrentCandidateTokenRange();

        // A threshold of 0 still needs one character; with a threshold of 3, the token "ab" does
        // not filter.
        return candidate.length() >= Math.max(getThreshold(), 1);
    }

    @Override
    public boolean extractText(ExtractedTextRequest request, ExtractedText outText) {
        try {
            return super.extractText(request, outText);
        } catch (IndexOutOfBoundsException e) {
            // Report an out-of-range extraction as a failure
            return false;
        }
    }

    @Override
    public void invalidate() {
        // The shadow is set before redrawing; shadowUpdating stops the invalidate inside
        // setShadowLayer from recursing.
        refreshShadow();

        super.invalidate();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboardAfterCompletion();
            return true;
        }
        // Other actions fall through to default handling.
        return false;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean retVal = super.onKeyUp(keyCode, event);
        if (pendingKeyUpCompletion) {
            pendingKeyUpCompletion = false;
            hideKeyboardAfterCompletion();
        }
        return retVal;
    }

    @Override
    public void performCompletion() {
        if ((getAdapter() != null && getListSelection() != ListView.INVALID_POSITION) || !enoughToFilter()) {
            // A list item is selected, or there is not enough text to complete
            super.performCompletion();
        } else {
            // Use the first suggestion if there is one, otherwise build an item from the typed text
            Object item;
            if (getAdapter() != null && getAdapter().getCount() > 0) {
                item = getAdapter().getItem(0);
            } else {
                item = buildItemFromText(getCurrentCompletionText());
            }
            // convertSelectionToString sets selectedItem, which replaceText then reads, so this
            // call must come first.
            replaceText(convertSelectionToString(item));
        }
    }

    @Override
    protected void performFiltering(final CharSequence constraint, final int keyCode) {
        Filter filter = getFilter();
        if (filter != null) {
            // Filters on the current token only; the whole-text constraint is ignored.
            filter.filter(getCurrentCompletionText(), this);
        }
    }

    /**
     * A completion has proved to be valid. Update the view to reflect the completion.
     *
     * @param view Ignored; the selected item is inserted instead.
     */
    @Override
    protected void replaceText(CharSequence view) {
        // Ends any in-progress IME composition before the text is edited.
        clearComposingText();

        // An item whose string form is empty counts as no selection.
        if (selectedItem != null && !selectedItem.toString().equals("")) {
            // Items marked as ignored are not inserted
            if (isIgnoredItem(selectedItem)) {
                return;
            }
        } else {
            // Nothing to display
            return;
        }


        // Update the edit box with the selected item.
        Editable editable = getText();
        Range currentCandidateTokenRange = getCurrentCandidateTokenRange();
        String itemDisplay = itemToText(selectedItem);

        if (editable != null) {
            // The range is recomputed at this point. For example, "ab,c" with the cursor at 4 and
            // the item "cat" becomes "ab,cat ".
            editable.replace(currentCandidateTokenRange.start, currentCandidateTokenRange.end, itemDisplay);
            editable.insert(currentCandidateTokenRange.start + itemDisplay.length(), " ");
        }
    }


    /**
     * Set the Tokenizer that will determine the beginnings and ends of the Tokens being completed.
     *
     * @param t The Tokenizer to use.
     */
    public void setTokenizer(Tokenizer t) {
        // A null tokenizer makes enoughToFilter return false.
        tokenizer = t;
    }
}
