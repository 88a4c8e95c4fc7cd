package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.elbelia.android.R

/**
 * How a channel list draws the divider between its rows; [Default] uses the theme's divider color.
 */
class ChannelListStyle(val dividerColor: Color?) {
    companion object {
        val Default = ChannelListStyle(null)
    }
}

/**
 * A lazy column of channel rows, each already composed by the caller, with a divider between two
 * rows. The list state, reverse layout and content padding are LazyColumn's.
 */
@Composable
fun channelList(
    modifier: Modifier = Modifier,
    userScrollEnabled: Boolean = true,
    state: LazyListState? = null,
    reverseLayout: Boolean = false,
    contentPadding: PaddingValues? = null,
    items: List<@Composable () -> Unit>,
    style: ChannelListStyle = ChannelListStyle.Default
) {
    LazyColumn(
        modifier = modifier,
        state = state ?: rememberLazyListState(),
        contentPadding = contentPadding ?: PaddingValues(0.dp),
        reverseLayout = reverseLayout,
        userScrollEnabled = userScrollEnabled
    ) {
        itemsIndexed(items) { index, row ->
            if (index > 0) {
                Divider(color = style.dividerColor ?: colorResource(R.color.dividerColor))
            }
            row()
        }
    }
}
