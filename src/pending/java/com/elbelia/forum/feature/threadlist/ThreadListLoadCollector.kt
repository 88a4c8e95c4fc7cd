/*
 * Collects load results for one page of the thread list and pushes them into the presenter and its
 * view; success replaces or extends the data, records the page and refreshes the category, while
 * errors are shown on the view.
 */
package com.elbelia.forum.feature.threadlist

import unnamed.BooleanHolder
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ForumThread
import unnamed.Resource2
import unnamed.ThreadListResult
import unnamed.CustomError

private class ThreadListLoadCollector(
    private val presenter: ThreadListContentPresenter,
    private val loadingFlag: BooleanHolder,
    private val page: Int
) : FlowCollector<Resource2<ThreadListResult<ForumThread>>> {
    override suspend fun emit(result: Resource2<ThreadListResult<ForumThread>>) {
        // Runs for every emission, including Loading and Idle, so each one resets the loading
        // state and stops the refresh indicator.
        presenter.setLoadingState(0)
        presenter.view?.setRefreshing(false)

        when (result) {
            is Resource2.Success<ThreadListResult<ForumThread>> -> {
                // A false flag means a fresh load, so existing data is cleared before the result
                // is applied; the flag is then reset so later successes clear again.
                if (!loadingFlag.value) {
                    presenter.dataSource.clear()
                }
                loadingFlag.value = false
                presenter.applyLoadResult(result.data)
                // The non-null assertion throws if the data source has no category after the
                // result is applied.
                presenter.useCase.saveLastVisitedCommunity(presenter.dataSource.category!!)
                // Compared before pageNumber is overwritten: with pageNumber 1 and page 2,
                // pageChanged is true, and refreshCategory receives true.
                val pageChanged = (presenter.pageNumber != page)
                presenter.pageNumber = page
                presenter.view?.run {
                    onLoadSuccess()
                    showShowcase()
                }
                presenter.refreshCategory(pageChanged)
            }
            is Resource2.Error -> presenter.view?.showError(result.exception, CustomError(result.exception.message))
            is Resource2.Loading -> Unit
            is Resource2.Idle -> Unit
        }
    }
}
