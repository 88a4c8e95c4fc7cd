/*
 * Converts between integer codes and ContactType. Code 0 maps to PHONE and any other code, such as
 * 1 or -5, maps to EMAIL; in the other direction PHONE gives 0 and any other type gives 1.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ContactTypeMapper {
   @NotNull
   public static final ContactTypeMapper INSTANCE;

   @NotNull
   public final ContactType typeFromCode(int code) {
      return code == 0 ? ContactType.PHONE : ContactType.EMAIL;
   }

   public final int codeFromType(@NotNull ContactType type) {
      Intrinsics.checkNotNullParameter(type, "type");
      return type == ContactType.PHONE ? 0 : 1;
   }

   private ContactTypeMapper() {}

   static {
      ContactTypeMapper instance = new ContactTypeMapper();
      INSTANCE = instance;
   }
}
