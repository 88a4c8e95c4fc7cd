/*
 * Packs a dialog's image, title, message, button labels and cancel flag into a Bundle, and later
 * binds that Bundle onto a dialog view. createArguments writes the keys that bindViews reads back,
 * so the key strings in both methods must stay identical. bindViews only ever makes views visible
 * and never hides them, so a view whose text is missing or blank keeps whatever visibility the
 * layout gave it. The image, unlike the texts, is always set.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogHelper {
   /**
    * Single shared instance; the private constructor means no other instance exists.
    */
   @NotNull
   public static final DialogHelper instance = new DialogHelper();

   @NotNull
   public final Bundle createArguments(int drawable, @NotNull CharSequence title, @Nullable CharSequence message, @Nullable CharSequence firstButtonText, @Nullable CharSequence secondButtonText, boolean cancelable) {
      Intrinsics.checkNotNullParameter(title, "title");
      Bundle arguments = new Bundle();
      arguments.putCharSequence("ARGUMENT_TITLE", title);
      arguments.putCharSequence("ARGUMENT_MESSAGE", message);
      arguments.putCharSequence("ARGUMENT_BUTTON_FIRST_TEXT", firstButtonText);
      arguments.putCharSequence("ARGUMENT_BUTTON_SECOND_TEXT", secondButtonText);
      arguments.putInt("ARGUMENT_DRAWABLE", drawable);
      arguments.putBoolean("ARGUMENT_CANCELABLE", cancelable);
      return arguments;
   }

   public final void bindViews(@NotNull View view, @NotNull Bundle arguments, @NotNull Function0<Unit> onFirstButtonClicked, @NotNull Function0<Unit> onSecondButtonClicked) {
      Intrinsics.checkNotNullParameter(view, "view");
      Intrinsics.checkNotNullParameter(arguments, "arguments");
      Intrinsics.checkNotNullParameter(onFirstButtonClicked, "onFirstButtonClicked");
      Intrinsics.checkNotNullParameter(onSecondButtonClicked, "onSecondButtonClicked");
      // Each optional text is only shown when it is present and not blank
      CharSequence message = arguments.getCharSequence("ARGUMENT_MESSAGE");
      if(message != null) {
         Intrinsics.checkNotNull(message);
         if(!StringsKt.isBlank(message)) {
            TextView txtMessage = (TextView)view.findViewById(R.id.txt_dialog_message);
            txtMessage.setVisibility(View.VISIBLE);
            txtMessage.setText(message);
         }
      }

      CharSequence title = arguments.getCharSequence("ARGUMENT_TITLE");
      if(title != null) {
         Intrinsics.checkNotNull(title);
         if(!StringsKt.isBlank(title)) {
            TextView txtTitle = (TextView)view.findViewById(R.id.txt_dialog_title);
            txtTitle.setVisibility(View.VISIBLE);
            txtTitle.setText(title);
         }
      }

      CharSequence firstButtonText = arguments.getCharSequence("ARGUMENT_BUTTON_FIRST_TEXT");
      if(firstButtonText != null) {
         Intrinsics.checkNotNull(firstButtonText);
         if(!StringsKt.isBlank(firstButtonText)) {
            // The listener is attached only when the label is shown, so a button without text
            // never runs onFirstButtonClicked.
            Button firstButton = (Button)view.findViewById(R.id.button_first);
            firstButton.setVisibility(View.VISIBLE);
            firstButton.setText(firstButtonText);
            Intrinsics.checkNotNull(firstButton);
            firstButton.setOnClickListener(new FirstButtonClickListener(onFirstButtonClicked));
         }
      }

      CharSequence secondButtonText = arguments.getCharSequence("ARGUMENT_BUTTON_SECOND_TEXT");
      if(secondButtonText != null) {
         Intrinsics.checkNotNull(secondButtonText);
         if(!StringsKt.isBlank(secondButtonText)) {
            // Same rule as the first button: without text the second button stays as laid out and
            // gets no click callback.
            Button secondButton = (Button)view.findViewById(R.id.button_second);
            secondButton.setVisibility(View.VISIBLE);
            secondButton.setText(secondButtonText);
            Intrinsics.checkNotNull(secondButton);
            secondButton.setOnClickListener(new SecondButtonClickListener(onSecondButtonClicked));
         }
      }

      // The drawable is looked up with no presence check, so every Bundle bound here needs a real
      // drawable resource id stored under this key.
      int drawableRes = arguments.getInt("ARGUMENT_DRAWABLE");
      ImageView imgImage = (ImageView)view.findViewById(R.id.img_image);
      Drawable drawable = ContextCompat.getDrawable(view.getContext(), drawableRes);
      imgImage.setImageDrawable(drawable);
   }

   private DialogHelper() {
   }
}
