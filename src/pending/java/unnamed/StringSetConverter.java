/*
 * Stateless singleton formatter that joins a string set with single spaces, no prefix or suffix,
 * in the set's iteration order. The limit of -1 means no truncation, so "..." never appears. An
 * empty set gives "", and a set iterating a then b gives "a b".
 */
package unnamed;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class StringSetConverter implements AttributeFormatter<Set<String>> {
    @NotNull
    public static final StringSetConverter INSTANCE = new StringSetConverter();

    @NotNull
    @Override
    public String join(@NotNull String attributeName, @NotNull Set<String> value) {
        Intrinsics.checkNotNullParameter(attributeName, "attributeName");
        Intrinsics.checkNotNullParameter(value, "value");
        return CollectionsKt.joinToString((Iterable)value, " ", "", "", -1, "...", null);
    }

    private StringSetConverter() {
    }

}
