/*
 * Makes a view draggable with a finger and settles it after release, in two variants. The plain
 * drag lets the view move freely; on release it either hides the parent, when the finger ends near
 * a parent edge, or slides the view to the start or end side horizontally. The sticky drag keeps
 * the view inside the parent's margins while moving and, on release, snaps it to the nearer side
 * on the chosen axis or axes. In both variants, the setup function reads the margins once and
 * creates four FloatHolder cells that the touch listener closure keeps across events. ACTION_DOWN
 * fills these cells, and ACTION_MOVE and ACTION_UP read them. A release that moved the finger at
 * most 16 px on each axis also counts as a click.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Handles one touch event for the plain drag and returns whether it was consumed. Only down, move
 * and up are handled, and each returns true; any other action returns false. The widget* holders
 * must first be filled by an ACTION_DOWN of the same gesture.
 */
private fun HandleDragTouch(
    endMargin: Float,
    widgetDX: FloatHolder,
    widgetDY: FloatHolder,
    widgetInitialX: FloatHolder,
    widgetInitialY: FloatHolder,
    callback: DraggableListener?,
    animate: Boolean,
    startMargin: Float,
    target: View,
    view: View,
    event: MotionEvent
): Boolean {
    // The cast throws if the view is not attached to a View parent.
    val parent = view.parent as View
    val parentHeight = parent.height
    val parentWidth = parent.width
    val freeWidth = parentWidth - view.width
    // Rightmost x the view can rest at. For example, a parent 1080 wide, a view 200 wide and an
    // end margin of 16 give 864.
    val endLimit = freeWidth.toFloat() - endMargin
    val index = 2
    // Half the parent width. A release whose raw x is at or beyond it snaps to the end side.
    val dragXThreshold = parentWidth / index
    val arr = IntArray(index)
    // Raw event coordinates are screen-based, so the parent's screen origin is needed to test the
    // release point against the parent's edges.
    parent.getLocationOnScreen(arr)
    val left = arr[0]
    val top = arr[1]
    when (event.actionMasked) {
        // Stores the gap between the view's position and the finger, so a move keeps the grab
        // point under the finger. This branch falls through to the final return true; consuming
        // the down event is what lets the view receive the rest of the gesture.
        MotionEvent.ACTION_DOWN -> {
            widgetDX.value = view.x - event.rawX
            widgetDY.value = view.y - event.rawY
            widgetInitialX.value = view.x
            widgetInitialY.value = view.y
        }

        MotionEvent.ACTION_MOVE -> {
            // Movement is not clamped here, so the view may be dragged partly or fully outside the
            // parent.
            view.x = widgetDX.value + event.rawX
            view.y = widgetDY.value + event.rawY
            callback?.onView(view)
        }

        MotionEvent.ACTION_UP -> {
            val outOfScreenThreshold = 16
            // Releasing near an edge of the parent hides the parent instead of snapping
            var shouldRemoveView = false
            // Each test uses the finger's screen position. With the parent at left 0 and width
            // 1080, a release at rawX 1070 exceeds 1064 and hides the parent.
            if (event.rawX > (left + parentWidth) - outOfScreenThreshold) {
                shouldRemoveView = true
            } else if (event.rawX < left + outOfScreenThreshold) {
                shouldRemoveView = true
            } else if (event.rawY > (top + parentHeight) - outOfScreenThreshold) {
                shouldRemoveView = true
            } else if (event.rawY < top + outOfScreenThreshold) {
                shouldRemoveView = true
            }

            // Hiding returns before any snap or click check, so a release near an edge never
            // counts as a tap.
            if (shouldRemoveView) {
                parent.visibility = View.GONE
                callback?.onDone()
                return true
            }

            // The screen-based rawX is compared with half the parent's width, not with a screen
            // position.
            if (event.rawX >= dragXThreshold) {
                if (animate) {
                    val listener = SnapEndListener()
                    // Slides to the end limit over 250 ms and reports each frame to the callback,
                    // so listeners follow the view while it moves.
                    view.animate()
                        .x(endLimit)
                        .setDuration(250L)
                        .setUpdateListener {
                            it?.let{
                                callback?.onView(view)
                            }
                        }
                        .setListener(listener)
                        .start()
                } else {
                    view.x = endLimit
                }
            } else if (animate) {
                // Slides back to the start margin, also over 250 ms with per-frame callbacks, but
                // with no end listener.
                view.animate()
                    .x(startMargin)
                    .setDuration(250L)
                    .setUpdateListener {
                        callback?.onView(view)
                    }
                    .start()
            } else {
                view.x = startMargin
            }

            // The X movement comes from the finger position, since view.x may already hold the
            // snapped value.
            val initialDX = Math.abs(widgetDX.value + event.rawX - widgetInitialX.value).toFloat()
            // Y comes from view.y, which still holds the last dragged position, because the snap
            // only changes x.
            val initialDY = Math.abs(view.y - widgetInitialY.value).toFloat()
            // Both the X and Y movement must be within 16 px to count as a tap. For example, down
            // with view.x 100 and rawX 150 stores DX -50, and up at rawX 160 gives 10, which
            // passes.
            if (initialDX <= outOfScreenThreshold.toInt() && initialDY <= outOfScreenThreshold.toInt()) {
                target.performClick()
            }

            return true
        }

        else -> return false
    }

    return true
}
/**
 * Wraps the receiver in a StickyDrag.Builder. The reified type keeps the builder typed to the
 * exact view subclass.
 */
