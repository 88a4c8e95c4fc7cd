/*
 * Maps an animation value to an int, given density and a target size. Identity returns
 * animationFraction unchanged and ignores the other two arguments.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.unit.Density;

public interface ValueTransform {

	int transform(@NotNull Density density, int
		animationFraction, int targetSize);

	final class Identity implements ValueTransform {
		@NotNull
		public static final Identity INSTANCE = new Identity();

		private Identity() {
		}

		@Override
		public int transform(@NotNull Density density, int animationFraction, int targetSize) {
			return animationFraction;
		}

	}
}
