/*
 * Supplies an empty, immutable list of classes through a static method.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyClassList implements ClassListSource {
   public static List<Class<?>> emptyClasses() {
      return Collections.emptyList();
   }
}
