/*
 * Draws a member row with Jetpack Compose. userInfo lays out a Row holding a profile picture, an
 * 8dp spacer and a Column with the username and a role caption parsed from HTML.
 * renderProfilePicture stacks either a community icon or a circular network avatar in a Box and
 * overlays the presence dot from renderOnlineStatus at its bottom end. Each composable opens a
 * restart group and closes every group and node it starts in reverse order. On exit it registers a
 * lambda with the returned scope so Compose can rerun that call alone; those lambdas go through
 * the public onlineStatus and profilePicture wrappers, which forward to the private bodies.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.Modifier;
import com.elbelia.android.R;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.enums.OnlineStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.runtime.Updater;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.jvm.functions.Function3;

public final class MembershipComponents {

	/**
	 * changed carries the caller's per-parameter change flags and changed2 marks defaulted
	 * parameters: bit 4 substitutes Modifier.Companion for modifier and bit 8 forces isCommunity
	 * to false, so changed2 = 12 ignores both passed values. A null user or userRole throws from
	 * the Kotlin checks below. There is no skip check, so every recomposition runs the whole body.
	 */
	public static final void userInfo(@NotNull User user, @NotNull String userRole, @Nullable Modifier modifier, boolean isCommunity, @Nullable Composer composer, int changed, int changed2) {
		Intrinsics.checkNotNullParameter(user, "user");
		Intrinsics.checkNotNullParameter(userRole, "role");
		// This key must pair with the endRestartGroup call at the end; everything between them is
		// the unit Compose can rerun.
		Composer $composer = composer.startRestartGroup(-1433648264);
		Modifier modifier2 = (changed2 & 4) != 0 ? Modifier.Companion : modifier;
		boolean community = (changed2 & 8) != 0 ? false : isCommunity;
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(-1433648264, changed, -1, "com.elbelia.forum.feature.community.membership.UserInfo (UserInfo.kt:30)");
		}
		// Shifting right by 6 exposes the flag slots of the later parameters; masked pieces of it
		// feed the Row policy and the profile picture call.
		int shiftedChanged = changed >> 6;
		int modifierChanged = shiftedChanged & 14;
		$composer.startReplaceableGroup(693286680);
		Arrangement arrangement = Arrangement.INSTANCE;
		Arrangement.Horizontal horizontal = arrangement.getStart();
		Alignment.Companion alignments = Alignment.Companion;
		Alignment.Vertical verticalAlignment = alignments.getTop();
		// modifierChanged is at most 14, so shifting right by 3 leaves 0 or 1, and both masks
		// below clear that bit, making the Row policy flags 0.
		int rowFlags = modifierChanged >> 3;
		// The Row places children from the start edge and aligns them to its top.
		androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontal, verticalAlignment, $composer, rowFlags & 112 | rowFlags & 14);
		$composer.startReplaceableGroup(-1323940314);
		// The key hash and composition locals are read before the node exists so they can be
		// written into it right after creation or reuse.
		int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
		CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
		ComposeUiNode.Companion companion = ComposeUiNode.Companion;
		Function0<ComposeUiNode> constructor = companion.getConstructor();
		Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.modifierMaterializerOf(modifier2);
		// The bits of modifierChanged << 3 & 112 lie in the 16 to 64 range; shifted left by 9 they
		// sit above every bit of 7168. The expression therefore always evaluates to 6, and the
		// flags passed to the materializer work out to 6 >> 3 & 112 = 0.
		int materializedFlags = (modifierChanged << 3 & 112) << 9 & 7168 | 6;
		// Nodes can only be emitted through an Applier; otherwise invalidApplier is called before
		// any node work.
		if (!($composer.getApplier() instanceof Applier)) {
			androidx.compose.runtime.ComposablesKt.invalidApplier();
		}
		$composer.startReusableNode();
		// On first composition a new layout node is built from the constructor; on recomposition
		// the node already in this slot is reused.
		if ($composer.getInserting()) {
			$composer.createNode(constructor);
		} else {
			$composer.useNode();
		}
		Composer updater = $composer;
		// Pushes the Row measure policy and the current composition locals into the node.
		ValueClassCalls.updaterSet(updater, measurePolicy, companion.getSetMeasurePolicy());
		ValueClassCalls.updaterSet(updater, localMap, companion.getSetResolvedCompositionLocals());
		Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
		// The hash is written only when the node is new or the remembered hash differs, so an
		// unchanged hash causes no node update; the remembered slot is refreshed first so the next
		// pass compares against the new value.
		if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
			updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
			updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
		}
		// Applies modifier2 to the Row node; this must follow node creation or reuse and come
		// before any child is emitted inside it.
		materialized.invoke(ValueClassCalls.skippableUpdater($composer), $composer, materializedFlags >> 3 & 112);
		$composer.startReplaceableGroup(2058660585);
		RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
		// changed2 = 1 makes renderProfilePicture replace the null modifier with
		// Modifier.Companion; user and community are forwarded from this call.
		renderProfilePicture(null, community, user, $composer, shiftedChanged & 112 | 512, 1);
		Modifier.Companion modifierCompanion = Modifier.Companion;
		// A fixed 8dp horizontal gap between the picture and the text column.
		SpacerKt.Spacer(ValueClassCalls.width(modifierCompanion, DpKt.getDp(8)), $composer, 6);
		$composer.startReplaceableGroup(-483455358);
		// The Column stacks children from the top, aligned to its start edge.
		androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignments.getStart(), $composer, 0);
		// Same node emission sequence as the Row, now for the Column. It is built on the bare
		// Modifier.Companion, so modifier2 gives it no size or padding.
		$composer.startReplaceableGroup(-1323940314);
		int compositeKeyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
		CompositionLocalMap localMap2 = $composer.getCurrentCompositionLocalMap();
		Function0<ComposeUiNode> constructor2 = companion.getConstructor();
		Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized2 = LayoutKt.modifierMaterializerOf(modifierCompanion);
		if (!($composer.getApplier() instanceof Applier)) {
			androidx.compose.runtime.ComposablesKt.invalidApplier();
		}
		$composer.startReusableNode();
		if ($composer.getInserting()) {
			$composer.createNode(constructor2);
		} else {
			$composer.useNode();
		}
		Composer updater2 = $composer;
		ValueClassCalls.updaterSet(updater2, measurePolicy2, companion.getSetMeasurePolicy());
		ValueClassCalls.updaterSet(updater2, localMap2, companion.getSetResolvedCompositionLocals());
		Function2 setCompositeKeyHash2 = companion.getSetCompositeKeyHash();
		if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), Integer.valueOf(compositeKeyHash2))) {
			updater2.updateRememberedValue(Integer.valueOf(compositeKeyHash2));
			updater2.apply(Integer.valueOf(compositeKeyHash2), setCompositeKeyHash2);
		}
		materialized2.invoke(ValueClassCalls.skippableUpdater($composer), $composer, 0);
		$composer.startReplaceableGroup(2058660585);
		ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
		String username;
		String checkedUsername = username = user.getUsername();
		// The body dimension resource is read as a Dp number and reused as sp, so a 14dp dimension
		// yields 14sp text.
		long bodyTextSize = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.text_body, $composer, 6));
		FontWeight.Companion weights = FontWeight.Companion;
		FontWeight medium = weights.getMedium();
		TextOverflow.Companion layoutUtils = TextOverflow.Companion;
		int breakStrategy = ComposeCalls.getEllipsis(layoutUtils);
		// Throws NullPointerException when the user has no username, before any text is emitted.
		Intrinsics.checkNotNull(checkedUsername);
		// Single-line username in medium weight, cut with an ellipsis on overflow; the argument 1
		// after softWrap false is the line limit.
		ComposeCalls.Text(username, null, 0L, bodyTextSize, null, medium, null, 0L, null, null, 0L, breakStrategy, false, 1, 0, null, null, $composer, 196608, 3120, 120790);
		// The role goes through HtmlFormatter.fromHtml, and the caption shows the toString form of
		// that parsed result rather than the raw string.
		String it = HtmlFormatter.fromHtml(userRole).toString();
		long fromFloatSp$default = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.text_caption, $composer, 6));
		FontWeight regular = weights.getNormal();
		// Caption-sized, normal-weight role line colored from the kk_textColorSecondary theme
		// attribute, also limited to one line with an ellipsis.
		ComposeCalls.Text(it, null, MaterialColorHolder.colorAttr(R.attr.kk_textColorSecondary, $composer, 6), fromFloatSp$default, null, regular, null, 0L, null, null, 0L, ComposeCalls.getEllipsis(layoutUtils), false, 1, 0, null, null, $composer, 196608, 3120, 120786);
		// Closes, innermost first, the Column content group, the Column node and its two groups,
		// then the Row content group, the Row node and its two groups; this order must mirror the
		// starts above or group bookkeeping breaks.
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
		// endRestartGroup returns null when there is no scope to restart; otherwise the scope
		// receives a lambda that reruns this exact call.
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			// Captures the values after defaults were applied; changed2 is passed again on
			// restart, so the same defaults are chosen then too.
			Modifier capturedModifier = modifier2;
			boolean capturedCommunity = community;
			final class UserInfoLambda extends Lambda implements Function2 {
				UserInfoLambda() {
					super(2);
				}

				@Override
				public Object invoke(Object obj, Object obj2) {
					invoke((Composer) obj, ((Number) obj2).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(@Nullable Composer composer2, int i) {
					// The rerun passes changed with its lowest bit set through
					// ShuffleBits.shuffleBits and keeps changed2 as it was.
					MembershipComponents.userInfo(user, userRole, capturedModifier, capturedCommunity, composer2, ShuffleBits.shuffleBits(changed | 1), changed2);
				}
			}
			final Function2 lambda = new UserInfoLambda();
			scope.updateScope(lambda);
		}
	}

	/**
	 * Draws the presence dot. In changed, mask 14 holds the modifier slot and mask 112 the
	 * isOnline slot. Bit 1 of changed2 defaults modifier, and bit 2 marks isOnline as static.
	 */
	private static final void renderOnlineStatus(Modifier modifier, boolean isOnline, Composer composer, int changed, int changed2) {
		Composer $composer = composer.startRestartGroup(1470132498);
		int defaultModifier = changed2 & 1;
		int $dirty;
		// A defaulted modifier is marked 6, so no changed() comparison is made for it.
		if (defaultModifier != 0) {
			$dirty = changed | 6;
		} else if ((changed & 14) == 0) {
			$dirty = ($composer.changed(modifier) ? 4 : 2) | changed;
		} else {
			$dirty = changed;
		}
		if ((changed2 & 2) != 0) {
			$dirty |= 48;
		} else if ((changed & 112) == 0) {
			// Same rule for isOnline in the next slot: 32 for changed, 16 for unchanged.
			$dirty |= $composer.changed(isOnline) ? 32 : 16;
		}
		// Mask 91 keeps bit 1, bits 2 and 8 of the modifier slot and bits 16 and 64 of the
		// isOnline slot; 18 needs 2 and 16 set and the rest clear. Unchanged values 2 | 16 = 18
		// let a skipping composer jump to the group end. If isOnline changed, 2 | 32 = 34 and 34 &
		// 91 = 2, so the body runs. A defaulted modifier (6 & 91 = 2) still allows skipping.
		if (($dirty & 91) == 18 && $composer.getSkipping()) {
			$composer.skipToGroupEnd();
		} else {
			// The default modifier is substituted only when the body actually runs.
			if (defaultModifier != 0) {
				modifier = Modifier.Companion;
			}
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(1470132498, $dirty, -1, "com.elbelia.forum.feature.community.membership.OnlineStatus (UserInfo.kt:85)");
			}
			// A 12dp circle filled with the kk_listItemBackground theme color, layered on the
			// caller's modifier, forms the Box the dot sits in.
			Modifier it = ValueClassCalls.size(ValueClassCalls.background(modifier, MaterialColorHolder.colorAttr(R.attr.kk_listItemBackground, $composer, 6), RoundedCornerShapeKt.getCircleShape()), DpKt.getDp(12));
			$composer.startReplaceableGroup(733328855);
			androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer, 0);
			$composer.startReplaceableGroup(-1323940314);
			int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
			CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
			ComposeUiNode.Companion companion = ComposeUiNode.Companion;
			Function0<ComposeUiNode> constructor = companion.getConstructor();
			Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.modifierMaterializerOf(it);
			if (!($composer.getApplier() instanceof Applier)) {
				androidx.compose.runtime.ComposablesKt.invalidApplier();
			}
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(constructor);
			} else {
				$composer.useNode();
			}
			Composer updater = $composer;
			ValueClassCalls.updaterSet(updater, measurePolicy, companion.getSetMeasurePolicy());
			ValueClassCalls.updaterSet(updater, localMap, companion.getSetResolvedCompositionLocals());
			Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
			if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
				updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
				updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
			}
			// The Box node gets the circle modifier built above; the flags passed are 0.
			materialized.invoke(ValueClassCalls.skippableUpdater($composer), $composer, 0);
			$composer.startReplaceableGroup(2058660585);
			BoxScope boxScopeInstance = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
			// colorResource is only called in the online branch, so this group keeps slot
			// positions stable whichever branch runs.
			$composer.startReplaceableGroup(-1639951427);
			// Online uses the reputation_cendol_1 color resource; offline uses the gray from
			// ComposeCalls.getGray.
			long color = isOnline ? ColorResources_androidKt.colorResource(R.color.reputation_cendol_1, $composer, 6) : ComposeCalls.getGray(Color.Companion);
			$composer.endReplaceableGroup();
			// The 10dp inner circle has no align modifier, so the Box's top-start policy places
			// it.
			androidx.compose.foundation.layout.BoxKt.Box(ValueClassCalls.size(ValueClassCalls.background(Modifier.Companion, color, RoundedCornerShapeKt.getCircleShape()), DpKt.getDp(10)), $composer, 0);
			$composer.endReplaceableGroup();
			$composer.endNode();
			$composer.endReplaceableGroup();
			$composer.endReplaceableGroup();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}

		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			Modifier capturedModifier = modifier;
			final class RenderOnlineStatus extends Lambda implements Function2 {
				RenderOnlineStatus() {
					super(2);
				}

				@Override
				public Object invoke(Object obj, Object obj2) {
					invoke((Composer) obj, ((Number) obj2).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(@Nullable Composer composer2, int i) {
					// A restart calls the public onlineStatus wrapper, which forwards back here
					// with the captured modifier and the original isOnline.
					MembershipComponents.onlineStatus(capturedModifier, isOnline, composer2, ShuffleBits.shuffleBits(changed | 1), changed2);
				}
			}
			final Function2 lambda = new RenderOnlineStatus();
			scope.updateScope(lambda);
		}
	}

	/**
	 * Bit 1 of changed2 replaces modifier with Modifier.Companion. The Box itself is built on the
	 * bare Modifier.Companion; modifier2 reaches only the community icon and the online dot.
	 */
	private static final void renderProfilePicture(Modifier modifier, boolean isCommunity, User user, Composer composer, int changed, int changed2) {
		Composer $composer = composer.startRestartGroup(850205321);
		Modifier modifier2 = (changed2 & 1) != 0 ? Modifier.Companion : modifier;
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventStart(850205321, changed, -1, "com.elbelia.forum.feature.community.membership.ProfilePicture (UserInfo.kt:55)");
		}
		$composer.startReplaceableGroup(733328855);
		Modifier.Companion it = Modifier.Companion;
		Alignment.Companion companion = Alignment.Companion;
		androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(companion.getTopStart(), false, $composer, 0);
		$composer.startReplaceableGroup(-1323940314);
		int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
		CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
		ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
		Function0<ComposeUiNode> constructor = companion2.getConstructor();
		Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.modifierMaterializerOf(it);
		if (!($composer.getApplier() instanceof Applier)) {
			androidx.compose.runtime.ComposablesKt.invalidApplier();
		}
		$composer.startReusableNode();
		if ($composer.getInserting()) {
			$composer.createNode(constructor);
		} else {
			$composer.useNode();
		}
		Composer updater = $composer;
		ValueClassCalls.updaterSet(updater, measurePolicy, companion2.getSetMeasurePolicy());
		ValueClassCalls.updaterSet(updater, localMap, companion2.getSetResolvedCompositionLocals());
		Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
		if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
			updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
			updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
		}
		materialized.invoke(ValueClassCalls.skippableUpdater($composer), $composer, 0);
		$composer.startReplaceableGroup(2058660585);
		BoxScope boxScopeInstance = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
		// Each branch has its own replaceable group key, so switching isCommunity swaps the
		// contents instead of mismatching slots. Community members get CommunityIcon, sized square
		// by community_icon_size.
		if (isCommunity) {
			$composer.startReplaceableGroup(-951972997);
			Modifier icon = ValueClassCalls.width(ValueClassCalls.height(modifier2, PrimitiveResources_androidKt.dimensionResource(R.dimen.community_icon_size, $composer, 6)), PrimitiveResources_androidKt.dimensionResource(R.dimen.community_icon_size, $composer, 6));
			String id = user.getId();
			// Both checks throw NullPointerException if the id or the username is null, before
			// CommunityIcon runs.
			Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
			String username = user.getUsername();
			Intrinsics.checkNotNullExpressionValue(username, "getUsername(...)");
			CommunityIcon.show(icon, id, username, $composer, 0, 0);
			$composer.endReplaceableGroup();
		} else {
			$composer.startReplaceableGroup(-951972599);
			// Non-community users get an avatar sized square by item_user_avatar_size and clipped
			// to a circle.
			Modifier avatar = ClipKt.clip(ValueClassCalls.width(ValueClassCalls.height(it, PrimitiveResources_androidKt.dimensionResource(R.dimen.item_user_avatar_size, $composer, 6)), PrimitiveResources_androidKt.dimensionResource(R.dimen.item_user_avatar_size, $composer, 6)), RoundedCornerShapeKt.getCircleShape());
			// An avatar without a URL shows no picture.
			String avatarUrl = user.getAvatar().getUrl();
			// The image is cropped to fill the clipped circle.
			CommunityListComposablesKt.NetworkImage(avatar, avatarUrl, ContentScale.Companion.getCrop(), $composer, 0, 0);
			$composer.endReplaceableGroup();
		}
		// Emitted after the picture so it paints on top, at the Box's bottom-end corner. Only
		// OnlineStatus.ONLINE counts as online; any other status shows the offline color. Flags of
		// 0 make renderOnlineStatus compare both arguments itself.
		renderOnlineStatus(boxScopeInstance.align(modifier2, companion.getBottomEnd()), user.getUserDetail().getOnlineStatus() == OnlineStatus.ONLINE, $composer, 0, 0);
		$composer.endReplaceableGroup();
		$composer.endNode();
		$composer.endReplaceableGroup();
		$composer.endReplaceableGroup();
		if (ComposerKt.isTraceInProgress()) {
			ComposerKt.traceEventEnd();
		}
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			Modifier capturedModifier = modifier2;
			final class ProfilePictureLambda extends Lambda implements Function2 {
				ProfilePictureLambda() {
					super(2);
				}

				@Override
				public Object invoke(Object obj, Object obj2) {
					invoke((Composer) obj, ((Number) obj2).intValue());
					return Unit.INSTANCE;
				}

				public final void invoke(@Nullable Composer composer2, int i) {
					// A restart goes through the public profilePicture wrapper, which forwards to
					// renderProfilePicture with the captured modifier.
					MembershipComponents.profilePicture(capturedModifier, isCommunity, user, composer2, ShuffleBits.shuffleBits(changed | 1), changed2);
				}
			}
			final Function2 lambda = new ProfilePictureLambda();
			scope.updateScope(lambda);
		}
	}

	/**
	 * Public entry used by the restart lambda of renderOnlineStatus; arguments pass through
	 * unchanged.
	 */
	public static final void onlineStatus(Modifier modifier, boolean isOnline, Composer composer, int changed, int changed2) {
		renderOnlineStatus(modifier, isOnline, composer, changed, changed2);
	}

	/**
	 * Public entry used by the restart lambda of renderProfilePicture; arguments pass through
	 * unchanged.
	 */
	public static final void profilePicture(Modifier modifier, boolean isCommunity, User user, Composer composer, int changed, int changed2) {
		renderProfilePicture(modifier, isCommunity, user, composer, changed, changed2);
	}
}
