/*
 * Creates one ConfigRegistry through ConfigRegistryFactory.create() at class initialization;
 * getDefaultValue returns that same instance on every call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DefaultHolder2 {
   @NotNull
   private static final ConfigRegistry defaultValue;

   @NotNull
   public static final ConfigRegistry getDefaultValue() {
      return defaultValue;
   }

   static {
      defaultValue = ConfigRegistryFactory.create();
   }
}
