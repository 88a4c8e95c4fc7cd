/*
 * PrivilegedAction that looks up a public method by class name, method name and parameter types
 * each time run is called. A lookup that cannot load the class or find the method returns null
 * instead of throwing, so callers test for null to choose a fallback. equals and hashCode cover
 * all three fields and compare the parameter array by content, so equal lookups can act as map
 * keys.
 */
package unnamed;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.lang.reflect.Method;
import java.security.PrivilegedAction;
import java.util.Arrays;

public class MethodLookupAction implements PrivilegedAction<Method> {

    private final String className;

    private final String methodName;

    private final Class<?>[] parameterTypes;

    public MethodLookupAction(final String className, final String methodName,
            final Class<?>... parameterTypes) {
        this.className = className;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
    }

    @SuppressFBWarnings(value = "REC_CATCH_EXCEPTION",
            justification =
                    "Exception should not be rethrown but trigger a fallback.")
    @Override
    public Method run() {
        try {
            final Class<?> clazz = Class.forName(className);
            // getMethod finds public methods only, inherited ones included, and matches the
            // parameter types exactly.
            return clazz.getMethod(methodName, parameterTypes);
        } catch (Exception e) {
            // Any Exception, such as ClassNotFoundException, NoSuchMethodException or
            // SecurityException, ends here as null.
            return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        MethodLookupAction other = (MethodLookupAction) obj;
        if (!className.equals(other.className)) {
            return false;
        }
        if (!methodName.equals(other.methodName)) {
            return false;
        }
        // Compared element by element, so two separately built arrays of the same types count as
        // equal.
        if (!Arrays.equals(parameterTypes, other.parameterTypes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Seeding with the runtime class keeps the hash in step with the getClass check in equals.
        int result = getClass().hashCode();
        result = 31 * result + className.hashCode();
        result = 31 * result + methodName.hashCode();
        result = 31 * result + Arrays.hashCode(parameterTypes);
        return result;
    }
}
