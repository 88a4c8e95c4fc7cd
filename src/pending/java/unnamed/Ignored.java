/*
 * A runtime-visible marker for parameters and methods. Its nested resolver turns the marker's
 * presence among an element's declared annotations into an Assigner.AssignMode.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME) @Documented

@Target({ElementType.PARAMETER, ElementType.METHOD})

public @interface Ignored {

    static final class Resolver {

        // Maps whether the element carries this annotation to an assign mode.
        public static Assigner.AssignMode resolve(DeclaredAnnotated annotated) {

            // Only annotations read through getDeclaredAnnotations are considered.
            return Assigner.AssignMode.of(annotated.getDeclaredAnnotations().isAnnotationPresent(Ignored.class));

        }

    }

}
