/*
 * A stateless shared function that returns null for any item; TopicList hands it to
 * TopicTypeByIndex as the selector.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TopicKeySelector extends Lambda implements Function1 {
    public static final TopicKeySelector INSTANCE = new TopicKeySelector();

    public TopicKeySelector() {
        super(1);
    }

    @Override
    @Nullable
    public final Void invoke(Object item) {
        return null;
    }
}
