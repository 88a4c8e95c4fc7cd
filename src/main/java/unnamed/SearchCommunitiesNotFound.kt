/*
 * Shows the empty state for a community search, with suggestions below it. The new-communities and
 * related-communities entry points each pass their own header label, message and section referrer
 * into one shared private list builder. That builder lays out a "not found" illustration with the
 * search empty-state title and the section's message. It then shows up to ten recommended
 * communities taken from the view model, under a section header. Each suggestion row calls back
 * into the view model to open or join that community.
 */
package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaJoinCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaOpenCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaRequestToJoinCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.forum.model.Category

/**
 * Stacks an image, an optional title, a message and then the caller's content in one horizontally
 * centered column. The default background and image come from theme attributes, so a caller only
 * has to supply the message.
 */
@Composable
private fun emptyStateView(

	modifier: Modifier = Modifier,

	backgroundColor: Color = colorFromAttr(R.attr.kk_emptyStateViewBackground),

	image: Painter = painterResource(ThemeAttrs.getResourceIdForAttr(LocalContext.current, R.attr.kk_emptyStateViewImage)),

	title: String? = null,

	message: String,
	content: @Composable () -> Unit = {},
	) {
	Column(
		modifier = modifier
				.fillMaxWidth()
				.background(backgroundColor)
				.padding(horizontal = dimensionResource(R.dimen.space_normal)),
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.CenterHorizontally,
	) {
		Image(
			painter = image,
			contentDescription = stringResource(id = R.string.giphy_noresultfound),
			modifier = Modifier.size(dimensionResource(R.dimen.empty_state_image_size))
		)
		// When title is null no bold line is emitted, and the message sits directly under the
		// image.
		title?.let {
			Text(
				text = it,
				color = colorFromAttr(R.attr.kk_textColorPrimary),
				fontSize = dimensionResource(R.dimen.text_body).value.sp,
				fontWeight = FontWeight.Bold,
				textAlign = TextAlign.Center,
				modifier = Modifier
						.padding(bottom = dimensionResource(id = R.dimen.space_small_normal)),
			)
		}
		Text(
			text = message,
			color = colorFromAttr(R.attr.kk_textColorPrimary),
			fontSize = dimensionResource(R.dimen.text_body).value.sp,
			textAlign = TextAlign.Center,
			modifier = Modifier
					.padding(bottom = dimensionResource(id = R.dimen.space_large)),
					)
		// The slot is drawn last, below the message's large bottom padding, and is empty by
		// default.
		content()
	}
}


@Composable
private fun communitiesNotFoundList(
	modifier: Modifier = Modifier,

	@StringRes titleRes: Int,

	@StringRes messageRes: Int,

	showJoinButton: Boolean,

	viewModel: SearchCommunityViewModel,

	referrer: ElbeliaSectionReferrer,
) {
	// Caps the suggestions at ten, so a list of 25 recommendations shows 10 rows, while 3
	// recommendations show all 3.
	val communities = viewModel.recommendedResults().list.take(10)
	LazyColumn(modifier = modifier.fillMaxWidth()) {
		// The empty-state title is always the generic search title; titleRes is used only for the
		// suggestion header below.
		item {
			emptyStateView(
				backgroundColor = colorFromAttr(R.attr.kk_rootViewBackground),
				image = painterResource(id = R.drawable.blueguy_not_found),
				title = stringResource(id = R.string.communities_search_emptystate_title),
				message = stringResource(id = messageRes)
							  )
		}

		item {
			// The header is skipped when there are no recommendations, and the next item then lays
			// out a DividedColumn with no rows.
			if (communities.isNotEmpty()) {
				SectionHeader(
					modifier = Modifier
							.fillMaxWidth()
							.background(colorFromAttr(R.attr.kk_listItemBackground))
							.padding(
								start = dimensionResource(R.dimen.space_normal),
								top = dimensionResource(R.dimen.space_small_normal),
								end = dimensionResource(R.dimen.space_normal),
								bottom = dimensionResource(R.dimen.space_small)),
					iconRes = R.drawable.ic_new_community_section,
					titleRes = titleRes
				)
			}
		}

		item {
			// All rows sit inside a single lazy item, so every suggestion row is composed together
			// rather than one at a time as it scrolls.
			DividedColumn(
				modifier = Modifier.background(colorFromAttr(R.attr.kk_listItemBackground)),
				items = communities.map { category ->
					@Composable {
						// A row click opens the community and the join button requests membership,
						// both through the view model. Each call passes this section's referrer,
						// cast to the open, join and request-to-join referrer types.
						ItemCommunity(
							showJoinButton = showJoinButton,
							category = category,
							onClick = { viewModel.openCommunity(category, referrer as ElbeliaOpenCommunitySectionReferrer) },
							joinButton = {
								JoinCommunityButton(
									membershipStatus = category.membershipStatus,
									onClick = { viewModel.requestJoinCommunity(category, referrer as ElbeliaJoinCommunitySectionReferrer, referrer as ElbeliaRequestToJoinCommunitySectionReferrer) },
												)
							}
									 )
					}
				},
				divider = { Divider() },
			)
		}
	}

}

/**
 * Empty state for the new-communities section, using its own label, message and the NewCommunity
 * referrer.
 */
@Composable
fun newCommunitiesNotFound(
	modifier: Modifier = Modifier,

	showJoinButton: Boolean,

	viewModel: SearchCommunityViewModel,
) {
	communitiesNotFoundList(
		modifier = modifier,
		titleRes = R.string.label_newcommunities,
		messageRes = R.string.communities_search_emptystate_message_newcommunities,
		showJoinButton = showJoinButton,
		viewModel = viewModel,
		referrer = ElbeliaSectionReferrer.NewCommunity.INSTANCE
						   )
}

/**
 * Empty state for the related-communities section, using its own label, message and the
 * RelatedCommunity referrer.
 */
@Composable
fun relatedCommunitiesNotFound(
	modifier: Modifier = Modifier,

	showJoinButton: Boolean,

	viewModel: SearchCommunityViewModel,
) {
	communitiesNotFoundList(
		modifier = modifier,
		titleRes = R.string.label_relatedcommunities,
		messageRes = R.string.communities_search_emptystate_message_relatedcommunities,
		showJoinButton = showJoinButton,
		viewModel = viewModel,
		referrer = ElbeliaSectionReferrer.RelatedCommunity.INSTANCE
						   )
}
