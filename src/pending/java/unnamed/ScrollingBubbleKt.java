/*
 * Composes a circular Surface bubble that shows the current alphabet letter centred inside it,
 * positioned from the slider offset and slider height. ScrollingBubble compares its three
 * parameters with the previous composition to decide whether to skip. It then builds a Box with a
 * centred Text as the Surface content and registers itself to be re-run with the same arguments
 * when its scope recomposes. Group start and end calls must stay paired and in the same order for
 * the composer to track positions.
 */
package unnamed;

import androidx.compose.foundation.layout.n;
import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.DpKt;
import com.elbelia.android.R;
import androidx.compose.runtime.Updater;

public final class ScrollingBubbleKt {
    public static final void ScrollingBubble(final float offset, final float sliderHeight, @NotNull final String currentActiveAlphabet, @Nullable Composer $composer, final int $changed) {
        Intrinsics.checkNotNullParameter(currentActiveAlphabet, "currentActiveAlphabet");
        Composer composer = $composer.startRestartGroup(620719199);
        int $dirty;
        // Each parameter owns a bit field in $changed. When the caller left that field empty, the
        // composer compares the new value with the stored one and records 4 for changed or 2 for
        // unchanged; each later parameter is shifted 3 bits further, giving 32/16 and 256/128.
        if (($changed & 14) == 0) {
            $dirty = $changed | (composer.changed(offset) ? 4 : 2);
        } else {
            $dirty = $changed;
        }

        if (($changed & 112) == 0) {
            $dirty |= composer.changed(sliderHeight) ? 32 : 16;
        }

        if (($changed & 896) == 0) {
            $dirty |= composer.changed(currentActiveAlphabet) ? 256 : 128;
        }

        // The body is skipped only when the masked bits equal 146, which is 2 + 16 + 128
        // (unchanged for all three parameters), and the composer allows skipping. Any other
        // pattern recomposes.
        if (($dirty & 731) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(620719199, $dirty, -1, "com.elbelia.android.communityindex.alphabetscroller.ScrollingBubble (ScrollingBubble.kt:32)");
            }

            // One dimension resource sets both the bubble's size and the inset subtracted in its
            // position.
            float padding = DimensionResourceKt.dimensionResource(R.dimen.bubbleInset, composer, 0);
            RoundedCornerShape bubbleShape = RoundedCornerShapeKt.getCircleShape();
            // Shift the bubble so it is centred on the current slider position
            Modifier bubbleModifier = n.b(ValueClassCalls.size(Modifier.Companion, padding), DpKt.getDp(DpKt.getDp(offset - DpKt.getDp(SectionIndexKt.getSectionHeight() + padding)) / 2.0F), DpKt.getDp(DpKt.getDp(sliderHeight - padding) / 2.0F));
            // Surface content: a full-size Box that centres the letter, reading
            // currentActiveAlphabet from the enclosing call.
            Function2 content$iv = new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer $composer, int $changed) {
                    // Skips the content only when the composer can skip and its $changed bits
                    // report nothing new.
                    if (($changed & 11) != 2 || !$composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-929376605, $changed, -1, "com.elbelia.android.communityindex.alphabetscroller.ScrollingBubble.<anonymous> (ScrollingBubble.kt:44)");
                        }

