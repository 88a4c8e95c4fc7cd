/*
 * Runtime-retained marker for methods; Checker.hasAnnotation reports whether an AnnotatedMember's
 * declared annotations include it, which runtime retention makes possible.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
@Documented
public @interface Monitored {

    final class Checker {
        public static boolean hasAnnotation(AnnotatedMember function) {
            return function.getDeclaredAnnotations().isAnnotationPresent(Monitored.class);
        }
    }
}
