/*
 * Lets callers collapse or expand a bottom sheet and learn when it settles. The callback
 * registered in init turns the behavior's expanded and collapsed states into listener calls. hide
 * and expand only set the state, so their effect comes back through that same callback.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.elbelia.forum.feature.thread.detail.nestedcomment.CustomBottomSheetBehavior

class BottomSheetController(
    private val sheetBehavior: CustomBottomSheetBehavior<ViewGroup>
) {

    var listener: BottomSheetListener? = null

    init {
        sheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            // Only the settled expanded and collapsed states reach the listener; dragging,
            // settling and other states are ignored.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    listener?.onExpanded()
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    listener?.onHidden()
                }
            }

        })
    }

    fun hide() {
        sheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun expand() {
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    val isExpanded get() = sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED

    interface BottomSheetListener {
        fun onExpanded()
        fun onHidden()
    }

    companion object {
        fun create(layout: ViewGroup): BottomSheetController {
            // The layout's behavior must be a CustomBottomSheetBehavior, otherwise this cast
            // throws.
            return BottomSheetController(BottomSheetBehavior.from(layout) as CustomBottomSheetBehavior<ViewGroup>)
        }
    }

}
