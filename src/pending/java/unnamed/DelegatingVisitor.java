/*
 * Base visitor that passes each visit call on to an optional delegate of the same type, returning
 * null or doing nothing when no delegate is set. The constructor accepts the api level only from a
 * fixed set of values. visitTypeAnnotation refuses to run below a minimum api.
 */
package unnamed;

import net.bytebuddy.jar.asm.AnnotationVisitor;
import net.bytebuddy.jar.asm.TypePath;

/** A visitor that forwards each event to an optional delegate. */

public abstract class DelegatingVisitor {

    protected final int api;

    protected DelegatingVisitor delegate;

    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
        if (delegate != null) {
            return delegate.visitAnnotation(descriptor, visible);
        }
        return null;
    }

    protected DelegatingVisitor(final int api) {
        this(api, null);
    }

    protected DelegatingVisitor(final int api, final DelegatingVisitor delegate) {
        // Any value outside the listed set throws IllegalArgumentException, so a subclass must
        // pass one of these values.
        if (api != 589824 && api != 524288 && api != 458752 && api != 393216
                && api != 327680 && api != 262144
                && api != android.R.anim.fade_in) {
            throw new IllegalArgumentException("Unsupported api " + api);
        }
        if (api == android.R.anim.fade_in) {
            // Only this one accepted value triggers the extra check in AsmConstants.
            AsmConstants.checkAsmExperimental(this);
        }
        this.api = api;
        this.delegate = delegate;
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

    public AnnotationVisitor visitTypeAnnotation(
            final int typeRef, final TypePath typePath, final String descriptor, final boolean visible) {
        // With api 262144 this throws even when a delegate exists, because the check comes before
        // forwarding.
        if (api < 327680) {
            throw new UnsupportedOperationException("This feature requires ASM5");
        }
        if (delegate != null) {
            return delegate.visitTypeAnnotation(typeRef, typePath, descriptor, visible);
        }
        return null;
    }
}
