package unnamed;

import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;

/**
 * Applies the type annotations and the declared annotations of a type.
 */
public interface TypeAnnotationApplier {

    /**
     * Applies a type.
     *
     * @param annotationVisitor The annotation visitor that is responsible for visiting any annotations.
     * @param typeInfo          The type info to extract the type's annotations from.
     * @param relevancePredicate A predicate to determine the active annotation roles.
     */
    void apply(DelegatingVisitor annotationVisitor, TypeDefinition typeInfo, RelevanceRule relevancePredicate);

    /**
     * A factory for creating a type annotation applier for a given type context.
     */
    interface Factory {

        /**
         * Resolves a type annotation applier for the given type context.
         *
         * @param context The type context of the visited type.
         * @return A type annotation applier for the given context.
         */
        TypeAnnotationApplier make(TypeDescription context);
    }

    /**
     * An enumeration for containing type annotation appliers.
     */
    enum Default implements TypeAnnotationApplier, Factory {

        /**
         * The singleton instance.
         */
        INSTANCE;

        /**
         * {@inheritDoc}
         */
        public void apply(DelegatingVisitor annotationVisitor, TypeDefinition typeInfo, RelevanceRule relevancePredicate) {
            // The builder is immutable: accept and append return new builders, so each result must
            // be reassigned to b.
            AnnotationBuilder b = new AnnotationBuilder.Default(new AnnotationBuilder.Target.OnVisitor(annotationVisitor));
            // Type annotations go first, then the declared annotations, in declaration order.
            b = typeInfo.getType().accept(AnnotationBuilder.ForTypeAnnotations.ofType(b, relevancePredicate));
            for (AnnotationDescriptor annotationDescription : typeInfo.getDeclaredAnnotations()) {
                // Only annotations the relevance predicate accepts get through.
                b = b.append(annotationDescription, relevancePredicate);
            }
        }

        /**
         * {@inheritDoc}
         */
        public TypeAnnotationApplier make(TypeDescription context) {
            // The same stateless singleton is used for every context, so the context is ignored.
            return this;
        }
    }
}
