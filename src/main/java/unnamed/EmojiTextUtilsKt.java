/*
 * Finds the next and previous character boundaries in a string. When EmojiCompat is configured and
 * its data is loaded, the emoji span it reports wins. Otherwise the JDK character BreakIterator
 * decides. Both public methods share one helper that hands back EmojiCompat only in that ready
 * state.
 */
package unnamed;

import java.text.BreakIterator;

import org.jetbrains.annotations.NotNull;

public final class EmojiTextUtilsKt {

    public static final int getNextCharacterBoundary(@NotNull String input, int index) {
        Integer valueOf;
        Integer next;
        androidx.emoji2.text.EmojiCompat loadedEmojiCompat = getLoadedEmojiCompat();
        // Either no ready EmojiCompat or a -1 result, meaning no emoji at index, sends the call to
        // the BreakIterator below.
        if (loadedEmojiCompat != null && (next = loadedEmojiCompat.getEmojiEnd(input, index)) != -1) {
            valueOf = next;
        } else {
            valueOf = null;
        }
        if (valueOf != null) {
            return valueOf.intValue();
        }
        // A new iterator per call; following throws IllegalArgumentException for an index outside
        // the text and returns BreakIterator.DONE past the last boundary.
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(input);
        return characterInstance.following(index);
    }

    public static final int getPreviousCharacterBoundary(@NotNull String input, int index) {
        Integer valueOf;
        Integer next;
        androidx.emoji2.text.EmojiCompat loadedEmojiCompat = getLoadedEmojiCompat();
        // Looks at index - 1, clamped to 0, to find an emoji ending just before the cursor; for
        // index 5 it checks position 4.
        if (loadedEmojiCompat != null && (next = loadedEmojiCompat.getEmojiStart(input, Math.max(0, index - 1))) != -1) {
            valueOf = next;
        } else {
            valueOf = null;
        }
        if (valueOf != null) {
            return valueOf.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(input);
        return characterInstance.preceding(index);
    }

    /**
     * Yields null when EmojiCompat is not configured or not loaded; EmojiCompat.get() alone would
     * throw before configuration.
     */
    private static final androidx.emoji2.text.EmojiCompat getLoadedEmojiCompat() {
        boolean loaded;
        boolean configured = androidx.emoji2.text.EmojiCompat.isConfigured();
        androidx.emoji2.text.EmojiCompat result = null;
        if (configured) {
            androidx.emoji2.text.EmojiCompat emojiCompat = androidx.emoji2.text.EmojiCompat.get();
            // load state 1 means the emoji data has finished loading
            if (emojiCompat.getLoadState() == 1) {
                loaded = true;
            } else {
                loaded = false;
            }
            if (!loaded) {
                emojiCompat = null;
            }
            return emojiCompat;
        }
        return result;
    }
}
