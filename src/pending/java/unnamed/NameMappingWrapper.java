package unnamed;

import net.bytebuddy.jar.asm.AnnotationVisitor;

/**
 * A delegating visitor that maps annotation descriptors with a {@link NameMapper}
 * and wraps the returned annotation visitors.
 */
public class NameMappingWrapper extends DelegatingVisitor {

    protected final NameMapper translator;

    /**
     * Create a new delegate.
     *
     * @param api        the API version implemented by this visitor.
     * @param parent     the visitor to which this adapter delegates calls.
     * @param translator the type mapper used by this wrapper.
     */
    protected NameMappingWrapper(final int api, final DelegatingVisitor parent, final NameMapper translator) {
        super(api, parent);
        this.translator = translator;
    }

    @Override
    public AnnotationVisitor visitAnnotation(final String descriptor, final boolean visible) {
        // The parent receives the mapped descriptor, while the wrapper is built with the unmapped
        // one.
        AnnotationVisitor av = super.visitAnnotation(translator.map(descriptor), visible);
        // A null from the parent means the annotation is skipped, so no wrapper is created.
        return av == null ? null : wrapProperty(descriptor, av);
    }

    @Override
    public AnnotationVisitor visitTypeAnnotation(final int typeRef, final CompiledPath typePath,
                                                 final String descriptor, final boolean visible) {
        AnnotationVisitor av = super.visitTypeAnnotation(typeRef, typePath, translator.map(descriptor), visible);
        return av == null ? null : wrapProperty(descriptor, av);
    }

    protected AnnotationVisitor wrapProperty(final String descriptor, final AnnotationVisitor av) {
        final NameMappingAnnotationVisitor wrapper = new NameMappingAnnotationVisitor(api, descriptor, av, translator);
        // wrapDeprecated is still called and its result attached, so subclasses that override it
        // keep taking effect.
        return wrapper.attachDeprecated(wrapDeprecated(av));
    }

    @Deprecated
    protected AnnotationVisitor wrapDeprecated(final AnnotationVisitor av) {
        // This wrapper is built without a descriptor.
        return new NameMappingAnnotationVisitor(api, null, av, translator);
    }
}
