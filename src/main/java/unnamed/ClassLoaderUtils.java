/*
 * Looks up a class by name and returns null, not an exception, for a null or empty name or a
 * missing class; debug only adds a stack trace.
 */
package unnamed;

import android.text.TextUtils;

public class ClassLoaderUtils {
    public static boolean debug;

    public static Class<?> forName(String str) {
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            return Class.forName(str);
        } catch (ClassNotFoundException e) {
            if (debug) {
                e.printStackTrace();
                return null;
            }
            return null;
        }
    }
}
