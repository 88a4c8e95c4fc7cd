/*
 * Builds the community info screen with Jetpack Compose. It is a Scaffold whose top bar shows a
 * localized title with back navigation and actions. Its body is a full-size Box holding a Column
 * (the community name, then the owner, moderator and admin details) with a centered success
 * snackbar over it. CommunityInfoScreen builds the top bar and body as composable lambdas and
 * hands both to Scaffold. The body reads the community, owners, moderators, admin and snackbar
 * host state from the view model each time it runs. Both composables register restart lambdas that
 * re-run them with their captured arguments when Compose invalidates their scope.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.User;

import java.util.List;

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
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.core.text.HtmlCompat;
import com.elbelia.android.R;

public final class CommunityInfoScreenKt {
    /**
     * Renders the category name as bold text in the default font family, with color, size and
     * padding taken from resources; the first three padding arguments share one dimension and the
     * last uses the separate bottom dimension.
     */
    private static final void CommunityName(Category category, Composer $composer, int $changed) {
        // Opens a restart group that must be closed by endRestartGroup below on every path, or the
        // composer's group structure is left unbalanced.
        Composer $composer2 = $composer.startRestartGroup(1799198994);
        // Trace events are only emitted while a trace is running, and each traceEventStart is
        // paired with the traceEventEnd after the Text call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1799198994, $changed, -1, "com.elbelia.android.communityinfo.CommunityName (LayoutCommunityInfo.kt:81)");
        }
        Modifier.Companion companion = Modifier.Companion;
        int padding = R.dimen.communityinfo_name_padding;
        Modifier modifier = ValueClassCalls.padding(companion, PrimitiveResources_androidKt.dimensionResource(padding, $composer2, 0),
                PrimitiveResources_androidKt.dimensionResource(padding, $composer2, 0),
                PrimitiveResources_androidKt.dimensionResource(padding, $composer2, 0),
                PrimitiveResources_androidKt.dimensionResource(R.dimen.communityinfo_name_bottom_padding, $composer2, 0));
        // The name may carry HTML markup or entities; legacy-mode parsing followed by toString
        // keeps only the visible text, so for example "A &amp; B" is shown as "A & B".
        String name = HtmlCompat.fromHtml(category.getName(), HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
        float fontSize = PrimitiveResources_androidKt.dimensionResource(R.dimen.communityinfo_name_text_size, $composer2, 0);
        FontFamily fontFamily = FontFamily.Companion.getDefault();
        FontWeight fontWeight = FontWeight.Companion.getBold();
        long color = ColorResources_androidKt.colorResource(R.color.communityinfo_name_text, $composer2, 0);
        TextStyle textStyle = ComposeCalls.textStyle(color, fontSize, fontWeight, fontFamily);
        // The final mask 65532 has bits 2 through 15 set and bits 0, 1 and 16 clear, so the zero
        // and null placeholders between modifier and style stand for defaults and only name,
        // modifier and textStyle are really supplied.
        ComposeCalls.Text(name, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer2, 0, 0,
                65532);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null result means Compose needs no restart scope for this group, so no restart lambda
        // is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this composable when its scope is invalidated
            final class CommunityNameRestart extends Lambda implements Function2 {
                CommunityNameRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int force) {
                    // Re-enters through renderCommunityName with the captured category, setting
                    // bit 0 of the captured flags before they go to ShuffleBits.shuffleBits; in
                    // Compose's change flags that bit forces the re-run instead of allowing a
                    // skip.
                    CommunityInfoScreenKt.renderCommunityName(category, composer, ShuffleBits.shuffleBits($changed | 1));
                }
            }
            endRestartGroup.updateScope(new CommunityNameRestart());
        }
    }

    /**
     * The view model and the three callbacks must be non-null and fail fast through
     * checkNotNullParameter; navigationUpTopBarActions may be null and is replaced only when
     * $default says it was omitted.
     */
    public static final void CommunityInfoScreen(@NotNull CommunityInfoViewModel viewModel, @Nullable Function3<? super RowScope, ? super Composer, ? super Integer, Unit> navigationUpTopBarActions, @NotNull Function1<? super User, Unit> onOwnerProfileClicked, @NotNull Function1<? super User, Unit> onModeratorProfileClicked, @NotNull Function0<Unit> onBackNavigationClicked, @Nullable Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onOwnerProfileClicked, "onOwnerProfileClicked");
        Intrinsics.checkNotNullParameter(onModeratorProfileClicked, "onModeratorProfileClicked");
        Intrinsics.checkNotNullParameter(onBackNavigationClicked, "onBackNavigationClicked");
        Composer $composer2 = $composer.startRestartGroup(1069676507);
        Function3 navigationUpTopBarActions2;
        // Bit 1 of $default marks the second parameter as omitted: a $default of 2 swaps in
        // getDefaultTopBarActions, while a $default of 0 keeps whatever was passed, even null.
        if (($default & 2) != 0) {
            navigationUpTopBarActions2 = ComposableSingletons$LayoutCommunityInfoKt.INSTANCE.getDefaultTopBarActions();
        } else {
            navigationUpTopBarActions2 = navigationUpTopBarActions;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1069676507, $changed, -1, "com.elbelia.android.communityinfo.LayoutCommunityInfo (LayoutCommunityInfo.kt:43)");
        }
        Function3 topBarActions = navigationUpTopBarActions2;
        // Top bar body: an app bar showing the localized communityinfo_title, wired to
        // onBackNavigationClicked and to the resolved actions.
        final class TopBarContent extends Lambda implements Function2 {
            TopBarContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int changed) {
                // When the flags masked with 0xb equal 2, the lambda's inputs count as unchanged
                // and the force bit is clear; if the composer also permits skipping, the previous
                // output is kept.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-469483018, changed, -1,
                                "com.elbelia.android.communityinfo.LayoutCommunityInfo.<anonymous> (LayoutCommunityInfo.kt:46)");
                    }
                    TopAppBars.navigationUpTopAppBarText(StringResources_androidKt.stringResource(R.string.communityinfo_title, composer, 0),
                            onBackNavigationClicked, topBarActions, 0.0F, composer, 0, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // Wraps the top bar in a composable lambda keyed -469483018, the same key its trace events
        // use; the instance is kept in the composer, so Scaffold receives the same object across
        // recompositions.
        ComposableLambda composableLambda = ComposableLambdaKt.composableLambda($composer2, -469483018, true, new TopBarContent());
        // The restart lambda captures this copy, so a re-run passes the resolved actions back in;
        // if $default still has bit 1 set, the default is resolved again anyway.
        Function3 navigationUpTopBarActions3 = navigationUpTopBarActions2;
        // Scaffold body: a Box inset by the scaffold's contentPadding that holds the detail Column
        // and, drawn after it, the centered snackbar.
        final class ScaffoldContent extends Lambda implements Function3 {
            ScaffoldContent() {
                super(3);
            }

            public final void content(@NotNull PaddingValues contentPadding, @Nullable Composer composer, int changed) {
                Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                // If the caller left contentPadding's change bits unset, the composer decides: 4
                // marks the padding as changed and 2 marks it as the same.
                if ((changed & 0xe) == 0) {
                    changed |= composer.changed(contentPadding) ? 4 : 2;
                }
                // A value of 18 under the 0x5b mask means the padding is reported unchanged and
                // the force bit is clear; if skipping is also allowed, the previous body is
                // reused.
                if ((changed & 0x5b) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1334223779, changed, -1,
                                "com.elbelia.android.communityinfo.LayoutCommunityInfo.<anonymous> (LayoutCommunityInfo.kt:53)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // Padding is applied first, so fillMaxSize with fraction 1.0 fills only the
                    // space left inside the scaffold's insets.
                    Modifier boxModifier = SizeKt.fillMaxSize(PaddingKt.padding(companion, contentPadding), 1.0F);
                    CommunityInfoViewModel model = viewModel;
                    Function1<? super User, Unit> ownerClick = onOwnerProfileClicked;
                    Function1<? super User, Unit> moderatorClick = onModeratorProfileClicked;
                    // The replaceable groups and node calls from here on inline a Box containing a
                    // Column; every start needs its matching end further down, in reverse order,
                    // or the group structure breaks.
                    composer.startReplaceableGroup(733328855);
                    Alignment.Companion alignment = Alignment.Companion;
                    // The Box places children at top-start and does not pass its minimum
                    // constraints down to them.
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> boxConstructor = nodeFactory.getConstructor();
                    Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.modifierMaterializerOf(boxModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    // On the first composition a new layout node is created; on later passes the
                    // existing node is reused in place.
                    if (composer.getInserting()) {
                        composer.createNode(boxConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer boxUpdater = composer;
                    ValueClassCalls.updaterSet(boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
                    ValueClassCalls.updaterSet(boxUpdater, boxLocals, nodeFactory.getSetResolvedCompositionLocals());
                    Function2 boxSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                    // The composite key hash is written to the node only when the node is new or
                    // the remembered hash differs, which avoids a redundant set on every
                    // recomposition.
                    if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                        boxUpdater.updateRememberedValue(boxKeyHash);
                        boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                    }
                    boxMaterializer.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    composer.startReplaceableGroup(-483455358);
                    // The Column stacks children from the top, aligned to the start edge, and uses
                    // a bare Modifier with no size or padding of its own.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment.getStart(), composer, 0);
                    composer.startReplaceableGroup(-1323940314);
                    int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> columnConstructor = nodeFactory.getConstructor();
                    Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.modifierMaterializerOf(companion);
                    if (!(composer.getApplier() instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(columnConstructor);
                    } else {
                        composer.useNode();
                    }
                    Composer columnUpdater = composer;
                    ValueClassCalls.updaterSet(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
                    ValueClassCalls.updaterSet(columnUpdater, columnLocals, nodeFactory.getSetResolvedCompositionLocals());
                    Function2 columnSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                        columnUpdater.updateRememberedValue(columnKeyHash);
                        columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                    }
                    columnMaterializer.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
                    composer.startReplaceableGroup(2058660585);
                    WeightAndAlignScope columnScope = WeightAndAlignScope.INSTANCE;
                    // The community value is read twice, once for the name here and once for the
                    // detail container below.
                    CommunityInfoScreenKt.renderCommunityName(model.getCommunity().getValue(), composer, 8);
                    Category category = model.getCommunity().getValue();
                    List<User> owners = model.getOwners();
                    // Keeps an OwnerProfileClickHandler in this group and rebuilds it only when
                    // onOwnerProfileClicked changes or nothing is stored yet, so the detail
                    // container gets the same instance on unchanged recompositions.
                    composer.startReplaceableGroup(-90519415);
                    boolean ownerClickChanged = composer.changed(ownerClick);
                    Object ownerHandler = composer.rememberedValue();
                    if (ownerClickChanged || ownerHandler == Composer.Companion.getEmpty()) {
                        ownerHandler = new OwnerProfileClickHandler(ownerClick);
                        composer.updateRememberedValue(ownerHandler);
                    }
                    Function1 onOwnerClick = (Function1) ownerHandler;
                    composer.endReplaceableGroup();
                    List<User> moderators = model.getModerators();
                    // Uses the same remember pattern as the owner handler, keyed on
                    // onModeratorProfileClicked.
                    composer.startReplaceableGroup(-90519284);
                    boolean moderatorClickChanged = composer.changed(moderatorClick);
                    Object moderatorHandler = composer.rememberedValue();
                    if (moderatorClickChanged || moderatorHandler == Composer.Companion.getEmpty()) {
                        moderatorHandler = new ModeratorProfileClickHandler(moderatorClick);
                        composer.updateRememberedValue(moderatorHandler);
                    }
                    Function1 onModeratorClick = (Function1) moderatorHandler;
                    composer.endReplaceableGroup();
                    // Passes the category, both user lists, the remembered handlers and the view
                    // model's admin; the zero default mask marks every argument as supplied.
                    CommunityDetailContainerKt.CommunityDetailContainer(category, owners, onOwnerClick, moderators, onModeratorClick,
                            model.getAdmin(), composer, 4168, 0);
                    // Closes the Column's groups and node before the snackbar, so the snackbar
                    // becomes a later child of the Box and is drawn over the Column.
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    // Content-sized and aligned to the center, the snackbar sits in the middle of
                    // the Box whatever its own size is.
                    Modifier overlayModifier = boxScope.align(SizeKt.wrapContentSize(companion, alignment.getCenter(), false), alignment.getCenter());
                    CommunityListComposablesKt.SuccessSnackbar(model.getSnackbarHostState(), overlayModifier, composer, 0);
                    composer.endReplaceableGroup();
                    composer.endNode();
                    composer.endReplaceableGroup();
                    composer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                content((PaddingValues) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The mask 131067 is 0x1FFFB, with bits 0 to 16 set except bit 2; only the third argument,
        // the top bar, and the content lambda after the colors are supplied, and every other
        // argument takes its default.
        ComposeCalls.Scaffold(null, null, (Function2) composableLambda, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                (Function3) ComposableLambdaKt.composableLambda($composer2, -1334223779, true, new ScaffoldContent()), $composer2, 384, 12582912, 131067);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // As with the name, a null scope means no restart lambda is needed.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class LayoutRestart extends Lambda implements Function2 {
                LayoutRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int force) {
                    // A re-run passes the original $default back unchanged, so an omitted actions
                    // argument is resolved the same way each time.
                    CommunityInfoScreenKt.CommunityInfoScreen(viewModel, navigationUpTopBarActions3, onOwnerProfileClicked, onModeratorProfileClicked,
                            onBackNavigationClicked, composer, ShuffleBits.shuffleBits($changed | 1), $default);
                }
            }
            endRestartGroup.updateScope(new LayoutRestart());
        }
    }

    /**
     * Public route into the private CommunityName; the content lambda and CommunityName's own
     * restart lambda both call it.
     */
    public static final void renderCommunityName(Category category, Composer $composer, int $changed) {
        CommunityName(category, $composer, $changed);
    }
}
