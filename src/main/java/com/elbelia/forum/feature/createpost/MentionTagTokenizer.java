package com.elbelia.forum.feature.createpost;

import com.tokenautocomplete.TagTokenizer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.CharClassifier;

/**
 * Splits mentions on '@' and ends a mention at a tag character or a line break.
 */
public final class MentionTagTokenizer extends TagTokenizer {
    public MentionTagTokenizer(@NotNull List<Character> list) {
        super(list);
    }

    @Override
    protected boolean isTokenTerminator(char c) {
        return CharClassifier.isTagCharacter(c) || c == '\n';
    }

    // A tag may only start at the beginning of the text or after a space or line break.
    @Override
    protected boolean isTagStartPosition(@NotNull CharSequence charSequence, int i) {
        // Math.max stops index -1 at position 0; the i == 0 test below still decides that case.
        char charAt = charSequence.charAt(Math.max(0, i - 1));
        if (charAt == ' ' || charAt == '\n' || i == 0) {
            return true;
        }
        return false;
    }
}
