package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.elbelia.android.R
import com.elbelia.forum.feature.giphy.GiphyFragment

/**
 * The GIF panel of the keyboard tools: a dialog over the app's GIF search (GiphyFragment, which
 * reports to its parent fragment). A picked GIF's URL goes to the listener and closes the panel;
 * closing it without a pick tells the listener that it was dismissed.
 */
class GifPanel : DialogFragment(), GiphyFragment.FragmentListener {

    private var listener: GifPanelListener? = null
    private var gifSelected = false

    fun setListener(listener: GifPanelListener?) {
        this.listener = listener
    }

    fun show(activity: FragmentActivity) {
        show(activity.supportFragmentManager, "GIF_PANEL")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FrameLayout(requireContext()).apply { id = R.id.main_fragment_container }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager has already restored the search.
        if (childFragmentManager.findFragmentByTag("FRAGMENT_TAG_GIPHY") == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, GiphyFragment.newInstance(), "FRAGMENT_TAG_GIPHY")
                .commit()
        }
    }

    override fun onGifSelected(imageUrl: String) {
        gifSelected = true
        listener?.onGifUrlSelected(imageUrl)
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!gifSelected) {
            listener?.onGifPanelDismissed()
        }
    }
}
