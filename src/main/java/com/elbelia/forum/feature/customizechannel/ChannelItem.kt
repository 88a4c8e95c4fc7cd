package com.elbelia.forum.feature.customizechannel

import com.elbelia.forum.model.Channel

/**
 * A row of the channel customization list: the "shown" label on top, the fixed tabs, the shown
 * channels (which can be dragged and removed), then the "hidden" label and the hidden channels
 * (which can be added). isEnabled dims a row whose add or remove would cross the channel limits.
 */
sealed class ChannelItem {
    object FooterItem : ChannelItem()

    object HeaderItem : ChannelItem()
}

data class FixedChannelItem(val channelName: String, val icon: Int) : ChannelItem()

data class ShownChannelItem(val channel: Channel, val isEnabled: Boolean) : ChannelItem()

data class HiddenChannelItem(val channel: Channel, val isEnabled: Boolean) : ChannelItem()
