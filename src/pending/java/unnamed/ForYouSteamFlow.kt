/*
 * Builds a feed flow that may first emit cached for-you threads and then emits the network result
 * merged with popular video threads. Both page loads start in parallel on the dispatcher, and the
 * cached page is emitted only on success, so collectors get one or two values. A successful
 * network page is written back to the cache in a child coroutine, which the enclosing
 * coroutineScope waits for before the flow completes. A failed network load becomes one Error
 * emission.
 */
package unnamed


import kotlinx.coroutines.CoroutineDispatcher
import com.elbelia.forum.feature.home.hotthread.ChannelContentVm
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForYouSteamFlow(
    private val forumThreadService: ForumThreadService,
    private val threadLimit: Int,
    private val dispatcher: CoroutineDispatcher
) : FeedThreadStreamFlow {

    override fun streamFlow(): Flow<Resource2<FeedContent>> {
        return flow {
            coroutineScope {
                val diskThreads =
                    async(dispatcher) { forumThreadService.getCachedFeedForYou(PagingParam(1, threadLimit)) }
                val cloudThreads =
                    async(dispatcher) { forumThreadService.getFeedForYou(PagingParam(1, threadLimit)) }

                diskThreads.await().let {
                    if (it is Resource2.Success) {
                        // Cached threads are emitted without popular videos, which have not been
                        // fetched yet.
                        emit(mapResult(it, emptyList()))
                    }
                }

                // A failure here gives an empty list instead of failing the feed, so the network
                // result is still emitted.
                val popularVideoThreads = withContext(dispatcher) {
                    forumThreadService.getPopularVideoThreads(10)
                }.let {
                    if (it is Resource2.Success) it.data else emptyList()
                }

                emit(
                    cloudThreads.await().let {
                        when (it) {
                            is Resource2.Success -> {
                                launch(dispatcher) {
                                    forumThreadService.cacheFeedForYou(it.data)
                                }

                                mapResult(it, popularVideoThreads)
                            }
                            is Resource2.Error -> Resource2.Error(it.exception)
                            else -> Resource2.Error(Exception("Failed to get threads"))
                        }
                    }
                )
            }
        }
    }

    /**
     * Hot topics and the three middle lists are always empty; the given list fills the last slot.
     */
    private fun mapResult(result: Resource2.Success<Page<ForumThread>>,
                          list: List<ForumThread>): Resource2.Success<FeedContent> {
        val threads = result.data.list.map(ChannelContentVm.FACTORY::forThread)
        val hotTopic = ChannelContentVm.FACTORY.forHotTopics(emptyList())

        return Resource2.Success(
            FeedContent(
                threads,
                hotTopic,
                emptyList(),
                emptyList(),
                emptyList(),
                list
            )
        )
    }
}
