/*
 * Holds a mutable float rectangle given by its left, top, right and bottom edges, which can be
 * reset, edited one edge at a time or clipped in place to another rectangle.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class MutableRect {
   private float left;
   private float top;
   private float right;
   private float bottom;

   /**
    * No ordering check is made, so a rectangle may start with inverted edges.
    */
   public MutableRect(float left, float top, float right, float bottom) {
      super();
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   public final float getBottom() {
      return this.bottom;
   }

   public final float getLeft() {
      return this.left;
   }

   public final float getRight() {
      return this.right;
   }

   public final float getTop() {
      return this.top;
   }

   /**
    * Clips in place by keeping the larger left and top and the smaller right and bottom; e.g.
    * (0,0,10,10) intersected with (5,5,20,20) becomes (5,5,10,10). Disjoint inputs leave right at
    * or below left, or bottom at or below top, which isEmpty reports.
    */
   public final void intersect(float left, float top, float right, float bottom) {
      this.left = Math.max(left, this.left);
      this.top = Math.max(top, this.top);
      this.right = Math.min(right, this.right);
      this.bottom = Math.min(bottom, this.bottom);
   }

   /**
    * Zero width or height counts as empty, as do inverted edges.
    */
   public final boolean isEmpty() {
      return this.left >= this.right || this.top >= this.bottom;
   }

   public final void set(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   public final void setBottom(float bottom) {
      this.bottom = bottom;
   }

   public final void setLeft(float left) {
      this.left = left;
   }

   public final void setRight(float right) {
      this.right = right;
   }

   public final void setTop(float top) {
      this.top = top;
   }

   @Override
   @NotNull
   public String toString() {
      return "MutableRect(" + FloatFormatter.formatFloat(this.left, 1) + ", " + FloatFormatter.formatFloat(this.top, 1) + ", " + FloatFormatter.formatFloat(this.right, 1) + ", " + FloatFormatter.formatFloat(this.bottom, 1) + ")";
   }
}
