/*
 * Builds an onboarding completion dialog with Jetpack Compose: layoutOnboardingCompleteDialog
 * opens a Dialog whose content is a padded, full-width column holding an illustration, a title, a
 * subtitle, three checked bullet lines, a closing message and a primary button. One onClick
 * callback serves both the dialog's dismiss request and the button, each wrapped in a remembered
 * function object that is rebuilt only when the callback changes. Bullet lines come from
 * CheckListItem through the access$CheckListItem bridge. Both composables compute a dirty mask
 * from their changed flags, skip when nothing changed, and register a restart lambda that re-runs
 * them with the force bit set.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import com.elbelia.android.R;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.font.FontFamily;

public final class OnboardingCompleteLayoutKt {

    /**
     * In changed, bits 1 to 3 (mask 14) describe onClick and bit 0 forces a run; bit 0 of defaults
     * marks onClick as omitted, in which case NoOpAction.INSTANCE is used, so both the dismiss
     * request and the button do nothing.
     */
    public static final void layoutOnboardingCompleteDialog(
            @Nullable Function0<Unit> onClick,
            @Nullable Composer composer, final int changed, final int defaults) {
        // Opens the restart group that endRestartGroup closes at the end of the method on both the
        // skip and the run path; that closing call yields the scope used to run this function
        // again.
        Composer restartComposer = composer.startRestartGroup(-1797698608);
        int onClickDefaulted = defaults & 1;
        int dirty;
        // Dirty mask for onClick: a defaulted argument is marked static (6); when the caller left
        // bits 1 to 3 at zero, changedInstance decides, giving 4 if the instance differs from the
        // stored one and 2 if it is the same; otherwise the caller's bits are kept.
        if (onClickDefaulted != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (restartComposer.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 11 keeps bit 0 and bits 1 and 3, so the result is 2 only for a same or static
        // onClick with no forced run: dirty 2 or 6 gives 2 and may skip, dirty 4 gives 0 and must
        // recompose, and any set bit 0 prevents a skip.
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (onClickDefaulted != 0) {
                onClick = NoOpAction.INSTANCE;
            }
            // Both trace calls are guarded by the same isTraceInProgress check, so traceEventStart
            // and traceEventEnd stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1797698608, dirty, -1,
                        "com.elbelia.forum.feature.thread.detail.onboarding.LayoutOnboardingCompleteDialog (LayoutOnboardingComplete.kt:30)");
            }
            restartComposer.startReplaceableGroup(1678270647);
            // The dismiss wrapper is cached in the composition: it is rebuilt only when onClick
            // was marked different (value 4) or nothing is stored yet, so a stable onClick keeps
            // the same onDismissRequest instance and Dialog sees no argument change.
            boolean onClickChanged = (dirty & 14) == 4;
            Object rememberedDismiss = restartComposer.rememberedValue();
            if (onClickChanged || rememberedDismiss == Composer.Companion.getEmpty()) {
                final Function0<Unit> dismissCallback = onClick;
                // A copy into a final local is needed because onClick is reassigned above and Java
                // lambdas may only capture effectively final variables; invoking the wrapper
                // forwards to that callback.
                rememberedDismiss = (Function0) () -> {
                    dismissCallback.invoke();
                    return Unit.INSTANCE;
                };
                restartComposer.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismissRequest = (Function0) rememberedDismiss;
            restartComposer.endReplaceableGroup();
            final Function0<Unit> buttonCallback = onClick;
            // Shows the dialog with the cached dismiss wrapper and content wrapped by
            // composableLambda under a fixed key; the content runs with its own Composer and
            // changed flags, separate from this function's.
            androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(onDismissRequest, null, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -835419943, true,
                    (Function2<Composer, Integer, Unit>) (contentComposer, contentChanged) -> {
                // Same skip test as the outer function, applied to the content lambda's own flags,
                // so the content can be skipped independently when it is recomposed on its own.
                if ((contentChanged & 11) == 2 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-835419943, contentChanged, -1,
                                "com.elbelia.forum.feature.thread.detail.onboarding.LayoutOnboardingCompleteDialog.<anonymous> (LayoutOnboardingComplete.kt:34)");
                    }
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    // The chain applies the kk_rootViewBackground color first, then space_normal
                    // padding, then full width; because background precedes padding, the colored
                    // area includes the padding.
                    androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.SizeKt
                            .fillMaxWidth(ValueClassCalls.padding(ValueClassCalls.background$default(modifier,
                                    AttrColorsKt.colorFromAttr(R.attr.kk_rootViewBackground, contentComposer, 6), null, 2, null),
                                    PrimitiveResources_androidKt.dimensionResource(R.dimen.space_normal, contentComposer, 6)), 1.0F);
                    // Copy of onClick captured by the content lambda; it keys the remembered
                    // button click handler below.
                    final Function0<Unit> exploreCallback = buttonCallback;
                    // Opens the Column's outer group; it, the node group, the reusable node and
                    // the content group are closed in reverse order after the button, and that
                    // nesting must stay balanced when children are added or removed.
                    contentComposer.startReplaceableGroup(-483455358);
                    Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
                    Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.modifierMaterializerOf(columnModifier);
                    // The node can only be inserted under the expected applier type; otherwise
                    // ComposablesKt.invalidApplier() is called first.
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    // On first composition a new layout node is created from the ComposeUiNode
                    // constructor; later compositions reuse the existing node, and in both cases
                    // the setters below update it.
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(nodeFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer nodeUpdater = contentComposer;
                    ValueClassCalls.updaterSet(nodeUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    ValueClassCalls.updaterSet(nodeUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The key hash is kept in the slot table so its setter runs only when
                    // inserting or when the hash changed; a reused node with an unchanged hash
                    // skips the apply call.
                    if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                        nodeUpdater.updateRememberedValue(compositeKeyHash);
                        nodeUpdater.apply(compositeKeyHash, setKeyHash);
                    }
                    skippableContent.invoke(ValueClassCalls.skippableUpdater(contentComposer), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    // Only the illustration is centered horizontally; the other children either
                    // fill the width or take the column's start alignment.
                    androidx.compose.ui.Modifier imageModifier = ColumnScopeInstance.INSTANCE.align(modifier, alignment.getCenterHorizontally());
                    androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.blueguy_mantab, contentComposer, 6),
                            "blueguy",
                            imageModifier, null, null, 0.0f, null, contentComposer, 56, 120);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.height(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.space_normal, contentComposer, 6)),
                            contentComposer, 0);
                    androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.SizeKt
                            .fillMaxWidth(modifier, 1.0F);
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.onboarding_welcome_title, contentComposer, 6);
                    TextAlign.Companion alignCompanion = TextAlign.Companion;
                    int titleAlign = ComposeCalls.getCenter(alignCompanion);
                    // The dimension's numeric value is reused as sp: getSp receives the Dp's
                    // float, so a text_hint of 16dp would give a 16.sp font size.
                    long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.text_hint, contentComposer, 6));
                    FontFamily.Companion fontCompanion = FontFamily.Companion;
                    androidx.compose.ui.text.font.GenericFontFamily titleFont = fontCompanion.getSansSerif();
                    FontWeight.Companion weightCompanion = FontWeight.Companion;
                    FontWeight titleWeight = weightCompanion.getMedium();
                    // Title is centered, medium weight, sans-serif and in the primary text color;
                    // the subtitle and message repeat this call with the secondary color and
                    // normal weight.
                    ComposeCalls.Text(title, titleModifier, AttrColorsKt.colorFromAttr(R.attr.kk_textColorPrimary, contentComposer, 6), titleSize, null, titleWeight, titleFont, 0L, null, ComposeCalls.boxTextAlign(titleAlign), 0L, 0, false, 0, 0, null, null, contentComposer, 196656, 0, 130448);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.height(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.space_small, contentComposer, 6)),
                            contentComposer, 0);
                    androidx.compose.ui.Modifier pointTitleModifier = androidx.compose.foundation.layout.SizeKt
                            .fillMaxWidth(modifier, 1.0F);
                    String pointTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.onboarding_welcome_point_title, contentComposer, 6);
                    int pointTitleAlign = ComposeCalls.getCenter(alignCompanion);
                    long pointTitleSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.text_body, contentComposer, 6));
                    androidx.compose.ui.text.font.GenericFontFamily pointTitleFont = fontCompanion.getSansSerif();
                    FontWeight pointTitleWeight = weightCompanion.getNormal();
                    ComposeCalls.Text(pointTitle, pointTitleModifier, AttrColorsKt.colorFromAttr(R.attr.kk_textColorSecondary, contentComposer, 6), pointTitleSize, null, pointTitleWeight, pointTitleFont, 0L, null, ComposeCalls.boxTextAlign(pointTitleAlign), 0L, 0, false, 0, 0, null, null, contentComposer, 196656, 0, 130448);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.height(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.space_normal, contentComposer, 6)),
                            contentComposer, 0);
                    // Each bullet passes its resolved string with changed 0, so CheckListItem
                    // decides by comparing the text itself.
                    access$CheckListItem(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.onboarding_welcome_point_threadrelated, contentComposer, 6), contentComposer, 0);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.height(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.space_normal, contentComposer, 6)),
                            contentComposer, 0);
                    access$CheckListItem(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.onboarding_welcome_point_communityrelated, contentComposer, 6), contentComposer, 0);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.height(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.space_normal, contentComposer, 6)),
                            contentComposer, 0);
                    access$CheckListItem(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.onboarding_welcome_point_activityrelated, contentComposer, 6), contentComposer, 0);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.height(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.space_normal, contentComposer, 6)),
                            contentComposer, 0);
                    androidx.compose.ui.Modifier messageModifier = androidx.compose.foundation.layout.SizeKt
                            .fillMaxWidth(modifier, 1.0F);
                    String message = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.onboarding_welcome_message, contentComposer, 6);
                    int messageAlign = ComposeCalls.getCenter(alignCompanion);
                    long messageSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.text_body, contentComposer, 6));
                    androidx.compose.ui.text.font.GenericFontFamily messageFont = fontCompanion.getSansSerif();
                    FontWeight messageWeight = weightCompanion.getNormal();
                    ComposeCalls.Text(message, messageModifier, AttrColorsKt.colorFromAttr(R.attr.kk_textColorSecondary, contentComposer, 6), messageSize, null, messageWeight, messageFont, 0L, null, ComposeCalls.boxTextAlign(messageAlign), 0L, 0, false, 0, 0, null, null, contentComposer, 196656, 0, 130448);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.height(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.space_normal, contentComposer, 6)),
                            contentComposer, 0);
                    androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.layout.SizeKt
                            .fillMaxWidth(modifier, 1.0F);
                    String buttonText = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.button_exploremore, contentComposer, 6);
                    contentComposer.startReplaceableGroup(82303442);
                    // Keyed by changed(exploreCallback), an equality check against the stored
                    // value, because the content lambda has no dirty bits for the callback; a new
                    // DismissAction is built only when that check fails or nothing is stored.
                    boolean callbackChanged = contentComposer.changed(exploreCallback);
                    Object rememberedClick = contentComposer.rememberedValue();
                    if (callbackChanged || rememberedClick == Composer.Companion.getEmpty()) {
                        // The button and the dialog's dismiss request therefore both end in the
                        // same onClick.
                        rememberedClick = new DismissAction(exploreCallback);
                        contentComposer.updateRememberedValue(rememberedClick);
                    }
                    Function0 onButtonClick = (Function0) rememberedClick;
                    contentComposer.endReplaceableGroup();
                    PrimaryButtonKt.primaryButton(buttonModifier, false, buttonText, 0L, null, onButtonClick, contentComposer, 6, 26);
                    // Closing order mirrors the openings: content group, node, node group, then
                    // the Column group; reordering these calls unbalances the composer's group
                    // stack.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }), restartComposer, 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Reached on both the skip and the run path; when a scope is returned, the lambda given to
        // it lets the runtime call this function again with the same arguments.
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            // Captures onClick as it stands after the branch above: replaced by NoOpAction on the
            // run path, but left as passed when the body was skipped.
            final Function0<Unit> finalOnClick = onClick;
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, ignoredChanged) -> {
                // changed | 1 sets the force bit, so the restarted call cannot take the skip
                // branch; defaults is passed unchanged, so an omitted onClick is again replaced by
                // NoOpAction.
                layoutOnboardingCompleteDialog(finalOnClick, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }


    /**
     * Draws one bullet line as a row: a check icon tinted for the current theme, a small gap and
     * the text. Bits 1 to 3 of changed describe text.
     */
    private static final void CheckListItem(final String text, @Nullable Composer composer,
                                            final int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-234513062);
        if ((changed & 14) == 0) {
            // With changed 0, an equal text gives dirty 2, which may skip, and a different text
            // gives 4, which recomposes the row.
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-234513062, dirty, -1,
                        "com.elbelia.forum.feature.thread.detail.onboarding.CheckListItem (LayoutOnboardingComplete.kt:102)");
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            restartComposer.startReplaceableGroup(693286680);
            // Start arrangement with top alignment lines the icon up with the top of the text.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            Composer nodeUpdater = restartComposer;
            ValueClassCalls.updaterSet(nodeUpdater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(nodeUpdater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (nodeUpdater.getInserting() || !Intrinsics.areEqual(nodeUpdater.rememberedValue(), compositeKeyHash)) {
                nodeUpdater.updateRememberedValue(compositeKeyHash);
                nodeUpdater.apply(compositeKeyHash, setKeyHash);
            }
            skippableContent.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The tint color is chosen on each composition from blue_theme_dark or
            // blue_theme_light by isSystemInDarkTheme, so it follows the system dark theme
            // setting.
            androidx.compose.foundation.ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_check, restartComposer, 6), "check list image", null,
                    null, null,
                    0.0f,
                    ComposeCalls.tint$default(ColorFilter.Companion, androidx.compose.ui.res.ColorResources_androidKt.colorResource(androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? R.color.blue_theme_dark : R.color.blue_theme_light, restartComposer, 0), 0, 2, null),
                    restartComposer, 56, 60);
            // Horizontal gap of space_small between icon and text, built with width rather than
            // the height used by the dialog's vertical spacers.
            androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.width(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.space_small, restartComposer, 6)), restartComposer, 0);
            androidx.compose.ui.Modifier textModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            int textAlign = ComposeCalls.getStart(TextAlign.Companion);
            // Font size and line height both reuse dimension values as sp, from text_caption and
            // text_line_height.
            long textSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.text_caption, restartComposer, 6));
            long lineHeight = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.text_line_height, restartComposer, 6));
            androidx.compose.ui.text.font.GenericFontFamily textFont = FontFamily.Companion.getSansSerif();
            FontWeight textWeight = FontWeight.Companion.getNormal();
            // (dirty & 14) forwards what this function knows about text into Text's flags for its
            // first argument, so Text can rely on it instead of comparing again.
            ComposeCalls.Text(text, textModifier, AttrColorsKt.colorFromAttr(R.attr.kk_textColorSecondary, restartComposer, 6), textSize, null, textWeight, textFont, 0L, null, ComposeCalls.boxTextAlign(textAlign), lineHeight, 0, false, 0, 0, null, null, restartComposer, (dirty & 14) | 196656, 0, 129424);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2<Composer, Integer, Unit>) (nextComposer, ignoredChanged) -> {
                // The restart re-enters through the bridge with the force bit set and the same
                // captured text.
                access$CheckListItem(text, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Public forwarding bridge to the private CheckListItem, called from the dialog content and
     * from CheckListItem's restart lambda.
     */
    public static final void access$CheckListItem(String text, Composer composer, int changed) {
        CheckListItem(text, composer, changed);
    }
}
