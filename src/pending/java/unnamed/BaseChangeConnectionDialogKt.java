/*
 * Shows a modal dialog with a user's avatar, title, body and two buttons, or nothing at all when
 * visible is false. BaseChangeConnectionDialog opens a restart group. When hidden it closes the
 * group at once. When visible it passes a DialogContent lambda to AlertDialog, which wraps a
 * padded Surface around ConnectionDialogContent. Both branches register a restart lambda that
 * reruns the function with the same arguments. Dismissal goes to onDismissRequest, the negative
 * button to onNegativeClicked, and the positive button is drawn by the caller's PositiveButton
 * lambda.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.window.DialogProperties;

public final class BaseChangeConnectionDialogKt {

    /**
     * changed holds three bits per parameter, starting at bit 1, so onDismissRequest, the fifth
     * parameter, sits at bits 13 to 15. The AlertDialog call shifts by 12 and masks with 0xe to
     * move those bits into bits 1 to 3, the slot of its own first argument. It then ORs in 0x1b0,
     * whose bits 4, 5, 7 and 8 fill the slots of its second and third arguments.
     */
    public static final void BaseChangeConnectionDialog(final boolean visible, @NotNull final User user, @NotNull final String titleText, @NotNull final String bodyText, @NotNull final Function0<Unit> onDismissRequest, @NotNull final Function0<Unit> onNegativeClicked, @NotNull final Function2<? super Composer, ? super Integer, Unit> PositiveButton, @Nullable Composer composer, final int changed) {
        // The group key must be the same on every call so recomposition can find this group again.
        Composer startRestartGroup = composer.startRestartGroup(851357460);
        // Tracing runs only while a trace is being recorded, and each branch that returns ends the
        // event started under this key.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(851357460, changed, -1, "com.elbelia.forum.feature.community.membership.memberlist.connectiondialog.BaseChangeConnectionDialog (BaseChangeConnectionDialog.kt:36)");
        }
        // Even while hidden, the group is closed and a restart is registered, so a later visible
        // call recomposes in the same place.
        if (!visible) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
            // When this is null, no restart lambda is stored and the runtime has nothing to rerun
            // for this group.
            if (endRestartGroup != null) {
                final class HiddenDialogRestart extends Lambda implements Function2 {
                    HiddenDialogRestart() {
                        super(2);
                    }

                    /**
                     * Bridge for untyped Function2 calls: it casts the composer, unboxes the flags
                     * and returns Unit after the typed invoke.
                     */
                    @Override
                    public Object invoke(Object composer2, Object flags) {
                        invoke((Composer) composer2, ((Number) flags).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(@Nullable Composer composer2, int flags) {
                        // Calls the function again with the captured arguments. updateChangedFlags
                        // rebuilds the change flags for this rerun.
                        BaseChangeConnectionDialogKt.BaseChangeConnectionDialog(visible, user, titleText, bodyText, onDismissRequest, onNegativeClicked, PositiveButton, composer2, ComposeUiDelegate.updateChangedFlags(changed | 1));
                    }
                }
                // The runtime calls the stored lambda with a fresh composer whenever this scope
                // has to recompose.
                endRestartGroup.updateScope(new HiddenDialogRestart());
            }
            // Returning before AlertDialog means no dialog exists while hidden, so
            // onDismissRequest cannot fire then.
            return;
        }
        // Holds no fields of its own and reads the enclosing call's final parameters, so each
        // visible call builds a new instance.
        final class DialogContent extends Lambda implements Function2 {
            DialogContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composer2, Object flags) {
                invoke((Composer) composer2, ((Number) flags).intValue());
                return Unit.INSTANCE;
            }

            /**
             * Called by AlertDialog with the composer and flags of the dialog's own content.
             */
            public final void invoke(@Nullable Composer composer2, int flags) {
                // Skips when the composer reports it may skip and no input has changed.
                if ((flags & 0xb) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1713897387, flags, -1, "com.elbelia.forum.feature.community.membership.memberlist.connectiondialog.BaseChangeConnectionDialog.<anonymous> (BaseChangeConnectionDialog.kt:45)");
                    }
                    // The color is resolved each time this lambda runs. The surface content is a
                    // new ConnectionDialogContent built from this call's arguments, under the key
                    // that ConnectionDialogContent traces.
                    long backgroundColor = ThemeColors.attrColor(com.elbelia.android.R.attr.kk_dialogBackgroundColor, composer2, 6);
                    // The surface gets the same 22dp padding and background attribute as the
                    // content column inside it.
                    SurfaceKt.Surface(ValueClassCalls.padding(Modifier.Companion, DpKt.getDp(22)), null, backgroundColor, 0L, null, 0.0F,
                            (Function2) ComposableLambdaKt.composableLambda(composer2, 450502119, true, new ConnectionDialogContent(user, titleText, bodyText, onNegativeClicked, PositiveButton)), composer2, 1572870, 58);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // The content lambda key matches the key traced inside DialogContent.
        AlertDialogKt.AlertDialog(onDismissRequest, new DialogProperties(false, false, null, false, false, 23, null), (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 1713897387, true, new DialogContent()), startRestartGroup,
                changed >> 12 & 0xe | 0x1b0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // When visible, the same restart is registered as in the hidden branch, so toggling
        // visibility keeps one group shape.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class VisibleDialogRestart extends Lambda implements Function2 {
                VisibleDialogRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer2, Object flags) {
                    invoke((Composer) composer2, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int flags) {
                    // This is the same call as in the hidden branch. Because visible is captured
                    // as true, a restart that runs before the caller passes false draws the dialog
                    // again.
                    BaseChangeConnectionDialogKt.BaseChangeConnectionDialog(visible, user, titleText, bodyText, onDismissRequest, onNegativeClicked, PositiveButton, composer2, ComposeUiDelegate.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new VisibleDialogRestart());
        }
    }
}
