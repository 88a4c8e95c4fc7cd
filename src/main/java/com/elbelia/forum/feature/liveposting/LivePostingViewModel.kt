package com.elbelia.forum.feature.liveposting

import unnamed.LivePosting

/**
 * The header row of a live posting in the live posting list; its posts follow it as LivePostItem
 * rows.
 */
class LivePostingViewModel private constructor(val model: LivePosting) {

    /** The live posting response carries no thread type, so no live posting counts as promoted. */
    val isDefaultType: Boolean
        get() = false

    companion object {
        @JvmStatic
        fun create(livePosting: LivePosting): LivePostingViewModel = LivePostingViewModel(livePosting)
    }
}
