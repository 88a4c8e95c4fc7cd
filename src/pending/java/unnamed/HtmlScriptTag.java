/*
 * Represents an HTML script element built with given initial attributes, writing through the
 * supplied TagConsumer. Opening and text output go to the parent tag after null checks. The async
 * and src values are stored as attributes through the shared attribute setters.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public class HtmlScriptTag extends HtmlTag implements ScreenTrackable {
    @NotNull
    private final TagConsumer<?> consumer;

    public HtmlScriptTag(@NotNull Map<String, String> initialAttributes, @NotNull TagConsumer<?> consumer) {
        super("script", consumer, initialAttributes, null, false, false);
        Intrinsics.checkNotNullParameter(initialAttributes, "initialAttributes");
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        this.consumer = consumer;
    }

    @Override
    public void writeOpen(@NotNull Entity e) throws IOException {
        Intrinsics.checkNotNullParameter(e, "e");
        super.writeOpen(e);
    }

    @Override
    public void writeText(@NotNull String s) throws IOException {
        Intrinsics.checkNotNullParameter(s, "s");
        super.writeText(s);
    }

    @Override
    @NotNull
    public TagConsumer<?> createConsumer() {
        // Returns the same consumer object given at construction on every call.
        return this.consumer;
    }

    public final void setAsync(boolean newValue) {
        // Stores the flag under this tag's async attribute name.
        Attributes.booleanSetter().set(this, "async", newValue);
    }

    public final void setSrc(@NotNull String newValue) {
        Intrinsics.checkNotNullParameter(newValue, "newValue");
        Attributes.stringSetter().set(this, "src", newValue);
    }

}
