/*
 * Draws a horizontal divider as a full-width Box with a solid background. It has four optional
 * parameters: modifier, color, thickness and start indent. Bits 1, 2, 4 and 8 of defaults mark
 * which of them the caller left to their default values. Bits in changed and dirty, grouped three
 * per parameter, record whether each value is new. When nothing has changed, the drawing is
 * skipped. A restart block stored on the recompose scope calls Divider again with the resolved
 * values.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.unit.DpKt;

public final class DividerKt {
    public static final void Divider(@Nullable Modifier modifier, long color,
                                     float thickness,
                                     float startIndent,
                                     @Nullable Composer composer, int changed, int defaults) {
        int dirty;
        Modifier resolvedModifier;
        composer = composer.startRestartGroup(-1249392198);
        // Each parameter owns a three-bit slot in dirty: masks 14, 112, 896 and 7168 cover the
        // slots in order. Within a slot, 4, 32, 256 or 2048 means the value changed, 2, 16, 128 or
        // 1024 means it did not, and 6, 384 or 3072 marks a defaulted value.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 14) == 0) {
            resolvedModifier = modifier;
            dirty = (composer.changed(resolvedModifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
            resolvedModifier = modifier;
        }
        if ((changed & 112) == 0) {
            // A defaulted color is treated as unchanged (16), because the real default is only
            // resolved further down.
            dirty |= ((defaults & 2) != 0 || !composer.changed(color)) ? 16 : 32;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composer.changed(thickness) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composer.changed(startIndent) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, meaning every slot reports "unchanged". The body runs
        // unless dirty matches that pattern under the 5851 mask and the composer is also skipping.
        if ((dirty & 5851) != 1170 || !composer.getSkipping()) {
            composer.startDefaults();
            // Defaults are computed only on a first call or when the composer reports them
            // invalid. Otherwise the defaults group is skipped and the values passed in are kept.
            if ((changed & 1) == 0 || composer.getDefaultsInvalid()) {
                if ((defaults & 1) != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if ((defaults & 2) != 0) {
                    // The default color is the theme's onSurface color at alpha 0.12. Clearing
                    // bits 112 drops the color slot, because a resolved default has no earlier
                    // value to compare against.
                    color = Color.copy$default(AppTheme.colors.getColors(composer, 6).getOnSurface(), 0.12f, 0.0f, 0.0f, 0.0f, 14, null);
                    dirty &= -113;
                }
                if ((defaults & 4) != 0) {
                    thickness = DpKt.fromValue(1);
                }
                if ((defaults & 8) != 0) {
                    startIndent = DpKt.fromValue(0);
                }
            } else {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= -113;
                }
            }
            composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1249392198, dirty, -1, "androidx.compose.material.Divider (Divider.kt:48)");
            }
            // Only an indent of exactly 0 adds no padding. Any other value, negative included, is
            // applied as start padding.
            Modifier indentModifier = (startIndent > 0.0f ? 1 : (startIndent == 0.0f ? 0 : -1)) == 0 ? Modifier.Companion : ValueClassCalls.padding$default(Modifier.Companion, startIndent, 0.0f, 0.0f, 0.0f, 14, null);
            composer.startReplaceableGroup(1228914189);
            // A hairline thickness is drawn as exactly one physical pixel
            float targetThickness = DpKt.isEqual(thickness, DpKt.Companion.getHairline())
                    ? DpKt.fromValue(1.0f / composer.consume(LocalContext.getLocalDensity()).getDensity()) : thickness;
            composer.endReplaceableGroup();
            // The modifiers are applied in this order: the caller's modifier, then the indent,
            // then full width, then the resolved height, then the background color.
            androidx.compose.foundation.layout.BoxKt.a(ValueClassCalls.background$default(ValueClassCalls.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resolvedModifier.n(indentModifier), 1.0F), targetThickness), color, null, 2, null), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Final copies are needed so the restart block can capture the resolved values, including
        // any defaults filled in above.
        final Modifier finalModifier = resolvedModifier;
        final long finalColor = color;
        final float finalThickness = thickness;
        final float finalStartIndent = startIndent;
        // endRestartGroup returns null when nothing can trigger a recompose, and then no restart
        // block is registered.
        ScopeUpdateScope currentRecomposeScope = composer.endRestartGroup();
        if (currentRecomposeScope != null) {
            final class RestartBlock extends Lambda implements Function2 {
                RestartBlock() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer restartComposer, int ignored) {
                    // Bit 0 is set in changed before ShuffleBits.shuffleBits processes it. The
                    // defaults mask is passed through unchanged.
                    DividerKt.Divider(finalModifier, finalColor, finalThickness, finalStartIndent, restartComposer, ShuffleBits.shuffleBits(changed | 1), defaults);
                }
            }
            currentRecomposeScope.updateScope(new RestartBlock());
        }
    }
}
