package unnamed;

import net.bytebuddy.jar.asm.MethodVisitor;

/**
 * A constant of value {@code 0.0} or {@code 1.0} or any other primitive {@code double} value.
 */
public enum DoubleConstant implements Assignment {

    /**
     * A constant representing the double value {@code 0.0}.
     */
    ZERO(14), // DCONST_0

    /**
     * A constant representing the double value {@code 1.0}.
     */
    ONE(15); // DCONST_1

    /**
     * The size impact of a double constant as a {@code +2} operation on the stack.
     */
    private static final Assignment.Size SIZE = ValueType.DOUBLE.toIncreasingSize();

    /**
     * The opcode that pushes this constant onto the operand stack.
     */
    private final int opcode;


    /**
     * Creates a setter for a double constant.
     *
     * @param opcode The opcode for setting the double constant on the operand stack.
     */
    DoubleConstant(int opcode) {
        this.opcode = opcode;
    }

    /**
     * Returns an assignment for a double value.
     *
     * @param value The value to be returned by the assignment.
     * @return An assignment of the supplied value.
     */
    public static Assignment forValue(double value) {
        // Only 0.0 and 1.0 have dedicated push opcodes; every other value, NaN included, becomes a
        // constant-pool load.
        if (value == 0.0) {
            return ZERO;
        } else if (value == 1.0) {
            return ONE;
        } else {
            return new LdcDouble(value);
        }
    }

    @Override
    public Assignment.Size apply(MethodVisitor methodVisitor, Implementation.Context implementationContext) {
        methodVisitor.visitInsn(opcode);
        // Every double constant takes two operand-stack slots, so both opcodes and LdcDouble share
        // this one SIZE.
        return SIZE;
    }

    @Override
    public boolean isValid() {
        // A fixed opcode with no operands can always be emitted.
        return true;
    }

    /**
     * A constant {@code double} value other than {@code 0} or {@code 1}.
     */
    protected static class LdcDouble extends Assignment.Base {

        /**
         * The value to be loaded onto the operand stack.
         */
        private final double value;

        /**
         * Creates a new load-double-constant assignment.
         *
         * @param value The value to be pushed onto the stack.
         */
        protected LdcDouble(double value) {
            this.value = value;
        }

        @Override
        public Assignment.Size apply(MethodVisitor methodVisitor, Implementation.Context implementationContext) {
            methodVisitor.visitLdcInsn(value);
            return DoubleConstant.SIZE;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (object == null || getClass() != object.getClass()) return false;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // agrees with the bit pattern that hashCode uses.
            return Double.compare(value, ((LdcDouble) object).value) == 0;
        }

        @Override
        public int hashCode() {
            int result = getClass().hashCode();
            // Folds the 64-bit pattern into 32 bits, the way Double.hashCode does, and mixes in
            // the class hash.
            long temp = Double.doubleToLongBits(value);
            result = 31 * result + (int) (temp ^ (temp >>> 32));
            return result;
        }
    }
}
