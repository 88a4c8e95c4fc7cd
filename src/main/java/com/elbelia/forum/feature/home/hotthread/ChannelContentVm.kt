/*
 * Wraps one piece of home-channel content with an integer type code so a list can tell items
 * apart. Instances come only from the companion's factory methods, which pick the code from the
 * content. Thread variants get their code from the poster's ignored flag and the promotion flag,
 * and every other kind gets a fixed code. Callers then read normalizedType or the is* properties,
 * and equality compares code and content together.
 */
package com.elbelia.forum.feature.home.hotthread

import com.elbelia.forum.model.Category
import com.elbelia.forum.model.HotTopic
import unnamed.HotThread
import unnamed.ForumThread
import unnamed.Thread
import unnamed.MyFavoriteViewModel
import unnamed.PrayerTimes
import unnamed.TopCreator

class ChannelContentVm private constructor(val type: Int, val content: Any?) {

    /**
     * Collapses the three thread variants to TYPE_THREAD so they can share handling; for example a
     * promoted thread (2) or an ignored one (3) reports 1, while a top creator keeps 13.
     */
    val normalizedType: Int get() {
        return when (type) {
            TYPE_THREAD, TYPE_PROMOTED_THREAD, TYPE_IGNORED_THREAD -> TYPE_THREAD
            else -> type
        }
    }

    val isPopularVideoList: Boolean get() = type == TYPE_POPULAR_VIDEO_LIST

    companion object FACTORY {

        private const val TYPE_PREAYER_COUNTER = 23

        private const val TYPE_THREAD = 1
        private const val TYPE_PROMOTED_THREAD = 2
        private const val TYPE_IGNORED_THREAD = 3
        private const val TYPE_HOT_TOPIC_LIST = 16
        private const val TYPE_POPULAR_VIDEO_LIST = 15
        private const val TYPE_MY_FAVORITE = 6
        private const val TYPE_TOP_CREATOR = 13
        private const val TYPE_MY_COMMUNITIES = 21
        private const val TYPE_COMMUNITIES = 22

        /**
         * Ignored threads (3) are left out, so only the plain and promoted thread codes are
         * reported as valid.
         */
        private val VALID_TYPES = listOf(TYPE_THREAD, TYPE_PROMOTED_THREAD)

        fun getValidTypes(): List<Int> {
            return VALID_TYPES
        }

        fun fromViewModel(viewModel: MyFavoriteViewModel): ChannelContentVm {
            return ChannelContentVm(TYPE_MY_FAVORITE, viewModel)
        }

        fun forThread(forumThread: ForumThread): ChannelContentVm {
            return ChannelContentVm(resolveThreadType(forumThread), forumThread)
        }

        fun forHotThread(hotThread: HotThread): ChannelContentVm {
            return ChannelContentVm(resolveHotThreadType(hotThread), hotThread)
        }

        fun forTopCreator(topCreator: TopCreator): ChannelContentVm {
            return ChannelContentVm(TYPE_TOP_CREATOR, topCreator)
        }

        /**
         * A missing first post or poster makes the safe-call chain yield null, which is not true,
         * so the thread falls back to TYPE_THREAD.
         */
        private fun resolveThreadType(forumThread: ForumThread): Int {
            return when {
                forumThread.firstPost?.poster?.isIgnored == true -> TYPE_IGNORED_THREAD
                else -> TYPE_THREAD
            }
        }

        /**
         * Order matters: the ignored check runs first, so a promoted thread whose poster is
         * ignored gets TYPE_IGNORED_THREAD, not TYPE_PROMOTED_THREAD.
         */
        private fun resolveHotThreadType(hotThread: HotThread): Int {
            return when {
                hotThread.thread.firstPost?.poster?.isIgnored == true -> TYPE_IGNORED_THREAD
                hotThread.isPromoted -> TYPE_PROMOTED_THREAD
                else -> TYPE_THREAD
            }
        }

        /**
         * Both community factories take the same list type; only the type code (21 versus 22)
         * tells them apart.
         */
        fun forCommunities(communities: List<Category>): ChannelContentVm {
            return ChannelContentVm(TYPE_MY_COMMUNITIES, communities)
        }

        fun forCommunityList(communities: List<Category>): ChannelContentVm {
            return ChannelContentVm(TYPE_COMMUNITIES, communities)
        }

        fun forPrayerInfo(prayerInfo: PrayerTimes): ChannelContentVm {
            return ChannelContentVm(TYPE_PREAYER_COUNTER, prayerInfo)
        }

        fun forHotTopics(hotTopics: List<HotTopic>): ChannelContentVm {
            return ChannelContentVm(TYPE_HOT_TOPIC_LIST, hotTopics)
        }

        fun forPopularVideoThreads(popularVideoThreads: List<Thread>): ChannelContentVm {
            return ChannelContentVm(TYPE_POPULAR_VIDEO_LIST, popularVideoThreads)
        }
    }

    /**
     * Two items wrapping equal content still differ when their type codes differ, e.g. the same
     * list wrapped by forCommunities and by forCommunityList.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (ChannelContentVm::class.java != other?.javaClass) return false

        other as ChannelContentVm

        if (type != other.type) return false
        if (content != other.content) return false

        return true
    }

    /**
     * Combines the same two fields that equals compares, with null content contributing 0, so
     * equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = type
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    /**
     * These two checks test the content's class, not type, so an ignored or promoted HotThread
     * still reports isHotThread.
     */
    val isHotThread get() = content is HotThread
    val isForumThread get() = content is ForumThread
    val isHotTopicList get() = type == TYPE_HOT_TOPIC_LIST
    val isTopCreator get() = type == TYPE_TOP_CREATOR
}
