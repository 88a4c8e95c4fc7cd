/*
 * Shows a header with a collapsible body, and animates a fraction between 0 (collapsed) and 1
 * (expanded) to open or close the body. Header clicks are only passed on to headerClickListener;
 * callers then call setExpanded, which either jumps straight to the end value or runs a
 * ValueAnimator whose frames feed updateExpansion. updateExpansion stores the fraction, shows or
 * hides the body and turns the arrow. onMeasure then turns the stored fraction into a clipped
 * height by sliding the body's first child upward. Children declared inside this view are moved
 * into the inflated body container, and only the expanded flag is kept across state saving.
 */
package com.elbelia.forum.feature.drawer

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.elbelia.android.R
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import unnamed.ExpandableHeaderBinding

class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * COLLAPSING and EXPANDING mark a running animation, and isExpanded counts EXPANDING as
     * expanded.
     */
    private enum class ExpansionState {
        COLLAPSED, COLLAPSING, EXPANDING, EXPANDED;
    }

    private inner class AnimationListener(val targetExpansion: Int) : Animator.AnimatorListener {
        var cancelled: Boolean = false
        override fun onAnimationRepeat(animation: Animator) {}
        /**
         * Cancelling an animator also delivers onAnimationEnd, so the flag set on cancel stops a
         * replaced animation from overwriting the state and fraction of the one that replaced it.
         */
        override fun onAnimationEnd(animation: Animator) {
            if (!cancelled) {
                state = when (targetExpansion) {
                    0 -> ExpansionState.COLLAPSED
                    else -> ExpansionState.EXPANDED
                }
                updateExpansion(targetExpansion.toFloat())
            }
        }
        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
        }
        override fun onAnimationStart(animation: Animator) {
            state = when (targetExpansion) {
                0 -> ExpansionState.COLLAPSING
                else -> ExpansionState.EXPANDING
            }
        }
    }

    val binding: ExpandableHeaderBinding
    /**
     * Starts at -1, outside 0..1, so the first updateExpansion call from init is never skipped by
     * the equality check.
     */
    private var expansion: Float = -1f
    private var state: ExpansionState = ExpansionState.COLLAPSED
    private var animator: ValueAnimator? = null
    private val interpolator = FastOutSlowInInterpolator()

    init {
        orientation = LinearLayoutCompat.VERTICAL

        inflate(context, R.layout.view_expandable_text, this)

        binding = ExpandableHeaderBinding.bind(this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)

        // Styled attribute 2 sets the starting state and defaults to expanded; attribute 0 is the
        // header text and attribute 1 the arrow's content description.
        updateExpansion(when (typedArray.getBoolean(2, true)) {
            true -> 1f
            else -> 0f
        })

        binding.txtHeader.text = typedArray.getText(0)

        binding.expandCollapseIcon.contentDescription = typedArray.getString(1)

        typedArray.recycle()

        // The header click toggles nothing itself and reports this view, not the header, to the
        // listener.
        binding.containerHeader.setOnClickListener(this::dispatchHeaderClick)
    }

    var headerClickListener: OnClickListener? = null

    private fun dispatchHeaderClick(view: View) {
        headerClickListener?.onClick(this@ExpandableTextView)
    }

    /**
     * Starting from the current fraction lets a reversed request carry on from a partial state,
     * e.g. collapsing at 0.6 animates 0.6 → 0, still over 300 ms.
     */
    private fun animateExpansion(target: Int) {
        animator?.cancel()
        animator = null

        val newAnimator = ValueAnimator.ofFloat(expansion, target.toFloat())
        newAnimator.interpolator = interpolator
        newAnimator.duration = 300
        newAnimator.addUpdateListener(this::onExpansionAnimationUpdate)
        newAnimator.addListener(AnimationListener(target))
        newAnimator.start()

        animator = newAnimator
    }

    private fun onExpansionAnimationUpdate(valueAnimator: ValueAnimator) {
        updateExpansion(valueAnimator.animatedValue as Float)
    }

    /**
     * While expanded or expanding, the arrow turns from 0 to 180 degrees; otherwise it turns from
     * 180 to 360, e.g. collapsing at 0.5 gives 270, so the arrow keeps turning in one direction.
     */
    private fun updateArrowRotation(newExpansion: Float) {
        binding.expandCollapseIcon.rotation = if (isExpanded) {
            180 * newExpansion
        } else {
            180 + (1 - newExpansion) * 180
        }
    }

    fun setExpanded(newExpanded: Boolean, animate: Boolean = true) {
        // Because this compares against isExpanded, a request that matches the direction of a
        // running animation leaves that animation alone.
        if (newExpanded == isExpanded) {
            return
        }

        if (animate) {
            animateExpansion(if (newExpanded) 1 else 0)
        } else {
            animator?.cancel()
            animator = null
            updateExpansion((if (newExpanded) 1 else 0).toFloat())
        }
    }

    private fun updateExpansion(newExpansion: Float) {
        if (expansion == newExpansion) {
            return
        }

        when {
            // Only the end values force a state; values in between keep the state the listener
            // set, so the body stays visible while collapsing and is hidden only once the fraction
            // reaches 0.
            newExpansion == 0f -> state = ExpansionState.COLLAPSED
            newExpansion == 1f -> state = ExpansionState.EXPANDED
        }

        val childVisibility = when (state == ExpansionState.COLLAPSED) {
            true -> View.GONE
            else -> View.VISIBLE
        }
        binding.containerChild.visibility = childVisibility

        expansion = newExpansion

        requestLayout()
        updateArrowRotation(newExpansion)
    }

    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // Until the body container has been added, children go straight to this layout; after
        // that, every child lands in the body container.
        val containerChild = findViewById<View>(R.id.container_child)
        if (containerChild == null) {
            super.addView(child, index, params)
        } else {
            binding.containerChild.addView(child, index, params)
        }
    }

    /**
     * Returns the body's first child cast to T, or null when the body is empty or holds another
     * type.
     */
    inline fun <reified T : View> getChild() = binding.containerChild.getChildAt(0) as? T

    val isExpanded: Boolean
        get() = state == ExpansionState.EXPANDED || state == ExpansionState.EXPANDING

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val headerWidth = binding.containerHeader.measuredWidth
        val headerHeight = binding.containerHeader.measuredHeight
        val childHeight = binding.containerChild.measuredHeight

        // Part of the child hidden at the current expansion
        val residual = childHeight - Math.round(expansion * childHeight)
        val maxTranslation = residual * 1.0f

        if (binding.containerChild.childCount == 0) {
            setMeasuredDimension(headerWidth, headerHeight)
        } else {
            val child = binding.containerChild.getChildAt(0)
            child.translationY = -maxTranslation

            // Visible height is the header plus the shown part of the body, e.g. header 48, body
            // 200 and expansion 0.25 give residual 150, the child shifted up by 150 and height 48
            // + 200 − 150 = 98.
            val maxHeight = headerHeight + childHeight - residual
            setMeasuredDimension(headerWidth, maxHeight)
        }
    }

    /**
     * Expects the Bundle built by onSaveInstanceState and restores the fraction only at an end
     * value, 0 or 1.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        val bundle = state as Bundle
        val isExpanded = bundle.getBoolean(BUNDLE_IS_EXPANDED)
        expansion = when (isExpanded) {
            true -> 1f
            else -> 0f
        }
        this.state = when (expansion) {
            1f -> ExpansionState.EXPANDED
            else -> ExpansionState.COLLAPSED
        }
        updateArrowRotation(expansion)
        super.onRestoreInstanceState(bundle.getParcelable(BUNDLE_SUPER_STATE))
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val bundle = Bundle()
        // A view saved mid-animation is stored by its direction, so a view that was expanding
        // comes back fully expanded.
        bundle.putBoolean(BUNDLE_IS_EXPANDED, isExpanded)
        bundle.putParcelable(BUNDLE_SUPER_STATE, superState)
        return bundle
    }

    companion object {
        private const val BUNDLE_IS_EXPANDED = "BUNDLE_IS_EXPANDED"
        private const val BUNDLE_SUPER_STATE = " BUNDLE_SUPER_STATE"
    }
}
