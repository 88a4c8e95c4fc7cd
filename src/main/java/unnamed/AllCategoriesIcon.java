/*
 * Compose body, kept as one shared instance, that shows the first categories icon with an empty
 * content description, at the size read from the iconDimen dimension resource and with an
 * unspecified tint color. The generic invoke unboxes the composer and change flags and calls the
 * typed invoke, which either skips its group or emits the icon between trace start and end calls
 * made only while tracing is on.
 */
package unnamed;

import androidx.compose.ui.res.PrimitiveResources_androidKt;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.elbelia.android.R;

/* compiled from: CategoriesSection.kt */
final class AllCategoriesIcon extends Lambda implements Function2 {

    public static final AllCategoriesIcon INSTANCE = new AllCategoriesIcon();

    AllCategoriesIcon() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // The icon is emitted unless the flags report unchanged inputs and the composer is
        // currently skipping, in which case the whole group is skipped instead.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1151917839, changed, -1, "com.elbelia.android.communitydiscovery.layouts.ComposableSingletons$CategoriesSectionKt.lambda-1.<anonymous> (CategoriesSection.kt:67)");
            }
            ComposeCalls.Icon(PainterResources_androidKt.painterResource(R.drawable.first_categories_icon, composer, 0), "", ValueClassCalls.size(androidx.compose.ui.Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.iconDimen, composer, 0)), ComposeCalls.getUnspecified(Color.Companion), composer, 3128, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
