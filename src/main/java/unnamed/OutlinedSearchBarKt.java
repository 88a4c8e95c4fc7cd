/*
 * Draws an outlined Compose search bar. OutlinedSearchBar builds a full-width bordered row holding
 * a search icon, the text field built by SearchTextFieldContent, and a clickable clear icon. The
 * typed text lives in a MutableState that the bar remembers itself; callers only read the text
 * through the two callbacks, and it starts out empty. Both composables compare each argument with
 * the previous composition so they can skip work, and both register a restart lambda. Every group
 * and node the bar opens is closed in reverse order before endRestartGroup.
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
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.IconKt;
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
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.runtime.SnapshotStateKt;
import com.elbelia.android.R;

/**
 * Compose search bar: a bordered row with a search icon, a text field, and a clear icon shown only
 * while the text is non-empty.
 */
public final class OutlinedSearchBarKt {
    /**
     * Bit 1 of defaults means the caller left out modifier, which then becomes Modifier.Companion.
     * Bits 2, 4 and 8 only mark the other three parameters as unchanged; they substitute no value,
     * since those parameters are non-null.
     */
    public static final void OutlinedSearchBar(@Nullable androidx.compose.ui.Modifier modifier, @NotNull String searchHint,
            @NotNull Function1<? super String, Unit> onTextValueChanged, @NotNull Function1<? super String, Unit> onCloseIconClicked,
            @Nullable Composer composer, int changed, int defaults) {
        // Each parameter owns a field of bits in changed/dirty: bits 1-3 modifier, 4-6 searchHint,
        // 7-9 onTextValueChanged, 10-12 onCloseIconClicked.
        int dirty = changed;
        // These checks throw before the restart group is opened, so a null argument leaves no
        // unbalanced group in the composer.
        Intrinsics.checkNotNullParameter(searchHint, "searchHint");
        Intrinsics.checkNotNullParameter(onTextValueChanged, "onTextValueChanged");
        Intrinsics.checkNotNullParameter(onCloseIconClicked, "onCloseIconClicked");
        // 921998109 is this composable's group key; the trace call below uses the same number.
        Composer currentComposer = composer.startRestartGroup(921998109);
        int modifierDefault = defaults & 1;
        androidx.compose.ui.Modifier currentModifier;
        // A defaulted modifier is marked as unchanged (6) since the default is substituted below.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (currentComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // Every parameter follows the same pattern. A defaulted one gets both bits (0x30 here),
        // and only the "same" bit of the pair survives the skip mask. An unknown one is compared:
        // 32 means different, 16 means same.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= currentComposer.changed(searchHint) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= currentComposer.changedInstance(onTextValueChanged) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= currentComposer.changedInstance(onCloseIconClicked) ? 2048 : 1024;
        }
        // 0x16db masks one bit per parameter; 1170 means all four are "same", so the whole body
        // can be skipped if the composer allows it.
        if ((dirty & 0x16db) == 1170 && currentComposer.getSkipping()) {
            // With every field reading "same", dirty is 2|16|128|1024 = 1170, so the bar skips. If
            // only searchHint changed, its field holds 32, which the mask turns to 0, giving 1154,
            // so the body runs instead.
            currentComposer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // Only now is the default modifier applied, after the skip check.
                currentModifier = androidx.compose.ui.Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(921998109, dirty, -1,
                        "com.elbelia.forum.commonui.composable.searchbar.OutlinedSearchBar (OutlinedSearchBar.kt:47)");
            }
            // A fraction of 1.0 makes the bar take the whole width its parent allows, before any
            // padding is added.
            androidx.compose.ui.Modifier fillWidthModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(currentModifier, 1.0F);
            // The call passes 2 as the padding$default mask, so the vertical padding keeps its
            // default and only horizontal insets apply.
            int horizontalPadding = R.dimen.search_bar_padding_horizontal;
            // Horizontal padding is applied both outside and inside the border, so the content is
            // inset twice by the same amount.
            androidx.compose.ui.Modifier barModifier = ValueClassCalls.padding$default(ComposeCalls.border(ValueClassCalls.padding$default(fillWidthModifier, PrimitiveResources_androidKt.dimensionResource(horizontalPadding, currentComposer, 0), 0.0F, 2, null),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.search_bar_border_width, currentComposer, 0), ColorResources_androidKt.colorResource(R.color.search_bar_border, currentComposer, 0),
                    ComposeCalls.RoundedCornerShape(PrimitiveResources_androidKt.dimensionResource(R.dimen.search_bar_corner_radius, currentComposer, 0))), PrimitiveResources_androidKt.dimensionResource(horizontalPadding, currentComposer, 0),
                    0.0F, 2, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // This group opens the Row. It is closed by the last of the endReplaceableGroup calls
            // that come after endNode.
            currentComposer.startReplaceableGroup(693286680);
            // The row starts its children at the leading edge and centres them vertically.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, currentComposer, 48);
            currentComposer.startReplaceableGroup(-1323940314);
            // The composite key hash and the composition locals read here are stored on the row
            // node further down.
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(currentComposer, 0);
            CompositionLocalMap localMap = currentComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
            // The materializer is run only after the node exists and its properties are set, and
            // it applies barModifier to that node.
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializedContent = LayoutKt.modifierMaterializerOf(barModifier);
            // The row node must be created under the expected applier type; otherwise an error is
            // raised.
            if (!(currentComposer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // This opens the row node, and endNode closes it after the icons and field are
            // emitted.
            currentComposer.startReusableNode();
            // While inserting, a new node is created; on recomposition the existing one is reused.
            if (currentComposer.getInserting()) {
                currentComposer.createNode(nodeConstructor);
            } else {
                currentComposer.useNode();
            }
            Composer updater = currentComposer;
            // The measure policy and the current composition locals are written to the node on
            // every pass through the node companion's setters.
            ValueClassCalls.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written only on insert or when it differs from the stored
            // one.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializedContent.invoke(ValueClassCalls.skippableUpdater(currentComposer), currentComposer, 0);
            // This group wraps the row's children. rowScope is passed on so the text field can use
            // weight.
            currentComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Icons.Filled icons = Icons.Filled.INSTANCE;
            ImageVector searchIcon = SearchKt.getSearch(icons);
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The search icon and the clear icon share this size and the colour below.
            int iconSize = R.dimen.search_bar_icon_size;
            androidx.compose.ui.Modifier searchIconModifier = ValueClassCalls.size(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(iconSize, currentComposer, 0));
            int iconColor = R.color.search_bar_icon;
            ComposeCalls.Icon(searchIcon, "Search Icon", searchIconModifier, ColorResources_androidKt.colorResource(iconColor, currentComposer, 0), currentComposer, 48, 0);
            // This group wraps the remember of the text state and is closed as soon as the state
            // is read.
            currentComposer.startReplaceableGroup(-1819004062);
            Object cachedState = currentComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The text state is created once with an empty string and kept across recompositions.
            if (cachedState == composerCompanion.getEmpty()) {
                cachedState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                currentComposer.updateRememberedValue(cachedState);
            }
            androidx.compose.runtime.MutableState searchTextState = (androidx.compose.runtime.MutableState) cachedState;
            currentComposer.endReplaceableGroup();
            // Reading the state value while composing makes this scope recompose whenever the text
            // changes. That is how the clear icon appears and disappears.
            String searchText = getSearchText(searchTextState);
            currentComposer.startReplaceableGroup(-1819003915);
            // The text handler is rebuilt only if the onTextValueChanged field reads "changed"
            // (256) or nothing is cached yet.
            int textCallbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
            // A caller that passes a new lambda instance on each recomposition sets 256 every
            // time, so a new handler is built each pass. Otherwise the cached handler is kept with
            // the onTextValueChanged instance it captured earlier.
            Object cachedTextChange = currentComposer.rememberedValue();
            if (textCallbackChanged != 0 || cachedTextChange == composerCompanion.getEmpty()) {
                // The handler captures both searchTextState and the onTextValueChanged value from
                // the pass that built it.
                final class SearchTextChangeHandler extends Lambda implements Function1 {
                    SearchTextChangeHandler() {
                        super(1);
                    }

                    public final void onValueChange(@NotNull String it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        // State is updated before the callback, so the callback gets the new text.
                        setSearchText(searchTextState, it);
                        onTextValueChanged.invoke(getSearchText(searchTextState));
                    }

                    @Override
                    public Object invoke(Object o) {
                        onValueChange((String) o);
                        return Unit.INSTANCE;
                    }
                }
                cachedTextChange = new SearchTextChangeHandler();
                currentComposer.updateRememberedValue(cachedTextChange);
            }
            Function1 onValueChange = (Function1) cachedTextChange;
            // The call below receives dirty & 0x70 | 6. With a changed searchHint that is 32|6 =
            // 38. The value and onValueChange fields stay 0, so SearchTextFieldContent compares
            // them itself.
            currentComposer.endReplaceableGroup();
            // dirty & 0x70 passes on the searchHint bits, which sit in the same slot for the inner
            // call; 6 marks rowScope as unchanged.
            SearchTextFieldContent(rowScope, searchHint, searchText, onValueChange, currentComposer, dirty & 0x70 | 6);
            // This group is opened and closed whether or not the clear icon is drawn, so the group
            // structure stays the same when the text empties.
            currentComposer.startReplaceableGroup(-1404774598);
            // The clear icon exists only when there is text; an empty field shows no clear action.
            if (getSearchText(searchTextState).length() > 0) {
                ImageVector clearIcon = ClearKt.getClear(icons);
                androidx.compose.ui.Modifier clearIconModifier = ValueClassCalls.size(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(iconSize, currentComposer, 0));
                currentComposer.startReplaceableGroup(-1819003596);
                // Same rule as above, for the onCloseIconClicked field (2048 means changed).
                int closeCallbackChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object cachedClear = currentComposer.rememberedValue();
                // The clear handler is memoised in a group of its own, and that group exists only
                // while there is text.
                if (closeCallbackChanged != 0 || cachedClear == composerCompanion.getEmpty()) {
                    final class ClearSearchHandler extends Lambda implements Function0 {
                        ClearSearchHandler() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            clear();
                            return Unit.INSTANCE;
                        }

                        public final void clear() {
                            // Clearing resets the state to empty, then reports the now-empty text
                            // to onCloseIconClicked.
                            setSearchText(searchTextState, "");
                            onCloseIconClicked.invoke(getSearchText(searchTextState));
                        }
                    }
                    cachedClear = new ClearSearchHandler();
                    currentComposer.updateRememberedValue(cachedClear);
                }
                Function0 onClear = (Function0) cachedClear;
                currentComposer.endReplaceableGroup();
                // The padding$default-style mask 7 on clickable leaves the first three options at
                // their defaults, so the false and nulls passed are ignored and the icon stays
                // clickable.
                ComposeCalls.Icon(clearIcon, "Clear Search Icon", ValueClassCalls.clickable$default(clearIconModifier, false, null, null, onClear, 7, null),
                        ColorResources_androidKt.colorResource(iconColor, currentComposer, 0), currentComposer, 48, 0);
            }
            // These closing calls must mirror the groups and node opened above in reverse order.
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            // This closes the row node opened by startReusableNode; the group ends on either side
            // close the groups opened around it.
            currentComposer.endNode();
            currentComposer.endReplaceableGroup();
            currentComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a restart so this scope can recompose on its own with the original arguments.
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            // This is the modifier as resolved in this pass. Since defaults is passed on
            // unchanged, a left-out modifier is substituted again when the scope restarts.
            androidx.compose.ui.Modifier finalModifier = currentModifier;
            final class OutlinedSearchBarRestart extends Lambda implements Function2 {
                OutlinedSearchBarRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * The restart's own flags are not used; the original changed is reused, with bit 1
                 * added by updateChangedFlags.
                 */
                public final void invoke(@Nullable Composer restartComposer, int ignored) {
                    // changed | 1 forces the restarted call to recompose rather than skip.
                    OutlinedSearchBar(finalModifier, searchHint, onTextValueChanged, onCloseIconClicked, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new OutlinedSearchBarRestart());
        }
    }

    /**
     * Only the bar's handlers and body read and write the remembered text, through this getter and
     * setSearchText.
     */
    private static final String getSearchText(androidx.compose.runtime.MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    private static final void setSearchText(androidx.compose.runtime.MutableState<String> mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Text field filling the remaining row width, with a transparent background and a custom
     * placeholder.
     */
    private static final void SearchTextFieldContent(RowScope rowScope, String placeholder, String value, Function1<? super String, Unit> onValueChange, Composer composer, int changed) {
        // The fields have the same layout as in OutlinedSearchBar, in order rowScope, placeholder,
        // value and onValueChange. A field already set by the caller is kept as given.
        int dirty = changed;
        Composer currentComposer = composer.startRestartGroup(-1119265862);
        if ((changed & 0xe) == 0) {
            dirty = (currentComposer.changed(rowScope) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= currentComposer.changed(placeholder) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            // value is compared by equality and comes from the bar's state, so while the user
            // types this field reads 256 and the field recomposes.
            dirty |= currentComposer.changed(value) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            // onValueChange is compared by identity. The bar passes its remembered handler, so
            // this field normally reads "same".
            dirty |= currentComposer.changedInstance(onValueChange) ? 2048 : 1024;
        }
        // All four parameters reported "same" lets the field skip recomposition.
        if ((dirty & 0x16db) == 1170 && currentComposer.getSkipping()) {
            currentComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1119265862, dirty, -1,
                        "com.elbelia.forum.commonui.composable.searchbar.SearchTextField (OutlinedSearchBar.kt:100)");
            }
            // Weight 1 with fill true makes the field take all the width left between the icons.
            androidx.compose.ui.Modifier fieldModifier = rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0F, true);
            TextFieldDefaults textFieldDefaults = TextFieldDefaults.INSTANCE;
            Color.Companion colorCompanion = Color.Companion;
            // The background and three other colour slots are transparent so that only the outer
            // border frames the field. Text and cursor colours come from resources.
            long backgroundColor = ComposeCalls.getTransparent(colorCompanion);
            long cursorColor = ColorResources_androidKt.colorResource(R.color.search_bar_cursor, currentComposer, 0);
            TextFieldColors colors = ComposeCalls.textFieldColors(ColorResources_androidKt.colorResource(R.color.search_bar_text, currentComposer, 0), 0L, backgroundColor, cursorColor, 0L, ComposeCalls.getTransparent(colorCompanion), ComposeCalls.getTransparent(colorCompanion), ComposeCalls.getTransparent(colorCompanion), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, currentComposer, 14352768, 0, 48, 2096914);
            // The placeholder lambda captures the placeholder string from this call, and it draws
            // only while the field is empty, as TextField does.
            final class SearchPlaceholder extends Lambda implements Function2 {
                SearchPlaceholder() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer placeholderComposer, int placeholderChanged) {
                    // Placeholder content skips when its composer reports no change.
                    if ((placeholderChanged & 0xb) == 2 && placeholderComposer.getSkipping()) {
                        placeholderComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1966370463, placeholderChanged, -1,
                                    "com.elbelia.forum.commonui.composable.searchbar.SearchTextField.<anonymous> (OutlinedSearchBar.kt:116)");
                        }
                        FontWeight fontWeight = FontWeight.Companion.getNormal();
                        // The dimension's number is used as an sp value, so the placeholder size
                        // follows the user's font scale.
                        long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.search_bar_text_size, placeholderComposer, 0));
                        long textColor = ColorResources_androidKt.colorResource(R.color.search_bar_icon, placeholderComposer, 0);
                        // The placeholder uses the icon colour rather than the text colour.
                        ComposeCalls.Text(placeholder, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, placeholderComposer,
                                196608, 0, 131026);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // The placeholder lambda is memoised under a fixed key so it isn't rebuilt each pass.
            ComposableLambda placeholderContent = ComposableLambdaKt.composableLambda(currentComposer, 1966370463, true, new SearchPlaceholder());
            // Shifting by 6 moves value and onValueChange bits into the first two slots expected
            // by the text field.
            int shiftedDirty = dirty >> 6;
            // Shifting by 6 moves value's bits into the first slot: a changed value (256) becomes
            // 4, and onValueChange's 2048 becomes 32 in the second slot.
            TextFieldKt.TextField(value, onValueChange, fieldModifier, false, false, null, null, (Function2) placeholderContent, null, null, false, null, null, null, true, 1, 0, null,
                    null, colors, currentComposer, shiftedDirty & 0xe | 0xc00000 | shiftedDirty & 0x70, 221184, 475000);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        // A null scope means nothing read state in this group, so no restart is registered.
        if (scope != null) {
            final class SearchTextFieldRestart extends Lambda implements Function2 {
                SearchTextFieldRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * The restart reuses the value captured in its pass. A newer value reaches the
                 * field when OutlinedSearchBar recomposes and calls it again.
                 */
                public final void invoke(@Nullable Composer restartComposer, int ignored) {
                    // changed | 1 forces recomposition on restart.
                    SearchTextFieldContent(rowScope, placeholder, value, onValueChange, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new SearchTextFieldRestart());
        }
    }
}
