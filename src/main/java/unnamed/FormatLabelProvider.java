/*
 * Turns a media3 Format into a String label.
 */
package unnamed;

import androidx.media3.common.Format;

public interface FormatLabelProvider {
    String getLabel(Format item);
}
