/*
 * An AppCompatEditText that differs from its base only in the EditorInfo it reports to the input
 * method, which it adjusts after the base class fills it in.
 */
package com.elbelia.forum.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

public class TitleEditText extends AppCompatEditText {
  public TitleEditText(Context context) {
    super(context);
  }

  public TitleEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public TitleEditText(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  // Clears the no-enter-action flag so the keyboard shows the editor action key
  @Override public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
    InputConnection inputConnection = super.onCreateInputConnection(outAttrs);
    // The and-not clears only that bit; other imeOptions, such as an action id set in XML, are
    // kept.
    outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
    return inputConnection;
  }
}
