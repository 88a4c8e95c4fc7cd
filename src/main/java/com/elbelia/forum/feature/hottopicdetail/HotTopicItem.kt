package com.elbelia.forum.feature.hottopicdetail

import com.elbelia.forum.model.HotTopic
import com.elbelia.forum.model.Image
import unnamed.Contributors
import unnamed.HotTopicDetail

/**
 * One row of the hot topic detail list: the presenter (which names it HotTopicVm) builds them
 * and HotTopicAdapter shows them. type is the adapter's view type: 1 a thread (model a
 * ThreadWrapper), 2 the other hot topics (model the List of HotTopic), 3 the topic's information
 * (model a DetailInformation), 4 the "selected threads" divider.
 */
class HotTopicItem(val type: Int, val model: Any) {

    class DetailInformation(
        val cover: Image,
        val description: String,
        val contribution: Contributors,
        val sharedUrl: String
    )

    companion object {
        fun createHeader(detail: HotTopicDetail): HotTopicItem? =
            HotTopicItem(3, DetailInformation(detail.cover, detail.description, detail.contributors, detail.sharedUrl))

        fun createStaticHeader(): HotTopicItem = HotTopicItem(4, Unit)

        fun createHotTopicList(topics: List<HotTopic>): HotTopicItem = HotTopicItem(2, topics)

        fun createThreadItems(detail: HotTopicDetail): List<HotTopicItem> = detail.threads.map { HotTopicItem(1, it) }
    }
}

/** The presenter's name of a row. */
typealias HotTopicVm = HotTopicItem

/** The other hot topics' section: one row, the list of topics. */
object HotTopicSectionVm {
    fun create(items: List<HotTopicItem>): HotTopicItem = items.first()
}
