/*
 * Jetpack Compose UI for a moderator menu sheet. ModerationMenu draws a panel with rounded top
 * corners, a small drag handle and a heading, then one MenuItem row for each action the
 * CommunityPermission allows; each row's click is wired to a ModeratorMenuListener callback.
 * MenuItem lays out an icon beside a column holding a title and a description, inside a clickable
 * row. Both functions follow the Compose runtime protocol: they open a restart group, emit layout
 * nodes between start and end calls that must pair up exactly, and register a lambda that lets the
 * runtime call them again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.elbelia.android.R;
import com.elbelia.forum.feature.threadlist.ModeratorMenuListener;
import com.elbelia.forum.model.CommunityPermission;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.Updater;

public final class ModerationMenuLayouts {
    /**
     * changed packs three bits per parameter above the force bit 0: iconRes uses mask 14, title
     * 112, description 896 and clickListenerCallback 7168. Within a slot, 1 means Same and 2 means
     * Different, shifted into place, so for iconRes 2 is Same and 4 is Different.
     */
    private static final void MenuItem(final int iconRes, final String title, final String description, final Function0<Unit> clickListenerCallback, Composer composer, final int changed) {
        int dirty;
        Composer startRestartGroup = composer.startRestartGroup(191209409);
        // A slot left at 0 means the caller did not know whether the value changed, so the
        // composer compares it with the stored value and records Different (4) or Same (2) for
        // iconRes.
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changed(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changed(title) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= startRestartGroup.changed(description) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            // changedInstance compares by reference, so a lambda object newly created by the
            // caller always counts as Different (2048).
            dirty |= startRestartGroup.changedInstance(clickListenerCallback) ? 2048 : 1024;
        }
        // 1170 = 2 + 16 + 128 + 1024, which is Same for all four parameters with the force bit
        // clear. Only then, and only if the composer is skipping, is the body left out. Example: a
        // new title gives 32 in place of 16; the mask drops 32, the result becomes 1154 and the
        // row is redrawn.
        if ((dirty & 5851) != 1170 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(191209409, dirty, -1, "com.elbelia.forum.feature.threadlist.MenuItem (ModerationMenuLayouts.kt:129)");
            }
            Modifier.Companion companion = Modifier.Companion;
            Modifier paddedModifier = ValueClassCalls.padding(SizeKt.fillMaxWidth(companion, 1.0F),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.space_normal, startRestartGroup, 6),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.space_small, startRestartGroup, 6));
            // The click wrapper is remembered in its own replaceable group, so a recomposition can
            // hand the clickable modifier the same object again instead of a new one.
            startRestartGroup.startReplaceableGroup(-1187941742);
            boolean callbackChanged = (dirty & 7168) == 2048;
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The wrapper is rebuilt when the callback slot reads exactly 2048 (Different) or when
            // nothing is stored yet on the first composition; otherwise the stored wrapper, which
            // already calls the current callback, is reused.
            if (callbackChanged || rememberedValue == Composer.Companion.getEmpty()) {
                final class MenuItemClick extends Lambda implements Function0 {
                    MenuItemClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    public final void handleClick() {
                        clickListenerCallback.invoke();
                    }
                }
                rememberedValue = new MenuItemClick();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            startRestartGroup.endReplaceableGroup();
            // The Kotlin default mask 7 marks the three arguments before onClick as defaulted, so
            // only the padded modifier and the click action are taken as given.
            Modifier clickableModifier = ValueClassCalls.clickable$default(paddedModifier, false, null, null, onClick, 7, null);
            startRestartGroup.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal start = arrangement.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            // The row places children from the start edge and centres them vertically, which lines
            // the icon up with the middle of the two text lines.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(start, alignment.getCenterVertically(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(clickableModifier);
            // Emitting a layout node needs a UI applier; any other applier is reported through
            // invalidApplier before a node is created.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            // While inserting (the first composition at this point) a new node is built from the
            // constructor; on later passes the node already in the tree is reused.
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater = startRestartGroup;
            ValueClassCalls.updaterSet(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered one, which avoids a redundant node update on each recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies the modifier chain (fill width, padding, clickable) to the row node created
            // just above.
            materializerOf.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
            Modifier iconModifier = ValueClassCalls.size(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.image_tiny, startRestartGroup, 6));
            // dirty & 14 passes the icon slot's change state on to painterResource. Every row uses
            // the same content description, whatever its action.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, startRestartGroup, dirty & 14), "icon moderation", iconModifier, null, null, 0.0f, null, startRestartGroup, 56, 120);
            SpacerKt.Spacer(ValueClassCalls.width(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.space_small, startRestartGroup, 6)), startRestartGroup, 0);
            // Title and description inside the column are separated by the small spacing
            // dimension.
            Arrangement.HorizontalOrVertical spacing = ValueClassCalls.spacedBy(arrangement, PrimitiveResources_androidKt.dimensionResource(R.dimen.space_small, startRestartGroup, 6));
            startRestartGroup.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(spacing, alignment.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap localMap2 = startRestartGroup.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> constructor2 = nodeCompanion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.modifierMaterializerOf(companion);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer updater2 = startRestartGroup;
            ValueClassCalls.updaterSet(updater2, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(updater2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
            if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compositeKeyHash2)) {
                updater2.updateRememberedValue(compositeKeyHash2);
                updater2.apply(compositeKeyHash2, setCompositeKeyHash2);
            }
            materializerOf2.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            Modifier titleModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight titleWeight = fontWeights.getSemiBold();
            long titleSize = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.text_body, startRestartGroup, 6));
            // (dirty >> 3) & 14 moves the title's slot (bits 4–6) down to slot 0, the slot of
            // Text's first argument, so Text reuses MenuItem's change check; the constant adds
            // flags for the other arguments.
            ComposeCalls.Text(title, titleModifier, MaterialColorHolder.colorAttr(R.attr.kk_textColorSecondary, startRestartGroup, 6), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, ((dirty >> 3) & 14) | 196656, 0, 131024);
            Modifier descriptionModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            FontWeight descriptionWeight = fontWeights.getNormal();
            long descriptionSize = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.text_body, startRestartGroup, 6));
            // The same shift for the description uses >> 6, because that parameter's slot sits at
            // bits 7–9.
            ComposeCalls.Text(description, descriptionModifier, MaterialColorHolder.colorAttr(R.attr.kk_textColorTertiary, startRestartGroup, 6), descriptionSize, null, descriptionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, ((dirty >> 6) & 14) | 196656, 0, 131024);
            // The closing calls mirror the openings in reverse: the column content group, the
            // column node, its two wrapper groups, the row content group, the row node and its two
            // groups. Adding or removing one without its pair corrupts the composition's slot
            // table.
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
            // Every input is unchanged, so the output stored from the previous pass is kept as it
            // is.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // A non-null scope means the runtime may need to run this call again by itself; the lambda
        // registered below is how it does so.
        if (endRestartGroup != null) {
            final class MenuItemRestart extends Lambda implements Function2 {
                MenuItemRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int flags) {
                    // changed | 1 sets the force bit, so a restart from the runtime always redraws
                    // the row instead of skipping it. The call goes through access$MenuItem
                    // because MenuItem is private.
                    ModerationMenuLayouts.access$MenuItem(iconRes, title, description, clickListenerCallback, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            endRestartGroup.updateScope(new MenuItemRestart());
        }
    }

    /**
     * The defaults bit 4 marks isDarkMode as not supplied, and it then falls back to false. Each
     * menu item appears only when the permission allows it. The rules item goes to the listener's
     * onCategorySelected and thread moderation to its onReload, as ThreadListMenuListener reads them.
     */
    public static final void ModerationMenu(@NotNull final CommunityPermission permission, @NotNull final ModeratorMenuListener listener, boolean isDarkMode, @Nullable Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        Intrinsics.checkNotNullParameter(listener, "listener");
        // There is no skip branch here: every call emits the whole menu body again.
        Composer startRestartGroup = composer.startRestartGroup(82606023);
        Integer zero = 0;
        // The value resolved here is the one captured by the restart lambda below.
        final boolean darkMode = (defaults & 4) != 0 ? false : isDarkMode;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(82606023, changed, -1, "com.elbelia.forum.feature.threadlist.ModerationMenuLayouts (ModerationMenuLayouts.kt:33)");
        }
        Modifier.Companion companion = Modifier.Companion;
        Modifier wrapContentHeight = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
        startRestartGroup.startReplaceableGroup(-792614269);
        // The colour lookup sits in its own replaceable group because colorResource runs only in
        // dark mode; the group keeps slot positions aligned whichever branch runs. 0xFFFFFFFF is
        // opaque white.
        long backgroundColor = darkMode ? ColorResources_androidKt.colorResource(R.color.gray_700, startRestartGroup, 6) : ColorKt.Color(0xFFFFFFFFL);
        startRestartGroup.endReplaceableGroup();
        // Only the top two corners get the 16 radius; the Kotlin default mask 12 leaves the two
        // bottom corners at their default values.
        float cornerRadius = 16;
        Modifier background = ValueClassCalls.background(wrapContentHeight, backgroundColor,
                ComposeCalls.RoundedCornerShape$default(cornerRadius, cornerRadius, 0.0f, 0.0f, 12, null));
        startRestartGroup.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical top = arrangement.getTop();
        Alignment.Companion alignment = Alignment.Companion;
        // The outer column stacks the header block and the action rows from the top, aligned to
        // the start edge.
        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        // The background modifier (colour and rounded top) is applied to the outer column node.
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.modifierMaterializerOf(background);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = startRestartGroup;
        ValueClassCalls.updaterSet(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // Same rule as in MenuItem: the key hash is applied only on insertion or when it changed.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        materializerOf.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, zero);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0F);
        Alignment.Horizontal centerHorizontally = alignment.getCenterHorizontally();
        startRestartGroup.startReplaceableGroup(-483455358);
        // The inner header column centres its children horizontally, so the handle and the heading
        // sit in the middle of the sheet.
        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(arrangement.getTop(), centerHorizontally, startRestartGroup, 48);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int compositeKeyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap localMap2 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor2 = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf2 = LayoutKt.modifierMaterializerOf(fillMaxWidth);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor2);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater2 = startRestartGroup;
        ValueClassCalls.updaterSet(updater2, columnMeasurePolicy2, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater2, localMap2, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), compositeKeyHash2)) {
            updater2.updateRememberedValue(compositeKeyHash2);
            updater2.apply(compositeKeyHash2, setCompositeKeyHash2);
        }
        materializerOf2.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, zero);
        startRestartGroup.startReplaceableGroup(2058660585);
        SpacerKt.Spacer(ValueClassCalls.height(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.space_small, startRestartGroup, 6)), startRestartGroup, 0);
        // Drag handle: a 24 by 4 bar with rounded ends, drawn one shade lighter or darker
        // depending on darkMode.
        BoxKt.Box(ValueClassCalls.background(ValueClassCalls.height(ValueClassCalls.width(companion, 24.0F), 4.0F),
                ColorResources_androidKt.colorResource(darkMode ? R.color.gray_600 : R.color.gray_300, startRestartGroup, 0),
                ComposeCalls.RoundedCornerShape(5.0F)), startRestartGroup, 0);
        SpacerKt.Spacer(ValueClassCalls.height(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.space_large, startRestartGroup, 6)), startRestartGroup, 0);
        String string = StringResources_androidKt.stringResource(R.string.message_setting_title, startRestartGroup, 6);
        FontWeight headingWeight = FontWeight.Companion.getBold();
        long sp = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.text_subheading, startRestartGroup, 6));
        long textColorPrimary = MaterialColorHolder.colorAttr(R.attr.kk_textColorPrimary, startRestartGroup, 6);
        ComposeCalls.Text(string, null, textColorPrimary, sp, null, headingWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 196608, 0, 131026);
        SpacerKt.Spacer(ValueClassCalls.height(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.space_normal, startRestartGroup, 6)), startRestartGroup, 0);
        // Closes the inner header column: its content group, its node and its two wrapper groups,
        // in the reverse order of opening.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        // Each optional block of rows has its own replaceable group with a distinct key, so rows
        // appearing or disappearing after a permission change do not shift the slots of the blocks
        // after them.
        startRestartGroup.startReplaceableGroup(-928787051);
        if (permission.canManageMembers()) {
            final class MemberListClick extends Lambda implements Function0 {
                MemberListClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                public final void handleClick() {
                    listener.onMembershipOpen();
                }
            }
            // changed = 6 marks iconRes as Static, since it is a constant resource id, and leaves
            // the other slots for MenuItem to check. A new click object is made on each pass, so
            // changedInstance sees it as Different and the row is redrawn each time.
            MenuItem(R.drawable.ic_community_members, StringResources_androidKt.stringResource(R.string.community_memberlist, startRestartGroup, 6), StringResources_androidKt.stringResource(R.string.threadlist_settings_manage_member_list, startRestartGroup, 6), new MemberListClick(), startRestartGroup, 6);
        }
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.startReplaceableGroup(-928786667);
        if (permission.canModifyRules()) {
            final class RulesClick extends Lambda implements Function0 {
                RulesClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                public final void handleClick() {
                    listener.onCategorySelected();
                }
            }
            MenuItem(R.drawable.ic_community_rules, StringResources_androidKt.stringResource(R.string.communityrules_title, startRestartGroup, 6), StringResources_androidKt.stringResource(R.string.threadlist_settings_modify_community_rules, startRestartGroup, 6), new RulesClick(), startRestartGroup, 6);
        }
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.startReplaceableGroup(-928786277);
        // One permission controls two rows: community settings (onCommunitySettingsOpen) and the
        // community icon (onPickImage).
        if (permission.canModifyCommunitySettings()) {
            final class CommunitySettingsClick extends Lambda implements Function0 {
                CommunitySettingsClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                public final void handleClick() {
                    listener.onCommunitySettingsOpen();
                }
            }
            MenuItem(R.drawable.ic_gear_blue, StringResources_androidKt.stringResource(R.string.label_communitysettings, startRestartGroup, 6), StringResources_androidKt.stringResource(R.string.threadlist_settings_community_settings, startRestartGroup, 6), new CommunitySettingsClick(), startRestartGroup, 6);
            final class CommunityIconClick extends Lambda implements Function0 {
                CommunityIconClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                public final void handleClick() {
                    listener.onPickImage();
                }
            }
            MenuItem(R.drawable.ic_settings_icon, StringResources_androidKt.stringResource(R.string.threadlist_settings_community_icon, startRestartGroup, 6), StringResources_androidKt.stringResource(R.string.threadlist_settings_modify_community_icon, startRestartGroup, 6), new CommunityIconClick(), startRestartGroup, 6);
        }
        startRestartGroup.endReplaceableGroup();
        // The thread moderation block appears if any one of the four thread permissions is
        // granted, e.g. a user who can only close threads still sees both rows.
        boolean showThreadModeration = permission.canEditThreads() || permission.canCloseThreads() || permission.canMoveThreads() || permission.canDeleteThreads();
        startRestartGroup.startReplaceableGroup(-792611308);
        if (showThreadModeration) {
            final class ThreadModerationClick extends Lambda implements Function0 {
                ThreadModerationClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                public final void handleClick() {
                    listener.onReload();
                }
            }
            // This row and the moderation log row share one icon; they differ only in text and in
            // the listener call they make.
            MenuItem(R.drawable.ic_thread_moderation, StringResources_androidKt.stringResource(R.string.communitysettingsform_threadmoderation_title, startRestartGroup, 6), StringResources_androidKt.stringResource(R.string.threadlist_settings_thread_moderation, startRestartGroup, 6), new ThreadModerationClick(), startRestartGroup, 6);
            final class ModerationLogClick extends Lambda implements Function0 {
                ModerationLogClick() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    handleClick();
                    return Unit.INSTANCE;
                }

                public final void handleClick() {
                    listener.onModerationLogOpen();
                }
            }
            MenuItem(R.drawable.ic_thread_moderation, StringResources_androidKt.stringResource(R.string.moderationlog_title, startRestartGroup, 6), StringResources_androidKt.stringResource(R.string.threadlist_settings_viewmoderation_log, startRestartGroup, 6), new ModerationLogClick(), startRestartGroup, 6);
        }
        // Closes the thread block's group, then the outer column's content group, node and two
        // wrapper groups; these pair with the openings before the header.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class ModerationMenuRestart extends Lambda implements Function2 {
                ModerationMenuRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int flags) {
                    // The resolved darkMode goes back in with the same defaults, so if bit 4 was
                    // set it resolves to false again, matching the first run; changed | 1 forces a
                    // full redraw.
                    ModerationMenuLayouts.ModerationMenu(permission, listener, darkMode, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new ModerationMenuRestart());
        }
    }

    // Lets the restart lambda call back into the private MenuItem
    public static final void access$MenuItem(int iconRes, String title, String description, Function0 clickListenerCallback, Composer composer, int changed) {
        MenuItem(iconRes, title, description, clickListenerCallback, composer, changed);
    }
}
