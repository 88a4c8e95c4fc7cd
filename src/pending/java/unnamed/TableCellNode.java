/*
 * An HTML td tag node whose children are sent to the consumer given at construction, which
 * createConsumer returns unchanged. The parent constructor receives the tag name, the consumer and
 * the initial attributes, followed by null and two false flags.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class TableCellNode extends HtmlTag implements HtmlParentTag {
    @NotNull
    private final TagConsumer<?> consumer;

    public TableCellNode(@NotNull Map<String, String> initialAttributes, @NotNull TagConsumer<?> consumer) {
        super("td", consumer, initialAttributes, null, false, false);
        // The parent constructor must run first, so these checks run only after HtmlTag has
        // already received the arguments.
        Intrinsics.checkNotNullParameter(initialAttributes, "initialAttributes");
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        this.consumer = consumer;
    }

    @Override
    @NotNull
    public TagConsumer<?> createConsumer() {
        return consumer;
    }
}
