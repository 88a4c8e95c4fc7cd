/*
 * Presents the forum channels a user can show or hide, in a list the user can reorder, and saves
 * the order of shown channels. `refresh` loads the channel list and the channel summary at the
 * same time, then the user's settings. These are split into shown and hidden lists, which
 * `rebuildItems` flattens into `items` for an adapter that reads them through `size` and `get`.
 * `moveToSelected`, `moveToAvailable` and `move` change those lists, and the first change enables
 * saving; `save` then sends the shown ids in order. State changes run on the main dispatcher,
 * service calls on the injected `dispatcher`, and `cancelScope` ends all launched work.
 */
package com.elbelia.forum.feature.customizechannel

import com.elbelia.android.R
import com.elbelia.forum.model.Channel
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.ChannelService
import unnamed.CustomError
import unnamed.DisplayFlags
import unnamed.ErrorHandler
import unnamed.LivePostingAdapterCallback
import unnamed.ReorderableList
import unnamed.Resource2
import unnamed.ShownChannelState
import unnamed.UserRepositoryFacade

class CustomizeChannelPresenter(
    private val channelService: ChannelService,
    private val userServices: UserRepositoryFacade,
    private val dispatcher: CoroutineDispatcher
) : ReorderableList<ChannelItem>, ErrorHandler {

    /**
     * Callbacks the presenter drives; every call goes through the nullable `view`, so it is
     * skipped while no view is attached.
     */
    interface CustomizeChannelView : LivePostingAdapterCallback {
        fun setSaveEnabled(enabled: Boolean)
        fun showSaveError(message: String)
        fun onItemMoved(fromPosition: Int, toPosition: Int)
        fun onSaveStarted()
        fun onSaveFinished()
        fun onSaveSucceeded()
    }

    /**
     * Replaced by a new list on each `rebuildItems`, except `move`, which swaps in place; a
     * reference held from before a rebuild goes stale.
     */
    var items: MutableList<ChannelItem> = mutableListOf()
        private set
    var view: CustomizeChannelView? = null

    /**
     * Index in `items` of the first shown channel row, or -1 when none is shown; `move` relies on
     * it to map adapter positions.
     */
    private var firstSelectedIndex: Int = 0
    private var saving: Boolean = false
    private var refreshing: Boolean = false
    private var viewNotified: Boolean = false
    /**
     * Starts with both flags true, so rows built before the first rebuild are enabled.
     */
    private var displayFlags = DisplayFlags(belowMinimum = true, aboveMaximum = true)

    /**
     * Set only when both loads succeed; `rebuildItems` reads it, so nothing may rebuild before a
     * successful load.
     */
    private lateinit var globalSettingChannel: ShownChannelState
    /**
     * Insertion ordered and keyed by channel id; lookups here decide which saved ids are kept.
     */
    private val channelMap = linkedMapOf<String, Channel>()

    private val staticTabs = listOf(
        FixedChannelItem("Home", R.drawable.ic_home_gray),
        FixedChannelItem("For You", R.drawable.ic_heart)
    )
    private val selectedChannels = mutableListOf<ShownChannelItem>()
    private val availableChannels = mutableListOf<HiddenChannelItem>()

    /**
     * Runs on Main so every list and flag is touched from one thread; `SupervisorJob` keeps one
     * failed child from cancelling the others.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private fun rebuildItems() {
        // Each flag holds what its rows need (see DisplayFlags): a shown channel can go while more
        // than the minimum are shown, a hidden one can come while fewer than the maximum are.
        val newFlags = DisplayFlags(
            belowMinimum = selectedChannels.size < globalSettingChannel.shownChannel.max,
            aboveMaximum = selectedChannels.size > globalSettingChannel.shownChannel.min
        )

        // Existing rows are copied only when a flag flips; rows added since the last rebuild
        // already carry the current flags, so each row matches `displayFlags` afterwards.
        if (newFlags != displayFlags) {
            displayFlags = newFlags
            selectedChannels.replaceAll { updateSelectedFlag(it) }
            availableChannels.replaceAll { updateAvailableFlag(it) }
        }

        // Row order is footer, the two static tabs, shown channels, then a header and hidden
        // channels only if any are hidden.
        items = mutableListOf<ChannelItem>().apply {
            add(ChannelItem.FooterItem)
            addAll(staticTabs)
            addAll(selectedChannels)
            if (availableChannels.isNotEmpty()) {
                add(size, ChannelItem.HeaderItem)
                addAll(availableChannels)
            }
        }

        // With shown channels present this is 3: footer at 0, tabs at 1 and 2.
        firstSelectedIndex = items.indexOfFirst { it is ShownChannelItem }
        view?.onItemsChanged()
    }

    private fun updateSelectedFlag(item: ShownChannelItem): ShownChannelItem {
        // Selected rows stay enabled only while the count is above the minimum, and available rows
        // only while it is below the maximum. So with min 2, max 5 and 3 selected, both flags are
        // true.
        return if (item.isEnabled != displayFlags.aboveMaximum) {
            item.copy(isEnabled = displayFlags.aboveMaximum)
        } else {
            item
        }
    }

    private fun updateAvailableFlag(item: HiddenChannelItem): HiddenChannelItem {
        return if (item.isEnabled != displayFlags.belowMinimum) {
            item.copy(isEnabled = displayFlags.belowMinimum)
        } else {
            item
        }
    }

    private suspend fun loadAllChannels() {
        // Both requests start before either is awaited, so they run concurrently on `dispatcher`.
        val channelsDef = scope.async(dispatcher) {
            channelService.getChannels()
        }
        val globalSettingDef = scope.async(dispatcher) {
            channelService.observeChannelSummary()
        }

        val channelsResult = channelsDef.await()
        val globalSettingResult = globalSettingDef.await()

        when {
            channelsResult is Resource2.Success && globalSettingResult is Resource2.Success -> {
                channelMap.apply {
                    clear()
                    // Duplicate ids keep the last channel with that id.
                    putAll(channelsResult.data.associateBy { it.id })
                }
                globalSettingChannel = globalSettingResult.data
            }
            else -> {
                // A channel list error takes precedence over a summary error; the generic error
                // covers results that are neither success nor error. `channelMap` and
                // `globalSettingChannel` keep their previous values.
                val error = if (channelsResult is Resource2.Error) {
                    channelsResult
                } else if (globalSettingResult is Resource2.Error) {
                    globalSettingResult
                } else {
                    Resource2.Error(Exception("Unknown error"))
                }

                view?.apply {
                    showEmpty(true)
                    showError(error.exception, CustomError(error.exception.message ?: "Error"))
                }
            }
        }
    }

    private suspend fun loadChannelSettings() {
        // Only the fetch runs on `dispatcher`; the lists below are changed back on Main.
        when (val result = withContext(dispatcher) { userServices.getChannelSettings() }) {
            is Resource2.Success -> {
                val visibility = result.data
                selectedChannels.apply {
                    clear()
                    addAll(
                        visibility
                            .shownChannelIds
                            .filter { channelMap.containsKey(it) }
                            .map {
                                // Ids missing from `channelMap` were dropped by the filter, so
                                // this lookup finds a channel; order follows the saved id list.
                                ShownChannelItem(
                                    channel = channelMap[it]!!,
                                    isEnabled = displayFlags.aboveMaximum
                                )
                            }
                    )
                }
                availableChannels.apply {
                    clear()
                    addAll(
                        visibility
                            .hiddenChannelIds
                            .filter { channelMap.containsKey(it) }
                            .map {
                                HiddenChannelItem(
                                    channel = channelMap[it]!!,
                                    isEnabled = displayFlags.belowMinimum
                                )
                            }
                    )
                }

                // Rows were built with the old flags; the rebuild recomputes flags from the new
                // counts and copies rows if needed.
                rebuildItems()
                view?.showEmpty(items.isEmpty())
            }
            is Resource2.Error -> {
                view?.showError(result.exception, CustomError(result.exception.message ?: "Error"))
            }
            else -> {}
        }
    }

    private fun setRefreshing(value: Boolean) {
        refreshing = value
        view?.showLoading(value)
    }

    /**
     * Enables saving on the first user change only; nothing shown clears `viewNotified`, so later
     * changes make no call.
     */
    private fun notifyViewChangedOnce() {
        if (viewNotified) return
        viewNotified = true
        view?.setSaveEnabled(true)
    }

    fun moveToAvailable(channel: Channel) {
        // Newly hidden channels go to the top of the hidden section.
        availableChannels.add(0, HiddenChannelItem(channel, isEnabled = displayFlags.belowMinimum))
        selectedChannels.removeIf { it.channel.id == channel.id }
        rebuildItems()
        notifyViewChangedOnce()
    }

    fun moveToSelected(channel: Channel) {
        // Newly shown channels are appended, so they land last in the saved order.
        selectedChannels.add(
            ShownChannelItem(
                channel = channel,
                isEnabled = displayFlags.aboveMaximum
            )
        )
        availableChannels.removeIf { it.channel.id == channel.id }
        rebuildItems()
        notifyViewChangedOnce()
    }

    override fun refresh() {
        // This skips the request while a refresh is in flight. The flag is set before the coroutine
        // is launched, so a second call in the same frame is skipped.
        if (refreshing) return
        refreshing = true

        // `setRefreshing` repeats the flag but also shows the loader; it clears the flag at the
        // end, so a later refresh can run.
        scope.launch {
            setRefreshing(true)
            loadAllChannels()
            // After a failed load, this is empty only if no earlier load succeeded; otherwise
            // settings are reloaded against the previous channels.
            if (channelMap.isNotEmpty()) {
                loadChannelSettings()
            }
            setRefreshing(false)
            // The load has settled: the view takes the rows as they now stand.
            view?.onLoadCompleted()
        }
    }

    fun save() {
        // The saving flag is set before the coroutine is launched, so a second immediate call is
        // skipped.
        if (saving) return
        saving = true

        scope.launch {
            view?.onSaveStarted()
            // Ids are read on Main before switching threads, in the order the user arranged them.
            val ids = selectedChannels.map { it.channel.id }
            val result = withContext(dispatcher) {
                userServices.setChannelSettings(ids)
            }
            view?.onSaveFinished()
            when (result) {
                is Resource2.Success -> view?.onSaveSucceeded()
                is Resource2.Error -> view?.showSaveError(result.exception.message ?: "Error")
                else -> {}
            }
            // Cleared after either result, so a failed save can be retried.
            saving = false
        }
    }

    fun cancelScope() {
        // Cancels the supervisor job, which also stops later launches on this scope from running.
        scope.cancel()
    }

    override fun size() = items.size

    override fun isSwipeEnabled() = false

    override fun handleError(error: Throwable?, apiError: CustomError?) { }

    /**
     * Both positions must fall on shown channel rows: e.g. with `firstSelectedIndex` 3, moving 4
     * to 5 swaps shown channels 1 and 2, while a position outside that range makes
     * `Collections.swap` throw.
     */
    override fun move(fromPosition: Int, toPosition: Int) {
        // Selected channels begin at firstSelectedIndex within items
        val visibleFrom = fromPosition - firstSelectedIndex
        val visibleTo = toPosition - firstSelectedIndex

        Collections.swap(selectedChannels, visibleFrom, visibleTo)
        // Swapping both lists keeps `items` aligned with `selectedChannels` without a rebuild, so
        // this call does not trigger `onItemsChanged`.
        Collections.swap(items, fromPosition, toPosition)

        view?.onItemMoved(fromPosition, toPosition)
        notifyViewChangedOnce()
    }

    override fun get(position: Int) = items[position]

}
