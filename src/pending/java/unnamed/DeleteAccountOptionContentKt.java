package unnamed;

import androidx.compose.foundation.layout.q;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DeleteAccountOptionContentKt {
    private static final AccountDeletionType readOption(MutableState<AccountDeletionType> mutableState) {
        return mutableState.getValue_2();
    }

    private static final void writeOption(MutableState<AccountDeletionType> mutableState, AccountDeletionType accountDeletionType) {
        mutableState.setValue(accountDeletionType);
    }

    public static final AccountDeletionType readOptionAccessor(MutableState mutableState) {
        return readOption(mutableState);
    }

    public static final void writeOptionAccessor(MutableState mutableState, AccountDeletionType accountDeletionType) {
        writeOption(mutableState, accountDeletionType);
    }

    /**
     * Screen for choosing deactivation or deletion. onContinueClick receives the current choice,
     * which starts as NONE.
     */
    public static final void DeleteAccountOptionContent(@NotNull final Function1<? super AccountDeletionType, Unit> onContinueClick, @Nullable Composer composer, final int changed) {
        int dirty = changed;
        Intrinsics.f(onContinueClick, "onContinueClick");
        Composer restartComposer = composer.h(1332700412);
        // The low three bits describe parameter 0. If the caller did not state whether it changed,
        // the code compares it: 4 means changed, 2 means unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.C(onContinueClick) ? 4 : 2) | changed;
        }
        // Skips recomposition only when the lambda is known unchanged and the composer allows
        // skipping.
        if ((dirty & 0xb) == 2 && restartComposer.i()) {
            restartComposer.K();
        } else {
            // Trace markers are written only while composition tracing is on.
            if (ComposerKt.I()) {
                ComposerKt.U(1332700412, dirty, -1,
                        "com.elbelia.forum.feature.deleteaccount.option.DeleteAccountOptionContent (DeleteAccountOptionContent.kt:20)");
            }
            restartComposer.z(-463355040);
            Object rememberedOption = restartComposer.A();
            Composer.a composerCompanion = Composer.a_6;
            // Creates the state once. Later recompositions reuse the remembered MutableState, so
            // the selection survives them.
            if (rememberedOption == composerCompanion.a()) {
                rememberedOption = wza.j(AccountDeletionType.NONE, null, 2, null);
                restartComposer.q(rememberedOption);
            }
            final MutableState option = (MutableState) rememberedOption;
            // Closes the group opened for the remember block. Each z(...) must be paired with a
            // Q().
            restartComposer.Q();
            androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_6;
            // The box fills the available size and takes its background from the theme attribute.
            androidx.compose.ui.e boxModifier = androidx.compose.foundation.c.d(androidx.compose.foundation.layout.t.h(modifierCompanion,
                    0.0F, 1, null), AttrColors.fromAttr(com.elbelia.android.R.attr.kk_rootViewBackground, restartComposer, 6), null, 2, null);
            restartComposer.z(733328855);
            sd.a alignmentCompanion = sd.a_6;
            s57 boxMeasurePolicy = androidx.compose.foundation.layout.f.g(alignmentCompanion.o(), false, restartComposer, 0);
            restartComposer.z(-1323940314);
            int boxKeyHash = ComposablesKt.a(restartComposer, 0);
            ux1 boxLocals = restartComposer.o();
            ComposeUiNode.a nodeCompanion = ComposeUiNode.t;
            Function0<ComposeUiNode> boxFactory = nodeCompanion.a();
            Function3<cwa<ComposeUiNode>, Composer, Integer, Unit> boxContent = lh6.c(boxModifier);
            // Emitting a layout node needs an Applier-backed composer. Otherwise ComposablesKt.c()
            // is called.
            if (!(restartComposer.j() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.G();
            // Creates the node while inserting. On recomposition the existing node is reused.
            if (restartComposer.f()) {
                restartComposer.D(boxFactory);
            } else {
                restartComposer.p();
            }
            Composer boxUpdater = Updater.a(restartComposer);
            Updater.c(boxUpdater, boxMeasurePolicy, nodeCompanion.e());
            Updater.c(boxUpdater, boxLocals, nodeCompanion.g());
            Function2 boxSetKeyHash = nodeCompanion.b();
            // Updates the compound key hash only on insert or when it differs, so unchanged nodes
            // are not touched.
            if (boxUpdater.f() || !Intrinsics.areEqual(boxUpdater.A(), boxKeyHash)) {
                boxUpdater.q(boxKeyHash);
                boxUpdater.v(boxKeyHash, boxSetKeyHash);
            }
            boxContent.invoke(cwa.a(cwa.b(restartComposer)), restartComposer, 0);
            restartComposer.z(2058660585);
            ki0 boxScope = androidx.compose.foundation.layout.h.a;
            androidx.compose.ui.e columnModifier = q.i(modifierCompanion, b19.a(com.elbelia.android.R.dimen.space_normal, restartComposer, 6));
            restartComposer.z(-483455358);
            s57 columnMeasurePolicy = nh1.a(ComposeDensity.a.h(), alignmentCompanion.k(), restartComposer, 0);
            restartComposer.z(-1323940314);
            int columnKeyHash = ComposablesKt.a(restartComposer, 0);
            ux1 columnLocals = restartComposer.o();
            Function0<ComposeUiNode> columnFactory = nodeCompanion.a();
            Function3<cwa<ComposeUiNode>, Composer, Integer, Unit> columnContent = lh6.c(columnModifier);
            if (!(restartComposer.j() instanceof Applier)) {
                ComposablesKt.c();
            }
            restartComposer.G();
            if (restartComposer.f()) {
                restartComposer.D(columnFactory);
            } else {
                restartComposer.p();
            }
            Composer columnUpdater = Updater.a(restartComposer);
            Updater.c(columnUpdater, columnMeasurePolicy, nodeCompanion.e());
            Updater.c(columnUpdater, columnLocals, nodeCompanion.g());
            Function2 columnSetKeyHash = nodeCompanion.b();
            if (columnUpdater.f() || !Intrinsics.areEqual(columnUpdater.A(), columnKeyHash)) {
                columnUpdater.q(columnKeyHash);
                columnUpdater.v(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(cwa.a(cwa.b(restartComposer)), restartComposer, 0);
            restartComposer.z(2058660585);
            qh1 columnScope = qh1.a;
            String description = ibb.b(com.elbelia.android.R.string.deleteaccount_desc, restartComposer, 6);
            TextKt.b(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    restartComposer, 0, 0, 131070);
            n2b.a(androidx.compose.foundation.layout.t.i(modifierCompanion, ds3.g(20)), restartComposer, 6);
            // Recomputed on every recomposition, so the item shows the latest choice.
            boolean deactivateSelected = readOption(option) == AccountDeletionType.DEACTIVATE_ACCOUNT;
            restartComposer.z(129028026);
            Object rememberedDeactivateClick = restartComposer.A();
            // The click lambda is remembered once. It captures the same option state, so it never
            // needs recreating.
            if (rememberedDeactivateClick == composerCompanion.a()) {
                final class SelectDeactivate extends ve6 implements Function0 {
                    SelectDeactivate() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        select();
                        return Unit.a;
                    }

                    public final void select() {
                        DeleteAccountOptionContentKt.writeOptionAccessor(option, AccountDeletionType.DEACTIVATE_ACCOUNT);
                    }
                }
                rememberedDeactivateClick = new SelectDeactivate();
                restartComposer.q(rememberedDeactivateClick);
            }
            Function0 onDeactivateClick = (Function0) rememberedDeactivateClick;
            restartComposer.Q();
            DeleteAccountOptionItemKt.DeleteAccountOptionItem(com.elbelia.android.R.string.deleteaccount_deactivate_title,
                    com.elbelia.android.R.string.deleteaccount_deactivate_desc, deactivateSelected, onDeactivateClick, restartComposer, 3126);
            // Spacing between the two option items.
            n2b.a(androidx.compose.foundation.layout.t.i(modifierCompanion, b19.a(com.elbelia.android.R.dimen.space_normal, restartComposer, 6)),
                    restartComposer, 0);
            boolean deleteSelected = readOption(option) == AccountDeletionType.DELETE_ACCOUNT;
            restartComposer.z(129028482);
            Object rememberedDeleteClick = restartComposer.A();
            // Same remember-once pattern as the deactivate handler above.
            if (rememberedDeleteClick == composerCompanion.a()) {
                final class SelectDelete extends ve6 implements Function0 {
                    SelectDelete() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        select();
                        return Unit.a;
                    }

                    public final void select() {
                        DeleteAccountOptionContentKt.writeOptionAccessor(option, AccountDeletionType.DELETE_ACCOUNT);
                    }
                }
                rememberedDeleteClick = new SelectDelete();
                restartComposer.q(rememberedDeleteClick);
            }
            Function0 onDeleteClick = (Function0) rememberedDeleteClick;
            restartComposer.Q();
            DeleteAccountOptionItemKt.DeleteAccountOptionItem(com.elbelia.android.R.string.label_deleteaccount,
                    com.elbelia.android.R.string.deleteaccount_option_delete_desc, deleteSelected, onDeleteClick, restartComposer, 3126);
            // Closes the column's groups and node in reverse order of opening.
            restartComposer.Q();
            restartComposer.t();
            restartComposer.Q();
            restartComposer.Q();
            // The button is aligned within the box scope and padded like the column.
            androidx.compose.ui.e buttonModifier = q.i(boxScope.a(modifierCompanion, alignmentCompanion.b()),
                    b19.a(com.elbelia.android.R.dimen.space_normal, restartComposer, 6));
            String buttonText = ibb.b(com.elbelia.android.R.string.deleteaccount_button_continue, restartComposer, 6);
            restartComposer.z(159154904);
            // A changed onContinueClick forces a new handler. Otherwise the old one would call a
            // stale callback.
            boolean continueClickChanged = (dirty & 0xe) == 4;
            Object rememberedContinueClick = restartComposer.A();
            if (continueClickChanged || rememberedContinueClick == composerCompanion.a()) {
                final class ContinueClick extends ve6 implements Function0 {
                    ContinueClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.a;
                    }

                    public final void click() {
                        // Reads the state at click time, so the callback gets the selection made
                        // at that moment.
                        onContinueClick.invoke(DeleteAccountOptionContentKt.readOptionAccessor(option));
                    }
                }
                rememberedContinueClick = new ContinueClick();
                restartComposer.q(rememberedContinueClick);
            }
            Function0 onContinue = (Function0) rememberedContinueClick;
            restartComposer.Q();
            PrimaryButtonKt.PrimaryButton(buttonModifier, false, buttonText, 0L, null, onContinue, restartComposer, 0, 26);
            restartComposer.Q();
            restartComposer.t();
            restartComposer.Q();
            restartComposer.Q();
            if (ComposerKt.I()) {
                ComposerKt.T();
            }
        }
        // Registers a restart lambda so this scope can recompose by itself with the same
        // arguments.
        RecomposeScopeOwner endScope = restartComposer.k();
        if (endScope != null) {
            final class RestartContent extends ve6 implements Function2 {
                RestartContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.a;
                }

                public final void invoke(@Nullable Composer nextComposer, int force) {
                    // Re-enters with the original onContinueClick and with changed passed through
                    // ip9.a(changed | 1).
                    DeleteAccountOptionContentKt.DeleteAccountOptionContent(onContinueClick, nextComposer, ip9.a(changed | 1));
                }
            }
            endScope.a(new RestartContent());
        }
    }
}
