/*
 * Singleton Compose lambda that, unless the composer lets it skip, emits one Divider padded by two
 * dimension resources and coloured from the kk_dividerColor theme attribute. The Divider is
 * wrapped in a trace section whose key matches the one SearchCommunitiesNotFoundComposables
 * registers for lambda1.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class DividerComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    @NotNull
    public static final DividerComposable INSTANCE = new DividerComposable();

    DividerComposable() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes the Integer for the primitive overload and returns Unit to satisfy Function2.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // Skipping needs both the flag test and the composer's permission, and it returns before
        // the Divider call.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(844482203, i, -1, "com.elbelia.forum.feature.search.community.ComposableSingletons$SearchCommunitiesNotFoundKt.lambda-1.<anonymous> (SearchCommunitiesNotFound.kt:143)");
        }
        // The padding call takes community_list_divider_left_margin and space_normal in its second
        // and fourth arguments, with 0 in the other two; both dimensions and the colour are
        // resolved through the composer on each run.
        DividerKt.Divider(ValueClassCalls.padding$default(Modifier.Companion, DimensionResourceKt.dimensionResource(R.dimen.community_list_divider_left_margin, composer, 6), 0.0F, DimensionResourceKt.dimensionResource(R.dimen.space_normal, composer, 6), 0.0F, 10, null), MaterialColorHolder.colorAttr(R.attr.kk_dividerColor, composer, 6), 0.0F, 0.0F, composer, 0, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
