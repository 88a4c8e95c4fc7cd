/*
 * Draws the caret-down icon as a singleton two-argument Compose lambda. CreateCommunityComposables
 * wraps its INSTANCE as lambda5 under the same key passed to traceEventStart here. The boxed
 * invoke unwraps the Integer and delegates to the int overload.
 */
package unnamed;

import com.elbelia.android.R;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.ColorResources_androidKt;

final class CaretDownComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public static final CaretDownComposable INSTANCE = new CaretDownComposable();

    CaretDownComposable() {
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        int $changed = i;
        // The body is skipped, with its group closed, only when the changed flags masked with 11
        // equal 2 and the composer allows skipping. Trace events wrap the drawing only while a
        // trace is in progress.
        if (($changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1411645732, $changed, -1, "com.elbelia.forum.feature.community.create.ComposableSingletons$LayoutsCreateCommunityKt.lambda-5.<anonymous> (LayoutsCreateCommunity.kt:679)");
            }

            // The tint follows the system theme: gray_300 when it is dark and gray_500 otherwise,
            // passed through ColorFilterProvider to the icon.
            IconKt.Icon(ResourcesExtKt.painterResource(R.drawable.ic_caret_down, composer, 6), "caret down", null, null, null, 0.0F, ColorFilterProvider.Companion.colorFilter$default(ColorFilterProvider.Companion, ColorResources_androidKt.colorResource(DarkThemeKt.isSystemInDarkTheme(composer, 0) ? R.color.gray_300 : R.color.gray_500, composer, 0), 0, 2, null), composer, 56, 60);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
