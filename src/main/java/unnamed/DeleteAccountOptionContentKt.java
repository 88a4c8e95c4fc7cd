/*
 * Compose screen body that lets the user choose between deactivating and deleting the account,
 * then reports that choice through a continue callback. The choice lives in one remembered
 * MutableState that starts at NONE. The two option rows read it to decide which is selected and
 * write it through remembered click lambdas. A full-width Box with the theme background holds a
 * padded Column of description, spacers and options, plus a button aligned to the bottom. When
 * clicked, the button reads the current state and passes it to onContinueClick.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Top-level Kotlin functions compiled into a static holder; all screen state lives in the Compose
 * slot table, none in static fields.
 */
public final class DeleteAccountOptionContentKt {
    private static final AccountDeletionType readOption(MutableState<AccountDeletionType> mutableState) {
        return mutableState.getValue();
    }

    private static final void writeOption(MutableState<AccountDeletionType> mutableState, AccountDeletionType accountDeletionType) {
        mutableState.setValue(accountDeletionType);
    }

    /**
     * Public bridge to readOption; the continue lambda calls it so it reads the state at click
     * time rather than at composition time.
     */
    public static final AccountDeletionType readOptionAccessor(MutableState mutableState) {
        return readOption(mutableState);
    }

    /**
     * Public bridge to writeOption used by the selection lambdas; writing a different value
     * invalidates every scope that read the state.
     */
    public static final void writeOptionAccessor(MutableState mutableState, AccountDeletionType accountDeletionType) {
        writeOption(mutableState, accountDeletionType);
    }

