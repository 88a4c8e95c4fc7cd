/*
 * Passes the tag name "ul", the consumer and the attribute map to its superclass constructor and
 * keeps its own reference to the consumer, which g() returns.
 */
package unnamed;

import java.util.Map;

import kotlinx.html.TagConsumer;
import org.jetbrains.annotations.NotNull;

public class ConsumerAttributeSource extends cd5 implements pj5
{
    @NotNull
    private final TagConsumer<?> consumer;
    
    public ConsumerAttributeSource(@NotNull final Map<String, String> map, @NotNull final TagConsumer<?> consumer) {
        super("ul", consumer, map, null, false, false);
        this.consumer = consumer;
    }
    
    @NotNull
    @Override
    public TagConsumer<?> g() {
        return this.consumer;
    }
}
