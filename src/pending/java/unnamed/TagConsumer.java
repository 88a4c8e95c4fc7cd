/*
 * Receives HTML tag events: begin and end bracket a tag, append adds text, log and logError record
 * attribute values and failures, and build yields a result of type R. ErrorThrower.throwTagged
 * rethrows the given exception unchanged.
 */
package unnamed;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface TagConsumer<R> {
   void log(@NotNull HtmlTagNode tag, @NotNull String attribute, @Nullable String value);

   void configure(@NotNull Function1<? super TagBuilder, Unit> block);

   void logError(@NotNull HtmlTagNode tag, @NotNull Throwable exception);

   void writeTo(@NotNull Entity entity) throws IOException;

   R build();

   void begin(@NotNull HtmlTagNode tag);

   void append(@NotNull CharSequence content) throws IOException;

   void end(@NotNull HtmlTagNode tag);

   public static final class ErrorThrower {
      /**
       * A null tag or exception makes checkNotNullParameter throw, and that error leaves through
       * the same catch. Otherwise the given exception is rethrown as it is, without needing a
       * throws clause.
       */
      public static <R> void throwTagged(@NotNull TagConsumer<? extends R> tagConsumer, @NotNull HtmlTagNode tag, @NotNull Throwable exception) {
         try {
            Intrinsics.checkNotNullParameter(tag, "tag");
            Intrinsics.checkNotNullParameter(exception, "exception");
            throw exception;
         } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
         }
      }

      // Rethrows any Throwable without declaring it.
      private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
