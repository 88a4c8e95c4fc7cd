/*
 * Interface with a predicate a over any object, a String-keyed lookup f, a method b taking a key
 * and a value supplier that returns a nested handle with unregister, and e yielding lists per key.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;

public interface m7a {

    boolean a(@NotNull Object value);

    @Nullable
    Object f(@NotNull String key);

    @NotNull
    a b(@NotNull String key, @NotNull Function0<? extends Object> valueProvider);

    @NotNull
    Map<String, List<Object>> e();

    interface a {

        void unregister();
    }
}
