/*
 * Tag named "i" that counts as phrasing content and can hold children. It is built on HtmlTag from
 * the given attributes and consumer.
 */
package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class HtmlTextTag extends HtmlTag implements PhrasingContent, HtmlParentTag {
    @NotNull
    private final TagConsumer<?> consumer5;

    public HtmlTextTag(@NotNull Map<String, String> initialAttributes, @NotNull TagConsumer<?> consumer) {
        // The null, true and false arguments are the same for every instance. Both parameters are
        // checked for null only after super has already received them.
        super("i", consumer, initialAttributes, null, true, false);
        Intrinsics.checkNotNullParameter(initialAttributes, "initialAttributes");
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        this.consumer5 = consumer;
    }

    @Override // unnamed.HtmlParentTag
    @NotNull
    public TagConsumer<?> createConsumer() {
        // Returns the consumer kept from the constructor.
        return this.consumer5;
    }
}
