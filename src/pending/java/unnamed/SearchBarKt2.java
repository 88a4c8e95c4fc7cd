/*
 * Builds a search bar with Jetpack Compose by driving the Composer directly: a column holds a row
 * (search icon, gap, text field, gap, clear icon shown only for non-empty text) and then a
 * divider. SearchBar keeps the typed text in a remembered MutableState that starts as an empty
 * string. The text field's handler writes that state and then passes the stored text to
 * onTextValueChanged; the clear icon writes "" and passes it to onCloseIconClicked. Both
 * composables pack per-parameter change bits into a dirty int, skip their body when every slot
 * reads unchanged, and register a lambda that reruns them. Composer start calls must be matched by
 * end calls in reverse order.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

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
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import com.elbelia.android.R;
import androidx.compose.runtime.Updater;

public final class SearchBarKt2 {
    /**
     * Change flags use three-bit slots per parameter: modifier under mask 14, searchHint 112,
     * onTextValueChanged 896 and onCloseIconClicked 7168. In each slot the code writes the higher
     * value (4, 32, 256, 2048) when the composer reports a change and the lower one (2, 16, 128,
     * 1024) when it does not. defaultFlags bit 1 means the caller left modifier out.
     */
    public static final void SearchBar(@Nullable androidx.compose.ui.Modifier modifier, @NotNull String searchHint, @NotNull Function1<? super String, Unit> onTextValueChanged, @NotNull Function1<? super String, Unit> onCloseIconClicked, @Nullable Composer composer, int changedBase, int defaultFlags) {
        // dirty starts from the caller's flags; a slot that is already non-zero in changedBase is
        // taken as given and not checked with the composer again.
        int dirty = changedBase;
        // The non-null arguments are checked before startRestartGroup, so a null argument fails
        // before any group is open on the composer.
        Intrinsics.checkNotNullParameter(searchHint, "searchHint");
        Intrinsics.checkNotNullParameter(onTextValueChanged, "onTextValueChanged");
        Intrinsics.checkNotNullParameter(onCloseIconClicked, "onCloseIconClicked");
        // Opens the restart group that endRestartGroup closes further down on both the skip path
        // and the compose path.
        Composer composer2 = composer.startRestartGroup(908161373);

        // A defaulted modifier gets slot value 6 without a changed() call; the actual default is
        // substituted only after the skip check.
        if ((defaultFlags & 1) != 0) {
            dirty = dirty | 6;
        } else if ((changedBase & 14) == 0) {
            dirty = dirty | ((composer2.changed(modifier)) ? 4 : 2);
        }

        // Same pattern for the other three slots: 48, 384 and 3072 are set when defaultFlags bits
        // 2, 4 and 8 are on.
        if ((defaultFlags & 2) != 0) {
            dirty = dirty | 48;
        } else if ((changedBase & 112) == 0) {
            dirty = dirty | ((composer2.changed(searchHint)) ? 32 : 16);
        }

        if ((defaultFlags & 4) != 0) {
            dirty = dirty | 384;
        } else if ((changedBase & 896) == 0) {
            dirty = dirty | ((composer2.changedInstance(onTextValueChanged)) ? 256 : 128);
        }

        if ((defaultFlags & 8) != 0) {
            dirty = dirty | 3072;
        } else if ((changedBase & 7168) == 0) {
            dirty = dirty | ((composer2.changedInstance(onCloseIconClicked)) ? 2048 : 1024);
        }

        // 5851 keeps bit 0 plus, in each slot, the unchanged value and the slot's top bit (8, 64,
        // 512, 4096). The result equals 1170 = 2+16+128+1024 only when every slot holds its
        // unchanged value, no top bit is set and bit 0 is clear; a defaulted slot of 6 contains 2
        // and passes. Example: if searchHint changed, its slot holds 32, the masked value is
        // 2+128+1024 = 1154, and the body runs.
        if ((dirty & 5851) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            // From here on the body works with Modifier.Companion instead of whatever value the
            // caller passed for the omitted modifier.
            if ((defaultFlags & 1) != 0) {
                modifier = androidx.compose.ui.Modifier.Companion;
            }
            // Tracing starts only when a trace is active; the matching traceEventEnd closes it at
            // the end of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(908161373, dirty, -1, "com.elbelia.forum.commonui.composable.searchbar.SearchBar (SearchBar.kt:45)");
            }
            // Outer modifier: full width, filled with the surface colour, then padded with the
            // contentPadding dimension in three of the four padding arguments and 0 in the second.
            androidx.compose.ui.Modifier modifierComposed =
                    ValueClassCalls.padding$default(
                            ValueClassCalls.background$default(
                                    SizeKt.fillMaxWidth(modifier, 1.0F),
                                    ColorResourcesKt.colorResource(ThemeColors.surface, composer2, 0),
                                    null, 2, null),
                            DimensionResourcesKt.dimensionResource(R.dimen.contentPadding, composer2, 0),
                            0.0f,
                            DimensionResourcesKt.dimensionResource(R.dimen.contentPadding, composer2, 0),
                            DimensionResourcesKt.dimensionResource(R.dimen.contentPadding, composer2, 0), 2,
                            null);
            // Column setup: the groups and the node opened from here are closed in reverse order
            // after the divider, so any new child must keep that nesting intact.
            composer2.startReplaceableGroup(-483455358);
            Arrangement fxVar = Arrangement.INSTANCE;
            Arrangement.Vertical verticalArrangement = fxVar.getTop();
            Alignment.Companion companion = Alignment.Companion;
            // The column stacks its children from the top and aligns them at the start edge.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, companion.getStart(), composer2, 0);
            composer2.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap composition = composer2.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> function0 = companion2.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(modifierComposed);
            // The node calls below need the composer's applier to be an Applier; otherwise
            // invalidApplier is called.
            if (!(composer2.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            composer2.startReusableNode();

            // On first composition a layout node is created from the constructor; on later passes
            // the existing node is reused.
            if (composer2.getInserting()) {
                composer2.createNode(function0);
            } else {
                composer2.useNode();
            }

            // Measure policy and composition locals are set on each pass; the composite key hash
            // is applied only when inserting or when it differs from the remembered copy, which is
            // then updated.
            Composer columnUpdater = composer2;
            ValueClassCalls.updaterSet(columnUpdater, columnMeasurePolicy, companion2.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(columnUpdater, composition, companion2.getSetResolvedCompositionLocals());
            Function2 function2 = companion2.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), compositeKeyHash)) {
                columnUpdater.updateRememberedValue(compositeKeyHash);
                columnUpdater.apply(compositeKeyHash, function2);
            }

            // Applies the column modifier to the current node before any child is emitted.
            columnContent.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The inner row spans the full width and centres children vertically; it repeats the
            // column's group and node pattern.
            androidx.compose.ui.Modifier modifierMako = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            Alignment.Vertical centerVertically = companion.getCenterVertically();
            composer2.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy =
                    RowKt.rowMeasurePolicy(fxVar.getStart(), centerVertically, composer2, 48);
            composer2.startReplaceableGroup(-1323940314);
            int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
            CompositionLocalMap rowComposition = composer2.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowConstructor = companion2.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent =
                    LayoutKt.modifierMaterializerOf(modifierMako);
            if (!(composer2.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            composer2.startReusableNode();

            if (composer2.getInserting()) {
                composer2.createNode(rowConstructor);
            } else {
                composer2.useNode();
            }

            Composer rowUpdater = composer2;
            ValueClassCalls.updaterSet(rowUpdater, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(rowUpdater, rowComposition, companion2.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = companion2.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }

            rowContent.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, 0);
            composer2.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Icons.Filled filledIcons = Icons.Filled.INSTANCE;
            // Leading search icon sized by iconSize and tinted with secondaryText, followed by an
            // iconSpacing gap.
            IconKt.Icon(SearchKt.getSearch(filledIcons), "Search Icon", ValueClassCalls.size(androidx.compose.ui.Modifier.Companion, DimensionResourcesKt.dimensionResource(R.dimen.iconSize, composer2, 0)), ColorResourcesKt.colorResource(ThemeColors.secondaryText, composer2, 0), composer2, 48, 0);
            SpacerKt.Spacer(ValueClassCalls.width(androidx.compose.ui.Modifier.Companion, DimensionResourcesKt.dimensionResource(R.dimen.iconSpacing, composer2, 0)), composer2, 0);
            // The text state is created with "" only when the slot holds the Empty marker, so
            // later passes get the same MutableState back and keep the typed text.
            composer2.startReplaceableGroup(79817276);
            Object remembered = composer2.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = SnapshotStateKt.mutableStateOf$default("", null, 2, null);
                composer2.updateRememberedValue(remembered);
            }
            MutableState<String> mutableState = (MutableState<String>) remembered;
            composer2.endReplaceableGroup();
            // Text for this pass; the clear-icon check below reads the same state again.
            String searchText = readText(mutableState);
            composer2.startReplaceableGroup(79817439);
            // True only when onTextValueChanged's slot holds 256, the changed value; the handler
            // is then rebuilt so it captures the new callback rather than the remembered old one.
            boolean textCallbackChanged = (dirty & 896) == 256;
            Object rememberedValue = composer2.rememberedValue();
            if (textCallbackChanged || rememberedValue == Composer.Companion.getEmpty()) {
                // Handler for text edits: it writes the new text into mutableState first and then
                // reads it back for onTextValueChanged, so the callback gets the text just stored.
                // Typing "ab" sets the state to "ab" and invokes the callback with "ab".
                final class TextChangedHandler extends Lambda implements Function1 {
                    TextChangedHandler() {
                        super(1);
                    }

                    public final void onValueChanged(@NotNull String text) {
                        Intrinsics.checkNotNullParameter(text, "it");
                        writeText(mutableState, text);
                        onTextValueChanged.invoke(getSearchText(mutableState));
                    }

                    /**
                     * Function1 entry point: casts the argument to String, handles it and returns
                     * Unit.
                     */
                    @Override
                    public Object invoke(Object p1) {
                        onValueChanged((String) p1);
                        return Unit.INSTANCE;
                    }
                }
                rememberedValue = new TextChangedHandler();

                composer2.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            composer2.endReplaceableGroup();
            // Flags for SearchTextField: 6 fills the row-scope slot, and dirty & 112 passes
            // unshifted because searchHint and hint are both second parameters. The text and
            // handler slots stay 0, so SearchTextField asks the composer about them itself.
            SearchTextField(
                    rowScope,
                    searchHint,
                    searchText,
                    function1,
                    composer2,
                    6 | (dirty & 112)
            );
            // The trailing gap is emitted even when the clear icon is not.
            SpacerKt.Spacer(ValueClassCalls.width(androidx.compose.ui.Modifier.Companion, DimensionResourcesKt.dimensionResource(R.dimen.iconSpacing, composer2, 0)), composer2, 0);
            // The clear icon sits in its own group and appears only while the stored text is
            // non-empty; for "" the group stays empty.
            composer2.startReplaceableGroup(709903634);
            if (readText(mutableState).length() > 0) {
                ImageVector clearIcon = ClearKt.getClear(filledIcons);
                androidx.compose.ui.Modifier clearIconModifier = ValueClassCalls.size(androidx.compose.ui.Modifier.Companion, DimensionResourcesKt.dimensionResource(R.dimen.iconSize, composer2, 0));
                composer2.startReplaceableGroup(79817887);
                // Same rebuild rule as the text handler, using onCloseIconClicked's slot, where
                // 2048 means changed.
                boolean closeCallbackChanged = (dirty & 7168) == 2048;
                Object clearHandler = composer2.rememberedValue();
                if (closeCallbackChanged || clearHandler == Composer.Companion.getEmpty()) {
                    // Clear handler: writes "" into the state, then passes the state's value, now
                    // "", to onCloseIconClicked.
                    final class ClearClickHandler extends Lambda implements Function0 {
                        ClearClickHandler() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            clearText();
                            return Unit.INSTANCE;
                        }

                        public final void clearText() {
                            writeText(mutableState, "");
                            onCloseIconClicked.invoke(getSearchText(mutableState));
                        }
                    }
                    clearHandler = new ClearClickHandler();
                    composer2.updateRememberedValue(clearHandler);
                }
                Function0 onClearClick = (Function0) clearHandler;
                composer2.endReplaceableGroup();
                // Clear icon uses the same size and tint as the search icon and runs onClearClick
                // when clicked.
                IconKt.Icon(
                        clearIcon,
                        "Clear Search Icon",
                        ValueClassCalls.clickable$default(clearIconModifier, false, null, null, onClearClick, 7, null),
                        ColorResourcesKt.colorResource(ThemeColors.secondaryText, composer2, 0),
                        composer2, 48, 0
                );
            }

            // Closes, in reverse order, the clear-icon group, the row content group, the row node
            // and the row's two setup groups.
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            // Full-width divider below the row, still inside the column, with dividerHeight
            // thickness and the divider colour.
            DividerKt.Divider(
                    ValueClassCalls.height(
                            SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F),
                            DimensionResourcesKt.dimensionResource(R.dimen.dividerHeight, composer2, 0)
                    ),
                    ColorResourcesKt.colorResource(ThemeColors.divider, composer2, 0),
                    0.0f, 0.0f, composer2, 0, 12
            );
            // Closes the column content group, the column node and its two setup groups, in
            // reverse order of opening.
            composer2.endReplaceableGroup();
            composer2.endNode();
            composer2.endReplaceableGroup();
            composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // A non-null scope gets a lambda that can rerun SearchBar on its own.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Copy needed because modifier is reassigned above and a local class may only capture
            // effectively final variables; it holds Modifier.Companion when the default was
            // applied.
            androidx.compose.ui.Modifier finalModifier = modifier;
            final class SearchBarContent extends Lambda implements Function2 {
                SearchBarContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * Reruns with the original arguments, changedBase with bit 0 set passed through
                 * updateChangedFlags, and the same defaultFlags; the composer given to the lambda
                 * replaces the original one and changedNested is not used.
                 */
                public final void invoke(@Nullable Composer composer, int changedNested) {
                    SearchBar(finalModifier, searchHint, onTextValueChanged, onCloseIconClicked, composer, RecomposeScopeKt.updateChangedFlags(changedBase | 1), defaultFlags);
                }
            }
            scopeUpdateScope.updateScope(new SearchBarContent());
        }
    }

    /**
     * readText and writeText are the only code here that touches the state's value; getSearchText
     * and setSearchText forward to them.
     */
    private static final String readText(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    private static final void writeText(MutableState<String> textState, String text) {
        textState.setValue(text);
    }

    /**
     * Uses the same slot layout as SearchBar: scope 14, hint 112, text 896, callback 7168; text is
     * compared with changed() and the callback with changedInstance().
     */
    private static final void SearchTextField(RowScope scope, String hint, String text, Function1<? super String, Unit> onTextValueChanged, Composer composer, int currentChanged) {
        int dirty = currentChanged;
        Composer composer2 = composer.startRestartGroup(-572221896);
        // Slots already filled by the caller are not checked again; SearchBar fills the scope and
        // hint slots.
        if ((currentChanged & 14) == 0) {
            dirty = dirty | ((composer2.changed(scope)) ? 4 : 2);
        }
        if ((currentChanged & 112) == 0) {
            dirty = dirty | ((composer2.changed(hint)) ? 32 : 16);
        }
        if ((currentChanged & 896) == 0) {
            dirty = dirty | ((composer2.changed(text)) ? 256 : 128);
        }
        if ((currentChanged & 7168) == 0) {
            dirty = dirty | ((composer2.changedInstance(onTextValueChanged)) ? 2048 : 1024);
        }
        // Skips under the same 5851 == 1170 rule as SearchBar.
        if ((dirty & 5851) == 1170 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-572221896, dirty, -1, "com.elbelia.forum.commonui.composable.searchbar.SearchTextField (SearchBar.kt:107)");
            }
            // Gives the field weight 1.0 within the row scope.
            androidx.compose.ui.Modifier weightModifier = RowScopeDefaults.weight(scope, androidx.compose.ui.Modifier.Companion, 1.0f, false, 2, null);
            TextFieldDefaults defaults = TextFieldDefaults.INSTANCE;
            Color.Companion colorCompanion = Color.Companion;
            long transparent = colorCompanion.getTransparent();
            long colorPrimary = ColorResourcesKt.colorResource(ThemeColors.primary, composer2, 0);
            long colorPrimaryLight = ColorResourcesKt.colorResource(ThemeColors.primaryLight, composer2, 0);
            // Colours: primaryLight first, transparent third and sixth to eighth, primary fourth;
            // the remaining colour arguments are 0L.
            TextFieldColors textFieldColors = defaults.textFieldColors(
                    colorPrimaryLight,
                    0L,
                    transparent,
                    colorPrimary,
                    0L,
                    colorCompanion.getTransparent(),
                    colorCompanion.getTransparent(),
                    colorCompanion.getTransparent(),
                    0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L,
                    0L, 0L, composer2, 14352768, 0, 48, 2096914
            );
            // Placeholder content: shows hint in normal weight, secondaryText colour and the
            // hintTextSize dimension converted with getSp; it skips when its flags masked with 11
            // equal 2 and the composer allows skipping.
            final class SearchTextFieldPlaceholder extends Lambda implements Function2 {
                SearchTextFieldPlaceholder() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer placeholderComposer, int changedNested2) {
                    if ((changedNested2 & 11) == 2 && placeholderComposer.getSkipping()) {
                        placeholderComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-867213795, changedNested2, -1, "com.elbelia.forum.commonui.composable.searchbar.SearchTextField.<anonymous> (SearchBar.kt:123)");
                        }
                        FontWeight fontWeight = FontWeight.Companion.getNormal();
                        long fontSize = TextUnitKt.getSp(DimensionResourcesKt.dimensionResource(R.dimen.hintTextSize, placeholderComposer, 0));
                        long hintColor = ColorResourcesKt.colorResource(ThemeColors.secondaryText, placeholderComposer, 0);
                        TextKt.Text(
                                hint,
                                null, hintColor, fontSize,
                                null, fontWeight, null,
                                0L, null, null,
                                0L, 0, false,
                                0, 0, null, null, placeholderComposer, 196608, 0, 131026
                        );
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // Wraps the placeholder under the same key its traceEventStart uses.
            ComposableLambda commonComposablePlaceholder = ComposableLambdaKt.composableLambda(composer2, -867213795, true, new SearchTextFieldPlaceholder());
            // Shifting by 6 moves the text slot (896) onto mask 14 and the callback slot (7168)
            // onto mask 112, matching TextField's first two parameters, text and
            // onTextValueChanged. Example: changed text gives 256, and 256 >> 6 = 4, the changed
            // value of the first slot.
            int textFieldGroupHintDirty = (dirty >> 6);
            // The field shows the text argument; edits go to onTextValueChanged, which in
            // SearchBar writes the remembered state that supplies the next text value.
            TextFieldKt.TextField(
                    text, onTextValueChanged, weightModifier, false, false, null, null, (Function2) commonComposablePlaceholder,
                    null, null, false, null, null, null, true, 1, 0, null,
                    null, textFieldColors, composer2, textFieldGroupHintDirty & 14 | 12582912 | textFieldGroupHintDirty & 112, 221184, 475000
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Same restart pattern as SearchBar: reruns SearchTextField with the captured arguments
        // and currentChanged with bit 0 set passed through updateChangedFlags.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            final class SearchTextFieldContent extends Lambda implements Function2 {
                SearchTextFieldContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((Composer) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer hostComposer2, int changedNested3) {
                    SearchTextField(scope, hint, text, onTextValueChanged, hostComposer2, RecomposeScopeKt.updateChangedFlags(currentChanged | 1));
                }
            }
            scopeUpdateScope.updateScope(new SearchTextFieldContent());
        }
    }

    /**
     * getSearchText is how both handlers in SearchBar read the state back after writing it.
     */
    public static final String getSearchText(MutableState mutableState) {
        return readText(mutableState);
    }

    public static final void setSearchText(MutableState textState, String text) {
        writeText(textState, text);
    }

    /**
     * Calls the private SearchTextField unchanged, so currentChanged must follow its slot layout.
     */
    public static final void showSearchTextField(RowScope scope, String hint, String text, Function1 onTextValueChanged, Composer composer, int currentChanged) {
        SearchTextField(scope, hint, text, onTextValueChanged, composer, currentChanged);
    }
}