    public static final void DeleteAccountOptionContent(@NotNull final Function1<? super AccountDeletionType, Unit> onContinueClick, @Nullable Composer composer, final int changed) {
        // dirty starts as the caller's change flags and gains this call's own comparison of
        // onContinueClick when the caller left that parameter's bits empty.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(onContinueClick, "onContinueClick");
        // Opens a restart group with a fixed key; endRestartGroup below closes it on both the skip
        // path and the full path.
        Composer restartComposer = composer.startRestartGroup(1332700412);
        // Bits 1 to 3 (mask 0xe) describe onContinueClick; zero means the caller did not know, so
        // changedInstance compares it with the last value, giving 4 for different and 2 for same.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changedInstance(onContinueClick) ? 4 : 2) | changed;
        }
        // Skips only when dirty masked with 0xb equals 2, meaning the parameter is the same and no
        // force bit is set. For example, dirty 2 skips when the composer allows it, while dirty 4
        // or 3 runs the body.
        if ((dirty & 0xb) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1332700412, dirty, -1,
                        "com.elbelia.forum.feature.deleteaccount.option.DeleteAccountOptionContent (DeleteAccountOptionContent.kt:20)");
            }
            restartComposer.startReplaceableGroup(-463355040);
            // Equivalent of remember: the first composition finds the Empty sentinel and stores a
            // new state holding NONE. Later compositions reuse the same object, so the choice
            // survives recomposition but not removal of this call from the composition.
            Object rememberedOption = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedOption == composerCompanion.getEmpty()) {
                // structuralEqualityPolicy compares writes with equals, so tapping the option that
                // is already chosen causes no recomposition.
                rememberedOption = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(AccountDeletionType.NONE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                restartComposer.updateRememberedValue(rememberedOption);
            }
            final MutableState option = (MutableState) rememberedOption;
            restartComposer.endReplaceableGroup();
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // Full-width box whose background colour is resolved from the kk_rootViewBackground
            // theme attribute; the 1.0F fraction takes the whole available width.
            androidx.compose.ui.Modifier boxModifier = ValueClassCalls.background$default(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                    1.0F), MaterialColorHolder.colorAttr(com.elbelia.android.R.attr.kk_rootViewBackground, restartComposer, 6), null, 2, null);
            restartComposer.startReplaceableGroup(733328855);
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // Children default to top-start, and false leaves minimum constraints unpropagated, so
            // the column and the button size themselves.
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> boxFactory = nodeCompanion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
            // Guard from the inlined Layout call: this layout needs a UI node applier, and
            // invalidApplier throws otherwise.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A new node is built only while inserting, such as on first composition; afterwards
            // the existing node is reused and only updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = restartComposer;
            ValueClassCalls.updaterSet(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is applied again only on insertion or when it differs from the
            // remembered one, which avoids a node update on every recomposition.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            boxContent.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Column inset on every side by the space_normal dimension, resolved from resources on
            // each composition.
            androidx.compose.ui.Modifier columnModifier = ValueClassCalls.padding(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_normal, restartComposer, 6));
            restartComposer.startReplaceableGroup(-483455358);
            // Top arrangement stacks items from the top with no extra spacing, and start alignment
            // puts each item at the leading edge.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignmentCompanion.getStart(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = restartComposer;
            ValueClassCalls.updaterSet(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            columnContent.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Description text from resources, shown above a fixed 20 dp gap before the options.
            String description = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.elbelia.android.R.string.deleteaccount_desc, restartComposer, 6);
            ComposeCalls.Text(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    restartComposer, 0, 0, 131070);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.height(modifierCompanion, 20.0F), restartComposer, 6);
            // Reading the state here, during composition, subscribes this scope; after a click
            // writes the state, both selected flags are recomputed.
            boolean deactivateSelected = readOption(option) == AccountDeletionType.DEACTIVATE_ACCOUNT;
            // Remembered once without keys: the lambda captures only the remembered state object,
            // whose identity never changes here, so rebuilding it would only add allocations.
            restartComposer.startReplaceableGroup(129028026);
            Object rememberedDeactivateClick = restartComposer.rememberedValue();
            if (rememberedDeactivateClick == composerCompanion.getEmpty()) {
                final class SelectDeactivate extends Lambda implements Function0 {
                    SelectDeactivate() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        select();
                        return Unit.INSTANCE;
                    }

                    public final void select() {
                        // Sets DEACTIVATE_ACCOUNT; the delete row becomes unselected with no extra
                        // code, because both rows compare against this one value.
                        DeleteAccountOptionContentKt.writeOptionAccessor(option, AccountDeletionType.DEACTIVATE_ACCOUNT);
                    }
                }
                rememberedDeactivateClick = new SelectDeactivate();
                restartComposer.updateRememberedValue(rememberedDeactivateClick);
            }
            Function0 onDeactivateClick = (Function0) rememberedDeactivateClick;
            restartComposer.endReplaceableGroup();
            // Deactivate row, selected exactly when the state equals DEACTIVATE_ACCOUNT; its click
            // stores that value.
            DeleteAccountOptionKt.DeleteAccountOption(com.elbelia.android.R.string.deleteaccount_deactivate_title,
                    com.elbelia.android.R.string.deleteaccount_deactivate_desc, deactivateSelected, onDeactivateClick, restartComposer, 3126);
            androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_normal, restartComposer, 6)),
                    restartComposer, 0);
            // Same pattern for deletion; with the initial NONE, neither row is selected until the
            // user taps one.
            boolean deleteSelected = readOption(option) == AccountDeletionType.DELETE_ACCOUNT;
            restartComposer.startReplaceableGroup(129028482);
            Object rememberedDeleteClick = restartComposer.rememberedValue();
            if (rememberedDeleteClick == composerCompanion.getEmpty()) {
                final class SelectDelete extends Lambda implements Function0 {
                    SelectDelete() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        select();
                        return Unit.INSTANCE;
                    }

                    public final void select() {
                        // Sets DELETE_ACCOUNT, replacing any earlier deactivate choice, since the
                        // state holds a single value.
                        DeleteAccountOptionContentKt.writeOptionAccessor(option, AccountDeletionType.DELETE_ACCOUNT);
                    }
                }
                rememberedDeleteClick = new SelectDelete();
                restartComposer.updateRememberedValue(rememberedDeleteClick);
            }
            Function0 onDeleteClick = (Function0) rememberedDeleteClick;
            restartComposer.endReplaceableGroup();
            DeleteAccountOptionKt.DeleteAccountOption(com.elbelia.android.R.string.label_deleteaccount,
                    com.elbelia.android.R.string.deleteaccount_option_delete_desc, deleteSelected, onDeleteClick, restartComposer, 3126);
            // Closes the column's content group, node and layout groups in reverse order of
            // opening; each end must pair exactly with a start above.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // BoxScope.align pins the button to the bottom centre of the box, over the same area
            // as the column, with space_normal padding.
            androidx.compose.ui.Modifier buttonModifier = ValueClassCalls.padding(boxScope.align(modifierCompanion, alignmentCompanion.getBottomCenter()),
                    PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_normal, restartComposer, 6));
            String buttonText = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.elbelia.android.R.string.deleteaccount_button_continue, restartComposer, 6);
            restartComposer.startReplaceableGroup(159154904);
            // True when the caller's flags or the changedInstance check marked onContinueClick as
            // different. The lambda captures that callback, so it is rebuilt then rather than
            // calling a stale one.
            boolean continueClickChanged = (dirty & 0xe) == 4;
            Object rememberedContinueClick = restartComposer.rememberedValue();
            if (continueClickChanged || rememberedContinueClick == composerCompanion.getEmpty()) {
                final class ContinueClick extends Lambda implements Function0 {
                    ContinueClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        click();
                        return Unit.INSTANCE;
                    }

                    public final void click() {
                        // Reads the state at click time, so the callback gets the latest choice;
                        // if the user never chose, it receives NONE.
                        onContinueClick.invoke(DeleteAccountOptionContentKt.readOptionAccessor(option));
                    }
                }
                rememberedContinueClick = new ContinueClick();
                restartComposer.updateRememberedValue(rememberedContinueClick);
            }
            Function0 onContinue = (Function0) rememberedContinueClick;
            restartComposer.endReplaceableGroup();
            // Continue button built from the padded bottom-centre modifier, the resource text and
            // the remembered click lambda.
            PrimaryButtonKt.primaryButton(buttonModifier, false, buttonText, 0L, null, onContinue, restartComposer, 0, 26);
            // Closes the box content group, node and layout groups, mirroring the opening order
            // above.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing in the body can trigger a restart; otherwise
        // the scope gets a lambda that calls this function again.
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        if (endScope != null) {
            final class RestartContent extends Lambda implements Function2 {
                RestartContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object forceArg) {
                    // Generic Function2 entry point: unboxes the Integer flag and forwards it to
                    // the typed overload.
                    invoke((Composer) composerArg, ((Number) forceArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer nextComposer, int force) {
                    // Re-enters with the original onContinueClick and with changed passed through
                    // RecomposeScopeImplKt.updateChangedFlags(changed | 1).
                    DeleteAccountOptionContentKt.DeleteAccountOptionContent(onContinueClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endScope.updateScope(new RestartContent());
        }
    }
}
