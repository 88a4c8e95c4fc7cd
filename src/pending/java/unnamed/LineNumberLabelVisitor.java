/*
 * ASM method visitor that emits its own label when onStart runs and reports the first line number
 * against that label instead of the label supplied, so the first line is tied to the point where
 * this visitor starts. Later line numbers pass through with their own labels.
 */
package unnamed;

import net.bytebuddy.jar.asm.MethodVisitor;

public class LineNumberLabelVisitor extends DeferredCodeVisitor {
   private final Label label;
   private boolean firstLine;

   public LineNumberLabelVisitor(MethodVisitor methodVisitor) {
      super(AsmApi.VERSION, methodVisitor);
      // One label per visitor, created up front so onStart and the first visitLineNumber refer to
      // the same object.
      Label startLabel = new Label();
      this.label = startLabel;
      this.firstLine = true;
   }

   @Override
   protected void onStart() {
      super.visitLabel(this.label);
   }

   // The first line number is attached to the label emitted at the start
   @Override
   public void visitLineNumber(int line, Label start) {
      Label target = start;
      if (this.firstLine) {
         target = this.label;
         // Cleared so every later line number keeps the start label it was given.
         this.firstLine = false;
      }

      super.visitLineNumber(line, target);
   }
}
