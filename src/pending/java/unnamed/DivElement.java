/*
 * Element for the tag name "div". It passes the tag name, consumer and initial attributes to cd5
 * with null, false, false for the remaining arguments, and keeps its own reference to the consumer
 * for g().
 */
package unnamed;

import java.util.Map;

import kotlinx.html.TagConsumer;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class DivElement extends cd5 implements pj5 {

    @NotNull
    private final TagConsumer<?> consumer10;

    public DivElement(@NotNull Map<String, String> initialAttributes, @NotNull TagConsumer<?> consumer) {
        // super runs before the null checks below, so cd5 receives the arguments before they are
        // checked.
        super("div", consumer, initialAttributes, null, false, false);
        Intrinsics.checkNotNullParameter(initialAttributes, "initialAttributes");
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        this.consumer10 = consumer;
    }

    @Override
    @NotNull
    public TagConsumer<?> g() {
        return this.consumer10;
    }
}
