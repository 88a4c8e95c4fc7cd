/*
 * Provides contentColor as the current content color, and the inherited text style merged with
 * textStyle, to everything content draws. It skips its body when none of its three arguments
 * changed, and on recomposition it re-runs itself with the same arguments.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;

public final class ContentColorTextStyleKt {
    public static final void ProvideContentColorTextStyle(long contentColor, @NotNull TextStyle textStyle, @NotNull Function2<? super Composer, ? super Integer, Unit> content, @Nullable Composer $composer, int $changed) {
        int $dirty;
        Composer $composer2 = $composer.startRestartGroup(1479790536);
        // $changed holds three bits per argument, starting at bit 1: mask 6 for contentColor, 48
        // for textStyle and 384 for content. An empty group makes the code ask the composer, which
        // gives 4, 32 or 256 if the argument changed, else 2, 16 or 128.
        if (($changed & 6) == 0) {
            $dirty = (($composer2.changed(contentColor)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changed(textStyle) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(content) ? 256 : 128;
        }
        // Mask 147 keeps bit 0 plus the low 'same' bit of each argument. When all three arguments
        // are unchanged and bit 0 is clear, $dirty & 147 is 2+16+128 = 146, so the body is
        // skipped.
        if (($dirty & 147) == 146 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1479790536, $dirty, -1, "androidx.compose.material3.ProvideContentColorTextStyle (ProvideContentColorTextStyle.kt:36)");
            }
            // Fields set in textStyle override those of the inherited style, and unset fields are
            // kept.
            TextStyle mergedStyle = $composer2.consume(TextComposablesKt.getLocalTextStyle()).merge(textStyle);
            // ($dirty >> 3) & 112 shifts content's bits from the 384 group into the 112 group, the
            // provider's second-argument slot; for example, 256 becomes 32.
            CompositionLocalProviders.ProvideCompositionLocalsNoInline(new ProvidedLocalValue[]{LocalContentColor.getLocal().provides(Color.fromColor(contentColor)), TextComposablesKt.getLocalTextStyle().provides(mergedStyle)}, content, $composer2, ($dirty >> 3) & 112);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs this function with the same arguments when the scope is recomposed.
            final class ContentLambda extends Lambda implements Function2 {
                ContentLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object $composer2, Object obj2) {
                    invoke((Composer) $composer2, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer $composer, int i) {
                    ContentColorTextStyleKt.ProvideContentColorTextStyle(contentColor, textStyle, content, $composer, ShuffleBits.shuffleBits($changed | 1));
                }
            }
            endRestartGroup.updateScope(new ContentLambda());
        }
    }
}
