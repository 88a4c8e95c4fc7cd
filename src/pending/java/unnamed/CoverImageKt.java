/*
 * Draws a community header cover: a Column of the given height in dp, with two corners rounded by
 * 24 dp and filled with the cover background colour. It shows the community's cover image when
 * uiState is Success and an empty Box of the same height otherwise. The modifier chain starts with
 * CoverImageLayout, which raises the height limit. The function follows the Compose runtime
 * protocol: it compares parameters with the previous composition, skips when nothing changed, and
 * registers a restart lambda so the runtime can call it again with the same arguments.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutModifierKt;

import com.elbelia.forum.model.Image;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.DpKt;
import com.elbelia.android.R;
import androidx.compose.runtime.Updater;

public final class CoverImageKt {

    public static final void CoverImage(@NotNull Modifier modifier,
                                        int height,
                                        @NotNull CommunityUiState uiState,
                                        @Nullable Composer composer,
                                        int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(uiState, "uiState");
        Composer composer$iv = composer.startRestartGroup(2114424083);
        int dirty;
        // Each parameter has its own bit field in changed. When the caller left a field unset, the
        // composer compares the value itself and records 4, 32 or 256 for a change, or 2, 16 or
        // 128 for an equal value.
        if ((changed & 14) == 0) {
            dirty = (composer$iv.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composer$iv.changed(height) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composer$iv.changed(uiState) ? 256 : 128;
        }
        // 146 is 2|16|128, meaning every parameter is unchanged and the low bit is clear; only
        // then, and only if the composer allows skipping, is the previous output kept. For
        // example, a changed height records 32 instead of 16, dirty & 731 becomes 130, and the
        // body runs.
        if (((dirty & 731) == 146) && composer$iv.getSkipping()) {
            composer$iv.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2114424083, dirty, -1, "com.elbelia.android.communitylanding.header.CoverImage (CoverImage.kt:28)");
            }
            // The layout step wraps everything after it, so the fixed height below is measured
            // under a maximum already raised by 32 dp and can exceed the parent's limit by that
            // much.
            Modifier layout = LayoutModifierKt.layout(modifier, CoverImageLayout.INSTANCE);
            Modifier sized = ValueClassCalls.height(layout, DpKt.getDp((float) height));
            // Radii are 0, 0, 24 dp and 24 dp in the order RoundedShapes takes them.
            Modifier clipped = ClipModifiers.clip(sized, RoundedShapes.roundedCornerShape(0.0f, 0.0f, DpKt.getDp(24), DpKt.getDp(24), 3, null));
            Modifier modifier2 = ValueClassCalls.background$default(clipped, ColorResources_androidKt.colorResource(R.color.coverBackground, composer$iv, 0), null, 2, null);
            // Each start group call below is closed by a matching end call in reverse order;
            // adding or removing one without its partner breaks the composition's group structure.
            composer$iv.startReplaceableGroup(-483455358);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy$iv$iv = ColumnMeasurePolicies.columnMeasurePolicy(ComposeDensity.INSTANCE.getTop(), Alignment.Companion.getStart(), composer$iv, 0);
            composer$iv.startReplaceableGroup(-1323940314);
            int compoundKeyHash$iv$iv = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer$iv, 0);
            CompositionLocalMap localMap$iv$iv = composer$iv.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory$iv$iv = companion.getConstructor();
            TriFunction<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate$iv$iv = LayoutMaterializers.modifierMaterializerOf(modifier2);
            // Creating nodes needs an Applier; any other applier is rejected here.
            if (!(composer$iv.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer$iv.startReusableNode();
            // A new node is created only when this slot is first composed; later passes reuse the
            // existing node.
            if (composer$iv.getInserting()) {
                composer$iv.createNode(factory$iv$iv);
            } else {
                composer$iv.useNode();
            }
            Composer $composer$iv$iv = composer$iv;
            ValueClassCalls.updaterSet($composer$iv$iv, measurePolicy$iv$iv, companion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet($composer$iv$iv, localMap$iv$iv, companion.getSetResolvedCompositionLocals());
            Function2 levelBlock$iv = companion.getSetCompositeKeyHash();
            // The key hash is stored and pushed to the node only when inserting or when it differs
            // from the remembered value, which avoids redundant updates.
            if ($composer$iv$iv.getInserting() || !Intrinsics.areEqual($composer$iv$iv.rememberedValue(), compoundKeyHash$iv$iv)) {
                $composer$iv$iv.updateRememberedValue(compoundKeyHash$iv$iv);
                $composer$iv$iv.apply(compoundKeyHash$iv$iv, levelBlock$iv);
            }
            skippableUpdate$iv$iv.invoke(ValueClassCalls.skippableUpdater(composer$iv), composer$iv, 0);
            composer$iv.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Separate group keys for the two branches let the runtime tell them apart when
            // uiState switches between Success and another state.
            if (uiState instanceof CommunityUiState.Success) {
                composer$iv.startReplaceableGroup(-814942815);
                Image image = ((CommunityUiState.Success) uiState).getCommunity().getCoverImage();
                String imageUrl;
                if (image != null) {
                    imageUrl = image.getUrl();
                } else {
                    imageUrl = null;
                }
                // A missing cover image and a null URL both become an empty string, so
                // networkImage always gets a non-null URL.
                if (imageUrl == null) {
                    imageUrl = "";
                } else {
                    Intrinsics.checkNotNull(imageUrl);
                }
                NetworkImageKt.networkImage(
                        ValueClassCalls.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), DpKt.getDp((float) height)),
                        imageUrl, false,
                        0,
                        0,
                        ScaleFunction.scaleFunctions.defaultScale(),
                        null,
                        composer$iv, 196608,
                        92
                );
                composer$iv.endReplaceableGroup();
            } else {
                composer$iv.startReplaceableGroup(-814942201);
                // Placeholder keeps the header at the same height until the community data
                // arrives.
                androidx.compose.foundation.layout.BoxKt.a(ValueClassCalls.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), DpKt.getDp((float) height)), composer$iv, 0);
                composer$iv.endReplaceableGroup();
            }
            composer$iv.endReplaceableGroup();
            composer$iv.endNode();
            composer$iv.endReplaceableGroup();
            composer$iv.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = composer$iv.endRestartGroup();
        // endRestartGroup returns null when the runtime needs no restart for this call, so no
        // lambda is registered.
        if (endRestartGroup != null) {

            final class CoverImageContent extends Lambda implements Function2 {
                CoverImageContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object arg1, Object arg2) {
                    invoke((Composer) arg1, ((Number) arg2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int arg) {
                    // Calls CoverImage again with the captured arguments and a changed value
                    // derived from changed | 1.
                    CoverImageKt.CoverImage(
                            modifier,
                            height,
                            uiState,
                            composer,
                            ShuffleBits.shuffleBits(changed | 1)
                    );
                }
            }

            endRestartGroup.updateScope(new CoverImageContent());
        }
    }
}
