package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer

/**
 * The communities a search found, one row each with its join button; the next page is asked
 * for when the list reaches its end. Opens and joins are attributed to the community search.
 */
@Composable
fun searchResults(
	modifier: Modifier = Modifier,

	showJoinButton: Boolean,

	viewModel: SearchCommunityViewModel,
) {
	val referrer = ElbeliaSectionReferrer.SearchCommunity.INSTANCE
	LoadMoreList(
		modifier = modifier
				.fillMaxSize()
				.background(colorFromAttr(R.attr.kk_listItemBackground)),
		onLoadMore = { viewModel.loadMore() },
		isLoadingMore = viewModel.isLoadingMore(),
		items = viewModel.searchResults().items.map { category ->
			@Composable {
				ItemCommunity(
					showJoinButton = showJoinButton,
					category = category,
					onClick = { viewModel.openCommunity(category, referrer) },
					joinButton = {
						JoinCommunityButton(
							membershipStatus = category.membershipStatus,
							onClick = { viewModel.requestJoinCommunity(category, referrer, referrer) },
						)
					}
				)
			}
		},
		divider = { Divider() },
	)
}
