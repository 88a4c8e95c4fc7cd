/*
 * Converts a PlaybackSpeed constant to the float rate it names.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackSpeedKt {

	public static final float toPlaybackSpeed(@NotNull final PlaybackSpeed playbackSpeed) {
		Intrinsics.checkNotNullParameter(playbackSpeed, "<this>");
		float speed;
		switch (playbackSpeed) {
			// UNKNOWN falls back to normal speed, 1.0, sharing the RATE_1 branch.
			case UNKNOWN:
			case RATE_1:
				speed = 1.0F;
				break;
			case RATE_0_25:
				speed = 0.25F;
				break;
			case RATE_0_5:
				speed = 0.5F;
				break;
			case RATE_1_5:
				speed = 1.5F;
				break;
			case RATE_2:
				speed = 2.0F;
				break;
			// Any constant not listed above throws NoWhenBranchMatchedException instead of getting
			// a rate.
			default:
				throw new NoWhenBranchMatchedException();
		}

		return speed;
	}
}
