/*
 * Shows a confirmation dialog whose icon, title, text, button labels and cancelability travel in
 * its arguments Bundle. Factory.createInstance builds that Bundle through DialogHelper, and
 * onCreateDialog and onViewCreated read it back. The view binding exists from onCreateView until
 * onDestroyView, and requireBinding only works in between. Both button callbacks are fixed in the
 * constructor and passed to DialogHelper.bindViews; each one dismisses the dialog first and then
 * tells the listener, if one is set.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class ConfirmDialogFragment extends DialogFragment {
   @NotNull
   public static final ConfirmDialogFragment.Factory Companion = new ConfirmDialogFragment.Factory((DefaultConstructorMarker)null);
   public static final int DEFAULT_SPACING;
   @Nullable
   private ConfirmDialogBinding binding;
   /**
    * The listener is kept only in this field and not in the arguments. An instance that the
    * fragment manager recreates therefore has no listener until setListener is called again.
    */
   @Nullable
   private ConfirmDialogFragment.DialogActionListener listener;
   @NotNull
   private final Function0<Unit> onNegative;
   @NotNull
   private final Function0<Unit> onPositive;

   static {
      DEFAULT_SPACING = 8;
   }

   public ConfirmDialogFragment() {
      final class OnPositive extends Lambda implements Function0 {
         OnPositive() {
            super(0);
         }

         /**
          * Dismisses with state loss allowed, so a click after the host has saved its state does
          * not throw, and then notifies the listener. With no listener set, the dialog just
          * closes.
          */
         public final void handleClick() {
            ConfirmDialogFragment.this.dismissAllowingStateLoss();
            ConfirmDialogFragment.DialogActionListener it = ConfirmDialogFragment.this.getListener();
            if (it != null) {
               it.onPositiveClick();
            }

         }

         @Override
         public Object invoke() {
            // Wraps the click as a Function0 so it can be handed to DialogHelper; the returned
            // Unit carries no data.
            this.handleClick();
            return Unit.INSTANCE;
         }
      }
      this.onPositive = new OnPositive();
      final class OnNegative extends Lambda implements Function0 {
         OnNegative() {
            super(0);
         }

         /**
          * Follows the same order as the positive path: dismiss first, then call onNegativeClick
          * if a listener is set.
          */
         public final void handleClick() {
            ConfirmDialogFragment.this.dismissAllowingStateLoss();
            ConfirmDialogFragment.DialogActionListener it = ConfirmDialogFragment.this.getListener();
            if (it != null) {
               it.onNegativeClick();
            }

         }

         @Override
         public Object invoke() {
            this.handleClick();
            return Unit.INSTANCE;
         }
      }
      this.onNegative = new OnNegative();
   }

   private final ConfirmDialogBinding requireBinding() {
      ConfirmDialogBinding currentBinding = this.binding;
      // Throws NullPointerException outside the span between onCreateView and onDestroyView,
      // because binding is null there.
      Intrinsics.checkNotNull(currentBinding);
      return currentBinding;
   }

   @NotNull
   public static final ConfirmDialogFragment newInstance(int icon, @NotNull CharSequence title, @Nullable CharSequence text, @Nullable CharSequence positive, @Nullable CharSequence negative, boolean isCancelable) {
      return Companion.createInstance(icon, title, text, positive, negative, isCancelable);
   }

   @Nullable
   public final ConfirmDialogFragment.DialogActionListener getListener() {
      return this.listener;
   }

   public final void setListener(@Nullable ConfirmDialogFragment.DialogActionListener listener) {
      this.listener = listener;
   }

   @Override
   @NotNull
   public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
      // Cancelability is read from the arguments before the dialog is built. A missing key yields
      // false, and requireArguments throws if the fragment has no arguments at all.
      this.setCancelable(this.requireArguments().getBoolean("ARGUMENT_CANCELABLE"));
      Dialog dialog = super.onCreateDialog(savedInstanceState);
      Intrinsics.checkNotNullExpressionValue(dialog, "onCreateDialog(...)");
      // This is requested before any content is set, because a window feature cannot be requested
      // once content exists.
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      Window window = dialog.getWindow();
      if (window != null) {
         Window dialogWindow = window;
         dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
         // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the full width and
         // fits its height to the content.
         dialogWindow.setLayout(-1, -2);
      }

      // Touches outside the dialog close it only when it is cancelable, matching the argument read
      // above.
      dialog.setCanceledOnTouchOutside(this.isCancelable());
      return dialog;
   }

   @Override
   @NotNull
   public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      this.binding = ConfirmDialogBinding.inflate(inflater, container, false);
      ConstraintLayout root = this.requireBinding().getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      return root;
   }

   @Override
   public void onDestroyView() {
      // Cleared so the fragment keeps no reference to the destroyed views; requireBinding throws
      // from here until the next onCreateView.
      this.binding = null;
      super.onDestroyView();
   }

   @Override
   public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      DialogHelper helper = DialogHelper.instance;
      // Runs after onCreateView, so the binding is present here.
      ConstraintLayout root = this.requireBinding().getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
      Bundle arguments = this.requireArguments();
      Intrinsics.checkNotNullExpressionValue(arguments, "requireArguments(...)");
      helper.bindViews(root, arguments, this.onPositive, this.onNegative);
   }

   @Override
   public void show(@NotNull FragmentManager fragmentManager, @Nullable String tag) {
      Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
      // Adds the fragment in a new transaction committed with commit(), which throws
      // IllegalStateException if the manager has already saved its state. The tag may be null.
      fragmentManager.beginTransaction().add(this, tag).commit();
   }

   public static final class Factory {
      public Factory(DefaultConstructorMarker marker) {
         this();
      }

      private Factory() {
      }

      /**
       * Applies defaults chosen by mask bits: 4 clears text, 8 clears positive and 16 clears
       * negative. Icon, title and isCancelable have no default, and marker is ignored. For
       * example, mask 24 nulls both button labels and keeps the text.
       */
      public static ConfirmDialogFragment createInstanceWithDefaults(
         ConfirmDialogFragment.Factory factory,
         int icon,
         CharSequence title,
         CharSequence text,
         CharSequence positive,
         CharSequence negative,
         boolean isCancelable,
         int mask,
         Object marker
      ) {
         if ((mask & 4) != 0) {
            text = null;
         }

         if ((mask & 8) != 0) {
            positive = null;
         }

         if ((mask & 16) != 0) {
            negative = null;
         }

         return factory.createInstance(icon, title, text, positive, negative, isCancelable);
      }

      @NotNull
      public final ConfirmDialogFragment createInstance(
         int icon, @NotNull CharSequence title, @Nullable CharSequence text, @Nullable CharSequence positive, @Nullable CharSequence negative, boolean isCancelable
      ) {
         Intrinsics.checkNotNullParameter(title, "title");
         ConfirmDialogFragment fragment = new ConfirmDialogFragment();
         int iconRes = icon;
         CharSequence titleText = title;
         // All values go into the arguments Bundle rather than into fields, so they survive the
         // fragment being recreated.
         Bundle arguments = DialogHelper.instance.createArguments(iconRes, titleText, text, positive, negative, isCancelable);
         fragment.setArguments(arguments);
         return fragment;
      }
   }

   /**
    * Receives button clicks only after the dialog has already been dismissed.
    */
   public interface DialogActionListener {
      void onPositiveClick();

      void onNegativeClick();
   }
}
