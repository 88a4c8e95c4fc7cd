/*
 * Builds the Compose screen for deleting a thread: a scaffold with a back-navigating top bar, a
 * scrollable form, a confirmation dialog, a loading dialog and a snackbar host. DeleteThreadScreen
 * composes the body, which calls ShowContent and ShowDeleteDialog; those public wrappers forward
 * to the private Content and DeleteThreadDialog, and every restarter re-enters through them. State
 * lives in the view model: the delete-reason MutableState is remembered once and written by the
 * input field, and showDialog is set true by the submit button and false by the dialog's dismiss
 * request and by both of its buttons. Each function opens a restart group, closes every
 * replaceable group and node it starts, and registers a restarter so Compose can recompose it on
 * its own.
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
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextFieldColors;
import com.elbelia.android.R;

public final class DeleteThreadLayoutsKt {
    /**
     * Lays out the form as an outer column that fills the given space and scrolls vertically. Its
     * children are spread by spaceBetween, so the inner column of labels and fields sits at the
     * top and the submit button at the bottom.
     */
    private static final void Content(androidx.compose.ui.Modifier modifier, DeleteThreadViewModel viewModel, Composer composer, int changed, int defaults) {
        Composer startRestartGroup = composer.startRestartGroup(-1912014302);
        androidx.compose.ui.Modifier contentModifier;
        // Bit 1 of defaults marks the modifier as omitted. The body calls this with defaults 1 and
        // a null modifier, so 1 & 1 is 1 and Modifier.Companion is used instead of the null.
        if ((defaults & 1) != 0) {
            contentModifier = androidx.compose.ui.Modifier.Companion;
        } else {
            contentModifier = modifier;
        }
        // Trace calls come in pairs: each traceEventStart here is matched by a traceEventEnd
        // before the restart group is closed.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1912014302, changed, -1, "com.elbelia.android.feature.deletethread.Content (LayoutsDeleteThread.kt:46)");
        }
        // The field background, title border and hint colours follow the view model's dark-theme
        // flag. The submit button colour further down follows isSystemInDarkTheme instead.
        long fieldBackground = ColorResources_androidKt.colorResource(viewModel.isDarkTheme() ? R.color.fieldBackgroundDark : R.color.fieldBackgroundLight, startRestartGroup, 0);
        long disabledBorder = ColorResources_androidKt.colorResource(viewModel.isDarkTheme() ? R.color.fieldBorderDark : R.color.neutralLight, startRestartGroup, 0);
        long hintColor = ColorResources_androidKt.colorResource(viewModel.isDarkTheme() ? R.color.hintDark : R.color.neutralLight, startRestartGroup, 0);
        // The scroll state is remembered in this group, so the scroll offset survives
        // recomposition.
        androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(contentModifier, 1.0F), androidx.compose.foundation.ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1), true, null, false);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.HorizontalOrVertical outerArrangement = arrangement.getSpaceBetween();
        // Opens the outer column's layout group. It and the groups and node opened after it must
        // be closed in exactly the reverse order, as the end calls after the button do, or the
        // composer's group structure no longer matches what it recorded.
        startRestartGroup.startReplaceableGroup(-483455358);
        Alignment.Companion alignment = Alignment.Companion;
        androidx.compose.ui.layout.MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(outerArrangement, alignment.getStart(), startRestartGroup, 6);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int outerHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap outerLocals = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> outerFactory = node.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> outerContent = LayoutKt.modifierMaterializerOf(scrollModifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // On first composition the composer is inserting, so a new layout node is built from the
        // constructor; on later passes the existing node is reused in place.
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(outerFactory);
        } else {
            startRestartGroup.useNode();
        }
        Composer outerUpdater = startRestartGroup;
        // Pushes the measure policy and composition locals to the node. The composite key hash is
        // written only on insertion or when it differs from the remembered hash, so an unchanged
        // hash costs no node update.
        ValueClassCalls.updaterSet(outerUpdater, outerPolicy, node.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(outerUpdater, outerLocals, node.getSetResolvedCompositionLocals());
        Function2 outerHashSetter = node.getSetCompositeKeyHash();
        if (outerUpdater.getInserting() || !Intrinsics.areEqual(outerUpdater.rememberedValue(), outerHash)) {
            outerUpdater.updateRememberedValue(outerHash);
            outerUpdater.apply(outerHash, outerHashSetter);
        }
        // Applies the scroll modifier to the node before any children are emitted.
        outerContent.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
        // Content group of the outer column; its children run in ColumnScopeInstance.
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance outerScope = ColumnScopeInstance.INSTANCE;
        startRestartGroup.startReplaceableGroup(-483455358);
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // The inner column stacks the header and fields from the top, with spacing supplied only
        // by the explicit spacers.
        androidx.compose.ui.layout.MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int innerHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap innerLocals = startRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> innerFactory = node.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerContent = LayoutKt.modifierMaterializerOf(modifierCompanion);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(innerFactory);
        } else {
            startRestartGroup.useNode();
        }
        Composer innerUpdater = startRestartGroup;
        ValueClassCalls.updaterSet(innerUpdater, innerPolicy, node.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(innerUpdater, innerLocals, node.getSetResolvedCompositionLocals());
        Function2 innerHashSetter = node.getSetCompositeKeyHash();
        if (innerUpdater.getInserting() || !Intrinsics.areEqual(innerUpdater.rememberedValue(), innerHash)) {
            innerUpdater.updateRememberedValue(innerHash);
            innerUpdater.apply(innerHash, innerHashSetter);
        }
        innerContent.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        startRestartGroup.startReplaceableGroup(1378451961);
        // Remember pattern: on first composition the slot holds the empty marker, so the view
        // model's delete-reason state is fetched once and stored. Later passes reuse that same
        // object, which the input field both reads and writes. The cast throws if getDeleteReason
        // returns anything other than a MutableState.
        Object rememberedValue = startRestartGroup.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rememberedValue == composerCompanion.getEmpty()) {
            rememberedValue = viewModel.getDeleteReason();
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        androidx.compose.runtime.MutableState textState = (androidx.compose.runtime.MutableState) rememberedValue;
        startRestartGroup.endReplaceableGroup();
        // Every spacer and field padding on this form reuses the spacing dimension, except that
        // labelSpacing separates each label from its field.
        int spacing = R.dimen.spacing;
        androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.size(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(spacing, startRestartGroup, 0)), startRestartGroup, 0);
        String titleLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.screenTitle, startRestartGroup, 0);
        androidx.compose.ui.Modifier titleLabelModifier = ValueClassCalls.padding$default(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), PrimitiveResources_androidKt.dimensionResource(spacing, startRestartGroup, 0), 0.0F, 2, null);
        int textSize = R.dimen.textSize;
        // dimensionResource yields a Dp and getSp reuses its number as sp. For example, a textSize
        // of 16 dp becomes a 16 sp font. Every text on this screen is sized the same way.
        long labelFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(textSize, startRestartGroup, 0));
        FontWeight.Companion fontWeights = FontWeight.Companion;
        FontWeight labelWeight = fontWeights.getBold();
        ComposeCalls.Text(titleLabel, titleLabelModifier, 0L, labelFontSize, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 196608, 0, 131028);
        int labelSpacing = R.dimen.labelSpacing;
        androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.size(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(labelSpacing, startRestartGroup, 0)), startRestartGroup, 0);
        // The thread title is shown in an outlined field whose change callback is the shared
        // no-op, so typing there never changes what is displayed.
        String threadTitle = viewModel.getThread().getThreadTitle();
        androidx.compose.ui.Modifier threadTitleModifier = ValueClassCalls.padding$default(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), PrimitiveResources_androidKt.dimensionResource(spacing, startRestartGroup, 0), 0.0F, 2, null);
        TextStyle baseStyle = startRestartGroup.consume(TextKt.getLocalTextStyle());
        long fieldFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(textSize, startRestartGroup, 0));
        FontWeight fieldWeight = fontWeights.getNormal();
        // The title style overrides colour (readOnlyText), size and weight on top of the ambient
        // text style.
        TextStyle threadTitleStyle = ComposeCalls.copy$default(baseStyle, ColorResources_androidKt.colorResource(R.color.readOnlyText, startRestartGroup, 0), fieldFontSize, fieldWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
        TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
        // The title field's colours are built from the theme-dependent fieldBackground and
        // disabledBorder values.
        TextFieldColors threadTitleColors = ComposeCalls.outlinedTextFieldColors(0L, 0L, fieldBackground, 0L, 0L, 0L, 0L, disabledBorder, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, startRestartGroup, 0, 0, 48, 2097019);
        // Throws a NullPointerException when the thread has no title, before the field is
        // composed.
        Intrinsics.checkNotNull(threadTitle);
        androidx.compose.material.OutlinedTextFieldKt.OutlinedTextField(threadTitle, NoOpTextCallback.INSTANCE, threadTitleModifier, false, false, threadTitleStyle, null, null, null, null, false, null, null, null, false, 1, 0, null, null, threadTitleColors, startRestartGroup, 3120, 196608, 491472);
        androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.size(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(spacing, startRestartGroup, 0)), startRestartGroup, 0);
        ComposeCalls.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.inputLabel, startRestartGroup, 0), ValueClassCalls.padding$default(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), PrimitiveResources_androidKt.dimensionResource(spacing, startRestartGroup, 0), 0.0F, 2, null), 0L, androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(textSize, startRestartGroup, 0)), null, fontWeights.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 196608, 0, 131028);
        androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.size(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(labelSpacing, startRestartGroup, 0)), startRestartGroup, 0);
        // The input shows the remembered reason, so the field and the view model read the same
        // state object.
        String inputText = (String) textState.getValue();
        // The input spans the width, is padded by spacing and is at least inputMinHeight tall.
        androidx.compose.ui.Modifier inputModifier = ValueClassCalls.defaultMinSize$default(ValueClassCalls.padding$default(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), PrimitiveResources_androidKt.dimensionResource(spacing, startRestartGroup, 0), 0.0F, 2, null), 0.0F, PrimitiveResources_androidKt.dimensionResource(R.dimen.inputMinHeight, startRestartGroup, 0), 1, null);
        // Unlike the title style, the input style keeps the ambient colour and overrides only size
        // and weight.
        TextStyle inputStyle = ComposeCalls.copy$default(startRestartGroup.consume(TextKt.getLocalTextStyle()), 0L, androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(textSize, startRestartGroup, 0)), fontWeights.getNormal(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777209, null);
        int accent = R.color.accent;
        long focusedBorder = ColorResources_androidKt.colorResource(accent, startRestartGroup, 0);
        // The accent colour goes into two colour slots, one of them through focusedBorder.
        TextFieldColors inputColors = ComposeCalls.outlinedTextFieldColors(0L, 0L, 0L, ColorResources_androidKt.colorResource(accent, startRestartGroup, 0), 0L, focusedBorder, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, startRestartGroup, 0, 0, 48, 2097111);
        startRestartGroup.startReplaceableGroup(1378454435);
        // The change handler is also remembered once, so the field receives the same callback
        // instance on every pass. It captures textState, which is remembered in the same way, so
        // the pair stays consistent.
        Object rememberedCallback = startRestartGroup.rememberedValue();
        if (rememberedCallback == composerCompanion.getEmpty()) {
            final class TextChangeHandler extends Lambda implements Function1 {
                TextChangeHandler() {
                    super(1);
                }

                /**
                 * Writes each new value straight into the delete-reason state, which recomposes
                 * the readers of that state, including this field.
                 */
                public final void acceptText(@NotNull String it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    textState.setValue(it);
                }

                @Override
                public Object invoke(Object o) {
                    acceptText((String) o);
                    return Unit.INSTANCE;
                }
            }
            rememberedCallback = new TextChangeHandler();
            startRestartGroup.updateRememberedValue(rememberedCallback);
        }
        Function1 onTextChange = (Function1) rememberedCallback;
        startRestartGroup.endReplaceableGroup();
        // Placeholder slot: shows the inputPlaceholder string in hintColor. It is wrapped by
        // composableLambda so its identity is kept across recompositions.
        final class PlaceholderContent extends Lambda implements Function2 {
            PlaceholderContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer3, int changed3) {
                // Skips the body when the changed flags report nothing new and the composer allows
                // skipping. The other slot lambdas on this screen apply the same test.
                if ((changed3 & 0xb) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(957662142, changed3, -1, "com.elbelia.android.feature.deletethread.Content.<anonymous>.<anonymous>.<anonymous> (LayoutsDeleteThread.kt:128)");
                }
                String placeholder = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.inputPlaceholder, composer3, 0);
                long placeholderFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.textSize, composer3, 0));
                FontWeight placeholderWeight = FontWeight.Companion.getNormal();
                ComposeCalls.Text(placeholder, null, hintColor, placeholderFontSize, null, placeholderWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 196608, 0, 131026);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // Only the input field gets a placeholder, and onTextChange keeps every edit in the shared
        // state.
        androidx.compose.material.OutlinedTextFieldKt.OutlinedTextField(inputText, onTextChange, inputModifier, false, false, inputStyle, null, (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 957662142, true, new PlaceholderContent()), null, null, false, null, null, null, false, 0, 0, null, null, inputColors, startRestartGroup, 12582960, 0, 524120);
        // Closes the inner column: first its content group, then its node, then its two layout
        // groups.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        // The submit action only sets showDialog to true. Deletion waits for the dialog's delete
        // button.
        final class ShowDialogAction extends Lambda implements Function0 {
            ShowDialogAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                showDialog();
                return Unit.INSTANCE;
            }

            public final void showDialog() {
                viewModel.getShowDialog().setValue(Boolean.TRUE);
            }
        }
        ShowDialogAction showDialogAction = new ShowDialogAction();
        androidx.compose.ui.Modifier buttonModifier = ValueClassCalls.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), PrimitiveResources_androidKt.dimensionResource(spacing, startRestartGroup, 0));
        // The button is enabled only while hasDeleteReason returns true. The label colour inside
        // the button checks the same call, so a false result gives a disabled button with
        // disabledText.
        boolean isEnabled = viewModel.hasDeleteReason();
        androidx.compose.material.ButtonDefaults buttonDefaults = androidx.compose.material.ButtonDefaults.INSTANCE;
        long buttonColor;
        // Each colour branch sits in its own replaceable group with a distinct key, so a theme
        // switch swaps groups rather than mixing one branch's slots with the other's.
        if (androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(startRestartGroup, 0)) {
            startRestartGroup.startReplaceableGroup(345355775);
            buttonColor = ColorResources_androidKt.colorResource(R.color.buttonDark, startRestartGroup, 0);
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.startReplaceableGroup(345355863);
            buttonColor = ColorResources_androidKt.colorResource(R.color.buttonLight, startRestartGroup, 0);
            startRestartGroup.endReplaceableGroup();
        }
        final class ButtonContent extends Lambda implements Function3 {
            ButtonContent() {
                super(3);
            }

            /**
             * The RowScope receiver must be non-null, and the same skip test as the placeholder
             * applies before anything is drawn.
             */
            public final void content(@NotNull RowScope Button, @Nullable Composer composer3, int changed3) {
                Intrinsics.checkNotNullParameter(Button, "$this$Button");
                if ((changed3 & 0x51) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1192624888, changed3, -1, "com.elbelia.android.feature.deletethread.Content.<anonymous>.<anonymous> (LayoutsDeleteThread.kt:157)");
                }
                String buttonText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.submitLabel, composer3, 0);
                int textAlign = ComposeCalls.getCenter(TextAlign.Companion);
                // The centred label is coloured enabledText or disabledText, depending on
                // hasDeleteReason at the time this slot composes.
                ComposeCalls.Text(buttonText, null, ColorResources_androidKt.colorResource(viewModel.hasDeleteReason() ? R.color.enabledText : R.color.disabledText, composer3, 0), androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.textSize, composer3, 0)), null, FontWeight.Companion.getBold(), null, 0L, null, ComposeCalls.boxTextAlign(textAlign), 0L, 0, false, 0, 0, null, null, composer3, 196608, 0, 130514);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                content((RowScope) o1, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        // A click runs showDialogAction, and enabled follows isEnabled. The colours are built from
        // buttonColor and the disabledBackground resource.
        androidx.compose.material.ButtonKt.Button(showDialogAction, buttonModifier, isEnabled, null, null, null, null, ComposeCalls.buttonColors(buttonColor, 0L, ColorResources_androidKt.colorResource(R.color.disabledBackground, startRestartGroup, 0), 0L, startRestartGroup, 0, 10), null, (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -1192624888, true, new ButtonContent()), startRestartGroup, 805306368, 376);
        // Closes the outer column in reverse order of opening, matching the inner column's closing
        // sequence.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when there is no scope to restart. Otherwise a restarter is
        // registered, so a later invalidation recomposes only this function.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Recomposes this content with the resolved modifier when its scope is invalidated.
            final class ContentRestarter extends Lambda implements Function2 {
                ContentRestarter() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer3, int changed3) {
                    // changed | 1 sets the force bit, so the restarted call does not skip. The
                    // original defaults are passed too, so a defaulted modifier is defaulted
                    // again.
                    DeleteThreadLayoutsKt.ShowContent(contentModifier, viewModel, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new ContentRestarter());
        }
    }

    /**
     * Shows the delete confirmation dialog only while showDialog is true. When it is false, the
     * function closes its restart group early and emits nothing, but it still registers a
     * restarter so a later change to showDialog brings the dialog in.
     */
    private static final void DeleteThreadDialog(DeleteThreadViewModel viewModel, Composer composer, int changed) {
        Composer startRestartGroup = composer.startRestartGroup(757626055);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(757626055, changed, -1, "com.elbelia.android.feature.deletethread.DeleteThreadDialog (LayoutsDeleteThread.kt:173)");
        }
        if (!viewModel.getShowDialog().getValue().booleanValue()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
            if (endRestartGroup != null) {
                final class HiddenDialogRestarter extends Lambda implements Function2 {
                    HiddenDialogRestarter() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object o1, Object o2) {
                        invoke((Composer) o1, ((Number) o2).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(@Nullable Composer composer2, int changed2) {
                        DeleteThreadLayoutsKt.ShowDeleteDialog(viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    }
                }
                endRestartGroup.updateScope(new HiddenDialogRestarter());
            }
            return;
        }
        // Passed as the dialog's first argument; it only sets showDialog to false and never
        // deletes.
        final class DialogDismissRequest extends Lambda implements Function0 {
            DialogDismissRequest() {
                super(0);
            }

            @Override
            public Object invoke() {
                dismiss();
                return Unit.INSTANCE;
            }

            public final void dismiss() {
                viewModel.getShowDialog().setValue(Boolean.FALSE);
            }
        }
        DialogDismissRequest dismissCallback = new DialogDismissRequest();
        // Held in the variable named confirmButton, it renders a text button running
        // DismissDialogAction, which only hides the dialog. Its label comes from getLambda1.
        final class CancelButtonContent extends Lambda implements Function2 {
            CancelButtonContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer2, int changed2) {
                if ((changed2 & 0xb) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-224032385, changed2, -1, "com.elbelia.android.feature.deletethread.DeleteThreadDialog.<anonymous> (LayoutsDeleteThread.kt:194)");
                }
                androidx.compose.material.ButtonKt.TextButton(new DismissDialogAction(viewModel), null, false, null, null, null, null, null, null, DeleteThreadSingletons.INSTANCE.getLambda1(), composer2, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // The slot lambdas are keyed with fixed group keys, so recomposition matches them to the
        // same slots each time.
        ComposableLambda confirmButton = ComposableLambdaKt.composableLambda(startRestartGroup, -224032385, true, new CancelButtonContent());
        // Held in the variable named dismissButton, it renders a text button running
        // ConfirmDeleteAction, which hides the dialog and then deletes the thread. Its label comes
        // from getLambda2.
        final class DeleteButtonContent extends Lambda implements Function2 {
            DeleteButtonContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer2, int changed2) {
                if ((changed2 & 0xb) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(186577981, changed2, -1, "com.elbelia.android.feature.deletethread.DeleteThreadDialog.<anonymous> (LayoutsDeleteThread.kt:207)");
                }
                androidx.compose.material.ButtonKt.TextButton(new ConfirmDeleteAction(viewModel), null, false, null, null, null, null, null, null, DeleteThreadSingletons.INSTANCE.getLambda2(), composer2, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        ComposableLambda dismissButton = ComposableLambdaKt.composableLambda(startRestartGroup, 186577981, true, new DeleteButtonContent());
        DeleteThreadSingletons composables = DeleteThreadSingletons.INSTANCE;
        // The remaining two content slots come from the shared singleton lambdas getLambda3 and
        // getLambda4.
        ComposeCalls.AlertDialog(dismissCallback, (Function2) confirmButton, null, (Function2) dismissButton, composables.getLambda3(), composables.getLambda4(), null, 0L, 0L, null, startRestartGroup, 224304, 964);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Same registration as the hidden branch: both restarters re-enter through
        // ShowDeleteDialog with the force bit set.
        ScopeUpdateScope endRestartGroup2 = startRestartGroup.endRestartGroup();
        if (endRestartGroup2 != null) {
            final class DialogRestarter extends Lambda implements Function2 {
                DialogRestarter() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int changed2) {
                    DeleteThreadLayoutsKt.ShowDeleteDialog(viewModel, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup2.updateScope(new DialogRestarter());
        }
    }

    /**
     * Public entry point. viewModel must be non-null or checkNotNullParameter throws. Bit 2 of
     * defaults marks onBack as omitted: with defaults 2, 2 & 2 is 2, so the back action becomes
     * DeleteThreadBackNoOpAction.
     */
    public static final void DeleteThreadScreen(@NotNull DeleteThreadViewModel viewModel, @Nullable Function0<Unit> onBack, @Nullable Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer startRestartGroup = composer.startRestartGroup(-1082262666);
        Function0 navigateBack;
        if ((defaults & 2) != 0) {
            navigateBack = DeleteThreadBackNoOpAction.INSTANCE;
        } else {
            navigateBack = onBack;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1082262666, changed, -1, "com.elbelia.android.feature.deletethread.LayoutsDeleteThread (LayoutsDeleteThread.kt:25)");
        }
        // The top bar shows the screen title with up navigation. It captures the resolved
        // navigateBack rather than the raw onBack, so an omitted callback still yields a non-null
        // action.
        final class TopBarContent extends Lambda implements Function2 {
            TopBarContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer2, int changed2) {
                if ((changed2 & 0xb) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1766250863, changed2, -1, "com.elbelia.android.feature.deletethread.LayoutsDeleteThread.<anonymous> (LayoutsDeleteThread.kt:28)");
                }
                TopAppBars.navigationUpTopAppBarText(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.screenTitle, composer2, 0), navigateBack, null, 0.0F, composer2, 0, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        ComposableLambda topBar = ComposableLambdaKt.composableLambda(startRestartGroup, -1766250863, true, new TopBarContent());
        // Scaffold body: a box padded by the scaffold's inner padding holds, in order, the form,
        // the confirmation dialog, the loading dialog and a full-size column for the snackbar
        // host, so that column is laid over the form.
        final class BodyContent extends Lambda implements Function3 {
            BodyContent() {
                super(3);
            }

            public final void content(@NotNull PaddingValues it, @Nullable Composer composer2, int changed2) {
                Intrinsics.checkNotNullParameter(it, "it");
                // If the caller has not reported whether the padding changed, the padding is
                // compared with its previous value now, and changed or unchanged is recorded in
                // the flags before the skip test.
                if ((changed2 & 0xe) == 0) {
                    changed2 |= composer2.changed(it) ? 4 : 2;
                }
                if ((changed2 & 0x5b) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2090056200, changed2, -1, "com.elbelia.android.feature.deletethread.LayoutsDeleteThread.<anonymous> (LayoutsDeleteThread.kt:34)");
                }
                androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                androidx.compose.ui.Modifier boxModifier = PaddingKt.padding(modifierCompanion, it);
                composer2.startReplaceableGroup(733328855);
                Alignment.Companion alignment = Alignment.Companion;
                androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer2, 0);
                composer2.startReplaceableGroup(-1323940314);
                int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap boxLocals = composer2.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                Function0<ComposeUiNode> boxFactory = node.getConstructor();
                Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
                if (!(composer2.getApplier() instanceof Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(boxFactory);
                } else {
                    composer2.useNode();
                }
                Composer boxUpdater = composer2;
                ValueClassCalls.updaterSet(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
                ValueClassCalls.updaterSet(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
                Function2 boxHashSetter = node.getSetCompositeKeyHash();
                if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                    boxUpdater.updateRememberedValue(boxHash);
                    boxUpdater.apply(boxHash, boxHashSetter);
                }
                boxContent.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                // defaults 1 marks the modifier as omitted, so Content replaces this null with
                // Modifier.Companion.
                DeleteThreadLayoutsKt.ShowContent(null, viewModel, composer2, 64, 1);
                DeleteThreadLayoutsKt.ShowDeleteDialog(viewModel, composer2, 8);
                // The loading dialog follows viewModel.isLoading(), and its dismiss callback does
                // nothing.
                MemberListComposablesKt.ProgressDialog(viewModel.isLoading(), NoOpDismissAction.INSTANCE, composer2, 48);
                // Bottom arrangement places the snackbar host at the bottom edge of the padded
                // area.
                androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getBottom();
                composer2.startReplaceableGroup(-483455358);
                androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignment.getStart(), composer2, 6);
                composer2.startReplaceableGroup(-1323940314);
                int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> columnFactory = node.getConstructor();
                Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
                if (!(composer2.getApplier() instanceof Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(columnFactory);
                } else {
                    composer2.useNode();
                }
                Composer columnUpdater = composer2;
                ValueClassCalls.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                ValueClassCalls.updaterSet(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                Function2 columnHashSetter = node.getSetCompositeKeyHash();
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                    columnUpdater.updateRememberedValue(columnHash);
                    columnUpdater.apply(columnHash, columnHashSetter);
                }
                columnContent.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // The snackbar host is driven by the state returned from
                // viewModel.getErrorEvent().
                androidx.compose.material.SnackbarHostKt.SnackbarHost(viewModel.getErrorEvent(), null, null, composer2, 0, 6);
                // Closes the snackbar column and then the box, each in reverse order of opening.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                content((PaddingValues) o1, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        // The top bar and body are passed to the scaffold as composable lambdas with fixed group
        // keys.
        ComposeCalls.Scaffold(null, null, (Function2) topBar, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -2090056200, true, new BodyContent()), startRestartGroup, 384, 12582912, 131067);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ScreenRestarter extends Lambda implements Function2 {
                ScreenRestarter() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int changed2) {
                    // Passes navigateBack and the original defaults, so on restart a defaulted
                    // back action is again replaced by the no-op.
                    DeleteThreadLayoutsKt.DeleteThreadScreen(viewModel, navigateBack, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new ScreenRestarter());
        }
    }

    /**
     * Public forwarding wrapper used by the body and by Content's restarter. It adds no logic, so
     * Content's default handling still applies.
     */
    public static final void ShowContent(androidx.compose.ui.Modifier modifier, DeleteThreadViewModel viewModel, Composer composer, int changed, int defaults) {
        Content(modifier, viewModel, composer, changed, defaults);
    }

    /**
     * Forwarding wrapper used by the body and by both dialog restarters.
     */
    public static final void ShowDeleteDialog(DeleteThreadViewModel viewModel, Composer composer, int changed) {
        DeleteThreadDialog(viewModel, composer, changed);
    }
}
