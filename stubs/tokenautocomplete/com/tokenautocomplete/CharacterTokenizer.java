// Stands in for TokenAutoComplete (com.tokenautocomplete), a token-input library that the
// registry does not serve; only what the app's files call.
package com.tokenautocomplete;

import java.util.ArrayList;
import java.util.List;

/**
 * Tokens end at any of the split characters (which stay part of the token); whitespace before a
 * token is not part of it. tokenTerminator is what ends a token that the field writes.
 */
public class CharacterTokenizer implements Tokenizer {
    private final List<Character> splitChar;
    private final String tokenTerminator;

    public CharacterTokenizer(List<Character> splitChar, String tokenTerminator) {
        this.splitChar = splitChar;
        this.tokenTerminator = tokenTerminator;
    }

    @Override
    public List<Range> findTokenRanges(CharSequence text, int start, int end) {
        List<Range> result = new ArrayList<>();
        int tokenStart = start;
        for (int cursor = start; cursor < end; cursor++) {
            char character = text.charAt(cursor);
            if (cursor == tokenStart && Character.isWhitespace(character)) {
                tokenStart = cursor + 1;
            } else if (splitChar.contains(character)) {
                result.add(new Range(tokenStart, cursor + 1));
                tokenStart = cursor + 1;
            }
        }
        if (tokenStart < end) {
            result.add(new Range(tokenStart, end));
        }
        return result;
    }
}
