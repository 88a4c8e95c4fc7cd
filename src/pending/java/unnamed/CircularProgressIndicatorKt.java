/*
 * Draws an indeterminate circular progress indicator on a Compose Canvas: a full-circle track with
 * a spinning arc over it. The composable fills in defaulted parameters and builds a Stroke from
 * the density-scaled width. One InfiniteTransition drives four animations: an integer rotation
 * step, a base rotation, and the start and end of the sweep. The sweep keyframes live in
 * SweepStartKeyframes and SweepEndKeyframes and use the offset easing exposed here. The draw
 * lambda is remembered and rebuilt only when the stroke, a color or an animation state changes. On
 * each frame it turns the state values into angles and passes them through drawIndeterminateArc to
 * drawArc.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutModifierKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.IntCompanionObject;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.foundation.ProgressSemanticsKt;
import androidx.compose.material.ProgressIndicatorDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.graphics.CanvasKt;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpKt;

public final class CircularProgressIndicatorKt {
    private static final float animationDuration = ProgressIndicatorTokens.INSTANCE.getAnimationDuration();
    /**
     * Set in the static block to the size diameter minus twice the size stroke width. It fixes the
     * Canvas size and gives the radius used for the cap angle.
     */
    private static final float containerSize;
    private static final float indicatorSize = DpKt.getDp(240);
    /**
     * ContainerLayoutMeasure reads this through getStrokeWidth and adds twice its pixel value to
     * the child's measured height.
     */
    private static final float strokeWidth = DpKt.getDp(10);
    /**
     * Stacks the custom layout from ContainerLayoutMeasure, then merged semantics with
     * EmptyDrawBlock, then padding that takes strokeWidth as its second argument.
     */
    @NotNull
    private static final Modifier progressModifier = ValueClassCalls.padding$default(SemanticsKt.semantics(LayoutModifierKt.layout(Modifier.Companion, ContainerLayoutMeasure.INSTANCE), true, EmptyDrawBlock.INSTANCE), 0.0f, CircularProgressIndicatorKt.strokeWidth, 1, null);
    /**
     * Assigned in the static block. Both sweep keyframe blocks read it through getOffsetEasing to
     * ease their first segment.
     */
    @NotNull
    private static final CubicBezierEasing offsetEasing;
    @NotNull
    private static final CubicBezierEasing startEasing = new CubicBezierEasing(0.2f, 0.0f, 0.8f, 1.0f);
    @NotNull
    private static final CubicBezierEasing accelerateEasing;
    @NotNull
    private static final CubicBezierEasing sweepEasing;
    @NotNull
    private static final CubicBezierEasing sweepStartEasing;

    @NotNull
    public static final CubicBezierEasing getOffsetEasing() {
        return offsetEasing;
    }

    public static final float getStrokeWidth() {
        return strokeWidth;
    }

    static {
        ProgressIndicatorSizes sizes = ProgressIndicatorSizes.INSTANCE;
        // For example, a diameter of 48 and a stroke width of 4 give a container of 48 - 8 = 40
        // dp.
        containerSize = DpKt.getDp(sizes.getDiameter() - DpKt.getDp(sizes.getStrokeWidth() * 2));
        accelerateEasing = new CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        sweepEasing = new CubicBezierEasing(0.0f, 0.0f, 0.65f, 1.0f);
        sweepStartEasing = new CubicBezierEasing(0.1f, 0.0f, 0.45f, 1.0f);
        offsetEasing = new CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
    }

    /**
     * This follows the Compose calling convention. Each parameter has a three-bit slot in changed
     * and dirty: modifier at 6, color at 48, strokeWidth at 384, trackColor at 3072, strokeCap at
     * 24576. In each slot the low value means Same, the middle Different and the full mask Static;
     * bit 0 is the force bit. defaultMask bits 1, 2, 4, 8 and 16 mark the omitted arguments in
     * parameter order.
     */
    public static final void CircularProgressIndicator(@Nullable Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, @Nullable Composer parentComposer, int changed, int defaultMask) {
        int dirty = changed;
        Composer $composer2 = parentComposer.startRestartGroup(-115871647);
        int modifierDefault = defaultMask & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked Static, so it is never compared.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            // The value is compared only when the caller left the slot unknown, giving Different
            // (4) or Same (2).
            dirty = ($composer2.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 48) == 0) {
            // A defaulted color is recorded as Same (16) without a comparison, because its real
            // value is resolved further down.
            dirty |= (defaultMask & 2) == 0 && $composer2.changedLong(color) ? 32 : 16;
        }
        int strokeWidthDefault = defaultMask & 4;
        if (strokeWidthDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= $composer2.changedFloat(strokeWidth) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            int trackColorFlag;
            if ((defaultMask & 8) == 0 && $composer2.changedLong(trackColor)) {
                trackColorFlag = 2048;
            } else {
                trackColorFlag = 1024;
            }
            dirty |= trackColorFlag;
        }
        int strokeCapDefault = defaultMask & 16;
        if (strokeCapDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= $composer2.changedInt(strokeCap) ? 16384 : 8192;
        }
        // 9363 selects the force bit and the low bit of each slot. The result 9362 means no slot
        // is Different and force is clear, so the body is skipped only then and only while the
        // composer is skipping.
        if ((dirty & 9363) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            $composer2.startDefaults();
            // With the force bit set and the defaults still valid, the defaults group is skipped
            // and the color and trackColor slots are cleared instead. -113 clears the bits under
            // 112 and -7169 clears those under 7168. This relies on the restart lambda having
            // passed back the values already resolved.
            if ((changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if ((defaultMask & 2) != 0) {
                    dirty &= -113;
                }
                dirty = (defaultMask & 8) != 0 ? dirty & -7169 : dirty;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((defaultMask & 2) != 0) {
                    // Theme-read defaults depend on the composition, so their slots are cleared to
                    // unknown and compared again later.
                    color = ProgressIndicatorDefaults.INSTANCE.getColor($composer2, 6);
                    dirty &= -113;
                }
                if (strokeWidthDefault != 0) {
                    strokeWidth = ProgressIndicatorDefaults.INSTANCE.getStrokeWidth();
                }
                if ((defaultMask & 8) != 0) {
                    trackColor = ProgressIndicatorDefaults.INSTANCE.getTrackColor($composer2, 6);
                    dirty &= -7169;
                }
                if (strokeCapDefault != 0) {
                    strokeCap = ProgressIndicatorDefaults.INSTANCE.getStrokeCap();
                }
            }
            $composer2.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-115871647, dirty, -1, "androidx.compose.material3.CircularProgressIndicator (ProgressIndicator.kt:395)");
            }
            Density density = $composer2.consume(CompositionLocalsKt.getLocalDensity());
            // Mask 26 keeps the miter, join and path effect at their defaults. Only the pixel
            // width and the cap are set.
            Stroke stroke = new Stroke(density.toPx(strokeWidth), 0.0f, strokeCap, 0, null, 26, null);
            InfiniteTransition transition = InfiniteTransitionKt.rememberInfiniteTransition(null, $composer2, 0, 1);
            Integer initialStep = 0;
            Integer targetStep = 5;
            TwoWayConverter intConverter = VectorConvertersKt.getVectorConverter(IntCompanionObject.INSTANCE);
            // Steps 0 to 5 over 6660 ms, which is five times the 1332 ms cycle of the other three
            // animations, so each step lasts one cycle.
            InfiniteRepeatableSpec rotationSpec = AnimationSpecKt.infiniteRepeatable(AnimationSpecKt.tween(6660, 0, EasingKt.getLinearEasing(), 2, null), null, 0L, 6, null);
            int transitionStable = InfiniteTransition.$stable;
            int specStable = InfiniteRepeatableSpec.$stable;
            boolean colorChanged = true;
            State rotationStep = InfiniteTransitionKt.animateValue(transition, initialStep, targetStep, intConverter, rotationSpec, null, $composer2, transitionStable | 432 | specStable << 12, 16);
            // Adds a steady rotation of 0 to 286 degrees, linear, each 1332 ms.
            State baseRotation = InfiniteTransitionKt.animateFloat(transition, 0.0f, 286.0f, AnimationSpecKt.infiniteRepeatable(AnimationSpecKt.tween(1332, 0, EasingKt.getLinearEasing(), 2, null), null, 0L, 6, null), null, $composer2, transitionStable | 432 | specStable << 9, 8);
            // The keyframes override the path between 0 and 290. The sweep is the gap between this
            // value and sweepEnd.
            State sweepStart = InfiniteTransitionKt.animateFloat(transition, 0.0f, 290.0f, AnimationSpecKt.infiniteRepeatable(AnimationSpecKt.keyframes(SweepStartKeyframes.INSTANCE), null, 0L, 6, null), null, $composer2, transitionStable | 432 | specStable << 9, 8);
            State sweepEnd = InfiniteTransitionKt.animateFloat(transition, 0.0f, 290.0f, AnimationSpecKt.infiniteRepeatable(AnimationSpecKt.keyframes(SweepEndKeyframes.INSTANCE), null, 0L, 6, null), null, $composer2, transitionStable | 432 | specStable << 9, 8);
            Modifier sizedModifier = ValueClassCalls.size(ProgressSemanticsKt.progressSemantics(modifier2), containerSize);
            $composer2.startReplaceableGroup(821870113);
            boolean trackColorChanged;
            // True when the trackColor slot says Different (2048), or when the slot is unknown (0,
            // for example after a default was resolved) and changedLong sees a new value. The
            // color test that follows has the same shape, and (dirty & 896) == 256 means
            // strokeWidth is Different.
            if ((((dirty & 7168) ^ 3072) <= 2048 || !$composer2.changedLong(trackColor)) && (dirty & 3072) != 2048) {
                trackColorChanged = false;
            } else {
                trackColorChanged = true;
            }
            boolean invalidated = trackColorChanged | $composer2.changedInstance(stroke) | $composer2.changed(rotationStep) | $composer2.changed(sweepStart) | $composer2.changed(sweepEnd) | $composer2.changed(baseRotation) | (dirty & 896) == 256
                    | ((((dirty & 112) ^ 48) <= 32 || !$composer2.changedLong(color)) && (dirty & 48) != 32 ? false : colorChanged);
            // Remember pattern: the draw lambda stays in the slot table and is reused until
            // invalidated. Composer.Empty marks the first composition of this group.
            Object drawBlock = $composer2.rememberedValue();
            if (invalidated || drawBlock == Composer.Companion.getEmpty()) {
                // The current values are captured so the lambda draws with the arguments that were
                // in effect when it was built.
                long trackColorValue = trackColor;
                Stroke strokeValue = stroke;
                float strokeWidthValue = strokeWidth;
                long colorValue = color;
                final class DrawLambda extends Lambda implements Function1 {
                    DrawLambda() {
                        super(1);
                    }

                    public final void draw(@NotNull DrawScope drawScope) {
                        CircularProgressIndicatorKt.access$drawTrack(drawScope, trackColorValue, strokeValue);
                        // Multiplying by 216 and taking the remainder from 360 turns steps 0 to 5
                        // into 0, 216, 72, 288, 144 and 0 degrees, so each cycle starts at a new
                        // angle.
                        float rotation = ((Number) rotationStep.getValue()).floatValue() * 216.0f % 360.0f;
                        // The start angle reaches 290 at 666 ms while the end angle is still 0, so
                        // the sweep widens to 290 and then shrinks back to 0 as the end catches
                        // up.
                        float sweep = Math.abs(((Number) sweepStart.getValue()).floatValue()
                                - ((Number) sweepEnd.getValue()).floatValue());
                        // Adding -90 moves angle zero from the 3 o'clock position to 12 o'clock.
                        float offset = rotation + -90.0f + ((Number) baseRotation.getValue()).floatValue();
                        // For example, a rotation of 216, a base rotation of 100 and a sweepEnd of
                        // 50 start the arc at 216 - 90 + 100 + 50 = 276 degrees.
                        CircularProgressIndicatorKt.access$drawIndeterminateArc(drawScope, ((Number) sweepEnd.getValue()).floatValue() + offset, strokeWidthValue, sweep, colorValue, strokeValue);
                    }

                    @Override
                    public Object invoke(Object o) {
                        draw((DrawScope) o);
                        return Unit.INSTANCE;
                    }
                }
                drawBlock = new DrawLambda();
                $composer2.updateRememberedValue(drawBlock);
            }
            Function1 onDraw = (Function1) drawBlock;
            $composer2.endReplaceableGroup();
            CanvasKt.Canvas(sizedModifier, onDraw, $composer2, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        // When a scope is returned, the restart lambda lets Compose re-run just this call with the
        // resolved arguments.
        if (endRestartGroup != null) {
            Modifier finalModifier = modifier2;
            long finalColor = color;
            float finalStrokeWidth = strokeWidth;
            long finalTrackColor = trackColor;
            int finalStrokeCap = strokeCap;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int force) {
                    // changed | 1 sets the force bit. The defaults block is then skipped, and the
                    // captured resolved values are used as they are.
                    CircularProgressIndicatorKt.CircularProgressIndicator(finalModifier, finalColor, finalStrokeWidth, finalTrackColor, finalStrokeCap, composer, RecomposeScopeFlags.updateChangedFlags(changed | 1), defaultMask);
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }

    /**
     * Public bridges that pass their arguments straight to the private drawing helpers; DrawLambda
     * calls these.
     */
    public static final void access$drawTrack(DrawScope drawScope, long color, Stroke stroke) {
        drawTrack(drawScope, color, stroke);
    }

    public static final void access$drawIndeterminateArc(DrawScope drawScope, float startAngle, float strokeWidth, float sweep, long color, Stroke stroke) {
        drawIndeterminateArc(drawScope, startAngle, strokeWidth, sweep, color, stroke);
    }

    /**
     * Insets the arc by half the stroke width inside the smaller canvas side, so the stroke stays
     * inside the canvas. For example, a 100 by 80 canvas with a 10 px stroke gives a 70 px square
     * at offset (5, 5). useCenter is false, so only the outline is drawn.
     */
    private static final void drawArc(DrawScope drawScope, float startAngle, float sweep, long color, Stroke stroke) {
        float width = stroke.getWidth();
        float two = 2;
        float halfWidth = width / two;
        float diameter = Size.getMinDimension(drawScope.getSize()) - two * halfWidth;
        DrawScopeDefaults.drawArc(drawScope, color, startAngle, sweep, false, OffsetKt.Offset(halfWidth, halfWidth), GeometrySizeKt.Size(diameter, diameter), 0.0f, stroke, null, 0, 832, null);
    }

    private static final void drawTrack(DrawScope drawScope, long color, Stroke stroke) {
        // The track is a full 360 degree arc starting at 0.
        drawArc(drawScope, 0.0f, 360.0f, color, stroke);
    }

    // 57.29578 converts the cap's angular size from radians to degrees
    private static final void drawIndeterminateArc(DrawScope drawScope, float startAngle, float strokeWidth, float sweep, long color, Stroke stroke) {
        // A round or square cap reaches past the arc end. For any cap other than butt, the start
        // moves forward by half the cap's angle, taken as strokeWidth over the radius
        // containerSize / 2. The sweep is held at 0.1 degree or more, so a zero sweep still draws
        // a dot.
        drawArc(drawScope, startAngle + (StrokeCap.isSame(stroke.getCap(), StrokeCap.Companion.getButt()) ? 0.0f : strokeWidth / DpKt.getDp(containerSize / 2) * 57.29578f / 2.0f), Math.max(sweep, 0.1f), color,
                stroke);
    }
}
