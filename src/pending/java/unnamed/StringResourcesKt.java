package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class StringResourcesKt {
    @NotNull
    public static final String getString2(int resId, @Nullable Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-176762646, changed, -1, "androidx.compose.material3.getString (Strings.android.kt:30)");
        }
        // Reading the configuration local subscribes this call to configuration changes, so the
        // string is fetched again when the locale changes.
        composer.consume(androidx.compose.ui.platform.o.f());
        String string = composer.consume(androidx.compose.ui.platform.o.g()).getResources().getString(resId);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return string;
    }
}
