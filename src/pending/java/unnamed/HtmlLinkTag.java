/*
 * An HTML a tag: it passes its initial attributes and consumer to HtmlTag and keeps the consumer,
 * which getConsumer returns.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class HtmlLinkTag extends HtmlTag implements HtmlAnchorContent, HtmlParentTag {
    @NotNull
    private final TagConsumer<?> tagConsumer;

    public HtmlLinkTag(@NotNull Map<String, String> initialAttributes, @NotNull TagConsumer<?> consumer) {
        super("a",
                consumer,
                initialAttributes,
                null,
                true,
                false);
        Intrinsics.checkNotNullParameter(initialAttributes, "initialAttributes");
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        this.tagConsumer = consumer;
    }

    @Override
    @NotNull
    public TagConsumer<?> getConsumer() {
        return this.tagConsumer;
    }
}
