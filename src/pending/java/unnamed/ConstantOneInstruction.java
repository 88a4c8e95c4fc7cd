/*
 * Byte Buddy stack manipulation that emits one operand-free instruction and reports its effect on
 * the operand stack.
 */
package unnamed;

import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.jar.asm.MethodVisitor;

public enum ConstantOneInstruction implements StackManipulation {
    INSTANCE;

    @Override
    public boolean isValid() {
        // No precondition is checked, so this manipulation can be used anywhere.
        return true;
    }

    @Override
    public StackManipulation.Size apply(MethodVisitor methodVisitor, Implementation.Context context) {
        // opcode 1 pushes a null reference
        methodVisitor.visitInsn(1);
        // Size(1, 1): the stack grows by one slot and peaks at one slot.
        return new StackManipulation.Size(1, 1);
    }
}
