/*
 * Singleton holding three default style values, assigned once in the static initializer:
 * StyleMode.AUTO, ShapeType.RECTANGLE and AlignmentType.START.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultStyles {

   @NotNull
   public static final DefaultStyles INSTANCE;
   @NotNull
   private static final StyleMode defaultMode;
   @NotNull
   private static final ShapeType defaultShape;
   @NotNull
   private static final AlignmentType defaultAlignment;


   static {
      INSTANCE = new DefaultStyles();
      defaultMode = StyleMode.AUTO;
      defaultShape = ShapeType.RECTANGLE;
      defaultAlignment = AlignmentType.START;
   }


   /**
    * The getters are instance methods over static fields, so callers reach them through INSTANCE.
    * The private constructor leaves INSTANCE as the only object.
    */
   @NotNull
   public final StyleMode getDefaultMode() {
      return DefaultStyles.defaultMode;
   }


   @NotNull
   public final ShapeType getDefaultShape() {
      return DefaultStyles.defaultShape;
   }


   @NotNull
   public final AlignmentType getDefaultAlignment() {
      return DefaultStyles.defaultAlignment;
   }


   private DefaultStyles() {}
}
