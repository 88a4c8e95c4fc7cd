/*
 * Wraps an ASM method visitor so that a subclass hook, onStart, runs once, just before the first
 * instruction, label or frame is passed on. Each overridden visit method is final. It first
 * triggers the one-time start, then calls the matching emit method, whose default forwards to the
 * next visitor in the chain. Subclasses change output by overriding the emit methods, so the start
 * hook cannot be bypassed. Visit methods not overridden here, such as visitCode or visitMaxs, pass
 * straight through without triggering onStart.
 */
package unnamed;

import net.bytebuddy.jar.asm.MethodVisitor;

public abstract class DeferredCodeVisitor extends MethodVisitor {
    /**
     * Stays true until the first forwarded instruction. A method body with no instructions, labels
     * or frames never clears it, so onStart is never called for that body.
     */
    private boolean pendingStart = true;

    protected DeferredCodeVisitor(int api, MethodVisitor methodVisitor) {
        super(api, methodVisitor);
    }

    // Calls onStart() once, before the first instruction is forwarded.
    private void ensureStarted() {
        if (pendingStart) {
            // The flag is cleared before onStart runs, so instructions that onStart sends through
            // the visit methods do not call it again.
            pendingStart = false;
            onStart();
        }
    }

    /**
     * Runs at most once per visitor instance. Anything it writes through the emit methods or the
     * visit methods lands before the first original instruction.
     */
    protected abstract void onStart();

    /**
     * Each default emit method passes its arguments unchanged to the wrapped visitor. An override
     * that does not call super drops that instruction from the output.
     */
    protected void emitFieldInsn(int opcode,
                                 String owner,
                                 String name,
                                 String descriptor) {
        super.visitFieldInsn(opcode, owner, name, descriptor);
    }

    protected void emitFrame(int type, int numLocal, Object[] local, int numStack, Object[] stack) {
        super.visitFrame(type, numLocal, local, numStack, stack);
    }

    protected void emitIincInsn(int var, int increment) {
        super.visitIincInsn(var, increment);
    }

    protected void emitInsn(int opcode) {
        super.visitInsn(opcode);
    }

    protected void emitIntInsn(int opcode, int operand) {
        super.visitIntInsn(opcode, operand);
    }

    protected void emitInvokeDynamicInsn(String name, String descriptor, Handle bootstrapMethodHandle,
                                         Object... bootstrapMethodArguments) {
        super.visitInvokeDynamicInsn(name, descriptor, bootstrapMethodHandle, bootstrapMethodArguments);
    }

    protected void emitJumpInsn(int opcode, Label label) {
        super.visitJumpInsn(opcode, label);
    }

    protected void emitLabel(Label label) {
        super.visitLabel(label);
    }

    protected void emitLdcInsn(Object value) {
        super.visitLdcInsn(value);
    }

    protected void emitLookupSwitchInsn(Label dflt, int[] keys, Label[] labels) {
        super.visitLookupSwitchInsn(dflt, keys, labels);
    }

    /**
     * Receives the legacy four-argument method call form, kept apart from emitMethodInsn so a
     * subclass can handle each form separately.
     */
    @Deprecated
    protected void emitMethodInsnDeprecated(int opcode, String owner, String name, String descriptor) {
        super.visitMethodInsn(opcode, owner, name, descriptor);
    }

    protected void emitMethodInsn(int opcode, String owner, String name,
                                  String descriptor, boolean isInterface) {
        super.visitMethodInsn(opcode, owner, name, descriptor, isInterface);
    }

    protected void emitMultiANewArrayInsn(String descriptor, int numDimensions) {
        super.visitMultiANewArrayInsn(descriptor, numDimensions);
    }

    protected void emitTableSwitchInsn(int min, int max, Label dflt, Label... labels) {
        super.visitTableSwitchInsn(min, max, dflt, labels);
    }

    protected void emitTypeInsn(int opcode, String type) {
        super.visitTypeInsn(opcode, type);
    }

    protected void emitVarInsn(int opcode, int var) {
        super.visitVarInsn(opcode, var);
    }

    /**
     * Each visit method below follows the same two steps: start once, then emit.
     */
    @Override
    public final void visitFieldInsn(int opcode, String owner, String name, String descriptor) {
        ensureStarted();
        emitFieldInsn(opcode, owner, name, descriptor);
    }

    @Override
    public final void visitFrame(int type, int numLocal, Object[] local, int numStack, Object[] stack) {
        ensureStarted();
        emitFrame(type, numLocal, local, numStack, stack);
    }

    @Override
    public final void visitIincInsn(int var, int increment) {
        ensureStarted();
        emitIincInsn(var, increment);
    }

    @Override
    public final void visitInsn(int opcode) {
        ensureStarted();
        emitInsn(opcode);
    }

    @Override
    public final void visitIntInsn(int opcode, int operand) {
        ensureStarted();
        emitIntInsn(opcode, operand);
    }

    @Override
    public final void visitInvokeDynamicInsn(String name, String descriptor, Handle bootstrapMethodHandle, Object... bootstrapMethodArguments) {
        ensureStarted();
        emitInvokeDynamicInsn(name, descriptor, bootstrapMethodHandle, bootstrapMethodArguments);
    }

    @Override
    public final void visitJumpInsn(int opcode, Label label) {
        ensureStarted();
        emitJumpInsn(opcode, label);
    }

    @Override
    public final void visitLabel(Label label) {
        ensureStarted();
        emitLabel(label);
    }

    @Override
    public final void visitLdcInsn(Object value) {
        ensureStarted();
        emitLdcInsn(value);
    }

    @Override
    public final void visitLookupSwitchInsn(Label dflt, int[] keys, Label[] labels) {
        ensureStarted();
        emitLookupSwitchInsn(dflt, keys, labels);
    }

    /**
     * The legacy four-argument form goes to emitMethodInsnDeprecated. The five-argument form at
     * the end goes to emitMethodInsn.
     */
    @Override
    public final void visitMethodInsn(int opcode, String owner, String name, String descriptor) {
        ensureStarted();
        emitMethodInsnDeprecated(opcode, owner, name, descriptor);
    }

    @Override
    public final void visitMultiANewArrayInsn(String descriptor, int numDimensions) {
        ensureStarted();
        emitMultiANewArrayInsn(descriptor, numDimensions);
    }

    @Override
    public final void visitTableSwitchInsn(int min, int max, Label dflt, Label... labels) {
        ensureStarted();
        emitTableSwitchInsn(min, max, dflt, labels);
    }

    @Override
    public final void visitTypeInsn(int opcode, String type) {
        ensureStarted();
        emitTypeInsn(opcode, type);
    }

    @Override
    public final void visitVarInsn(int opcode, int var) {
        ensureStarted();
        emitVarInsn(opcode, var);
    }

    @Override
    public final void visitMethodInsn(int opcode, String owner, String name, String descriptor, boolean isInterface) {
        ensureStarted();
        emitMethodInsn(opcode, owner, name, descriptor, isInterface);
    }
}
