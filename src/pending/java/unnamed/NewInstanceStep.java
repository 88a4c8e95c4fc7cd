/*
 * Emits the JVM NEW instruction for a fixed type, leaving an uninitialized reference on the
 * operand stack for later instructions to run a constructor on.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.jar.asm.MethodVisitor;

public class NewInstanceStep extends Assignment.Base {
    private final TypeDescription type;

    protected NewInstanceStep(TypeDescription typeContext) {
        this.type = typeContext;
    }

    public static Assignment forType(TypeDescription typeContext) {
        // Interfaces, primitives and abstract types throw IllegalArgumentException naming the
        // type, so only concrete classes get a step.
        if (typeContext.isInterface() || typeContext.isPrimitive() || typeContext.isAbstract()) {
            throw new IllegalArgumentException(typeContext + " is not instantiable");
        }
        return new NewInstanceStep(typeContext);
    }

    @Override
    public Assignment.Size apply(MethodVisitor methodVisitor, Implementation.Context context) {
        // 187 is the NEW opcode.
        methodVisitor.visitTypeInsn(187, this.type.getInternalName());
        // NEW pushes one reference, so the stack grows by one with a peak of one.
        return new Assignment.Size(1, 1);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        // Equal when of the same class and aimed at the same type, consistent with hashCode below.
        return this.type.equals(((NewInstanceStep) obj).type);
    }

    @Override
    public int hashCode() {
        return (getClass().hashCode() * 31) + this.type.hashCode();
    }
}
