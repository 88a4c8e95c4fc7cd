/*
 * Immutable record that ties a Cue to a start offset and an end offset, all set once in the
 * constructor.
 */
package unnamed;

import androidx.media3.common.text.Cue;

public final class ChangeInfo {

    public final Cue source;
    public final long startOffset;
    public final long endOffset;

    public ChangeInfo(Cue source, long startOffset, long endOffset) {
        this.source = source;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
}
