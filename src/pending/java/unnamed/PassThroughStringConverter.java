/*
 * Singleton string converter for attributes: it returns value unchanged and ignores the name. Both
 * arguments first pass checkNotNullParameter, which throws on null.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PassThroughStringConverter implements AttributeConverter<String> {

    @NotNull
    public static final PassThroughStringConverter INSTANCE = new PassThroughStringConverter();

    private PassThroughStringConverter() {
    }

    @Override
    @NotNull
    public String convert(@NotNull String name, @NotNull String value) {
        Intrinsics.checkNotNullParameter(name, "attributeName");
        Intrinsics.checkNotNullParameter(value, "value");
        return value;
    }
}
