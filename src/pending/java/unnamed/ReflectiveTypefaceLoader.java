/*
 * Builds a Typeface by calling Typeface.createFromFamiliesWithDefault through reflection.
 * resolveFactoryMethod finds that method for an array of the given family class and makes it
 * accessible. createTypeface wraps one family object in such an array and invokes the method
 * statically with a sans-serif fallback name.
 */
package unnamed;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ReflectiveTypefaceLoader extends BaseTypefaceLoader {
    @Override
    protected Typeface createTypeface(Object typeface) {
        try {
            Object familyArray = Array.newInstance(fontFamilyClass, 1);
            Array.set(familyArray, 0, typeface);
            return (Typeface) createFromFamiliesWithDefaultMethod.invoke(null, familyArray, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures are rethrown as unchecked exceptions.
            throw new RuntimeException(e);
        }
    }

    @Override
    protected Method resolveFactoryMethod(Class<?> clazz) throws NoSuchMethodException {
        Object familyArray = Array.newInstance(clazz, 1);
        Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", new Class[]{familyArray.getClass(), String.class, int.class, int.class});
        method.setAccessible(true);
        return method;
    }
}
