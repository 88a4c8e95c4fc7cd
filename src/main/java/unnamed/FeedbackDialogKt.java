/*
 * Draws a feedback dialog with Compose while the shared FeedbackUiState says it is visible, and
 * emits nothing otherwise. The dialog holds a surface with a column: a title row, four category
 * checkbox rows, a fixed-height description field with a placeholder and a remaining-character
 * counter, and a row with cancel and send buttons. All input lives in the state object's mutable
 * values. The click and text callbacks write those values and the composables read them back, so
 * edits appear on the next recomposition. Send is enabled only when hasAnyReason() returns true,
 * and pressing it hands the same state object to onPositiveClicked.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxDefaults;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.InteractiveComponentSizeKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Groups the dialog's composables as static methods, with feedbackDialog as the only public one.
 * Every method follows the same shape: start a restart group, emit its layout, end the group and
 * register a lambda that calls the same method again with the captured arguments. That lets
 * Compose re-run just that piece when its inputs change.
 */
public final class FeedbackDialogKt {

    /**
     * Entry point for the dialog. The caller owns uiState and the three callbacks.
     * onDismissRequest goes straight to the platform Dialog, onNegativeClicked goes to the cancel
     * button, and onPositiveClicked receives uiState itself when send is pressed. Because of that,
     * the toggled categories and the typed description are read from that object rather than
     * passed as separate values.
     */
    public static final void feedbackDialog(@NotNull final FeedbackUiState uiState, @NotNull final Function0<Unit> onDismissRequest, @NotNull final Function0<Unit> onNegativeClicked, @NotNull final Function1<? super FeedbackUiState, Unit> onPositiveClicked, @Nullable Composer composer, final int changed) {
        // Recompose callback for the hidden path. When Compose invalidates this scope, for
        // instance after the visibility value read below changes, it calls feedbackDialog again
        // with the same arguments, so the dialog can then be built.
        final class FeedbackDialogHiddenRecompose extends Lambda implements Function2 {
            FeedbackDialogHiddenRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer3, int changedFlags) {
                FeedbackDialogKt.feedbackDialog(uiState, onDismissRequest, onNegativeClicked, onPositiveClicked, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        }

        // Every reference parameter is checked up front, so a null from a Java caller fails here,
        // naming the parameter, instead of later inside a callback.
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onNegativeClicked, "onNegativeClicked");
        Intrinsics.checkNotNullParameter(onPositiveClicked, "onPositiveClicked");
        // Opens the restart group for this call. Both return paths below must reach
        // endRestartGroup so that the group stays balanced.
        Composer composer2 = composer.startRestartGroup(-50435272);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-50435272, changed, -1, "com.elbelia.android.feature.generatecontent.feedback.FeedbackDialog (FeedbackDialog.kt:56)");
        }
        // Hidden case: nothing is emitted, the trace is closed and the group is ended early. The
        // isVisible value is still read inside the group, which is what lets a later change to it
        // bring the dialog in.
        if (!uiState.getIsVisible().getValue().booleanValue()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            ScopeUpdateScope scope = composer2.endRestartGroup();
            if (scope != null) {
                // The registered lambda is what Compose calls when this scope is invalidated. Both
                // branches return right away, so nothing else is drawn while hidden.
                scope.updateScope(new FeedbackDialogHiddenRecompose());
                return;
            }
            return;
        }
        // Dialog body lambda, composed by the platform Dialog. It wraps the content lambda below
        // in a Surface coloured with dialogBackground.
        final class FeedbackDialogBody extends Lambda implements Function2 {
            FeedbackDialogBody() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer3, int changedFlags) {
                // Skips re-emitting the surface when the flags report no change and the composer
                // permits skipping. skipToGroupEnd keeps the earlier output in place.
                if ((changedFlags & 11) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(919851009, changedFlags, -1, "com.elbelia.android.feature.generatecontent.feedback.FeedbackDialog.<anonymous> (FeedbackDialog.kt:60)");
                    }

                    // Dialog content: title, categories, description and the button row
                    final class FeedbackDialogContent extends Lambda implements Function2 {
                        FeedbackDialogContent() {
                            super(2);
                        }

                        @Override
                        public Object invoke(Object o1, Object o2) {
                            invoke((Composer) o1, ((Number) o2).intValue());
                            return Unit.INSTANCE;
                        }

                        /**
                         * Builds the column of dialog parts from uiState and the two click
                         * callbacks captured from the enclosing feedbackDialog call, applying the
                         * same skip check as the body lambda.
                         */
                        public final void invoke(@Nullable Composer composer, int changedFlags) {
                            if ((changedFlags & 11) == 2 && composer.getSkipping()) {
                                composer.skipToGroupEnd();
                            } else {
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(1807340357, changedFlags, -1, "com.elbelia.android.feature.generatecontent.feedback.FeedbackDialog.<anonymous>.<anonymous> (FeedbackDialog.kt:63)");
                                }
                                androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                                // This 16 is used three times: as one of the two values given to
                                // the padding helper, with 32 as the other, and as the height of
                                // both spacers around the category list.
                                float padding = 16;
                                // The column is coloured with dialogBackground, the same colour
                                // resource the Surface below is given, so the two areas match.
                                androidx.compose.ui.Modifier modifier = ValueClassCalls.background$default(ValueClassCalls.padding(companion, padding, 32.0F), ColorResources_androidKt.colorResource(AppColors.dialogBackground, composer, 0), null, 2, null);
                                Alignment.Companion alignments = Alignment.Companion;
                                Alignment.Horizontal horizontalAlignment = alignments.getStart();
                                FeedbackUiState feedbackState = uiState;
                                Function0<Unit> onNegative = onNegativeClicked;
                                Function1<FeedbackUiState, Unit> onPositive = (Function1<FeedbackUiState, Unit>) onPositiveClicked;
                                // Opens the column's layout group. Its matching closes are the
                                // last four calls of this lambda, after the row's closes.
                                composer.startReplaceableGroup(-483455358);
                                Arrangement arrangement = Arrangement.INSTANCE;
                                // Column measure policy with top arrangement and start alignment.
                                // It is written onto the layout node right after the node is
                                // created or reused.
                                androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, composer, 48);
                                composer.startReplaceableGroup(-1323940314);
                                // The composite key hash and the current composition locals are
                                // captured before the node call, so they can be written onto the
                                // node together with the measure policy.
                                int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                                CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
                                ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
                                Function0<ComposeUiNode> constructor = composeUiNode.getConstructor();
                                Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
                                // Guards the node calls below: invalidApplier is invoked when the
                                // composer's applier is not an Applier.
                                if (!(composer.getApplier() instanceof Applier)) {
                                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                                }
                                composer.startReusableNode();
                                // On first composition (inserting), a new layout node is created
                                // through the ComposeUiNode constructor. On later passes the
                                // existing node is reused, so the node keeps its identity across
                                // recompositions.
                                if (composer.getInserting()) {
                                    composer.createNode(constructor);
                                } else {
                                    composer.useNode();
                                }
                                Composer composer2 = composer;
                                // Writes the measure policy and the resolved composition locals
                                // onto the node through the ComposeUiNode setters, via the
                                // ValueClassCalls helper.
                                ValueClassCalls.updaterSet(composer2, measurePolicy, composeUiNode.getSetMeasurePolicy());
                                ValueClassCalls.updaterSet(composer2, compositionLocalMap, composeUiNode.getSetResolvedCompositionLocals());
                                Function2 compositeKeyBlock = composeUiNode.getSetCompositeKeyHash();
                                // The composite key hash is written only when the node is new or
                                // the remembered hash differs, so an unchanged hash causes no node
                                // update on recomposition.
                                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
                                    composer2.updateRememberedValue(compositeKeyHash);
                                    composer2.apply(compositeKeyHash, compositeKeyBlock);
                                }
                                // Applies the column's modifier chain to the node. This must come
                                // after the node call and the setters above.
                                materializer.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
                                composer.startReplaceableGroup(2058660585);
                                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                                // Children are emitted top to bottom in call order: the title, a
                                // 16 spacer, the four category rows, another 16 spacer, then the
                                // description field and the button row.
                                FeedbackDialogKt.titleText(composer, 0);
                                SpacerKt.Spacer(ValueClassCalls.height(companion, padding), composer, 6);
                                // The four categories are rendered in a fixed order: inaccurate,
                                // unattractive, offensive, unhelpful. Each one owns its own checked state.
                                FeedbackDialogKt.categoryCheckbox(feedbackState.getInAccurate(), composer, 8);
                                FeedbackDialogKt.categoryCheckbox(feedbackState.getUnAttractive(), composer, 8);
                                FeedbackDialogKt.categoryCheckbox(feedbackState.getOffensive(), composer, 8);
                                FeedbackDialogKt.categoryCheckbox(feedbackState.getUnhelpful(), composer, 8);
                                SpacerKt.Spacer(ValueClassCalls.height(companion, padding), composer, 6);
                                // The description field writes straight into feedbackState, so its
                                // text is part of what send later passes to onPositiveClicked.
                                FeedbackDialogKt.descriptionTextArea(feedbackState, composer, 8);
                                // Button row: full width with end arrangement, so cancel and send
                                // sit at the right edge, with cancel first.
                                androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
                                Arrangement.Horizontal horizontalArrangement = arrangement.getEnd();
                                composer.startReplaceableGroup(693286680);
                                // Row measure policy with end arrangement and top alignment. The
                                // row node below follows the same create-or-reuse and setter steps
                                // as the column.
                                androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(horizontalArrangement, alignments.getTop(), composer, 6);
                                composer.startReplaceableGroup(-1323940314);
                                int compositeKeyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                                CompositionLocalMap compositionLocalMap2 = composer.getCurrentCompositionLocalMap();
                                Function0<ComposeUiNode> constructor2 = composeUiNode.getConstructor();
                                Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.modifierMaterializerOf(fillModifier);
                                if (!(composer.getApplier() instanceof Applier)) {
                                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                                }
                                composer.startReusableNode();
                                if (composer.getInserting()) {
                                    composer.createNode(constructor2);
                                } else {
                                    composer.useNode();
                                }
                                Composer composer3 = composer;
                                ValueClassCalls.updaterSet(composer3, measurePolicy2, composeUiNode.getSetMeasurePolicy());
                                ValueClassCalls.updaterSet(composer3, compositionLocalMap2, composeUiNode.getSetResolvedCompositionLocals());
                                Function2 compositeKeyBlock2 = composeUiNode.getSetCompositeKeyHash();
                                if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compositeKeyHash2)) {
                                    composer3.updateRememberedValue(compositeKeyHash2);
                                    composer3.apply(compositeKeyHash2, compositeKeyBlock2);
                                }
                                materializer2.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
                                composer.startReplaceableGroup(2058660585);
                                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                                FeedbackDialogKt.cancelButton(onNegative, composer, 0);
                                // The gap between the two buttons comes from the buttonSpacing
                                // dimension resource.
                                SpacerKt.Spacer(ValueClassCalls.width(companion, PrimitiveResources_androidKt.dimensionResource(AppDimens.buttonSpacing, composer, 0)), composer, 0);
                                // Send's enabled flag is whatever hasAnyReason() returns during
                                // this run of the content lambda. It is not re-checked at click
                                // time.
                                boolean sendEnabled = feedbackState.hasAnyReason();

                                // Click handler for send. It passes the feedbackState reference
                                // itself, so the receiver sees the category flags and the
                                // description as they stand at the moment of the click.
                                final class SendClick extends Lambda implements Function0 {
                                    SendClick() {
                                        super(0);
                                    }

                                    @Override
                                    public Object invoke() {
                                        submit();
                                        return Unit.INSTANCE;
                                    }

                                    public final void submit() {
                                        onPositive.invoke(feedbackState);
                                    }
                                }

                                // A fresh SendClick is built on every run of this lambda.
                                // sendButton's change check on onClick therefore sees a different
                                // object each time.
                                FeedbackDialogKt.sendButton(new SendClick(), sendEnabled, composer, 0);
                                // The row's content group, node and two outer groups close first.
                                // The column's close in the same pattern after them, mirroring the
                                // start calls above.
                                composer.endReplaceableGroup();
                                composer.endNode();
                                composer.endReplaceableGroup();
                                composer.endReplaceableGroup();
                                composer.endReplaceableGroup();
                                composer.endNode();
                                composer.endReplaceableGroup();
                                composer.endReplaceableGroup();
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                        }
                    }

                    // Hosts the column in a Surface coloured dialogBackground. The content lambda
                    // is wrapped by composableLambda with a fixed key, so Compose can track and
                    // restart it apart from the Dialog body.
                    ComposeCalls.Surface(null, null, ColorResources_androidKt.colorResource(AppColors.dialogBackground, composer3, 0), 0L, null, 0.0f, (Function2) ComposableLambdaKt.composableLambda(composer3, 1807340357, true, new FeedbackDialogContent()), composer3, 1572864, 59);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }

        // Recompose callback for the visible path. Like the hidden one, it re-enters
        // feedbackDialog with the captured arguments.
        final class FeedbackDialogRecompose extends Lambda implements Function2 {
            FeedbackDialogRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer3, int changedFlags) {
                FeedbackDialogKt.feedbackDialog(uiState, onDismissRequest, onNegativeClicked, onPositiveClicked, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        }

        // Opens the platform Dialog, which calls onDismissRequest when it wants to be dismissed.
        // Nothing here changes the visibility value on dismissal, so the dialog stays composed
        // until isVisible reads false or the caller stops calling this method.
        AndroidDialog_androidKt.Dialog(onDismissRequest, null, (Function2) ComposableLambdaKt.composableLambda(composer2, 919851009, true, new FeedbackDialogBody()), composer2, ((changed >> 3) & 14) | 384, 2);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Ends the restart group and stores the recompose lambda. A null scope means there is
        // nothing to restart, so no lambda is stored.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FeedbackDialogRecompose());
        }
    }

    /**
     * Title block: a row holding a leading spacer and the feedbackTitle string in medium weight,
     * then a vertical spacer outside the row. The titleSpacing resource gives both the leading
     * width and the trailing height.
     */
    private static final void titleText(Composer composer, int changed) {
        final class TitleTextRecompose extends Lambda implements Function2 {
            TitleTextRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer4, int changedFlags) {
                FeedbackDialogKt.titleText(composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        }

        Composer composer2 = composer.startRestartGroup(-922593471);
        // This method has no parameters of its own, so it skips whenever the caller passed zero
        // flags and the composer allows skipping. The dialog column passes zero.
        if (changed == 0 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-922593471, changed, -1, "com.elbelia.android.feature.generatecontent.feedback.TitleText (FeedbackDialog.kt:93)");
            }
            composer2.startReplaceableGroup(693286680);
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = composeUiNode.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer2.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            Composer composer3 = composer2;
            ValueClassCalls.updaterSet(composer3, measurePolicy, composeUiNode.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(composer3, compositionLocalMap, composeUiNode.getSetResolvedCompositionLocals());
            Function2 compositeKeyBlock = composeUiNode.getSetCompositeKeyHash();
            if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compositeKeyHash)) {
                composer3.updateRememberedValue(compositeKeyHash);
                composer3.apply(compositeKeyHash, compositeKeyBlock);
            }
            materializer.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // titleSpacing is read here for the leading spacer's width and read again after the
            // row for the spacer's height.
            int spacingRes = AppDimens.titleSpacing;
            float widthBefore = PrimitiveResources_androidKt.dimensionResource(spacingRes, composer2, 0);
            SpacerKt.Spacer(ValueClassCalls.width(companion, widthBefore), composer2, 0);
            String title = StringResources_androidKt.stringResource(AppStrings.feedbackTitle, composer2, 0);

            long titleColor = ColorResources_androidKt.colorResource(AppColors.titleText, composer2, 0);
            FontWeight fontWeight = FontWeight.Companion.getMedium();

            // The dimension resource is a Dp value, and its number is reused as a font size in sp:
            // a titleTextSize of 18 becomes 18sp.
            float fontSize = PrimitiveResources_androidKt.dimensionResource(AppDimens.titleTextSize, composer2, 0);
            ComposeCalls.Text(title, null, titleColor, TextUnitKt.getSp(fontSize), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 131026);

            // Closes the row's content group, node and two outer groups before the spacer, so the
            // spacer becomes a sibling below the row, not a child of it.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            // This height adds to the 16 spacer that the dialog column places right after the
            // title.
            float spacerSize = PrimitiveResources_androidKt.dimensionResource(spacingRes, composer2, 0);
            SpacerKt.Spacer(ValueClassCalls.height(companion, spacerSize), composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitleTextRecompose());
        }
    }

    /**
     * One category row: a clickable row with an 18 leading spacer, the checkbox, and the label
     * from labelRes at 14sp. Tapping anywhere on the row, or on the box itself, flips
     * categoryState's boolean state, and nothing else is written.
     */
    private static final void categoryCheckbox(final CategoryState categoryState, Composer composer, int changed) {
        final class CategoryCheckboxRecompose extends Lambda implements Function2 {
            CategoryCheckboxRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer4, int changedFlags) {
                FeedbackDialogKt.categoryCheckbox(categoryState, composer4, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        }

        Composer composer2 = composer.startRestartGroup(-1437015124);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1437015124, changed, -1, "com.elbelia.android.feature.generatecontent.feedback.CategoryCheckbox (FeedbackDialog.kt:199)");
        }

        // Row click handler. It reads the current value and writes its negation, so two taps
        // return the state to where it started.
        final class CategoryCheckboxClick extends Lambda implements Function0 {
            CategoryCheckboxClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                toggle();
                return Unit.INSTANCE;
            }

            public final void toggle() {
                categoryState.getState().setValue(!categoryState.getState().getValue().booleanValue());
            }
        }

        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // The click handler is attached to the row's own modifier, so the spacer and the label
        // respond to taps as well as the box.
        androidx.compose.ui.Modifier clickableModifier = ValueClassCalls.clickable$default(modifierCompanion, false, null, null, new CategoryCheckboxClick(), 7, null);

        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        composer2.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer2, 48);
        composer2.startReplaceableGroup(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = composeUiNode.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(clickableModifier);
        if (!(composer2.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }
        Composer composer3 = composer2;
        ValueClassCalls.updaterSet(composer3, measurePolicy, composeUiNode.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(composer3, compositionLocalMap, composeUiNode.getSetResolvedCompositionLocals());
        Function2 compositeKeyBlock = composeUiNode.getSetCompositeKeyHash();
        if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compositeKeyHash)) {
            composer3.updateRememberedValue(compositeKeyHash);
            composer3.apply(compositeKeyHash, compositeKeyBlock);
        }
        materializer.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // A fixed 18 width spacer sits before the checkbox, inside the clickable row.
        SpacerKt.Spacer(ValueClassCalls.width(modifierCompanion, 18.0F), composer2, 6);

        // Checkbox content, run inside the CompositionLocalProvider below so that it sees the
        // overridden minimum-size setting.
        final class CategoryCheckboxContent extends Lambda implements Function2 {
            CategoryCheckboxContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer4, int changedFlags) {
                if ((changedFlags & 11) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(958070992, changedFlags, -1, "com.elbelia.android.feature.generatecontent.feedback.CategoryCheckbox.<anonymous>.<anonymous> (FeedbackDialog.kt:206)");
                    }
                    androidx.compose.ui.Modifier.Companion innerCompanion = androidx.compose.ui.Modifier.Companion;
                    // The padding helper is given 8 and 4 for the space around the box.
                    float vertical = 4.0F;
                    float horizontal = 8.0F;
                    androidx.compose.ui.Modifier padded = ValueClassCalls.padding(innerCompanion, horizontal, vertical);
                    // The checked value is read from categoryState during composition, so the box
                    // shows each toggle on the next recomposition.
                    boolean checked = categoryState.getState().getValue().booleanValue();

                    long checkmarkColor = androidx.compose.ui.graphics.ColorKt.Color(0xFFFFFFFFL);
                    // The checked box uses the accent colour and the checkmark uses the
                    // white. The other colours keep the library defaults.
                    CheckboxColors colors = ComposeCalls.checkboxColors(ColorResources_androidKt.colorResource(AppColors.accent, composer4, 0), 0L, checkmarkColor, 0L, 0L, CheckboxDefaults.INSTANCE, composer4, CheckboxDefaults.$stable << 15 | 384, 26);

                    // onCheckedChange handler. The Boolean the Checkbox passes in is not used; the
                    // state is flipped from its current value, the same as the row click handler
                    // does.
                    final class CheckedChange extends Lambda implements Function1 {
                        CheckedChange() {
                            super(1);
                        }

                        @Override
                        public Object invoke(Object o) {
                            onToggle((Boolean) o);
                            return Unit.INSTANCE;
                        }

                        public final void onToggle(boolean isChecked) {
                            categoryState.getState().setValue(!categoryState.getState().getValue().booleanValue());
                        }
                    }

                    // The Checkbox gets the checked value, the handler, the padded modifier and
                    // the colours built above.
                    CheckboxKt.Checkbox(checked, new CheckedChange(), padded, false, null, colors, composer4, 0, 24);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }

        // Turns off minimum interactive size enforcement for the checkbox only, so the box is not
        // enlarged to the minimum touch size. The row click still covers the whole line.
        CompositionLocalKt.CompositionLocalProvider(InteractiveComponentSizeKt.getLocalMinimumInteractiveComponentEnforcement().provides(Boolean.FALSE), (Function2) ComposableLambdaKt.composableLambda(composer2, 958070992, true, new CategoryCheckboxContent()), composer2, ProvidedValue.$stable | 48);

        // The label text comes from the category's labelRes string resource and is drawn at a
        // fixed 14sp with no explicit colour.
        String title = StringResources_androidKt.stringResource(categoryState.getLabelRes(), composer2, 0);
        long fontSize = TextUnitKt.getSp(14);

        ComposeCalls.Text(title, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131062);
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CategoryCheckboxRecompose());
        }
    }

    /**
     * Multi-line description input bound to uiState.getDescription(). The field is full width and
     * 96 high, scrolls vertically, and has a border, rounded corners and a background from
     * resources. Its decoration draws the placeholder and the typed text in the same top-start
     * spot, and the remaining-character counter in the bottom-end corner.
     */
    private static final void descriptionTextArea(final FeedbackUiState uiState, Composer composer, int changed) {
        final class DescriptionTextAreaRecompose extends Lambda implements Function2 {
            DescriptionTextAreaRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer3, int changedFlags) {
                FeedbackDialogKt.descriptionTextArea(uiState, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        }

        Composer composer2 = composer.startRestartGroup(-287288128);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-287288128, changed, -1, "com.elbelia.android.feature.generatecontent.feedback.DescriptionTextArea (FeedbackDialog.kt:109)");
        }
        float height = 96.0F;
        androidx.compose.ui.Modifier globalModifier = ValueClassCalls.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), height);

        // A vertical scroll over the fixed 96 height lets longer text scroll inside the box
        // instead of growing it. The scroll state is remembered and starts at 0.
        androidx.compose.ui.Modifier fixModifier = ScrollKt.verticalScroll(globalModifier, ScrollKt.rememberScrollState(0, composer2, 0, 1), true, null, false);
        float borderWidth = PrimitiveResources_androidKt.dimensionResource(AppDimens.textAreaBorderWidth, composer2, 0);
        long borderColor = ColorResources_androidKt.colorResource(AppColors.textAreaBorder, composer2, 0);

        float cornerRadius = PrimitiveResources_androidKt.dimensionResource(AppDimens.textAreaCornerRadius, composer2, 0);

        // The border uses textAreaBorderWidth, the textAreaBorder colour and a rounded shape of
        // textAreaCornerRadius. The textAreaBackground colour is chained after it.
        androidx.compose.ui.Modifier textAreaModifier = ValueClassCalls.background$default(
            ComposeCalls.border(fixModifier, borderWidth, borderColor, ComposeCalls.RoundedCornerShape(cornerRadius)),
            ColorResources_androidKt.colorResource(AppColors.textAreaBackground, composer2, 0),
            null,
            2,
            null
        );

        // The text style only sets the inputText colour, through the ComposeCalls helper.
        TextStyle textStyle = ComposeCalls.textStyleOfColor(
            ColorResources_androidKt.colorResource(AppColors.inputText, composer2, 0)
        );

        // The cursor brush uses the same accent colour as the checked boxes and the enabled send
        // label.
        long cursorColor = ColorResources_androidKt.colorResource(AppColors.accent, composer2, 0);
        SolidColor cursorBrush = ComposeCalls.SolidColor(cursorColor);

        androidx.compose.ui.Modifier targetModifier = textAreaModifier;

        final class DescriptionTextChange extends Lambda implements Function1 {
            DescriptionTextChange() {
                super(1);
            }

            // Keeps at most 100 characters of the typed text
            public final void onValueChange(@NotNull String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                androidx.compose.runtime.MutableState<String> textState = uiState.getDescription();
                // Truncation happens before the state write. Pasting 130 characters stores only
                // the first 100, and the counter then shows 0.
                if (it.length() > 100) {
                    it = StringsKt.take(it, 100);
                }
                // Writes into the shared description state. BasicTextField reads
                // getDescription().getValue() when it is composed, so it receives the stored,
                // possibly shortened, text on the next recomposition.
                textState.setValue(it);
            }

            @Override
            public Object invoke(Object o1) {
                onValueChange((String) o1);
                return Unit.INSTANCE;
            }
        }

        // Decoration box lambda: it wraps BasicTextField's inner text field in a Box with three
        // children, all drawn inside the bordered background set on the field's modifier.
        final class DescriptionTextFieldContent extends Lambda implements Function3 {
            DescriptionTextFieldContent() {
                super(3);
            }

            public final void content(@NotNull Function2<? super Composer, ? super Integer, Unit> innerTextField, @Nullable Composer composer3, int changedFlags) {
                Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                // If the caller left the innerTextField flag unset, composer.changed compares the
                // lambda with the previous one and records the result in changedFlags before the
                // skip check below.
                if ((changedFlags & 14) == 0) {
                    changedFlags |= composer3.changed(innerTextField) ? 4 : 2;
                }
                if ((changedFlags & 91) == 18 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-381188406, changedFlags, -1, "com.elbelia.android.feature.generatecontent.feedback.DescriptionTextArea.<anonymous> (FeedbackDialog.kt:137)");
                    }

                    // Same 100 limit as the change handler. It is passed to counterText, so the
                    // two numbers must change together.
                    int maxLength = 100;
                    FeedbackUiState feedbackState = uiState;
                    composer3.startReplaceableGroup(733328855);
                    androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                    Alignment.Companion alignments = Alignment.Companion;
                    // Box measure policy with top-start alignment. The placeholder row and the
                    // text row both also align top-start with the same textAreaPadding, so they
                    // lie on top of each other.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignments.getTopStart(), false, composer3, 0);
                    composer3.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap compositionLocalMap = composer3.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion composeUiNode = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = composeUiNode.getConstructor();
                    Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(companion);
                    if (!(composer3.getApplier() instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    Composer composer4 = composer3;
                    ValueClassCalls.updaterSet(composer4, measurePolicy, composeUiNode.getSetMeasurePolicy());
                    ValueClassCalls.updaterSet(composer4, compositionLocalMap, composeUiNode.getSetResolvedCompositionLocals());
                    Function2 compositeKeyBlock = composeUiNode.getSetCompositeKeyHash();
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), compositeKeyHash)) {
                        composer4.updateRememberedValue(compositeKeyHash);
                        composer4.apply(compositeKeyHash, compositeKeyBlock);
                    }
                    materializer.invoke(ValueClassCalls.skippableUpdater(composer3), composer3, 0);
                    composer3.startReplaceableGroup(2058660585);
                    BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    androidx.compose.ui.Modifier aligned = boxScope.align(companion, alignments.getTopStart());
                    float textPadding = PrimitiveResources_androidKt.dimensionResource(AppDimens.textAreaPadding, composer3, 0);
                    androidx.compose.ui.Modifier paddedModifier = ValueClassCalls.padding(aligned, textPadding);
                    composer3.startReplaceableGroup(693286680);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignments.getTop(), composer3, 0);
                    composer3.startReplaceableGroup(-1323940314);
                    int compositeKeyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap compositionLocalMap2 = composer3.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> constructor2 = composeUiNode.getConstructor();
                    Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 = LayoutKt.modifierMaterializerOf(paddedModifier);
                    if (!(composer3.getApplier() instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor2);
                    } else {
                        composer3.useNode();
                    }
                    Composer composer5 = composer3;
                    ValueClassCalls.updaterSet(composer5, measurePolicy2, composeUiNode.getSetMeasurePolicy());
                    ValueClassCalls.updaterSet(composer5, compositionLocalMap2, composeUiNode.getSetResolvedCompositionLocals());
                    Function2 compositeKeyBlock2 = composeUiNode.getSetCompositeKeyHash();
                    if (composer5.getInserting() || !Intrinsics.areEqual(composer5.rememberedValue(), compositeKeyHash2)) {
                        composer5.updateRememberedValue(compositeKeyHash2);
                        composer5.apply(compositeKeyHash2, compositeKeyBlock2);
                    }
                    materializer2.invoke(ValueClassCalls.skippableUpdater(composer3), composer3, 0);
                    composer3.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The placeholder is emitted first, so the editable text emitted after it is
                    // drawn over it. Once any text is typed, placeholderText shows an empty
                    // string.
                    FeedbackDialogKt.placeholderText(feedbackState, composer3, 8);
                    composer3.endReplaceableGroup();
                    composer3.endNode();
                    composer3.endReplaceableGroup();
                    composer3.endReplaceableGroup();
                    // Second row with the same alignment and padding as the placeholder row, so
                    // the typed text starts exactly where the hint sits.
                    androidx.compose.ui.Modifier paddedModifier2 = ValueClassCalls.padding(boxScope.align(companion, alignments.getTopStart()), PrimitiveResources_androidKt.dimensionResource(AppDimens.textAreaPadding, composer3, 0));
                    composer3.startReplaceableGroup(693286680);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy3 = RowKt.rowMeasurePolicy(arrangement.getStart(), alignments.getTop(), composer3, 0);
                    composer3.startReplaceableGroup(-1323940314);
                    int compositeKeyHash3 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap compositionLocalMap3 = composer3.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> constructor3 = composeUiNode.getConstructor();
                    Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer3 = LayoutKt.modifierMaterializerOf(paddedModifier2);
                    if (!(composer3.getApplier() instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(constructor3);
                    } else {
                        composer3.useNode();
                    }
                    Composer composer6 = composer3;
                    ValueClassCalls.updaterSet(composer6, measurePolicy3, composeUiNode.getSetMeasurePolicy());
                    ValueClassCalls.updaterSet(composer6, compositionLocalMap3, composeUiNode.getSetResolvedCompositionLocals());
                    Function2 compositeKeyBlock3 = composeUiNode.getSetCompositeKeyHash();
                    if (composer6.getInserting() || !Intrinsics.areEqual(composer6.rememberedValue(), compositeKeyHash3)) {
                        composer6.updateRememberedValue(compositeKeyHash3);
                        composer6.apply(compositeKeyHash3, compositeKeyBlock3);
                    }
                    materializer3.invoke(ValueClassCalls.skippableUpdater(composer3), composer3, 0);
                    composer3.startReplaceableGroup(2058660585);
                    // The inner text field is invoked once, inside its own padded row.
                    // BasicTextField relies on this call to place the editable text.
                    innerTextField.invoke(composer3, changedFlags & 14);
                    composer3.endReplaceableGroup();
                    composer3.endNode();
                    composer3.endReplaceableGroup();
                    composer3.endReplaceableGroup();
                    // The counter sits at the bottom-end corner, padded by textAreaPadding and
                    // counterVerticalPadding, and reads the same uiState to count characters.
                    FeedbackDialogKt.counterText(ValueClassCalls.padding(boxScope.align(companion, alignments.getBottomEnd()), PrimitiveResources_androidKt.dimensionResource(AppDimens.textAreaPadding, composer3, 0), PrimitiveResources_androidKt.dimensionResource(AppDimens.counterVerticalPadding, composer3, 0)),
                            maxLength,
                            feedbackState, composer3, 560);
                    composer3.endReplaceableGroup();
                    composer3.endNode();
                    composer3.endReplaceableGroup();
                    composer3.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                content((Function2) o1, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }

        // Binds the field to the current description value. DescriptionTextChange is the only
        // writer of that value in this method. textStyle supplies the inputText colour and
        // cursorBrush the accent cursor.
        BasicTextFieldKt.BasicTextField(uiState.getDescription().getValue(), new DescriptionTextChange(), targetModifier,
            false, false, textStyle, null, null, false, 0, 0, null, null, null, cursorBrush, (
            Function3) ComposableLambdaKt.composableLambda(
                composer2, -381188406, true, new DescriptionTextFieldContent()),
                composer2,
                    0,
                    196608,
                    16344
                );


        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DescriptionTextAreaRecompose());
        }
    }

    /**
     * Shows how many of maxLength characters remain, computed from the description's current
     * length each time it composes. With maxLength 100 and a 37-character description it shows 63.
     */
    private static final void counterText(androidx.compose.ui.Modifier modifier, int maxLength, FeedbackUiState uiState, Composer composer, int changed) {
        final class CounterTextContent extends Lambda implements Function2 {
            CounterTextContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer5, int changedFlags) {
                // Re-runs counterText with the same modifier, limit and state when its scope is
                // invalidated.
                FeedbackDialogKt.counterText(modifier, maxLength, uiState, composer5, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        }

        Composer composer2 = composer.startRestartGroup(-251744709);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-251744709, changed, -1, "com.elbelia.android.feature.generatecontent.feedback.CounterText (FeedbackDialog.kt:186)");
        }
        // Number of characters still available
        String remaining = String.valueOf(maxLength - uiState.getDescription().getValue().length());

        // The counter uses the hintText colour, the same as the placeholder, in normal weight at
        // counterTextSize read as sp.
        long remainingColor = ColorResources_androidKt.colorResource(AppColors.hintText, composer2, 0);
        Composer composer3 = composer2;
        int changedInternal = changed;

        FontWeight fontWeight = FontWeight.Companion.getNormal();

        float textSize = PrimitiveResources_androidKt.dimensionResource(AppDimens.counterTextSize, composer2, 0);
        long fontSize = TextUnitKt.getSp(textSize);

        // The caller's modifier is forwarded, which is how the bottom-end alignment and padding
        // chosen in the decoration box reach the text.
        ComposeCalls.Text(remaining, modifier, remainingColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, (changedInternal << 3) & 112 | 196608, 0, 131024);

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CounterTextContent());
        }
    }

    /**
     * Hint text shown only while the description is empty. Otherwise it composes an empty string
     * in the same place, so a text node exists either way.
     */
    private static final void placeholderText(FeedbackUiState uiState, Composer composer, int changed) {
        final class PlaceholderTextContent extends Lambda implements Function2 {
            PlaceholderTextContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer3, int changedFlags) {
                FeedbackDialogKt.placeholderText(uiState, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        }

        Composer composer2 = composer.startRestartGroup(789968650);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(789968650, changed, -1, "com.elbelia.android.feature.generatecontent.feedback.PlaceholderText (FeedbackDialog.kt:167)");
        }
        // The conditional stringResource call sits in its own replaceable group, so the slot
        // layout stays consistent whether or not the resource is read.
        composer2.startReplaceableGroup(1811808612);
        // The empty check uses the description's length. For an empty description it loads
        // feedbackHint; any typed character, even a space, switches it to an empty string.
        String placeholder = ((CharSequence) uiState.getDescription().getValue()).length() == 0 ? StringResources_androidKt.stringResource(AppStrings.feedbackHint, composer2, 0) : "";
        composer2.endReplaceableGroup();

        long placeholderColor = ColorResources_androidKt.colorResource(AppColors.hintText, composer2, 0);
        FontWeight fontWeight = FontWeight.Companion.getNormal();

        float fontSize = PrimitiveResources_androidKt.dimensionResource(AppDimens.bodyTextSize, composer2, 0);

        // The hint is drawn in the hintText colour, normal weight, with bodyTextSize read as sp.
        ComposeCalls.Text(placeholder, null, placeholderColor, TextUnitKt.getSp(fontSize), null, fontWeight, null, 0L, null, null, TextUnitKt.getSp(16), 0, false, 0, 0, null, null, composer2, 196608, 6, 130002);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlaceholderTextContent());
        }
    }

    /**
     * Text button whose enabled flag and label colour both follow the enabled argument. A disabled
     * Material TextButton does not deliver clicks, so onClick runs only while a reason is
     * selected.
     */
    private static final void sendButton(Function0<Unit> onClick, boolean enabled, Composer composer, int changed) {
        final class SendButtonRecompose extends Lambda implements Function2 {
            SendButtonRecompose() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer3, int changedFlags) {
                FeedbackDialogKt.sendButton(onClick, enabled, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        }

        // dirty starts from the caller's flags. For each parameter the caller left undecided, it
        // gains a bit after onClick or enabled is compared with the previous composition.
        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(-1724812316);
        if ((changed & 14) == 0) {
            dirty = (composer2.changed(onClick) ? 4 : 2) | changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer2.changed(enabled) ? 32 : 16;
        }
        // When the combined flags show neither onClick nor enabled changed, and skipping is
        // allowed, the button is not re-emitted.
        if ((dirty & 91) == 18 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1724812316, dirty, -1, "com.elbelia.android.feature.generatecontent.feedback.SendButton (FeedbackDialog.kt:232)");
            }

            final class SendButtonContent extends Lambda implements Function3 {
                SendButtonContent() {
                    super(3);
                }

                public final void content(@NotNull RowScope rowScope, @Nullable Composer composer3, int changedFlags) {
                    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                    if ((changedFlags & 81) == 16 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-235454713, changedFlags, -1, "com.elbelia.android.feature.generatecontent.feedback.SendButton.<anonymous> (FeedbackDialog.kt:234)");
                        }
                        // The send string is upper-cased with Locale.ROOT, so the result does not
                        // depend on the casing rules of the device language.
                        String label = StringResources_androidKt.stringResource(AppStrings.send, composer3, 0).toUpperCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(label, "toUpperCase(...)");
                        long labelColor;
                        // Each colour branch has its own replaceable group, so flipping enabled
                        // swaps one colour lookup for the other without upsetting the slot table.
                        // Enabled gives the accent colour; disabled gives disabledText.
                        if (enabled) {
                            composer3.startReplaceableGroup(-419980953);
                            labelColor = ColorResources_androidKt.colorResource(AppColors.accent, composer3, 0);
                            composer3.endReplaceableGroup();
                        } else {
                            composer3.startReplaceableGroup(-419980875);
                            labelColor = ColorResources_androidKt.colorResource(AppColors.disabledText, composer3, 0);
                            composer3.endReplaceableGroup();
                        }
                        ComposeCalls.Text(label, null, labelColor, TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(AppDimens.bodyTextSize, composer3, 0)), null, null, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, null, composer3, 0, 0, 131058);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object o1, Object o2, Object o3) {
                    content((RowScope) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }

            // enabled goes both to TextButton, which decides whether clicks are delivered, and
            // into the label lambda, which picks the colour. Both read the same captured value, so
            // they agree.
            ButtonKt.TextButton(onClick, null, enabled, null, null, null, null, null, null,
                (Function3) ComposableLambdaKt.composableLambda(composer2, -235454713, true, new SendButtonContent()), composer2, (dirty << 3) & 896 | (dirty & 14) | 805306368, 506);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SendButtonRecompose());
        }
    }

    /**
     * Text button that hands onClick to TextButton and takes its label content from the shared
     * lambda in FeedbackButtonLambdas.
     */
    private static final void cancelButton(Function0<Unit> onClick, Composer composer, int changed) {
        final class CancelButtonContent extends Lambda implements Function2 {
            CancelButtonContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer3, int changedFlags) {
                FeedbackDialogKt.cancelButton(onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        }

        int dirty = changed;
        Composer composer2 = composer.startRestartGroup(511328762);
        if ((changed & 14) == 0) {
            dirty = (composer2.changed(onClick) ? 4 : 2) | changed;
        }
        // onClick is the only parameter, so the skip check looks at one flag. The button is
        // re-emitted when onClick is reported changed or skipping is not allowed.
        if ((dirty & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(511328762, dirty, -1, "com.elbelia.android.feature.generatecontent.feedback.CancelButton (FeedbackDialog.kt:221)");
            }
            // The label lambda is one shared instance, so only the onClick bits of dirty are
            // forwarded.
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, FeedbackButtonLambdas.INSTANCE.getTextButtonLabel(), composer2, (dirty & 14) | 805306368, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CancelButtonContent());
        }
    }
}
