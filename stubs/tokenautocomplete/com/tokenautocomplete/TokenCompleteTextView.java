// Stands in for TokenAutoComplete (com.tokenautocomplete), a token-input library that the
// registry does not serve; only what the app's files call.
package com.tokenautocomplete;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * A field of tokens, each an object drawn as the view getViewForObject gives, followed by the text
 * being typed. Picking a suggestion, or completing typed text (defaultObject), turns that text into
 * a token; deleting a token's text removes its object.
 */
public abstract class TokenCompleteTextView<T> extends AppCompatAutoCompleteTextView {
    private boolean allowDuplicates = true;
    private T selectedObject;
    private TokenListener<T> listener;
    private int tokenLimit = -1;
    /** The tokens' objects as the listener last heard of them. */
    private final List<T> known = new ArrayList<>();

    /**
     * Told of each token added, each removed (its text deleted or the field cleared) and each
     * object that shouldIgnoreToken drops.
     */
    public interface TokenListener<T> {
        void onTokenAdded(T token);

        void onTokenRemoved(T token);

        void onTokenIgnored(T token);
    }

    public TokenCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                List<T> now = getObjects();
                for (T object : new ArrayList<>(known)) {
                    if (!now.remove(object)) {
                        known.remove(object);
                        if (listener != null) {
                            listener.onTokenRemoved(object);
                        }
                    }
                }
            }
        });
    }

    public void setTokenListener(TokenListener<T> listener) {
        this.listener = listener;
    }

    /**
     * The most tokens the field takes; -1 (the default) is no limit.
     */
    public void setTokenLimit(int tokenLimit) {
        this.tokenLimit = tokenLimit;
    }

    /**
     * The view drawn in the field for a token's object.
     */
    protected abstract View getViewForObject(T object);

    /**
     * The object for typed text that no suggestion was picked for; null adds no token.
     */
    protected abstract T defaultObject(String completionText);

    /**
     * Whether an object is dropped instead of becoming a token (the library's default: none is).
     */
    public boolean shouldIgnoreToken(T token) {
        return false;
    }

    public void allowDuplicates(boolean allow) {
        allowDuplicates = allow;
    }

    /**
     * The objects of the tokens in the field, in the order they stand.
     */
    public List<T> getObjects() {
        List<T> objects = new ArrayList<>();
        for (TokenSpan span : tokenSpans()) {
            objects.add((T) span.object);
        }
        return objects;
    }

    /**
     * Adds a token after the ones in the field. With duplicates off, an object already there is
     * not added again.
     */
    public void addObject(T object) {
        if (object != null && shouldIgnoreToken(object)) {
            if (listener != null) {
                listener.onTokenIgnored(object);
            }
            return;
        }
        if (object == null || (!allowDuplicates && getObjects().contains(object))
                || (tokenLimit != -1 && getObjects().size() >= tokenLimit)) {
            return;
        }
        Editable text = getText();
        int start = tokensEnd();
        text.insert(start, ",");
        text.setSpan(new TokenSpan(getViewForObject(object), object), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        known.add(object);
        if (listener != null) {
            listener.onTokenAdded(object);
        }
    }

    /**
     * Removes every token and the typed text.
     */
    public void clear() {
        getText().clear();
    }

    @Override
    public boolean enoughToFilter() {
        return completionText().length() >= Math.max(getThreshold(), 1);
    }

    @Override
    protected void performFiltering(CharSequence text, int keyCode) {
        super.performFiltering(completionText(), keyCode);
    }

    @Override
    protected CharSequence convertSelectionToString(Object selectedItem) {
        selectedObject = (T) selectedItem;
        return "";
    }

    @Override
    protected void replaceText(CharSequence text) {
        T object = selectedObject;
        selectedObject = null;
        replaceCompletionText(object);
    }

    /**
     * Completes the typed text with the selected suggestion, else the first one, else the object
     * defaultObject makes of the text.
     */
    @Override
    public void performCompletion() {
        ListAdapter adapter = getAdapter();
        if (getListSelection() != ListView.INVALID_POSITION || completionText().isEmpty()) {
            super.performCompletion();
        } else if (adapter != null && adapter.getCount() > 0) {
            replaceCompletionText((T) adapter.getItem(0));
        } else {
            replaceCompletionText(defaultObject(completionText()));
        }
    }

    private void replaceCompletionText(T object) {
        clearComposingText();
        Editable text = getText();
        text.delete(tokensEnd(), text.length());
        addObject(object);
    }

    private String completionText() {
        Editable text = getText();
        return text.subSequence(tokensEnd(), text.length()).toString().trim();
    }

    private int tokensEnd() {
        Editable text = getText();
        int end = 0;
        for (TokenSpan span : tokenSpans()) {
            end = Math.max(end, text.getSpanEnd(span));
        }
        return end;
    }

    private TokenSpan[] tokenSpans() {
        Editable text = getText();
        TokenSpan[] spans = text.getSpans(0, text.length(), TokenSpan.class);
        Arrays.sort(spans, Comparator.comparingInt(text::getSpanStart));
        return spans;
    }

    /**
     * Draws the token's view in place of its text.
     */
    private static final class TokenSpan extends ReplacementSpan {
        private final View view;
        private final Object object;

        TokenSpan(View view, Object object) {
            this.view = view;
            this.object = object;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(unspecified, unspecified);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            if (fm != null) {
                // The line grows to the token's height, below the baseline's text descent.
                int height = view.getMeasuredHeight();
                fm.ascent = fm.top = fm.descent - height;
            }
            return view.getMeasuredWidth();
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            canvas.save();
            canvas.translate(x, bottom - view.getMeasuredHeight());
            view.draw(canvas);
            canvas.restore();
        }
    }
}
