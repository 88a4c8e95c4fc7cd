/*
 * Holds a fixed choice of tracks from one TrackGroup, ordered by each format's p value from
 * highest to lowest. The constructor reads each chosen track's format, sorts the formats, then
 * records where each sorted format sits in the group, so position i maps to both a Format and a
 * group index. Subclasses supply getSelectedIndex. Equality and hashing use the group's identity
 * and the index array.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;

import androidx.media3.common.util.Assertions;
import java.util.Arrays;

public abstract class BaseTrackSelection implements TrackSelection {
    private int cachedHash;
    private final int trackType;
    protected final TrackGroup trackGroup;
    protected final int trackCount;
    private final Format[] sortedFormats;
    protected final int[] originalIndices;
    private final long[] lastBlacklistTime;

    public BaseTrackSelection(TrackGroup trackGroup, int[] tracks, int trackType) {
        int length = tracks.length;
        // At least one track index is required, and an empty array fails this check.
        Assertions.checkState(length > 0);
        this.trackType = trackType;
        this.trackGroup = Assertions.checkNotNull(trackGroup);
        this.trackCount = tracks.length;
        this.sortedFormats = new Format[this.trackCount];
        for (int i = 0; i < tracks.length; i++) {
            this.sortedFormats[i] = trackGroup.getFormat(tracks[i]);
        }
        // For example, p values 500, 2000 and 1000 sort to 2000, 1000, 500, and originalIndices
        // then holds the group index of each in that order.
        Arrays.sort(this.sortedFormats, (first, second) -> compareFormats(first, second));
        this.originalIndices = new int[this.trackCount];
        int index = 0;
        while (true) {
            int count = this.trackCount;
            if (index < count) {
                // The group index is looked up by format, so it follows the sorted order rather
                // than the order of tracks.
                this.originalIndices[index] = trackGroup.indexOf(this.sortedFormats[index]);
                index++;
            } else {
                // One entry per track, each starting at zero.
                this.lastBlacklistTime = new long[count];
                return;
            }
        }
    }

    // Sorts formats in descending order of their p value.
    private static int compareFormats(Format first, Format second) {
        return second.p - first.p;
    }

    @Override
    public void onRebuffer() {
        TrackSelectionDefaults.onRebuffer(this);
    }

    @Override
    public void onDiscontinuity() {
        TrackSelectionDefaults.onDiscontinuity(this);
    }

    @Override
    public void enable() {
    }

    @Override
    public void disable() {
    }

    @Override
    public void onPlaybackSpeed(float speed) {
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady) {
        TrackSelectionDefaults.onPlayWhenReadyChanged(this, playWhenReady);
    }

    @Override // unnamed.TrackSelection
    public final TrackGroup getTrackGroup() {
        return this.trackGroup;
    }

    @Override // unnamed.TrackSelection
    public final Format getFormat(int index) {
        return this.sortedFormats[index];
    }

    @Override // unnamed.TrackSelection
    public final int getIndexInTrackGroup(int index) {
        return this.originalIndices[index];
    }

    @Override // unnamed.TrackSelection
    public final int length() {
        return this.originalIndices.length;
    }

    @Override // unnamed.TrackSelection
    public final int indexOf(int indexInTrackGroup) {
        // Linear scan over the selection, returning -1 when the group index is not part of it.
        for (int i = 0; i < this.trackCount; i++) {
            if (this.originalIndices[i] == indexInTrackGroup) {
                return i;
            }
        }
        return -1;
    }

    @Override // unnamed.TrackSelection
    public final Format getSelectedFormat() {
        // getSelectedIndex is a position in the sorted order of this selection.
        return this.sortedFormats[getSelectedIndex()];
    }

    @Override
    public int hashCode() {
        // Zero marks the hash as not yet computed, so a hash that works out to 0 is recomputed on
        // each call.
        if (this.cachedHash == 0) {
            // Uses the group's identity hash because equals compares groups by reference.
            this.cachedHash = (System.identityHashCode(this.trackGroup) * 31) + Arrays.hashCode(this.originalIndices);
        }
        return this.cachedHash;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class, so instances of different subclasses are never
        // equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BaseTrackSelection other = (BaseTrackSelection) obj;
        if (this.trackGroup != other.trackGroup || !Arrays.equals(this.originalIndices, other.originalIndices)) {
            equal = false;
        }
        return equal;
    }
}
