package unnamed;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.meta.When;

import net.bytebuddy.description.field.FieldList;
import net.bytebuddy.description.method.MethodDescription;
import net.bytebuddy.description.method.MethodList;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.jar.asm.ClassVisitor;
import net.bytebuddy.jar.asm.FieldVisitor;
import net.bytebuddy.jar.asm.MethodVisitor;
import net.bytebuddy.matcher.ElementMatcher;
import net.bytebuddy.pool.TypePool;

/**
 * ASM visitor wrapper that drops matching fields and methods from the instrumented class.
 * Instances are immutable, and withMethodFilter returns a new one.
 */
public class MatchingTransformer extends AsmVisitorWrapper.AbstractBase {

    /**
     * A matcher for the fields that are dropped.
     */
    private final ElementMatcher.Junction<FieldDescription.InDefinedShape> fieldMatcher;

    /**
     * A matcher for the methods that are dropped.
     */
    private final ElementMatcher.Junction<MethodDescription> methodMatcher;

    /**
     * Creates a new matching transformer without any matching fields and methods.
     */
    public MatchingTransformer() {
        // none() matches nothing, so this instance passes every member through unchanged.
        this(ElementMatchers.none(), ElementMatchers.none());
    }

    /**
     * Additionally matches the methods that the given matcher matches.
     *
     * @param matcher The matcher to combine with the current method matcher.
     * @return A matching transformer with the combined method matcher and the same field matcher.
     */
    public MatchingTransformer withMethodFilter(ElementMatcher<? super MethodDescription> matcher) {
        // Filters are OR-combined, so a method is dropped if any added filter matches it. The
        // field matcher is carried over unchanged.
        return new MatchingTransformer(fieldMatcher, methodMatcher.or(matcher));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other == null || getClass() != other.getClass()) {
            return false;
        }
        MatchingTransformer that = (MatchingTransformer) other;
        return fieldMatcher.equals(that.fieldMatcher)
                && methodMatcher.equals(that.methodMatcher);
    }

    @Override
    public int hashCode() {
        // The class hash is mixed in so the result stays consistent with the getClass() comparison
        // in equals. Subclasses with equal matchers therefore compare and hash apart.
        int result = getClass().hashCode();
        result = 31 * result + fieldMatcher.hashCode();
        return 31 * result + methodMatcher.hashCode();
    }

    @Override
    public ClassVisitor wrap(TypeDescription instrumentedType,
                                      ClassVisitor classVisitor,
                                      Implementation.Context method,
                                      TypePool typePool,
                                      FieldList<FieldDescription.InDefinedShape> fields,
                                      MethodList<?> methods,
                                      int writerFlags,
                                      int readerFlags) {
        // Keys are the internal name followed by the descriptor, for example "count" + "I" gives
        // "countI" and "run" + "()V" gives "run()V". These match the strings ASM hands to
        // visitField and visitMethod.
        Map<String, FieldDescription.InDefinedShape> fieldsByKey = new HashMap<>();
        for (FieldDescription.InDefinedShape fieldDescription : fields) {
            fieldsByKey.put(fieldDescription.getInternalName() + fieldDescription.getDescriptor(), fieldDescription);
        }
        Map<String, MethodDescription> methodsByKey = new HashMap<>();
        // The type initializer is added so that "<clinit>()V" can also be looked up and matched by
        // the method filter.
        for (MethodDescription methodDescription : CompoundList.of(methods, new MethodDescription.Latent.TypeInitializer(instrumentedType))) {
            methodsByKey.put(methodDescription.getInternalName() + methodDescription.getDescriptor(), methodDescription);
        }
        return new MatchingClassVisitor(classVisitor, fieldMatcher, methodMatcher, fieldsByKey, methodsByKey);
    }

    /**
     * Creates a new matching transformer.
     *
     * @param fieldMatcher  A matcher for the fields that are dropped.
     * @param methodMatcher A matcher for the methods that are dropped.
     */
    protected MatchingTransformer(ElementMatcher.Junction<FieldDescription.InDefinedShape> fieldMatcher, ElementMatcher.Junction<MethodDescription> methodMatcher) {
        this.fieldMatcher = fieldMatcher;
        this.methodMatcher = methodMatcher;
    }

    /**
     * A class visitor that filters out methods and fields.
     */
    protected static class MatchingClassVisitor extends ClassVisitor {

        /**
         * Returned for a matched field so that it is not passed on.
         */
        @Nonnull(when = When.NEVER)
        private static final FieldVisitor MATCHED_FIELD = null;

        /**
         * Returned for a matched method so that it is not passed on.
         */
        private static final MethodVisitor MATCHED_METHOD = null;

        /**
         * A matcher for the fields that are dropped.
         */
        private final ElementMatcher.Junction<FieldDescription.InDefinedShape> fieldMatcher;

        /**
         * A matcher for the methods that are dropped.
         */
        private final ElementMatcher.Junction<MethodDescription> methodMatcher;

        /**
         * Built in wrap, keyed by name plus descriptor. Members absent from these maps are never
         * dropped.
         */
        private final Map<String, FieldDescription.InDefinedShape> fieldsByKey;


        private final Map<String, MethodDescription> methodsByKey;

        protected MatchingClassVisitor(ClassVisitor classVisitor,
                                       ElementMatcher.Junction<FieldDescription.InDefinedShape> fieldMatcher,
                                       ElementMatcher.Junction<MethodDescription> methodMatcher, Map<String, FieldDescription.InDefinedShape> fieldsByKey, Map<String, MethodDescription> methodsByKey) {
            super(OpenedClassReader.ASM_API, classVisitor);
            this.fieldMatcher = fieldMatcher;
            this.methodMatcher = methodMatcher;
            this.fieldsByKey = fieldsByKey;
            this.methodsByKey = methodsByKey;
        }

        @Override
        public FieldVisitor visitField(int modifiers,
                                                              String internalName,
                                                              String descriptor,
                                                              String signature,
                                                              Object defaultValue) {
            FieldDescription.InDefinedShape fieldDescription = fieldsByKey.get(internalName + descriptor);
            // Returning null instead of calling super keeps the field from reaching the delegate
            // visitor. An unknown key always passes through, whatever the matcher says.
            return fieldDescription != null && fieldMatcher.matches(fieldDescription)
                    ? MATCHED_FIELD
                    : super.visitField(modifiers, internalName, descriptor, signature, defaultValue);
        }

        @Override
        public MethodVisitor visitMethod(int modifiers,
                                               String internalName,
                                               String descriptor,
                                               String signature,
                                               String[] exceptionName) {
            MethodDescription methodDescription = methodsByKey.get(internalName + descriptor);
            // The same rule applies as for fields: only methods that are both known and matched
            // are withheld from the delegate.
            return methodDescription != null && methodMatcher.matches(methodDescription)
                    ? MATCHED_METHOD
                    : super.visitMethod(modifiers, internalName, descriptor, signature, exceptionName);
        }
    }
}
