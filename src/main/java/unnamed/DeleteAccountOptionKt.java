/*
 * Draws one selectable option card in Compose: a clickable Surface with rounded corners containing
 * a full-width column that holds a title row and a caption. When selected is true, the border uses
 * the primary colour, the title and caption use the accent colour, and a tinted check-circle icon
 * sits at the centre-end of the title row. When it is false, the border uses the component border
 * colour and both texts use the primary text colour. The change bits gathered from $changed decide
 * whether the body runs or is skipped. The restart lambda registered at the end calls the same
 * function again with the same arguments when its scope is recomposed.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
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
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.SurfaceKt;

public final class DeleteAccountOptionKt {
    /**
     * title and caption are string resource ids resolved with stringResource. $changed packs one
     * three-bit slot per parameter above bit 0: title in bits 1-3, caption in bits 4-6, selected
     * in bits 7-9 and onClick in bits 10-12.
     */
    public static final void DeleteAccountOption(final int title, final int caption, final boolean selected, @NotNull final Function0<Unit> onClick, @Nullable Composer $composer, final int $changed) {
        int dirty = $changed;
        int changedBit;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // This group key and the group closed by endRestartGroup below must stay paired, because
        // the composer uses the group to find this call again on recomposition.
        Composer $composer2 = $composer.startRestartGroup(2053675327);
        // If the caller left the title slot empty, the composer is asked whether title differs
        // from the stored value; the slot is then set to 4 if it changed or 2 if it did not. The
        // three blocks below do the same for the other parameters, shifted by three bits each.
        if (($changed & 14) == 0) {
            if ($composer2.changed(title)) {
                changedBit = 4;
            } else {
                changedBit = 2;
            }
            dirty = changedBit | $changed;
        }
        if (($changed & 112) == 0) {
            if ($composer2.changed(caption)) {
                changedBit = 32;
            } else {
                changedBit = 16;
            }
            dirty |= changedBit;
        }
        if (($changed & 896) == 0) {
            if ($composer2.changed(selected)) {
                changedBit = 256;
            } else {
                changedBit = 128;
            }
            dirty |= changedBit;
        }
        if (($changed & 7168) == 0) {
            // changedInstance compares the lambda by instance, so a fresh lambda on each call
            // counts as a change.
            if ($composer2.changedInstance(onClick)) {
                changedBit = 2048;
            } else {
                changedBit = 1024;
            }
            dirty |= changedBit;
        }
        // Skip when no parameter changed and the composer allows skipping
        if ((5851 & dirty) == 1170 && $composer2.getSkipping()) {
            // 1170 is 2+16+128+1024, the "unchanged" value in every slot. For example, if selected
            // changed, its slot holds 256, which 5851 does not keep, so 128 is missing, the sum is
            // not 1170 and the body runs.
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2053675327, dirty, -1, "com.elbelia.forum.feature.deleteaccount.option.DeleteAccountOption (DeleteAccountOption.kt:28)");
            }
            // The click handler goes on the Surface modifier, so the whole card, border included,
            // is the tap target. The mask 7 leaves the first three clickable arguments at their
            // defaults.
            androidx.compose.ui.Modifier clip = ValueClassCalls.clickable$default(androidx.compose.ui.Modifier.Companion, false, null, null, onClick, 7, null);
            // The border width comes from the line_size dimension. Only its colour depends on
            // selected, so the card keeps the same size in both states.
            BorderStroke createBorder = ComposeCalls.BorderStroke(PrimitiveResources_androidKt.dimensionResource(R.dimen.line_size, $composer2, 6), MaterialColorHolder.colorAttr(selected ? R.attr.colorPrimary : R.attr.kk_componentBorderColor, $composer2, 0));

            // Holds the Surface's content. It captures title, caption and selected from the
            // enclosing call and is wrapped with composableLambda under key 1259273091, so the
            // composer can track it as its own group.
            final class ContentLambda extends Lambda implements Function2 {
                ContentLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer $composer3, int $changed3) {
                    // Bits 0, 1 and 3 (mask 11) equal to 2 mean there is no forced recompose and
                    // nothing changed, so the content is skipped.
                    if (($changed3 & 11) == 2 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1259273091, $changed3, -1, "com.elbelia.forum.feature.deleteaccount.option.DeleteAccountOption.<anonymous> (DeleteAccountOption.kt:38)");
                        }
                        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                        // The column fills the card's width with space_small_normal padding on
                        // every side.
                        androidx.compose.ui.Modifier columnModifier = ValueClassCalls.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F),
                                PrimitiveResources_androidKt.dimensionResource(R.dimen.space_small_normal, $composer3, 6));
                        // This is an inline Column: open its groups, build or reuse its layout
                        // node, then set the measure policy, composition locals and key hash on
                        // that node.
                        $composer3.startReplaceableGroup(-483455358);
                        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                        Alignment.Companion alignment = Alignment.Companion;
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), $composer3, 0);
                        $composer3.startReplaceableGroup(-1323940314);
                        int columnHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                        CompositionLocalMap columnLocals = $composer3.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> columnFactory = node.getConstructor();
                        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
                        if (!($composer3.getApplier() instanceof Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        $composer3.startReusableNode();
                        // A new node is created only on first insertion; on recomposition the
                        // existing node is reused.
                        if ($composer3.getInserting()) {
                            $composer3.createNode(columnFactory);
                        } else {
                            $composer3.useNode();
                        }
                        Composer columnUpdater = $composer3;
                        ValueClassCalls.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                        ValueClassCalls.updaterSet(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                        Function2 setColumnHash = node.getSetCompositeKeyHash();
                        // The key hash is pushed to the node only on insertion or when it differs
                        // from the remembered one, which avoids redundant node updates.
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                            columnUpdater.updateRememberedValue(columnHash);
                            columnUpdater.apply(columnHash, setColumnHash);
                        }
                        columnContent.invoke(ValueClassCalls.skippableUpdater($composer3), $composer3, 0);
                        $composer3.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // The Box spans the full width so that the title starts at the top-start
                        // while the icon can align to the far end of the same row.
                        androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
                        $composer3.startReplaceableGroup(733328855);
                        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer3, 0);
                        $composer3.startReplaceableGroup(-1323940314);
                        int boxHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer3, 0);
                        CompositionLocalMap boxLocals = $composer3.getCurrentCompositionLocalMap();
                        Function0<ComposeUiNode> boxFactory = node.getConstructor();
                        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
                        if (!($composer3.getApplier() instanceof Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        $composer3.startReusableNode();
                        if ($composer3.getInserting()) {
                            $composer3.createNode(boxFactory);
                        } else {
                            $composer3.useNode();
                        }
                        Composer boxUpdater = $composer3;
                        ValueClassCalls.updaterSet(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
                        ValueClassCalls.updaterSet(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
                        Function2 setBoxHash = node.getSetCompositeKeyHash();
                        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                            boxUpdater.updateRememberedValue(boxHash);
                            boxUpdater.apply(boxHash, setBoxHash);
                        }
                        boxContent.invoke(ValueClassCalls.skippableUpdater($composer3), $composer3, 0);
                        $composer3.startReplaceableGroup(2058660585);
                        BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        FontWeight titleWeight = FontWeight.Companion.getBold();
                        // The title is always bold; only its colour follows selected.
                        ComposeCalls.Text(androidx.compose.ui.res.StringResources_androidKt.stringResource(title, $composer3, 0), null,
                                MaterialColorHolder.colorAttr(selected ? R.attr.colorAccent : R.attr.kk_textColorPrimary, $composer3, 0),
                                0L, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 196608, 0, 131034);
                        // A dedicated group wraps the optional icon so the slot layout stays
                        // consistent whether or not the icon is emitted.
                        $composer3.startReplaceableGroup(-195175212);
                        int selectedColorAttr;
                        if (selected) {
                            // The icon is sized to image_xtiny and aligned centre-end within the
                            // Box, and it is tinted with the accent colour. Its content
                            // description is the approve label.
                            androidx.compose.ui.Modifier iconModifier = boxScope.align(ValueClassCalls.size(companion,
                                    PrimitiveResources_androidKt.dimensionResource(R.dimen.image_xtiny, $composer3, 6)), alignment.getCenterEnd());
                            Painter icon = PainterResources_androidKt.painterResource(R.drawable.ic_checkcircle, $composer3, 6);
                            String iconDescription = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.general_label_approve, $composer3, 6);
                            ColorFilter.Companion colorFilterFactory = ColorFilter.Companion;
                            selectedColorAttr = R.attr.colorAccent;
                            androidx.compose.foundation.ImageKt.Image(icon, iconDescription, iconModifier, null, null, 0.0F,
                                    ComposeCalls.tint$default(colorFilterFactory, MaterialColorHolder.colorAttr(R.attr.colorAccent, $composer3, 6), 0, 2, null),
                                    $composer3, 8, 56);
                        } else {
                            // selectedColorAttr is colorAccent on both branches, so a selected
                            // caption is always accent-coloured.
                            selectedColorAttr = R.attr.colorAccent;
                        }
                        // Groups and nodes close in reverse order of opening: the icon group, the
                        // Box content group, the Box node, then the Box's two layout groups.
                        $composer3.endReplaceableGroup();
                        $composer3.endReplaceableGroup();
                        $composer3.endNode();
                        $composer3.endReplaceableGroup();
                        $composer3.endReplaceableGroup();
                        // A space_small gap separates the title row from the caption.
                        androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.height(companion,
                                PrimitiveResources_androidKt.dimensionResource(R.dimen.space_small, $composer3, 6)), $composer3, 0);
                        String captionText = androidx.compose.ui.res.StringResources_androidKt.stringResource(caption, $composer3, 0);
                        // The numeric value of the text_caption dimension is reused as an sp size
                        // for the caption.
                        long captionSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.text_caption, $composer3, 6));
                        ComposeCalls.Text(captionText, null,
                                MaterialColorHolder.colorAttr(!selected ? R.attr.kk_textColorPrimary : selectedColorAttr, $composer3, 0),
                                captionSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 0, 0, 131058);
                        // Closes the Column's content group, its node and its two layout groups,
                        // mirroring the opening order.
                        $composer3.endReplaceableGroup();
                        $composer3.endNode();
                        $composer3.endReplaceableGroup();
                        $composer3.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }

            // The corner radius is space_small, the background comes from the component background
            // attribute, and an elevation of 0 keeps the card flat so only the border sets it
            // apart.
            androidx.compose.foundation.shape.RoundedCornerShape shape = ComposeCalls.RoundedCornerShape(PrimitiveResources_androidKt.dimensionResource(R.dimen.space_small, $composer2, 6));
            long resolveAttrColor = MaterialColorHolder.colorAttr(R.attr.kk_componentBackgroundColor, $composer2, 6);
            float elevation = 0.0F;
            ComposeCalls.Surface(clip, shape, resolveAttrColor, 0L, createBorder, elevation, (Function2) ComposableLambdaKt.composableLambda($composer2, 1259273091, true, new ContentLambda()), $composer2, 1572864, 40);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means there is nothing to restart, so no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }

        // On recomposition, this calls DeleteAccountOption again with the captured arguments.
        // updateChangedFlags is given the original flags with bit 0 set.
        final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
                super(2);
            }

            @Override
            public Object invoke(Object obj, Object obj2) {
                invoke((Composer) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer $composer3, int changed) {
                DeleteAccountOptionKt.DeleteAccountOption(title, caption, selected, onClick, $composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            }
        }
        endRestartGroup.updateScope(new RestartLambda());
    }
}
