/*
 * Wraps content in a material theme whose colours come from one of two palettes built once, chosen
 * by darkTheme, which defaults to the system dark setting. The function records in a dirty bit set
 * whether darkTheme and content changed. It skips all work when neither changed and the composer
 * allows skipping. After its restart group it registers a callback that calls it again with the
 * same arguments.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionTracer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Color;

public final class ElbeliaThemeKt {
    @NotNull
    private static final Color darkColorPalette = ColorsFactory.darkColors(ColorUtils.fromArgb(4280295456L), 0L, ColorUtils.fromArgb(4283935961L), 0L, 0L, 0L, 0L, Color.defaults.getColor(), 0L, 0L, 0L, 0L, 3962, null);
    @NotNull
    private static final Color lightColorPalette = ColorsFactory.lightColors(ColorUtils.fromArgb(4278223558L), 0L, ColorUtils.fromArgb(4278223558L), 0L, Color.defaults.getColor(), Color.defaults.getColor(), 0L, ColorUtils.fromArgb(4280295456L), 0L, 0L, 0L, 0L, 3914, null);

    public static final void ElbeliaTheme(boolean darkTheme, @NotNull final Function2<? super ComposerImpl, ? super Integer, Unit> content, @Nullable ComposerImpl composer, final int changed, final int defaults) {
        int initialDirty;

        Intrinsics.checkNotNullParameter(content, "content");
        ComposerImpl restartComposer = composer.startRestartGroup(-806994815);
        if ((changed & 14) == 0) {
            initialDirty = changed | ((defaults & 1) == 0 && restartComposer.changed(darkTheme) ? 4 : 2);
        } else {
            initialDirty = changed;
        }
        int dirty = initialDirty;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 32 : 16;
        }
        // An unchanged darkTheme contributes 2 and unchanged content 16, so the masked sum is 18
        // and the group is skipped. A changed darkTheme sets 4 instead; 4 & 91 is 0, the sum is
        // 16, and the body runs.
        if ((dirty & 91) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // On a restart with valid defaults the stored darkTheme is kept, so the system setting
            // is not read again.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    dirty &= -15;
                }
            } else if ((defaults & 1) != 0) {
                darkTheme = ThemeDefaults.isSystemInDarkTheme(restartComposer, 0);
                // -15 clears the darkTheme bits within mask 14, so a resolved default is not
                // recorded as a caller change.
                dirty &= -15;
            }
            restartComposer.endDefaults();
            if (CompositionTracer.isTraceInProgress()) {
                CompositionTracer.traceEventStart(-806994815, dirty, -1, "com.elbelia.forum.theme.ElbeliaTheme (ElbeliaTheme.kt:42)");
            }

            Colors colorsPlaceholderGuard = null;
            // darkTheme here is either the caller's value or, when defaulted, the system setting
            // read above.
            Color colors = darkTheme ? darkColorPalette : lightColorPalette;
            ThemeTokens themeTokens = ThemeTokens.INSTANCE;
            int stability = ThemeTokens.stability;

            // The content bits (16 to 48 within mask 112) shift left by 6 into mask 7168, so 32
            // becomes 2048; this passes content's change state on.
            ThemeHost.materialTheme(colors, themeTokens.getTypography(restartComposer, stability), themeTokens.getShapes(restartComposer, stability), content, restartComposer, (dirty << 6) & 7168, 0);
            if (CompositionTracer.isTraceInProgress()) {
                CompositionTracer.traceEventEnd();
            }
        }
        Updater2 scope = restartComposer.endRestartGroup();

        if (scope != null) {
            final boolean finalDarkTheme = darkTheme;
            // Re-invokes the theme when its scope is recomposed
            final class ThemeUpdate extends Lambda implements Function2 {
                ThemeUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((ComposerImpl) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable ComposerImpl nextComposer, int flags) {
                    // The restart sets bit 1 of changed, the bit checked at the defaults step, and
                    // passes finalDarkTheme, which already holds any system-resolved value.
                    ElbeliaThemeKt.ElbeliaTheme(finalDarkTheme, content, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new ThemeUpdate());
        }
    }
}
