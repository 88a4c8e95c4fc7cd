/*
 * Animates a message row's avatar and its select indicator as two faces of a card, with each flip
 * made of two 150 ms halves: one face turns edge-on, then its listener hides that face and starts
 * the other face turning in. A FlipState kept on the holder records the running halves and the
 * direction. Each new flip, including a reversal mid-way, first reads the elapsed time, then
 * cancels the old halves and seeks the new chain to the matching point.
 */
package com.elbelia.forum.feature.privatemessage

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

/**
 * Flips a holder between its front and back views, resuming from the
 * progress of any flip that is still running.
 */
class CardFlipAnimator {

    /**
     * Builds the chain of indicator turning out, then avatar turning in; animators ends up ordered
     * loopFront then showFront, and getRemainingTime relies on that order.
     */
    fun flipForward(holder: MessageListAdapter.ViewHolder) {
        val oneFlipDuration = 150L

        holder.avatar.pivotX = holder.avatar.width / 2f
        holder.selectIndicator.pivotX = holder.selectIndicator.width / 2f

        val flipState = if (holder.selectionState == null) {
            FlipState().also { holder.selectionState = it }
        } else holder.selectionState!!

        // Must be read before cancelAll, because cancelAll clears the animators and resets the
        // direction.
        val playtime = flipState.getRemainingTime(ROLLING_FORWARD)
        flipState.cancelAll()
        flipState.direction = ROLLING_FORWARD

        val showFront = ObjectAnimator.ofFloat(holder.avatar, "rotationY", 90f, 0f)
            .setDuration(oneFlipDuration).also {
                it.addListener(FrontShowListener(holder))
                flipState.animators.add(it)
            }
        val loopFront = ObjectAnimator.ofFloat(holder.selectIndicator, "rotationY", 360f, 270f)
            .setDuration(oneFlipDuration).also {
                it.addListener(
                    FrontLoopListener(holder, showFront)
                )
                flipState.animators.add(0, it)
            }

        // A time below 150 ms falls in the first half; otherwise the first half is skipped and the
        // second is seeked, e.g. 190 ms starts showFront at 40 ms.
        val finalAnimator = if (playtime < oneFlipDuration) loopFront else showFront
        finalAnimator.start()
        // Setting the play time after start seeks the running animation to that point instead of
        // playing it from zero.
        finalAnimator.currentPlayTime = playtime % oneFlipDuration
    }

    /**
     * Mirrors flipForward: the avatar turns out from 0 to 90 degrees, then the indicator turns in
     * from 270 to 360.
     */
    fun flipBackward(holder: MessageListAdapter.ViewHolder) {
        val oneFlipDuration = 150L

        holder.avatar.pivotX = holder.avatar.width / 2f
        holder.selectIndicator.pivotX = holder.selectIndicator.width / 2f

        val flipState = if (holder.selectionState == null) {
            FlipState().also { holder.selectionState = it }
        } else holder.selectionState!!

        val playtime = flipState.getRemainingTime(ROLLING_BACKWARD)
        flipState.cancelAll()
        flipState.direction = ROLLING_BACKWARD

        val showBack = ObjectAnimator.ofFloat(holder.selectIndicator, "rotationY", 270f, 360f)
            .setDuration(oneFlipDuration).also {
                it.addListener(BackShowListener(holder))
                flipState.animators.add(it)
            }
        val loopBack = ObjectAnimator.ofFloat(holder.avatar, "rotationY", 0f, 90f)
            .setDuration(oneFlipDuration).also {
                it.addListener(BackLoopListener(holder, showBack))
                flipState.animators.add(0, it)
            }

        val finalAnimator = if (playtime < oneFlipDuration) loopBack else showBack
        finalAnimator.start()
        finalAnimator.currentPlayTime = playtime % oneFlipDuration
    }

    fun cancelFlip(holder: MessageListAdapter.ViewHolder) {
        // A holder that has never flipped has no state, so there is nothing to cancel.
        holder.selectionState ?: return
        holder.selectionState?.cancelAll()
    }

    class FrontShowListener(private val holder: MessageListAdapter.ViewHolder) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            holder.avatar.visibility = View.VISIBLE
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {}
    }

    class FrontLoopListener(private val holder: MessageListAdapter.ViewHolder, private val animator: ObjectAnimator) :
        Animator.AnimatorListener {
        /**
         * Android calls onAnimationEnd after onAnimationCancel as well, so this flag stops a
         * cancelled first half from hiding the indicator and starting the second half.
         */
        private var cancelled: Boolean = false
        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            if (cancelled) return
            holder.selectIndicator.visibility = View.INVISIBLE
            animator.start()
        }

        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
        }

        override fun onAnimationStart(animation: Animator) {}

    }

    class BackShowListener(private val holder: MessageListAdapter.ViewHolder) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {}

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationStart(animation: Animator) {
            holder.selectIndicator.visibility = View.VISIBLE
        }

    }

    class BackLoopListener(private val holder: MessageListAdapter.ViewHolder, private val animator: ObjectAnimator) :
        Animator.AnimatorListener {
        /**
         * Serves the same purpose as the flag in FrontLoopListener, here guarding the avatar and
         * the showBack start.
         */
        private var cancelled: Boolean = false

        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            if (cancelled) return
            holder.avatar.visibility = View.INVISIBLE
            animator.start()
        }

        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
        }

        override fun onAnimationStart(animation: Animator) {

        }
    }

    class FlipState {
        val animators = ArrayList<Animator>()
        var direction = DIRECTION_IDLE

        /**
         * Sums each animator's play time in list order and adds 150 ms for each one still at zero
         * before the running one, giving the elapsed time of the flip as seen from the target
         * direction.
         */
        fun getRemainingTime(targetDirection: Int): Long {
            var playtime = 0L
            for (animator in animators) {
                val currentPlayTime = (animator as ObjectAnimator).currentPlayTime
                playtime += currentPlayTime
                if (currentPlayTime > 0L) {
                    break
                }
                playtime += 150L
            }

            // Reversing a running flip continues from the mirrored position
            val remainingTime = if (direction == DIRECTION_IDLE || direction == targetDirection) {
                playtime
            } else {
                // The two halves total 300 ms, so a forward flip 190 ms in that is reversed gives
                // 110 ms, and loopBack resumes with the avatar at the same angle.
                300 - playtime
            }
            return remainingTime
        }

        fun cancelAll() {
            animators.forEach { it.cancel() }
            animators.clear()
            // Resetting to idle means the next getRemainingTime returns its sum without mirroring.
            direction = DIRECTION_IDLE
        }
    }

    companion object {
        const val DIRECTION_IDLE = 0
        const val ROLLING_FORWARD = 2
        const val ROLLING_BACKWARD = 1
    }
}
