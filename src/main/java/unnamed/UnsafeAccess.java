/*
 * Obtains sun.misc.Unsafe once, by reflection, when the class loads. Setting the rx.unsafe-disable
 * system property makes isUnsafeAvailable return false. Callers check isUnsafeAvailable before
 * using UNSAFE or objectFieldOffset.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public final class UnsafeAccess {
   private static final boolean unsafeDisabled = System.getProperty("rx.unsafe-disable") != null;
   public static final Unsafe UNSAFE;

   static {
      Unsafe unsafe = null;
      try {
         Field field = Unsafe.class.getDeclaredField("theUnsafe");
         field.setAccessible(true);
         unsafe = (Unsafe)field.get(null);
      } catch (Throwable e) {
      }
      // Any failure during the lookup leaves UNSAFE null instead of failing class loading.
      UNSAFE = unsafe;
   }

   public static boolean isUnsafeAvailable() {
      return (UNSAFE != null) && !unsafeDisabled;
   }

   public static long objectFieldOffset(Class<?> clazz, String fieldName) {
      try {
         Field field = clazz.getDeclaredField(fieldName);
         // Requires UNSAFE to be non-null.
         return UNSAFE.objectFieldOffset(field);
      } catch (NoSuchFieldException e) {
         // A missing field is rethrown as an InternalError that keeps the original exception as
         // its cause.
         InternalError ie = new InternalError();
         ie.initCause(e);
         throw ie;
      }
   }
}
