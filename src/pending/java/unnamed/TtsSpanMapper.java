/*
 * Converts Compose text-to-speech annotations into Android TtsSpan objects, and handles only the
 * verbatim case.
 */
package unnamed;

import android.text.style.TtsSpan;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.text.TtsAnnotation;

public final class TtsSpanMapper {

	/**
	 * Only verbatim annotations are supported; any other type throws NoWhenBranchMatchedException.
	 */
	@NotNull
	public static final TtsSpan toTtsSpan(@NotNull TtsAnnotation $this$toTtsSpan) {
		if ($this$toTtsSpan instanceof VerbatimTtsAnnotation) {
			return TtsSpanMapper.toVerbatimTtsSpan((VerbatimTtsAnnotation) $this$toTtsSpan);
		} else {
			throw new NoWhenBranchMatchedException();
		}
	}

	@NotNull
	public static final TtsSpan toVerbatimTtsSpan(@NotNull VerbatimTtsAnnotation $this$toVerbatimTtsSpan) {
		// The annotation's text becomes the verbatim text of a new span built with
		// VerbatimBuilder.
		return new TtsSpan.VerbatimBuilder($this$toVerbatimTtsSpan.getText()).build();
	}
}
