/*
 * Converts between byte arrays and tb7 values for ub7. a wraps the bytes in tb7.a. b unwraps a
 * tb7.a and rejects any other tb7 subtype with IllegalArgumentException.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ByteArrayMessageAdapter implements ub7<byte[]> {
   @Override
   @NotNull
   public byte[] b(@NotNull tb7 message) {
      Intrinsics.checkNotNullParameter(message, "message");
      if (message instanceof tb7.a) {
         return ((tb7.a)message).a();
      } else {
         throw new IllegalArgumentException("This Message Adapter only supports bytes Messages");
      }
   }

   @Override
   @NotNull
   public tb7 a(@NotNull byte[] data) {
      Intrinsics.checkNotNullParameter(data, "data");
      return new tb7.a(data);
   }
}
