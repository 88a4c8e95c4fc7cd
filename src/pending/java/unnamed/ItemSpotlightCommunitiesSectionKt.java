/*
 * Builds a Jetpack Compose card for one spotlighted community, with an image on top and below it a
 * row holding the community icon, the name with its optional badges, a membership call-to-action
 * and an optional description. ItemSpotlightCommunitiesSection is the public entry point. It lays
 * out a clickable, bordered column and delegates to SpotlightCommunityThumbnail and
 * SpotlightCommunityInfo, which in turn call CommunityIcon, CommunityName, CommunityCTA and
 * CommunityDescription. User actions leave the card only through the onEvent callback: tapping the
 * card sends a Navigate event for the community detail, and tapping the join text sends
 * JoinCommunity, both tagged with the CommunitySpotlightSection referrer. Each composable opens a
 * restart group and, when Compose hands back a scope, registers a lambda that re-enters it through
 * the matching show* forwarder with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityMembershipStatus;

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
import androidx.compose.foundation.BorderStrokeKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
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
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.VectorResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextOverflow;
import com.elbelia.android.R;
import androidx.compose.runtime.Updater;

public final class ItemSpotlightCommunitiesSectionKt {
   /**
    * Picks the output from the membership status. NOT_JOINED gets tappable join text,
    * WAITING_APPROVAL gets muted waiting text, and every other case, null included, opens and
    * closes an empty group. There is no $dirty skip check here, so the body runs on every call.
    * Statuses are looked up through WhenMappings rather than by raw ordinal.
    */
   private static final void CommunityCTA(final CommunityMembershipStatus status, final Category category, final Function1<? super CommunityEvent, Unit> onEvent, Composer $composer, final int changed) {
      $composer = $composer.startRestartGroup(-246586732);
      // The trace section is opened only while tracing is active, and it is closed under the same
      // test further down, so the start and end calls stay paired.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-246586732, changed, -1, "com.elbelia.android.communitydiscovery.layouts.CommunityCTA (ItemSpotlightCommunitiesSection.kt:198)");
      }

      int statusIndex;
      // A null status has no ordinal to index the mapping array with, so it is given -1 and
      // handled by the outer else.
      if (status == null) {
         statusIndex = -1;
      } else {
         statusIndex = WhenMappings.$SwitchMap$com$elbelia$forum$model$CommunityMembershipStatus[status.ordinal()];
      }

      // Each branch opens its own replaceable group key, for example -916007014 for the join text
      // and -916006341 for the waiting text. A change of status therefore replaces the previous
      // content instead of reusing its slots.
      if (statusIndex != -1) {
         if (statusIndex == 1) {
            $composer.startReplaceableGroup(-916007014);
            final class OnJoinClick extends Lambda implements Function0 {
               OnJoinClick() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  onClick();
                  return Unit.INSTANCE;
               }

               /**
                * Builds the event from the category captured from the enclosing call, so a tap
                * reports the category that was passed in when this lambda was created.
                */
               public final void onClick() {
                  onEvent.invoke(new CommunityEvent.JoinCommunity(category, ElbeliaSectionReferrer.CommunitySpotlightSection.INSTANCE));
               }
            }
            // Only this branch attaches a click handler, via ValueClassCalls.clickable$default
            // with OnJoinClick. The waiting text in the next branch passes a null modifier and
            // cannot be tapped.
            Modifier modifier = ValueClassCalls.clickable$default(Modifier.Companion, false, null, null, new OnJoinClick(), 7, null);
            String text = StringResources_androidKt.stringResource(R.string.joinButtonText, $composer, 0);
            // The primaryTextSize dimension resource is turned into a text size through
            // TextUnitKt.getSp, so the join and waiting texts share the same size source.
            long fontSize = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(DimenResIds.primaryTextSize, $composer, 0));
            FontWeight fontWeight = FontWeight.Companion.k();
            TextKt.b(text, modifier, ColorResources_androidKt.colorResource(ColorResIds.primaryColor, $composer, 0), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196608, 0, 131024);
            $composer.endReplaceableGroup();
         } else if (statusIndex == 2) {
            $composer.startReplaceableGroup(-916006341);
            String text = StringResources_androidKt.stringResource(R.string.waitingApprovalText, $composer, 0);
            long fontSize = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(DimenResIds.primaryTextSize, $composer, 0));
            FontWeight fontWeight = FontWeight.Companion.k();
            // Same call shape as the join text but with no modifier and the mutedColor resource in
            // place of primaryColor.
            TextKt.b(text, null, ColorResources_androidKt.colorResource(ColorResIds.mutedColor, $composer, 0), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 196608, 0, 131026);
            $composer.endReplaceableGroup();
         } else if (statusIndex != 3 && statusIndex != 4) {
            $composer.startReplaceableGroup(-916005898);
            $composer.endReplaceableGroup();
         } else {
            $composer.startReplaceableGroup(-916005946);
            $composer.endReplaceableGroup();
         }
      } else {
         $composer.startReplaceableGroup(-916005946);
         $composer.endReplaceableGroup();
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup returns null when Compose created no restart scope for this call; a
      // restart lambda is registered only otherwise.
      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         // Re-runs this composable when its scope is invalidated.
         final class CommunityCTARestart extends Lambda implements Function2 {
            CommunityCTARestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer $composer, int $force) {
               // Passes the captured arguments unchanged so the restart reproduces this exact
               // call. ORing 1 into changed sets the lowest bit before updateChangedFlags
               // processes the flags.
               ItemSpotlightCommunitiesSectionKt.showCommunityCTA(status, category, onEvent, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new CommunityCTARestart());
      }
   }

   /**
    * Shows the description in the descriptionColor and secondaryTextSize resources, and skips its
    * body when the string has not changed since the last composition.
    */
   private static final void CommunityDescription(final String description, Composer $composer, final int changed) {
      int $dirty = changed;
      $composer = $composer.startRestartGroup(1041301269);
      // (changed & 14) == 0 means the caller supplied no change information for description. The
      // composer then compares it with the stored value: 4 if it differs, 2 if it is equal.
      if ((changed & 14) == 0) {
         $dirty = ($composer.changed(description) ? 4 : 2) | changed;
      }

      // Worked values: an unchanged string gives $dirty = 2, and 2 & 11 = 2, so the body is
      // skipped while the composer is skipping. A changed one gives 4, and 4 & 11 = 0, so it runs.
      // A restart sets bit 1, giving 3 & 11 = 3, which also runs.
      if (($dirty & 11) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1041301269, $dirty, -1, "com.elbelia.android.communitydiscovery.layouts.CommunityDescription (ItemSpotlightCommunitiesSection.kt:233)");
         }

         long fontSize = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(DimenResIds.secondaryTextSize, $composer, 0));
         FontWeight fontWeight = FontWeight.Companion.j();
         // $dirty & 14 forwards the description's own change bits in the first argument slot of
         // TextKt.b, where description is passed.
         TextKt.b(description, null, ColorResources_androidKt.colorResource(ColorResIds.descriptionColor, $composer, 0), fontSize, null, fontWeight, null, 0L, null, null, 0L, TextOverflow.Companion.b(), false, 2, 2, null, null, $composer, $dirty & 14 | 196608, 27696, 104402);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         final class CommunityDescriptionRestart extends Lambda implements Function2 {
            CommunityDescriptionRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer $composer, int $force) {
               // The restart goes through showCommunityDescription with the original string, so
               // the change check above runs again against the stored value.
               ItemSpotlightCommunitiesSectionKt.showCommunityDescription(description, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new CommunityDescriptionRestart());
      }
   }

   /**
    * Fills a box of the avatarSize dimension, either with AvatarKt.Avatar built from the category
    * id and name, or with networkImage loading the category's icon URL.
    */
   private static final void CommunityIcon(final boolean useDefaultIcon, final Category category, Composer $composer, final int changed) {
      $composer = $composer.startRestartGroup(937665975);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(937665975, changed, -1, "com.elbelia.android.communitydiscovery.layouts.CommunityIcon (ItemSpotlightCommunitiesSection.kt:148)");
      }

      // Separate group keys for the two branches mean a change of useDefaultIcon replaces the old
      // content rather than reusing its slots.
      if (useDefaultIcon) {
         $composer.startReplaceableGroup(1674356216);
         AvatarKt.Avatar(ValueClassCalls.size(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(DimenResIds.avatarSize, $composer, 0)), category.getId(), category.getName(), $composer, 0, 0);
         $composer.endReplaceableGroup();
      } else {
         $composer.startReplaceableGroup(1674356433);
         Modifier modifier = ValueClassCalls.size(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(DimenResIds.avatarSize, $composer, 0));
         // Requires category.getIcon() to be non-null. checkNotNullExpressionValue then throws if
         // getUrl() returns null, before networkImage is reached.
         String url = category.getIcon().getUrl();
         Intrinsics.checkNotNullExpressionValue(url, "getUrl(...)");
         // The URL is the second argument here as well; the remaining arguments are fixed, with
         // ContentScale.Companion.c() for the scaling slot.
         NetworkImageKt.networkImage(modifier, url, false, 0, 0, ContentScale.Companion.c(), null, $composer, 196608, 92);
         $composer.endReplaceableGroup();
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         final class CommunityIconRestart extends Lambda implements Function2 {
            CommunityIconRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer $composer, int $force) {
               ItemSpotlightCommunitiesSectionKt.showCommunityIcon(useDefaultIcon, category, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new CommunityIconRestart());
      }
   }

   /**
    * Lays out a full-width row with the category name, followed when applicable by the official
    * badge and the commerce icon. The incoming modifier carries the row weight set by
    * SpotlightCommunityInfo.
    */
   private static final void CommunityName(final Modifier modifier, final Category category, Composer $composer, final int changed) {
      $composer = $composer.startRestartGroup(-1931240068);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1931240068, changed, -1, "com.elbelia.android.communitydiscovery.layouts.CommunityName (ItemSpotlightCommunitiesSection.kt:165)");
      }

      // fillMaxWidth is applied on top of the caller's modifier, so the row fills whatever width
      // the weight leaves it.
      Modifier rowModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
      // The node-emission sequence shared by every layout in this file: open the layout group,
      // build the measure policy, open a reusable node, then create the node on first composition
      // or reuse it on later ones.
      $composer.startReplaceableGroup(693286680);
      androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 0);
      $composer.startReplaceableGroup(-1323940314);
      int compoundKeyHash$iv = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> factory$iv = nodeCompanion.getConstructor();
      Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content$iv = LayoutKt.modifierMaterializerOf(rowModifier);
      // Calls invalidApplier when the composer's applier isn't an Applier, before any node is
      // started.
      if (!($composer.getApplier() instanceof Applier)) {
         androidx.compose.runtime.ComposablesKt.invalidApplier();
      }

      $composer.startReusableNode();
      if ($composer.getInserting()) {
         $composer.createNode(factory$iv);
      } else {
         $composer.useNode();
      }

      Composer updater$iv = $composer;
      ValueClassCalls.updaterSet(updater$iv, measurePolicy, nodeCompanion.getSetMeasurePolicy());
      ValueClassCalls.updaterSet(updater$iv, localMap$iv, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 block$iv = nodeCompanion.getSetCompositeKeyHash();
      // The composite key hash is remembered and pushed to the node only on insertion or when it
      // differs from the remembered value, so an unchanged hash causes no node update.
      if (updater$iv.getInserting() || !Intrinsics.areEqual(updater$iv.rememberedValue(), compoundKeyHash$iv)) {
         updater$iv.updateRememberedValue(compoundKeyHash$iv);
         updater$iv.apply(compoundKeyHash$iv, block$iv);
      }

      // Applies the materialized row modifier to the node before any child is emitted.
      content$iv.invoke(ValueClassCalls.skippableUpdater($composer), $composer, 0);
      $composer.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      String name = category.getName();
      long fontSize = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(DimenResIds.primaryTextSize, $composer, 0));
      FontWeight fontWeight = FontWeight.Companion.m();
      long color = ColorResources_androidKt.colorResource(ColorResIds.titleColor, $composer, 0);
      int overflow = TextOverflow.Companion.b();
      // The name gets no modifier of its own and is drawn in titleColor, so its width is governed
      // by the row around it.
      TextKt.b(name, null, color, fontSize, null, fontWeight, null, 0L, null, null, 0L, overflow, false, 1, 0, null, null, $composer, 196608, 3120, 120786);
      // Each optional icon sits in a group that is always opened and closed, so the slot structure
      // stays the same whether or not the icon is shown.
      $composer.startReplaceableGroup(1991457207);
      // Only OfficialStatus.OFFICIAL adds official_icon; any other value adds nothing.
      if (category.getOfficialStatus() == OfficialStatus.OFFICIAL) {
         Modifier iconModifier = ValueClassCalls.size(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(DimenResIds.iconSize, $composer, 0));
         ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.official_icon, $composer, 0), "Community Official Icon", iconModifier, null, null, 0.0F, null, $composer, 56, 120);
      }

      $composer.endReplaceableGroup();
      $composer.startReplaceableGroup(1678913269);
      // The commerce icon appears only when isCommerceEnabled() is true. It is tinted with
      // commerceIconColor and sized by iconSize like the official badge.
      if (category.isCommerceEnabled()) {
         Modifier iconModifier = ValueClassCalls.size(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(DimenResIds.iconSize, $composer, 0));
         IconKt.a(VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.commerce_icon, $composer, 8), "Community Commerce Icon", iconModifier, ColorResources_androidKt.colorResource(ColorResIds.commerceIconColor, $composer, 0), $composer, 48, 0);
      }

      // Closes in reverse order of opening: the commerce group, the content group, the node, the
      // layout group and finally the row group. Any mismatch would break the composer's group
      // nesting.
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      $composer.endNode();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         final class CommunityNameRestart extends Lambda implements Function2 {
            CommunityNameRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer $composer, int $force) {
               ItemSpotlightCommunitiesSectionKt.showCommunityName(modifier, category, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new CommunityNameRestart());
      }
   }

   /**
    * Public entry point. A null spotlightCommunity or onEvent makes the Intrinsics checks throw
    * before composition starts. It builds the card column, then emits the thumbnail, a spacer of
    * thumbnailSpacing height and the info block.
    */
   public static final void ItemSpotlightCommunitiesSection(final boolean useDefaultIcon, @NotNull final CommunitySpotlight spotlightCommunity, @NotNull final Function1<? super CommunityEvent, Unit> onEvent, @Nullable Composer $composer, final int changed) {
      Intrinsics.checkNotNullParameter(spotlightCommunity, "spotlightCommunity");
      Intrinsics.checkNotNullParameter(onEvent, "onEvent");
      $composer = $composer.startRestartGroup(815144506);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(815144506, changed, -1, "com.elbelia.android.communitydiscovery.layouts.ItemSpotlightCommunitiesSection (ItemSpotlightCommunitiesSection.kt:62)");
      }

      Modifier.Companion modifierCompanion = Modifier.Companion;
      // The card's width is taken from the contentPadding dimension resource.
      Modifier cardModifier = ValueClassCalls.width(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(DimenResIds.contentPadding, $composer, 0));
      int spacingRes = DimenResIds.spacing;
      final class OnSpotlightClick extends Lambda implements Function0 {
         OnSpotlightClick() {
            super(0);
         }

         @Override
         public Object invoke() {
            onClick();
            return Unit.INSTANCE;
         }

         /**
          * spotlightCommunity.getCategory() is read when the tap happens, not when the card is
          * composed.
          */
         public final void onClick() {
            onEvent.invoke(new CommunityEvent.Navigate(new CommunityNavigation.CommunityDetail(spotlightCommunity.getCategory(), ElbeliaSectionReferrer.CommunitySpotlightSection.INSTANCE)));
         }
      }
      // Modifier order is width, clip, border, clickable, then padding of spacing. Because padding
      // comes last, the tappable, bordered area includes the padding and the children sit inside
      // it. clip gets RoundedCornerShapeKt.e of spacing, and border gets it of cornerRadius.
      Modifier columnModifier = ValueClassCalls.padding(ValueClassCalls.clickable$default(BorderKt.border(ClipKt.clip(cardModifier, RoundedCornerShapeKt.e(PrimitiveResources_androidKt.dimensionResource(spacingRes, $composer, 0))), BorderStrokeKt.a(PrimitiveResources_androidKt.dimensionResource(DimenResIds.borderWidth, $composer, 0), ColorResources_androidKt.colorResource(ColorResIds.borderColor, $composer, 0)), RoundedCornerShapeKt.e(PrimitiveResources_androidKt.dimensionResource(DimenResIds.cornerRadius, $composer, 0))), false, null, null, new OnSpotlightClick(), 7, null), PrimitiveResources_androidKt.dimensionResource(spacingRes, $composer, 0));
      $composer.startReplaceableGroup(-483455358);
      // Top arrangement with start alignment stacks the thumbnail, spacer and info block downward
      // in call order.
      androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
      $composer.startReplaceableGroup(-1323940314);
      int compoundKeyHash$iv = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap localMap$iv = $composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> factory$iv = nodeCompanion.getConstructor();
      Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content$iv = LayoutKt.modifierMaterializerOf(columnModifier);
      if (!($composer.getApplier() instanceof Applier)) {
         androidx.compose.runtime.ComposablesKt.invalidApplier();
      }

      $composer.startReusableNode();
      if ($composer.getInserting()) {
         $composer.createNode(factory$iv);
      } else {
         $composer.useNode();
      }

      Composer updater$iv = $composer;
      ValueClassCalls.updaterSet(updater$iv, measurePolicy, nodeCompanion.getSetMeasurePolicy());
      ValueClassCalls.updaterSet(updater$iv, localMap$iv, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 block$iv = nodeCompanion.getSetCompositeKeyHash();
      if (updater$iv.getInserting() || !Intrinsics.areEqual(updater$iv.rememberedValue(), compoundKeyHash$iv)) {
         updater$iv.updateRememberedValue(compoundKeyHash$iv);
         updater$iv.apply(compoundKeyHash$iv, block$iv);
      }

      content$iv.invoke(ValueClassCalls.skippableUpdater($composer), $composer, 0);
      $composer.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      SpotlightCommunityThumbnail(spotlightCommunity.getImageUrl(), $composer, 0);
      SpacerKt.Spacer(ValueClassCalls.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(DimenResIds.thumbnailSpacing, $composer, 0)), $composer, 0);
      // changed & 14 and changed & 896 carry the useDefaultIcon and onEvent bits straight across,
      // because both keep the first and third positions in SpotlightCommunityInfo. 64 fills the
      // second slot (mask 112) for spotlightCommunity.
      SpotlightCommunityInfo(useDefaultIcon, spotlightCommunity, onEvent, $composer, changed & 14 | 64 | changed & 896);
      // Unwinds the column: content group, node, layout group, column group, in reverse of how
      // they were opened.
      $composer.endReplaceableGroup();
      $composer.endNode();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         final class SectionRestart extends Lambda implements Function2 {
            SectionRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer $composer, int $force) {
               // This function has no show* forwarder, so its restart calls it directly.
               ItemSpotlightCommunitiesSectionKt.ItemSpotlightCommunitiesSection(useDefaultIcon, spotlightCommunity, onEvent, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new SectionRestart());
      }
   }

   /**
    * Nests three layouts. An outer full-width row holds the icon, a spacer and a full-width
    * column. That column holds a title row (name, spacer, CTA) followed by the optional
    * description.
    */
   private static final void SpotlightCommunityInfo(final boolean useDefaultIcon, final CommunitySpotlight spotlightCommunity, final Function1<? super CommunityEvent, Unit> onEvent, Composer $composer, final int changed) {
      $composer = $composer.startRestartGroup(-322339302);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-322339302, changed, -1, "com.elbelia.android.communitydiscovery.layouts.SpotlightCommunityInfo (ItemSpotlightCommunitiesSection.kt:123)");
      }

      Modifier.Companion modifierCompanion = Modifier.Companion;
      Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
      $composer.startReplaceableGroup(693286680);
      Arrangement arrangement = Arrangement.INSTANCE;
      Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
      Alignment.Companion alignmentCompanion = Alignment.Companion;
      androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignmentCompanion.getTop(), $composer, 0);
      $composer.startReplaceableGroup(-1323940314);
      int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap rowLocalMap = $composer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
      Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
      if (!($composer.getApplier() instanceof Applier)) {
         androidx.compose.runtime.ComposablesKt.invalidApplier();
      }

      $composer.startReusableNode();
      if ($composer.getInserting()) {
         $composer.createNode(rowFactory);
      } else {
         $composer.useNode();
      }

      Composer rowUpdater = $composer;
      ValueClassCalls.updaterSet(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      ValueClassCalls.updaterSet(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 rowKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
      if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
         rowUpdater.updateRememberedValue(rowKeyHash);
         rowUpdater.apply(rowKeyHash, rowKeyHashSetter);
      }

      rowContent.invoke(ValueClassCalls.skippableUpdater($composer), $composer, 0);
      $composer.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      // changed & 14 forwards useDefaultIcon's bits, since it is the first parameter of both
      // functions; 64 fills the category slot.
      CommunityIcon(useDefaultIcon, spotlightCommunity.getCategory(), $composer, changed & 14 | 64);
      // spacingRes sets both the gap after the icon and the gap before the CTA, so the two spaces
      // always match.
      int spacingRes = DimenResIds.spacing;
      SpacerKt.Spacer(ValueClassCalls.width(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(spacingRes, $composer, 0)), $composer, 0);
      Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
      // The column is opened while the outer row's node is still open, which makes it the row's
      // third child after the icon and spacer.
      $composer.startReplaceableGroup(-483455358);
      androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), $composer, 0);
      $composer.startReplaceableGroup(-1323940314);
      int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
      Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
      if (!($composer.getApplier() instanceof Applier)) {
         androidx.compose.runtime.ComposablesKt.invalidApplier();
      }

      $composer.startReusableNode();
      if ($composer.getInserting()) {
         $composer.createNode(columnFactory);
      } else {
         $composer.useNode();
      }

      Composer columnUpdater = $composer;
      ValueClassCalls.updaterSet(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      ValueClassCalls.updaterSet(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 columnKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
      if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
         columnUpdater.updateRememberedValue(columnKeyHash);
         columnUpdater.apply(columnKeyHash, columnKeyHashSetter);
      }

      columnContent.invoke(ValueClassCalls.skippableUpdater($composer), $composer, 0);
      $composer.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      Modifier titleRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
      // The title row opens inside the column, so the name and CTA line up above the description.
      $composer.startReplaceableGroup(693286680);
      androidx.compose.ui.layout.MeasurePolicy titleRowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignmentCompanion.getTop(), $composer, 0);
      $composer.startReplaceableGroup(-1323940314);
      int titleRowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
      CompositionLocalMap titleRowLocalMap = $composer.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> titleRowFactory = nodeCompanion.getConstructor();
      Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> titleRowContent = LayoutKt.modifierMaterializerOf(titleRowModifier);
      if (!($composer.getApplier() instanceof Applier)) {
         androidx.compose.runtime.ComposablesKt.invalidApplier();
      }

      $composer.startReusableNode();
      if ($composer.getInserting()) {
         $composer.createNode(titleRowFactory);
      } else {
         $composer.useNode();
      }

      Composer titleRowUpdater = $composer;
      ValueClassCalls.updaterSet(titleRowUpdater, titleRowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      ValueClassCalls.updaterSet(titleRowUpdater, titleRowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 titleRowKeyHashSetter = nodeCompanion.getSetCompositeKeyHash();
      if (titleRowUpdater.getInserting() || !Intrinsics.areEqual(titleRowUpdater.rememberedValue(), titleRowKeyHash)) {
         titleRowUpdater.updateRememberedValue(titleRowKeyHash);
         titleRowUpdater.apply(titleRowKeyHash, titleRowKeyHashSetter);
      }

      titleRowContent.invoke(ValueClassCalls.skippableUpdater($composer), $composer, 0);
      $composer.startReplaceableGroup(2058660585);
      // Weight 1 makes the name take whatever width the spacer and CTA leave, because a Row
      // measures unweighted children first. The badges in CommunityName share that remaining
      // width.
      CommunityName(RowScope.weight$default(rowScope, modifierCompanion, 1.0F, false, 2, null), spotlightCommunity.getCategory(), $composer, 64);
      SpacerKt.Spacer(ValueClassCalls.width(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(spacingRes, $composer, 0)), $composer, 0);
      // The CTA reads its membership status from the same category it is given. changed & 896
      // moves onEvent's bits into CommunityCTA's third slot, and 64 fills its second (category)
      // slot.
      CommunityCTA(spotlightCommunity.getCategory().getMembershipStatus(), spotlightCommunity.getCategory(), onEvent, $composer, changed & 896 | 64);
      $composer.endReplaceableGroup();
      $composer.endNode();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      // The description is read once. A null value skips CommunityDescription, but group
      // 1950916044 is still opened and closed so the slots after it don't shift.
      String description = spotlightCommunity.getCategory().getDescription();
      $composer.startReplaceableGroup(1950916044);
      if (description != null) {
         CommunityDescription(description, $composer, 0);
      }

      $composer.endReplaceableGroup();
      // Unwinds the remaining two layouts in reverse: first the column's content group, node and
      // two groups, then the outer row's content group, node and two groups.
      $composer.endReplaceableGroup();
      $composer.endNode();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      $composer.endNode();
      $composer.endReplaceableGroup();
      $composer.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         final class SpotlightCommunityInfoRestart extends Lambda implements Function2 {
            SpotlightCommunityInfoRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer $composer, int $force) {
               ItemSpotlightCommunitiesSectionKt.showSpotlightCommunityInfo(useDefaultIcon, spotlightCommunity, onEvent, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new SpotlightCommunityInfoRestart());
      }
   }

   /**
    * Shows the image at url across the full width at the thumbnailPadding height, clipped with
    * RoundedCornerShapeKt.e of spacing, and skips the work when url is unchanged.
    */
   private static final void SpotlightCommunityThumbnail(final String url, Composer $composer, final int changed) {
      $composer = $composer.startRestartGroup(-764107491);
      int $dirty;
      // Same change test as CommunityDescription: 4 for a new url, 2 for the same one, and the
      // caller's bits kept when it already set them. ($dirty & 11) == 2 then skips only the
      // unchanged, non-forced case.
      if ((changed & 14) == 0) {
         $dirty = ($composer.changed(url) ? 4 : 2) | changed;
      } else {
         $dirty = changed;
      }

      if (($dirty & 11) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-764107491, $dirty, -1, "com.elbelia.android.communitydiscovery.layouts.SpotlightCommunityThumbnail (ItemSpotlightCommunitiesSection.kt:99)");
         }

         Modifier modifier = ClipKt.clip(ValueClassCalls.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), PrimitiveResources_androidKt.dimensionResource(DimenResIds.thumbnailPadding, $composer, 0)), RoundedCornerShapeKt.e(PrimitiveResources_androidKt.dimensionResource(DimenResIds.spacing, $composer, 0)));
         ContentScale contentScale = ContentScale.Companion.a();
         // LocalContext is read to resolve the placeholderColor resource through
         // ThemeAttrs.getResourceIdAttr. The result fills both the fourth and fifth arguments of
         // networkImage, the fifth through a second read of LocalContext.
         Context context = $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         int placeholderColorRes = ColorResIds.placeholderColor;
         // $dirty << 3 & 112 moves url's bits from the first slot (mask 14) to the second slot
         // (mask 112), where url sits in networkImage; for example 4 << 3 = 32, and 32 & 112 = 32.
         NetworkImageKt.networkImage(modifier, url, false, ThemeAttrs.getResourceIdAttr(context, placeholderColorRes), ThemeAttrs.getResourceIdAttr($composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), placeholderColorRes), contentScale, null, $composer, $dirty << 3 & 112 | 196608, 68);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope scope = $composer.endRestartGroup();
      if (scope != null) {
         final class ThumbnailRestart extends Lambda implements Function2 {
            ThumbnailRestart() {
               super(2);
            }

            @Override
            public Object invoke(Object composer, Object force) {
               invoke((Composer) composer, ((Number) force).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer $composer, int $force) {
               ItemSpotlightCommunitiesSectionKt.showSpotlightCommunityThumbnail(url, $composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new ThumbnailRestart());
      }
   }

   /**
    * Public forwarders. Each restart lambda re-enters its private composable through the matching
    * show* method, passing arguments and changed flags through untouched.
    */
   public static final void showCommunityCTA(CommunityMembershipStatus status, Category category, Function1 onEvent, Composer $composer, int changed) {
      CommunityCTA(status, category, onEvent, $composer, changed);
   }

   public static final void showCommunityDescription(String description, Composer $composer, int changed) {
      CommunityDescription(description, $composer, changed);
   }

   public static final void showCommunityIcon(boolean useDefaultIcon, Category category, Composer $composer, int changed) {
      CommunityIcon(useDefaultIcon, category, $composer, changed);
   }

   public static final void showCommunityName(Modifier modifier, Category category, Composer $composer, int changed) {
      CommunityName(modifier, category, $composer, changed);
   }

   public static final void showSpotlightCommunityInfo(boolean useDefaultIcon, CommunitySpotlight spotlightCommunity, Function1 onEvent, Composer $composer, int changed) {
      SpotlightCommunityInfo(useDefaultIcon, spotlightCommunity, onEvent, $composer, changed);
   }

   public static final void showSpotlightCommunityThumbnail(String url, Composer $composer, int changed) {
      SpotlightCommunityThumbnail(url, $composer, changed);
   }

   // Maps membership status ordinals to the branch indices used in CommunityCTA.
   public static final class WhenMappings {
      /**
       * Indexed by CommunityMembershipStatus ordinal. It holds 1 to 4 for the four named statuses
       * and 0 for any other constant, which CommunityCTA treats as the unmapped case.
       */
      public static final int[] $SwitchMap$com$elbelia$forum$model$CommunityMembershipStatus;

      static {
         // Sized to the enum's constant count at class initialisation, so every ordinal is a valid
         // index. Each assignment sits in its own try, so a constant missing at run time, which
         // throws NoSuchFieldError, leaves only its own slot at 0.
         int[] mapping = new int[CommunityMembershipStatus.values().length];
         try {
            mapping[CommunityMembershipStatus.NOT_JOINED.ordinal()] = 1;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[CommunityMembershipStatus.WAITING_APPROVAL.ordinal()] = 2;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[CommunityMembershipStatus.JOINED.ordinal()] = 3;
         } catch (NoSuchFieldError ignored) {}
         try {
            mapping[CommunityMembershipStatus.REJECTED.ordinal()] = 4;
         } catch (NoSuchFieldError ignored) {}
         $SwitchMap$com$elbelia$forum$model$CommunityMembershipStatus = mapping;
      }
   }
}
