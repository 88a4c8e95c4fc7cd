/*
 * Renders a community's detail section with Jetpack Compose. A full-width column shows the
 * community's HTML description as plain text, its public or private type, and then the owner and
 * moderator sections. CommunityDetailContainer resolves omitted arguments and picks a name color
 * from the system theme. It then hands each user list to Owners or Moderators, which skip empty
 * lists and otherwise call Users to place a bold title over a wrapping flow of UserProfile rows.
 * Each UserProfile shows a ProfilePicture and the display name, and passes a click on the row to
 * the supplied callback with that user. Every function sits inside a restart group and registers a
 * lambda that re-runs it with the same arguments; the integer changed masks are remapped at each
 * call so every parameter's 3-bit slot follows it into the callee.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.PaddingKt;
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
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.FlowRowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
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
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import com.elbelia.android.R;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;

/**
 * Holds the composables as static methods; only CommunityDetailContainer is public, and the rest
 * are private helpers it reaches directly or through Owners, Moderators and Users.
 */
public final class CommunityDetailContainerKt {
   /**
    * In defaultsMask, bits 2, 4, 8 and 16 mark owners, onOwnerClick, moderators and
    * onModeratorClick as omitted. Bit 1 (community) and useGeneratedAvatar are never checked, so
    * callers always supply them. The changed mask packs 3 bits per parameter from bit 1: 0xe is
    * community, 0x70 owners, 0x380 onOwnerClick, 0x1c00 moderators, 0xe000 onModeratorClick and
    * 0x70000 useGeneratedAvatar.
    */
   public static final void CommunityDetailContainer(@NotNull final Category community,
                              @Nullable List<? extends User> owners,
                              @Nullable Function1<? super User, Unit> onOwnerClick,
                              @Nullable List<? extends User> moderators,
                              @Nullable Function1<? super User, Unit> onModeratorClick,
                              final boolean useGeneratedAvatar,
                              @Nullable Composer composer,
                              final int changed,
                              final int defaultsMask) {
      // The restart group keyed 1999184973 lets Compose re-run this function on its own;
      // endRestartGroup near the end closes it, and every return path must reach that call.
      Composer composer2 = composer.startRestartGroup(1999184973);
      List ownerList;
      // Example: defaultsMask 6 (bits 2 and 4) gives an empty owner list and the no-op owner
      // action. A mask of 0 uses all four passed values unchanged.
      if ((defaultsMask & 2) != 0) {
         ownerList = CollectionsKt.emptyList();
      } else {
         ownerList = owners;
      }

      Function1 ownerAction;
      if ((defaultsMask & 4) != 0) {
         ownerAction = DefaultOwnerAction.INSTANCE;
      } else {
         ownerAction = onOwnerClick;
      }

      List moderatorList;
      if ((defaultsMask & 8) != 0) {
         moderatorList = CollectionsKt.emptyList();
      } else {
         moderatorList = moderators;
      }

      Function1 moderatorAction;
      // A defaulted callback is a shared singleton that ignores the user, so clicks on such rows
      // have no effect.
      if ((defaultsMask & 16) != 0) {
         moderatorAction = DefaultModeratorAction.INSTANCE;
      } else {
         moderatorAction = onModeratorClick;
      }

      // Tracing runs only while a trace is being recorded; the label string names the trace
      // section and does not affect what is drawn.
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1999184973, changed, -1, "com.elbelia.android.ui.communityinfo.CommunityDetailContainer (CommunityDetailContainer.kt:56)");
      }

      Modifier.Companion modifierCompanion = Modifier.Companion;
      // Fills the full width and sizes the height to the content; the vertical alignment only
      // matters when the incoming height constraint is larger than the content.
      Modifier wrapped = androidx.compose.foundation.layout.SizeKt.wrapContentHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F), Alignment.Companion.getCenterVertically(), false);
      // The same SECTION_SPACING resource is read again for the gap under the description, so both
      // spacings always match.
      int sectionSpacing = R.dimen.SECTION_SPACING;
      // Padding mask 2 defaults the second value, so only the first value, SECTION_SPACING, comes
      // from this call.
      Modifier padded = ValueClassCalls.padding$default(wrapped, PrimitiveResources_androidKt.dimensionResource(sectionSpacing, composer2, 0), 0.0F, 2, null);
      // Groups -483455358 and -1323940314 open the Column layout; they close in reverse order
      // after endNode, at the end of the content.
      composer2.startReplaceableGroup(-483455358);
      // Children stack from the top and align to the start edge, in the order they are emitted
      // below.
      androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
      composer2.startReplaceableGroup(-1323940314);
      // The key hash and composition locals are read before the node is created so they can be
      // written onto it right after.
      int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
      CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
      Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.modifierMaterializerOf(padded);
      // invalidApplier throws, which stops composition when the current applier fails this check.
      if (!(composer2.getApplier() instanceof Applier)) {
         androidx.compose.runtime.ComposablesKt.invalidApplier();
      }

      composer2.startReusableNode();
      // On first composition (inserting) a new layout node is built from the factory; on later
      // passes the existing node is reused, so the setters below must run on both paths.
      if (composer2.getInserting()) {
         composer2.createNode(factory);
      } else {
         composer2.useNode();
      }

      Composer composer3 = composer2;
      ValueClassCalls.updaterSet(composer3, columnPolicy, nodeCompanion.getSetMeasurePolicy());
      ValueClassCalls.updaterSet(composer3, localMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 block = nodeCompanion.getSetCompositeKeyHash();
      // The key hash is written only on insert or when it differs from the remembered value, which
      // avoids re-applying it on every recomposition.
      if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compositeKeyHash)) {
         composer3.updateRememberedValue(compositeKeyHash);
         composer3.apply(compositeKeyHash, block);
      }

      // Applies the padded modifier to the column node before any children are emitted into it.
      materialized.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, 0);
      composer2.startReplaceableGroup(2058660585);
      ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
      String description = community.getDescription();
      // The description is HTML. fromHtml in legacy mode parses it and toString keeps only the
      // text, so tags never show. A null description renders as empty text instead of failing.
      String descriptionText = androidx.core.text.HtmlCompat.fromHtml(description == null ? "" : description, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY).toString();
      FontWeight fontWeight = FontWeight.Companion.getNormal();
      // getSp reuses the dimension's number as sp, so a DESCRIPTION_TEXT_SIZE of 14 becomes 14.sp.
      long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.DESCRIPTION_TEXT_SIZE, composer2, 0));
      FontFamily fontFamily = FontFamily.Companion.getDefault();
      // Flags 196608 (0x30000) and defaults mask 130962 (0x1FF92, with bits 0, 2, 3, 5 and 6
      // clear) mean only the text, color, size, weight and family arguments are used. Every other
      // position keeps its default.
      ComposeCalls.Text(descriptionText, null, ColorResources_androidKt.colorResource(R.color.community_secondary_text, composer2, 0), fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0, 130962);
      SpacerKt.Spacer(ValueClassCalls.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(sectionSpacing, composer2, 0)), composer2, 0);
      // Passes 8, bit 3 inside community's slot, instead of forwarding this call's bits for
      // community.
      CommunityType(community, composer2, 8);
      long userColor;
      // Dark system theme picks the primary text attribute for user names and light theme picks
      // the secondary one. Each branch has its own replaceable group key, so switching theme swaps
      // whole groups.
      if (androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer2, 0)) {
         composer2.startReplaceableGroup(-1993813261);
         userColor = MaterialColorHolder.colorAttr(R.attr.kk_textColorPrimary, composer2, 0);
         composer2.endReplaceableGroup();
      } else {
         composer2.startReplaceableGroup(-1993813188);
         userColor = MaterialColorHolder.colorAttr(R.attr.kk_textColorSecondary, composer2, 0);
         composer2.endReplaceableGroup();
      }

      // changed >> 12 & 0x70 moves useGeneratedAvatar's sixth slot (0x70000) into the second slot,
      // where Owners and Moderators take it. The 8 sets bit 3 in the list's first slot. The color
      // slot stays zero because userColor is computed here.
      int userFlags = 8 | changed >> 12 & 0x70;
      // changed & 0x380 keeps onOwnerClick's third slot where it is, matching the position of
      // Owners' onUserClick.
      Owners(ownerList, useGeneratedAvatar, ownerAction, userColor, composer2, userFlags | changed & 0x380);
      // changed >> 6 & 0x380 moves onModeratorClick from the fifth slot (0xe000) to the third; for
      // example, 0x4000 becomes 0x100.
      Moderators(moderatorList, useGeneratedAvatar, moderatorAction, userColor, composer2, userFlags | changed >> 6 & 0x380);
      // The closing order mirrors the opening in reverse: content group, layout node, then the
      // -1323940314 group, then the -483455358 group. Any other order breaks the composer's group
      // bookkeeping.
      composer2.endReplaceableGroup();
      composer2.endNode();
      composer2.endReplaceableGroup();
      composer2.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // endRestartGroup returns null when this call needs no separate restart. Otherwise the block
      // registered below re-runs the function with the captured arguments.
      ScopeUpdateScope scope = composer2.endRestartGroup();
      if (scope != null) {
         // Captures the resolved values rather than the raw parameters. Because defaultsMask is
         // passed again, defaulted slots resolve once more to the same empty lists and no-op
         // actions.
         final List capturedOwners = ownerList;
         final Function1 capturedOwnerAction = ownerAction;
         final List capturedModerators = moderatorList;
         final Function1 capturedModeratorAction = moderatorAction;

         // Function2 adapter that updateScope expects: the untyped invoke casts the composer,
         // unboxes the int and returns Unit.
         class CommunityDetailContainerBlock extends Lambda implements Function2 {
            CommunityDetailContainerBlock() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer)o, ((Number)o1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int i) {
               // changed | 1 sets bit 0, which forces the restarted call to run instead of being
               // skipped.
               CommunityDetailContainer(community, capturedOwners, capturedOwnerAction, capturedModerators, capturedModeratorAction, useGeneratedAvatar, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsMask);
            }
         }
         scope.updateScope(new CommunityDetailContainerBlock());
      }
   }

   /**
    * Emits a bold COMMUNITY_TYPE label, an ITEM_SPACING gap and the type value straight into the
    * caller's column. It creates no layout node of its own, so the three items stack in that
    * column.
    */
   private static final void CommunityType(final Category community, Composer composer, final int changed) {
      Composer composer2 = composer.startRestartGroup(-1263742351);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1263742351, changed, -1, "com.elbelia.android.ui.communityinfo.CommunityType (CommunityDetailContainer.kt:160)");
      }

      String label = StringResources_androidKt.stringResource(R.string.COMMUNITY_TYPE, composer2, 0);
      int labelTextSize = R.dimen.LABEL_TEXT_SIZE;
      float labelFontSize = PrimitiveResources_androidKt.dimensionResource(labelTextSize, composer2, 0);
      FontFamily.Companion fonts = FontFamily.Companion;
      FontFamily labelFontFamily = fonts.getDefault();
      FontWeight.Companion fontWeights = FontWeight.Companion;
      FontWeight labelFontWeight = fontWeights.getBold();
      long labelColor = ColorResources_androidKt.colorResource(R.color.community_name_text, composer2, 0);
      // Defaults mask 65534 (0xFFFE) clears only bit 0 among positions 0 to 15, and position 16
      // lies outside it. So only the text and the style object built from labelColor,
      // labelFontSize, weight and family are used.
      ComposeCalls.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeCalls.textStyle(labelColor, labelFontSize, labelFontWeight, labelFontFamily), composer2, 0, 0, 65534);
      SpacerKt.Spacer(ValueClassCalls.height(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.ITEM_SPACING, composer2, 0)), composer2, 0);
      String typeText;
      // Only CommunityType.Public shows the public string; any other value, including null, shows
      // the private one.
      if (community.getCommunityType() == CommunityType.Public) {
         typeText = StringResources_androidKt.stringResource(R.string.COMMUNITY_TYPE_PUBLIC, composer2, 0);
      } else {
         typeText = StringResources_androidKt.stringResource(R.string.COMMUNITY_TYPE_PRIVATE, composer2, 0);
      }

      // Uses the same size resource as the label; normal weight and the community_secondary_text
      // color set the value apart from the bold label.
      float typeFontSize = PrimitiveResources_androidKt.dimensionResource(labelTextSize, composer2, 0);
      FontFamily typeFontFamily = fonts.getDefault();
      FontWeight typeFontWeight = fontWeights.getNormal();
      long typeColor = ColorResources_androidKt.colorResource(R.color.community_secondary_text, composer2, 0);
      ComposeCalls.Text(typeText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ComposeCalls.textStyle(typeColor, typeFontSize, typeFontWeight, typeFontFamily), composer2, 0, 0, 65534);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = composer2.endRestartGroup();
      if (scope != null) {
         // Same Function2 adapter, capturing only community and changed.
         class CommunityTypeBlock extends Lambda implements Function2 {
            CommunityTypeBlock() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer)o, ((Number)o1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int i) {
               CommunityType(community, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new CommunityTypeBlock());
      }
   }

   /**
    * Emits the moderators section only for a non-empty list: an ITEM_SPACING gap, then Users with
    * the MODERATORS title, with no spacer after it. Both branches register the same restart call,
    * so a restart checks for emptiness again with the same list.
    */
   private static final void Moderators(final List<? extends User> users, final boolean useGeneratedAvatar, final Function1<? super User, Unit> onUserClick, final long color, Composer composer, final int changed) {
      Composer composer2 = composer.startRestartGroup(-1885770870);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1885770870, changed, -1, "com.elbelia.android.ui.communityinfo.Moderators (CommunityDetailContainer.kt:91)");
      }

      // An empty list emits nothing, not even a gap, so the section vanishes. users must be
      // non-null because isEmpty is called on it directly.
      if (users.isEmpty()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         ScopeUpdateScope scope = composer2.endRestartGroup();
         if (scope != null) {
            class ModeratorsEmptyBlock extends Lambda implements Function2 {
               ModeratorsEmptyBlock() {
                  super(2);
               }

               @Override
               public Object invoke(Object o, Object o1) {
                  invoke((Composer)o, ((Number)o1).intValue());
                  return Unit.INSTANCE;
               }

               public final void invoke(@Nullable Composer composer, int i) {
                  Moderators(users, useGeneratedAvatar, onUserClick, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
               }
            }
            scope.updateScope(new ModeratorsEmptyBlock());
         }
      } else {
         SpacerKt.Spacer(ValueClassCalls.height(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.ITEM_SPACING, composer2, 0)), composer2, 0);
         String title = StringResources_androidKt.stringResource(R.string.MODERATORS, composer2, 0);
         // Shifting by 3 moves each slot one place up because Users takes the title first:
         // useGeneratedAvatar 0x70 becomes 0x380, onUserClick 0x380 becomes 0x1c00, and color
         // 0x1c00 becomes 0xe000. The 0x40 replaces users' own slot, and title's slot stays zero.
         int shifted = changed << 3;
         Users(title, users, useGeneratedAvatar, onUserClick, color, composer2, shifted & 0x380 | 0x40 | shifted & 0x1c00 | shifted & 0xe000);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         ScopeUpdateScope scope = composer2.endRestartGroup();
         if (scope != null) {
            class ModeratorsBlock extends Lambda implements Function2 {
               ModeratorsBlock() {
                  super(2);
               }

               @Override
               public Object invoke(Object o, Object o1) {
                  invoke((Composer)o, ((Number)o1).intValue());
                  return Unit.INSTANCE;
               }

               public final void invoke(@Nullable Composer composer, int i) {
                  Moderators(users, useGeneratedAvatar, onUserClick, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
               }
            }
            scope.updateScope(new ModeratorsBlock());
         }
      }
   }

   /**
    * Same shape as Moderators, but framed by a SECTION_SPACING gap before and an ITEM_SPACING gap
    * after. The after-gap sits between the owner flow and the moderators' own leading gap.
    */
   private static final void Owners(final List<? extends User> users, final boolean useGeneratedAvatar, final Function1<? super User, Unit> onUserClick, final long color, Composer composer, final int changed) {
      Composer composer2 = composer.startRestartGroup(2026296632);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(2026296632, changed, -1, "com.elbelia.android.ui.communityinfo.Owners (CommunityDetailContainer.kt:110)");
      }

      // With no owners nothing is emitted, so the moderators' ITEM_SPACING gap follows the type
      // text directly.
      if (users.isEmpty()) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         ScopeUpdateScope scope = composer2.endRestartGroup();
         if (scope != null) {
            class OwnersEmptyBlock extends Lambda implements Function2 {
               OwnersEmptyBlock() {
                  super(2);
               }

               @Override
               public Object invoke(Object o, Object o1) {
                  invoke((Composer)o, ((Number)o1).intValue());
                  return Unit.INSTANCE;
               }

               public final void invoke(@Nullable Composer composer, int i) {
                  Owners(users, useGeneratedAvatar, onUserClick, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
               }
            }
            scope.updateScope(new OwnersEmptyBlock());
         }
      } else {
         Modifier.Companion modifierCompanion = Modifier.Companion;
         SpacerKt.Spacer(ValueClassCalls.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.SECTION_SPACING, composer2, 0)), composer2, 0);
         String title = StringResources_androidKt.stringResource(R.string.OWNERS, composer2, 0);
         // Same one-slot shift as in Moderators, with users' slot replaced by 0x40.
         int shifted = changed << 3;
         Users(title, users, useGeneratedAvatar, onUserClick, color, composer2, shifted & 0x380 | 0x40 | shifted & 0x1c00 | shifted & 0xe000);
         SpacerKt.Spacer(ValueClassCalls.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.ITEM_SPACING, composer2, 0)), composer2, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

         ScopeUpdateScope scope = composer2.endRestartGroup();
         if (scope != null) {
            class OwnersBlock extends Lambda implements Function2 {
               OwnersBlock() {
                  super(2);
               }

               @Override
               public Object invoke(Object o, Object o1) {
                  invoke((Composer)o, ((Number)o1).intValue());
                  return Unit.INSTANCE;
               }

               public final void invoke(@Nullable Composer composer, int i) {
                  Owners(users, useGeneratedAvatar, onUserClick, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
               }
            }
            scope.updateScope(new OwnersBlock());
         }
      }
   }

   /**
    * Draws one avatar, item_user_avatar_size on both sides. The generated path builds it from the
    * user's id and display name. The other path loads a network image from the avatar URL, clipped
    * to a circle and cropped to fill.
    */
   private static final void ProfilePicture(final boolean useGeneratedAvatar, final User user, Composer composer, final int changed) {
      Composer composer2 = composer.startRestartGroup(-724150796);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-724150796, changed, -1, "com.elbelia.android.ui.communityinfo.ProfilePicture (CommunityDetailContainer.kt:216)");
      }

      if (useGeneratedAvatar) {
         // Distinct group keys for each branch keep the two avatar kinds in separate slot groups
         // when useGeneratedAvatar changes between compositions.
         composer2.startReplaceableGroup(1608553080);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         int avatarSize = R.dimen.item_user_avatar_size;
         Modifier sized = ValueClassCalls.width(ValueClassCalls.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(avatarSize, composer2, 0)), PrimitiveResources_androidKt.dimensionResource(avatarSize, composer2, 0));
         String userId = user.getId();
         GeneratedAvatarKt.GeneratedAvatar(sized, userId, user.getDisplayName(), composer2, 0, 0);
         composer2.endReplaceableGroup();
      } else {
         composer2.startReplaceableGroup(1608553438);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         int avatarSize = R.dimen.item_user_avatar_size;
         Modifier clipped = ClipKt.clip(ValueClassCalls.width(ValueClassCalls.height(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(avatarSize, composer2, 0)), PrimitiveResources_androidKt.dimensionResource(avatarSize, composer2, 0)), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape());
         // getAvatar() is dereferenced directly, so this branch needs a user with an avatar.
         String avatarUrl = user.getAvatar().getUrl();
         // default_avatar is passed for both drawable arguments of networkImage.
         int placeholder = R.drawable.default_avatar;
         NetworkImageKt.networkImage(clipped, avatarUrl, false, placeholder, placeholder, ContentScale.Companion.getCrop(), null, composer2, 196608, 68);
         composer2.endReplaceableGroup();
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = composer2.endRestartGroup();
      if (scope != null) {
         // Same Function2 adapter, re-running ProfilePicture with the captured flag and user.
         class ProfilePictureBlock extends Lambda implements Function2 {
            ProfilePictureBlock() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer)o, ((Number)o1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int i) {
               ProfilePicture(useGeneratedAvatar, user, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new ProfilePictureBlock());
      }
   }

   /**
    * Renders one clickable user row. An outer Box adds ITEM_SPACING padding, and inside it a
    * vertically centered Row holds ProfilePicture, an ITEM_SPACING gap and the display name.
    * defaultsMask bit 4 defaults color to community_name_text and bit 8 defaults fontStyle to 0.
    * Users always passes 8, so its color is kept and its fontStyle is reset.
    */
   private static final void UserProfile(final User user, final boolean useGeneratedAvatar, long color, int fontStyle, final Function1<? super User, Unit> onUserClick, Composer composer, final int changed, final int defaultsMask) {
      Composer composer2 = composer.startRestartGroup(816633113);
      // A boxed zero, reused as the changed argument for both modifier materializers below.
      Integer integer = 0;
      int dirty;
      if ((defaultsMask & 4) != 0) {
         color = ColorResources_androidKt.colorResource(R.color.community_name_text, composer2, 0);
         // A defaulted color is computed here, so the caller's bits for it (0x380) are cleared.
         // Later calls use dirty, not changed.
         dirty = changed & ~0x380;
      } else {
         dirty = changed;
      }

      if ((defaultsMask & 8) != 0) {
         fontStyle = 0; // FontStyle.Normal
         // Clears fontStyle's 0x1c00 slot for the same reason.
         dirty &= ~0x1c00;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(816633113, dirty, -1, "com.elbelia.android.ui.communityinfo.UserProfile (CommunityDetailContainer.kt:195)");
      }

      Modifier.Companion modifierCompanion = Modifier.Companion;
      int itemSpacing = R.dimen.ITEM_SPACING;
      // Mask 7 defaults the first three padding values, so only the fourth, ITEM_SPACING, applies.
      // That padding belongs to the Box, outside the clickable Row.
      Modifier padded = ValueClassCalls.padding$default(modifierCompanion, 0.0F, 0.0F, 0.0F, PrimitiveResources_androidKt.dimensionResource(itemSpacing, composer2, 0), 7, null);
      // Opens the Box with groups 733328855 and -1323940314; the Row's groups open inside it, and
      // everything closes in reverse further down.
      composer2.startReplaceableGroup(733328855);
      Alignment.Companion alignment = Alignment.Companion;
      androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer2, 0);
      composer2.startReplaceableGroup(-1323940314);
      int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
      CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
      Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.modifierMaterializerOf(padded);
      if (!(composer2.getApplier() instanceof Applier)) {
         androidx.compose.runtime.ComposablesKt.invalidApplier();
      }

      composer2.startReusableNode();
      if (composer2.getInserting()) {
         composer2.createNode(factory);
      } else {
         composer2.useNode();
      }

      Composer boxComposer = composer2;
      ValueClassCalls.updaterSet(boxComposer, boxPolicy, nodeCompanion.getSetMeasurePolicy());
      ValueClassCalls.updaterSet(boxComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 block = nodeCompanion.getSetCompositeKeyHash();
      if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), compositeKeyHash)) {
         boxComposer.updateRememberedValue(compositeKeyHash);
         boxComposer.apply(compositeKeyHash, block);
      }

      materialized.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, integer);
      composer2.startReplaceableGroup(2058660585);
      androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
      Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
      // Click handler capturing user and onUserClick; each click calls onUserClick with this row's
      // user.
      final class UserProfileClickBlock extends Lambda implements Function0 {
         UserProfileClickBlock() {
            super(0);
         }

         @Override
         public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
         }

         public final void invoke_2() {
            onUserClick.invoke(user);
         }
      }

      // Mask 7 defaults the first three clickable arguments, so only the onClick handler is
      // supplied.
      Modifier clickable = ValueClassCalls.clickable$default(modifierCompanion, false, null, null, new UserProfileClickBlock(), 7, null);
      composer2.startReplaceableGroup(693286680);
      // Children are placed from the start edge and centered vertically.
      androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer2, 48);
      composer2.startReplaceableGroup(-1323940314);
      int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
      CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
      Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
      Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterialized = LayoutKt.modifierMaterializerOf(clickable);
      if (!(composer2.getApplier() instanceof Applier)) {
         androidx.compose.runtime.ComposablesKt.invalidApplier();
      }

      composer2.startReusableNode();
      if (composer2.getInserting()) {
         composer2.createNode(rowFactory);
      } else {
         composer2.useNode();
      }

      Composer rowComposer = composer2;
      ValueClassCalls.updaterSet(rowComposer, rowPolicy, nodeCompanion.getSetMeasurePolicy());
      ValueClassCalls.updaterSet(rowComposer, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 rowBlock = nodeCompanion.getSetCompositeKeyHash();
      if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), rowKeyHash)) {
         rowComposer.updateRememberedValue(rowKeyHash);
         rowComposer.apply(rowKeyHash, rowBlock);
      }

      rowMaterialized.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, integer);
      composer2.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      // dirty >> 3 & 0xe moves useGeneratedAvatar from the second slot into the first, which is
      // ProfilePicture's first parameter. The 0x40 fills user's slot.
      ProfilePicture(useGeneratedAvatar, user, composer2, dirty >> 3 & 0xe | 0x40);
      SpacerKt.Spacer(ValueClassCalls.width(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(itemSpacing, composer2, 0)), composer2, 0);
      String name = user.getDisplayName();
      FontWeight fontWeight = FontWeight.Companion.getMedium();
      long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.LABEL_TEXT_SIZE, composer2, 0));
      FontFamily fontFamily = FontFamily.Companion.getDefault();
      // The flags keep color's 0x380 slot at the third argument and shift fontStyle's 0x1c00 slot
      // to 0xe000, the fifth argument. Defaults mask 130946 (0x1FF82) clears bits 0 and 2 to 6, so
      // text, color, size, font style, weight and family come from the arguments.
      ComposeCalls.Text(name, null, color, fontSize, ValueClassCalls.fontStyle(fontStyle), fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, dirty & 0x380 | 0x30000 | dirty << 3 & 0xe000, 0, 130946);
      // Closes in reverse: Row content group, Row node, the Row's two groups, Box content group,
      // Box node, then the Box's two groups.
      composer2.endReplaceableGroup();
      composer2.endNode();
      composer2.endReplaceableGroup();
      composer2.endReplaceableGroup();
      composer2.endReplaceableGroup();
      composer2.endNode();
      composer2.endReplaceableGroup();
      composer2.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = composer2.endRestartGroup();
      if (scope != null) {
         // Captures the resolved color and fontStyle; the unchanged defaultsMask applies the same
         // defaults again on restart.
         final long capturedColor = color;
         final int capturedFontStyle = fontStyle;
         class UserProfileBlock extends Lambda implements Function2 {
            UserProfileBlock() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer)o, ((Number)o1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int i) {
               UserProfile(user, useGeneratedAvatar, capturedColor, capturedFontStyle, onUserClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsMask);
            }
         }
         scope.updateScope(new UserProfileBlock());
      }
   }

   /**
    * Emits a bold title in community_name_text, followed by a flow row of UserProfile items in
    * list order. Items sit ITEM_SPACING apart within a row and wrap to new rows. It adds no layout
    * node of its own around the title, so the title lands in the caller's column.
    */
   private static final void Users(final String title, final List<? extends User> users, final boolean useGeneratedAvatar, final Function1<? super User, Unit> onUserClick, final long color, Composer composer, final int changed) {
      Composer composer2 = composer.startRestartGroup(-659854613);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-659854613, changed, -1, "com.elbelia.android.ui.communityinfo.Users (CommunityDetailContainer.kt:133)");
      }

      FontWeight fontWeight = FontWeight.Companion.getBold();
      long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.LABEL_TEXT_SIZE, composer2, 0));
      FontFamily fontFamily = FontFamily.Companion.getDefault();
      // changed & 0xe carries title's slot to the first argument. Defaults mask 130962 uses only
      // the text, color, size, weight and family arguments.
      ComposeCalls.Text(title, null, ColorResources_androidKt.colorResource(R.color.community_name_text, composer2, 0), fontSize, null, fontWeight, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, changed & 0xe | 0x30000, 0, 130962);

      Modifier.Companion modifierCompanion = Modifier.Companion;
      int itemSpacing = R.dimen.ITEM_SPACING;
      // Mask 13 (binary 1101) defaults the first, third and fourth values, so only the second,
      // ITEM_SPACING, applies.
      Modifier padded = ValueClassCalls.padding$default(modifierCompanion, 0.0F, PrimitiveResources_androidKt.dimensionResource(itemSpacing, composer2, 0), 0.0F, 0.0F, 13, null);
      Arrangement arrangement = Arrangement.INSTANCE;
      // spacedBy puts ITEM_SPACING between neighbouring items in each row.
      Arrangement.HorizontalOrVertical horizontalArrangement = ValueClassCalls.spacedBy(arrangement, PrimitiveResources_androidKt.dimensionResource(itemSpacing, composer2, 0));
      Arrangement.Vertical verticalArrangement = arrangement.getTop();
      composer2.startReplaceableGroup(1098475987);
      // Integer.MAX_VALUE sets no cap on items per row, so rows break only when the width runs
      // out.
      androidx.compose.ui.layout.MeasurePolicy flowPolicy = androidx.compose.foundation.layout.FlowLayoutKt.rowMeasurementHelper(horizontalArrangement, verticalArrangement, Integer.MAX_VALUE, composer2, 48);
      composer2.startReplaceableGroup(-1323940314);
      int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
      CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
      Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.modifierMaterializerOf(padded);
      if (!(composer2.getApplier() instanceof Applier)) {
         androidx.compose.runtime.ComposablesKt.invalidApplier();
      }

      composer2.startReusableNode();
      if (composer2.getInserting()) {
         composer2.createNode(factory);
      } else {
         composer2.useNode();
      }

      Composer flowComposer = composer2;
      ValueClassCalls.updaterSet(flowComposer, flowPolicy, nodeCompanion.getSetMeasurePolicy());
      ValueClassCalls.updaterSet(flowComposer, localMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 block = nodeCompanion.getSetCompositeKeyHash();
      if (flowComposer.getInserting() || !Intrinsics.areEqual(flowComposer.rememberedValue(), compositeKeyHash)) {
         flowComposer.updateRememberedValue(compositeKeyHash);
         flowComposer.apply(compositeKeyHash, block);
      }

      materialized.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, 0);
      composer2.startReplaceableGroup(2058660585);
      FlowRowScopeInstance flowScope = FlowRowScopeInstance.INSTANCE;
      composer2.startReplaceableGroup(-516869643);
      // Items are emitted without keys, so across recompositions each UserProfile is matched to
      // the earlier one at the same position.
      for (User user : users) {
         // Remaps slots to UserProfile's order: useGeneratedAvatar 0x380 becomes 0x70, color
         // 0xe000 becomes 0x380, and onUserClick 0x1c00 becomes 0xe000, with 8 filling user's
         // slot. defaultsMask 8 resets fontStyle to its default, so the 0 passed here is ignored.
         UserProfile(user, useGeneratedAvatar, color, 0, onUserClick, composer2, changed >> 3 & 0x70 | 8 | changed >> 6 & 0x380 | 0xe000 & changed << 3, 8);
      }

      // Closes the loop group, the content group, the flow node and then the flow's two layout
      // groups, in reverse of their opening.
      composer2.endReplaceableGroup();
      composer2.endReplaceableGroup();
      composer2.endNode();
      composer2.endReplaceableGroup();
      composer2.endReplaceableGroup();
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = composer2.endRestartGroup();
      if (scope != null) {
         // Same Function2 adapter, re-running Users with the captured title, list, flag, callback
         // and color.
         class UsersBlock extends Lambda implements Function2 {
            UsersBlock() {
               super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
               invoke((Composer)o, ((Number)o1).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int i) {
               Users(title, users, useGeneratedAvatar, onUserClick, color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
         }
         scope.updateScope(new UsersBlock());
      }
   }
}
