/*
 * Bytecode assignments that push a float value. forValue maps 0, 1 and 2 to enum constants, each
 * emitting its single opcode, and maps any other value to a ConstantFloat, which emits an LDC of
 * that value. Both kinds return the one shared SIZE taken from StackSize.SINGLE.
 */
package unnamed;

import net.bytebuddy.jar.asm.MethodVisitor;

public enum ConstantInsn implements Assignment {
    ZERO(11),
    ONE(12),
    TWO(13);

    private static final Assignment.Size SIZE = StackSize.SINGLE.toIncreasingSize();
    private final int opcode;

    ConstantInsn(int opcode) {
        this.opcode = opcode;
    }

    public static Assignment forValue(float value) {
        // == treats -0.0f as equal to 0.0f, so negative zero also gets ZERO; NaN matches none of
        // the checks and falls through to ConstantFloat.
        if (value == 0.0f) {
            return ZERO;
        }
        if (value == 1.0f) {
            return ONE;
        }
        if (value == 2.0f) {
            return TWO;
        }
        return new ConstantFloat(value);
    }

    @Override
    public Assignment.Size apply(MethodVisitor methodVisitor, CodeGenerator.Context context) {
        methodVisitor.visitInsn(opcode);
        return SIZE;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    protected static class ConstantFloat extends Assignment.AbstractBase {
        private final float value;

        protected ConstantFloat(float value) {
            this.value = value;
        }

        @Override
        public Assignment.Size apply(MethodVisitor methodVisitor, CodeGenerator.Context context) {
            methodVisitor.visitLdcInsn(value);
            return SIZE;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null) {
                return false;
            }
            if (getClass() != o.getClass()) {
                return false;
            }
            // Float.compare makes NaN equal to NaN and keeps 0.0f apart from -0.0f, which agrees
            // with the bit-based hashCode below.
            return Float.compare(value, ((ConstantFloat) o).value) == 0;
        }

        @Override
        public int hashCode() {
            return getClass().hashCode() * 31 + Float.floatToIntBits(value);
        }
    }
}
