package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.elbelia.forum.model.Channel

/**
 * The channel customization rows' actions: a touch on a row's handle starts its drag, the add
 * button of a hidden channel shows it, the remove button of a shown channel hides it.
 */
interface ChannelItemListener {
    fun onStartDrag(viewHolder: RecyclerView.ViewHolder?)

    fun onAddChannel(channel: Channel)

    fun onRemoveChannel(channel: Channel)
}
