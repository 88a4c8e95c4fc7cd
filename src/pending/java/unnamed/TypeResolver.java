/*
 * Supplies ASM ClassWriters whose common superclass lookup asks a Byte Buddy TypePool for type
 * descriptions. The two ResolverStrategy constants differ only in the three-argument resolve.
 * CONSTANT_POOL_RETAINING builds the writer from the ClassReader, so ASM can reuse the reader's
 * constant pool. CONSTANT_POOL_DISCARDING ignores the reader and builds a fresh writer.
 * CommonSuperTypeResolver overrides getCommonSuperClass, which ASM calls when it computes stack
 * map frames and must merge two types.
 */
package unnamed;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.jar.asm.ClassReader;
import net.bytebuddy.jar.asm.ClassWriter;
import net.bytebuddy.pool.TypePool;

public interface TypeResolver {
   ClassWriter resolve(int flags, TypePool typePool);

   ClassWriter resolve(int flags, TypePool typePool, ClassReader classReader);

   public static enum ResolverStrategy implements TypeResolver {
      CONSTANT_POOL_RETAINING {
         @Override
         public ClassWriter resolve(int flags, TypePool typePool, ClassReader classReader) {
            return new TypeResolver.CommonSuperTypeResolver(classReader, flags, typePool);
         }
      },
      CONSTANT_POOL_DISCARDING {
         @Override
         public ClassWriter resolve(int flags, TypePool typePool, ClassReader classReader) {
            // The reader is ignored and the two-argument form builds a writer that starts with an
            // empty constant pool.
            return this.resolve(flags, typePool);
         }
      };

      @Override
      public ClassWriter resolve(int flags, TypePool typePool) {
         return new TypeResolver.CommonSuperTypeResolver(flags, typePool);
      }

      @Override
      public abstract ClassWriter resolve(int flags, TypePool typePool, ClassReader classReader);
   }

   public static class CommonSuperTypeResolver extends ClassWriter {
      private final TypePool pool;

      public CommonSuperTypeResolver(int flags, TypePool pool) {
         super(flags);
         this.pool = pool;
      }

      public CommonSuperTypeResolver(ClassReader reader, int flags, TypePool pool) {
         super(reader, flags);
         this.pool = pool;
      }

      @Override
      protected String getCommonSuperClass(String leftTypeName, String rightTypeName) {
         // ASM passes internal names with '/', and the pool takes dotted names, so
         // "java/lang/String" becomes "java.lang.String".
         TypeDescription leftType = this.pool.describe(leftTypeName.replace('/', '.')).resolve();
         TypeDescription rightType = this.pool.describe(rightTypeName.replace('/', '.')).resolve();
         // If either type is assignable to the other, the wider one is the answer.
         if (leftType.isAssignableFrom(rightType)) {
            return leftType.getInternalName();
         } else if (leftType.isAssignableTo(rightType)) {
            return rightType.getInternalName();
         } else if (!leftType.isInterface() && !rightType.isInterface()) {
            do {
               GenericType leftSuperType = leftType.getSuperClass();
               // Reaching the end of the chain without a match falls back to java/lang/Object.
               if (leftSuperType == null) {
                  return TypeDescription.OBJECT.getInternalName();
               }

               leftType = leftSuperType.asErasure();
            } while(!leftType.isAssignableFrom(rightType));

            return leftType.getInternalName();
         } else {
            // If either type is an interface and neither is assignable to the other, the result is
            // java/lang/Object.
            return TypeDescription.OBJECT.getInternalName();
         }
      }
   }
}
