/*
 * Finds boundary offsets in a fixed text, using a w1d built over the whole input with the given
 * locale. Each query tests the result of a first lookup to choose between two other w1d lookups. A
 * lookup result of -1 is replaced by the query offset.
 */
package unnamed;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class TextBoundaryFinder {
    @NotNull
    private final w1d boundaryIterator;

    public TextBoundaryFinder(@NotNull Locale locale, @NotNull CharSequence layoutInput) {
        this.boundaryIterator = new w1d(layoutInput, 0, layoutInput.length(), locale);
    }

    public final int nextBoundary(int offset) {
        int boundary = this.boundaryIterator.n(offset);
        if (this.boundaryIterator.i(boundary)) {
            boundary = this.boundaryIterator.g(offset);
        } else {
            boundary = this.boundaryIterator.d(offset);
        }

        // For example, nextBoundary(5) returns 5 when the chosen lookup gives -1.
        if (boundary == -1) {
            boundary = offset;
        }

        return boundary;
    }

    public final int previousBoundary(int offset) {
        int boundary = this.boundaryIterator.o(offset);
        if (this.boundaryIterator.k(boundary)) {
            boundary = this.boundaryIterator.f(offset);
        } else {
            boundary = this.boundaryIterator.e(offset);
        }

        // Same fallback as in nextBoundary: a miss returns the query offset unchanged.
        if (boundary == -1) {
            boundary = offset;
        }

        return boundary;
    }
}
