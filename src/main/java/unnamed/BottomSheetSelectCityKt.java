/*
 * Draws a city-picker bottom sheet with Jetpack Compose by calling the Composer API directly.
 * drawBottomSheetSelectCity is the only public entry point. It stacks a drag handle, a title, a
 * detect-location row, a search field, and then either the scrollable city list or a not-found
 * label, all inside one column. User actions become SelectCityEvent values and go to the view
 * model's handleEvent: Filter on each text change, SelectCity with a city id on a row tap, and
 * Dismiss on the location row. Every drawing method opens a restart group, closes the groups and
 * nodes it opens in reverse order, and registers an updateScope lambda whenever the runtime hands
 * back a scope.
 */
package unnamed;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.foundation.layout.PaddingKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ZIndexModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.runtime.Updater;

public final class BottomSheetSelectCityKt {
    /**
     * Composes the whole sheet from the view model's state. The int i holds the caller's change
     * flags. Unlike the parameterless helpers below, this method never tests them or the
     * composer's skipping state, so its body runs in full each time it is invoked. The view model
     * is captured by every callback and by the restart lambda, so the same instance drives all
     * events and later recompositions.
     */
    public static final void drawBottomSheetSelectCity(@NotNull final SelectCityViewModel selectCityViewModel, @Nullable Composer composer, final int i) {
        // A null view model throws here, before any group is opened, so the composer's group stack
        // is never left half built. The reported parameter name is "viewModel".
        Intrinsics.checkNotNullParameter(selectCityViewModel, "viewModel");
        // Opens this function's restart group under a fixed key. It must be closed by the
        // endRestartGroup call near the end of the method, after all inner groups and the node are
        // closed.
        Composer startRestartGroup = composer.startRestartGroup(1724024863);
        // Tracing runs only while a trace is active. Each traceEventStart here is matched by a
        // traceEventEnd guarded by the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1724024863, i, -1, "com.elbelia.forum.feature.home.selectcity.BottomSheetSelectCity (BottomSheetSelectCity.kt:49)");
        }
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // The sheet takes the full width and 70 percent of the maximum height constraint. For
        // example, under a 1000 px height limit the column is 700 px tall.
        androidx.compose.ui.Modifier sizeModifier = androidx.compose.foundation.layout.SizeKt.fillMaxHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 0.7f);
        // Gives the theme-dependent colour lookup its own replaceable group, so the composable
        // call inside either branch keeps a stable slot position.
        startRestartGroup.startReplaceableGroup(-116536016);
        // Dark system theme takes the gray_700 colour resource. Otherwise the background is plain
        // white.
        long backgroundColor = androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(startRestartGroup, 0) ? ColorResources_androidKt.colorResource(com.elbelia.android.R.color.gray_700, startRestartGroup, 6) : ComposeCalls.getWhite(Color.Companion);
        startRestartGroup.endReplaceableGroup();
        // Both top corners are rounded with bottomsheet_corner_radius, while the two bottom
        // corners get 0, so only the upper edge of the sheet is curved.
        androidx.compose.ui.Modifier backgroundModifier = ValueClassCalls.background(sizeModifier, backgroundColor,
                ComposeCalls.RoundedCornerShape$default(PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.bottomsheet_corner_radius, startRestartGroup, 6),
                        PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.bottomsheet_corner_radius, startRestartGroup, 6), 0.0f, 0.0f, 12, null));
        // Starts the column layout. This group, the inner layout group, the node and the content
        // group are closed in reverse order at the end of the method, and any imbalance would
        // corrupt the slot table.
        startRestartGroup.startReplaceableGroup(-483455358);
        // Children are placed top to bottom and aligned to the start edge.
        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        // The composite key hash identifies this position in the composition. It is stored on the
        // layout node further down.
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap compositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.modifierMaterializerOf(backgroundModifier);
        // Calls invalidApplier, which fails, when the composer has no applier able to take layout
        // nodes.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // On the first composition a new layout node is built from the constructor. On later
        // passes the node already in that slot is reused.
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = startRestartGroup;
        // Installs the column measure policy and the current composition locals on the node.
        ValueClassCalls.updaterSet(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater, compositionLocalMap, companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The hash is remembered in the slot table and pushed to the node only when inserting or
        // when it differs, so an unchanged position does not rewrite the node on each pass.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // Applies the modifier chain (size, background, rounded shape) to the node that was just
        // created or reused.
        modifierMaterializerOf.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
        // The content group holds every child of the column. All children must be emitted before
        // it closes.
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // A small spacer comes first, then a space_normal spacer separates each later section,
        // which keeps the vertical rhythm of the sheet.
        SpacerKt.Spacer(ValueClassCalls.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_small, startRestartGroup, 6)), startRestartGroup, 0);
        drawBottomSheetHandle(startRestartGroup, 0);
        SpacerKt.Spacer(ValueClassCalls.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_normal, startRestartGroup, 6)), startRestartGroup, 0);
        drawTitle(startRestartGroup, 0);
        SpacerKt.Spacer(ValueClassCalls.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_normal, startRestartGroup, 6)), startRestartGroup, 0);
        // Adapts the view model's handleEvent into a one-argument function bound to that view
        // model, so child composables can raise events without holding the view model.
        final class LocationEventReference extends FunctionReferenceImpl implements Function1 {
            LocationEventReference(Object viewModel) {
                // Records arity 1, the bound view model, the owner class, the method name and its
                // signature. FunctionReference equality compares these, so a new reference to the
                // same view model can compare equal to the previous one.
                super(1, viewModel, SelectCityViewModel.class, "handleEvent", "handleEvent(Lunnamed/SelectCityEvent;)V", 0);
            }

            @Override
            public Unit invoke(Object p0) {
                // The argument is cast to SelectCityEvent, so any other type throws
                // ClassCastException before reaching the view model.
                dispatchEvent((SelectCityEvent) p0);
                return Unit.INSTANCE;
            }

            public final void dispatchEvent(@NotNull SelectCityEvent event) {
                // A null event throws here under the name "p0" instead of reaching handleEvent.
                Intrinsics.checkNotNullParameter(event, "p0");
                ((SelectCityViewModel) this.receiver).handleEvent(event);
            }
        }
        // A new reference object is built on every pass. drawLocationAccess relies on
        // composer.changed, which uses equality, to decide whether it can skip.
        drawLocationAccess(new LocationEventReference(selectCityViewModel), startRestartGroup, 0);
        SpacerKt.Spacer(ValueClassCalls.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_normal, startRestartGroup, 6)), startRestartGroup, 0);
        // The search field gets zIndex 1 so it draws above siblings with a lower z in this column.
        // Its hint text is label_searchcity. Both callbacks wrap the text in
        // SelectCityEvent.Filter and forward it, so either path triggers the same filtering.
        OutlinedSearchBarKt.OutlinedSearchBar(ZIndexModifierKt.zIndex(modifierCompanion, 1.0f), androidx.compose.ui.res.StringResources_androidKt.stringResource(com.elbelia.android.R.string.label_searchcity, startRestartGroup, 6), new Function1<String, Unit>() {
            // Null text throws before a Filter event is built.
            public final void onTextChanged(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                selectCityViewModel.handleEvent(new SelectCityEvent.Filter(text));
            }

            @Override
            public Unit invoke(String str) {
                onTextChanged(str);
                return Unit.INSTANCE;
            }
        }, new Function1<String, Unit>() {
            // Same forwarding as the first callback: each text value becomes a new Filter event on
            // the captured view model.
            public final void onTextChanged(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                selectCityViewModel.handleEvent(new SelectCityEvent.Filter(text));
            }

            @Override
            public Unit invoke(String str) {
                onTextChanged(str);
                return Unit.INSTANCE;
            }
        }, startRestartGroup, 6, 0);
        // Separates the search field from the results section below.
        SpacerKt.Spacer(ValueClassCalls.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_normal, startRestartGroup, 6)), startRestartGroup, 0);
        // The empty flag's current value is read while composing. When it is false the list is
        // drawn, and when it is true only the not-found label is drawn.
        if (!selectCityViewModel.getEmptyFlow().getValue()) {
            // The two branches use different group keys, so switching between list and label
            // replaces the group's contents instead of matching slots from the other branch.
            startRestartGroup.startReplaceableGroup(663308902);
            // A second bound reference to handleEvent, used for row taps inside the list.
            final class ListEventReference extends FunctionReferenceImpl implements Function1 {
                ListEventReference(Object viewModel) {
                    super(1, viewModel, SelectCityViewModel.class, "handleEvent", "handleEvent(Lunnamed/SelectCityEvent;)V", 0);
                }

                @Override
                public Unit invoke(Object p0) {
                    dispatchEvent((SelectCityEvent) p0);
                    return Unit.INSTANCE;
                }

                public final void dispatchEvent(@NotNull SelectCityEvent event) {
                    Intrinsics.checkNotNullParameter(event, "p0");
                    ((SelectCityViewModel) this.receiver).handleEvent(event);
                }
            }
            // The cities value is cast to List<City>. The current city id is collected as Compose
            // state, so a new current city re-runs this scope and moves the highlight.
            drawListCities((List) selectCityViewModel.getCitiesState().getValue(), SnapshotStateKt.collectAsState(selectCityViewModel.getCurrentCity(), null, startRestartGroup, 8, 1).getValue(), new ListEventReference(selectCityViewModel), startRestartGroup, 8);
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.startReplaceableGroup(663309133);
            // Shown instead of the list whenever the empty flag is true.
            drawLabelCityNotFound(startRestartGroup, 0);
            startRestartGroup.endReplaceableGroup();
        }
        // A trailing space_normal spacer keeps the last section away from the sheet's bottom edge.
        SpacerKt.Spacer(ValueClassCalls.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_normal, startRestartGroup, 6)), startRestartGroup, 0);
        // Closes the content group, the node and the two layout groups in the reverse order they
        // were opened.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it. In that
        // case no restart lambda is needed.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The registered lambda lets the runtime re-run only this function later, using the
            // same captured view model.
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer num) {
                    invoke(composer3, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer3, int i4) {
                    // ORing in bit 0 and passing the result through updateChangedFlags marks the
                    // rerun as forced, so it does not rely on the original caller's flags.
                    BottomSheetSelectCityKt.drawBottomSheetSelectCity(selectCityViewModel, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    /**
     * Draws one tappable city row. isSelected switches the text to green and appends a check icon.
     * There is no skip check, so the row recomposes on every call from drawListCities.
     */
    private static final void drawItemCity(final City city, final boolean isSelected, final Function1<? super SelectCityEvent, Unit> onClick, Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1860210419);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1860210419, i, -1, "com.elbelia.forum.feature.home.selectcity.ItemCity (BottomSheetSelectCity.kt:147)");
        }
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // fillMaxWidth comes first, then clickable, then padding. Because clickable sits outside
        // the padding, the whole row including its padded margins responds to taps. The padding
        // uses space_normal and space_small.
        androidx.compose.ui.Modifier paddingModifier = ValueClassCalls.padding(ValueClassCalls.clickable$default(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), false, null, null, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                handleClick();
                return Unit.INSTANCE;
            }

            public final void handleClick() {
                // A tap only sends SelectCity with this city's id. The row does not change its own
                // look; the highlight moves when the parent passes a new selected id.
                onClick.invoke(new SelectCityEvent.SelectCity(city.getCityId()));
            }
        }, 7, null), PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_normal, startRestartGroup, 6), PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_small, startRestartGroup, 6));
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        startRestartGroup.startReplaceableGroup(693286680);
        // The row places children from the start edge and centres them vertically, so the text and
        // icon share a midline.
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, startRestartGroup, 48);
        startRestartGroup.startReplaceableGroup(-1323940314);
        // Same node set-up as the sheet's column: the key hash, the locals, and then either create
        // or reuse the layout node.
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap compositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.modifierMaterializerOf(paddingModifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // Creates the row node on first insertion and reuses the existing one on later passes.
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = startRestartGroup;
        ValueClassCalls.updaterSet(updater, rowMeasurePolicy, companion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater, compositionLocalMap, companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The key hash is rewritten on the node only when inserting or when the remembered value
        // differs.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        modifierMaterializerOf.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
        // Content group for the row's children. It is closed before the node ends.
        startRestartGroup.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        String cityName = city.getCityName();
        long textColor;
        // Each colour branch has its own group key, so toggling selection swaps the group instead
        // of reusing the other branch's slots.
        if (isSelected) {
            startRestartGroup.startReplaceableGroup(-1112849813);
            // Selected rows use the green text attribute. Unselected rows use
            // kk_textColorSecondary.
            textColor = AttrColorsKt.colorFromAttr(com.elbelia.android.R.attr.kk_textColorGreen, startRestartGroup, 6);
            startRestartGroup.endReplaceableGroup();
        } else {
            startRestartGroup.startReplaceableGroup(-1112849729);
            textColor = AttrColorsKt.colorFromAttr(com.elbelia.android.R.attr.kk_textColorSecondary, startRestartGroup, 6);
            startRestartGroup.endReplaceableGroup();
        }
        FontWeight fontWeight = FontWeight.Companion.getNormal();
        // The dp value of text_body is reused as the sp number for the font size. For example, a
        // 16 dp resource gives 16 sp text.
        ComposeCalls.Text(cityName, null, textColor, androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.text_body, startRestartGroup, 6)), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 196608, 0, 131026);
        // This group wraps the optional icon and is opened whether or not the icon is drawn, so
        // the slots after it stay in the same position for selected and unselected rows.
        startRestartGroup.startReplaceableGroup(1978808678);
        if (isSelected) {
            // A space_mini gap separates the name from the check icon.
            SpacerKt.Spacer(ValueClassCalls.width(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_mini, startRestartGroup, 6)), startRestartGroup, 0);
            androidx.compose.ui.Modifier iconModifier = ValueClassCalls.size(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.image_xtiny, startRestartGroup, 6));
            // The check icon is sized image_xtiny and tinted with the same green as the selected
            // text.
            ComposeCalls.Icon(VectorResources_androidKt.vectorResource(androidx.compose.ui.graphics.vector.ImageVector.Companion, com.elbelia.android.R.drawable.ic_check_green, startRestartGroup, 56), "", iconModifier, AttrColorsKt.colorFromAttr(com.elbelia.android.R.attr.kk_textColorGreen, startRestartGroup, 6), startRestartGroup, 48, 0);
        }
        // Closes the icon group and the row content group, then the node and the row's two layout
        // groups.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The restart lambda captures the city, the selection state and the callback, so a rerun
        // redraws this exact row.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer3, Integer num) {
                    invoke(composer3, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer3, int i2) {
                    // Bit 0 is ORed in so the rerun counts as forced.
                    BottomSheetSelectCityKt.drawItemCity(city, isSelected, onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    /**
     * Draws the centred "city not found" message. It takes no inputs besides the flags, so when i
     * is 0 and the composer is skipping, the whole body is skipped and the previous output is
     * kept.
     */
    private static final void drawLabelCityNotFound(Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(-771085179);
        // Any nonzero flag, such as the forced bit set by a restart, makes the body run even while
        // the composer is skipping.
        if (i != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-771085179, i, -1, "com.elbelia.forum.feature.home.selectcity.LabelCityNotFound (BottomSheetSelectCity.kt:183)");
            }
            androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.elbelia.android.R.string.label_citynotfound, startRestartGroup, 6);
            long color = AttrColorsKt.colorFromAttr(com.elbelia.android.R.attr.kk_textColorTertiary, startRestartGroup, 6);
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            // The text fills the width and is centred, uses the tertiary text colour, and reuses
            // text_body's dp number as its sp size.
            ComposeCalls.Text(stringResource, fillMaxWidth, color, androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.text_body, startRestartGroup, 6)), null, fontWeight, null, 0L, null, ComposeCalls.boxTextAlign(ComposeCalls.getCenter(TextAlign.Companion)), 0L, 0, false, 0, 0, null, null, startRestartGroup, 196656, 0, 130512);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping jumps over this group's recorded slots, leaving the label already on screen
            // unchanged.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i2) {
                    // The restart lambda re-runs the label with the forced bit, since the label
                    // has no arguments to compare.
                    BottomSheetSelectCityKt.drawLabelCityNotFound(composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    /**
     * Draws every city as a row in a vertically scrollable column and marks the row whose id
     * equals selectedCityId. onEvent is handed unchanged to each row as its tap callback.
     */
    private static final void drawListCities(final List<City> cities, final String selectedCityId, final Function1<? super SelectCityEvent, Unit> onEvent, Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(-879575562);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-879575562, i, -1, "com.elbelia.forum.feature.home.selectcity.ListCities (BottomSheetSelectCity.kt:130)");
        }
        // The scroll state starts at offset 0 and is remembered at this slot, so the scroll
        // position survives recompositions that bring a new list.
        androidx.compose.ui.Modifier verticalScrollModifier = ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), ScrollKt.rememberScrollState(0, startRestartGroup, 0, 1), true, null, false);
        startRestartGroup.startReplaceableGroup(-483455358);
        // Rows stack from the top and align to the start edge inside the scrolling column.
        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap compositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.modifierMaterializerOf(verticalScrollModifier);
        // Fails through invalidApplier when the composer has no applier, the same guard used for
        // the other layouts.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // Creates the column node on first insertion and reuses it on later passes.
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = startRestartGroup;
        ValueClassCalls.updaterSet(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater, compositionLocalMap, companion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The key hash reaches the node only on insertion or when it changed since the last pass.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        modifierMaterializerOf.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // One group wraps the loop, so a change in the number of cities stays inside this group
        // and does not shift the slots after it.
        startRestartGroup.startReplaceableGroup(-195941276);
        // An empty list leaves the column with no children. Rows are matched to slots by their
        // order in the list.
        for (City city : cities) {
            // The comparison is null-safe. If selectedCityId is null, only a city whose id is also
            // null would be selected. Masking i with 896 keeps bits 7 to 9, which carry the third
            // parameter's change state. Both onEvent here and onClick in drawItemCity are third
            // parameters, so the callback's state carries over.
            drawItemCity(city, Intrinsics.areEqual(city.getCityId(), selectedCityId), onEvent, startRestartGroup, (i & 896) | 8);
        }
        // Closes the loop group and the content group before ending the node and the two layout
        // groups.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means nothing here can invalidate, so no restart lambda is stored.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i2) {
                    // A rerun reuses the captured list, selected id and callback, with bit 0 ORed
                    // in to force it.
                    BottomSheetSelectCityKt.drawListCities(cities, selectedCityId, onEvent, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    /**
     * Draws the detect-location row, a green icon followed by a green label, centred in a
     * full-width box. Tapping the row sends SelectCityEvent.Dismiss through onClick.
     */
    private static final void drawLocationAccess(final Function1<? super SelectCityEvent, Unit> onClick, Composer composer, final int i) {
        int i2;
        Composer startRestartGroup = composer.startRestartGroup(405165685);
        // Bits 1 to 3 (mask 14) hold onClick's change state. When the caller left them unset, the
        // composer is asked and the answer is stored: 4 if the value changed, 2 if it is the same.
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changed(onClick) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Mask 11 tests bit 0 (forced) and the changed bits. For example, with i = 0 and an equal
        // callback, i2 is 2 and 2 & 11 = 2, so the body is skipped when the composer allows it.
        // With a changed callback, i2 is 4 and 4 & 11 = 0, so the body runs.
        if ((i2 & 11) != 2 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(405165685, i2, -1, "com.elbelia.forum.feature.home.selectcity.LocationAccess (BottomSheetSelectCity.kt:98)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            // The box fills the width and is padded by space_normal.
            androidx.compose.ui.Modifier paddingModifier = ValueClassCalls.padding$default(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_normal, startRestartGroup, 6), 0.0f, 2, null);
            startRestartGroup.startReplaceableGroup(733328855);
            Alignment.Companion companion = Alignment.Companion;
            // The box centres its single child, so the content-sized row sits in the middle of the
            // sheet.
            androidx.compose.ui.layout.MeasurePolicy rememberBoxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(companion.getCenter(), false, startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // Standard node set-up for the box: the key hash, the locals, and then create or reuse
            // the node.
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap compositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion2.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.modifierMaterializerOf(paddingModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // On first insertion the box node is created. Later passes reuse it.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = startRestartGroup;
            ValueClassCalls.updaterSet(updater, rememberBoxMeasurePolicy, companion2.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(updater, compositionLocalMap, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion2.getSetCompositeKeyHash();
            // The box's key hash is rewritten only when inserting or when it changed.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            modifierMaterializerOf.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
            // The box content group. It stays open until the inner row is finished.
            startRestartGroup.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // This group holds only the remembered click handler, so its slot stays put across
            // passes.
            startRestartGroup.startReplaceableGroup(-204780054);
            // The click handler is recreated only when the callback changed
            boolean z = (i2 & 14) == 4;
            // Reads the handler stored by an earlier pass, or Composer.Empty on the first pass.
            Object rememberedValue = startRestartGroup.rememberedValue();
            // Empty means nothing has been stored yet, so a handler is built on the first
            // composition even if the callback is unchanged.
            if (z || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0) new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    public final void handleClick() {
                        // Dismiss sets the view model's pendingAction, on which the host
                        // (LocationPermissionFragment) asks for the location and detects the city.
                        onClick.invoke(SelectCityEvent.Dismiss.INSTANCE);
                    }
                };
                // Stores the new handler so later passes with the same callback reuse this object.
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function0 clickHandler = (Function0) rememberedValue;
            startRestartGroup.endReplaceableGroup();
            // Only the row is clickable, not the surrounding box, so the tap target is the width
            // of the icon and label rather than the whole sheet.
            androidx.compose.ui.Modifier clickableModifier = ValueClassCalls.clickable$default(modifierCompanion, false, null, null, clickHandler, 7, null);
            Alignment.Vertical centerVertically = companion.getCenterVertically();
            startRestartGroup.startReplaceableGroup(693286680);
            // The row places the icon and label from the start edge, centred vertically on one
            // line.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            // A second key hash and locals map are taken for the nested row node, separate from
            // the box's.
            int compositeKeyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap compositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor2 = companion2.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf2 = LayoutKt.modifierMaterializerOf(clickableModifier);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // Creates the nested row node on first insertion and reuses it on later passes.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater2 = startRestartGroup;
            ValueClassCalls.updaterSet(updater2, rowMeasurePolicy, companion2.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(updater2, compositionLocalMap2, companion2.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash2 = companion2.getSetCompositeKeyHash();
            // The row's key hash is pushed only on insertion or when it differs from the
            // remembered value.
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
                updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
                updater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
            }
            modifierMaterializerOf2.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier iconModifier = ValueClassCalls.size(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.image_xtiny, startRestartGroup, 6));
            // The icon is sized image_xtiny and tinted green to match the label.
            ComposeCalls.Icon(VectorResources_androidKt.vectorResource(androidx.compose.ui.graphics.vector.ImageVector.Companion, com.elbelia.android.R.drawable.ic_location_access, startRestartGroup, 56), "", iconModifier, AttrColorsKt.colorFromAttr(com.elbelia.android.R.attr.kk_textColorGreen, startRestartGroup, 6), startRestartGroup, 48, 0);
            SpacerKt.Spacer(ValueClassCalls.width(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_mini, startRestartGroup, 6)), startRestartGroup, 0);
            String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.elbelia.android.R.string.label_detectlocation, startRestartGroup, 6);
            long labelColor = AttrColorsKt.colorFromAttr(com.elbelia.android.R.attr.kk_textColorGreen, startRestartGroup, 6);
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            // The label reuses text_body's dp number as its sp size and stays green.
            ComposeCalls.Text(label, null, labelColor, androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.text_body, startRestartGroup, 6)), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 196608, 0, 131026);
            // Closes the row content, the row node and the row layout groups, then the box
            // content, the box node and the box layout groups, in exactly the reverse order they
            // were opened.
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
        } else {
            // Skipping keeps the previously composed row and its remembered handler untouched.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i3) {
                    // A rerun passes the same callback with bit 0 set, so it is not skipped.
                    BottomSheetSelectCityKt.drawLocationAccess(onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    /**
     * Draws the sheet's centred title from label_selectcity. It takes no inputs besides the flags,
     * so it is skipped whenever i is 0 and the composer is skipping.
     */
    private static final void drawTitle(Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(-1094321029);
        if (i != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1094321029, i, -1, "com.elbelia.forum.feature.home.selectcity.Title (BottomSheetSelectCity.kt:219)");
            }
            androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            String stringResource = androidx.compose.ui.res.StringResources_androidKt.stringResource(com.elbelia.android.R.string.label_selectcity, startRestartGroup, 6);
            long color = AttrColorsKt.colorFromAttr(com.elbelia.android.R.attr.kk_textColorPrimary, startRestartGroup, 6);
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            // The title uses the primary text colour, and its size takes the dp number of
            // text_subheading as sp, which sets it apart from the body-sized labels.
            ComposeCalls.Text(stringResource, fillMaxWidth, color, androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.text_subheading, startRestartGroup, 6)), null, fontWeight, null, 0L, null, ComposeCalls.boxTextAlign(ComposeCalls.getCenter(TextAlign.Companion)), 0L, 0, false, 0, 0, null, null, startRestartGroup, 196656, 0, 130512);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping leaves the already drawn title in place.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i2) {
                    // The restart lambda forces a rerun through bit 0, since there are no
                    // parameters to compare.
                    BottomSheetSelectCityKt.drawTitle(composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }

    /**
     * Draws the small drag handle: a rounded bar centred across the sheet's width. With no inputs
     * besides the flags, it is skipped under the same conditions as the title.
     */
    private static final void drawBottomSheetHandle(Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(-422640361);
        if (i != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-422640361, i, -1, "com.elbelia.forum.feature.home.selectcity.BottomSheetHandle (BottomSheetSelectCity.kt:195)");
            }
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillMaxWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            startRestartGroup.startReplaceableGroup(-483455358);
            // Centring the column's children horizontally is what puts the handle bar in the
            // middle.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, startRestartGroup, 48);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap compositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.modifierMaterializerOf(fillMaxWidth);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // Creates the column node on first insertion and reuses it on later passes.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = startRestartGroup;
            ValueClassCalls.updaterSet(updater, columnMeasurePolicy, companion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(updater, compositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The key hash reaches the node only on insertion or when it changed.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            modifierMaterializerOf.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The bar takes its size from bottomsheet_header_width and bottomsheet_header_height,
            // its corners from corner_radius, and its colour from gray_600 in the dark theme or
            // gray_300 otherwise.
            androidx.compose.foundation.layout.BoxKt.Box(ValueClassCalls.background(ValueClassCalls.height(ValueClassCalls.width(modifierCompanion,
                    PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.bottomsheet_header_width, startRestartGroup, 6)),
                    PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.bottomsheet_header_height, startRestartGroup, 6)),
                    ColorResources_androidKt.colorResource(androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(startRestartGroup, 0) ? com.elbelia.android.R.color.gray_600 : com.elbelia.android.R.color.gray_300, startRestartGroup, 0),
                    ComposeCalls.RoundedCornerShape(PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.corner_radius, startRestartGroup, 6))), startRestartGroup, 0);
            // Closes the content group, the node and the two layout groups in reverse order.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i3) {
                    // A rerun of the handle is forced through bit 0, just like the other
                    // parameterless helpers.
                    BottomSheetSelectCityKt.drawBottomSheetHandle(composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            });
        }
    }
}
