/*
 * Builds a forum Content from a ContentSource by copying its three text forms.
 */
package unnamed;

import com.elbelia.forum.model.Content;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ContentConverters {
   @NotNull
   public static final Content toContent(@NotNull ContentSource source) {
      Intrinsics.checkNotNullParameter(source, "<this>");
      String plainText = source.getPlainText();
      String rawText = source.getRawText();
      // The texts are read as plain, raw, HTML but passed to Content as raw, HTML, plain.
      String htmlText = source.getHtmlText();
      // Mask 1 leaves the first constructor argument at its default value.
      return new Content(null, rawText, htmlText, plainText, 1, null);
   }
}
