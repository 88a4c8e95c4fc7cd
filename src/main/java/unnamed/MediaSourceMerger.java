/*
 * Contract for combining any number of media sources into a single media source.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;

public interface MediaSourceMerger {
  MediaSource merge(MediaSource... mediaSources);
}