inline fun <reified T : View> T.toDragBuilder(): StickyDrag.Builder<T> {
    return StickyDrag.Builder(this)
}

/**
 * Installs the plain drag on this view. It replaces any existing touch listener, and the same view
 * is both the dragged view and the click target.
 */
fun View.setupDraggableMarketingCampaign(animate: Boolean = true, callback: DraggableListener? = null) {
    val widget: View = this
    // These holders are created once per setup call and captured by the listener, so they carry
    // state from ACTION_DOWN to later events and are not shared between views.
    val widgetDX: FloatHolder = FloatHolder()
    val widgetDY: FloatHolder = FloatHolder()
    val widgetInitialX: FloatHolder = FloatHolder()
    val widgetInitialY: FloatHolder = FloatHolder()
    // The margins are captured at setup time, so later layout parameter changes do not move the
    // snap limits.
    val startMargin: Float = widget.getStartMargin()
    val endMargin: Float = widget.getEndMargin()


    widget.setOnTouchListener { view, event ->
        HandleDragTouch(
            endMargin, widgetDX, widgetDY, widgetInitialX, widgetInitialY,
            callback, animate, startMargin, widget, view, event
        )
    }
}

/**
 * Handles one touch event for the sticky drag. Moves are clamped to the parent's margin box, and
 * on release the view snaps along stickyAxis. Like the plain drag, it returns false only for
 * actions other than down, move and up.
 */
private fun HandleStickyTouch(
    endMargin: Float,
    bottomMargin: Float,
    widgetDX: FloatHolder,
    widgetDY: FloatHolder,
    widgetInitialX: FloatHolder,
    widgetInitialY: FloatHolder,
    startMargin: Float,
    topMargin: Float,
    callback: DraggableListener?,
    stickyAxis: StickyDrag.StickyAxis,
    animate: Boolean,
    widget: View,
    view: View,
    event: MotionEvent
): Boolean {
    val parent = view.parent as View
    val screenHeight = parent.height
    val screenWidth: Int = parent.width
    val resolvedWidth = screenWidth - view.width
    // The end and bottom limits subtract the view's size and the margin from the parent's size.
    // For example, 1080 minus 200 minus 16 gives an end limit of 864.
    val resolvedEndMargin = resolvedWidth.toFloat() - endMargin
    // The midpoints decide which side to snap to. Like the plain drag, they are compared with raw
    // screen coordinates.
    val midX = screenWidth / 2
    val resolvedHeight = screenHeight - view.height
    val resolvedBottomMargin = resolvedHeight.toFloat() - bottomMargin
    val midY = screenHeight / 2

    when (event.actionMasked) {
        MotionEvent.ACTION_DOWN -> {
            widgetDX.value = view.x - event.rawX
            widgetDY.value = view.y - event.rawY
            widgetInitialX.value = view.x
            widgetInitialY.value = view.y
        }
        MotionEvent.ACTION_MOVE -> {
            // The position is clamped to the range from startMargin to resolvedEndMargin. With the
            // values above, a finger pushing to x 900 leaves the view at 864. If the start margin
            // exceeds the end limit, min wins and the view sits at the end limit.
            view.x = min(resolvedEndMargin, max(startMargin, event.rawX + widgetDX.value))
            view.y = min(resolvedBottomMargin, max(topMargin, event.rawY + widgetDY.value))
            callback?.onView(view)
        }
        MotionEvent.ACTION_UP -> {
            // Only the axis named by stickyAxis is snapped. The other coordinate keeps its clamped
            // drag position.
            when (stickyAxis) {
                StickyDrag.StickyAxis.STICKY_X -> {
                    if (event.rawX >= midX) {
                        if (animate) {
                            // Only the rightward snap on STICKY_X gets an end listener. The
                            // leftward snap and the other axes have none.
                            val listener = StickyXEndListener()
                            view.animate().x(resolvedEndMargin).setDuration(250L).setUpdateListener { _ ->
                                    callback?.onView(view)
                            }.setListener(listener).start()
                        } else {
                            view.x = resolvedEndMargin
                        }
                    } else {
                        if (animate) {
                            view.animate().x(startMargin).setDuration(250L).setUpdateListener { _ ->
                                callback?.onView(view)
                            }.start()
                        } else {
                            view.x = startMargin
                        }
                    }
                }
                StickyDrag.StickyAxis.STICKY_Y -> {
                    if (event.rawY >= midY) {
                        if (animate) {
                            view.animate().y(resolvedBottomMargin).setDuration(250L).setUpdateListener {
                                callback?.onView(view)
                            }.start()
                        } else {
                            view.y = resolvedBottomMargin
                        }
                    } else {
                        if (animate) {
                            view.animate().y(topMargin).setDuration(250L).setUpdateListener {
                                callback?.onView(view)
                            }.start()
                        } else {
                            view.y = topMargin
                        }
                    }
                }
                // Snaps both axes independently, so the view settles in the corner nearest the
                // release point.
                StickyDrag.StickyAxis.STICKY_XY -> {
                    if (event.rawX >= midX) {
                        if (animate) {
                            view.animate().x(resolvedEndMargin).setDuration(250L).setUpdateListener {
                                callback?.onView(view)
                            }.start()
                        } else {
                            view.x = resolvedEndMargin
                        }
                    } else {
                        if (animate) {
                            view.animate().x(startMargin).setDuration(250L).setUpdateListener {
                                callback?.onView(view)
                            }.start()
                        } else {
                            view.x = startMargin
                        }
                    }
                    if (event.rawY >= midY) {
                        if (animate) {
                            view.animate().y(resolvedBottomMargin).setDuration(250L).setUpdateListener {
                                callback?.onView(view)
                            }.start()
                        } else {
                            view.y = resolvedBottomMargin
                        }
                    } else {
                        if (animate) {
                            view.animate().y(topMargin).setDuration(250L).setUpdateListener {
                                callback?.onView(view)
                            }.start()
                        } else {
                            view.y = topMargin
                        }
                    }
                }
                else -> {}
            }

            // Same 16 px tap test as the plain drag. It measures the finger movement, so snaps do
            // not affect it.
            if (abs(widgetDX.value + event.rawX - widgetInitialX.value) <= 16.0f && abs(widgetDY.value + event.rawY - widgetInitialY.value) <= 16.0f) {
                widget.performClick()
            }
        }
        else -> return false
    }

    // Reached after down, move and up, so all three are consumed.
    return true
}


