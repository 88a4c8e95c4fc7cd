/*
 * An edit text that takes no typed input and acts as a date field: a tap or focus is forwarded to
 * a CalendarListener, which is expected to pick and set the date. The right compound drawable
 * switches between a calendar icon when empty and a clear icon when there is text. The switch
 * follows a text watcher and each layout pass. A tap on the clear icon empties the field. Its own
 * click, focus and touch listeners are installed through super, and the public setters that would
 * replace them log a warning.
 */
package com.elbelia.forum.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.junit.Assert;

import unnamed.AppLogger;
import androidx.core.content.ContextCompat;

/**
 * Non editable edit text used for displaying and selecting dates.
 */
public final class ClickableEditTextCalendar extends TintableEditText {
    @NotNull
    public static final ClickableEditTextCalendar.Companion Companion = new ClickableEditTextCalendar.Companion();
    /**
     * True only while the clear icon is in the right slot; the touch listener clears the text only
     * when this is set.
     */
    private boolean clearIconShown;
    /**
     * Receives the click and focus events; may be null, in which case they are ignored.
     */
    @Nullable
    private ClickableEditTextCalendar.CalendarListener listener;

    /**
     * Null text falls to the else branch and shows the clear icon; only a non-null empty text
     * shows the calendar icon.
     */
    private final void updateIcon() {
        CharSequence text = this.getText();
        if (text != null && text.length() == 0) {
            this.showCalendarIcon();
        } else {
            this.showClearIcon();
        }
    }

    /**
     * setText also triggers the text watcher, which shows the calendar icon too; the explicit call
     * keeps the icon right even without the watcher.
     */
    private final void clearText() {
        this.setText((CharSequence) "");
        this.showCalendarIcon();
    }

    private final void showCalendarIcon() {
        this.clearIconShown = false;

        Drawable drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_event_calendar);
        Assert.assertNotNull(drawable);
        // The icon goes in the right slot, index 2 of getCompoundDrawables, which the touch
        // handling reads.
        this.setCompoundDrawablesWithIntrinsicBounds((Drawable)null, (Drawable)null, drawable, (Drawable)null);
    }

    private final void initListeners() {
        this.setTouchListenerInternal();
        this.setClickListenerInternal();
        this.setFocusListenerInternal();
        // TYPE_NULL stops keyboard text input, so the text changes only through setText.
        this.setInputType(InputType.TYPE_NULL);
        this.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(@NotNull Editable s) {
                if (s.length() == 0) {
                    showCalendarIcon();
                } else {
                    showClearIcon();
                }
            }

            @Override
            public void beforeTextChanged(@NotNull CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(@NotNull CharSequence s, int start, int before, int count) {
            }
        });
    }

    /**
     * Example: width 400 and a drawable 48 wide counts a press at x 352 or more as a hit; the
     * view's right padding is not taken into account.
     */
    private final boolean isClearIconTouched(MotionEvent event) {
        // Action 0 is ACTION_DOWN. X and width are both measured from this view's own left edge.
        return event.getAction() == MotionEvent.ACTION_DOWN && event.getX() >= (float) (this.getWidth() - (this.getCompoundDrawables()[2]).getBounds().width());
    }

    private final void setTouchListenerInternal() {
        super.setOnTouchListener((view, event) -> {
            // Without a right drawable isClearIconTouched would dereference null, so the event is
            // left to normal handling first.
            if (getCompoundDrawables()[2] == null) {
                return false;
            } else if (clearIconShown && isClearIconTouched(event)) {
                clearText();
                // Consuming the press keeps normal touch handling from also producing a click, so
                // clearing does not open the date picker.
                return true;
            } else {
                return false;
            }
        });
    }

    private final void setClickListenerInternal() {
        super.setOnClickListener((view) -> {
            CalendarListener currentListener = listener;
            if (currentListener != null) {
                currentListener.onClicked();
            }
        });
    }

    private final void setFocusListenerInternal() {
        super.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                CalendarListener currentListener = listener;
                if (currentListener != null) {
                    currentListener.onFocused();
                }
            }
        });
    }

    private final void showClearIcon() {
        this.clearIconShown = true;
        Drawable drawable = ContextCompat.getDrawable(this.getContext(), R.drawable.ic_close_white);
        Assert.assertNotNull(drawable);
        this.setCompoundDrawablesWithIntrinsicBounds((Drawable)null, (Drawable)null, drawable, (Drawable)null);
    }

    /**
     * The watcher is added only after the super constructor, so text set from XML does not trigger
     * it; refreshing the icon on layout covers that case.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.updateIcon();
    }

    public final void setListener(@Nullable ClickableEditTextCalendar.CalendarListener l) {
        this.listener = l;
    }

    /**
     * These public setters replace the internal listeners installed in initListeners, which stops
     * the calendar behaviour; they still apply the new listener and only log a warning.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        super.setOnClickListener(l);
        AppLogger.Logger.warn("Overriding OnClickListener will prevent this from working correctly");
    }

    @Override
    public void setOnFocusChangeListener(@NotNull View.OnFocusChangeListener l) {
        super.setOnFocusChangeListener(l);
        AppLogger.Logger.warn("Overriding OnFocusChangeListener will prevent this from working correctly");
    }

    @Override
    public void setOnTouchListener(@NotNull View.OnTouchListener l) {
        super.setOnTouchListener(l);
        AppLogger.Logger.warn("Overriding OnTouchListener will prevent this from working correctly");
    }

    public ClickableEditTextCalendar(@NotNull Context context) {
        super(context);
        // Each constructor installs the listeners after super has run, through super's setters so
        // no warning is logged.
        this.initListeners();
    }

    public ClickableEditTextCalendar(@NotNull Context context, @NotNull AttributeSet attrs) {
        super(context, attrs);
        this.initListeners();
    }

    public ClickableEditTextCalendar(@NotNull Context context, @NotNull AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initListeners();
    }

    public interface CalendarListener {
        void onFocused();

        void onClicked();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
