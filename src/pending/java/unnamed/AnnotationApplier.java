/*
 * Copies annotation data from a ByteBuddy TypeDescription onto a ClassDescriptor through a chain
 * of AnnotationBuilder steps, where each step returns the builder the next step uses. Simple
 * processes everything in a fixed order: type parameters, the receiver if present, value
 * parameters by position, then declared annotations. Partial records counts taken from a context
 * when it is built, and later processes only the value parameters and annotations past those
 * counts. Its equality depends only on those three counts.
 */
package unnamed;

import java.util.Iterator;
import net.bytebuddy.description.type.TypeDescription;

/**
 * Applies the annotations of a type context to a given target
 */
public interface AnnotationApplier {
  /**
   * Applies the annotations of a type context to a given target
   */
  void apply(ClassDescriptor target, TypeDescription context, RelevanceRule rule);

  /**
   * Stateless singleton. Each apply call starts a new builder chain rooted at the target class.
   */
  enum Simple implements AnnotationApplier {
    INSTANCE;

    @Override
    public void apply(ClassDescriptor target, TypeDescription context, RelevanceRule rule) {
      // Type parameters are handled first, with the flag set to true. Every later step reassigns
      // builder, so the order here is the order of the chain.
      AnnotationBuilder builder = AnnotationBuilder.Steps.applyClass(
        new AnnotationBuilder.Root(new AnnotationBuilder.Sources.ClassSource(target)),
        rule,
        true,
        context.getTypeParameters()
      );

      TypeDescription.Generic receiver = context.getReceiver();
      if (receiver != null) {
        builder = receiver.apply(AnnotationBuilder.Steps.applyReceiver(builder, rule));
      }

      // Starts at zero so each value parameter's step receives its own position in the parameter
      // list.
      int index = 0;
      for (TypeDescription.Generic typeMember : context.getValueParameters()) {
        builder = typeMember.apply(AnnotationBuilder.Steps.applyParameter(builder, rule, index));
        index++;
      }

      for (AnnotationDescriptor annotation : context.getDeclaredAnnotations()) {
        builder = builder.addAnnotation(annotation, rule);
      }
    }

    /**
     * Offsets into a context recorded earlier. Example: built from a context with 2 annotations
     * and 3 value parameters, then applied to one with 4 annotations and 5 value parameters, it
     * adds annotations 2 and 3 and value parameters 3 and 4, using indexes 3 and 4.
     */
    public static class Partial implements AnnotationApplier {
      private final int annotationStart;
      private final int typeParamCount;
      private final int valueStart;

      protected Partial(int annotationStart, int typeParams, int valueIndex) {
        this.annotationStart = annotationStart;
        typeParamCount = typeParams;
        valueStart = valueIndex;
      }

      /**
       * Takes the current sizes of the context's annotations, type parameters and value parameters
       * as the starting counts.
       */
      public Partial(TypeDescription context) {
        this(
          context.getDeclaredAnnotations().size(),
          context.getTypeParameters().size(),
          context.getValueParameters().size()
        );
      }

      @Override
      public void apply(ClassDescriptor target, TypeDescription context, RelevanceRule rule) {
        AnnotationBuilder builder = new AnnotationBuilder.Root(new AnnotationBuilder.Sources.ClassSource(target));
        // Passes both the recorded type parameter count and the full type parameter list to
        // applyParameters.
        builder = AnnotationBuilder.Steps.applyParameters(
          builder,
          rule,
          true,
          typeParamCount,
          context.getTypeParameters()
        );

        int valueIndex = valueStart;
        // Numbering continues from valueStart so positions match those in the full list. subList
        // throws IndexOutOfBoundsException if the context now has fewer value parameters than
        // valueStart.
        for (TypeDescription.Generic typeMember : context.getValueParameters().subList(valueStart, context.getValueParameters().size())) {
          builder = typeMember.apply(AnnotationBuilder.Steps.applyParameter(builder, rule, valueIndex));
          valueIndex++;
        }

        for (AnnotationDescriptor annotation : context.getDeclaredAnnotations().subList(annotationStart, context.getDeclaredAnnotations().size())) {
          builder = builder.addAnnotation(annotation, rule);
        }
      }

      /**
       * Two instances are equal only if they have the same runtime class and all three counts
       * match. hashCode combines the same class and fields with factor 31, so it stays consistent
       * with this method.
       */
      @Override
      public boolean equals(Object o) {
        if (this == o) {
          return true;
        }
        if (o == null) {
          return false;
        }
        if (getClass() != o.getClass()) {
          return false;
        }
        Partial partial = (Partial) o;
        if (annotationStart != partial.annotationStart) {
          return false;
        }
        if (typeParamCount != partial.typeParamCount) {
          return false;
        }
        return valueStart == partial.valueStart;
      }

      @Override
      public int hashCode() {
        int hash = getClass().hashCode();
        hash = 31 * hash + annotationStart;
        hash = 31 * hash + typeParamCount;
        hash = 31 * hash + valueStart;
        return hash;
      }
    }
  }
}