                        Modifier.Companion modifier$iv = Modifier.Companion;
                        Modifier modifier$iv$iv$iv = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier$iv, 1.0F);
                        Alignment.Companion alignment$iv = Alignment.Companion;
                        Alignment center = alignment$iv.getCenter();
                        String currentActiveAlphabetScopeKey = currentActiveAlphabet;
                        $composer.startReplaceableGroup(733328855);
                        // The measure policy is remembered for the centre alignment, so it is
                        // rebuilt only if the alignment changes.
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy$iv$iv$iv$iv$iv = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(center, false, $composer, 6);
                        $composer.startReplaceableGroup(-1323940314);
                        int compositeKeyHash$iv$iv$iv$iv$iv = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                        CompositionLocalMap localMap$iv$iv$iv$iv$iv = $composer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion node$iv = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> factory$iv$iv$iv$iv$iv = node$iv.getConstructor();
                        TriFunction<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf$iv$iv$iv$iv$iv = Materializer.materializerOf(modifier$iv$iv$iv);
                        // The Box node must be applied by a UI applier; any other applier stops
                        // composition here.
                        if (!($composer.getApplier() instanceof Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }

                        $composer.startReusableNode();
                        // A new node is created on first insertion; on recomposition the existing
                        // node is reused.
                        if ($composer.getInserting()) {
                            $composer.createNode(factory$iv$iv$iv$iv$iv);
                        } else {
                            $composer.useNode();
                        }

                        Composer updater$iv = $composer;
                        ValueClassCalls.updaterSet(updater$iv, measurePolicy$iv$iv$iv$iv$iv, node$iv.getSetMeasurePolicy());
                        ValueClassCalls.updaterSet(updater$iv, localMap$iv$iv$iv$iv$iv, node$iv.getSetResolvedCompositionLocals());
                        Function2 set$iv$iv$iv$iv$iv = node$iv.getSetCompositeKeyHash();
                        // The composite key hash is written to the node only when the node is new
                        // or the stored hash differs, which avoids a redundant update.
                        if (updater$iv.getInserting() || !Intrinsics.areEqual(updater$iv.rememberedValue(), compositeKeyHash$iv$iv$iv$iv$iv)) {
                            updater$iv.updateRememberedValue(compositeKeyHash$iv$iv$iv$iv$iv);
                            updater$iv.apply(compositeKeyHash$iv$iv$iv$iv$iv, set$iv$iv$iv$iv$iv);
                        }

                        // The Box's modifier is applied to the node before its children are
                        // composed.
                        materializerOf$iv$iv$iv$iv$iv.invoke(ValueClassCalls.skippableUpdater($composer), $composer, 0);
                        $composer.startReplaceableGroup(2058660585);
                        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                        // wrapContentSize lets the Text take its natural size and centres it
                        // within the filling Box.
                        Modifier modifier = androidx.compose.foundation.layout.SizeKt.wrapContentSize(modifier$iv, alignment$iv.getCenter(), false);
                        int textAlign = TextAlignHolder.Companion.getCenter();
                        FontWeight fontWeight = FontWeight.Companion.getNormal();
                        // The text size comes from a dimension resource and is converted to sp.
                        long fontSize = TextUnitKt.getSp(DimensionResourceKt.dimensionResource(R.dimen.bubbleTextSize, $composer, 0));
                        TextKt.Text(currentActiveAlphabetScopeKey, modifier, Color.Brushes.getOnSurface(), fontSize, null, fontWeight, null, 0L, null, TextAlignHolder.box(textAlign), 0L, 0, false, 0, 0, null, null, $composer, 197040, 0, 130512);
                        // The three group ends and endNode close the groups and node opened above,
                        // innermost first.
                        $composer.endReplaceableGroup();
                        $composer.endNode();
                        $composer.endReplaceableGroup();
                        $composer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        $composer.skipToGroupEnd();
                    }
                }
            };
            SurfaceKt.Surface(bubbleModifier, bubbleShape, MaterialColorHolder.colorOf(ColorTokens.surface, composer, 0), 0L, null, 0.0F, (Function2) ComposableLambdaKt.composableLambda(composer, -929376605, true, content$iv), composer, 1572864, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }

        // endRestartGroup returns null when nothing read here can trigger recomposition; in that
        // case no restart lambda is stored.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Function2 block$iv = new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int changed) {
                    // The restart call reuses the captured arguments and passes the outer $changed
                    // with its lowest bit set, through ShuffleBits.shuffleBits.
                    ScrollingBubbleKt.ScrollingBubble(offset, sliderHeight, currentActiveAlphabet, composer, ShuffleBits.shuffleBits($changed | 1));
                }
            };
            scope.updateScope(block$iv);
        }

    }
}
