/*
 * Holds an int emoji-match code and a font-padding flag as an immutable value. Every public
 * constructor funnels into the private two-argument one, and the no-argument and boolean forms
 * take the emoji code from EmojiSupportMatch.Companion.a(). A single shared instance built by the
 * no-argument constructor is handed out through Companion.getDefault(). Equality, hashing and
 * printing pass the emoji code to EmojiSupportMatch helpers instead of using the raw int directly.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.text.EmojiSupportMatch;

/**
 * Immutable style for emoji matching and font padding; Default uses the default emoji match and no
 * padding.
 */
public final class PlatformParagraphStyle {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * Created once at class load by the no-argument constructor, so its padding flag is false and
     * every caller of getDefault() gets this same object.
     */
    @NotNull
    private static final PlatformParagraphStyle Default = new PlatformParagraphStyle();
    /**
     * Kept as a raw int. Code that compares or prints it should go through EmojiSupportMatch, as
     * equals, hashCode and toString do.
     */
    private final int emojiSupportMatch;
    private final boolean includeFontPadding;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final PlatformParagraphStyle getDefault() {
            return PlatformParagraphStyle.Default;
        }
    }

    private PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
        this.emojiSupportMatch = emojiSupportMatch;
    }

    /**
     * Public entry with a marker parameter so Kotlin can call the private constructor.
     */
    public PlatformParagraphStyle(int emojiSupportMatch, boolean includeFontPadding, DefaultConstructorMarker marker) {
        this(emojiSupportMatch, includeFontPadding);
    }

    public PlatformParagraphStyle() {
        this(EmojiSupportMatch.Companion.a(), false, (DefaultConstructorMarker) null);
    }

    /**
     * Changes only the padding flag and keeps the same emoji code as the no-argument constructor.
     */
    public PlatformParagraphStyle(boolean includeFontPadding) {
        this(EmojiSupportMatch.Companion.a(), includeFontPadding, (DefaultConstructorMarker) null);
    }

    public final int getEmojiSupportMatch() {
        return this.emojiSupportMatch;
    }

    public final boolean getIncludeFontPadding() {
        return this.includeFontPadding;
    }

    @NotNull
    public final PlatformParagraphStyle merge(@Nullable PlatformParagraphStyle other) {
        // No fields are combined here: a non-null argument replaces this style outright. For
        // example, getDefault().merge(new PlatformParagraphStyle(true)) returns the padded style,
        // and s.merge(null) returns s itself.
        return other == null ? this : other;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformParagraphStyle)) {
            return false;
        }

        if (this.includeFontPadding != ((PlatformParagraphStyle) other).includeFontPadding) {
            return false;
        }
        // Compares the emoji match values through EmojiSupportMatch rather than plain int
        // equality.
        if (!EmojiSupportMatch.f(this.emojiSupportMatch, ((PlatformParagraphStyle) other).emojiSupportMatch)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines padding and emoji match, consistent with equals.
        return (Boolean.hashCode(this.includeFontPadding) * 31) + EmojiSupportMatch.g(this.emojiSupportMatch);
    }

    @Override
    @NotNull
    public String toString() {
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=" + ((Object) EmojiSupportMatch.h(this.emojiSupportMatch)) + ')';
    }
}
