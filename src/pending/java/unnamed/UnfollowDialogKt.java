/*
 * Composable confirmation dialog for unfollowing a user. It builds a title and a message from
 * string resources, using the unfollow label (lowercased in the message) and the username. It then
 * delegates layout to BaseChangeConnectionDialog, with a content lambda that draws an unfollow
 * button wired to onPositiveClicked. Each composable opens a keyed restart group and, when a scope
 * comes back, registers a lambda that re-invokes it with the same arguments. UnfollowButton reads
 * the $changed flags to skip its body when onClicked is unchanged.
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
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class UnfollowDialogKt {
    public static final void UnfollowDialog(boolean dialog, @NotNull User user, @NotNull Function0<Unit> onDismissRequest, @Nullable Function0<Unit> onDismissBottomDialog, @NotNull Function0<Unit> onPositiveClicked, @Nullable Composer $composer, int $changed, int $default) {
        int i;
        Composer restartGroup;
        Intrinsics.checkNotNullParameter(user, "user");
        Function0<Unit> dismissBottomDialog = onDismissRequest;
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onPositiveClicked, "onPositiveClicked");
        restartGroup = $composer.startRestartGroup(-1850379298);
        // Without an explicit onDismissBottomDialog the dialog reuses onDismissRequest
        if (($default & 8) != 0) {
            // -7169 is ~0x1C00, so this clears bits 10 to 12 of $changed. The change flags the
            // caller passed for onDismissBottomDialog no longer describe the substituted value.
            i = $changed & -7169;
        } else {
            dismissBottomDialog = onDismissBottomDialog;
            i = $changed;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1850379298, i, -1, "com.elbelia.forum.feature.community.membership.memberlist.connectiondialog.UnfollowDialog (UnfollowDialog.kt:25)");
        }
        Object[] args = new Object[1];
        int instanceKey = 0;
        String str = StringResources_androidKt.stringResource(R.string.connection_unfollow, restartGroup, 6);
        args[instanceKey] = str;
        // The title's only argument is the unfollow label inserted into the title format.
        // fromHtml(...).toString() then reduces any markup in the result to plain text.
        String stringResourceWithArgs = StringResources_androidKt.stringResource(R.string.connection_confirmation_title_format, args, restartGroup, 70);
        stringResourceWithArgs = HtmlFormatter.fromHtml(stringResourceWithArgs).toString();
        Object[] args2 = new Object[2];
        int instanceKey2 = 0;
        // The same label is read again and lowercased in the device's default locale for the
        // message, so a label such as "Unfollow" becomes "unfollow" before the username is added
        // as the second argument.
        String stringResource = StringResources_androidKt.stringResource(R.string.connection_unfollow, restartGroup, 6);
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerCase = stringResource.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        args2[instanceKey2] = lowerCase;
        int instanceKey3 = 1;
        String username = user.getUsername();
        Intrinsics.checkNotNullExpressionValue(username, "getUsername(...)");
        args2[instanceKey3] = username;
        String stringResourceWithArgs2 = StringResources_androidKt.stringResource(R.string.connection_confirmation_message_format, args2, restartGroup, 70);
        stringResourceWithArgs2 = HtmlFormatter.fromHtml(stringResourceWithArgs2).toString();
        final class UnfollowButtonContent extends Lambda implements Function2 {
            UnfollowButtonContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object changed) {
                invoke((Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int changed) {
                // 0xb tests bits 0, 1 and 3. Only when bit 1 alone of these is set, and the
                // composer allows skipping, is the button group skipped.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1324074952, changed, -1, "com.elbelia.forum.feature.community.membership.memberlist.connectiondialog.UnfollowDialog.<anonymous> (UnfollowDialog.kt:48)");
                    }
                    // Passing 0 as the changed flags gives UnfollowButton no information about
                    // onPositiveClicked, so it checks the instance itself with changedInstance.
                    UnfollowDialogKt.UnfollowButtonInternal(onPositiveClicked, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        ComposableLambda content = ComposableLambdaKt.composableLambda(restartGroup, -1324074952, true, new UnfollowButtonContent());
        int shiftedChanged = i << 6;
        // i << 6 moves the caller's flags for onDismissRequest (bits 7–9) and
        // onDismissBottomDialog (bits 10–12) to bits 13–15 and 16–18, the slots of the fifth and
        // sixth arguments here. i & 0xe forwards dialog's bits 1–3 unchanged, and 0x180040 sets
        // fixed bits in the user and content slots.
        BaseChangeConnectionDialogKt.BaseChangeConnectionDialog(dialog, user, stringResourceWithArgs, stringResourceWithArgs2, onDismissRequest, dismissBottomDialog, (Function2) content, restartGroup, i & 0xe | 0x180040 | 0xe000 & shiftedChanged | shiftedChanged & 0x70000);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved callback. On restart, $default is passed again, so when its 8
            // bit is set the default branch re-derives the value from onDismissRequest anyway.
            Function0<Unit> resolvedDismissBottomDialog = dismissBottomDialog;
            final class UnfollowDialogRestart extends Lambda implements Function2 {
                UnfollowDialogRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int changed) {
                    UnfollowDialogKt.UnfollowDialog(dialog, user, onDismissRequest, resolvedDismissBottomDialog, onPositiveClicked, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            endRestartGroup.updateScope(new UnfollowDialogRestart());
        }
    }

    private static final void UnfollowButton(Function0<Unit> onClicked, Composer $composer, int $changed) {
        Composer restartGroup;
        restartGroup = $composer.startRestartGroup(-340731843);
        // When the caller left onClicked's bits (mask 14) at zero, changedInstance decides the
        // value: 4 if the lambda instance differs from the last composition, 2 if it is the same.
        // Otherwise the caller's bits are used as given.
        int i = ($changed & 14) == 0 ? (restartGroup.changedInstance(onClicked) ? 4 : 2) | $changed : $changed;
        // 11 tests bits 0, 1 and 3, so the body is skipped only for the value 2 ("same") with no
        // forced bit, and only when the composer allows skipping.
        if ((i & 11) == 2 && restartGroup.getSkipping()) {
            restartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-340731843, i, -1, "com.elbelia.forum.feature.community.membership.memberlist.connectiondialog.UnfollowButton (UnfollowDialog.kt:53)");
            }
            // Only onClicked's flag bits (i & 14) are forwarded alongside it; the button's content
            // is the shared lambda from UnfollowDialogSingletons.
            ButtonKt.c(onClicked, null, false, null, null, null, null, null, null, UnfollowDialogSingletons.INSTANCE.getButtonContent(), restartGroup, i & 14 | 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class UnfollowButtonRestart extends Lambda implements Function2 {
                UnfollowButtonRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    invoke((Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int changed) {
                    // $changed | 1 sets bit 0, which the (i & 11) == 2 test needs clear, so a
                    // restart runs the button body instead of skipping it. The call goes through
                    // UnfollowButtonInternal, which calls back into UnfollowButton.
                    UnfollowDialogKt.UnfollowButtonInternal(onClicked, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new UnfollowButtonRestart());
        }
    }

    public static final void UnfollowButtonInternal(Function0<Unit> onClicked, Composer $composer, int $changed) {
        // Public entry to the private UnfollowButton, used by both the dialog's content lambda and
        // the restart lambda.
        UnfollowButton(onClicked, $composer, $changed);
    }

}
