/*
 * Finds the Java module name of a ModuleSource's class by reflection, going from Class.getModule
 * to Module.getDescriptor to ModuleDescriptor.name. The three Method handles are looked up once,
 * through the class loader of the first argument, and cached in a static field. If any lookup
 * fails, the UNAVAILABLE marker is cached instead, and every later call returns null without
 * retrying.
 */
package unnamed;

import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

final class ModuleNameResolver {
   @NotNull
   public static final ModuleNameResolver instance;
   @NotNull
   private static final ModuleRefs UNAVAILABLE;
   /**
    * Null until the first getModuleName call; after that it holds either real handles or
    * UNAVAILABLE.
    */
   @Nullable
   private static ModuleRefs cachedModuleRefs;

   static {
      instance = new ModuleNameResolver();
      UNAVAILABLE = new ModuleRefs(null, null, null);
   }

   private ModuleNameResolver() {
   }

   private final ModuleRefs loadModuleRefs(ModuleSource continuation) {
      ModuleRefs refs;
      try {
         refs = new ModuleRefs(
            Class.class.getDeclaredMethod("getModule"),
            continuation.getClass()
               .getClassLoader()
               .loadClass("java.lang.Module")
               .getDeclaredMethod("getDescriptor"),
            continuation.getClass()
               .getClassLoader()
               .loadClass("java.lang.module.ModuleDescriptor")
               .getDeclaredMethod("name")
         );
      } catch (Exception e) {
         // Any Exception lands here, such as NoSuchMethodException or ClassNotFoundException on a
         // runtime without modules, or the NullPointerException from a null class loader.
         refs = UNAVAILABLE;
      }

      cachedModuleRefs = refs;
      return cachedModuleRefs;
   }

   @Nullable
   public final String getModuleName(@NotNull ModuleSource continuation) {
      try {
         Intrinsics.checkNotNullParameter(continuation, "continuation");
         ModuleRefs refs = cachedModuleRefs;
         if (refs == null) {
            refs = this.loadModuleRefs(continuation);
         }

         String result;
         // Compared by identity, so only the UNAVAILABLE object itself short-circuits.
         if (refs == UNAVAILABLE) {
            result = null;
         } else {
            Method method = refs.getModuleMethod;
            Object value;
            if (method != null) {
               value = method.invoke(continuation.getClass());
            } else {
               value = null;
            }

            Object module = value;
            // Each step yields null when its handle or the previous result is null. getDescriptor
            // returns null for an unnamed module, so classes outside a named module give null.
            if (module == null) {
               result = null;
            } else {
               method = refs.getDescriptorMethod;
               if (method != null) {
                  value = method.invoke(module);
               } else {
                  value = null;
               }

               Object descriptor = value;
               if (descriptor == null) {
                  result = null;
               } else {
                  method = refs.getNameMethod;
                  if (method != null) {
                     value = method.invoke(descriptor);
                  } else {
                     value = null;
                  }

                  Object name = value;
                  // A name that is not a String also gives null.
                  result = name instanceof String ? (String)name : null;
               }
            }
         }

         return result;
      } catch (Throwable thrown) {
         // This also covers the invoke calls, so an InvocationTargetException from a reflective
         // call reaches the caller as that checked type.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private static final class ModuleRefs {
      @Nullable
      public final Method getDescriptorMethod;
      @Nullable
      public final Method getModuleMethod;
      @Nullable
      public final Method getNameMethod;

      public ModuleRefs(@Nullable Method getModuleMethod, @Nullable Method getDescriptorMethod, @Nullable Method getNameMethod) {
         this.getModuleMethod = getModuleMethod;
         this.getDescriptorMethod = getDescriptorMethod;
         this.getNameMethod = getNameMethod;
      }
   }
}
