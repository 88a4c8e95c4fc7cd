/*
 * Kotlin zero-argument lambda that returns 1.0f on each invoke; one shared instance is created
 * when the class loads.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class OneFloatProvider extends Lambda<Float> implements Function0<Float> {
    OneFloatProvider() {
        super(0);
    }

    @Override
    @NotNull
    public final Float invoke() {
        return Float.valueOf(1.0F);
    }

    public final static OneFloatProvider instance;

    static {
        OneFloatProvider provider = new OneFloatProvider();
        instance = provider;
    }
}
