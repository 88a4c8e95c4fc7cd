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

/**
 * Draws the list divider with a left margin and a right margin taken from dimension resources.
 */
final class MemberListDividerComposable extends Lambda implements Function2 {
    public static final MemberListDividerComposable INSTANCE = new MemberListDividerComposable();

    MemberListDividerComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer $composer, int $changed) {
        // Skips only when the changed bits show nothing changed and the composer is skipping;
        // otherwise it draws again.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1227690796, $changed, -1, "com.elbelia.forum.feature.community.membership.memberlist.ComposableSingletons$LayoutMemberListKt.lambda-1.<anonymous> (LayoutMemberList.kt:210)");
            }
            // The mask 10 means top and bottom padding use their default of 0.
            DividerKt.Divider(ValueClassCalls.padding$default(Modifier.Companion, DimensionResourcesKt.dimensionResource(R.dimen.community_list_divider_left_margin, $composer, 6), 0.0f, DimensionResourcesKt.dimensionResource(R.dimen.space_normal, $composer, 6), 0.0f, 10, null), ColorResourcesKt.colorResource(R.attr.kk_dividerColor, $composer, 6), 0.0f, 0.0f, $composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
