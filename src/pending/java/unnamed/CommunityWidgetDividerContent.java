/*
 * Compose content lambda that draws a single divider, padded using the
 * community_list_divider_left_margin and space_normal dimensions and colored from the
 * kk_dividerColor theme attribute. CommunityWidgetSingletons wraps INSTANCE under the same key
 * 1673241133 that is used for its trace events. The generic invoke unpacks the composer and the
 * changed flags and passes them to the typed invoke, which either emits the divider or skips the
 * group.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import com.elbelia.android.R;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class CommunityWidgetDividerContent extends Lambda implements Function2 {
    public static final CommunityWidgetDividerContent INSTANCE = new CommunityWidgetDividerContent();

    CommunityWidgetDividerContent() {
        // Arity 2, matching the composer and changed-flags arguments.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The second argument must be a Number; its int value is passed on as the changed flags,
        // and Unit is returned to satisfy Function2.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // The body runs unless the changed flags masked with 0xB equal 2 and the composer reports
        // that it may skip; only in that case is the previous output kept through skipToGroupEnd.
        if ((i & 0xB) != 2 || !composer.getSkipping()) {
            // Trace start and trace end are guarded by the same check, so they pair up whenever
            // tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        1673241133,
                        i,
                        -1,
                        "com.elbelia.forum.feature.home.hotthread.communitywidget.ComposableSingletons$CommunityWidgetContainerKt.lambda-1.<anonymous> (CommunityWidgetContainer.kt:44)"
                );
            }

            DividerKt.Divider(
                    ValueClassCalls.padding$default(
                            Modifier.Companion,
                            DimensionResourceKt.dimensionResource(
                                    R.dimen.community_list_divider_left_margin,
                                    composer,
                                    6
                            ),
                            0.0F,
                            DimensionResourceKt.dimensionResource(
                                    R.dimen.space_normal,
                                    composer,
                                    6
                            ),
                            0.0F,
                            10,
                            null
                    ),
                    MaterialColorHolder.colorAttr(
                            R.attr.kk_dividerColor,
                            composer,
                            6
                    ),
                    0.0F,
                    0.0F,
                    composer,
                    0,
                    12
            );

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
