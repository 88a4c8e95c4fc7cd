package unnamed

import androidx.compose.material.ScrollableTabRow
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elbelia.forum.model.Channel

/** The channels as tabs; a tap hands on the channel's id and index (LayoutPopularCommunitiesKt; no file holds it). */
@Composable
fun ChannelTabs(modifier: Modifier = Modifier, channels: List<Channel>, selectedIndex: Int, onSelected: (String, Int) -> Unit) {
    if (channels.isEmpty()) return
    ScrollableTabRow(selectedTabIndex = selectedIndex.coerceAtLeast(0), modifier = modifier) {
        channels.forEachIndexed { index, channel ->
            Tab(selected = index == selectedIndex, onClick = { onSelected(channel.id, index) }, text = { Text(channel.name) })
        }
    }
}
