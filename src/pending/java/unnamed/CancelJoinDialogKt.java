/*
 * Composable cancel-join confirmation dialog that draws something only when its state is
 * CancelJoinState.Ready; any other state emits nothing and re-registers itself for recomposition.
 * For Ready it builds a dialog with a remembered dismiss callback, a confirm button that sends
 * ConfirmCancelJoin carrying the ready state's a() value, a cancel button that only dismisses, and
 * body text formatted with a value taken from the ready state. Change flags for the three
 * parameters are merged into $dirty so the whole call can be skipped when nothing changed. Every
 * exit ends the restart group and registers a lambda that calls this function again with the same
 * arguments.
 */
package unnamed;

import com.elbelia.android.communitylanding.LandingAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CancelJoinDialogKt {
    public static final void CancelJoinDialog(@NotNull CancelJoinState uiState, @NotNull Function0<Unit> onDismissRequest, @NotNull Function1<? super LandingAction, Unit> onEvent, @Nullable Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        // Opens a restart group under a fixed key. Both the early return and the normal end close
        // it with endRestartGroup, and each must do so.
        Composer restartComposer = $composer.startRestartGroup(58639990);
        int $dirty = $changed;
        // Each 3-bit slot of $changed belongs to one parameter: mask 14 for uiState, 112 for
        // onDismissRequest, 896 for onEvent. When the caller gave no information for a slot, the
        // composer is asked, and the slot is set to changed (4, 32, 256) or unchanged (2, 16,
        // 128).
        if (($changed & 14) == 0) {
            $dirty |= restartComposer.changed(uiState) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= restartComposer.changedInstance(onDismissRequest) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= restartComposer.changedInstance(onEvent) ? 256 : 128;
        }
        // Mask 731 keeps bit 0 plus two bits from each slot, and 146 (2 + 16 + 128) means all
        // three parameters are known unchanged. Example: $dirty of 146 with a skipping composer
        // goes straight to skipToGroupEnd; any changed parameter or a non-skipping composer runs
        // the body.
        if (($dirty & 731) != 146 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(58639990, $dirty, -1, "com.elbelia.android.communitylanding.dialog.CancelJoinDialog (CancelJoinDialog.kt:27)");
            }
            // A non-Ready state draws nothing. The restart group is closed and a recompose lambda
            // registered here because this return skips the shared close at the end.
            if (!(uiState instanceof CancelJoinState.Ready)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
                if (endRestartGroup != null) {
                    final class UpdateScopeLambda extends Lambda implements Function2 {
                        UpdateScopeLambda() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            invoke((Composer) obj, ((Number) obj2).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(@Nullable Composer composer, int i) {
                            // Repeats the call with the captured arguments, with bit 0 ORed into
                            // $changed before it goes through ShuffleBits.shuffleBits; the
                            // registration at the end of the function does the same.
                            CancelJoinDialogKt.CancelJoinDialog(uiState, onDismissRequest, onEvent, composer, ShuffleBits.shuffleBits($changed | 1));
                        }
                    }
                    endRestartGroup.updateScope(new UpdateScopeLambda());
                }
                return;
            }
            // Resolved from CommunityColorKeys.g before the dialog is built and passed among the
            // dialog's colour arguments.
            long textColor = MaterialColorHolder.a(CommunityColorKeys.g, restartComposer, 0);
            restartComposer.startReplaceableGroup(-497196512);
            // True only when the dismiss slot of $dirty reads changed (32). Otherwise a lambda
            // remembered in an earlier composition is reused, so the dialog receives the same
            // callback instance across recompositions until onDismissRequest itself changes.
            boolean dismissChanged = (112 & $dirty) == 32;
            Object rememberedDismiss = restartComposer.rememberedValue();
            if (dismissChanged || rememberedDismiss == Composer.Companion.getEmpty()) {
                final class DismissLambda extends Lambda implements Function0 {
                    DismissLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        invokeDismiss();
                        return Unit.INSTANCE;
                    }

                    public final void invokeDismiss() {
                        onDismissRequest.invoke();
                    }
                }
                rememberedDismiss = new DismissLambda();
                restartComposer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            restartComposer.endReplaceableGroup();
            // Confirm button content. As with the other two slots, (i & 11) == 2 with a skipping
            // composer jumps to the group end and leaves the button unchanged.
            final class ConfirmButton extends Lambda implements Function2 {
                ConfirmButton() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int i) {
                    if ((i & 11) != 2 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(697978670, i, -1, "com.elbelia.android.communitylanding.dialog.CancelJoinDialog.<anonymous> (CancelJoinDialog.kt:50)");
                        }
                        // Sends the cancel-join event for the ready state, then closes the dialog
                        final class ConfirmAction extends Lambda implements Function0 {
                            ConfirmAction() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                invokeConfirm();
                                return Unit.INSTANCE;
                            }

                            public final void invokeConfirm() {
                                // The cast to Ready is valid because this lambda is created only
                                // after the outer instanceof check on the same captured uiState.
                                onEvent.invoke(new LandingAction.ConfirmCancelJoin(((CancelJoinState.Ready) uiState).a()));
                                onDismissRequest.invoke();
                            }
                        }
                        ButtonKt.c(new ConfirmAction(), null, false, null, null, null, null, null, null, ButtonStyles.COMPANION.a(), composer, 805306368, 510);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer.skipToGroupEnd();
                }
            }
            final class CancelButton extends Lambda implements Function2 {
                CancelButton() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int i) {
                    if ((i & 11) != 2 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-88019220, i, -1, "com.elbelia.android.communitylanding.dialog.CancelJoinDialog.<anonymous> (CancelJoinDialog.kt:64)");
                        }
                        composer.startReplaceableGroup(-1497927754);
                        // This remember has no $dirty slot to consult, so it asks the composer
                        // directly whether onDismissRequest changed.
                        boolean dismissChanged = composer.changed(onDismissRequest);
                        // Copied into a local so the remembered CancelAction invokes the callback
                        // it was built with; a changed callback forces a new CancelAction.
                        Function0<Unit> dismissCallback = onDismissRequest;
                        Object rememberedCancel = composer.rememberedValue();
                        if (dismissChanged || rememberedCancel == Composer.Companion.getEmpty()) {
                            final class CancelAction extends Lambda implements Function0 {
                                CancelAction() {
                                    super(0);
                                }

                                @Override
                                public Object invoke() {
                                    invokeCancel();
                                    return Unit.INSTANCE;
                                }

                                public final void invokeCancel() {
                                    dismissCallback.invoke();
                                }
                            }
                            rememberedCancel = new CancelAction();
                            composer.updateRememberedValue(rememberedCancel);
                        }
                        Function0 cancelClick = (Function0) rememberedCancel;
                        composer.endReplaceableGroup();
                        // The click goes to the remembered cancel lambda, which only dismisses the
                        // dialog and sends no event.
                        ButtonKt.c(cancelClick, null, false, null, null, null, null, null, null, ButtonStyles.COMPANION.b(), composer, 805306368, 510);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer.skipToGroupEnd();
                }
            }
            final class BodyText extends Lambda implements Function2 {
                BodyText() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int i) {
                    if ((i & 11) != 2 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1267016055, i, -1, "com.elbelia.android.communitylanding.dialog.CancelJoinDialog.<anonymous> (CancelJoinDialog.kt:39)");
                        }
                        // The body string from StringKeys.j gets one format argument, n() of the
                        // ready state's a() result, and is coloured with CommunityColorKeys.i.
                        TextComposables.Text(StringResourcesKt3.stringResourceWithArgs(StringKeys.j, new Object[]{((CancelJoinState.Ready) uiState).a().n()}, composer, 64), null, MaterialColorHolder.a(CommunityColorKeys.i, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                            return;
                        }
                        return;
                    }
                    composer.skipToGroupEnd();
                }
            }
            // The three slot lambdas are wrapped with tracking enabled, under the same keys their
            // trace events use. The remembered onDismiss becomes the dialog's dismiss request, and
            // textColor is passed among its colour arguments.
            DialogKt.a(onDismiss, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 697978670, true, new ConfirmButton()), null, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -88019220, true, new CancelButton()), null, ButtonStyles.COMPANION.c(), (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1267016055, true, new BodyText()), null, textColor, 0L, 0L, 0L, 0.0f, null, restartComposer, 1772592, 0, 16020);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Every parameter is unchanged and the composer can skip, so the previous output is
            // kept as is.
            restartComposer.skipToGroupEnd();
        }
        // Reached after the Ready path and after the skip path; it registers the same restart
        // lambda as the early return, so later recompositions call this function with its current
        // arguments.
        ScopeUpdateScope endRestartGroup2 = restartComposer.endRestartGroup();
        if (endRestartGroup2 != null) {
            final class UpdateScopeLambda extends Lambda implements Function2 {
                UpdateScopeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int i) {
                    CancelJoinDialogKt.CancelJoinDialog(uiState, onDismissRequest, onEvent, composer, ShuffleBits.shuffleBits($changed | 1));
                }
            }
            endRestartGroup2.updateScope(new UpdateScopeLambda());
        }
    }
}
