// Stands in for TokenAutoComplete (com.tokenautocomplete), a token-input library that the
// registry does not serve; only what the app's files call.
package com.tokenautocomplete;

import java.util.List;

/**
 * Splits the text of a token field into the ranges of its tokens.
 */
public interface Tokenizer {
    /**
     * The ranges of the tokens found in text between start and end.
     */
    List<Range> findTokenRanges(CharSequence text, int start, int end);
}
