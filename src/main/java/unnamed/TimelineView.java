/*
 * Renders one timeline node as a Compose composable. SingleNode records in a bitmask which
 * parameters changed, and may skip the work when the composer allows it. Otherwise it fills in
 * default values, converts fixed dp sizes to pixels and hands everything to a SingleNodeDrawer on
 * a Canvas that fills the height and is half the given width. A restart lambda registered at the
 * end calls SingleNode again when Compose recomposes this scope.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.graphics.ImageBitmap;

public final class TimelineView {

    @NotNull
    public static final TimelineView INSTANCE = new TimelineView();

    /**
     * Position of a node in the timeline. SingleNodeDrawer draws a top line for every type except
     * FIRST, a bottom line for FIRST and the two MIDDLE types, and an image only for the
     * _WITH_ICON types.
     */
    public enum NodeType {
        FIRST,
        MIDDLE,
        MIDDLE_WITH_ICON,
        LAST,
        LAST_WITH_ICON;

        private static final EnumEntries<NodeType> entries = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<NodeType> getEntries() {
            return entries;
        }
    }

    private TimelineView() {
    }

    /**
     * changed carries three bits per parameter from the caller. defaults has one bit per
     * parameter, from 1 for activeColor up to 0x100 for gradient, and a set bit means "use the
     * default". composer must be non-null, since startRestartGroup is called on it at once.
     */
    public final void SingleNode(final long activeColor, final long inactiveColor, @NotNull final NodeType nodeType, final float width, @Nullable Modifier modifier, boolean isFilled, boolean isTopActive, boolean isBottomActive, @Nullable ImageBitmap gradient, @Nullable Composer composer, final int changed, final int defaults) {
        // Compose change-tracking bits, one group per parameter
        int dirty = changed;
        Composer startRestartGroup = composer.startRestartGroup(-937886472);
        if ((defaults & 1) != 0) {
            // A defaulted parameter gets 6 in its three-bit slot. Otherwise, if the caller left
            // the slot at 0, the composer is asked and the slot gets 4 when the value changed or 2
            // when it did not; e.g. an unchanged activeColor adds 2. The same scheme repeats for
            // each parameter below.
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (startRestartGroup.changed(activeColor) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= startRestartGroup.changed(inactiveColor) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= startRestartGroup.changed(nodeType) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= startRestartGroup.changed(width) ? 2048 : 1024;
        }
        int defaultModifier = defaults & 0x10;
        if (defaultModifier != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= startRestartGroup.changed(modifier) ? 16384 : 8192;
        }
        int defaultFilled = defaults & 0x20;
        if (defaultFilled != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= startRestartGroup.changed(isFilled) ? 131072 : 65536;
        }
        int defaultTopActive = defaults & 0x40;
        if (defaultTopActive != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= startRestartGroup.changed(isTopActive) ? 1048576 : 524288;
        }
        int defaultBottomActive = defaults & 0x80;
        if (defaultBottomActive != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= startRestartGroup.changed(isBottomActive) ? 8388608 : 4194304;
        }
        // gradient is never compared through changed(); when it is not defaulted, its slot keeps
        // whatever the caller passed.
        int defaultGradient = defaults & 0x100;
        if (defaultGradient != 0) {
            dirty |= 0x2000000;
        }
        Modifier resolvedModifier;
        ImageBitmap resolvedGradient;
        // Skips only when gradient is defaulted, the masked dirty bits equal the fixed pattern,
        // and the composer reports skipping. The previous drawing is then kept and the incoming
        // arguments are stored unchanged for the restart lambda.
        if (defaultGradient == 256 && (0xb6db6db & dirty) == 38347922 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedGradient = gradient;
        } else {
            // Defaults are a plain Modifier, an unfilled circle, both segments active and no
            // gradient. Icon node types therefore need an explicit gradient, because
            // SingleNodeDrawer requires it to be non-null.
            if (defaultModifier != 0) {
                resolvedModifier = Modifier.Companion;
            } else {
                resolvedModifier = modifier;
            }
            if (defaultFilled != 0) {
                isFilled = false;
            }
            if (defaultTopActive != 0) {
                isTopActive = true;
            }
            if (defaultBottomActive != 0) {
                isBottomActive = true;
            }
            if (defaultGradient != 0) {
                resolvedGradient = null;
            } else {
                resolvedGradient = gradient;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-937886472, dirty, -1, "com.elbelia.android.feature.accountlevel.TimelineView.SingleNode (TimelineView.kt:40)");
            }
            // Fixed sizes of 1, 3 and 10 dp go through ComposeCalls.toPx with the current
            // LocalDensity. They become the drawer's stroke width, its FIRST-node circle argument
            // and its padding.
            float strokeWidth1DP = ComposeCalls.toPx(startRestartGroup.consume(CompositionLocalsKt.getLocalDensity()), DpKt.getDp(1));
            float circleRadius3DP = ComposeCalls.toPx(startRestartGroup.consume(CompositionLocalsKt.getLocalDensity()), DpKt.getDp(3));
            float connectorPadding10DP = ComposeCalls.toPx(startRestartGroup.consume(CompositionLocalsKt.getLocalDensity()), DpKt.getDp(10));
            // Example: width 24 gives halfWidth 12. That is passed as 12dp for the canvas width
            // and as the raw float 12 for the drawer's radius.
            float halfWidth = width / 2;
            CanvasKt.Canvas(ValueClassCalls.width(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(resolvedModifier, 1.0F), DpKt.getDp(halfWidth)), new SingleNodeDrawer(nodeType, isFilled, activeColor, circleRadius3DP, strokeWidth1DP, halfWidth, isTopActive, inactiveColor, connectorPadding10DP, isBottomActive, resolvedGradient), startRestartGroup, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null scope means nothing can restart this call, so no lambda is registered.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The values after default resolution are captured. The restart passes the same
            // defaults mask, so defaulted parameters are resolved again there.
            Modifier scopeModifier = resolvedModifier;
            boolean scopeFilled = isFilled;
            boolean scopeTopActive = isTopActive;
            boolean scopeBottomActive = isBottomActive;
            ImageBitmap scopeGradient = resolvedGradient;
            final class RestartLambda extends Lambda implements Function2 {
                RestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int ignored) {
                    // changed is ORed with 1 and passed through ShuffleBits.shuffleBits before the
                    // call; the int argument that Compose supplies is not used.
                    TimelineView.this.SingleNode(activeColor, inactiveColor, nodeType, width, scopeModifier, scopeFilled, scopeTopActive, scopeBottomActive, scopeGradient, composer2, ShuffleBits.shuffleBits(changed | 1), defaults);
                }
            }
            endRestartGroup.updateScope(new RestartLambda());
        }
    }
}
