/*
 * Holds either a segment or the closed marker, and tells them apart by identity comparison with
 * SegmentMarkers.closed().
 */
package unnamed

import okio.Segment

@JvmInline
value class SegmentOrClosed<S : Segment<S>>(private val value: Any?) {
    @Suppress("UNCHECKED_CAST")
    fun requireSegment(): S =
        if (value !== SegmentMarkers.closed()) {
            value as S
        } else {
            // error throws IllegalStateException, so callers should check isClosed first.
            error("Does not contain segment")
        }

    fun isClosed() = value === SegmentMarkers.closed()
}
