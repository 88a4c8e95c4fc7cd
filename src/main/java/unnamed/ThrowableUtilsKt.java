/*
 * Java forms of Kotlin Throwable extensions: recording a suppressed exception and rendering a
 * stack trace as a string.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

class ThrowableUtilsKt {
    public static final void addSuppressed(@NotNull Throwable throwable, @NotNull Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");
        // Self-suppression is skipped, because Throwable.addSuppressed throws
        // IllegalArgumentException when given itself.
        if (throwable != exception) {
            kotlin.internal.PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(throwable, exception);
        }
    }

    @NotNull
    public static final String stackTraceToString(@NotNull Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        StringWriter buffer = new StringWriter();
        PrintWriter writer = new PrintWriter(buffer);
        // The stack trace is printed into an in-memory writer. The flush before reading ensures
        // nothing remains buffered in the PrintWriter.
        throwable.printStackTrace(writer);
        writer.flush();
        String string = buffer.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
