/*
 * One-argument function that ignores the item index and always returns the stored content type,
 * null included.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ContentTypeProvider extends Lambda implements Function1 {
    final Object contentType;

    @Nullable
    public final Object invoke(int it) {
        return this.contentType;
    }

    @Override
    public Object invoke(Object index) {
        // Generic entry point; unboxes the index, throwing ClassCastException for non-Number
        // arguments.
        return this.invoke(((Number) index).intValue());
    }

    ContentTypeProvider(Object contentType) {
        super(1);
        this.contentType = contentType;
    }
}
