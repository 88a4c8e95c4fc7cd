package unnamed;

import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;

/**
 * A RelevanceRule determines whether an annotation element is relevant regarding to its default value.
 */
public interface RelevanceRule {

    /**
     * Determines whether an annotation element is relevant regarding to its default value.
     *
     * @param annotationDescriptor the annotation descriptor of the checked annotation instance
     * @param elementDescriptor    the annotation element description of the checked annotation instance
     * @return true if the element is relevant
     */
    boolean isRelevant(AnnotationDescriptor annotationDescriptor, MemberDescriptor.Element elementDescriptor);

    /**
     * Supplies a {@link RelevanceRule} for a given target.
     */
    interface RelevanceRuleFactory {

        /**
         * Each overload returns the rule to apply for that target, so one factory can vary the
         * rule by type, context or member.
         */
        RelevanceRule on(TargetInfo type);

        RelevanceRule on(TypeDefinition type);

        RelevanceRule on(TypeDescription context);

        RelevanceRule on(MemberDescriptor type);
    }

    /**
     * Each constant serves as its own factory: every on overload returns the constant itself,
     * whatever the target.
     */
    enum DefaultValueRelevance implements RelevanceRule, RelevanceRuleFactory {
        /**
         * Treats an element as relevant unless its value equals its default.
         */
        SKIP_DEFAULTS {

            @Override
            public boolean isRelevant(AnnotationDescriptor annotationDescriptor, MemberDescriptor.Element elementDescriptor) {
                // A null default means the element has none, so it is always relevant.
                AnnotationValue defaultValue = elementDescriptor.getDefaultValue();
                // Compares the default with the instance's value via equals, so only an exact
                // match drops the element.
                return defaultValue == null ||
                        !defaultValue.equals(annotationDescriptor.getValue(elementDescriptor));
            }
        },

        /**
         * Treats every element as relevant.
         */
        APPEND_DEFAULTS {

            @Override
            public boolean isRelevant(AnnotationDescriptor annotationDescriptor, MemberDescriptor.Element elementDescriptor) {
                return true;
            }
        };

        @Override
        public RelevanceRule on(TargetInfo typeInfo) {
            return this;
        }

        @Override
        public RelevanceRule on(TypeDefinition typeInfo) {
            return this;
        }

        @Override
        public RelevanceRule on(TypeDescription typeInfo) {
            return this;
        }

        @Override
        public RelevanceRule on(MemberDescriptor annotation) {
            return this;
        }

        /**
         * Redeclared abstract so every constant must supply its own rule.
         */
        @Override
        public abstract boolean isRelevant(AnnotationDescriptor annotationDescriptor, MemberDescriptor.Element elementDescriptor);
    }

}
