/*
 * Renders one community row: ItemCommunity resolves the modifier, strips markup from the name,
 * remembers an interaction source and a click lambda, and sets up a remembered Measurer, layout
 * scope and remeasure flag for a MultiMeasureLayout. Its ItemContent lambda resets the scope,
 * creates four references and places icon, name, info text and the caller's trailing button
 * through the constraint block classes, caching each block by the references and margins it
 * captures. The icon, name and info renderers are restartable groups that compare their own
 * arguments through the changed bitmask and skip when every slot reads same. Each renderer, and
 * ItemCommunity itself, registers a restart lambda that re-enters through the public show
 * forwarders or ItemCommunity with the force bit set.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import com.elbelia.android.R;
import androidx.compose.runtime.Updater;

/**
 * Compose item row for a community: icon, name, thread/member counts and a caller-supplied
 * trailing button, laid out with ConstraintLayout and clickable as a whole.
 */
public final class ItemCommunityKt {
    /**
     * Each parameter owns a 3-bit slot in the changed mask, starting at bit 1 (modifier 0xe,
     * useDefaultIcon 0x70, iconUrl 0x380, communityId 0x1c00, communityName 0xe000); bit 0 marks a
     * forced recompose.
     */
    private static final void renderCommunityIcon(Modifier modifier, boolean useDefaultIcon, String iconUrl, String communityId, String communityName, Composer composer, int changed) {
        // dirty starts from the caller's flags and gains a state for each slot the caller left at
        // zero; each composer changed call also records the argument for the next comparison.
        int dirty = changed;
        // The group key is fixed for this function, so the restart lambda registered at the end
        // reattaches to this same group.
        Composer startRestartGroup = composer.startRestartGroup(1763494742);
        // A zero slot means the caller gave no stability info, so the composer is asked and the
        // slot is set to 4 (changed) or 2 (same).
        if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            // useDefaultIcon's slot sits three bits higher than modifier's, so its changed/same
            // pair is 4/2 shifted by three: 32 and 16.
            dirty |= startRestartGroup.changed(useDefaultIcon) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= startRestartGroup.changed(iconUrl) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= startRestartGroup.changed(communityId) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            // communityName is the fifth slot, so its changed/same pair is 4/2 shifted by twelve:
            // 16384 and 8192.
            dirty |= startRestartGroup.changed(communityName) ? 16384 : 8192;
        }
        // 0xb6db masks the low bit of every slot plus the force bit; 9362 is "same" (2) in all
        // five slots, so the body is skipped only when nothing changed.
        if ((0xb6db & dirty) == 9362 && startRestartGroup.getSkipping()) {
            // Skipping leaves the icon emitted by the previous composition in place and only moves
            // the composer past this group.
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1763494742, dirty, -1, "com.elbelia.forum.commonui.composable.CommunityIcon (ItemCommunity.kt:121)");
            }
            // Two replaceable groups with distinct keys keep remembered state of one branch from
            // leaking into the other when useDefaultIcon flips.
            if (useDefaultIcon) {
                startRestartGroup.startReplaceableGroup(-1621493559);
                // Height and width read the same dimension resource, so the icon box is square in
                // both branches.
                int iconSize = R.dimen.iconSize;
                Modifier iconModifier = ValueClassCalls.width(ValueClassCalls.height(modifier,
                        PrimitiveResources_androidKt.dimensionResource(iconSize, startRestartGroup, 0)), PrimitiveResources_androidKt.dimensionResource(iconSize, startRestartGroup, 0));
                // Shifting by 6 moves communityId's slot (bits 10-12) to 0x70 and communityName's
                // (bits 13-15) to 0x380, which are their slot positions as the second and third
                // arguments of DefaultCommunityIcon.
                int shifted = dirty >> 6;
                // iconModifier's slot is left at zero, so DefaultCommunityIcon compares it itself;
                // the trailing 0 marks no parameters as defaulted.
                DefaultCommunityIconKt.DefaultCommunityIcon(iconModifier, communityId, communityName, startRestartGroup, shifted & 0x70 | shifted & 0x380, 0);
                startRestartGroup.endReplaceableGroup();
            } else {
                startRestartGroup.startReplaceableGroup(-1621493249);
                int iconSize = R.dimen.iconSize;
                // dirty >> 3 & 0x70 moves iconUrl's slot from 0x380 to 0x70, its place as the
                // second argument, and 0x30000 fills the sixth argument's slot, the crop scale;
                // mask 92 sets bits 2, 3, 4 and 6, so the third, fourth, fifth and seventh
                // arguments take NetworkImage's defaults.
                NetworkImageKt.NetworkImage(ValueClassCalls.width(ValueClassCalls.height(modifier,
                        PrimitiveResources_androidKt.dimensionResource(iconSize, startRestartGroup, 0)), PrimitiveResources_androidKt.dimensionResource(iconSize, startRestartGroup, 0)), iconUrl, false, 0, 0, ContentScale.Companion.getCrop(), null, startRestartGroup,
                        dirty >> 3 & 0x70 | 0x30000, 92);
                startRestartGroup.endReplaceableGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing read state here, so no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartCommunityIcon extends Lambda implements Function2 {
                RestartCommunityIcon() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                /**
                 * innerChanged is not read, so only the flags captured from the enclosing call
                 * drive the rerun.
                 */
                public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
                    // Restart passes the original changed with bit 0 set, forcing the body to run
                    // again with the same arguments.
                    ItemCommunityKt.showCommunityIcon(modifier, useDefaultIcon, iconUrl, communityId, communityName, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            // The stored lambda lets the runtime rerun just this group instead of the whole row.
            endRestartGroup.updateScope(new RestartCommunityIcon());
        }
    }

    /**
     * Shows thread and member counts formatted into one ellipsized single-line text.
     */
    private static final void renderCommunityInfo(Modifier modifier, int threadCount, int memberCount, Composer composer, int changed) {
        int dirty = changed;
        // Same restartable pattern as the icon, with three slots: modifier 0xe, threadCount 0x70,
        // memberCount 0x380.
        Composer startRestartGroup = composer.startRestartGroup(945692316);
        if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= startRestartGroup.changed(threadCount) ? 32 : 16;
        }
        // memberCount's slot is 0x380; 0x2db with 146 checks that all three slots read "same" and
        // no force bit is set.
        int dirtyFlags = (changed & 0x380) == 0 ? dirty | (startRestartGroup.changed(memberCount) ? 256 : 128) : dirty;
        if ((dirtyFlags & 0x2db) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(945692316, dirtyFlags, -1, "com.elbelia.forum.commonui.composable.CommunityInfo (ItemCommunity.kt:155)");
            }
            // Both counts go through formatCount with its default options before being inserted
            // into the format string.
            String infoText = StringResources_androidKt.stringResource(R.string.communityInfoFormat, new Object[]{NumberFormatKt.formatCount$default(threadCount, null, 2, null), NumberFormatKt.formatCount$default(memberCount, null, 2, null)}, startRestartGroup, 64);
            // The text size comes from a dp dimension converted to sp by dpToSp; the info and name
            // texts use separate dimensions.
            long fontSize = TextUnitUtilsKt.dpToSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.infoTextSize, startRestartGroup, 0));
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            // dirtyFlags << 3 & 0x70 moves modifier's slot from 0xe to 0x70, its position as
            // Text's second argument.
            TextKt.Text(infoText, modifier, ColorResources_androidKt.colorResource(Colors.infoTextColor, startRestartGroup, 0), fontSize, null, fontWeight, null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis(), false, 1, 0, null,
                    null, startRestartGroup, dirtyFlags << 3 & 0x70 | 0x30000, 3120, 120784);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartCommunityInfo extends Lambda implements Function2 {
                RestartCommunityInfo() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
                    // The rerun goes through the public forwarder, which lands back in
                    // renderCommunityInfo with the force bit set.
                    ItemCommunityKt.showCommunityInfo(modifier, threadCount, memberCount, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartCommunityInfo());
        }
    }

    /**
     * Shows the community name semibold on a single line, ellipsized when too long.
     */
    private static final void renderCommunityName(Modifier modifier, String name, Composer composer, int changed) {
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(745606756);
        if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        // 0x5b with 18 checks that modifier and name both read "same" with no force bit.
        int dirtyFlags = (changed & 0x70) == 0 ? dirty | (startRestartGroup.changed(name) ? 32 : 16) : dirty;
        if ((dirtyFlags & 0x5b) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(745606756, dirtyFlags, -1, "com.elbelia.forum.commonui.composable.CommunityName (ItemCommunity.kt:142)");
            }
            long fontSize = TextUnitUtilsKt.dpToSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.nameTextSize, startRestartGroup, 0));
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            // dirtyFlags >> 3 & 0xe moves name's slot from 0x70 to Text's first slot and
            // dirtyFlags << 3 & 0x70 moves modifier's slot from 0xe to the second; e.g. 0x24 (both
            // changed) becomes 0x4 | 0x20.
            TextKt.Text(name, modifier, ColorResources_androidKt.colorResource(Colors.nameTextColor, startRestartGroup, 0), fontSize, null, fontWeight, null, 0L, null, null, 0L, TextOverflow.Companion.getEllipsis(), false, 1, 0, null,
                    null, startRestartGroup, dirtyFlags >> 3 & 0xe | 0x30000 | dirtyFlags << 3 & 0x70, 3120, 120784);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class RestartCommunityName extends Lambda implements Function2 {
                RestartCommunityName() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
                    ItemCommunityKt.showCommunityName(modifier, name, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new RestartCommunityName());
        }
    }

    /**
     * Bit 0 of defaults set means the caller omitted modifier, so Modifier.Companion is used in
     * its place.
     */
    public static final void ItemCommunity(@Nullable Modifier modifier, boolean useDefaultIcon, @NotNull Category community, @NotNull Function0<Unit> onCommunityClicked,
            @NotNull Function2<? super Composer, ? super Integer, Unit> ctaButton, @Nullable Composer composer, int changed, int defaults) {
        // Each check throws a NullPointerException before the restart group starts if a non-null
        // argument arrives null; the ctaButton check reports the name CtaButton.
        Intrinsics.checkNotNullParameter(community, "community");
        Intrinsics.checkNotNullParameter(onCommunityClicked, "onCommunityClicked");
        Intrinsics.checkNotNullParameter(ctaButton, "CtaButton");
        Composer startRestartGroup = composer.startRestartGroup(163988815);
        Modifier itemModifier;
        if ((defaults & 1) != 0) {
            itemModifier = Modifier.Companion;
        } else {
            itemModifier = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The trace gets changed directly because ItemCommunity computes no dirty flags and
            // has no skip path, so its body runs on every call.
            ComposerKt.traceEventStart(163988815, changed, -1, "com.elbelia.forum.commonui.composable.ItemCommunity (ItemCommunity.kt:38)");
        }
        // The name is run through HtmlFormatter once and the same plain string feeds both the icon
        // and the name text.
        String communityName = HtmlFormatter.fromHtml(community.getName()).toString();
        // Padding comes after fillMaxWidth, so the row spans the full width with content inset;
        // clickable is chained after the padding, so the padded border does not take clicks.
        Modifier paddedModifier = PaddingKt.padding(SizeKt.fillMaxWidth(itemModifier, 1.0F), PrimitiveResources_androidKt.dimensionResource(R.dimen.itemPadding, startRestartGroup, 0));
        // The interaction source is remembered once per composition slot so click ripple state
        // survives recomposition.
        startRestartGroup.startReplaceableGroup(1542249212);
        Object interactionSourceValue = startRestartGroup.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        // The composer returns the Empty sentinel only for a slot not yet written, so the
        // interaction source is created on first composition and reused afterwards.
        if (interactionSourceValue == composerCompanion.getEmpty()) {
            interactionSourceValue = InteractionSourceKt.MutableInteractionSource();
            startRestartGroup.updateRememberedValue(interactionSourceValue);
        }
        MutableInteractionSource interactionSource = (MutableInteractionSource) interactionSourceValue;
        startRestartGroup.endReplaceableGroup();
        // This separate replaceable group keeps the click lambda's slot apart from the interaction
        // source's slot.
        startRestartGroup.startReplaceableGroup(1542249301);
        // onCommunityClicked's slot is 0x1c00; the click lambda is rebuilt only when the caller
        // reports it changed (2048) or, when uncertain, the composer detects a change.
        int clickChanged = (changed & 0x1c00 ^ 0xc00) > 2048 && startRestartGroup.changed(onCommunityClicked) || (changed & 0xc00) == 2048 ? 1 : 0;
        Object onClickValue = startRestartGroup.rememberedValue();
        // When neither condition holds the remembered lambda keeps its identity, so clickable
        // receives the same onClick object across recompositions.
        if (clickChanged != 0 || onClickValue == composerCompanion.getEmpty()) {
            final class OnItemClick extends Lambda implements Function0 {
                OnItemClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performClick();
                    return Unit.INSTANCE;
                }

                public final void performClick() {
                    // Calls the callback captured when this instance was made, which is why the
                    // instance is rebuilt when onCommunityClicked changes.
                    onCommunityClicked.invoke();
                }
            }
            onClickValue = new OnItemClick();
            startRestartGroup.updateRememberedValue(onClickValue);
        }
        Function0 onClick = (Function0) onClickValue;
        startRestartGroup.endReplaceableGroup();
        // clickable receives the remembered interaction source and click lambda; the options not
        // passed here come from the library defaults.
        Modifier clickableModifier = ValueClassCalls.clickable$default(paddedModifier, interactionSource, null, false, null, null, onClick, 28, null);
        // This outer group wraps the whole layout setup and is closed right after
        // MultiMeasureLayout.
        startRestartGroup.startReplaceableGroup(-270267587);
        // Measurer, scope and remeasure flag are each remembered so layout constraints are not
        // rebuilt on every recomposition.
        startRestartGroup.startReplaceableGroup(-3687241);
        Object measurerValue = startRestartGroup.rememberedValue();
        if (measurerValue == composerCompanion.getEmpty()) {
            measurerValue = new Measurer();
            startRestartGroup.updateRememberedValue(measurerValue);
        }
        startRestartGroup.endReplaceableGroup();
        Measurer measurer = (Measurer) measurerValue;
        // The three remembered values share one group key and stay distinct because each sits in
        // its own group in a fixed order; reordering them would hand back the wrong type.
        startRestartGroup.startReplaceableGroup(-3687241);
        Object layoutScopeValue = startRestartGroup.rememberedValue();
        if (layoutScopeValue == composerCompanion.getEmpty()) {
            layoutScopeValue = new ConstraintLayoutScope();
            startRestartGroup.updateRememberedValue(layoutScopeValue);
        }
        startRestartGroup.endReplaceableGroup();
        ConstraintLayoutScope constraintScope = (ConstraintLayoutScope) layoutScopeValue;
        startRestartGroup.startReplaceableGroup(-3687241);
        Object remeasureValue = startRestartGroup.rememberedValue();
        if (remeasureValue == composerCompanion.getEmpty()) {
            // The remeasure flag starts false and is a MutableState passed to the measure policy
            // builder with the scope and measurer.
            remeasureValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            startRestartGroup.updateRememberedValue(remeasureValue);
        }
        startRestartGroup.endReplaceableGroup();
        // Returns the measure policy and a callback that must run when constraint helpers change.
        Pair<androidx.compose.ui.layout.MeasurePolicy, Function0<Unit>> measurePolicyPair = ConstraintLayoutKt.rememberConstraintLayoutMeasurePolicy(257, constraintScope, (MutableState) remeasureValue, measurer, startRestartGroup, 4544);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = measurePolicyPair.component1();
        // onHelpersChanged is held for the end of ItemContent, which calls it only when the
        // helpers hash moved.
        Function0 onHelpersChanged = measurePolicyPair.component2();
        // Exposes the measurer to tooling through semantics; no effect on runtime layout.
        final class DesignInfoSemantics extends Lambda implements Function1 {
            public DesignInfoSemantics() {
                super(1);
            }

            public final void applySemantics(@NotNull SemanticsPropertyReceiver receiver) {
                Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
                // The measurer handed to tooling is the remembered instance, so it is the same
                // object across recompositions.
                ToolingUtilsKt.setDesignInfoProvider(receiver, measurer);
            }

            @Override
            public Object invoke(Object receiverArg) {
                applySemantics((SemanticsPropertyReceiver) receiverArg);
                return Unit.INSTANCE;
            }
        }
        // The layout's content: it captures the scope, the category, the plain name, the button
        // lambda and the changed flags from ItemCommunity and emits icon, name, info and button in
        // that order.
        final class ItemContent extends Lambda implements Function2 {
            public ItemContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
                // 0xb with 2 checks the content lambda's own args are unchanged and not forced,
                // allowing a skip.
                if ((innerChanged & 0xb ^ 2) == 0 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    // The helpers hash is captured before reset so any change made while building
                    // constraints can be detected at the end.
                    int helpersHashCode = constraintScope.getHelpersHashCode();
                    // reset clears the previous run's constraints so createRefs starts over from a
                    // fresh scope.
                    constraintScope.reset();
                    ConstraintLayoutScope layoutScope = constraintScope;
                    // createRefs yields the four references that component1 to component4 unpack
                    // in order: icon, name, info and trailing button.
                    ConstraintLayoutScope.ConstrainedLayoutReferences refs = layoutScope.createRefs();
                    ConstrainedLayoutReference iconRef = refs.component1();
                    ConstrainedLayoutReference nameRef = refs.component2();
                    ConstrainedLayoutReference infoRef = refs.component3();
                    ConstrainedLayoutReference ctaRef = refs.component4();
                    // Both margins are read here, outside the blocks, so the composer can compare
                    // them when deciding whether to rebuild the cached blocks.
                    float horizontalMargin = PrimitiveResources_androidKt.dimensionResource(R.dimen.contentHorizontalMargin, innerComposer, 0);
                    float infoTopMargin = PrimitiveResources_androidKt.dimensionResource(R.dimen.infoTopMargin, innerComposer, 0);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // The icon block captures nothing, so its shared INSTANCE is used directly
                    // without remembering.
                    Modifier iconModifier = layoutScope.constrainAs(modifierCompanion, iconRef, IconConstraintBlock.INSTANCE);
                    boolean useDefault = useDefaultIcon;
                    // The URL is read from the category even when the default icon is shown, and
                    // is passed along for the icon group to compare.
                    String iconUrl = community.getIcon().getUrl();
                    // changed & 0x70 forwards the useDefaultIcon slot unchanged, since it is the
                    // second argument in both calls.
                    ItemCommunityKt.showCommunityIcon(iconModifier, useDefault, iconUrl, community.getId(), communityName, innerComposer, changed & 0x70);
                    // Each constraint block gets its own replaceable group with a fixed key so the
                    // three remembered blocks occupy separate slots.
                    innerComposer.startReplaceableGroup(-670993500);
                    // Constraint blocks are cached and rebuilt only when a reference or margin
                    // they capture changes.
                    boolean nameChanged = innerComposer.changed(iconRef) | innerComposer.changed(ctaRef) | innerComposer.changed(horizontalMargin);
                    Object nameConstraintValue = innerComposer.rememberedValue();
                    if (nameChanged || nameConstraintValue == Composer.Companion.getEmpty()) {
                        nameConstraintValue = new IconGeometryConstraintBlock(iconRef, ctaRef, horizontalMargin);
                        innerComposer.updateRememberedValue(nameConstraintValue);
                    }
                    Function1 nameConstraint = (Function1) nameConstraintValue;
                    innerComposer.endReplaceableGroup();
                    // Passing 0 as changed leaves every slot uncertain, so showCommunityName asks
                    // the composer about the modifier and the name itself.
                    ItemCommunityKt.showCommunityName(layoutScope.constrainAs(modifierCompanion, nameRef, nameConstraint), communityName, innerComposer, 0);
                    innerComposer.startReplaceableGroup(-670992948);
                    // The info block captures five values, so all five are compared and a change
                    // in any one rebuilds it.
                    boolean infoChanged = innerComposer.changed(nameRef) | innerComposer.changed(infoTopMargin) | innerComposer.changed(iconRef) | innerComposer.changed(ctaRef) | innerComposer.changed(horizontalMargin);
                    Object infoConstraintValue = innerComposer.rememberedValue();
                    if (infoChanged || infoConstraintValue == Composer.Companion.getEmpty()) {
                        infoConstraintValue = new InfoGeometryConstraintBlock(nameRef, infoTopMargin, iconRef, ctaRef, horizontalMargin);
                        innerComposer.updateRememberedValue(infoConstraintValue);
                    }
                    Function1 infoConstraint = (Function1) infoConstraintValue;
                    innerComposer.endReplaceableGroup();
                    // The counts go through unformatted; the info renderer formats them and
                    // compares the raw ints.
                    ItemCommunityKt.showCommunityInfo(layoutScope.constrainAs(modifierCompanion, infoRef, infoConstraint), community.getNumberOfThreads(), community.getTotalMembers(), innerComposer, 0);
                    innerComposer.startReplaceableGroup(-670992201);
                    // The trailing block captures only iconRef, so that reference alone decides
                    // the rebuild.
                    boolean ctaChanged = innerComposer.changed(iconRef);
                    Object ctaConstraintValue = innerComposer.rememberedValue();
                    if (ctaChanged || ctaConstraintValue == Composer.Companion.getEmpty()) {
                        ctaConstraintValue = new TrailingGeometryConstraintBlock(iconRef);
                        innerComposer.updateRememberedValue(ctaConstraintValue);
                    }
                    Function1 ctaConstraint = (Function1) ctaConstraintValue;
                    innerComposer.endReplaceableGroup();
                    // ctaModifier carries the button's constraints to the box node emitted below.
                    Modifier ctaModifier = layoutScope.constrainAs(modifierCompanion, ctaRef, ctaConstraint);
                    // Inlined Box: the trailing button is placed in a node constrained by
                    // ctaModifier.
                    innerComposer.startReplaceableGroup(733328855);
                    // TopStart alignment with propagateMinConstraints false places the button at
                    // the box's top start without passing minimum constraints to it.
                    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, innerComposer, 0);
                    innerComposer.startReplaceableGroup(-1323940314);
                    // The composite key hash identifies this node's position in the composition
                    // and is written to the node further down.
                    int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap localMap = innerComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
                    Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(ctaModifier);
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    innerComposer.startReusableNode();
                    // While inserting, a new node is built from the constructor; on recomposition
                    // the existing node is reused in place.
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(nodeConstructor);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer updater = innerComposer;
                    // The box measure policy and the current composition locals are written to the
                    // node before the modifier is materialized.
                    ValueClassCalls.updaterSet(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                    ValueClassCalls.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The composite key hash is written to the node only on insert or when it
                    // differs from the remembered one.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    // The materializer applies ctaModifier, and with it the button's constraints,
                    // to the node.
                    materializer.invoke(ValueClassCalls.skippableUpdater(innerComposer), innerComposer, 0);
                    innerComposer.startReplaceableGroup(2058660585);
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // changed >> 12 & 0xe moves ctaButton's slot (bits 13-15) to the first slot
                    // for the lambda call.
                    ctaButton.invoke(innerComposer, changed >> 12 & 0xe);
                    // The ends mirror the starts in reverse: content group, node, the -1323940314
                    // group, then the 733328855 group.
                    innerComposer.endReplaceableGroup();
                    innerComposer.endNode();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    // A changed helpers hash means the layout must be remeasured, which
                    // onHelpersChanged triggers.
                    if (constraintScope.getHelpersHashCode() != helpersHashCode) {
                        onHelpersChanged.invoke();
                    }
                }
            }
        }
        // The layout gets the clickable modifier with the tooling semantics added, ItemContent
        // wrapped as a tracked composable lambda, and the remembered measure policy that measures
        // the children ItemContent emits.
        LayoutKt.MultiMeasureLayout(SemanticsModifierKt.semantics$default(clickableModifier, false, new DesignInfoSemantics(), 1, null), (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, -819894182, true, new ItemContent()), measurePolicy, startRestartGroup, 48, 0);
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved modifier is captured and the original defaults are passed again, so a
            // restart after an omitted modifier substitutes Modifier.Companion once more.
            Modifier restartModifier = itemModifier;
            final class RestartItemCommunity extends Lambda implements Function2 {
                RestartItemCommunity() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
                    ItemCommunityKt.ItemCommunity(restartModifier, useDefaultIcon, community, onCommunityClicked, ctaButton, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new RestartItemCommunity());
        }
    }

    /**
     * Public entry points forward to the private renderers so restart lambdas and ItemContent can
     * call them.
     */
    public static final void showCommunityIcon(Modifier modifier, boolean useDefaultIcon, String iconUrl, String communityId, String communityName, Composer composer, int changed) {
        // The forwarders add no logic, so callers must lay out changed exactly as the private
        // renderer expects.
        renderCommunityIcon(modifier, useDefaultIcon, iconUrl, communityId, communityName, composer, changed);
    }

    public static final void showCommunityInfo(Modifier modifier, int threadCount, int memberCount, Composer composer, int changed) {
        renderCommunityInfo(modifier, threadCount, memberCount, composer, changed);
    }

    public static final void showCommunityName(Modifier modifier, String name, Composer composer, int changed) {
        renderCommunityName(modifier, name, composer, changed);
    }
}
