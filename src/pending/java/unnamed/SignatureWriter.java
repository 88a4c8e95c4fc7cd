/*
 * Builds a JVM generic signature string as an ASM SignatureVisitor: each visit call appends its
 * part of the grammar to buffer, and toString returns the text so far. Flags track whether the
 * type-parameter list and the method parameter list are open, so their brackets are written once;
 * depth tracks open type-argument lists across nested class types.
 */
package unnamed;

import net.bytebuddy.jar.asm.signature.SignatureVisitor;

public class SignatureWriter extends SignatureVisitor {
    private final StringBuilder buffer;

    private boolean inTypeParameters;

    private boolean inParameters;

    /**
     * Bit stack: each class type shifts depth left, and the low bit records whether '<' was
     * written at that level; endTypeArgument pops one bit, writing '>' if it was set.
     */
    private int depth;

    public SignatureWriter() {
        super(589824);
        this.buffer = new StringBuilder();
    }

    @Override
    public void visitFormalTypeParameter(final String name) {
        // Only the first formal parameter writes '<'; the matching '>' comes from
        // endTypeParameters once the superclass, a parameter or the return type is visited.
        if (!this.inTypeParameters) {
            this.inTypeParameters = true;
            this.buffer.append('<');
        }
        this.buffer.append(name);
        this.buffer.append(':');
    }

    @Override
    public SignatureVisitor visitClassBound() {
        return this;
    }

    @Override
    public SignatureVisitor visitInterfaceBound() {
        // The class bound's ':' already came from visitFormalTypeParameter, so an interface bound
        // adds a second one, as in T::Ljava/lang/Comparable;.
        this.buffer.append(':');
        return this;
    }

    @Override
    public SignatureVisitor visitSuperclass() {
        this.endTypeParameters();
        return this;
    }

    @Override
    public SignatureVisitor visitInterface() {
        return this;
    }

    @Override
    public SignatureVisitor visitParameterType() {
        this.endTypeParameters();
        if (!this.inParameters) {
            this.inParameters = true;
            this.buffer.append('(');
        }
        return this;
    }

    @Override
    public SignatureVisitor visitReturnType() {
        this.endTypeParameters();
        // With no parameters, '(' is opened here so a no-argument method still yields ()V.
        if (!this.inParameters) {
            this.buffer.append('(');
        }
        this.buffer.append(')');
        return this;
    }

    @Override
    public SignatureVisitor visitExceptionType() {
        this.buffer.append('^');
        return this;
    }

    @Override
    public void visitBaseType(final char descriptor) {
        this.buffer.append(descriptor);
    }

    @Override
    public void visitTypeVariable(final String name) {
        this.buffer.append('T');
        this.buffer.append(name);
        this.buffer.append(';');
    }

    @Override
    public SignatureVisitor visitArrayType() {
        this.buffer.append('[');
        return this;
    }

    @Override
    public void visitClassType(final String name) {
        this.buffer.append('L');
        this.buffer.append(name);
        this.depth *= 2;
    }

    @Override
    public void visitInnerClassType(final String name) {
        this.endTypeArgument();
        this.buffer.append('.');
        this.buffer.append(name);
        this.depth *= 2;
    }

    @Override
    public void visitTypeArgument() {
        if (this.depth % 2 == 0) {
            ++this.depth;
            this.buffer.append('<');
        }
        this.buffer.append('*');
    }

    @Override
    public SignatureVisitor visitTypeArgument(final char wildcard) {
        if (this.depth % 2 == 0) {
            ++this.depth;
            this.buffer.append('<');
        }
        // '=' marks an exact type argument and writes nothing; '+' and '-' are written as they
        // are.
        if (wildcard != '=') {
            this.buffer.append(wildcard);
        }
        return this;
    }

    @Override
    public void visitEnd() {
        // Example: Map<String,List<T>> yields
        // Ljava/util/Map<Ljava/lang/String;Ljava/util/List<TT;>;>; because each visitEnd closes
        // only the argument list its own class type opened.
        this.endTypeArgument();
        this.buffer.append(';');
    }

    @Override
    public String toString() {
        return this.buffer.toString();
    }

    private void endTypeArgument() {
        if (this.depth % 2 == 1) {
            this.buffer.append('>');
        }
        this.depth /= 2;
    }

    private void endTypeParameters() {
        if (this.inTypeParameters) {
            this.inTypeParameters = false;
            this.buffer.append('>');
        }
    }
}
