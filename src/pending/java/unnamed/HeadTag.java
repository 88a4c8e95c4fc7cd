/*
 * HTML tag for the head element that writes through the consumer given at construction and rejects
 * null arguments before delegating each write to HtmlTag.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class HeadTag extends HtmlTag implements ServiceContract {
    @NotNull
    private final TagOutput<?> consumer;

    public HeadTag(@NotNull Map<String, String> initialAttributes, @NotNull TagOutput<?> consumer) {
        super("head", consumer, initialAttributes, null, false, false);
        this.consumer = consumer;
    }

    @Override
    public void writeOpen(@NotNull Entity e) throws IOException {
        Intrinsics.checkNotNullParameter(e, "e");
        super.writeOpen(e);
    }

    @Override
    public void writeText(@NotNull String s) throws IOException {
        Intrinsics.checkNotNullParameter(s, "s");
        super.writeText(s);
    }

    @Override
    @NotNull
    public TagOutput<?> createConsumer() {
        // Returns the same consumer instance that was passed to the HtmlTag constructor, not a new
        // one.
        return this.consumer;
    }
}
