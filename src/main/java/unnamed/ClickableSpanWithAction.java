package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A clickable part of a text (SpannableStringBuilderExtensions.setClickableSpan): it is drawn
 * underlined and bold as asked, and a click is handed to the listener with the view the span
 * was made for.
 */
public class ClickableSpanWithAction extends ClickableSpan {
    @NotNull
    private final View view;
    private final boolean underlineOnClicked;
    private final boolean isStringBold;
    @Nullable
    private OnSpanClickListener onSpanClickListener;

    /** partialText is the spanned text itself; the span's range carries it. */
    public ClickableSpanWithAction(@NotNull String partialText, @NotNull View view, boolean underlineOnClicked, boolean isStringBold) {
        this.view = view;
        this.underlineOnClicked = underlineOnClicked;
        this.isStringBold = isStringBold;
    }

    public void setOnSpanClickListener(@Nullable OnSpanClickListener onSpanClickListener) {
        this.onSpanClickListener = onSpanClickListener;
    }

    @Override
    public void onClick(@NotNull View widget) {
        if (onSpanClickListener != null) {
            onSpanClickListener.onClick(view);
        }
    }

    @Override
    public void updateDrawState(@NotNull TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(underlineOnClicked);
        if (isStringBold) {
            ds.setTypeface(Typeface.create(ds.getTypeface(), Typeface.BOLD));
        }
    }

    public interface OnSpanClickListener {
        void onClick(@NotNull View view);
    }
}
