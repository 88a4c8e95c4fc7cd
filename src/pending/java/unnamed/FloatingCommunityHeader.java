/*
 * Draws a floating header card for a community landing screen with Jetpack Compose. The card is a
 * rounded, shadowed row that holds the community icon, the name with its badges above a stats
 * line, and a membership button or loader at the end. floatingCommunityHeader is the public entry:
 * it builds the outer box and the row, calls drawCommunityIcon and drawCommunityInfo, and, once
 * the community state is Success, adds a size-aware box holding drawMembershipCta or a spinner.
 * Each function follows the Compose restart-group protocol: it derives dirty flags from changed,
 * skips when nothing changed, opens and closes groups and nodes in strict nesting order, and
 * registers itself to rerun on recomposition. User actions leave the header only through onEvent,
 * as LandingAction values. While the state is not Success, shimmer placeholders stand in for the
 * icon and text.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.os.Build;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.elbelia.android.communitylanding.LandingAction;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityMembershipStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.DpKt;
import com.elbelia.android.R;
import androidx.compose.runtime.Updater;

/**
 * Holds only static composable functions and no fields. Every value they use arrives as a
 * parameter or through the composer, so each function can be rerun on its own by its recompose
 * scope.
 */
public final class FloatingCommunityHeader {
    /**
     * Draws the rounded 44 by 48 dp tile at the start of the header. It shows the community icon
     * when the state is Success, and otherwise a shimmer of the same 42 by 40 dp size. It has one
     * tracked parameter, so its changed flags use only the low force bit and the first three-bit
     * slot.
     */
    private static final void drawCommunityIcon(final CommunityUiState communityUiState, Composer composer, final int changed) {
        // The matching endRestartGroup near the end must run on every path, including the skip
        // path, or the composer's slot table falls out of step.
        Composer composerStartGroup = composer.startRestartGroup(318142495);
        // Mask 14 selects the first parameter's slot. If the caller left that slot at zero, the
        // composer compares the state itself and records 4 for changed or 2 for same; otherwise
        // the caller's flags are kept as they are.
        int dirty = (changed & 14) == 0 ? changed | (composerStartGroup.changed(communityUiState) ? 4 : 2) : changed;
        // Mask 11 keeps the force bit and the slot bits other than the changed bit, so the result
        // is 2 only when nothing forces a run and the state was reported the same. Example:
        // changed 0 with an equal state gives dirty 2, and 2 & 11 is 2, so while the composer is
        // skipping the whole tile is reused.
        if ((dirty & 11) != 2 || !composerStartGroup.getSkipping()) {
            // Tracing runs only while a trace is being recorded. The string only labels the
            // profiler event and has no effect on layout.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(318142495, dirty, -1, "com.elbelia.android.communitylanding.header.CommunityIcon (FloatingCommunityHeader.kt:276)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The modifiers wrap in call order. Height 48 dp and width 44 dp fix the tile size,
            // and the background paints that whole area with a fixed color and 8 dp rounded
            // corners. The 2 dp padding comes last, so it insets the child inside the painted
            // area.
            Modifier iconModifier = ValueClassCalls.padding(ValueClassCalls.background(ValueClassCalls.width(ValueClassCalls.height(modifierCompanion, DpKt.getDp(48)), DpKt.getDp(44)), ColorUtils.colorFromLong(4059165169L), CornerShapes.roundedCornerShape(DpKt.getDp(8))), DpKt.getDp(2));
            // Centers whichever child is drawn, the image or the shimmer.
            UiAlignment center = UiAlignment.DEFAULTS.center();
            // This group and the next layout group make up the Box layout. The four end calls
            // after the content close them in reverse order.
            composerStartGroup.startReplaceableGroup(733328855);
            // The measure policy is remembered for the given alignment, so it is rebuilt only when
            // the alignment changes.
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(center, false, composerStartGroup, 6);
            composerStartGroup.startReplaceableGroup(-1323940314);
            // The composite key hash identifies this position in the composition. It is written
            // onto the node below.
            int iCurrentCompositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerStartGroup, 0);
            CompositionLocalMap compositionData = composerStartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            // The node factory is called only while the composer is inserting new content; on
            // recomposition the existing node is reused.
            Function0<ComposeUiNode> factory = companion.getConstructor();
            // The materializer applies iconModifier to the node, so it is invoked only after the
            // node exists and its measure policy and locals are set.
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> triFunctionMaterializerOf = LayoutKt.modifierMaterializerOf(iconModifier);
            // Layout nodes can only be emitted through an applier for UI nodes. Any other applier
            // makes invalidApplier fail at once rather than build a broken tree.
            if (!(composerStartGroup.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composerStartGroup.startReusableNode();
            // The first composition creates the node, and later passes reuse the one already at
            // this slot. That is why startReusableNode comes first and endNode must close it.
            if (composerStartGroup.getInserting()) {
                composerStartGroup.createNode(factory);
            } else {
                composerStartGroup.useNode();
            }
            Composer composerCreate = composerStartGroup;
            // updaterSet writes the measure policy and the composition locals onto the node
            // through the Compose updater.
            ValueClassCalls.updaterSet(composerCreate, boxMeasurePolicy, companion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(composerCreate, compositionData, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setBlock = companion.getSetCompositeKeyHash();
            // The key hash is written on insert, or when it differs from the remembered value, so
            // an unchanged position costs no node update.
            if (composerCreate.getInserting() || !Intrinsics.areEqual(composerCreate.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                composerCreate.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                composerCreate.apply(Integer.valueOf(iCurrentCompositeKeyHash), setBlock);
            }
            // Passing 0 as the changed value leaves the materializer to compare the modifier
            // itself.
            triFunctionMaterializerOf.invoke(ValueClassCalls.skippableUpdater(composerStartGroup), composerStartGroup, 0);
            // This is the box's content group. The branch below opens one of two groups with
            // different keys, so the composer can tell the image branch from the shimmer branch
            // and drop the other branch's slots when the state flips.
            composerStartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // Only the Success state carries a community; every other state falls to the
            // placeholder branch.
            if (communityUiState instanceof CommunityUiState.Success) {
                composerStartGroup.startReplaceableGroup(1013832431);
                Modifier imageModifier = ValueClassCalls.width(ValueClassCalls.height(modifierCompanion, DpKt.getDp(42)), DpKt.getDp(40));
                ImageScale crop = ImageScale.COMPANION.getCrop();
                // The URL comes from the community's icon. Intrinsics.checkNotNull throws
                // NullPointerException when it is null, so a Success state with no icon URL fails
                // here instead of drawing.
                String iconUrl = ((CommunityUiState.Success) communityUiState).getCommunity().getIcon().getUrl();
                Intrinsics.checkNotNull(iconUrl);
                // The image is cropped to fill its 42 by 40 dp box.
                NetworkImageKt.networkImage(imageModifier, iconUrl, false, 0, 0, crop, null, composerStartGroup, 196614, 92);
                composerStartGroup.endReplaceableGroup();
            } else {
                composerStartGroup.startReplaceableGroup(1013832698);
                // The shimmer uses the image's size, so the tile keeps the same layout while
                // loading.
                ShimmerItemKt.ShimmerItem(ValueClassCalls.width(ValueClassCalls.height(modifierCompanion, DpKt.getDp(42)), DpKt.getDp(40)), composerStartGroup, 6);
                composerStartGroup.endReplaceableGroup();
            }
            // The closing order mirrors the opens: the box content group, then the node, then the
            // layout group and the Box group.
            composerStartGroup.endReplaceableGroup();
            composerStartGroup.endNode();
            composerStartGroup.endReplaceableGroup();
            composerStartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping jumps over this function's whole slot range and leaves the nodes it emitted
            // last time in place.
            composerStartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when the body read something that can invalidate
        // it. That scope then gets a lambda that reruns this function by itself.
        ScopeUpdateScope currentRecomposeScope = composerStartGroup.endRestartGroup();
        if (currentRecomposeScope != null) {
            currentRecomposeScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // The rerun passes the same captured state and sets the force bit through
                    // changed | 1. updateChangedFlags then makes the body execute on that pass
                    // instead of skipping.
                    drawCommunityIcon(communityUiState, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws the text column beside the icon. For Success it shows a row with the name and optional
     * badges, and below it a stats line whose member part is clickable; otherwise it shows two
     * shimmer bars. A tap on the member count reaches the caller through onEvent as
     * NumberOfMembersClicked.
     */
    private static final void drawCommunityInfo(final CommunityUiState communityUiState, final Modifier modifier, final Function1<? super LandingAction, Unit> onEvent, Composer composer, final int changed) {
        int dirty;
        Composer composerStartGroup = composer.startRestartGroup(-508951408);
        // The three tracked parameters use three slots: 14 for the state, 112 for the modifier and
        // 896 for onEvent. Each slot the caller left at zero is filled by comparing here.
        if ((changed & 14) == 0) {
            dirty = changed | (composerStartGroup.changed(communityUiState) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerStartGroup.changed(modifier) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            // changedInstance compares the lambda by identity, so a new lambda instance on each
            // parent pass counts as changed even if it does the same thing.
            dirty |= composerStartGroup.changedInstance(onEvent) ? 256 : 128;
        }
        // Mask 731 covers the force bit and all three slots. 146 is 2 + 16 + 128, meaning every
        // parameter was reported the same; only then, and only while the composer is skipping, is
        // the column reused.
        if ((dirty & 731) != 146 || !composerStartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-508951408, dirty, -1, "com.elbelia.android.communitylanding.header.CommunityInfo (FloatingCommunityHeader.kt:177)");
            }
            // Shifting by 3 moves the modifier's slot (112) down into the first slot, because the
            // modifier is the first value the Column layout receives.
            int columnChanged = (dirty >> 3) & 14;
            composerStartGroup.startReplaceableGroup(-483455358);
            UiArrangement arrangement = UiArrangement.INSTANCE;
            UiArrangement.Vertical vertical = arrangement.top();
            UiAlignment.Defaults alignments = UiAlignment.DEFAULTS;
            UiAlignment.Horizontal centerHorizontally = alignments.centerHorizontally();
            // Shifting again gives the flags for the column measure policy. For example,
            // columnChanged 4 gives 4 >> 3 = 0, so the policy receives 0 and compares its own
            // inputs.
            int columnPolicyChanged = columnChanged >> 3;
            // Children stack from the top and are centered horizontally, so the name row and the
            // stats line sit centered within the column's width.
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, centerHorizontally, composerStartGroup, (columnPolicyChanged & 112) | (columnPolicyChanged & 14));
            composerStartGroup.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerStartGroup, 0);
            CompositionLocalMap compositionData = composerStartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.getConstructor();
            // The caller's modifier goes on the column node. In the header it may carry a row
            // weight, so that the column takes the free width.
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> triFunctionMaterializerOf = LayoutKt.modifierMaterializerOf(modifier);
            // Worked through for columnChanged 4: 4 << 3 is 32, & 112 is 32, << 9 is 16384, and &
            // 7168 is 0. The value is therefore 6, and the materializer receives (6 >> 3) & 112,
            // which is 0.
            int materializerChanged = ((((columnChanged << 3) & 112) << 9) & 7168) | 6;
            if (!(composerStartGroup.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composerStartGroup.startReusableNode();
            if (composerStartGroup.getInserting()) {
                composerStartGroup.createNode(factory);
            } else {
                composerStartGroup.useNode();
            }
            Composer composerCreate = composerStartGroup;
            ValueClassCalls.updaterSet(composerCreate, columnMeasurePolicy, companion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(composerCreate, compositionData, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setBlock = companion.getSetCompositeKeyHash();
            if (composerCreate.getInserting() || !Intrinsics.areEqual(composerCreate.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                composerCreate.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                composerCreate.apply(Integer.valueOf(iCurrentCompositeKeyHash), setBlock);
            }
            // The materializer applies the caller's modifier, which may include a weight, to the
            // column node.
            triFunctionMaterializerOf.invoke(ValueClassCalls.skippableUpdater(composerStartGroup), composerStartGroup, Integer.valueOf((materializerChanged >> 3) & 112));
            composerStartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The two branches use distinct group keys, so switching between loaded and loading
            // content replaces the other branch's slots rather than reusing them.
            if (communityUiState instanceof CommunityUiState.Success) {
                composerStartGroup.startReplaceableGroup(-1495703282);
                // The community is captured here both for the drawn text and for the click handler
                // below, which sends it back in the event.
                final Category category = ((CommunityUiState.Success) communityUiState).getCommunity();
                UiAlignment.Vertical centerVertically = alignments.centerVertically();
                composerStartGroup.startReplaceableGroup(693286680);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // Row content starts at the leading edge and is centered vertically, so the badges
                // line up with the middle of the name.
                androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.start(), centerVertically, composerStartGroup, 48);
                composerStartGroup.startReplaceableGroup(-1323940314);
                int iCurrentCompositeKeyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerStartGroup, 0);
                CompositionLocalMap compositionData2 = composerStartGroup.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> factory2 = companion.getConstructor();
                // The row uses the bare Modifier, so its width follows its content rather than the
                // column.
                Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> triFunctionMaterializerOf2 = LayoutKt.modifierMaterializerOf(modifierCompanion);
                if (!(composerStartGroup.getApplier() instanceof Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composerStartGroup.startReusableNode();
                if (composerStartGroup.getInserting()) {
                    composerStartGroup.createNode(factory2);
                } else {
                    composerStartGroup.useNode();
                }
                Composer composerCreate2 = composerStartGroup;
                ValueClassCalls.updaterSet(composerCreate2, rowMeasurePolicy, companion.getSetMeasurePolicy());
                ValueClassCalls.updaterSet(composerCreate2, compositionData2, companion.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setBlock2 = companion.getSetCompositeKeyHash();
                if (composerCreate2.getInserting() || !Intrinsics.areEqual(composerCreate2.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash2))) {
                    composerCreate2.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash2));
                    composerCreate2.apply(Integer.valueOf(iCurrentCompositeKeyHash2), setBlock2);
                }
                // Unlike the column, this row has no caller modifier to apply, so the materializer
                // gets 0.
                triFunctionMaterializerOf2.invoke(ValueClassCalls.skippableUpdater(composerStartGroup), composerStartGroup, 0);
                composerStartGroup.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // The title size comes from a dimension resource and is turned into sp with getSp,
                // so the text size follows that resource rather than a fixed number.
                long titleFontSize = androidx.compose.ui.unit.TextUnitKt.getSp(DimensionResources.dimensionResource(R.dimen.titleTextSize, composerStartGroup, 0));
                String name = category.getName();
                long titleColor = ColorResources.colorResource(R.color.textPrimary, composerStartGroup, 0);
                TextWeight.Companion weights = TextWeight.COMPANION;
                TextWeight headingWeight = weights.getHeading();
                TextOverflowMode.Companion overflowModes = TextOverflowMode.COMPANION;
                int ellipsis = overflowModes.getEllipsis();
                // The name uses the heading weight and the primary text color. Overflow is set to
                // an ellipsis, so a long name is cut rather than overrunning the row.
                Texts.text(name, null, titleColor, titleFontSize, null, headingWeight, null, 0L, null, null, 0L, ellipsis, false, 1, 0, null, null, composerStartGroup, 196608, 3120, 120786);
                // This group wraps the official badge, so the composer keeps the same slot layout
                // whether or not the badge is drawn.
                composerStartGroup.startReplaceableGroup(-1745539397);
                // Only OFFICIAL communities get this 20 dp badge. A spacer of the title-to-icon
                // spacing from resources comes before it.
                if (category.getOfficialStatus() == OfficialStatus.OFFICIAL) {
                    SpacerKt.Spacer(ValueClassCalls.width(modifierCompanion, DimensionResources.dimensionResource(R.dimen.titleIconSpacing, composerStartGroup, 0)), composerStartGroup, 0);
                    Modifier officialModifier = ValueClassCalls.size(modifierCompanion, DpKt.getDp(20));
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_official, composerStartGroup, 0), "official", officialModifier, null, null, 0.0f, null, composerStartGroup, 440, 120);
                }
                composerStartGroup.endReplaceableGroup();
                // The second badge gets its own group and no spacer, so when both badges appear it
                // sits directly after the official one.
                composerStartGroup.startReplaceableGroup(-1495702309);
                // isFjb alone decides this badge, independently of the official status.
                if (category.isFjb()) {
                    Modifier fjbModifier = ValueClassCalls.size(modifierCompanion, DpKt.getDp(20));
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_fjb, composerStartGroup, 0), "fjb", fjbModifier, null, null, 0.0f, null, composerStartGroup, 440, 120);
                }
                composerStartGroup.endReplaceableGroup();
                // These calls end the row content, the row node and the row's two layout groups,
                // in reverse order of opening.
                composerStartGroup.endReplaceableGroup();
                composerStartGroup.endNode();
                composerStartGroup.endReplaceableGroup();
                composerStartGroup.endReplaceableGroup();
                // The stats text is a string resource formatted with the post and member counts.
                // Each count goes through NumberFormatter with its second argument left out, which
                // the $default mask 2 marks.
                String strStringResource = StringResources.stringResource(R.string.communityStats, new Object[]{NumberFormatter.format$default(category.getPostCount(), null, 2, null), NumberFormatter.format$default(category.getMemberCount(), null, 2, null)}, composerStartGroup, 64);
                // The formatted text is split at its first bullet: the trimmed part before it
                // becomes the posts text, and the trimmed part after it the members text. If there
                // is no bullet, both calls return the whole string, so that string then appears on
                // both sides of the separator.
                String postsPart = StringsKt.trim(StringsKt.substringBefore(strStringResource, "•", strStringResource)).toString();
                String membersPart = StringsKt.trim(StringsKt.substringAfter(strStringResource, "•", strStringResource)).toString();
                composerStartGroup.startReplaceableGroup(-1495701543);
                // The builder collects styled runs and annotations. The members run is the only
                // one tagged "memberlist".
                AnnotatedText.Builder builder = new AnnotatedText.Builder(0, 1, null);
                int secondaryColorId = R.color.textSecondary;
                // The posts text and the separator use the secondary color with body weight.
                int iPushStyle = builder.pushStyle(new SpanStyle(ColorResources.colorResource(secondaryColorId, composerStartGroup, 0), 0L, weights.getBody(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65530, null));
                // pop runs in finally so the style stack stays balanced even if an append throws,
                // which keeps later runs from inheriting this style.
                try {
                    builder.append(postsPart);
                    builder.append(" • ");
                } finally {
                    builder.pop(iPushStyle);
                }
                // The member count part stays annotated up to the end of the text
                builder.pushStringAnnotation("memberlist", "memberlist");
                // The member count uses the link color, so it stands apart from the posts part.
                int iPushStyle2 = builder.pushStyle(new SpanStyle(ColorResources.colorResource(R.color.textLink, composerStartGroup, 0), 0L, weights.getBody(), null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65530, null));
                try {
                    builder.append(membersPart);
                } finally {
                    builder.pop(iPushStyle2);
                }
                // This instance is built once per composition of the branch. The click handler
                // captures exactly this instance to look up annotations by character offset.
                final AnnotatedText annotatedTextBuild = builder.toAnnotatedText();
                composerStartGroup.endReplaceableGroup();
                Function1 onTextClick = new Function1() {
                    public final void onClick(int offset) {
                        // Looks for "memberlist" annotations covering the tapped offset. A tap on
                        // the posts part or the separator finds none and sends nothing; a tap
                        // anywhere in the member text sends NumberOfMembersClicked with this
                        // community.
                        if (CollectionsKt.firstOrNull(annotatedTextBuild.getStringAnnotations("memberlist", offset, offset)) != null) {
                            onEvent.invoke(new LandingAction.NumberOfMembersClicked(category));
                        }
                    }

                    @Override
                    public Object invoke(Object obj) {
                        // clickableText hands over the offset boxed as a Number, which is unboxed
                        // to an int before the lookup.
                        onClick(((Number) obj).intValue());
                        return Unit.INSTANCE;
                    }
                };
                // The whole stats line takes the secondary color and the stats text size from
                // resources. The annotated spans override the color for their runs, and overflow
                // is cut with an ellipsis.
                ClickableTexts.clickableText(annotatedTextBuild, null, new TextStyle(ColorResources.colorResource(secondaryColorId, composerStartGroup, 0), androidx.compose.ui.unit.TextUnitKt.getSp(DimensionResources.dimensionResource(R.dimen.statsTextSize, composerStartGroup, 0)), null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777212, null), false, overflowModes.getEllipsis(), 1, null, onTextClick, composerStartGroup, 221184, 74);
                composerStartGroup.endReplaceableGroup();
            } else {
                composerStartGroup.startReplaceableGroup(-1495700070);
                Modifier.Companion placeholderCompanion = Modifier.Companion;
                // The loading placeholder is two shimmer bars, 12 dp tall and 152 and 80 dp wide,
                // clipped to 12 dp rounded corners and separated by an 8 dp spacer.
                ShimmerItemKt.ShimmerItem(ValueClassCalls.height(ValueClassCalls.width(ClipKt.clip(placeholderCompanion, CornerShapes.roundedCornerShape(DpKt.getDp(12))), DpKt.getDp(152)), DpKt.getDp(12)), composerStartGroup, 0);
                SpacerKt.Spacer(ValueClassCalls.height(placeholderCompanion, DpKt.getDp(8)), composerStartGroup, 6);
                ShimmerItemKt.ShimmerItem(ValueClassCalls.height(ValueClassCalls.width(ClipKt.clip(placeholderCompanion, CornerShapes.roundedCornerShape(DpKt.getDp(12))), DpKt.getDp(80)), DpKt.getDp(12)), composerStartGroup, 0);
                composerStartGroup.endReplaceableGroup();
            }
            // Closes the column content group, the column node and the layout groups opened before
            // the branch.
            composerStartGroup.endReplaceableGroup();
            composerStartGroup.endNode();
            composerStartGroup.endReplaceableGroup();
            composerStartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The skip path leaves the column and its children as they were last drawn.
            composerStartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope currentRecomposeScope = composerStartGroup.endRestartGroup();
        if (currentRecomposeScope != null) {
            currentRecomposeScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // Reruns with the same captured arguments and the force bit set, just as the
                    // icon function does.
                    drawCommunityInfo(communityUiState, modifier, onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Public entry point. It checks its four arguments, then lays out a full-width padded box with
     * a platform-specific shadow. Inside that box is a rounded row holding the icon, the info
     * column and, for a loaded community, the membership control. onEvent is passed down
     * unchanged, and this function sends no events itself.
     */
    public static final void floatingCommunityHeader(@NotNull final Modifier modifier, @NotNull final CommunityUiState communityInfoUIState, @NotNull final JoinButtonUiState joinButtonUIState, @NotNull final Function1<? super LandingAction, Unit> onEvent, @Nullable Composer composer, final int changed) {
        int dirty;
        // These checks throw for null arguments from Java callers before any composition work
        // starts.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(communityInfoUIState, "communityInfoUIState");
        Intrinsics.checkNotNullParameter(joinButtonUIState, "joinButtonUIState");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        Composer composerStartGroup = composer.startRestartGroup(338653276);
        // The four tracked parameters take four slots: 14 for the modifier, 112 for the community
        // state, 896 for the join button state and 7168 for onEvent.
        if ((changed & 14) == 0) {
            dirty = changed | (composerStartGroup.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerStartGroup.changed(communityInfoUIState) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerStartGroup.changed(joinButtonUIState) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerStartGroup.changedInstance(onEvent) ? 2048 : 1024;
        }
        // Mask 5851 covers the force bit and all four slots. 1170 is 2 + 16 + 128 + 1024, meaning
        // every parameter was reported the same, and that is the only case where the header is
        // skipped.
        if ((dirty & 5851) != 1170 || !composerStartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(338653276, dirty, -1, "com.elbelia.android.communitylanding.header.FloatingCommunityHeader (FloatingCommunityHeader.kt:66)");
            }
            Modifier shadowModifier;
            // The shadow is built differently on API 26 and later
            if (Build.VERSION.SDK_INT >= 26) {
                // Each SDK branch sits in its own group with a different key, because the check
                // picks one of two compositions. Both branches tint the shadow with the primary
                // text color.
                composerStartGroup.startReplaceableGroup(699755173);
                shadowModifier = ShadowModifierKt.shadow(Modifier.Companion, ColorResources.colorResource(R.color.textPrimary, composerStartGroup, 0), 0.0f, DpKt.getDp(8), DpKt.getDp(12), DpKt.getDp(2), 0.0f, 34, null);
                composerStartGroup.endReplaceableGroup();
            } else {
                composerStartGroup.startReplaceableGroup(699755396);
                // Below API 26 an elevation shadow of 4 dp is used on a 12 dp rounded shape, which
                // matches the corner radius of the header background.
                shadowModifier = ElevationShadows.elevationShadow(Modifier.Companion, DpKt.getDp(4), CornerShapes.roundedCornerShape(DpKt.getDp(12)), false, 0L, ColorResources.colorResource(R.color.textPrimary, composerStartGroup, 0), 12, null);
                composerStartGroup.endReplaceableGroup();
            }
            // The caller's modifier is made full width and padded with 4, 16 and 4 dp, with the
            // fourth value left at its default through mask 8. The shadow is chained after the
            // padding, so it is drawn inside the padded area.
            Modifier containerModifier = ValueClassCalls.padding$default(SizeKt.fillMaxWidth(modifier, 1.0F), DpKt.getDp(4), DpKt.getDp(16), DpKt.getDp(4), 0.0f, 8, null).then(shadowModifier);
            composerStartGroup.startReplaceableGroup(733328855);
            UiAlignment.Defaults alignments = UiAlignment.DEFAULTS;
            // The outer box aligns its content to the top start and carries the padding and the
            // shadow around the row.
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignments.topStart(), false, composerStartGroup, 0);
            composerStartGroup.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerStartGroup, 0);
            CompositionLocalMap compositionData = composerStartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> triFunctionMaterializerOf = LayoutKt.modifierMaterializerOf(containerModifier);
            if (!(composerStartGroup.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composerStartGroup.startReusableNode();
            if (composerStartGroup.getInserting()) {
                composerStartGroup.createNode(factory);
            } else {
                composerStartGroup.useNode();
            }
            Composer composerCreate = composerStartGroup;
            ValueClassCalls.updaterSet(composerCreate, boxMeasurePolicy, companion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(composerCreate, compositionData, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setBlock = companion.getSetCompositeKeyHash();
            if (composerCreate.getInserting() || !Intrinsics.areEqual(composerCreate.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash))) {
                composerCreate.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash));
                composerCreate.apply(Integer.valueOf(iCurrentCompositeKeyHash), setBlock);
            }
            // Applies the padded, shadowed container modifier to the outer box node.
            triFunctionMaterializerOf.invoke(ValueClassCalls.skippableUpdater(composerStartGroup), composerStartGroup, 0);
            composerStartGroup.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // infoModifier starts as the bare Modifier. It is used for the spacer below and may
            // then be given a weight for the info column.
            Modifier infoModifier = Modifier.Companion;
            Modifier fillWidthModifier = SizeKt.fillMaxWidth(infoModifier, 1.0F);
            long backgroundColor = ColorResources.colorResource(R.color.headerBackground, composerStartGroup, 0);
            // The header background is a resource color on a 12 dp rounded shape, filling the
            // row's width.
            Modifier backgroundModifier = ValueClassCalls.background(fillWidthModifier, backgroundColor, CornerShapes.roundedCornerShape(DpKt.getDp(12)));
            // The padding (12 dp horizontal, 8 dp vertical) sits inside the background. The 48 dp
            // minimum height keeps the row from collapsing while content loads, and the $default
            // mask 1 leaves the minimum width at its default.
            Modifier rowModifier = ValueClassCalls.defaultMinSize$default(ValueClassCalls.padding(backgroundModifier, DpKt.getDp(12), DpKt.getDp(8)), 0.0f, DpKt.getDp(48), 1, null);
            UiAlignment.Vertical centerVertically = alignments.centerVertically();
            // spaceBetween pushes the last child, the membership control, to the far end of the
            // row.
            UiArrangement.HorizontalOrVertical spaceBetween = UiArrangement.INSTANCE.spaceBetween();
            composerStartGroup.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composerStartGroup, 54);
            composerStartGroup.startReplaceableGroup(-1323940314);
            int iCurrentCompositeKeyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerStartGroup, 0);
            CompositionLocalMap compositionData2 = composerStartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> factory2 = companion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> triFunctionMaterializerOf2 = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(composerStartGroup.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composerStartGroup.startReusableNode();
            if (composerStartGroup.getInserting()) {
                composerStartGroup.createNode(factory2);
            } else {
                composerStartGroup.useNode();
            }
            Composer composerCreate2 = composerStartGroup;
            ValueClassCalls.updaterSet(composerCreate2, rowMeasurePolicy, companion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(composerCreate2, compositionData2, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setBlock2 = companion.getSetCompositeKeyHash();
            if (composerCreate2.getInserting() || !Intrinsics.areEqual(composerCreate2.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash2))) {
                composerCreate2.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash2));
                composerCreate2.apply(Integer.valueOf(iCurrentCompositeKeyHash2), setBlock2);
            }
            // Applies the background, the padding and the minimum height to the row node.
            triFunctionMaterializerOf2.invoke(ValueClassCalls.skippableUpdater(composerStartGroup), composerStartGroup, 0);
            composerStartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // dirty >> 3 shifts every slot down by one parameter, so the community state's bits
            // (112) land in the first slot that drawCommunityIcon expects.
            int shiftedDirty = dirty >> 3;
            int stateChanged = shiftedDirty & 14;
            // The icon is drawn for every state, since drawCommunityIcon handles loading itself.
            drawCommunityIcon(communityInfoUIState, composerStartGroup, stateChanged);
            SpacerKt.Spacer(ValueClassCalls.width(infoModifier, DpKt.getDp(8)), composerStartGroup, 6);
            // isSuccess is computed once and used both for the weight below and to decide whether
            // the membership control is drawn.
            boolean isSuccess = communityInfoUIState instanceof CommunityUiState.Success;
            if (isSuccess) {
                CommunityUiState.Success success = (CommunityUiState.Success) communityInfoUIState;
                // For NOT_JOINED and WAITING_APPROVAL the info column gets weight 1 without fill,
                // so it takes the width left after the icon and the button. For any other status
                // it keeps its natural width.
                if (success.getCommunity().getMembershipStatus() == CommunityMembershipStatus.NOT_JOINED || success.getCommunity().getMembershipStatus() == CommunityMembershipStatus.WAITING_APPROVAL) {
                    infoModifier = WeightKt.weight(rowScope, infoModifier, 1.0f, false, 2, null);
                }
            }
            // The flags passed on keep the state's slot first and move onEvent from 7168 to 896,
            // its third slot in drawCommunityInfo. The modifier slot stays 0, so drawCommunityInfo
            // compares the possibly weighted modifier itself. Example: state same (16) and onEvent
            // same (1024) give shiftedDirty bits 2 and 128, so 130 is passed.
            drawCommunityInfo(communityInfoUIState, infoModifier, onEvent, composerStartGroup, (shiftedDirty & 896) | stateChanged);
            // This group lets the composer add or remove the membership control as the state
            // enters or leaves Success, without disturbing the slots around it.
            composerStartGroup.startReplaceableGroup(327541762);
            if (isSuccess) {
                // sizeAwareBox supplies a size to the composable lambda, which composableLambda
                // keeps under its key across recompositions. The content wraps its child in a box
                // built from that size, with the child centered.
                SizeAwareBox.sizeAwareBox(null, SizeAwareDefaults.COMPANION.getDefault(), ComposableLambdaKt.composableLambda(composerStartGroup, 1923726755, true, new Function3() {
                    public final void content(long size, @Nullable Composer composer2, int changed2) {
                        // The lambda keeps its own changed flags. When the caller supplied none,
                        // the size is compared with composer.changed.
                        if ((changed2 & 14) == 0) {
                            changed2 |= composer2.changed(size) ? 4 : 2;
                        }
                        // Mask 91 covers the force bit and two slots. 18 means both slots were
                        // reported the same, and in that case the box content is skipped.
                        if ((changed2 & 91) == 18 && composer2.getSkipping()) {
                            composer2.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1923726755, changed2, -1, "com.elbelia.android.communitylanding.header.FloatingCommunityHeader.<anonymous>.<anonymous>.<anonymous> (FloatingCommunityHeader.kt:117)");
                        }
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        Modifier sizeModifier = SizeKt.s(modifierCompanion, size);
                        UiAlignment center = UiAlignment.DEFAULTS.center();
                        composer2.startReplaceableGroup(733328855);
                        androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy2 = BoxKt.rememberBoxMeasurePolicy(center, false, composer2, 6);
                        composer2.startReplaceableGroup(-1323940314);
                        int iCurrentCompositeKeyHash3 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                        CompositionLocalMap compositionData3 = composer2.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> factory3 = companion3.getConstructor();
                        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> triFunctionMaterializerOf3 = LayoutKt.modifierMaterializerOf(sizeModifier);
                        if (!(composer2.getApplier() instanceof Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(factory3);
                        } else {
                            composer2.useNode();
                        }
                        Composer composerCreate3 = composer2;
                        ValueClassCalls.updaterSet(composerCreate3, boxMeasurePolicy2, companion3.getSetMeasurePolicy());
                        ValueClassCalls.updaterSet(composerCreate3, compositionData3, companion3.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setBlock3 = companion3.getSetCompositeKeyHash();
                        if (composerCreate3.getInserting() || !Intrinsics.areEqual(composerCreate3.rememberedValue(), Integer.valueOf(iCurrentCompositeKeyHash3))) {
                            composerCreate3.updateRememberedValue(Integer.valueOf(iCurrentCompositeKeyHash3));
                            composerCreate3.apply(Integer.valueOf(iCurrentCompositeKeyHash3), setBlock3);
                        }
                        triFunctionMaterializerOf3.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, 0);
                        composer2.startReplaceableGroup(2058660585);
                        BoxScopeInstance boxScope2 = BoxScopeInstance.INSTANCE;
                        // When the join button state is Ready, the membership button is drawn.
                        // Every other join button state shows a 16 dp circular loader with a 2 dp
                        // stroke in its place.
                        if (joinButtonUIState instanceof JoinButtonUiState.Ready) {
                            composer2.startReplaceableGroup(-1750547271);
                            // The cast holds because this lambda is only passed when isSuccess was
                            // true for this same captured state.
                            drawMembershipCta((CommunityUiState.Success) communityInfoUIState, onEvent, composer2, 8);
                            composer2.endReplaceableGroup();
                        } else {
                            composer2.startReplaceableGroup(-1750547165);
                            Modifier loaderModifier = ValueClassCalls.size(modifierCompanion, DpKt.getDp(16));
                            float strokeWidth = DpKt.getDp(2);
                            LoadingIndicators.circular(loaderModifier, ColorResources.colorResource(LoaderColorIds.indicator, composer2, 0), strokeWidth, 0L, 0, composer2, 390, 24);
                            composer2.endReplaceableGroup();
                        }
                        // Closes the size box's content group, node and layout groups in reverse
                        // order.
                        composer2.endReplaceableGroup();
                        composer2.endNode();
                        composer2.endReplaceableGroup();
                        composer2.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }

                    @Override
                    public Object invoke(Object obj, Object obj2, Object obj3) {
                        // The boxed size is unwrapped to its packed long value, and the changed
                        // flags to an int, before content is called.
                        content(((PackedDpSize) obj).getPackedValue(), (Composer) obj2, ((Number) obj3).intValue());
                        return Unit.INSTANCE;
                    }
                }), composerStartGroup, 432, 1);
            }
            // These nine closing calls unwind, in reverse order, the membership control's group,
            // then the row's content group, node and two layout groups, then the outer box's
            // content group, node and two layout groups. Any change to the nesting above must
            // change this list to match.
            composerStartGroup.endReplaceableGroup();
            composerStartGroup.endReplaceableGroup();
            composerStartGroup.endNode();
            composerStartGroup.endReplaceableGroup();
            composerStartGroup.endReplaceableGroup();
            composerStartGroup.endReplaceableGroup();
            composerStartGroup.endNode();
            composerStartGroup.endReplaceableGroup();
            composerStartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope currentRecomposeScope = composerStartGroup.endRestartGroup();
        if (currentRecomposeScope != null) {
            currentRecomposeScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // Reruns the whole header with its four captured arguments and the force bit
                    // set.
                    floatingCommunityHeader(modifier, communityInfoUIState, joinButtonUIState, onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws the main button surface with 4 dp padding on each axis. It has no tracked parameters,
     * so it is skipped only when changed is 0 and the composer is skipping.
     */
    private static final void drawMainButton(Composer composer, final int changed) {
        Composer composerStartGroup = composer.startRestartGroup(-296093580);
        if (changed != 0 || !composerStartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-296093580, changed, -1, "com.elbelia.android.communitylanding.header.MainButton (FloatingCommunityHeader.kt:165)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MainButtonKt.mainButtonSurface(modifierCompanion, ValueClassCalls.PaddingValues(DpKt.getDp(4), DpKt.getDp(4)), null, composerStartGroup, 54, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope currentRecomposeScope = composerStartGroup.endRestartGroup();
        if (currentRecomposeScope != null) {
            currentRecomposeScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // Reruns the button with the force bit set.
                    drawMainButton((Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Draws the membership button for a loaded community and maps its click to an event by
     * membership status. There is no skip check, so the body runs on every call.
     */
    private static final void drawMembershipCta(final CommunityUiState.Success success, final Function1<? super LandingAction, Unit> onEvent, Composer composer, final int changed) {
        Composer composerStartGroup = composer.startRestartGroup(789314841);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(789314841, changed, -1, "com.elbelia.android.communitylanding.header.MembershipCta (FloatingCommunityHeader.kt:143)");
        }
        // The status is read once per composition, and the click handler uses this captured value.
        // A click therefore acts on the status from the last composition.
        final CommunityMembershipStatus membershipStatus = success.getCommunity().getMembershipStatus();
        // The button is 32 dp tall with 12 dp horizontal and 4 dp vertical padding, and it
        // receives the same captured status.
        MembershipButtonKt.membershipButton(ValueClassCalls.height(Modifier.Companion, DpKt.getDp(32)), ValueClassCalls.PaddingValues(DpKt.getDp(12), DpKt.getDp(4)), membershipStatus, new Function0() {
            @Override
            public Object invoke() {
                onMembershipClick();
                return Unit.INSTANCE;
            }

            public final void onMembershipClick() {
                // NOT_JOINED sends JoinCommunity and WAITING_APPROVAL sends CancelJoinCommunity,
                // each with the community. For any other status the click does nothing.
                if (membershipStatus == CommunityMembershipStatus.NOT_JOINED) {
                    onEvent.invoke(new LandingAction.JoinCommunity(success.getCommunity()));
                } else if (membershipStatus == CommunityMembershipStatus.WAITING_APPROVAL) {
                    onEvent.invoke(new LandingAction.CancelJoinCommunity(success.getCommunity()));
                }
            }
        }, composerStartGroup, 54, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope currentRecomposeScope = composerStartGroup.endRestartGroup();
        if (currentRecomposeScope != null) {
            currentRecomposeScope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // Reruns with the same captured community and onEvent and the force bit set.
                    drawMembershipCta(success, onEvent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
