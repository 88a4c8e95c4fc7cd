/*
 * An HTML table element that passes its attributes and consumer to HtmlTag and returns the stored
 * consumer from createConsumer.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class TableElement extends HtmlTag implements HtmlParentTag {
    @NotNull
    private final TagConsumer<?> consumer;

    @Override
    @NotNull
    public TagConsumer<?> createConsumer() {
        return consumer;
    }

    public TableElement(@NotNull Map<String, String> initialAttributes, @NotNull TagConsumer<?> consumer) {
        // The superclass constructor receives the arguments before the null checks below run,
        // since Java requires super to come first.
        super("table", consumer, initialAttributes, null, false, false);
        Intrinsics.checkNotNullParameter(initialAttributes, "initialAttributes");
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        this.consumer = consumer;
    }
}
