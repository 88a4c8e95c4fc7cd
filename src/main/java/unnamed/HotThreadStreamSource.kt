/*
 * Builds a channel feed as a flow. Cached hot threads are read and emitted first, with every other
 * section empty. Then creators, cloud threads, hot topics, popular and new communities, and
 * popular video threads are fetched together on the injected dispatcher. Only the cloud thread
 * result decides between success and error; the other sections fall back to empty lists when they
 * fail. A successful cloud result is cached in a child coroutine while the full feed is emitted,
 * and mapToFeed wraps the raw lists into the stream type.
 */
package unnamed

import com.elbelia.forum.feature.home.hotthread.ChannelContentVm
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.HotTopic
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class HotThreadStreamSource(
        private val creatorService: CreatorRepositoryWrapper,
        private val forumThreadService: ForumThreadService,
        private val hotTopicService: HotTopicService,
        private val communityService: CommunityService,
        private val channelId: String,
        private val feedType: FeedType,
        private val dispatcher: CoroutineDispatcher
) : ResourceFlowSource<ChannelStream> {

    override fun getStateFlow(): Flow<Resource2<ChannelStream>> {
        return flow {
            // coroutineScope keeps the flow open until every async job and the cache launch
            // finish, and a thrown exception in any child cancels the rest and propagates to the
            // collector.
            coroutineScope {
                // emit cached threads first, then the full feed from the cloud
                val diskHotThreadsDeferred = async(dispatcher) {
                    forumThreadService.getActiveThreadsFromDisk(channelId, feedType)
                }

                // The disk read is awaited before any cloud request starts, so the network fetches
                // begin only after the cache lookup returns. A non-Success disk result emits
                // nothing and the flow goes straight on to the cloud.
                val diskHotThreads = diskHotThreadsDeferred.await()
                if (diskHotThreads is Resource2.Success) {
                    emit(Resource2.Success(mapToFeed(diskHotThreads.data,
                            emptyList(), emptyList(), emptyList(), emptyList(), emptyList())))
                }

                val topCreatorsDeferred = async(dispatcher) {
                    creatorService.getChannelCreators(channelId)
                }

                val newHotThreadsDeferred = async(dispatcher) {
                    forumThreadService.getActiveThreadsFromCloud(channelId, feedType)
                }

                val hotTopicsDeferred = async(dispatcher) {
                    hotTopicService.getPagedHotTopics(null, MAX_THREADS, PageRequest.empty())
                }

                val popularCommunitiesDeferred = async(dispatcher) {
                    communityService.getPopularCommunities(channelId, PagingParam(1, MAX_THREADS))
                }

                val communitiesDeferred = async(dispatcher) {
                    communityService.getNewCommunities(channelId, MAX_THREADS)
                }

                val popularVideoThreadsDeferred = async(dispatcher) {
                    forumThreadService.getPopularVideoThreads(MAX_THREADS)
                }

                // The six requests already run concurrently, so awaiting them in this order costs
                // about as long as the slowest one.
                val topCreators = topCreatorsDeferred.await()
                val newHotThreads = newHotThreadsDeferred.await()
                val hotTopics = hotTopicsDeferred.await()
                val popularCommunities = popularCommunitiesDeferred.await()
                val communities = communitiesDeferred.await()
                val popularVideoThreads = popularVideoThreadsDeferred.await()

                // A failed creators, topics, communities or video request still yields a Success
                // feed with that section empty; only a non-Success cloud thread result turns the
                // whole emission into an Error.
                if (newHotThreads is Resource2.Success) {
                    val hotTopicList = if (hotTopics is Resource2.Success) {
                        hotTopics.data.list
                    } else emptyList()
                    val creators = if (topCreators is Resource2.Success) {
                        topCreators.data
                    } else emptyList()
                    val communityList = if (communities is Resource2.Success) {
                        communities.data
                    } else emptyList()
                    val popularCommunityList = if (popularCommunities is Resource2.Success) {
                        popularCommunities.data.items!!
                    } else emptyList()
                    val popularVideoThreadsList = if (popularVideoThreads is Resource2.Success) {
                        popularVideoThreads.data
                    } else emptyList()
                    val channelFeed = mapToFeed(newHotThreads.data, hotTopicList,
                            creators, communityList, popularCommunityList, popularVideoThreadsList)

                    // cache thread
                    launch(dispatcher) {
                        forumThreadService.cacheActiveThreads(channelId, feedType, newHotThreads.data)
                    }
                    emit(Resource2.Success(channelFeed))
                } else if (newHotThreads is Resource2.Error) {
                    emit(Resource2.Error<ChannelStream>(newHotThreads.exception))
                } else {
                    emit(Resource2.Error<ChannelStream>(Exception("Failed to get active hot threads")))
                }
            }
        }
    }

    /**
     * Only hot threads and hot topics are converted through the content factory; creators, both
     * community lists and video threads go into the stream unchanged, in constructor argument
     * order.
     */
    private fun mapToFeed(
            hotThreads: List<HotThread>,
            hotTopics: List<HotTopic>,
            topCreators: List<Creator>,
            communities: List<Category>,
            popularCommunities: List<Category>,
            popularVideoThreads: List<ForumThread>
    ): ChannelStream {
        val factory = ChannelContentVm.FACTORY
        val hotTopicsContent = factory.forHotTopics(hotTopics)
        return ChannelStream(
                hotThreads.map { factory.forHotThread(it) },
                hotTopicsContent,
                topCreators,
                communities,
                popularCommunities,
                popularVideoThreads
        )
    }

    companion object {
        /**
         * The same limit of 10 is passed to the hot topic, popular community, new community and
         * popular video requests, not only to thread requests.
         */
        private const val MAX_THREADS = 10
    }
}
