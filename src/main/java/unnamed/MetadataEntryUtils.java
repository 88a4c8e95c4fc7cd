package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;

/** Utility methods for {@link Metadata.Entry} instances. */
public final class MetadataEntryUtils {

	/**
	 * Both getters return null for every entry, so callers must handle null.
	 */
	public static Format getFormat(Metadata.Entry metadataEntry) {
		return null;
	}

	public static byte[] getRawData(Metadata.Entry metadataEntry) {
		return null;
	}

	/**
	 * Leaves the MediaMetadata.Builder unchanged for a Metadata.Entry.
	 *
	 * @param metadata the Metadata.Entry.
	 * @param builder the MediaMetadata.Builder.
	 */
	public static void populateMediaMetadata(
			Metadata.Entry metadata, MediaMetadata.Builder builder) {
	}
}
