/*
 * An edit text with an eye icon at its end that shows the password while a finger is held on the
 * icon and masks it again when the touch ends or is cancelled. Every constructor builds the
 * TintableEditText base first and then calls init. init sets the icon and installs a touch
 * listener that sends each event through the static handleTouch into handleDrawableTouch. The icon
 * passes through TintableEditText's overridden setter, so it is tinted whenever that class has
 * tint colours.
 */
package com.elbelia.forum.ui.widget;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.elbelia.android.R;

import androidx.core.content.ContextCompat;

public class PasswordText extends TintableEditText {
  public PasswordText(Context context) {
    super(context);
    init();
  }

  public PasswordText(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public PasswordText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    // The icon goes in the right slot, index 2 of getCompoundDrawables, which is the slot
    // handleDrawableTouch checks.
    setCompoundDrawablesWithIntrinsicBounds(null, null,
        ContextCompat.getDrawable(getContext(), R.drawable.ic_spoiler_off), null);
    this.setOnTouchListener(new OnTouchListener() {
      @Override public boolean onTouch(View view, MotionEvent motionEvent) {
        // When this returns false, the normal EditText touch handling, such as cursor placement
        // and focus, still runs.
        return handleTouch(PasswordText.this, motionEvent);
      }
    });
  }

  /**
   * getTotalPaddingRight includes the drawable's width and padding. Example: with width 600 and
   * total right padding 72, any x of 528 or more counts as on the icon. Y is not checked.
   */
  private boolean isTouchOnEndDrawable(MotionEvent event) {
    // Compares the view-local X value with the start of the right padding area holding the drawable.
    return (event.getX() >= (getWidth() - getTotalPaddingRight()));
  }

  private boolean handleDrawableTouch(MotionEvent event) {
    boolean isConsumed = false;
    // Without an end drawable there is no eye to press, so it is checked for null first.
    if (getCompoundDrawables()[2] == null) {
      return false;
    }

    // A revealed password is hidden again when the press ends, wherever the finger is lifted.
    if ((event.getAction() == MotionEvent.ACTION_UP
        || event.getAction() == MotionEvent.ACTION_CANCEL)
        && getTransformationMethod() instanceof HideReturnsTransformationMethod) {
      setTransformationMethod(PasswordTransformationMethod.getInstance());
      setSelection(getText().length());
      return true;
    }

    // Empty text is never revealed, so on an empty field, touches on the icon go unconsumed. Move
    // events over the icon are consumed but change nothing.
    if (isTouchOnEndDrawable(event) && getText().length() > 0) {
      isConsumed = true;
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        setSelection(getText().length());
      } else if (event.getAction() == MotionEvent.ACTION_UP
          || event.getAction() == MotionEvent.ACTION_CANCEL) {
        // Reached only when the text is already masked, because the revealed case returned above;
        // here the mask is applied again and the event is consumed.
        setTransformationMethod(PasswordTransformationMethod.getInstance());
        setSelection(getText().length());
      }
    }
    return isConsumed;
  }

  /**
   * Static bridge used by the anonymous listener; it only forwards to the instance method.
   */
  static boolean handleTouch(PasswordText editText, MotionEvent motionEvent) {
    return editText.handleDrawableTouch(motionEvent);
  }
}
