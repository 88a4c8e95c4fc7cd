/*
 * Assignments that each emit one JVM add instruction and report how much the operand stack
 * shrinks.
 */
package unnamed;

import net.bytebuddy.implementation.bytecode.StackSize;

public enum AddOpcode implements Assignment {
    // JVM opcodes iadd, ladd, fadd and dadd.
    INTEGER(96, StackSize.SINGLE),
    LONG(97, StackSize.DOUBLE),
    FLOAT(98, StackSize.SINGLE),
    DOUBLE(99, StackSize.DOUBLE);

    private final int opcode;

    private final StackSize stackSize;

    AddOpcode(int opcode, StackSize stackSize) {
        this.opcode = opcode;
        this.stackSize = stackSize;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public Assignment.Size apply(CodeVisitor methodVisitor, Implementor.Context implementationContext) {
        methodVisitor.visitInsn(opcode);
        // Add pops two operands and pushes one, so the stack shrinks by one operand of this width:
        // two slots for LONG and DOUBLE, one otherwise.
        return stackSize.toDecreasingSize();
    }
}
