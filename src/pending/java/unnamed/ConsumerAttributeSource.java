package unnamed;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Passes the consumer both to the superclass and to its own field, which g() returns.
 */
public class ConsumerAttributeSource extends cd5 implements pj5
{
    @NotNull
    private final gnb<?> consumer;
    
    public ConsumerAttributeSource(@NotNull final Map<String, String> map, @NotNull final gnb<?> consumer) {
        // The map becomes the superclass attribute source under the fixed tag "ul".
        super("ul", consumer, map, null, false, false);
        this.consumer = consumer;
    }
    
    @NotNull
    @Override
    public gnb<?> g() {
        return this.consumer;
    }
}
