/*
 * Composes a horizontal navigation row and, while a remembered boolean flag is true, a
 * create-thread modal sheet after it in the same composition. The row holds five children: home,
 * explore, a 44dp create box, notification, and a profile slot that shows either a network avatar
 * or a plain icon. The home, explore, notification and profile children send a NavigateAction to
 * the view model, while the create box only sets the flag to true. That flag is the one piece of
 * state the create box, the sheet's dismiss callback and its option callback share. A restart
 * lambda registered at the end re-runs the function with the same captured arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.elbelia.android.communitylanding.CommunityLandingAction;
import com.elbelia.android.communitylanding.CommunityLandingViewModel;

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
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Updater;

/**
 * Bottom navigation row of five fixed-size icons (home, explore, create, notification, profile or
 * avatar) plus a create-thread sheet shown while the remembered visibility flag is true.
 */
public final class BottomBarKt {
    /**
     * Parameter i is the Compose changed-flags bitmask; it is only passed to the trace event and,
     * with its lowest bit forced on, to the restart lambda.
     */
    public static final void BottomBar(@NotNull final Modifier modifier, final float height, @NotNull final CommunityLandingViewModel viewModel, @Nullable Composer composer, final int i) {
        // A null modifier or view model throws here, before any group is opened, so a failed call
        // leaves no group unbalanced in the composer.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // Everything between this call and endRestartGroup must open and close groups in matching
        // pairs in both branches of each if, because the composer reads and writes its slots by
        // position.
        Composer composerRestartGroup = composer.startRestartGroup(1680902989);
        // Trace start and end sit behind the same check, so they pair up only while tracing is
        // active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1680902989, i, -1, "com.elbelia.android.communitylanding.bottombar.BottomBar (BottomBar.kt:46)");
        }
        // Sheet state is created on every composition and handed to the create-thread modal only
        // while the flag is set.
        SheetState sheetState = ji7.n(false, null, composerRestartGroup, 0, 3);
        // Each remembered value sits in its own keyed replaceable group, so its slot stays stable
        // even when a later branch, such as the avatar or profile branch, changes.
        composerRestartGroup.startReplaceableGroup(-1392762913);
        Object rememberedVisibility = composerRestartGroup.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        // The visibility flag is created once and kept across recompositions, so it starts false
        // and is changed only by the create button, the sheet dismiss and an option choice.
        if (rememberedVisibility == composerCompanion.getEmpty()) {
            rememberedVisibility = SnapshotStateKt.j(Boolean.FALSE, null, 2, null);
            composerRestartGroup.updateRememberedValue(rememberedVisibility);
        }
        // The cast relies on the slot holding the state object created above; a value of another
        // type in this slot would throw ClassCastException.
        final MutableState mutableState = (MutableState) rememberedVisibility;
        composerRestartGroup.endReplaceableGroup();
        long iconTint;
        // The icon tint picks a dark-theme or light-theme colour; the same tint also colours the
        // avatar border.
        if (h13.a(composerRestartGroup, 0)) {
            composerRestartGroup.startReplaceableGroup(-1392762825);
            iconTint = ye1.a(IconColorRes.darkThemeTint, composerRestartGroup, 0);
            composerRestartGroup.endReplaceableGroup();
        } else {
            composerRestartGroup.startReplaceableGroup(-1392762767);
            iconTint = ye1.a(IconColorRes.lightThemeTint, composerRestartGroup, 0);
            composerRestartGroup.endReplaceableGroup();
        }
        // Fills the full width at the given height over the bottom bar background colour.
        Modifier rowModifier = ValueClassCalls.background$default(ValueClassCalls.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), height), ColorResources_androidKt.colorResource(SurfaceColorRes.bottomBarBackground, composerRestartGroup, 0), null, 2, null);
        // SpaceAround puts equal space on both sides of each child. For example, with 100dp left
        // over and five children, each child gets 10dp on each side, which gives 20dp between
        // neighbours and 10dp at each edge.
        Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getSpaceAround();
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        composerRestartGroup.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, composerRestartGroup, 54);
        composerRestartGroup.startReplaceableGroup(-1323940314);
        // The key hash and the composition locals are captured before the node is created or
        // reused, so they match this position in the tree.
        int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerRestartGroup, 0);
        CompositionLocalMap rowLocalMap = composerRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
        // A layout node needs an Applier; otherwise invalidApplier is reported before any node is
        // touched.
        if (!(composerRestartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composerRestartGroup.startReusableNode();
        // On first composition a new node is built from the constructor factory. On later passes
        // the node already in this slot is reused.
        if (composerRestartGroup.getInserting()) {
            composerRestartGroup.createNode(rowFactory);
        } else {
            composerRestartGroup.useNode();
        }
        Composer rowUpdater = composerRestartGroup;
        // The measure policy and the resolved locals are handed to the node on every pass, before
        // the modifier is materialised and before any child is composed.
        ValueClassCalls.updaterSet(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is written only on first insertion or when it differs from the
        // stored one, which avoids redundant node updates.
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
            rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
        }
        // The row modifier is materialised onto the node here, so width, height and background are
        // in place before the children are emitted.
        rowContent.invoke(ValueClassCalls.skippableUpdater(composerRestartGroup), composerRestartGroup, 0);
        // This group wraps all five children. It closes only after the profile branch, just before
        // the node ends.
        composerRestartGroup.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier homeModifier = ValueClassCalls.size(modifierCompanion, 24.0F);
        composerRestartGroup.startReplaceableGroup(-192219741);
        // Each 24dp icon remembers its own MutableInteractionSource in a separate group, so its
        // press state survives recomposition and is never shared with another icon.
        Object homeInteraction = composerRestartGroup.rememberedValue();
        if (homeInteraction == composerCompanion.getEmpty()) {
            homeInteraction = InteractionSourceKt.a();
            composerRestartGroup.updateRememberedValue(homeInteraction);
        }
        MutableInteractionSource homeInteractionSource = (MutableInteractionSource) homeInteraction;
        composerRestartGroup.endReplaceableGroup();
        // Each navigation icon sends one NavigateAction to the view model on tap and keeps no
        // state of its own.
        final class OnHomeClick extends Lambda implements Function0 {
            OnHomeClick() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                // The lambda captures the view model, and a new instance is built on every
                // composition. So a new clickable modifier is also built each time, unlike the
                // create handler, which is remembered.
                viewModel.onEvent(new NavigateAction(CommunityLandingAction.Create.INSTANCE));
                return Unit.INSTANCE;
            }
        }
        // In the Kotlin default-argument call, the trailing mask marks the parameters that take
        // their defaults, and the null placeholders in those slots are ignored; here the mask is
        // 28.
        Modifier homeClickable = ValueClassCalls.clickable$default(homeModifier, homeInteractionSource, null, false, null, null, new OnHomeClick(), 28, null);
        // The literal string is the accessibility content description, and iconTint gives this
        // icon the theme tint chosen earlier.
        IconKt.a(PainterResources_androidKt.painterResource(NavIconRes.icHome, composerRestartGroup, 0), "ic nav home", homeClickable, iconTint, composerRestartGroup, 56, 0);
        Modifier exploreModifier = ValueClassCalls.size(modifierCompanion, 24.0F);
        composerRestartGroup.startReplaceableGroup(-192219296);
        Object exploreInteraction = composerRestartGroup.rememberedValue();
        if (exploreInteraction == composerCompanion.getEmpty()) {
            exploreInteraction = InteractionSourceKt.a();
            composerRestartGroup.updateRememberedValue(exploreInteraction);
        }
        MutableInteractionSource exploreInteractionSource = (MutableInteractionSource) exploreInteraction;
        composerRestartGroup.endReplaceableGroup();
        final class OnExploreClick extends Lambda implements Function0 {
            OnExploreClick() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                // The explore icon follows the same pattern as home, with its own interaction
                // source and a Search action.
                viewModel.onEvent(new NavigateAction(CommunityLandingAction.Search.INSTANCE));
                return Unit.INSTANCE;
            }
        }
        Modifier exploreClickable = ValueClassCalls.clickable$default(exploreModifier, exploreInteractionSource, null, false, null, null, new OnExploreClick(), 28, null);
        IconKt.a(PainterResources_androidKt.painterResource(NavIconRes.icExplore, composerRestartGroup, 0), "ic nav explore", exploreClickable, iconTint, composerRestartGroup, 56, 0);
        // The create button is 44dp with a background and clip of the same rounded shape, so the
        // ripple and the fill share the outline.
        Modifier createModifier = ClipKt.a(ValueClassCalls.background(ValueClassCalls.size(modifierCompanion, 44.0F), ColorResources_androidKt.colorResource(SurfaceColorRes.createButtonBackground, composerRestartGroup, 0), RoundedCornerShapeKt.h()), RoundedCornerShapeKt.h());
        // The create handler's group is keyed separately from the interaction-source groups, so
        // each remembered value keeps its own slot.
        composerRestartGroup.startReplaceableGroup(-192218739);
        Object rememberedShowMenu = composerRestartGroup.rememberedValue();
        // The create handler is remembered because it captures only the state holder, so the same
        // lambda is reused across recompositions.
        if (rememberedShowMenu == composerCompanion.getEmpty()) {
            final class OnCreateClick extends Lambda implements Function0 {
                OnCreateClick() {
                    super(0);
                }

                @Override
                public final Unit invoke() {
                    // Setting the flag to true makes the next recomposition include the modal
                    // block at the end of this function.
                    BottomBarKt.access$BottomBar$lambda$1(mutableState, true);
                    return Unit.INSTANCE;
                }
            }
            rememberedShowMenu = new OnCreateClick();
            composerRestartGroup.updateRememberedValue(rememberedShowMenu);
        }
        Function0 onCreateClick = (Function0) rememberedShowMenu;
        composerRestartGroup.endReplaceableGroup();
        // This clickable gets no remembered interaction source, unlike the 24dp icons.
        Modifier createClickable = ValueClassCalls.clickable$default(createModifier, false, null, null, onCreateClick, 7, null);
        composerRestartGroup.startReplaceableGroup(733328855);
        // The box uses TopStart alignment and sizes itself to the 44dp clickable modifier. The
        // icon overrides this with a centre alignment, so a 24dp icon sits (44 - 24) / 2 = 10dp in
        // from every edge.
        androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerRestartGroup, 0);
        composerRestartGroup.startReplaceableGroup(-1323940314);
        int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerRestartGroup, 0);
        CompositionLocalMap boxLocalMap = composerRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> boxFactory = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(createClickable);
        if (!(composerRestartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // The box node follows the same create-or-reuse and key-hash steps as the row node, with
        // its own measure policy and locals.
        composerRestartGroup.startReusableNode();
        if (composerRestartGroup.getInserting()) {
            composerRestartGroup.createNode(boxFactory);
        } else {
            composerRestartGroup.useNode();
        }
        Composer boxUpdater = composerRestartGroup;
        ValueClassCalls.updaterSet(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
            boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
        }
        boxContent.invoke(ValueClassCalls.skippableUpdater(composerRestartGroup), composerRestartGroup, 0);
        composerRestartGroup.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // The create icon has no content description, is tinted with a fixed colour rather than
        // the theme tint, and is centred at 24dp inside the 44dp box.
        IconKt.a(PainterResources_androidKt.painterResource(NavIconRes.icCreate, composerRestartGroup, 0), null, ValueClassCalls.size(boxScope.align(modifierCompanion, Alignment.Companion.getCenter()), 24.0F), Color.Companion.h(), composerRestartGroup, 3128, 0);
        // The box's content group, its node and the two groups opened before it are closed in the
        // reverse order of opening.
        composerRestartGroup.endReplaceableGroup();
        composerRestartGroup.endNode();
        composerRestartGroup.endReplaceableGroup();
        composerRestartGroup.endReplaceableGroup();
        Modifier notificationModifier = ValueClassCalls.size(modifierCompanion, 24.0F);
        // The notification icon gets its own remembered interaction source, like home and explore.
        composerRestartGroup.startReplaceableGroup(-192218212);
        Object notificationInteraction = composerRestartGroup.rememberedValue();
        if (notificationInteraction == composerCompanion.getEmpty()) {
            notificationInteraction = InteractionSourceKt.a();
            composerRestartGroup.updateRememberedValue(notificationInteraction);
        }
        MutableInteractionSource notificationInteractionSource = (MutableInteractionSource) notificationInteraction;
        composerRestartGroup.endReplaceableGroup();
        // The notification icon sends the Dismiss action, not a notification-specific one.
        final class OnNotificationClick extends Lambda implements Function0 {
            OnNotificationClick() {
                super(0);
            }

            @Override
            public final Unit invoke() {
                viewModel.onEvent(new NavigateAction(CommunityLandingAction.Dismiss.INSTANCE));
                return Unit.INSTANCE;
            }
        }
        Modifier notificationClickable = ValueClassCalls.clickable$default(notificationModifier, notificationInteractionSource, null, false, null, null, new OnNotificationClick(), 28, null);
        IconKt.a(PainterResources_androidKt.painterResource(NavIconRes.icNotification, composerRestartGroup, 0), "ic nav notification", notificationClickable, iconTint, composerRestartGroup, 56, 0);
        // Login status is read on each composition: logged-in users see their network avatar with
        // a 1dp tinted border, others a plain profile icon. Both open the same Profile action.
        if (viewModel.getSessionService().isLoggedIn()) {
            composerRestartGroup.startReplaceableGroup(-192217861);
            // The avatar URL is read on each composition and passed to networkImage as it is
            // returned.
            String avatarUrl = viewModel.getSessionService().getAvatarUrl();
            // Border, size and clip all use the same rounded shape, so the 1dp tinted ring follows
            // the outline of the clipped 24dp image.
            Modifier avatarModifier = ClipKt.a(ValueClassCalls.size(BorderKt.f(modifierCompanion, 1.0F, iconTint, RoundedCornerShapeKt.h()), 24.0F), RoundedCornerShapeKt.h());
            // The avatar and profile branches sit in groups with different keys, so a change in
            // login state swaps in a separate remembered interaction source instead of reusing
            // one.
            composerRestartGroup.startReplaceableGroup(-192217503);
            Object avatarInteraction = composerRestartGroup.rememberedValue();
            if (avatarInteraction == composerCompanion.getEmpty()) {
                avatarInteraction = InteractionSourceKt.a();
                composerRestartGroup.updateRememberedValue(avatarInteraction);
            }
            MutableInteractionSource avatarInteractionSource = (MutableInteractionSource) avatarInteraction;
            composerRestartGroup.endReplaceableGroup();
            final class OnAvatarClick extends Lambda implements Function0 {
                OnAvatarClick() {
                    super(0);
                }

                @Override
                public final Unit invoke() {
                    // In the synthetic constructor call, mask 1 means the first parameter takes
                    // its default. The profile branch builds the same action.
                    viewModel.onEvent(new NavigateAction(new CommunityLandingAction.Profile(null, 1, null)));
                    return Unit.INSTANCE;
                }
            }
            Modifier avatarClickable = ValueClassCalls.clickable$default(avatarModifier, avatarInteractionSource, null, false, null, null, new OnAvatarClick(), 28, null);
            ContentScale contentScale = ContentScale.Companion.a();
            NetworkImageKt.networkImage(avatarClickable, avatarUrl, false, 0, 0, contentScale, null, composerRestartGroup, 196608, 92);
            composerRestartGroup.endReplaceableGroup();
        } else {
            composerRestartGroup.startReplaceableGroup(-192217298);
            // The profile icon is 24dp with the theme tint, like the other plain icons.
            Modifier profileModifier = ValueClassCalls.size(modifierCompanion, 24.0F);
            composerRestartGroup.startReplaceableGroup(-192217104);
            Object profileInteraction = composerRestartGroup.rememberedValue();
            if (profileInteraction == composerCompanion.getEmpty()) {
                profileInteraction = InteractionSourceKt.a();
                composerRestartGroup.updateRememberedValue(profileInteraction);
            }
            MutableInteractionSource profileInteractionSource = (MutableInteractionSource) profileInteraction;
            composerRestartGroup.endReplaceableGroup();
            final class OnProfileClick extends Lambda implements Function0 {
                OnProfileClick() {
                    super(0);
                }

                @Override
                public final Unit invoke() {
                    viewModel.onEvent(new NavigateAction(new CommunityLandingAction.Profile(null, 1, null)));
                    return Unit.INSTANCE;
                }
            }
            Modifier profileClickable = ValueClassCalls.clickable$default(profileModifier, profileInteractionSource, null, false, null, null, new OnProfileClick(), 28, null);
            IconKt.a(PainterResources_androidKt.painterResource(NavIconRes.icProfile, composerRestartGroup, 0), "ic nav profile", profileClickable, iconTint, composerRestartGroup, 56, 0);
            composerRestartGroup.endReplaceableGroup();
        }
        // The closing order mirrors the opening: first the children group, then the row node, then
        // the node-setup group and the row group.
        composerRestartGroup.endReplaceableGroup();
        composerRestartGroup.endNode();
        composerRestartGroup.endReplaceableGroup();
        composerRestartGroup.endReplaceableGroup();
        // The modal exists only while the flag is true, so a closed sheet takes no part in
        // composition.
        if (BottomBar$lambda$0(mutableState)) {
            // Login state and posting permission are read only while the sheet is shown and passed
            // as plain booleans. The modal sees new values only when this function recomposes.
            boolean isLoggedIn = viewModel.getSessionService().isLoggedIn();
            boolean canPostInCommunity = viewModel.canPostInCommunity();
            composerRestartGroup.startReplaceableGroup(-1392759028);
            Object rememberedDismiss = composerRestartGroup.rememberedValue();
            // The dismiss handler captures only the state holder, so it is remembered once and
            // reused like the create handler.
            if (rememberedDismiss == composerCompanion.getEmpty()) {
                final class OnSheetDismiss extends Lambda implements Function0 {
                    OnSheetDismiss() {
                        super(0);
                    }

                    @Override
                    public final Unit invoke() {
                        // Clearing the flag removes the modal from the next composition.
                        BottomBarKt.access$BottomBar$lambda$1(mutableState, false);
                        return Unit.INSTANCE;
                    }
                }
                rememberedDismiss = new OnSheetDismiss();
                composerRestartGroup.updateRememberedValue(rememberedDismiss);
            }
            Function0 onDismiss = (Function0) rememberedDismiss;
            composerRestartGroup.endReplaceableGroup();
            // Choosing an option first passes it to the view model and then hides the sheet.
            final class OnOptionSelected extends Lambda implements Function1 {
                OnOptionSelected() {
                    super(1);
                }

                public final void onSelected(@NotNull CreateThreadOption it) {
                    // A null option throws here, before the view model receives anything.
                    Intrinsics.checkNotNullParameter(it, "it");
                    viewModel.handleInfoEvent(it);
                    BottomBarKt.access$BottomBar$lambda$1(mutableState, false);
                }

                @Override
                public Object invoke(Object obj) {
                    // The generic invoke casts its argument, so any value that is not a
                    // CreateThreadOption throws ClassCastException.
                    onSelected((CreateThreadOption) obj);
                    return Unit.INSTANCE;
                }
            }
            // The option callback is not remembered, so a new one is built each time the modal is
            // composed.
            CreateThreadMenu.CreateThreadModal(sheetState, isLoggedIn, canPostInCommunity, onDismiss, new OnOptionSelected(), composerRestartGroup, 3072, 0);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Registers a restart that recomposes this bar with the same arguments, with the lowest
        // bit of the flags forced on.
        ScopeUpdateScope recomposeScope = composerRestartGroup.endRestartGroup();
        // When endRestartGroup returns null, no restart lambda is registered for this call.
        if (recomposeScope != null) {
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer restartComposer, int changed) {
                    // The changed argument passed to the restart is ignored; the flags are always
                    // rebuilt from the captured i with bit 0 set.
                    BottomBar(modifier, height, viewModel, restartComposer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            recomposeScope.updateScope(new Restart());
        }
    }

    /**
     * Reading the flag during composition subscribes this scope, so any later write to the flag
     * triggers recomposition.
     */
    private static final boolean BottomBar$lambda$0(MutableState<Boolean> isVisibleState) {
        return isVisibleState.getValue().booleanValue();
    }

    /**
     * Every visibility change, including those from callbacks run outside composition, goes
     * through this setter, which boxes the boolean into the state.
     */
    private static final void BottomBar$lambda$1(MutableState<Boolean> mutableState, boolean newVisible) {
        mutableState.setValue(Boolean.valueOf(newVisible));
    }

    /**
     * The local callback classes call this public pass-through to reach the private setter; it
     * adds no logic of its own.
     */
    public static final void access$BottomBar$lambda$1(MutableState mutableState, boolean newVisible) {
        BottomBar$lambda$1(mutableState, newVisible);
    }
}
