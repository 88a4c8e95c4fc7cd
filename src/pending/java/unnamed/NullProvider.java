/*
 * Singleton no-argument function that always returns null; MapDataFactory passes it as the default
 * value source of its StateRegistry holder.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class NullProvider extends Lambda<StateRegistry> implements Function0<StateRegistry> {
    public static final NullProvider INSTANCE = new NullProvider();

    NullProvider() {
        super(0);
    }

    @Override
    @Nullable
    public final StateRegistry invoke() {
        return null;
    }
}
