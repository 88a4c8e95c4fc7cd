/*
 * Emits bytecode that pushes a long constant. forValue returns a shared enum instruction for 0 and
 * for 1, and a constant-pool load of the value otherwise. Every form reports the same stack
 * growth, since each one pushes a single long.
 */
package unnamed;

import net.bytebuddy.implementation.bytecode.StackManipulation;
import net.bytebuddy.jar.asm.MethodVisitor;

public enum LongConstantInsn implements StackManipulation {
   ZERO(9),
   ONE(10);

   private static final StackManipulation.Size SIZE;

   private final int opcode;

   static {
      // A long takes two operand-stack slots, so SIZE is the increasing size of a double-width
      // value.
      SIZE = StackSize.DOUBLE.toIncreasingSize();
   }

   private LongConstantInsn(int opcode) {
      this.opcode = opcode;
   }

   public static StackManipulation forValue(long value) {
      if (value == 0L) {
         return ZERO;
      } else {
         return value == 1L ? ONE : new LongLdcInsn(value);
      }
   }

   @Override
   public boolean isValid() {
      return true;
   }

   @Override
   public StackManipulation.Size apply(MethodVisitor methodVisitor, Implementation.Context context) {
      methodVisitor.visitInsn(this.opcode);
      return SIZE;
   }

   protected static class LongLdcInsn extends StackManipulation.AbstractBase {
      private final long value;

      protected LongLdcInsn(long value) {
         this.value = value;
      }

      @Override
      public StackManipulation.Size apply(MethodVisitor methodVisitor, Implementation.Context context) {
         methodVisitor.visitLdcInsn(this.value);
         return LongConstantInsn.SIZE;
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         } else if (o == null) {
            return false;
         } else if (this.getClass() != o.getClass()) {
            // Equality requires the exact same class and an equal value, so a subclass instance
            // never equals a LongLdcInsn.
            return false;
         } else {
            LongConstantInsn.LongLdcInsn that = (LongConstantInsn.LongLdcInsn)o;
            return this.value == that.value;
         }
      }

      @Override
      public int hashCode() {
         int result = this.getClass().hashCode();
         // The 64-bit value is folded by XOR of its high and low halves. For example, 1L << 32
         // gives 0x100000001, which casts to 1.
         result = 31 * result + (int)(this.value ^ this.value >>> 32);
         return result;
      }
   }
}
