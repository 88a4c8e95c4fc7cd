/*
 * Shows a dialog whose seek bar picks one of five BB code size levels and previews it on a text
 * view. Confirming wraps the editor selection, captured when show() runs, in a size tag. The
 * dialog's own dismiss listener reports closing to the optional callback and clears the stored
 * dialog.
 */
package unnamed;

import static kotlin.collections.CollectionsKt.listOf;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.elbelia.android.R;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Pair;

/**
 * Popup that lets users change font size of BB Code text.
 */
public final class FontSizeDialog {

  /**
   * Each pair holds a BB code size value and its dimension resource. The seek bar progress is used
   * directly as an index, so progress must stay within 0 to 4.
   */
  private final List<Pair<Integer, Integer>> fontSizes = listOf(
      new Pair(3, R.dimen.bbcode_size_small),
      new Pair(4, R.dimen.bbcode_size_medium),
      new Pair(5, R.dimen.bbcode_size_large),
      new Pair(6, R.dimen.bbcode_size_x_large),
      new Pair(7, R.dimen.bbcode_size_xx_large)
  );

  @NotNull private final LayoutInflater inflater;
  @NotNull private final Context context;
  @NotNull private final EditText editText;
  @Nullable private Dialog dialog;
  @Nullable private DismissCallback dismissListener;

  public FontSizeDialog(@NotNull LayoutInflater inflater, @NotNull Context context,
      @NotNull EditText editText) {
    this.inflater = inflater;
    this.context = context;
    this.editText = editText;
  }

  /**
   * If a dialog is open, dismissing it fires the listener set in show(), which calls the callback.
   * Otherwise the callback is called directly, so it runs once either way.
   */
  private void dismiss() {
    if (this.dialog != null) {
      this.dialog.dismiss();
    } else if (this.dismissListener != null) {
      this.dismissListener.onDismiss();
    }
    this.dialog = null;
  }

  public void setDismissListener(@Nullable DismissCallback dismissListener) {
    this.dismissListener = dismissListener;
  }

  public void show() {
    // The inflater is cloned with a theme wrapper so the inflated layout is styled with
    // Base_Theme.
    LayoutInflater inflater =
        this.inflater.cloneInContext(new ContextThemeWrapper(context, R.style.Base_Theme));
    View view = inflater
        .inflate(R.layout.dialog_font_size, null);
    SeekBar seekBar = view.findViewById(R.id.font_size_seek_bar);
    TextView sizeText = view.findViewById(R.id.font_size_text);
    // A mutable holder is needed because the listener and the positive lambda both use it, and a
    // captured local must be effectively final.
    final MutableInt fontSize = new MutableInt();
    // Defaults to index 2, size 5, until the user first releases the seek bar.
    fontSize.value = fontSizes.get(2).getFirst();
    seekBar.setOnSeekBarChangeListener(
        new SeekBar.OnSeekBarChangeListener() {
          @Override
          public void onProgressChanged(@NotNull SeekBar seekBar, int progress, boolean fromUser) {
          }

          @Override
          public void onStartTrackingTouch(@NotNull SeekBar seekBar) {
          }

          @Override
          public void onStopTrackingTouch(@NotNull SeekBar seekBar) {
            // Updates only when dragging stops. For example, progress 0 gives size 3, and the
            // preview text gets bbcode_size_small in pixels.
            fontSize.value = fontSizes.get(seekBar.getProgress()).getFirst();
            sizeText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimensionPixelSize(
                    fontSizes.get(seekBar.getProgress()).getSecond()));
          }
        }
    );
    // The selection is read now, so the tag applies to the range selected when the dialog opened.
    int selectionStart = editText.getSelectionStart();
    int selectionEnd = editText.getSelectionEnd();
    MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
    builder.customView(view, false);
    builder.title(R.string.dialog_font_size_message);
    builder.positiveText(R.string.dialog_font_size_button_positive);
    builder.onPositive((dialog1, dialogAction) -> {
      BbCodeEditTextKt.applyBbCode(editText, new BbcodeTag.SizeTag(fontSize.value),
          selectionStart, selectionEnd);
      // The dismiss listener runs once here, from the dialog's own dismiss listener.
      dismiss();
    });
    this.dialog = builder.build();
    dialog.setOnDismissListener(dialogInterface -> {
    if (dismissListener != null) {
        dismissListener.onDismiss();
    }
    // Clearing the field makes a later dismiss() call take the direct-callback branch.
    dialog = null;
});
    // Touching outside does not close the dialog.
    dialog.setCanceledOnTouchOutside(false);
dialog.show();
  }
}
