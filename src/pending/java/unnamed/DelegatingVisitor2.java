/*
 * Base visitor that forwards each visit call to an optional delegate of the same type, forming a
 * chain. With no delegate, the void methods do nothing and the methods that return a handler
 * return null. A subclass overrides a method and calls the super version to pass the event along.
 * The constructor sets the API version once and checks it.
 */
package unnamed;

public abstract class DelegatingVisitor2 {

    protected final int apiVersion;

    /**
     * Package-private and mutable; null marks the end of the chain.
     */
    DelegatingVisitor2 delegate;

    protected DelegatingVisitor2(final int apiVersion) {
        this(apiVersion, null);
    }

    public DelegatingVisitor2 getDelegate() {
        return delegate;
    }

    public AnnotationHandler visitAnnotation(final String descriptor, final boolean visible) {
        if (delegate != null) {
            return delegate.visitAnnotation(descriptor, visible);
        }
        return null;
    }

    public void visitAttribute(final Attribute attribute) {
        if (delegate != null) {
            delegate.visitAttribute(attribute);
        }
    }

    public void visitEnd() {
        if (delegate != null) {
            delegate.visitEnd();
        }
    }

    public AnnotationHandler visitTypeAnnotation(
            final int typeRef,
            final CompiledPath typePath,
            final String descriptor,
            final boolean visible) {
        if (delegate != null) {
            return delegate.visitTypeAnnotation(typeRef, typePath, descriptor, visible);
        }
        return null;
    }

    /**
     * Any value outside the listed set throws IllegalArgumentException with the value in the
     * message. One listed value also runs ExperimentalApiCheck.checkExperimental on this object
     * before the fields are set.
     */
    protected DelegatingVisitor2(final int apiVersion, final DelegatingVisitor2 delegatingVisitor2) {
        if (apiVersion != 589824
            && apiVersion != 524288
            && apiVersion != 458752
            && apiVersion != 393216
            && apiVersion != 327680
            && apiVersion != 262144
            && apiVersion != android.R.anim.fade_in) {
            throw new IllegalArgumentException("Unsupported api " + apiVersion);
        }
        if (apiVersion == android.R.anim.fade_in) {
            ExperimentalApiCheck.checkExperimental(this);
        }
        this.apiVersion = apiVersion;
        this.delegate = delegatingVisitor2;
    }
}
