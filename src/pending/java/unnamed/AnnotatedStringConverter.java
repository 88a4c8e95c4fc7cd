/*
 * Converts between Android CharSequence text and AnnotatedText, carrying styles in Annotation
 * spans keyed "androidx.compose.text.SpanStyle" whose value is an encoded style string.
 * toAnnotatedString decodes such spans into style ranges with ParcelStyleReader, and
 * toCharSequence encodes each range with SpanBuilder. Text without styles passes through as plain
 * characters in both directions.
 */
package unnamed;

import android.text.Annotation;
import android.text.SpannableString;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.text.SpanStyle;

public final class AnnotatedStringConverter {
    @Nullable
    public static final AnnotatedText toAnnotatedString(@Nullable CharSequence sequence) {
        // Null input gives null rather than empty text.
        if (sequence == null) {
            return null;
        } else if (!(sequence instanceof Spanned)) {
            // Text that is not Spanned carries no styles, so only its characters are kept.
            return new AnnotatedText(String.valueOf(sequence), null, null, 6, null);
        } else {
            Spanned spanned = (Spanned) sequence;
            int length = sequence.length();
            Annotation[] annotations = spanned.getSpans(0, length, Annotation.class);
            List ranges = new ArrayList();
            int index = 0;
            // With no annotations lastIndex is -1, so the loop is skipped and the result holds an
            // empty range list.
            int lastIndex = ArraysKt.getLastIndex(annotations);
            if (index <= lastIndex) {
                while (true) {
                    Annotation annotation = annotations[index];
                    // Annotations with any other key are ignored; only the key that toCharSequence
                    // writes is decoded.
                    if (Intrinsics.areEqual(annotation.getKey(), "androidx.compose.text.SpanStyle")) {
                        int start = spanned.getSpanStart(annotation);
                        int end = spanned.getSpanEnd(annotation);
                        SpanStyle style = (new ParcelStyleReader(annotation.getValue())).readAnnotatedString();
                        ranges.add(new AnnotatedText.Range(style, start, end));
                    }

                    // The loop visits index 0 through lastIndex inclusive and stops after the last
                    // one.
                    if (index == lastIndex) {
                        break;
                    }

                    ++index;
                }
            }

            return new AnnotatedText(String.valueOf(sequence), ranges, null, 4, null);
        }
    }

    @NotNull
    public static final CharSequence toCharSequence(@NotNull AnnotatedText text) {
        // With no styles the text string is returned as is, without building a Spannable.
        if (text.getSpanStyles().isEmpty()) {
            return text.getText();
        } else {
            SpannableString spannable = new SpannableString(text.getText());
            SpanBuilder builder = new SpanBuilder();
            List<AnnotatedText.Range<SpanStyle>> ranges = text.getSpanStyles();
            int size = ranges.size();

            for (int i = 0; i < size; i++) {
                AnnotatedText.Range<SpanStyle> range = ranges.get(i);
                SpanStyle style = range.getItem();
                int start = range.getStart();
                int end = range.getEnd();
                // One builder serves every range, so reset clears the previous encoding before the
                // next style is written.
                builder.reset();
                builder.encode(style);
                // The span covers the same start and end as the range, which lets
                // toAnnotatedString restore the range exactly.
                spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle", builder.toEncodedString()), start, end, 33);
            }

            return spannable;
        }
    }
}
