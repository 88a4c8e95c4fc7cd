package unnamed;

import android.text.Spanned;

import org.jetbrains.annotations.NotNull;

public final class SpannedExtensionsKt {
    public static final boolean hasSpan(@NotNull Spanned $this$hasSpan, @NotNull Class<?> predicate) {
        // nextSpanTransition returns the limit when no span of that type lies ahead, so any other
        // result means one exists.
        return $this$hasSpan.nextSpanTransition(-1, $this$hasSpan.length(), predicate) != $this$hasSpan.length();
    }

    public static final boolean hasSpanInRange(@NotNull Spanned $this$hasSpanInRange, @NotNull Class<?> predicate, int start, int end) {
        // getSpans returns every span of that type overlapping the range, including one covering it whole.
        return $this$hasSpanInRange.getSpans(start, end, predicate).length > 0;
    }
}
