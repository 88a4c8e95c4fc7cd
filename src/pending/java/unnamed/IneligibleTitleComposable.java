/*
 * Renders the ineligible-alert title as a singleton two-argument Compose lambda, registered as
 * lambda2 in CreateCommunityComposables under the same key it traces with. The text uses the
 * createcommunitiesform_ineligiblealert_title string, normal weight, the text_subheading dimension
 * as its sp size, and the theme's kk_textColorPrimary color.
 */
package unnamed;

import com.elbelia.android.R;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

final class IneligibleTitleComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final IneligibleTitleComposable INSTANCE = new IneligibleTitleComposable();

    IneligibleTitleComposable() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        int $changed = i;
        // When the changed flags masked with 11 equal 2 and the composer may skip, nothing is
        // drawn and the group is closed. Otherwise the text is emitted, with trace events around
        // it only while tracing is on.
        if (($changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1076914821, $changed, -1, "com.elbelia.forum.feature.community.create.ComposableSingletons$LayoutsCreateCommunityKt.lambda-2.<anonymous> (LayoutsCreateCommunity.kt:563)");
            }

            String title = StringResources_androidKt.stringResource(R.string.createcommunitiesform_ineligiblealert_title, composer, 6);
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            // The dimension resource is turned into a text size by TextUnitKt.getSp, then passed
            // to Text right after the color.
            long fontSize = TextUnitKt.getSp(DimensionResources_androidKt.dimensionResource(R.dimen.text_subheading, composer, 6));
            TextKt.Text(
                    title,
                    null,
                    MaterialColorHolder.colorAttr(R.attr.kk_textColorPrimary, composer, 6),
                    fontSize,
                    null,
                    fontWeight,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    196608,
                    0,
                    131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
