/*
 * Renders either an image loaded from a URL or, when crossfade is true, a full-size vertical
 * gradient, inside a Compose Box. networkImage first resolves omitted arguments from the
 * defaultsChanged mask. It then records per-parameter change flags in dirty and skips its body
 * when nothing changed. Otherwise it emits the Box node, and in the image case it hands CoilImage
 * a remembered URL provider, an image component carrying loading and failure painters, and options
 * built from contentScale and the color filter. drawOverlay draws the gradient, and both functions
 * register restart lambdas so the runtime can recompose each one alone with the same arguments.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.graphics.Brush;

public final class NetworkImageKt {
    public static final void networkImage(@Nullable androidx.compose.ui.Modifier modifier, @NotNull String imageUrl, boolean crossfade, int placeholderRes, int errorRes, @NotNull ContentScale contentScale, @Nullable ColorFilter colorFilterProvider, @Nullable Composer composer, int changed, int defaultsChanged) {
        // dirty gets one three-bit slot per parameter: modifier under mask 14, imageUrl 112,
        // crossfade 896, placeholderRes 7168, errorRes 57344, contentScale 458752 and
        // colorFilterProvider 3670016.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(contentScale, "contentScale");
        // Opens the restart group for this call site. The key must stay the same as the one passed
        // to ComposerKt.traceEventStart below, or tooling will not match this group to its source.
        Composer composerStartGroup = composer.startRestartGroup(-2116066150);
        androidx.compose.ui.Modifier modifier2 = modifier;
        // Changed-flag bookkeeping generated for each parameter
        if ((defaultsChanged & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerStartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        if ((defaultsChanged & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerStartGroup.changed(imageUrl) ? 32 : 16;
        }
        if ((defaultsChanged & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerStartGroup.changed(crossfade) ? 256 : 128;
        }
        // placeholderRes and errorRes have no omitted branch. When their defaultsChanged bit is
        // set, && short-circuits before composer.changed, and the slot takes the unchanged value:
        // 1024 here, 8192 for errorRes.
        if ((changed & 7168) == 0) {
            dirty |= ((defaultsChanged & 8) == 0 && composerStartGroup.changed(placeholderRes)) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= ((defaultsChanged & 16) == 0 && composerStartGroup.changed(errorRes)) ? 16384 : 8192;
        }
        if ((defaultsChanged & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerStartGroup.changed(contentScale) ? 131072 : 65536;
        }
        ColorFilter colorFilterProvider2 = colorFilterProvider;
        if ((defaultsChanged & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= composerStartGroup.changed(colorFilterProvider) ? 1048576 : 524288;
        }
        // 2995931 keeps bit 0 plus the low and high bit of every slot, and 599186 is the low bit
        // of all seven slots. The body is therefore skipped only when the force bit is clear and
        // every slot reads unchanged or omitted. For example, a changed imageUrl puts 32 instead
        // of 16 in its slot, the masked value loses 16, and composition proceeds.
        if ((2995931 & dirty) == 599186 && composerStartGroup.getSkipping()) {
            composerStartGroup.skipToGroupEnd();
        } else {
            composerStartGroup.startDefaults();
            // With valid stored defaults and bit 0 set, the defaults group is skipped, but the
            // placeholderRes and errorRes slots are still cleared when those arguments were
            // omitted. Their flags then match the pass that assigned the defaults.
            if ((changed & 1) != 0 && !composerStartGroup.getDefaultsInvalid()) {
                composerStartGroup.skipToGroupEnd();
                if ((defaultsChanged & 8) != 0) {
                    // -7169 is the complement of 7168, so this zeroes the placeholderRes slot
                    // (1024 becomes 0). -57345 does the same for errorRes below.
                    dirty &= -7169;
                }
                if ((defaultsChanged & 16) != 0) {
                    dirty &= -57345;
                }
                colorFilterProvider2 = colorFilterProvider;
            } else {
                // Apply default parameter values
                if ((defaultsChanged & 1) != 0) {
                    // Resolved values go into modifier2 and colorFilterProvider2, while crossfade,
                    // placeholderRes and errorRes are overwritten in place. The restart lambda
                    // later passes these resolved values back in.
                    modifier2 = androidx.compose.ui.Modifier.Companion;
                }
                if ((defaultsChanged & 4) != 0) {
                    crossfade = false;
                }
                if ((defaultsChanged & 8) != 0) {
                    // DEFAULT_RES reaches painterResource in the image branch, so it must be a
                    // resource id that painterResource can load.
                    placeholderRes = ImageDefaults.DEFAULT_RES;
                    dirty &= -7169;
                }
                if ((defaultsChanged & 16) != 0) {
                    errorRes = ImageDefaults.DEFAULT_RES;
                    dirty &= -57345;
                }
                if ((defaultsChanged & 64) != 0) {
                    colorFilterProvider2 = null;
                } else {
                    colorFilterProvider2 = colorFilterProvider;
                }
            }
            composerStartGroup.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                // The trace key equals the restart group key. Every traceEventStart is matched by
                // a traceEventEnd under the same isTraceInProgress check once the Box closes.
                ComposerKt.traceEventStart(-2116066150, dirty, -1, "com.elbelia.forum.commonui.composable.NetworkImage (NetworkImage.kt:33)");
            }
            int modifierChanged = dirty & 14;
            // Box layout node
            composerStartGroup.startReplaceableGroup(733328855);
            Alignment contentAlignment = Alignment.Companion.getTopStart();
            // modifierChanged is at most 14, so shifting right by three leaves 0 or 1, which the
            // masks 112 and 14 then clear. rememberBoxMeasurePolicy therefore always receives 0 as
            // its flags.
            int boxChanged = modifierChanged >> 3;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composerStartGroup, boxChanged & 112 | boxChanged & 14);
            composerStartGroup.startReplaceableGroup(-1323940314);
            // The composite key hash is written to the node only on insert or when it differs from
            // the remembered copy.
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerStartGroup, 0);
            CompositionLocalMap compositionData = composerStartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier2);
            // Trace: modifierChanged << 3 & 112 keeps bits 4 to 6, shifting by nine moves them to
            // bits 13 to 15, and & 7168 removes them, so the value is always 6. For example, 4
            // becomes 32, then 16384, then 0, then 6.
            int materializerChanged = (modifierChanged << 3 & 112) << 9 & 7168 | 6;
            // The Box node may only be emitted when the applier is of type pw. In any other case
            // ComposablesKt.invalidApplier() is called before the node is created.
            if (!(composerStartGroup.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composerStartGroup.startReusableNode();
            // On first composition the node comes from the constructor factory; on later passes
            // the existing node is reused. The setters below target whichever node is current, so
            // they must stay between this point and endNode.
            if (composerStartGroup.getInserting()) {
                composerStartGroup.createNode(factory);
            } else {
                composerStartGroup.useNode();
            }
            Composer nodeComposer = composerStartGroup;
            ValueClassCalls.updaterSet(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(nodeComposer, compositionData, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The boxed hash is compared through areEqual, so an unchanged hash skips both the
            // store and the apply call, while inserting always writes.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                nodeComposer.updateRememberedValue(compositeKeyHash);
                nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // 6 >> 3 & 112 is 0, so the materializer that applies modifier2 to the node receives 0
            // as its flags.
            materializer.invoke(ValueClassCalls.skippableUpdater(composerStartGroup), composerStartGroup, materializerChanged >> 3 & 112);
            composerStartGroup.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Each branch has its own group key, so toggling crossfade replaces the Box content
            // rather than reusing its slots. With crossfade true, only the gradient is drawn; no
            // image, placeholder or URL provider is composed.
            if (crossfade) {
                composerStartGroup.startReplaceableGroup(1383817355);
                drawOverlay(composerStartGroup, 0);
                composerStartGroup.endReplaceableGroup();
            } else {
                composerStartGroup.startReplaceableGroup(1383817394);
                androidx.compose.ui.Modifier imageModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F);
                com.skydoves.landscapist.ImageOptions imageOptions = CoilCalls.imageOptions(contentScale, colorFilterProvider2);
                // placeholderRes and errorRes are reassigned when defaulted, so they are not
                // effectively final and a local class cannot capture them. The content lambda
                // reads these copies instead.
                int placeholderResId = placeholderRes;
                int errorResId = errorRes;
                // Adds the loading and failure placeholders to the image component
                final class ImageComponentContent extends Lambda implements Function3 {
                    ImageComponentContent() {
                        super(3);
                    }

                    public final void invoke(@NotNull com.skydoves.landscapist.components.ImagePluginComponent rememberImageComponent, @Nullable Composer contentComposer, int contentChanged) {
                        Intrinsics.checkNotNullParameter(rememberImageComponent, "$this$rememberImageComponent");
                        // The receiver's slot gets 4 when it differs from the last composition and
                        // 2 when it does not.
                        if ((contentChanged & 14) == 0) {
                            contentChanged |= contentComposer.changed(rememberImageComponent) ? 4 : 2;
                        }
                        // 91 keeps bit 0 and two bits each of the first two slots. Only 18, for
                        // example an unchanged receiver (2) plus bit 16, lets the composer skip; a
                        // changed receiver (4) never matches.
                        if ((contentChanged & 91) == 18 && contentComposer.getSkipping()) {
                            contentComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(-1517494445, contentChanged, -1, "com.elbelia.forum.commonui.composable.NetworkImage.<anonymous>.<anonymous> (NetworkImage.kt:47)");
                            }
                            // The loading painter is added before the failure painter, each
                            // resolved from its resource id in this composition.
                            rememberImageComponent.add(new com.skydoves.landscapist.placeholder.placeholder.PlaceholderPlugin.Loading(PainterResources_androidKt.painterResource(placeholderResId, contentComposer, 0)));
                            rememberImageComponent.add(new com.skydoves.landscapist.placeholder.placeholder.PlaceholderPlugin.Failure(PainterResources_androidKt.painterResource(errorResId, contentComposer, 0)));
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }

                    @Override
                    public Object invoke(Object scope, Object contentComposer, Object contentChanged) {
                        invoke((com.skydoves.landscapist.components.ImagePluginComponent) scope, (Composer) contentComposer, ((Number) contentChanged).intValue());
                        return Unit.INSTANCE;
                    }
                }
                // The composable lambda key matches the trace key used inside it, and
                // rememberImageComponent keeps the resulting component across recompositions.
                com.skydoves.landscapist.components.ImagePluginComponent imageComponent = com.skydoves.landscapist.components.RememberImageComponentKt.rememberImageComponent((Function3) ComposableLambdaKt.composableLambda(composerStartGroup, -1517494445, true, new ImageComponentContent()), composerStartGroup, 6);
                composerStartGroup.startReplaceableGroup(1383817506);
                // Only the changed value 32 in the imageUrl slot forces a new provider. Both 16
                // (unchanged) and 48 (omitted) reuse the remembered one.
                boolean urlChanged = (dirty & 112) == 32;
                Object rememberedUrl = composerStartGroup.rememberedValue();
                // On first composition the slot holds the Empty sentinel, so a provider is created
                // even though no changed flag is set.
                if (urlChanged || rememberedUrl == Composer.Companion.getEmpty()) {
                    final class ImageUrlProvider extends Lambda<Object> implements Function0<Object> {
                        ImageUrlProvider() {
                            super(0);
                        }

                        @Override
                        @Nullable
                        public final Object invoke() {
                            // The provider returns the URL captured when it was created, so
                            // CoilImage sees a new URL only after the provider is replaced. For
                            // example, recomposing with the same URL keeps the old provider
                            // instance.
                            return imageUrl;
                        }
                    }
                    rememberedUrl = new ImageUrlProvider();
                    composerStartGroup.updateRememberedValue(rememberedUrl);
                }
                Function0 urlFactory = (Function0) rememberedUrl;
                composerStartGroup.endReplaceableGroup();
                com.skydoves.landscapist.coil.CoilImageKt.CoilImage(urlFactory, imageModifier, null, imageComponent, null, imageOptions, null, 0, null, null, null, composerStartGroup, 48, 0, 2004);
                composerStartGroup.endReplaceableGroup();
            }
            composerStartGroup.endReplaceableGroup();
            composerStartGroup.endNode();
            composerStartGroup.endReplaceableGroup();
            composerStartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // If a restart scope exists, a lambda is registered that calls this function again with
        // the same arguments. RecomposeScopeImplKt.updateChangedFlags(changed | 1) sets the force bit so that defaults are not
        // applied a second time.
        ScopeUpdateScope nullableRecomposeScope = composerStartGroup.endRestartGroup();
        if (nullableRecomposeScope != null) {
            // These locals were reassigned in this call, some with resolved defaults, so they need
            // effectively final copies for the restart class to capture. imageUrl, contentScale,
            // changed and defaultsChanged are captured directly.
            androidx.compose.ui.Modifier restartModifier = modifier2;
            boolean restartCrossfade = crossfade;
            int restartPlaceholderRes = placeholderRes;
            int restartErrorRes = errorRes;
            ColorFilter restartColorFilter = colorFilterProvider2;
            final class NetworkImageRestart extends Lambda implements Function2 {
                NetworkImageRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer restartComposer, int restartChanged) {
                    // defaultsChanged is passed unchanged, so on the restarted pass the dirty
                    // slots still treat omitted parameters as omitted.
                    NetworkImageKt.networkImage(restartModifier, imageUrl, restartCrossfade, restartPlaceholderRes, restartErrorRes, contentScale, restartColorFilter, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsChanged);
                }
            }
            nullableRecomposeScope.updateScope(new NetworkImageRestart());
        }
    }

    /**
     * Takes no inputs except the flags, so its only change signal is changed itself.
     */
    private static final void drawOverlay(Composer composer, int changed) {
        Composer composerStartGroup = composer.startRestartGroup(1801511013);
        // With no parameters there is nothing to compare. A call with 0 skips whenever the
        // composer is skipping, while any set bit, such as the force bit from a restart, redraws.
        if (changed != 0 || !composerStartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1801511013, changed, -1, "com.elbelia.forum.commonui.composable.Overlay (NetworkImage.kt:56)");
            }
            // Full-size spacer with a gradient background
            androidx.compose.foundation.layout.SpacerKt.Spacer(androidx.compose.foundation.BackgroundKt.background(androidx.compose.foundation.layout.SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F), CoilCalls.verticalGradient(new long[]{4283914071L, 4284373327L, 4286017894L, 4287794554L}), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0f), composerStartGroup, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope nullableRecomposeScope = composerStartGroup.endRestartGroup();
        if (nullableRecomposeScope != null) {
            final class OverlayRestart extends Lambda implements Function2 {
                OverlayRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    invoke((Composer) restartComposer, ((Number) restartChanged).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer restartComposer, int restartChanged) {
                    // The restart goes through showOverlay, which hands the flags to drawOverlay
                    // unchanged.
                    NetworkImageKt.showOverlay(restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            nullableRecomposeScope.updateScope(new OverlayRestart());
        }
    }

    /**
     * Opens no group of its own, so the restart group and its scope belong to drawOverlay.
     */
    public static final void showOverlay(Composer composer, int changed) {
        drawOverlay(composer, changed);
    }
}