inline fun View.getBottomMargin(): Float {
    // Any view whose layout params are not MarginLayoutParams, or are null, yields 0 for these
    // margin getters.
    val margin = layoutParams as? ViewGroup.MarginLayoutParams
    return margin?.bottomMargin?.toFloat() ?: 0.0f
}

inline fun View.getEndMargin(): Float {
    // marginEnd and marginStart are the layout-direction-relative values, so they swap sides in
    // right-to-left layouts.
    val margin = layoutParams as? ViewGroup.MarginLayoutParams
    return margin?.marginEnd?.toFloat() ?: 0.0f
}

inline fun View.getStartMargin(): Float {
    val margin = layoutParams as? ViewGroup.MarginLayoutParams
    return margin?.marginStart?.toFloat() ?: 0.0f
}

inline fun View.getTopMargin(): Float {
    val margin = layoutParams as? ViewGroup.MarginLayoutParams
    return margin?.topMargin?.toFloat() ?: 0.0f
}

/**
 * Installs the sticky drag, snapping on the X axis by default. Like the other setup function, it
 * replaces any existing touch listener and captures the margins once.
 */
fun View.setupDraggable(
    stickyAxis: StickyDrag.StickyAxis = StickyDrag.StickyAxis.STICKY_X,
    animate: Boolean = true,
    callback: DraggableListener? = null
) {
    val widget: View = this
    val widgetDX: FloatHolder = FloatHolder()
    val widgetDY: FloatHolder = FloatHolder()
    val widgetInitialX: FloatHolder = FloatHolder()
    val widgetInitialY: FloatHolder = FloatHolder()
    val startMargin: Float = widget.getStartMargin()
    // With STICKY_X the top and bottom margins are ignored, so vertical dragging spans the whole
    // parent height minus the view's height.
    val topMargin: Float = if (stickyAxis === StickyDrag.StickyAxis.STICKY_X) 0f else widget.getTopMargin()
    val endMargin: Float = widget.getEndMargin()
    val bottomMargin: Float = if (stickyAxis === StickyDrag.StickyAxis.STICKY_X) 0f else widget.getBottomMargin()

    widget.setOnTouchListener { view, event ->
        HandleStickyTouch(
            endMargin, bottomMargin, widgetDX, widgetDY, widgetInitialX, widgetInitialY,
            startMargin, topMargin, callback, stickyAxis, animate, widget, view, event
        )
    }
}
