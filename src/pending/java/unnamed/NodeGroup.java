/*
 * Holds one node of a tree: a label, four paddings, spacing, an x/y offset, a list of im8
 * modifiers and an ordered list of imc children. Because NodeGroup itself extends imc, children
 * can be further groups. Children are reached by index, by count or through an iterator that
 * rejects removal. All fields are final and set once in the main constructor. equals and hashCode
 * both cover all ten fields in the same order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class NodeGroup extends imc implements Iterable<imc>, KMappedMarker {
   @NotNull
   private final String label;
   private final float paddingStart;
   private final float paddingTop;
   private final float paddingEnd;
   private final float paddingBottom;
   private final float spacing;
   private final float offsetX;
   private final float offsetY;
   @NotNull
   private final List<im8> modifiers;
   @NotNull
   private final List<imc> children;

   /**
    * Mask 1023 sets all ten bits, so every field takes its default. The label becomes "",
    * paddingBottom and spacing become 1.0, the other floats 0.0, the modifiers hmc.e() and the
    * children an empty list.
    */
   public NodeGroup() {
      this(null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, 1023, null);
   }

   // Every bit set in mask replaces the matching argument with its default value.
   public NodeGroup(String label, float paddingStart, float paddingTop, float paddingEnd, float paddingBottom, float spacing, float offsetX, float offsetY, List modifiers, List children, int mask, DefaultConstructorMarker marker) {
      // Bit order follows parameter order, from bit 0 for label to bit 9 for children. Example:
      // mask 48 (16 | 32) sets paddingBottom and spacing to 1.0 and keeps every other argument.
      // Only those two floats default to a non-zero value.
      this((mask & 1) != 0 ? "" : label, (mask & 2) != 0 ? 0.0F : paddingStart, (mask & 4) != 0 ? 0.0F : paddingTop, (mask & 8) != 0 ? 0.0F : paddingEnd, (mask & 16) != 0 ? 1.0F : paddingBottom, (mask & 32) != 0 ? 1.0F : spacing, (mask & 64) != 0 ? 0.0F : offsetX, (mask & 128) != 0 ? 0.0F : offsetY, (mask & 256) != 0 ? hmc.e() : modifiers, (mask & 512) != 0 ? CollectionsKt.emptyList() : children);
   }

   public final float getPaddingStart() {
      return this.paddingStart;
   }

   public final float getPaddingTop() {
      return this.paddingTop;
   }

   public final float getPaddingEnd() {
      return this.paddingEnd;
   }

   public final float getPaddingBottom() {
      return this.paddingBottom;
   }

   public final float getSpacing() {
      return this.spacing;
   }

   public final float getOffsetX() {
      return this.offsetX;
   }

   public final float getOffsetY() {
      return this.offsetY;
   }

   @NotNull
   public final List<im8> getModifiers() {
      return this.modifiers;
   }

   /**
    * The lists are assigned as given, not copied, and the casts only widen the element type.
    * Changes a caller makes to a mutable list it passed in therefore show through this group.
    */
   public NodeGroup(@NotNull String label, float paddingStart, float paddingTop, float paddingEnd, float paddingBottom, float spacing, float offsetX, float offsetY, @NotNull List<? extends im8> modifiers, @NotNull List<? extends imc> children) {
      super(null);
      this.label = label;
      this.paddingStart = paddingStart;
      this.paddingTop = paddingTop;
      this.paddingEnd = paddingEnd;
      this.paddingBottom = paddingBottom;
      this.spacing = spacing;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.modifiers = (List<im8>) modifiers;
      this.children = (List<imc>) children;
   }

   /**
    * Static accessor the iterator uses to reach the private children field. It returns the stored
    * list itself.
    */
   public static final List getChildren(NodeGroup group) {
      return group.children;
   }

   @NotNull
   public final imc getChild(int index) {
      // The index must lie in 0 to getChildCount() - 1. Any other value makes List.get throw
      // IndexOutOfBoundsException.
      return this.children.get(index);
   }

   public final int getChildCount() {
      return this.children.size();
   }

   /**
    * Each call returns a new iterator over the children in list order. next on an exhausted
    * iterator throws as the underlying list iterator does.
    */
   @Override
   @NotNull
   public Iterator<imc> iterator() {
      // Read-only view over the children.
      final class ChildIterator implements Iterator<imc>, KMappedMarker {
         @NotNull
         private final Iterator<imc> iterator;

         ChildIterator(NodeGroup group) {
            this.iterator = NodeGroup.getChildren(group).iterator();
         }

         @Override
         @NotNull
         public imc next() {
            return this.iterator.next();
         }

         @Override
         public boolean hasNext() {
            return this.iterator.hasNext();
         }

         @Override
         public void remove() {
            // Removal is refused on every call, whatever the backing list supports, so iteration
            // cannot shrink the children.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         }
      }
      return new ChildIterator(this);
   }

   @NotNull
   public final String getLabel() {
      return this.label;
   }

   /**
    * Fields are checked in declaration order and the check stops at the first difference. Floats
    * are compared with ==, so a group holding a NaN field equals only itself, through the identity
    * check.
    */
   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NodeGroup)) {
         return false;
      } else if (!Intrinsics.areEqual(this.label, ((NodeGroup)other).label)) {
         return false;
      } else if (!(this.paddingStart == ((NodeGroup)other).paddingStart)) {
         return false;
      } else if (!(this.paddingTop == ((NodeGroup)other).paddingTop)) {
         return false;
      } else if (!(this.paddingEnd == ((NodeGroup)other).paddingEnd)) {
         return false;
      } else if (!(this.paddingBottom == ((NodeGroup)other).paddingBottom)) {
         return false;
      } else if (!(this.spacing == ((NodeGroup)other).spacing)) {
         return false;
      } else if (!(this.offsetX == ((NodeGroup)other).offsetX)) {
         return false;
      } else if (!(this.offsetY == ((NodeGroup)other).offsetY)) {
         return false;
      } else if (!Intrinsics.areEqual(this.modifiers, ((NodeGroup)other).modifiers)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.children, ((NodeGroup)other).children);
      }
   }

   @Override
   public int hashCode() {
      // Each of the ten fields is folded in with the usual multiply-by-31 step. Floats enter as
      // their raw bits, so a 0.0 field adds 0 and the result so far is just multiplied by 31.
      int result = this.label.hashCode();
      result = result * 31 + Float.floatToIntBits(this.paddingStart);
      result = result * 31 + Float.floatToIntBits(this.paddingTop);
      result = result * 31 + Float.floatToIntBits(this.paddingEnd);
      result = result * 31 + Float.floatToIntBits(this.paddingBottom);
      result = result * 31 + Float.floatToIntBits(this.spacing);
      result = result * 31 + Float.floatToIntBits(this.offsetX);
      result = result * 31 + Float.floatToIntBits(this.offsetY);
      result = result * 31 + this.modifiers.hashCode();
      // Int multiplication wraps on overflow, so large hash values become negative without raising
      // an error.
      return result * 31 + this.children.hashCode();
   }
}
