/*
 * Emits a single CHECKCAST instruction that casts the reference on the operand stack to a fixed
 * type. The factory rejects primitive types and stores the erasure, so generic arguments are
 * dropped before the instruction is written.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDefinition;
import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.jar.asm.MethodVisitor;

public class CastInsnAdapter extends Assignment.Base {
    private final TypeDescription type;

    protected CastInsnAdapter(TypeDescription type) {
        this.type = type;
    }

    public static Assignment of(TypeDefinition typeInfo) {
        if (typeInfo.isPrimitive()) {
            throw new IllegalArgumentException("Cannot cast to primitive type: " + typeInfo);
        }
        // asErasure turns, for example, List<String> into List, since CHECKCAST works on raw
        // types.
        return new CastInsnAdapter(typeInfo.asErasure());
    }

    @Override
    public Assignment.Size apply(MethodVisitor methodVisitor, Implementation.Context context) {
        // 192 is the CHECKCAST opcode
        methodVisitor.visitTypeInsn(192, type.getInternalName());

        // CHECKCAST pops one reference and pushes one, so the stack depth does not change.
        return StackSize.ZERO.toIncreasingSize();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing runtime classes keeps a subclass instance from equaling a CastInsnAdapter with
        // the same type.
        if (getClass() != obj.getClass()) {
            return false;
        }

        CastInsnAdapter that = (CastInsnAdapter) obj;

        if (!type.equals(that.type)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = getClass().hashCode();
        result = 31 * result + type.hashCode();
        return result;
    }
}
