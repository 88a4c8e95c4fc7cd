/*
 * Describes a node that writes markup: it exposes its name, namespace, attributes and open or
 * inside state, writes text and entities, and returns the TagConsumer it writes to.
 * MarkupWriterExtensions gives static forms of the write calls. writeText and writeNode forward to
 * the node's own methods, while appendText and appendNode bypass them and call the writer's g and
 * d methods directly. Every helper checks its string or entity argument for null first and may
 * throw IOException.
 */
package unnamed;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public interface HtmlTagNode {
    @NotNull
    Collection<Map.Entry<String, String>> getAttributeEntries();

    @NotNull
    Map<String, String> getAttributes();

    @NotNull
    String getLocalName();

    @Nullable
    String getNamespace();

    boolean isClosed();

    boolean isInsideTag();

    void writeNode(@NotNull Entity entity) throws IOException;

    void writeText(@NotNull String str) throws IOException;

    @NotNull
    TagConsumer<?> getWriter();

    public final class MarkupWriterExtensions {
        public static void writeText(@NotNull HtmlTagNode $this, @NotNull String string) throws IOException {
            Intrinsics.checkNotNullParameter(string, "$receiver");
            $this.writeText(string);
        }

        public static void writeNode(@NotNull HtmlTagNode $this, @NotNull Entity entity) throws IOException {
            Intrinsics.checkNotNullParameter(entity, "$receiver");
            $this.writeNode(entity);
        }

        public static void appendText(@NotNull HtmlTagNode $this, @NotNull String string) throws IOException {
            Intrinsics.checkNotNullParameter(string, "s");
            $this.getWriter().g(string);
        }

        public static void appendNode(@NotNull HtmlTagNode $this, @NotNull Entity entity) throws IOException {
            Intrinsics.checkNotNullParameter(entity, "e");
            $this.getWriter().d(entity);
        }
    }
}
