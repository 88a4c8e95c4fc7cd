/*
 * Builds a search bar UI as composable functions: a full-width column with a top spacer, then a
 * row holding an input area and a close icon. The query text lives in remembered mutable state,
 * and three remembered lambdas share it: QueryChange writes each edit into it, SearchAction hands
 * its current value to onSearched when the keyboard action fires, and CloseClick empties it and
 * then calls onCloseClicked. DecorationBox lays out a search icon, a gap and a box that draws the
 * placeholder while the query is empty, followed by the inner text field. Each composable opens a
 * restart group, emits its nodes and groups, closes them in reverse order and registers a restart
 * lambda that reruns it with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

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
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.Updater;

/**
 * Holds only static functions and keeps no fields, so all state lives in the composer's slot table
 * and in the captured MutableState.
 */
public final class SearchBarKt {
    /**
     * Draws the placeholder string; restartable, so it can be recomposed alone.
     */
    private static final void showPlaceholderText(String text, Composer composer, int changed) {
        int dirty = changed;
        // The integer key identifies this group in the slot table, and the same key is passed to
        // traceEventStart below, so both must stay in step if either changes.
        Composer startRestartGroup = composer.startRestartGroup(-1834284298);
        // Bits 0xe hold the change state of text; when the caller did not supply it, the composer
        // compares the value with the last one.
        if ((changed & 0xe) == 0) {
            // 4 marks text as changed and 2 as unchanged, and OR-ing with changed keeps the
            // caller's other bits; for example changed 0 with an equal text gives dirty 2, while a
            // new text gives dirty 4.
            dirty = (startRestartGroup.changed(text) ? 4 : 2) | changed;
        }
        // Skips drawing only when text is known unchanged and the composer allows skipping.
        if ((dirty & 0xb) == 2 && startRestartGroup.getSkipping()) {
            // Worked case: dirty 2 gives 2 & 0xb = 2, so the body is skipped, while dirty 4 gives
            // 0 and the text is drawn again.
            startRestartGroup.skipToGroupEnd();
        } else {
            // Tracing runs only while a trace is active, and every traceEventStart here is matched
            // by a traceEventEnd in the same branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1834284298, dirty, -1,
                        "com.elbelia.android.communitylanding.appbar.PlaceholderText (SearchBar.kt:128)");
            }
            // The colour comes from the placeholderText colour resource and the size from a
            // dimension resource turned into sp; dirty & 0xe forwards text's change bits as the
            // first argument's bits, so the callee can skip as well.
            TextComposables.text(text, null, ColorResources_androidKt.colorResource(BaseColors.placeholderText, startRestartGroup, 0),
                    TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(BaseDimens.placeholderTextSize, startRestartGroup, 0)),
                    null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, startRestartGroup, dirty & 0xe, 0, 131058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope means this group can be recomposed by itself; the restart lambda reruns
        // the function with the same text.
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            // Captures text and the original changed value, so a rerun redraws the same string
            // without the caller taking part.
            final class PlaceholderTextRestart extends Lambda implements Function2 {
                PlaceholderTextRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerValue, Object changedValue) {
                    // The generic Function2 entry point unboxes its arguments and passes them to
                    // the typed overload.
                    invoke((Composer) composerValue, ((Number) changedValue).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int changed2) {
                    // changed | 1 sets bit 0, which lies inside the 0xb skip mask, so the rerun
                    // cannot take the skip branch.
                    SearchBarKt.accessShowPlaceholderText(text, composer2,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new PlaceholderTextRestart());
        }
    }

