/*
 * Shows a dialog that confirms un-ignoring a user. unignoreDialog fills the title and message
 * format strings with the unignore label and the user's username, strips them to plain text and
 * passes them, with the callbacks, to BaseChangeConnectionDialog. Its content slot holds
 * unignoreButton, which is wired to onPositiveClicked. Each composable opens a restart group. When
 * the runtime returns a scope, each registers a lambda that calls it again with the same captured
 * arguments, so either one can be redrawn on its own.
 */
package unnamed;

import com.elbelia.android.R;
import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class UnignoreDialogKt {
    public static final void unignoreDialog(final boolean isIgnored, @NotNull final User user, @NotNull final Function0<Unit> onDismissRequest, @Nullable Function0<Unit> onCancel, @NotNull final Function0<Unit> onPositiveClicked, @Nullable Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onPositiveClicked, "onPositiveClicked");
        // Opens a restart group under a fixed key that the endRestartGroup call further down
        // closes. Everything composed in between can be recomposed as one unit.
        Composer startGroup = composer.startRestartGroup(1124042780);
        int dirty;
        if ((defaults & 8) != 0) {
            // onCancel was not supplied, so it falls back to onDismissRequest
            onCancel = onDismissRequest;
            // 7168 is 7 << 10, so this mask clears the flag bits for the slot of onCancel, whose
            // value was just replaced.
            dirty = changed & (-7169);
        } else {
            dirty = changed;
        }
        // Tracing runs only while a trace is active. Each traceEventStart here is paired with a
        // traceEventEnd after the dialog call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1124042780, dirty, -1, "com.elbelia.forum.feature.community.membership.memberlist.connectiondialog.UnignoreDialog (UnignoreDialog.kt:24)");
        }
        int titleRes = R.string.connection_confirmation_title_format;
        String stringResource = StringResourcesKt.stringResource(R.string.communitymembership_moreaction_unignore, startGroup, 6);
        // fromHtml and then toString drop any markup in the translated strings, so the title
        // reaches the dialog as plain text.
        String title = HtmlFormatter.fromHtml(StringResourcesKt.stringResourceWithArgs(titleRes, new Object[]{stringResource}, startGroup, 70)).toString();
        int messageRes = R.string.connection_confirmation_unignore_message_format;
        Object[] messageArgs = new Object[1];
        String username = user.getUsername();
        // A null username throws here before any dialog content is built.
        Intrinsics.checkNotNullExpressionValue(username, "getUsername(...)");
        messageArgs[0] = username;
        // Content lambda for the dialog. It captures onPositiveClicked and draws the unignore
        // button in its slot.
        final class UnignoreDialogContent extends Lambda implements Function2 {
            UnignoreDialogContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composer, Object flags) {
                invoke((Composer) composer, ((Number) flags).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int flags) {
                // The body runs unless the flags mark the inputs as unchanged and the composer
                // allows skipping. In that case the previous output is kept.
                if ((flags & 11) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1650347126, flags, -1, "com.elbelia.forum.feature.community.membership.memberlist.connectiondialog.UnignoreDialog.<anonymous> (UnignoreDialog.kt:46)");
                    }
                    UnignoreDialogKt.unignoreButton(onPositiveClicked, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }
        }
        // The message is built like the title. The caller's flags for isIgnored, and those for
        // onDismissRequest and onCancel shifted left six bits, are forwarded so the base dialog
        // can tell which of them changed.
        BaseChangeConnectionDialogKt.BaseChangeConnectionDialog(isIgnored, user, title, HtmlFormatter.fromHtml(StringResourcesKt.stringResourceWithArgs(messageRes, messageArgs, startGroup, 70)).toString(), onDismissRequest, onCancel, (Function2) ComposableLambdaKt.composableLambda(startGroup, 1650347126, true, new UnignoreDialogContent()), startGroup, (dirty & 14) | 1572928 | ((dirty << 6) & 57344) | ((dirty << 6) & 458752));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup may return null. The restart lambda is registered only when it returns a
        // scope.
        ScopeUpdateScope endRestartGroup = startGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures onCancel after the default was applied. defaults is passed again on
            // restart, so when bit 8 is set it is reset to onDismissRequest either way.
            final Function0<Unit> cancelCallback = onCancel;
            final class RestartUnignoreDialog extends Lambda implements Function2 {
                RestartUnignoreDialog() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int flags) {
                    // Calls unignoreDialog again with the same captured arguments. The low bit is
                    // set on changed before it passes through ItemKeyModel.updateChangedFlags.
                    UnignoreDialogKt.unignoreDialog(isIgnored, user, onDismissRequest, cancelCallback, onPositiveClicked, composer, ItemKeyModel.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new RestartUnignoreDialog());
        }
    }

    /**
     * Public entry that only forwards to drawUnignoreButton.
     */
    public static final void unignoreButton(Function0 clickListenerCallback, Composer composer, int changed) {
        drawUnignoreButton(clickListenerCallback, composer, changed);
    }

    private static final void drawUnignoreButton(final Function0<Unit> clickListenerCallback, Composer composer, final int changed) {
        Composer startGroup = composer.startRestartGroup(1356073501);
        // When the caller gave no flags for the callback (changed & 14 is 0), the composer is
        // asked whether it changed: 4 if it did, 2 if not. Example: changed 0 with the same
        // callback gives dirty 2, so a composer that can skip skips the body.
        int dirty = ((changed & 14) == 0 ? startGroup.changed(clickListenerCallback) ? 4 : 2 : 0) | changed;
        if ((dirty & 11) != 2 || !startGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1356073501, dirty, -1, "com.elbelia.forum.feature.community.membership.memberlist.connectiondialog.UnignoreButton (UnignoreDialog.kt:51)");
            }
            // The callback's flags (dirty & 14) travel with it. The label comes from
            // UnignoreDialogComposables.getButtonContent, and the remaining arguments are passed
            // as null or false.
            ButtonsKt.button(clickListenerCallback, null, false, null, null, null, null, null, null, UnignoreDialogComposables.INSTANCE.getButtonContent(), startGroup, (dirty & 14) | 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping keeps the button drawn in the previous composition.
            startGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartUnignoreButton extends Lambda implements Function2 {
                RestartUnignoreButton() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object flags) {
                    invoke((Composer) composer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int flags) {
                    UnignoreDialogKt.unignoreButton(clickListenerCallback, composer, ItemKeyModel.updateChangedFlags(changed | 1));
                }
            }
            // Registers a restart that redraws only the button with the same callback.
            endRestartGroup.updateScope(new RestartUnignoreButton());
        }
    }
}
