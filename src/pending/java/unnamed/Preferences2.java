/*
 * Abstract read view over typed preferences. Subclasses supply get and asMap, and the two final
 * methods copy asMap into a new CoroutineScope2: toMutablePreferences passes false as its second
 * argument and toReadOnlyPreferences passes true. Keys are compared and hashed by name only.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class Preferences2 {

    @Nullable
    public abstract <T> T get(@NotNull PreferenceKey<T> key);

    @NotNull
    public abstract Map<PreferenceKey<?>,Object> asMap();

    @NotNull
    public final CoroutineScope2 toMutablePreferences() {
        // toMutableMap copies the entries, so changes made through the result leave this
        // instance's map untouched.
        return new CoroutineScope2(MapsKt.toMutableMap(this.asMap()),false);
    }

    @NotNull
    public final Preferences2 toReadOnlyPreferences() {
        return new CoroutineScope2(MapsKt.toMutableMap(this.asMap()),true);
    }

    public static final class Entry<T> {
        @NotNull
        private PreferenceKey<T> key;
        private T value;

        @NotNull
        public final PreferenceKey<T> getKey() {
            return key;
        }

        public final T getValue() {
            return value;
        }
    }

    public static final class PreferenceKey<T> {

        @NotNull
        private final String name;
        public PreferenceKey(@NotNull String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
        }

        @NotNull
        public final String getName() {
            return this.name;
        }

        /**
         * Equality ignores the type parameter, so keys with the same name but different T are
         * equal and share one map entry.
         */
        public boolean equals( @Nullable Object other) {
            return other instanceof PreferenceKey ? Intrinsics.areEqual(this.name, ((PreferenceKey)other).name) : false;
        }

        /**
         * Hashes the name alone, which keeps it consistent with equals.
         */
        public int hashCode() {
            return this.name.hashCode();
        }

        @NotNull
        public String toString() {
            return this.name;
        }
    }
}
