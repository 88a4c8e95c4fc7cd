/*
 * Gives access to declared annotations. NoAnnotations is a singleton that returns a new, empty
 * AnnotationSet on each call.
 */
package unnamed;

public interface DeclaredAnnotated {

    AnnotationSet getDeclaredAnnotations();

    enum NoAnnotations implements DeclaredAnnotated {
        INSTANCE;

        @Override
        public AnnotationSet getDeclaredAnnotations() {
            return new AnnotationSet.Empty();
        }
    }
}
