/*
 * Adds each value it accepts to the set given at construction, after casting it to Class; the
 * caller keeps that same set.
 */
package unnamed;


import java.util.Set;
import java.util.function.Consumer;

public final class ClassSetCollector implements Consumer {
   public final Set classes;

   public ClassSetCollector(Set classes) {
      this.classes = classes;
   }

   @Override
   public final void accept(Object value) {
      // A value that is not a Class fails this cast with ClassCastException.
      this.classes.add((Class) value);
   }

   public Consumer andThen(Consumer other) {
      return Consumer.super.andThen(other);
   }
}
