// Stands in for TokenAutoComplete (com.tokenautocomplete), a token-input library that the
// registry does not serve; only what the app's files call.
package com.tokenautocomplete;

import java.util.ArrayList;
import java.util.List;

/**
 * Tokens are tags: they begin with one of the tag prefixes (e.g. '@') at a tag start position and
 * run, prefix included, up to the next token terminator.
 */
public class TagTokenizer implements Tokenizer {
    private final List<Character> tagPrefixes;

    public TagTokenizer(List<Character> tagPrefixes) {
        this.tagPrefixes = new ArrayList<>(tagPrefixes);
    }

    /**
     * Whether character ends a tag: anything but a letter, a digit or '_'.
     */
    protected boolean isTokenTerminator(char character) {
        return !Character.isLetterOrDigit(character) && character != '_';
    }

    /**
     * Whether a prefix at position starts a tag: at the start of the text or after whitespace.
     */
    protected boolean isTagStartPosition(CharSequence text, int position) {
        return position == 0 || Character.isWhitespace(text.charAt(position - 1));
    }

    @Override
    public List<Range> findTokenRanges(CharSequence text, int start, int end) {
        List<Range> result = new ArrayList<>();
        int tokenStart = -1;
        for (int cursor = start; cursor < end; cursor++) {
            char character = text.charAt(cursor);
            if (tagPrefixes.contains(character) && isTagStartPosition(text, cursor)) {
                if (tokenStart != -1 && tokenStart < cursor) {
                    result.add(new Range(tokenStart, cursor));
                }
                tokenStart = cursor;
            } else if (tokenStart != -1 && isTokenTerminator(character)) {
                if (tokenStart < cursor) {
                    result.add(new Range(tokenStart, cursor));
                }
                tokenStart = -1;
            }
        }
        if (tokenStart != -1 && tokenStart < end) {
            result.add(new Range(tokenStart, end));
        }
        return result;
    }
}
