/*
 * Builds a BorderStroke of width f painted with a SolidColor made from the packed color j.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.graphics.SolidColor;

public final class ShapeFactory {

	@NotNull
	public static final BorderStroke createBorder(float f, long j) {
		return new BorderStroke(f, new SolidColor(j, null), null);
	}
}
