/*
 * Registry that holds values restored from an earlier save and providers that supply values for
 * the next save, both kept per key as lists. get consumes restored values for a key in order.
 * register adds a provider and returns a handle that removes it. getAll combines the leftover
 * restored values with the providers' current values, checking each value against the canBeSaved
 * predicate.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

final class SaveableStateRegistryImpl implements Registry {
    @NotNull
    private final Function1<Object, Boolean> canBeSavedPredicate;
    @NotNull
    private final Map<String, List<Object>> restoredValues;
    @NotNull
    private final Map<String, List<Function0<Object>>> valueProviders;

    public SaveableStateRegistryImpl(@Nullable Map<String, ? extends List<? extends Object>> restored, @NotNull Function1<Object, Boolean> canBeSaved) {
        this.canBeSavedPredicate = canBeSaved;
        Map restoredMap;
        // The restored map is copied into a new mutable map, so get can remove entries without
        // changing the caller's map; a null map gives an empty one.
        if (restored == null || (restoredMap = MapsKt.toMutableMap(restored)) == null) {
            restoredMap = new LinkedHashMap<>();
        }
        this.restoredValues = restoredMap;
        this.valueProviders = new LinkedHashMap<>();
    }

    @Override
    public boolean contains(@NotNull Object value) {
        return this.canBeSavedPredicate.invoke(value);
    }

    @Override
    @Nullable
    public Object get(@NotNull String key) {
        // Each call takes one value: with [a, b, c] stored, get returns a and leaves [b, c].
        // Taking the last value removes the key, and an empty or missing list gives null.
        List<Object> list = this.restoredValues.remove(key);
        if (list != null && !list.isEmpty()) {
            if (list.size() > 1) {
                this.restoredValues.put(key, list.subList(1, list.size()));
            }

            return list.get(0);
        } else {
            return null;
        }
    }

    @Override
    @NotNull
    public Registry.Registration register(@NotNull final String key, @NotNull final Function0<? extends Object> valueProvider) {
        // Empty keys and keys made only of whitespace are rejected before any provider is stored.
        if (!(!StringsKt.isBlank(key))) {
            throw new IllegalArgumentException("Registered key is empty or blank".toString());
        } else {
            Map<String, List<Function0<Object>>> providers = this.valueProviders;
            // Several providers may share a key, and they are kept in registration order.
            List list = providers.get(key);
            if (list == null) {
                list = new ArrayList();
                ((Map) providers).put(key, list);
            }

            list.add(valueProvider);
            return new Registry.Registration() {
                @Override
                public void unregister() {
                    // The key's list is taken out and put back only while it still holds a
                    // provider, so a key never keeps an empty list.
                    List ret = (List) SaveableStateRegistryImpl.getValueProviders(SaveableStateRegistryImpl.this).remove(key);
                    if (ret != null) {
                        ret.remove(valueProvider);
                    }

                    if (ret != null && !ret.isEmpty()) {
                        SaveableStateRegistryImpl.getValueProviders(SaveableStateRegistryImpl.this).put(key, ret);
                    }
                }
            };
        }
    }

    @Override
    @NotNull
    public Map<String, List<Object>> getAll() {
        // Starts from the unconsumed restored values; a key that also has providers is overwritten
        // by their fresh values.
        Map map = MapsKt.toMutableMap(this.restoredValues);
        for (Map.Entry<String, List<Function0<Object>>> entry : this.valueProviders.entrySet()) {
            String key = entry.getKey();
            List<Function0<Object>> providers = entry.getValue();
            // With one provider, a null value stores nothing and leaves any restored list for that
            // key. With several providers, nulls stay in the list, so each position matches its
            // provider.
            if (providers.size() == 1) {
                Object value = providers.get(0).invoke();
                if (value != null) {
                    if (!this.contains(value)) {
                        throw new IllegalStateException("item can't be saved".toString());
                    }

                    map.put(key, CollectionsKt.arrayListOf(value));
                }
            } else {
                int size = providers.size();
                ArrayList values = new ArrayList(size);
                for (int i = 0; i < size; ++i) {
                    Object value = providers.get(i).invoke();
                    if (value != null && !this.contains(value)) {
                        throw new IllegalStateException("item can't be saved".toString());
                    }

                    values.add(value);
                }

                map.put(key, values);
            }
        }
        return map;
    }

    public static final Map getValueProviders(SaveableStateRegistryImpl $this) {
        return $this.valueProviders;
    }
}
