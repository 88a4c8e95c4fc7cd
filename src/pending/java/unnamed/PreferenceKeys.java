/*
 * Factories for typed preference keys, each wrapping the name in a Preferences2.PreferenceKey. The
 * type argument (Boolean, Double, Float, Integer, Long, String or a set of Strings) fixes the
 * value type only at compile time, because generics are erased. At runtime, keys with the same
 * name but different types each hold the same name only.
 */
package unnamed;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceKeys {
    @NotNull
    public static final Preferences2.PreferenceKey<Boolean> booleanKey(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        // A null name throws before a key is built; the type argument is inferred from the return
        // type.
        return new Preferences2.PreferenceKey<>(str);
    }

    @NotNull
    public static final Preferences2.PreferenceKey<Double> doubleKey(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new Preferences2.PreferenceKey<>(str);
    }

    @NotNull
    public static final Preferences2.PreferenceKey<Float> floatKey(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new Preferences2.PreferenceKey<>(str);
    }

    @NotNull
    public static final Preferences2.PreferenceKey<Integer> intKey(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new Preferences2.PreferenceKey<>(str);
    }

    @NotNull
    public static final Preferences2.PreferenceKey<Long> longKey(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new Preferences2.PreferenceKey<>(str);
    }

    @NotNull
    public static final Preferences2.PreferenceKey<String> stringKey(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        return new Preferences2.PreferenceKey<>(str);
    }

    @NotNull
    public static final Preferences2.PreferenceKey<Set<String>> stringSetKey(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "name");
        // Only the name is stored; nothing checks the set's contents here.
        return new Preferences2.PreferenceKey<>(str);
    }
}
