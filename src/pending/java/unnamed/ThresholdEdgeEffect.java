/*
 * Edge effect that releases itself once the pull distance fed through accumulatePull exceeds a
 * maximum derived from the context at construction. Every platform pull, absorb or release call
 * resets the running total, so only deltas since the last such call count.
 */
package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.unit.Dp;

final class ThresholdEdgeEffect extends EdgeEffect {

    private float pullDistance;
    private final float maxPullDistance;

    public ThresholdEdgeEffect(@NotNull Context context) {
        super(context);
        this.maxPullDistance = nj.a(context).P0(1.0F);
    }

    public final void accumulatePull(float deltaDistance) {
        pullDistance += deltaDistance;
        // For example, with a maximum of 3, deltas of 2 and then 2 reach 4, so onRelease runs and
        // the total returns to 0; the check uses the absolute total, so negative pulls count too.
        if (Math.abs(this.pullDistance) > this.maxPullDistance) {
            onRelease();
        }
    }

    @Override
    public void onAbsorb(int velocity) {
        this.pullDistance = 0.0f;
        super.onAbsorb(velocity);
    }

    @Override
    public void onPull(float deltaDistance, float displacement) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public void onRelease() {
        this.pullDistance = 0.0f;
        super.onRelease();
    }

    @Override
    public void onPull(float deltaDistance) {
        this.pullDistance = 0.0f;
        super.onPull(deltaDistance);
    }
}
