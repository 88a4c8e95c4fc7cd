/*
 * Builds a cold flow that, on each collection, loads up to four category sources concurrently on
 * the given dispatcher and emits one Resource2: either a flat list of grouped items or an error.
 * Search results come first with no header; last-visited, joined and popular sections follow, each
 * led by a HeaderItem only when it has entries. The joined request is made only when the session
 * reports a logged-in user, and showHiddenCategories decides separation in every group.
 */
package com.elbelia.forum.feature.communitylist

import com.elbelia.forum.feature.communitylist.GroupItem.GroupType
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.CategoryRepository
import kotlinx.coroutines.flow.Flow
import unnamed.Resource2
import unnamed.SessionService
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow

class CommunityListFlow(
    private val showHiddenCategories: Boolean,
    private val communityUseCase: CategoryRepository,
    private val sessionService: SessionService,
    private val dispatcher: CoroutineDispatcher,
) {
    fun getFlow(): Flow<Resource2<List<GroupItem>>> {
        return flow {
            // coroutineScope waits for every async child before the flow block ends, and an
            // exception thrown by one child cancels the others and propagates to the collector.
            coroutineScope {
                val allCommunityDeferred = async(dispatcher) { communityUseCase.loadCategories() }
                val lastVisitedDeferred =
                    async(dispatcher) { communityUseCase.getVisitedCommunities() }

                val popularCommunityDeferred =
                    async(dispatcher) { communityUseCase.searchCategories() }

                // Login is checked on each collection, so collecting again after signing in adds
                // the joined request.
                val userCommunityDeferred =
                    if (sessionService.isLoggedIn()) async(dispatcher) { communityUseCase.loadCategoriesForUser() }
                    else null

                val allCommunityResult = allCommunityDeferred.await()
                val lastVisitedResult = lastVisitedDeferred.await()

                val popularCommunityResult = popularCommunityDeferred.await()
                val userCommunityResult = userCommunityDeferred?.await()

                // first available error message, in order of all, popular, then joined communities
                val errorMessage = (allCommunityResult as? Resource2.Error)?.exception?.message
                    ?: (popularCommunityResult as? Resource2.Error)?.exception?.message
                    ?: (userCommunityResult as? Resource2.Error)?.exception?.message

                // Only the all and popular results must succeed; a failed or skipped joined result
                // just drops its section. For example, all and popular succeeding with joined as
                // an Error still emits Success without a joined group.
                if (allCommunityResult is Resource2.Success && popularCommunityResult is Resource2.Success) {
                    val items = mutableListOf<GroupItem>()

                    // map data to each group
                    val searchResults =
                        allCommunityResult.data.map {
                            // isSeparated is true only when showHiddenCategories is on and the
                            // category is not commerce-enabled; with the flag off, every item is
                            // unseparated.
                            CategoryItem(
                                GroupType.SEARCH_RESULT,
                                it,
                                isSeparated = showHiddenCategories && !it.isCommerceEnabled
                            )
                        }
                    val lastVisitedCommunity = lastVisitedResult.map {
                        // Last-visited entries are converted to categories before the commerce
                        // check, and their result is used directly as a list.
                        val category = it.toCategory()
                        CategoryItem(
                            GroupType.LAST_VISITED,
                            category,
                            isSeparated = showHiddenCategories && !category.isCommerceEnabled
                        )
                    }

                    val userCommunity = (userCommunityResult as? Resource2.Success)?.data?.map {
                        CategoryItem(
                            GroupType.JOINED,
                            it,
                            isSeparated = showHiddenCategories && !it.isCommerceEnabled
                        )
                    }

                    val popularCommunity =
                        popularCommunityResult.data.list.map {
                            CategoryItem(
                                GroupType.POPULAR,
                                it,
                                isSeparated = showHiddenCategories && !it.isCommerceEnabled
                            )
                        }

                    items.apply {
                        addAll(searchResults)
                        if (lastVisitedCommunity.isNotEmpty()) {
                            add(
                                HeaderItem(
                                    GroupType.LAST_VISITED
                                )
                            )
                            addAll(lastVisitedCommunity)
                        }
                        if (!userCommunity.isNullOrEmpty()) {
                            // The header flag marks that more than five joined communities exist;
                            // with 8 joined, the flag is true and only the first 5 items are
                            // added.
                            add(HeaderItem(GroupType.JOINED, userCommunity.size > 5))
                            addAll(userCommunity.take(5))
                        }
                        if (popularCommunity.isNotEmpty()) {
                            add(HeaderItem(GroupType.POPULAR))
                            addAll(popularCommunity)
                        }
                    }
                    // emit data
                    emit(Resource2.Success(items))
                } else {
                    // "Error" is used when no Error result supplied a message, such as an error
                    // whose exception message is null.
                    emit(Resource2.Error(Exception(errorMessage ?: "Error")))
                }
            }
        }
    }
}