    /**
     * Search bar with a spacer of topSpacing dp, a text field and a close icon; the query text
     * lives in remembered state.
     */
    public static final void SearchBar(@NotNull Modifier modifier, int topSpacing,
            @NotNull Function0<Unit> onCloseClicked,
            @NotNull Function1<? super String, Unit> onSearched, @Nullable Composer composer,
            int changed) {
        int dirty = changed;
        // The body between here and endRestartGroup must run in the same group order on every
        // composition, because remembered values are read back by position.
        Composer startRestartGroup = composer.startRestartGroup(1746388621);
        // Each parameter owns three change bits: modifier 0xe, topSpacing 0x70, onCloseClicked
        // 0x380, onSearched 0x1c00; the compare runs only when the caller left them unset.
        if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            // topSpacing uses the second three-bit slot, so 32 means changed and 16 unchanged,
            // both shifted three bits left of modifier's 4 and 2.
            dirty |= startRestartGroup.changed(topSpacing) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            // Both lambda parameters use changedInstance rather than changed, with 256/128 for
            // onCloseClicked and 2048/1024 for onSearched.
            dirty |= startRestartGroup.changedInstance(onCloseClicked) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= startRestartGroup.changedInstance(onSearched) ? 2048 : 1024;
        }
        // 0x16db masks the low "changed" bit of every parameter group; 1170 means all four are
        // known unchanged, so the whole body can be skipped.
        if ((dirty & 0x16db) == 1170 && startRestartGroup.getSkipping()) {
            // Worked case: with all four parameters unchanged dirty is 2|16|128|1024 = 1170 and
            // passes the test; if only modifier changed, the 2 becomes a 4, bit 2 falls outside
            // 0x16db, the masked value is 1168 and the body runs.
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1746388621, dirty, -1, "com.elbelia.android.communitylanding.appbar.SearchBar (SearchBar.kt:44)");
            }
            // Every z(...) start must be matched by a Q() end in the same order; removing one
            // corrupts the slot table.
            startRestartGroup.startReplaceableGroup(492076859);
            // rememberedValue returns the slot stored at this position on an earlier pass, or the
            // Empty marker on the first pass, so it relies on the group order staying fixed.
            Object rememberedState = startRestartGroup.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The query state is created only on first composition and then reused, so typed text
            // survives recomposition.
            if (rememberedState == composerCompanion.getEmpty()) {
                rememberedState = SnapshotStateKt.j("", null, 2, null);
                startRestartGroup.updateRememberedValue(rememberedState);
            }
            // The cast holds because this slot is only ever filled by the state created just
            // above.
            MutableState<String> mutableState = (MutableState<String>) rememberedState;
            startRestartGroup.endReplaceableGroup();
            // The caller's modifier is stretched to full width and given the background colour
            // resource before it becomes the column's modifier.
            Modifier columnModifier = ValueClassCalls.background$default(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), ColorResources_androidKt.colorResource(AppColors.background, startRestartGroup, 0), null, 2, null);
            startRestartGroup.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            // The column stacks its children from the top and aligns them at the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // The composite key hash and current composition locals are captured before the node
            // is created, so they can be written into it below.
            int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap columnLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
            // modifierMaterializerOf turns the column modifier into the update step that is run
            // after the node exists.
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            // Layout nodes need an Applier; any other applier is reported as an error before nodes
            // are emitted.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // A new node is created when inserting; otherwise the existing node is reused and
            // updated.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(columnFactory);
            } else {
                startRestartGroup.useNode();
            }
            Composer columnUpdater = startRestartGroup;
            // updaterSet pushes the measure policy and the resolved composition locals into the
            // node that was just created or reused.
            ValueClassCalls.updaterSet(columnUpdater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when it differs, which avoids
            // redundant node updates.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            // The materialized modifier is applied through a skippable updater before the column's
            // children are emitted.
            columnContent.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The first child is a spacer whose height comes from topSpacing, which pushes the row
            // down from the column's top.
            SpacerKt.a(ValueClassCalls.height(modifierCompanion, topSpacing), startRestartGroup, 0);
            // The row spaces its children around the free width and centres them vertically.
            Arrangement.HorizontalOrVertical rowArrangement = arrangement.getSpaceAround();
            Alignment.Vertical rowAlignment = alignment.getCenterVertically();
            Modifier rowBaseModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            float smallPadding = 8;
            float topPadding = smallPadding;
            float bottomPadding = smallPadding;
            float largePadding = 16;
            // Row padding: 16 dp start, 8 dp top, 8 dp end and 8 dp bottom.
            Modifier rowModifier = ValueClassCalls.padding(rowBaseModifier,
                    largePadding,
                    topPadding,
                    smallPadding,
                    bottomPadding);
            startRestartGroup.startReplaceableGroup(693286680);
            // 54 and the other literal flag values passed in this method are change bits for the
            // callee's own parameters.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, startRestartGroup, 54);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap rowLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = uiNode.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(rowFactory);
            } else {
                startRestartGroup.useNode();
            }
            Composer rowUpdater = startRestartGroup;
            ValueClassCalls.updaterSet(rowUpdater, rowMeasurePolicy, uiNode.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            rowContent.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Reading the state here during composition subscribes SearchBar to it, so every edit
            // written by QueryChange leads to a recomposition with the new query.
            String query = (String) mutableState.getValue();
            startRestartGroup.startReplaceableGroup(381476246);
            // The value-change lambda only writes the remembered state, so it is built once and
            // never rebuilt.
            Object rememberedOnValueChange = startRestartGroup.rememberedValue();
            if (rememberedOnValueChange == composerCompanion.getEmpty()) {
                // Captures only mutableState, which is the same remembered object on every pass,
                // so one instance can be reused for the life of this composition.
                final class QueryChange extends Lambda implements Function1 {
                    QueryChange() {
                        super(1);
                    }

                    public final void onValueChange(@NotNull String it) {
                        mutableState.setValue(it);
                    }

                    @Override
                    public Object invoke(Object value) {
                        onValueChange((String) value);
                        return Unit.INSTANCE;
                    }
                }
                // Stored in the slot so later passes find it and skip building a new lambda.
                rememberedOnValueChange = new QueryChange();
                startRestartGroup.updateRememberedValue(rememberedOnValueChange);
            }
            Function1 onValueChange = (Function1) rememberedOnValueChange;
            startRestartGroup.endReplaceableGroup();
            // The field takes the rest of the row width at weight 1, is 32 dp tall, has 8 dp
            // rounded corners and 8 dp horizontal padding.
            Modifier fieldModifier = ValueClassCalls.padding$default(ValueClassCalls.background(ValueClassCalls.height(RowWeights.weight(rowScope,
                    modifierCompanion, 1.0F, false, 2, null), 32.0F), ColorResources_androidKt.colorResource(AppColors.fieldBackground, startRestartGroup, 0),
                    RoundedCornerShapeKt.e(smallPadding)), smallPadding, 0.0F,
                    2, null);
            // The ambient text style is used as the base, with the text colour resource, the
            // search text size in sp and a font weight supplied on top.
            TextStyle localTextStyle = startRestartGroup.consume(TextStyleLocals.localTextStyle());
            long fontSize = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(AppDimens.searchTextSize, startRestartGroup, 0));
            FontWeight fontWeight = FontWeight.Companion.j();
            TextStyle textStyle = TextStyle.c(localTextStyle, ColorResources_androidKt.colorResource(AppColors.text, startRestartGroup, 0), fontSize,
                    fontWeight, null, null, null, null, 0L, null, null, null, 0L, null,
                    null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null);
            // The keyboard options are built here and passed on together with the keyboard actions
            // below.
            KeyboardOptions keyboardOptions = KeyboardOptions.c(KeyboardOptions.Companion.a(), 0, false, 0,
                    ImeAction.Companion.g(), null, 23, null);
            startRestartGroup.startReplaceableGroup(381477073);
            // The search action is rebuilt only when onSearched changed (its bits read 2048), so
            // it never calls a stale callback.
            int searchChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object rememberedOnSearch = startRestartGroup.rememberedValue();
            // Rebuilt either on first composition (Empty) or when onSearched's bits read 2048; if
            // a caller passes 1024 (unchanged) the stored lambda is reused.
            if (searchChanged != 0 || rememberedOnSearch == composerCompanion.getEmpty()) {
                final class SearchAction extends Lambda implements Function1 {
                    SearchAction() {
                        super(1);
                    }

                    public final void onSearch(@NotNull KeyboardActionScope scope) {
                        // Submits the current query at the moment the IME action fires, not the
                        // value at creation.
                        onSearched.invoke(mutableState.getValue());
                    }

                    @Override
                    public Object invoke(Object value) {
                        onSearch((KeyboardActionScope) value);
                        return Unit.INSTANCE;
                    }
                }
                rememberedOnSearch = new SearchAction();
                startRestartGroup.updateRememberedValue(rememberedOnSearch);
            }
            Function1 onSearch = (Function1) rememberedOnSearch;
            startRestartGroup.endReplaceableGroup();
            // Receives the inner text field as a composable and wraps it with a search icon, an 8
            // dp gap and a box in which the placeholder sits beneath the field.
            final class DecorationBox extends Lambda implements Function3 {
                DecorationBox() {
                    super(3);
                }

                public final void decorate(@NotNull Function2<? super Composer, ? super Integer, Unit> innerTextField,
                        @Nullable Composer composer2, int changed2) {
                    // Inside the decoration box, innerTextField uses bits 0xe just as in the outer
                    // function.
                    if ((changed2 & 0xe) == 0) {
                        changed2 |= composer2.changedInstance(innerTextField) ? 4 : 2;
                    }
                    // 0x5b covers bits 0, 1, 3, 4 and 6; the value 18 needs innerTextField's bits
                    // to read 2 and the next slot to read 16, and any other pattern redraws the
                    // decoration.
                    if ((changed2 & 0x5b) == 18 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(491220649, changed2, -1,
                                    "com.elbelia.android.communitylanding.appbar.SearchBar.<anonymous>.<anonymous>.<anonymous> (SearchBar.kt:84)");
                        }
                        Alignment.Companion innerAlignment = Alignment.Companion;
                        Alignment.Vertical centerAlignment = innerAlignment.getCenterVertically();
                        MutableState<String> state = mutableState;
                        composer2.startReplaceableGroup(693286680);
                        Modifier.Companion innerModifier = Modifier.Companion;
                        // The inner row places its children from the start and centres them
                        // vertically, so icon, gap and box line up on one axis.
                        androidx.compose.ui.layout.MeasurePolicy innerRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerAlignment, composer2, 48);
                        composer2.startReplaceableGroup(-1323940314);
                        int innerRowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap innerRowLocalMap = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion innerUiNode = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> innerRowFactory = innerUiNode.getConstructor();
                        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> innerRowContent = LayoutKt.modifierMaterializerOf(innerModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(innerRowFactory);
                        } else {
                            composer2.useNode();
                        }
                        Composer innerRowUpdater = composer2;
                        ValueClassCalls.updaterSet(innerRowUpdater, innerRowPolicy, innerUiNode.getSetMeasurePolicy());
                        ValueClassCalls.updaterSet(innerRowUpdater, innerRowLocalMap, innerUiNode.getSetResolvedCompositionLocals());
                        Function2 innerRowSetKeyHash = innerUiNode.getSetCompositeKeyHash();
                        if (innerRowUpdater.getInserting() || !Intrinsics.areEqual(innerRowUpdater.rememberedValue(), innerRowKeyHash)) {
                            innerRowUpdater.updateRememberedValue(innerRowKeyHash);
                            innerRowUpdater.apply(innerRowKeyHash, innerRowSetKeyHash);
                        }
                        innerRowContent.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        RowScopeInstance innerRowScope = RowScopeInstance.INSTANCE;
                        // Padding of 4 dp is applied before the 16 dp size, which gives the search
                        // icon a smaller glyph inside its area.
                        Modifier searchIconModifier = ValueClassCalls.size(ValueClassCalls.padding(innerModifier, 4.0F),
                                16.0F);
                        // "Search icon" is passed as the icon's content description alongside its
                        // painter resource and icon colour resource.
                        IconKt.a(PainterResources_androidKt.painterResource(AppDrawables.icSearch, composer2, 0), "Search icon",
                                searchIconModifier, ColorResources_androidKt.colorResource(AppColors.icon, composer2, 0), composer2, 440, 0);
                        SpacerKt.a(ValueClassCalls.width(innerModifier, 8.0F), composer2, 6);
                        // The box takes weight 1 of the inner row, so it fills whatever width the
                        // icon and gap leave.
                        Modifier boxModifier = RowWeights.weight(innerRowScope, innerModifier, 1.0F, false, 2, null);
                        // Centre-start alignment keeps the placeholder and the typed text on the
                        // same left edge, vertically centred.
                        Alignment boxAlignment = innerAlignment.getCenterStart();
                        composer2.startReplaceableGroup(733328855);
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, composer2, 6);
                        composer2.startReplaceableGroup(-1323940314);
                        int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap boxLocalMap = composer2.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> boxFactory = innerUiNode.getConstructor();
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
                        ValueClassCalls.updaterSet(boxUpdater, boxPolicy, innerUiNode.getSetMeasurePolicy());
                        ValueClassCalls.updaterSet(boxUpdater, boxLocalMap, innerUiNode.getSetResolvedCompositionLocals());
                        Function2 boxSetKeyHash = innerUiNode.getSetCompositeKeyHash();
                        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                            boxUpdater.updateRememberedValue(boxKeyHash);
                            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                        }
                        boxContent.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        composer2.startReplaceableGroup(-290547910);
                        // The placeholder shows only while the query is empty and is drawn under
                        // the inner text field in the same box.
                        if ((((CharSequence) state.getValue()).length() == 0 ? 1 : 0) != 0) {
                            // Passing 6 sets bits 1 and 2 of the text slot, so 6 & 0xe is non-zero
                            // and the compare is skipped, and 6 & 0xb = 2 lets the placeholder
                            // skip when the composer allows it.
                            SearchBarKt.accessShowPlaceholderText("Cari di anime manga", composer2, 6);
                        }
                        composer2.endReplaceableGroup();
                        // The inner text field must be invoked exactly once, or the field will not
                        // appear or take input.
                        innerTextField.invoke(composer2, changed2 & 0xe);
                        // These end calls close, in reverse order, the groups and nodes opened for
                        // the box and inner row.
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
                }

                @Override
                public Object invoke(Object textFieldValue, Object composerValue, Object changedValue) {
                    // The generic Function3 entry point casts its three arguments and forwards
                    // them to decorate.
                    decorate((Function2) textFieldValue, (Composer) composerValue, ((Number) changedValue).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The arguments passed are the query, the remembered QueryChange, the field modifier,
            // the derived text style, the keyboard options, the keyboard actions, a solid brush in
            // the cursor colour and the decoration lambda; in KeyboardActions only the fifth slot
            // holds a value, onSearch, and the mask 47 has every low bit set except bit 4.
            BasicTextFieldKt.a(query, onValueChange, fieldModifier, false, false, textStyle, keyboardOptions,
                    new KeyboardActions(null, null, null, null, onSearch, null, 47, null), false,
                    0, 0, null, null, null, new SolidColor(ColorResources_androidKt.colorResource(AppColors.cursor, startRestartGroup, 0), null),
                    (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, 491220649, true, new DecorationBox()),
                    startRestartGroup, 48, 196608, 16152);
            // The close icon has weight 0.1 beside the field, 4 dp padding, a 16 dp size and a
            // circular clip for its ripple.
            Modifier closeBaseModifier = ClipKt.a(ValueClassCalls.size(RowWeights.weight(rowScope,
                    ValueClassCalls.padding(modifierCompanion, 4.0F), 0.1F, false, 2, null), largePadding), RoundedCornerShapeKt.h());
            startRestartGroup.startReplaceableGroup(381478586);
            // Rebuilt only when onCloseClicked changed, following the same rule as the search
            // action.
            int closeChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedOnClose = startRestartGroup.rememberedValue();
            if (closeChanged != 0 || rememberedOnClose == composerCompanion.getEmpty()) {
                // Captures mutableState and onCloseClicked; because the latter can change between
                // calls, the lambda is rebuilt whenever its bits say so.
                final class CloseClick extends Lambda implements Function0 {
                    CloseClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        clearAndClose();
                        return Unit.INSTANCE;
                    }

                    public final void clearAndClose() {
                        // The query is cleared before the close callback, so the field is empty if
                        // the bar is shown again.
                        mutableState.setValue("");
                        onCloseClicked.invoke();
                    }
                }
                // Saved in the slot, so a later pass with onCloseClicked unchanged reuses this
                // very instance.
                rememberedOnClose = new CloseClick();
                startRestartGroup.updateRememberedValue(rememberedOnClose);
            }
            Function0 onClose = (Function0) rememberedOnClose;
            startRestartGroup.endReplaceableGroup();
            // The mask 7 leaves the first three arguments at their defaults and takes onClose as
            // the click handler of the clipped icon area.
            Modifier closeModifier = ValueClassCalls.clickable$default(closeBaseModifier, false, null, null, onClose, 7, null);
            // "Close icon" is the content description, and the icon is tinted with the same icon
            // colour resource as the search icon.
            IconKt.a(PainterResources_androidKt.painterResource(AppDrawables.icClose, startRestartGroup, 0), "Close icon", closeModifier,
                    ColorResources_androidKt.colorResource(AppColors.icon, startRestartGroup, 0), startRestartGroup, 56, 0);
            // Closes the row, the column and the outer groups in reverse order of opening.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a restart that reruns SearchBar with the same arguments when its state
        // changes.
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        if (scope != null) {
            // Captures all four arguments and the original changed value, so a rerun rebuilds the
            // bar with the same inputs and the same remembered state.
            final class SearchBarRestart extends Lambda implements Function2 {
                SearchBarRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerValue, Object changedValue) {
                    invoke((Composer) composerValue, ((Number) changedValue).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int changed2) {
                    // changed | 1 sets bit 0, which is inside 0x16db, so a rerun cannot pass the
                    // 1170 skip test and always runs the body.
                    SearchBarKt.SearchBar(modifier, topSpacing, onCloseClicked, onSearched, composer2,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            // Without this registration, state changes read in this scope would have no way to
            // rerun SearchBar alone.
            scope.updateScope(new SearchBarRestart());
        }
    }

    /**
     * Public bridge so the nested lambdas can reach the private placeholder function.
     */
    public static final void accessShowPlaceholderText(String text, Composer composer, int changed) {
        // Passes every argument through unchanged, so callers get exactly the behaviour of
        // showPlaceholderText.
        showPlaceholderText(text, composer, changed);
    }
}
