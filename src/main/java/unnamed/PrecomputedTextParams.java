package unnamed;

import android.text.PrecomputedText;
import android.text.TextPaint;

/**
 * Holds only a static helper; it is never instantiated.
 */
public final class PrecomputedTextParams {

    /**
     * Creates a new {@link PrecomputedText.Params.Builder} for the given paint.
     */
    public static PrecomputedText.Params.Builder createBuilder(final TextPaint paint) {
        // PrecomputedText.Params.Builder exists only from API 28, so callers must check the
        // platform level first.
        return new PrecomputedText.Params.Builder(paint);
    }
}
