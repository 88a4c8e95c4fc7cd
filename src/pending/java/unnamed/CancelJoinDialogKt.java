package unnamed;

import com.elbelia.android.communitylanding.LandingAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancelJoinDialogKt {
    /**
     * Draws the cancel-join confirmation dialog. It draws nothing unless uiState is
     * CancelJoinState.Ready.
     */
    public static final void CancelJoinDialog(@NotNull CancelJoinState uiState, @NotNull ClickListenerCallback<Unit> onDismissRequest, @NotNull Function1<? super LandingAction, Unit> onEvent, @Nullable Composer $composer, int $changed) {
        Intrinsics.f(uiState, "uiState");
        Intrinsics.f(onDismissRequest, "onDismissRequest");
        Intrinsics.f(onEvent, "onEvent");
        Composer restartComposer = $composer.h(58639990);
        // $dirty holds three change bits per parameter: mask 14 for uiState, 112 for
        // onDismissRequest, 896 for onEvent. A group the caller left at zero is checked here. 4,
        // 32 and 256 mark a change; 2, 16 and 128 mark no change.
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            $dirty |= restartComposer.S(uiState) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= restartComposer.C(onDismissRequest) ? 32 : 16;
        }
        if (($changed & 896) == 0) {
            $dirty |= restartComposer.C(onEvent) ? 256 : 128;
        }
        // Skips only when the bits under mask 731 equal 146 (2 + 16 + 128), meaning all three
        // parameters are unchanged and bit 0 is clear, and the composer also agrees.
        if (($dirty & 731) != 146 || !restartComposer.i()) {
            if (ComposerKt.I()) {
                ComposerKt.U(58639990, $dirty, -1, "com.elbelia.android.communitylanding.dialog.CancelJoinDialog (CancelJoinDialog.kt:27)");
            }
            // For any state other than Ready, close the group and register this same call for
            // restart, then return without drawing.
            if (!(uiState instanceof CancelJoinState.Ready)) {
                if (ComposerKt.I()) {
                    ComposerKt.T();
                }
                RecomposeScopeOwner endRestartGroup = restartComposer.k();
                if (endRestartGroup != null) {
                    final class UpdateScopeLambda extends LambdaBase implements Function2 {
                        UpdateScopeLambda() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object obj, Object obj2) {
                            invoke((Composer) obj, ((Number) obj2).intValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(@Nullable Composer composer, int i) {
                            // Bit 0 is set before shuffleBits, so 731 can no longer match 146 and
                            // the restarted call never takes the skip branch.
                            CancelJoinDialogKt.CancelJoinDialog(uiState, onDismissRequest, onEvent, composer, ShuffleBits.shuffleBits($changed | 1));
                        }
                    }
                    endRestartGroup.a(new UpdateScopeLambda());
                }
                return;
            }
            long textColor = MaterialColorHolder.a(CommunityColorKeys.g, restartComposer, 0);
            restartComposer.z(-497196512);
            // The dismiss wrapper is rebuilt only when onDismissRequest was marked changed (bit
            // value 32) or nothing is remembered yet. Otherwise the earlier wrapper is reused.
            boolean dismissChanged = (112 & $dirty) == 32;
            Object rememberedDismiss = restartComposer.A();
            if (dismissChanged || rememberedDismiss == Composer.Companion.a()) {
                final class DismissLambda extends LambdaBase implements ClickListenerCallback {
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
                restartComposer.q(rememberedDismiss);
            }
            ClickListenerCallback onDismiss = (ClickListenerCallback) rememberedDismiss;
            restartComposer.Q();
            final class ConfirmButton extends LambdaBase implements Function2 {
                ConfirmButton() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int i) {
                    // (i & 11) == 2 with bit 0 clear is the skip condition for this slot.
                    if ((i & 11) != 2 || !composer.i()) {
                        if (ComposerKt.I()) {
                            ComposerKt.U(697978670, i, -1, "com.elbelia.android.communitylanding.dialog.CancelJoinDialog.<anonymous> (CancelJoinDialog.kt:50)");
                        }
                        // Sends the cancel-join event for the ready state, then closes the dialog
                        final class ConfirmAction extends LambdaBase implements ClickListenerCallback {
                            ConfirmAction() {
                                super(0);
                            }

                            @Override
                            public Object invoke() {
                                invokeConfirm();
                                return Unit.INSTANCE;
                            }

                            public final void invokeConfirm() {
                                // The cast holds because non-Ready states returned earlier and
                                // this lambda captures that same uiState. The event is sent before
                                // the dialog is dismissed.
                                onEvent.invoke(new LandingAction.ConfirmCancelJoin(((CancelJoinState.Ready) uiState).a()));
                                onDismissRequest.invoke();
                            }
                        }
                        ButtonKt.c(new ConfirmAction(), null, false, null, null, null, null, null, null, ButtonStyles.COMPANION.a(), composer, 805306368, 510);
                        if (ComposerKt.I()) {
                            ComposerKt.T();
                            return;
                        }
                        return;
                    }
                    composer.K();
                }
            }
            final class CancelButton extends LambdaBase implements Function2 {
                CancelButton() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int i) {
                    if ((i & 11) != 2 || !composer.i()) {
                        if (ComposerKt.I()) {
                            ComposerKt.U(-88019220, i, -1, "com.elbelia.android.communitylanding.dialog.CancelJoinDialog.<anonymous> (CancelJoinDialog.kt:64)");
                        }
                        composer.z(-1497927754);
                        // This wrapper is keyed on onDismissRequest itself, not on $dirty, so a
                        // new callback replaces the remembered one.
                        boolean dismissChanged = composer.S(onDismissRequest);
                        ClickListenerCallback<Unit> dismissCallback = onDismissRequest;
                        Object rememberedCancel = composer.A();
                        if (dismissChanged || rememberedCancel == Composer.Companion.a()) {
                            final class CancelAction extends LambdaBase implements ClickListenerCallback {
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
                            composer.q(rememberedCancel);
                        }
                        ClickListenerCallback cancelClick = (ClickListenerCallback) rememberedCancel;
                        composer.Q();
                        ButtonKt.c(cancelClick, null, false, null, null, null, null, null, null, ButtonStyles.COMPANION.b(), composer, 805306368, 510);
                        if (ComposerKt.I()) {
                            ComposerKt.T();
                            return;
                        }
                        return;
                    }
                    composer.K();
                }
            }
            final class BodyText extends LambdaBase implements Function2 {
                BodyText() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int i) {
                    if ((i & 11) != 2 || !composer.i()) {
                        if (ComposerKt.I()) {
                            ComposerKt.U(-1267016055, i, -1, "com.elbelia.android.communitylanding.dialog.CancelJoinDialog.<anonymous> (CancelJoinDialog.kt:39)");
                        }
                        // The message takes one format argument, read from the Ready state's
                        // value.
                        TextComposables.Text(StringResourcesKt3.stringResourceWithArgs(StringKeys.j, new Object[]{((CancelJoinState.Ready) uiState).a().n()}, composer, 64), null, MaterialColorHolder.a(CommunityColorKeys.i, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                        if (ComposerKt.I()) {
                            ComposerKt.T();
                            return;
                        }
                        return;
                    }
                    composer.K();
                }
            }
            // The keys 697978670, -88019220 and -1267016055 match the ids each slot lambda passes
            // to ComposerKt.U. Keep them paired.
            DialogKt.a(onDismiss, (Function2) ComposableLambdaKt.b(restartComposer, 697978670, true, new ConfirmButton()), null, (Function2) ComposableLambdaKt.b(restartComposer, -88019220, true, new CancelButton()), null, ButtonStyles.COMPANION.c(), (Function2) ComposableLambdaKt.b(restartComposer, -1267016055, true, new BodyText()), null, textColor, 0L, 0L, 0L, 0.0f, null, restartComposer, 1772592, 0, 16020);
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        } else {
            restartComposer.K();
        }
        // Registered whether the body drew or was skipped, so this call can be re-run on its own
        // later.
        RecomposeScopeOwner endRestartGroup2 = restartComposer.k();
        if (endRestartGroup2 != null) {
            final class UpdateScopeLambda extends LambdaBase implements Function2 {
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
            endRestartGroup2.a(new UpdateScopeLambda());
        }
    }
}
