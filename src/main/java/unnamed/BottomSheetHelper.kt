package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shows a web page's fullscreen view (a video's custom view) in a bottom sheet, and tells the
 * screen when that sheet closes so it can release the custom view.
 */
object BottomSheetHelper {
    private const val FRAGMENT_TAG_FULLSCREEN_VIEW = "FRAGMENT_TAG_FULLSCREEN_VIEW"

    @JvmStatic
    fun show(fragmentManager: FragmentManager, view: View) {
        val sheet = FullscreenViewSheet()
        sheet.content = view
        sheet.show(fragmentManager, FRAGMENT_TAG_FULLSCREEN_VIEW)
    }

    /** Closes the sheet if one is shown; onDismissed runs once it has closed. */
    @JvmStatic
    fun dismiss(fragmentManager: FragmentManager, onDismissed: () -> Unit) {
        val sheet = fragmentManager.findFragmentByTag(FRAGMENT_TAG_FULLSCREEN_VIEW) as? FullscreenViewSheet ?: return
        sheet.dismissListener = onDismissed
        sheet.dismiss()
    }

    /** onDismiss runs when the sheet now shown closes, however it is closed. */
    @JvmStatic
    fun setOnDismiss(fragmentManager: FragmentManager, onDismiss: () -> Unit) {
        (fragmentManager.findFragmentByTag(FRAGMENT_TAG_FULLSCREEN_VIEW) as? FullscreenViewSheet)?.dismissListener = onDismiss
    }

    class FullscreenViewSheet : BottomSheetDialogFragment() {
        var content: View? = null
        var dismissListener: (() -> Unit)? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            // The custom view belongs to the web page; it is moved out of any earlier parent.
            return content?.also { (it.parent as? ViewGroup)?.removeView(it) }
        }

        override fun onDismiss(dialog: DialogInterface) {
            super.onDismiss(dialog)
            dismissListener?.invoke()
            dismissListener = null
        }
    }
}
