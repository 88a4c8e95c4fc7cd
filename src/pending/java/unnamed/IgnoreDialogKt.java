/*
 * Composables for an ignore confirmation. IgnoreDialog builds a title and message from string
 * resources and the user's username. It then delegates to BaseChangeConnectionDialog, passing a
 * content slot that shows IgnoreButton wired to onPositiveClicked. Both functions use the
 * restartable-group pattern: per-parameter change bits in changed decide whether work can be
 * skipped, and a lambda registered on the restart scope re-invokes the function with the same
 * arguments when recomposition is needed.
 */
package unnamed;

import com.elbelia.android.R;
import com.elbelia.forum.model.User;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class IgnoreDialogKt {
   /**
    * onClick's change state sits in bits 1 to 3 of changed. A value of 2 means the argument is
    * unchanged, 4 means it changed, and 0 means the caller does not know.
    */
   private static final void IgnoreButton(final Function0<Unit> onClick, Composer composer, final int changed) {
      int dirty = changed;
      composer = composer.startRestartGroup(1013471933);
      // When the caller left onClick's bits unknown, the composer compares the instance itself. If
      // it equals the previous one, dirty gets 2; otherwise it gets 4.
      if ((changed & 14) == 0) {
         dirty = changed | (composer.changedInstance(onClick) ? 4 : 2);
      }

      // Mask 11 keeps the force bit and onClick's same and changed bits. For example, changed 0
      // with an equal onClick gives dirty 2, and (2 & 11) == 2, so the body is skipped when the
      // composer allows skipping.
      if (((dirty & 11) != 2 || !composer.getSkipping())) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1013471933, dirty, -1, "com.example.forum.feature.community.membership.memberlist.connectiondialog.IgnoreButton (IgnoreDialog.kt:51)");
         }

         // Hands onClick and the shared button content from IgnoreDialogSingletons to pk0.c. The
         // flags pass onClick's bits through as dirty & 14 and add a fixed constant.
         pk0.c(onClick, null, false, null, null, null, null, null, null, IgnoreDialogSingletons.INSTANCE.getIgnoreButtonContent(), composer, dirty & 14 | 805306368, 510);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing read here can invalidate the group. Otherwise
      // the registered lambda re-runs the button with changed | 1, where the low bit forces the
      // restarted call to recompose.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class RecomposeButton extends Lambda implements Function2 {
            RecomposeButton() {
               super(2);
            }

            public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
               IgnoreDialogKt.showIgnoreButton(onClick, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }

            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
               this.invoke((Composer)innerComposer, ((Number)innerChanged).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new RecomposeButton());
      }

   }

   /**
    * visible, user, onDismissRequest, onDismissed and onPositiveClicked take change bits 1–3, 4–6,
    * 7–9, 10–12 and 13–15 of changed. Bits of defaults mark which arguments were omitted.
    */
   public static final void IgnoreDialog(final boolean visible, @NotNull final User user, @NotNull final Function0<Unit> onDismissRequest, @Nullable Function0<Unit> onDismissed, @NotNull final Function0<Unit> onPositiveClicked, @Nullable Composer composer, final int changed, final int defaults) {
      Intrinsics.checkNotNullParameter(user, "user");
      Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
      Intrinsics.checkNotNullParameter(onPositiveClicked, "onPositiveClicked");
      composer = composer.startRestartGroup(1767602190);
      int dirty;
      // Bit 8 of defaults marks onDismissed, the fourth parameter, as omitted. It then falls back
      // to onDismissRequest, and its bits under mask 0x1c00 (bits 10–12) are cleared because the
      // value no longer comes from the caller.
      if ((defaults & 8) != 0) {
         onDismissed = onDismissRequest;
         dirty = changed & ~0x1c00;
      } else {
         dirty = changed;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1767602190, dirty, -1, "com.example.forum.feature.community.membership.memberlist.connectiondialog.IgnoreDialog (IgnoreDialog.kt:25)");
      }

      // The title formats connection_confirmation_title_format with the ignore label as its only
      // argument; ibb.c's result then goes through za6.d and toString.
      String title = za6.d(ibb.c(R.string.connection_confirmation_title_format, new Object[]{ibb.b(R.string.label_ignore, composer, 6)}, composer, 70)).toString();
      String ignoreLabel = ibb.b(R.string.label_ignore, composer, 6);
      // The label is lower-cased with the device's default Locale, so the message receives it in
      // lower case. The user's username is the message's second format argument.
      Locale locale = Locale.getDefault();
      String lowerCaseLabel = ignoreLabel.toLowerCase(locale);
      Intrinsics.checkNotNullExpressionValue(lowerCaseLabel, "toLowerCase(...)");
      Object[] messageArgs = new Object[]{lowerCaseLabel, user.getUsername()};
      String message = za6.d(ibb.c(R.string.connection_confirmation_message_format, messageArgs, composer, 70)).toString();
      final class ButtonContent extends Lambda implements Function2 {
         ButtonContent() {
            super(2);
         }

         public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
            if (((innerChanged & 11) != 2 || !innerComposer.getSkipping())) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-1758561944, innerChanged, -1, "com.example.forum.feature.community.membership.memberlist.connectiondialog.IgnoreDialog.<anonymous> (IgnoreDialog.kt:47)");
               }

               IgnoreDialogKt.showIgnoreButton(onPositiveClicked, innerComposer, 0);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               innerComposer.skipToGroupEnd();
            }

         }

         @Override
         public Object invoke(Object innerComposer, Object innerChanged) {
            this.invoke((Composer)innerComposer, ((Number)innerChanged).intValue());
            return Unit.INSTANCE;
         }
      }
      // Wraps the slot content so it keeps the same key across recompositions while still calling
      // the captured onPositiveClicked.
      ComposableLambda content = ComposableLambdaKt.composableLambda(composer, -1758561944, true, new ButtonContent());
      // Shifting left by 6 moves onDismissRequest's bits 7–9 to 13–15 (mask 0xe000) and
      // onDismissed's bits 10–12 to 16–18 (mask 0x70000). Those are the fifth and sixth parameter
      // slots of BaseChangeConnectionDialog. dirty & 14 keeps visible's bits in place.
      int shiftedDirty = dirty << 6;
      BaseChangeConnectionDialogKt.BaseChangeConnectionDialog(visible, user, title, message, onDismissRequest, onDismissed, (Function2)content, composer, dirty & 14 | 0x180040 | 0xe000 & shiftedDirty | shiftedDirty & 0x70000);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Captures the possibly defaulted onDismissed. The restart call still passes the original
         // defaults, so the same fallback rule is applied again.
         final Function0<Unit> dismissedCallback = onDismissed;
         final class RecomposeDialog extends Lambda implements Function2 {
            RecomposeDialog() {
               super(2);
            }

            public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
               IgnoreDialogKt.IgnoreDialog(visible, user, onDismissRequest, dismissedCallback, onPositiveClicked, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }

            @Override
            public Object invoke(Object innerComposer, Object innerChanged) {
               this.invoke((Composer)innerComposer, ((Number)innerChanged).intValue());
               return Unit.INSTANCE;
            }
         }
         scope.updateScope(new RecomposeDialog());
      }

   }

   /**
    * Public entry to the private IgnoreButton, called from both the dialog's slot content and the
    * button's own restart lambda.
    */
   public static final void showIgnoreButton(Function0<Unit> onClick, Composer composer, int changed) {
      IgnoreButton(onClick, composer, changed);
   }
}
