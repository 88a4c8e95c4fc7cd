/*
 * Builds an h1 tag: the superclass gets the tag name, the consumer, the initial attributes, null
 * and two false flags, and createConsumer returns the consumer given to the constructor.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class HeadingElement extends HtmlTag implements BlockElement, HtmlParentTag {
    @NotNull
    private final TagConsumer<?> consumer;

    public HeadingElement(@NotNull Map<String, String> initialAttributes, @NotNull TagConsumer<?> consumer) {
        super("h1", consumer, initialAttributes, null, false, false);
        Intrinsics.checkNotNullParameter(initialAttributes, "initialAttributes");
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        this.consumer = consumer;
    }

    @Override // unnamed.HtmlTag, unnamed.HtmlParentTag
    @NotNull
    public TagConsumer<?> createConsumer() {
        return this.consumer;
    }
}
