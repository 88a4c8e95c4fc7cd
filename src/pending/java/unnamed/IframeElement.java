/*
 * Defines an HTML iframe element that passes its tag name, consumer and attributes to HtmlTag, and
 * keeps the consumer in a field so createConsumer can return the same one.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class IframeElement extends HtmlTag implements FlowInteractiveContent, HtmlParentTag {
    @NotNull
    private final TagConsumer<?> consumer2;

    public IframeElement(
        @NotNull Map<String, String> initialAttributes,
        @NotNull TagConsumer<?> consumer
    ) {
        super("iframe", consumer, initialAttributes, null, true, false);
        this.consumer2 = consumer;
    }

    @Override
    @NotNull
    public TagConsumer<?> createConsumer() {
        return this.consumer2;
    }
}
