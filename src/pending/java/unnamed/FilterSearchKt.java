/*
 * Composes a search field. A full-width container tinted from a theme attribute holds a bordered,
 * rounded BasicTextField. Its decoration shows a search icon, a spacer, and a box that stacks the
 * editable text with a placeholder. FilterSearch owns the flags and the outer Row node;
 * DecorationBox lays out the inner row and box; PlaceholderText forwards to
 * PlaceholderTextContent, which draws the hint. Edits leave only through onValueChange and the
 * shown text always comes from textValue, so the caller must feed each new string back in. Each
 * function registers a restart block that calls it again with its captured arguments.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.icons.IconsKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.runtime.Updater;

public final class FilterSearchKt {
    /**
     * The int i holds three-bit change slots for the four parameters above a force bit, and i2 is
     * a default mask whose bit 8 means modifier was omitted; bits 1, 2 and 4 only mark their slots
     * static.
     */
    public static final void FilterSearch(@NotNull final String textValue, @NotNull final String placeholder, @NotNull final Function1<? super String, Unit> onValueChange, @Nullable Modifier modifier, @Nullable Composer composer, final int i, final int i2) {
        int i3;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(textValue, "textValue");
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        Intrinsics.checkNotNullParameter(onValueChange, "onValueChange");
        Composer startRestartGroup = composer.startRestartGroup(-1875355214);
        // Each parameter is compared only when its slot is 0: textValue uses mask 14 with flags 4
        // or 2, placeholder 112 with 32 or 16, onValueChange 896 with 256 or 128, and modifier
        // 7168 with 2048 or 1024.
        if ((i2 & 1) != 0) {
            i3 = i | 6;
        } else if ((i & 14) == 0) {
            i3 = i | (startRestartGroup.changed(textValue) ? 4 : 2);
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 112) == 0) {
            i3 |= startRestartGroup.changed(placeholder) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 896) == 0) {
            // The callback is compared by instance rather than equals, so a new lambda on each
            // caller recomposition always reads as changed.
            i3 |= startRestartGroup.changedInstance(onValueChange) ? 256 : 128;
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
            modifier2 = modifier;
        } else if ((i & 7168) == 0) {
            modifier2 = modifier;
            i3 |= startRestartGroup.changed(modifier2) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // Mask 5851 keeps the force bit and the low and high bits of every slot. It equals 1170,
        // that is 2 + 16 + 128 + 1024, only when each slot is unchanged or static and force is
        // clear.
        if ((i3 & 5851) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (i4 != 0) {
                // An omitted modifier becomes the empty Modifier.Companion here, after the skip
                // test.
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1875355214, i3, -1, "com.elbelia.forum.feature.community.membership.memberlist.composable.FilterSearch (FilterSearch.kt:36)");
            }
            // The caller's modifier is stretched to full width and painted with the filter
            // container colour before padding is added, so the padding area shares that
            // background.
            Modifier container = ValueClassCalls.background$default(SizeKt.fillMaxWidth(modifier2, 1.0F), MaterialColorHolder.colorAttr(R.attr.kk_filterInputTextContainerBackground, startRestartGroup, 6), null, 2, null);
            float horizontalPadding = 16;
            Modifier paddedContainer = ValueClassCalls.padding(container, DpKt.getDp(horizontalPadding), DpKt.getDp(8));
            // Opens the outer Row by hand: a replace group, another group, a reusable node and a
            // content group. The ends at the bottom of this branch close them in reverse order;
            // any added or dropped start or end leaves the composer's groups unbalanced.
            startRestartGroup.startReplaceGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), startRestartGroup, 0);
            startRestartGroup.startReplaceGroup(-1323940314);
            int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = ComposeModifiers.modifierMaterializerOf(paddedContainer);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // A node is created only while inserting for the first time; on recomposition the
            // existing node is reused and only its properties are refreshed.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = startRestartGroup;
            ValueClassCalls.updaterSet(updater, rowPolicy, companion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(updater, localMap, companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = companion.getSetCompositeKeyHash();
            // The composite key hash is remembered in a slot and pushed to the node only when
            // inserting or when it differs from the stored value, which skips a redundant update
            // on each pass.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(keyHash))) {
                updater.updateRememberedValue(Integer.valueOf(keyHash));
                updater.apply(Integer.valueOf(keyHash), setKeyHash);
            }
            // Applies the padded container modifier to the node after the measure policy and
            // locals are set.
            materializerOf.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            float fieldPadding = 12;
            // The modifiers apply from the inside out: first a border with the line_size width and
            // component border colour on a 4 dp rounded shape, then the root background colour,
            // then 12 dp and 8 dp padding, then full width. Padding after background keeps the
            // typed text inset inside the bordered box.
            Modifier fieldModifier = SizeKt.fillMaxWidth(ValueClassCalls.padding(ValueClassCalls.background$default(BorderKt.border(Modifier.Companion, ShapeFactory.createBorder(DimensionResourceKt.dimensionResource(R.dimen.line_size, startRestartGroup, 6), MaterialColorHolder.colorAttr(R.attr.kk_componentBorderColor, startRestartGroup, 6)), RoundedCornerShapeKt.e(DpKt.getDp(4))), MaterialColorHolder.colorAttr(R.attr.kk_rootViewBackground, startRestartGroup, 6), null, 2, null), DpKt.getDp(fieldPadding), DpKt.getDp(8)), 1.0F);
            TextStyle textStyle = startRestartGroup.consume(TextKt.getLocalTextStyle());
            // The text_body dimension goes through getSp here and in PlaceholderTextContent, so
            // typed text and hint share one size.
            long fontSize = TextUnitKt.getSp(DimensionResourceKt.dimensionResource(R.dimen.text_body, startRestartGroup, 6));
            FontWeight fontWeight = FontWeight.Companion.getNormal();

            // Search icon followed by the inner text field with its placeholder overlay.
            final class DecorationBox extends Lambda implements Function3 {
                DecorationBox() {
                    super(3);
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3) {
                    invoke((Function2<? super Composer, ? super Integer, Unit>) obj, (Composer) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@NotNull Function2<? super Composer, ? super Integer, Unit> innerTextField, @Nullable Composer composer3, int i6) {
                    Intrinsics.checkNotNullParameter(innerTextField, "innerTextField");
                    // Fills the innerTextField slot by instance comparison only when the caller
                    // left it unknown.
                    if ((i6 & 14) == 0) {
                        i6 |= composer3.changedInstance(innerTextField) ? 4 : 2;
                    }
                    // Mask 91 covers the force bit and two slots, and equals 18 only when both
                    // read unchanged or static. Flags 18 skip, while 20 from a new innerTextField
                    // give 16 and compose.
                    if ((i6 & 91) == 18 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(835600160, i6, -1, "com.elbelia.forum.feature.community.membership.memberlist.composable.FilterSearch.<anonymous>.<anonymous> (FilterSearch.kt:67)");
                    }
                    Alignment.Companion companion2 = Alignment.Companion;
                    // The inner row centres the icon, spacer and text box vertically.
                    Alignment.Vertical verticalAlignment = companion2.getCenterVertically();
                    String str = textValue;
                    String str2 = placeholder;
                    composer3.startReplaceGroup(693286680);
                    Modifier.Companion companion3 = Modifier.Companion;
                    androidx.compose.ui.layout.MeasurePolicy innerRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer3, 48);
                    composer3.startReplaceGroup(-1323940314);
                    int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap rowLocalMap = composer3.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion companion4 = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> rowConstructor = companion4.getConstructor();
                    Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = ComposeModifiers.modifierMaterializerOf(companion3);
                    if (!(composer3.getApplier() instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(rowConstructor);
                    } else {
                        composer3.useNode();
                    }
                    Composer rowUpdater = composer3;
                    ValueClassCalls.updaterSet(rowUpdater, innerRowPolicy, companion4.getSetMeasurePolicy());
                    ValueClassCalls.updaterSet(rowUpdater, rowLocalMap, companion4.getSetResolvedCompositionLocals());
                    Function2 rowSetKeyHash = companion4.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                        rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                        rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                    }
                    materializerOf2.invoke(ValueClassCalls.skippableUpdater(composer3), composer3, 0);
                    composer3.startReplaceGroup(2058660585);
                    RowScopeInstance rowScope2 = RowScopeInstance.INSTANCE;
                    // The search icon carries a fixed content description string rather than a
                    // resource; an 8 dp spacer then separates it from the text area.
                    IconsKt.Icon(SearchIconKt.getSearch(MaterialIcons.Filled.INSTANCE), "Search menu", null, 0L, composer3, 48, 12);
                    SpacerKt.Spacer(ValueClassCalls.width(companion3, DpKt.getDp(8)), composer3, 6);
                    // Weight 1 gives the box whatever row width is left after the icon and spacer.
                    Modifier weightedModifier = RowScope.weight$default(rowScope2, companion3, 1.0f, false, 2, null);
                    composer3.startReplaceGroup(733328855);
                    // The box aligns children top-start without propagating minimum constraints,
                    // so the text field and placeholder overlap in the same corner.
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(companion2.getTopStart(), false, composer3, 0);
                    composer3.startReplaceGroup(-1323940314);
                    int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer3, 0);
                    CompositionLocalMap boxLocalMap = composer3.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> boxConstructor = companion4.getConstructor();
                    Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf3 = ComposeModifiers.modifierMaterializerOf(weightedModifier);
                    if (!(composer3.getApplier() instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(boxConstructor);
                    } else {
                        composer3.useNode();
                    }
                    Composer boxUpdater = composer3;
                    ValueClassCalls.updaterSet(boxUpdater, boxPolicy, companion4.getSetMeasurePolicy());
                    ValueClassCalls.updaterSet(boxUpdater, boxLocalMap, companion4.getSetResolvedCompositionLocals());
                    Function2 boxSetKeyHash = companion4.getSetCompositeKeyHash();
                    if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
                        boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
                        boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
                    }
                    materializerOf3.invoke(ValueClassCalls.skippableUpdater(composer3), composer3, 0);
                    composer3.startReplaceGroup(2058660585);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // Draws the editable text first, so the placeholder composed next sits over it
                    // in the same box.
                    innerTextField.invoke(composer3, Integer.valueOf((i6) & 14));
                    // The placeholder Text is always composed: it gets the placeholder only while
                    // textValue is empty and an empty string otherwise, so textValue "" shows the
                    // hint and "a" shows nothing.
                    FilterSearchKt.PlaceholderText(str.length() == 0 ? str2 : "", composer3, 0);
                    // Closes, in reverse order, the box's content group, box node and box groups,
                    // then the row content group, row node and row groups opened above.
                    composer3.endReplaceGroup();
                    composer3.endNode();
                    composer3.endReplaceGroup();
                    composer3.endReplaceGroup();
                    composer3.endReplaceGroup();
                    composer3.endNode();
                    composer3.endReplaceGroup();
                    composer3.endReplaceGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            // (i3 & 14) copies textValue's slot into BasicTextField's first slot, and (i3 >> 3 &
            // 112) shifts onValueChange's slot from bits 7-9 into bits 4-6 for its second
            // parameter, so BasicTextField can skip on the same knowledge. The cursor is a
            // SolidColor in the accent colour, and the decoration lambda shares DecorationBox's
            // trace key.
            BasicTextFieldKt.BasicTextField(textValue, onValueChange, fieldModifier, false, false, TextStyle.c(textStyle, MaterialColorHolder.colorAttr(R.attr.kk_textColorPrimary, startRestartGroup, 6), fontSize, fontWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777208, null), KeyboardOptions.c(KeyboardOptions.Companion.getDefault(), 0, false, 0, ImeAction.Companion.g(), null, 23, null), null, true, 1, 0, null, null, null, new SolidColor(MaterialColorHolder.colorAttr(R.attr.colorAccent, startRestartGroup, 6), null), (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, 835600160, true, new DecorationBox()), startRestartGroup, (i3 & 14) | (i3 >> 3 & 112) | 905969664, 196608, 15512);
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceGroup();
            startRestartGroup.endReplaceGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the modifier after defaulting, so a restart passes Modifier.Companion
            // explicitly while i2 still marks it as defaulted.
            final Modifier modifier3 = modifier2;
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer3, int i6) {
                    // Forcing bit 0 of i makes the restarted call compose even when every slot
                    // reads unchanged.
                    FilterSearchKt.FilterSearch(textValue, placeholder, onValueChange, modifier3, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
                }
            }
            endRestartGroup.updateScope(new RestartBlock());
        }
    }

    /**
     * Draws str in the placeholder theme colour at the text_body size. It skips only when str's
     * slot reads unchanged (2) or static (6) and the force bit is clear.
     */
    private static final void PlaceholderTextContent(final String str, Composer composer, final int i) {
        int i2;
        Composer composer2;
        Composer startRestartGroup = composer.startRestartGroup(-1998042731);
        // With no default mask, str is compared only when the caller passed its slot as 0.
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changed(str) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            composer2 = startRestartGroup;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1998042731, i2, -1, "com.elbelia.forum.feature.community.membership.memberlist.composable.PlaceholderText (FilterSearch.kt:81)");
            }
            composer2 = startRestartGroup;
            // Forwards only str's change slot, i2 & 14, to the Text call.
            TextKt.b(str, null, MaterialColorHolder.colorAttr(R.attr.kk_placeholderTextColor, startRestartGroup, 6), TextUnitKt.getSp(DimensionResourceKt.dimensionResource(R.dimen.text_body, startRestartGroup, 6)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, i2 & 14, 0, 131058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer3, int i3) {
                    // Restarts through PlaceholderText, which forwards straight back here with the
                    // force bit set.
                    FilterSearchKt.PlaceholderText(str, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new RestartBlock());
        }
    }

    /**
     * Forwards to PlaceholderTextContent unchanged. DecorationBox calls it with flags 0, so str is
     * always compared.
     */
    public static final void PlaceholderText(String str, Composer composer, int i) {
        PlaceholderTextContent(str, composer, i);
    }
}
