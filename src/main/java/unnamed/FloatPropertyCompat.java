/*
 * Gives typed float get and set access to an object of type T and keeps a property name. The
 * factory wraps a platform FloatProperty, so callers can treat both kinds alike.
 */
package unnamed;

import android.util.FloatProperty;

public abstract class FloatPropertyCompat<T> {
    final String mPropertyName;

    public abstract float getValue(T object);

    public abstract void setValue(T t, float value);

    public FloatPropertyCompat(String name) {
        this.mPropertyName = name;
    }

    /**
     * The name is copied once, at creation. After that, every get and set call is forwarded to the
     * wrapped FloatProperty.
     */
    public static <T> FloatPropertyCompat<T> createFloatPropertyCompat(final FloatProperty<T> floatProperty) {
        return new FloatPropertyCompat<T>(floatProperty.getName()) {
            @Override
            public float getValue(T object) {
                return floatProperty.get(object);
            }

            @Override
            public void setValue(T object, float value) {
                floatProperty.setValue(object, value);
            }
        };
    }
}
