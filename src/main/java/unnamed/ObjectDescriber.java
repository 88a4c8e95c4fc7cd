/*
 * Builds a short label for any object from a tag, "@" and the object's identity hash in hex; for
 * example, identity hash 255 with tag Foo gives "Foo@00000ff".
 */
package unnamed;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class ObjectDescriber {
    @NotNull
    public static final String describe(@NotNull Object o, @Nullable String tag) {
        String resolvedTag = tag;
        if (resolvedTag == null) {
            // An anonymous class has no usable simple name, so its full binary name is used
            // instead.
            if (o.getClass().isAnonymousClass()) {
                resolvedTag = o.getClass().getName();
            } else {
                resolvedTag = o.getClass().getSimpleName();
            }
        }
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        Object[] args = {Integer.valueOf(System.identityHashCode(o))};

        // %07x pads to at least seven hex digits but never truncates, so 0x1a2b3c4d stays
        // "1a2b3c4d".
        String format = String.format("%07x", Arrays.copyOf(args, args.length));

        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        return resolvedTag + "@" + format;
    }
}
