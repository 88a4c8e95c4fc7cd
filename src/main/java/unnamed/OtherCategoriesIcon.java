/*
 * Compose body, held as one shared instance, that shows the second categories icon with an empty
 * content description, sized by the iconDimen dimension resource and given an unspecified tint
 * color. The generic invoke casts the composer, unboxes the change flags and delegates to the
 * typed invoke, then returns Unit.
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
final class OtherCategoriesIcon extends Lambda implements Function2 {

    public static final OtherCategoriesIcon INSTANCE = new OtherCategoriesIcon();

    OtherCategoriesIcon() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // Same skip rule as AllCategoriesIcon: when nothing changed and skipping is
        // allowed, the body is not run.
        if ((changed & 11) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key is the same number that ComposableSingletonsCategoriesSection
                // registers for lambda2, so the trace event and the stored lambda carry one key.
                ComposerKt.traceEventStart(2099033617, changed, -1, "com.elbelia.android.communitydiscovery.layouts.ComposableSingletons$CategoriesSectionKt.lambda-2.<anonymous> (CategoriesSection.kt:83)");
            }
            ComposeCalls.Icon(PainterResources_androidKt.painterResource(R.drawable.second_categories_icon, composer, 0), "", ValueClassCalls.size(androidx.compose.ui.Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.iconDimen, composer, 0)), ComposeCalls.getUnspecified(Color.Companion), composer, 3128, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached only when skipping applies; it moves the composer past this group without
        // emitting the icon.
        composer.skipToGroupEnd();
    }
}
