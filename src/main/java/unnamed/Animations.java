/*
 * Two static helpers take an ImageView as their first parameter. animateClick runs a short scale
 * pulse, and setStatisticIcon picks one of four drawables and a tint from a vote value and a flag.
 * Neither keeps any state between calls.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.ImageView;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class Animations {
    public static final void animateClick(@NotNull ImageView $this$animatePulse) {
        Intrinsics.checkNotNullParameter($this$animatePulse, "<this>");
        AnimatorSet animatorSet = new AnimatorSet();
        // This pair has no delay. It animates scaleX and scaleY from their current values to 1.2.
        animatorSet.play(ObjectAnimator.ofFloat($this$animatePulse,  "scaleX",new float[]{ 1.2f }))
                .with(ObjectAnimator.ofFloat($this$animatePulse, "scaleY", new float[]{ 1.2f })).after(0L);
        // after(300L) delays this pair by 300 ms, which equals ObjectAnimator's default duration.
        // The shrink back to 1.0 therefore starts as the grow ends.
        animatorSet.play(ObjectAnimator.ofFloat($this$animatePulse,  "scaleX",new float[]{ 1.f }))
                .with(ObjectAnimator.ofFloat($this$animatePulse, "scaleY", new float[]{ 1.f })).after(300L);
        animatorSet.start();
    }

    public static final void setStatisticIcon(@NotNull ImageView $this$setStatisticIcon, int statisticVote, boolean isCendol) {
        Intrinsics.checkNotNullParameter($this$setStatisticIcon, "<this>");
        // Active means the vote matches the icon kind: 1 when isCendol is true, -1 when it is
        // false. For example, vote 1 with isCendol false is inactive, and vote 0 is inactive for
        // both kinds.
        boolean statisticIsActive = (isCendol && statisticVote == 1) || (!isCendol && statisticVote == -1);
        if (isCendol && statisticIsActive) {
            $this$setStatisticIcon.setImageResource(R.drawable.ic_cendol_active);
            // Clearing the filter also removes a tint that an earlier inactive call left on the
            // same view.
            $this$setStatisticIcon.setColorFilter(null);
        } else if (isCendol && !statisticIsActive) {
            $this$setStatisticIcon.setImageResource(R.drawable.ic_cendol_inactive);
            // The inactive tint is read from the theme attribute kk_threadStatisticsIconTintColor,
            // resolved against the view's own context.
            $this$setStatisticIcon.setColorFilter(ThemeAttrs.getColorAttr($this$setStatisticIcon.getContext(), R.attr.kk_threadStatisticsIconTintColor));
        } else if (!isCendol && statisticIsActive) {
            $this$setStatisticIcon.setImageResource(R.drawable.ic_bata_active);
            $this$setStatisticIcon.setColorFilter(null);
        } else if (!isCendol && !statisticIsActive) {
            $this$setStatisticIcon.setImageResource(R.drawable.ic_bata_inactive);
            $this$setStatisticIcon.setColorFilter(ThemeAttrs.getColorAttr($this$setStatisticIcon.getContext(), R.attr.kk_threadStatisticsIconTintColor));
        }
    }

}
