package unnamed;

/**
 * Emits one add instruction; every constant is always valid.
 */
public enum AddOpcode implements Assignment {
    // JVM opcodes iadd, ladd, fadd and dadd.
    INTEGER(96, SlotSize.SINGLE),
    LONG(97, SlotSize.DOUBLE),
    FLOAT(98, SlotSize.SINGLE),
    DOUBLE(99, SlotSize.DOUBLE);

    private final int opcode;

    private final SlotSize stackSize;

    AddOpcode(int opcode, SlotSize stackSize) {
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
        // An add pops two operands and pushes one, so the stack shrinks by one value of this slot
        // size.
        return stackSize.toDecreasingSize();
    }
}
