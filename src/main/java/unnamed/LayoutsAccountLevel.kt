/*
 * Builds the account-level screen in Jetpack Compose from an AccountLevelViewModel. It shows a
 * profile card with progress toward the next title, then a vertical timeline of every user title.
 * LayoutsAccountLevel hosts the scaffold, pull-to-refresh and snackbar, and passes the same view
 * model to UserProfile and UserTitleLevels. UserTitleLevels works out per-level progress ratios
 * from the user's totalPosts and each title's minimumTotalPosts. getNodeType and getIcon turn
 * those two ratios into the timeline node shape and its bitmap. Both sections expect the title
 * list in ascending order of minimumTotalPosts.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elbelia.android.R
import com.elbelia.forum.model.User
import unnamed.TimelineView.NodeType

/**
 * Screen root: top bar with a back action, then a scrollable column over which the refresh
 * indicator and snackbar are stacked inside one Box.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LayoutsAccountLevel(viewModel: AccountLevelViewModel, onBackClick: () -> Unit = {}) {
    // The refresh state and the PullRefreshIndicator below both read the same loadingStateFlow
    // value, so the spinner and the gesture state agree; pulling calls viewModel.load.
    val pullRefreshState = rememberPullRefreshState(viewModel.loadingStateFlow.value, viewModel::load)
    Scaffold(
        topBar = {
            // defaults 4|8: no actions, the default elevation
            TopAppBars.navigationUpTopAppBarText(
                stringResource(id = R.string.account_level_title),
                onBackClick, null, 0f, currentComposer, 0, 12
            )
        }
    ) { contentPadding ->
        Box(Modifier
            .pullRefresh(pullRefreshState)
            .padding(contentPadding)) {
            // Padding is applied after verticalScroll, so it insets the scrolled content rather
            // than the viewport.
            Column(Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState(), true)
                .padding(dimensionResource(R.dimen.account_level_padding))) {
                UserProfile(viewModel)
                Spacer(Modifier.height(dimensionResource(R.dimen.account_level_padding)))
                Text(
                    text = stringResource(R.string.account_level_user_titles),
                    modifier = Modifier.wrapContentSize(),
                    color = colorResource(R.color.account_level_text_primary),
                    fontSize = dimensionResource(R.dimen.account_level_caption_text_size).value.sp,
                    fontWeight = FontWeight.W500
                )
                Spacer(Modifier.height(dimensionResource(R.dimen.account_level_padding)))
                UserTitleLevels(viewModel)
            }
            // Box draws children in declaration order, so the indicator and the snackbar declared
            // after the Column are drawn over the scrolling content.
            PullRefreshIndicator(
                refreshing = viewModel.loadingStateFlow.value,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                contentColor = colorResource(R.color.refresh_indicator_content),
                backgroundColor = colorResource(R.color.refresh_indicator_background)
            )
            // wrapContentHeight(Alignment.Bottom) plus BottomCenter alignment pins the snackbar to
            // the bottom edge of the padded area.
            SuccessSnackbar(
                viewModel.messageHandler,
                Modifier
                    .wrapContentHeight(Alignment.Bottom)
                    .align(Alignment.BottomCenter)
            )
        }
    }
}

/**
 * Profile card: avatar, name, title chip and a bar showing reputation against the next title's
 * requirement. Progress here is reputation divided by the next threshold, not a fraction of the
 * gap from the previous one. For example, with minimums 10, 50, 200 and 120 posts, the requirement
 * is 200 and the bar shows 0.6.
 */
@Composable
fun UserProfile(viewModel: AccountLevelViewModel) {
    val user = viewModel.user
    val reputation = user.userDetail.totalPosts.toInt()
    val userTitles by viewModel.userTitles
    var nextLevelRequirement = 0
    var nextLevelProgress = 0F
    // Takes the first title in list order whose minimum exceeds the reputation. That is the
    // nearest next level only if the list is ascending. If no title exceeds it, such as 250 posts
    // against a highest minimum of 200, the requirement stays 0 and the bar stays empty.
    run foundNextLevel@ {
        userTitles.forEach {
            val reputationRequirement = it.minimumTotalPosts
            if (reputationRequirement > reputation) {
                nextLevelRequirement = reputationRequirement
                nextLevelProgress = reputation.toFloat() / reputationRequirement.toFloat()
                return@foundNextLevel
            }
        }
    }
    val backgroundImage = ImageBitmap.imageResource(R.drawable.bg_account_level)
    // Tiled background pattern of the profile card
    val backgroundBrush = remember(backgroundImage) {
        ShaderBrush(ImageShader(backgroundImage, TileMode.Repeated, TileMode.Repeated))
    }
    // Fixed 114.dp card; border and tiled background share the 10.dp rounded shape so the pattern
    // does not bleed past the border corners.
    Box(Modifier
        .fillMaxWidth()
        .height(114.dp)
        .border(1.dp, colorResource(R.color.account_level_border), RoundedCornerShape(10.dp))
        .background(backgroundBrush, RoundedCornerShape(10.dp))) {
        // Clipping here rounds the bottom corners of the accent-colored progress strip so it
        // matches the card outline.
        Column(Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .clip(RoundedCornerShape(10.dp))) {
            Spacer(Modifier.height(dimensionResource(R.dimen.account_level_spacing)))
            Row() {
                Spacer(Modifier.width(dimensionResource(R.dimen.account_level_spacing)))
                // Clip comes before border, so the 2.dp accent ring is drawn along the circular
                // avatar edge and the cropped image stays inside it.
                NetworkImage(
                    Modifier
                        .size(dimensionResource(R.dimen.account_level_avatar_size))
                        .clip(CircleShape)
                        .border(2.dp, colorFromAttr(R.attr.accountLevelAccent), CircleShape),
                    user.avatar.url,
                    contentScale = ContentScale.Crop
                )
                Spacer(Modifier.width(dimensionResource(R.dimen.account_level_spacing)))
                Column() {
                    Text(
                        text = user.displayName,
                        modifier = Modifier.wrapContentSize(),
                        color = colorResource(R.color.account_level_text_primary),
                        fontSize = dimensionResource(R.dimen.account_level_name_text_size).value.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = FontFamily.SansSerif
                    )
                    Spacer(Modifier.height(dimensionResource(R.dimen.account_level_spacing_small)))
                    Row(Modifier
                        .background(colorFromAttr(R.attr.accountLevelChipBackground), RoundedCornerShape(12.dp))
                        .height(dimensionResource(R.dimen.account_level_user_title_height))) {
                        Text(
                            text = user.userTitle,
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(horizontal = dimensionResource(R.dimen.account_level_spacing)),
                            color = colorResource(R.color.account_level_user_title_text),
                            fontSize = dimensionResource(R.dimen.account_level_small_text_size).value.sp,
                            fontWeight = FontWeight.W600,
                            fontFamily = FontFamily.SansSerif
                        )
                    }
                }
            }
            Spacer(Modifier.height(dimensionResource(R.dimen.account_level_spacing)))
            Column(Modifier
                .fillMaxWidth()
                .background(colorFromAttr(R.attr.accountLevelAccent))) {
                Spacer(Modifier.height(dimensionResource(R.dimen.account_level_spacing)))
                // Height is set before the horizontal padding, so the padding insets the 6.dp bar
                // from the strip edges. The clip comes after the padding, so it rounds the inset
                // bar.
                LinearProgressIndicator(
                    progress = nextLevelProgress,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(6.dp)
                        .padding(
                            start = dimensionResource(R.dimen.account_level_spacing),
                            end = dimensionResource(R.dimen.account_level_spacing)
                        )
                        .clip(RoundedCornerShape(10.dp)),
                    color = colorFromAttr(R.attr.accountLevelProgress),
                    backgroundColor = colorFromAttr(R.attr.accountLevelProgressTrack)
                )
                Spacer(Modifier.height(dimensionResource(R.dimen.account_level_spacing)))
                Row(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = dimensionResource(R.dimen.account_level_spacing)),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = stringResource(R.string.account_level_reputation, user.userDetail.totalPosts),
                        modifier = Modifier.wrapContentSize(),
                        color = colorResource(R.color.account_level_text_primary),
                        fontSize = dimensionResource(R.dimen.account_level_caption_text_size).value.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily.SansSerif
                    )
                    // Shows 0 when the user already exceeds every title's minimum, because
                    // nextLevelRequirement keeps its initial value.
                    Text(
                        text = stringResource(R.string.account_level_next_requirement, nextLevelRequirement),
                        modifier = Modifier.wrapContentSize(),
                        color = colorResource(R.color.account_level_text_primary),
                        fontSize = dimensionResource(R.dimen.account_level_caption_text_size).value.sp,
                        fontWeight = FontWeight.W400,
                        fontFamily = FontFamily.SansSerif
                    )
                }
                Spacer(Modifier.height(dimensionResource(R.dimen.account_level_spacing)))
            }
        }
    }
}

/**
 * Header row of the timeline for the lowest title: fixed height, heavier W800 weight and no
 * progress bar, unlike UserTitleItem.
 */
@Composable
fun UserTitleFirstItem(title: String) {
    Row(
        Modifier.height(dimensionResource(R.dimen.account_level_first_item_height))
    ) {
        // defaults 0x40|0x80|0x100: both lines active, no icon
        TimelineView.INSTANCE.SingleNode(
            colorFromAttr(R.attr.accountLevelNodeColor).value.toLong(),
            colorFromAttr(R.attr.accountLevelNodeLineColor).value.toLong(),
            NodeType.FIRST,
            20f,
            Modifier.padding(end = dimensionResource(R.dimen.account_level_padding)),
            true, true, true, null, currentComposer, 0, 0x1c0
        )
        Text(
            text = title,
            modifier = Modifier.wrapContentSize(),
            color = colorResource(R.color.account_level_title_text),
            fontSize = dimensionResource(R.dimen.account_level_title_text_size).value.sp,
            fontWeight = FontWeight.W800,
            fontFamily = FontFamily.SansSerif
        )
    }
}

/**
 * One timeline entry: node on the left, then a card with the title, its post requirement and a
 * bar. progress is the fraction of the gap from the previous level to this one. nodeProgress is
 * reputation divided by the previous level's minimum, so a value of at least 1 means the previous
 * level was reached.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun UserTitleItem(
    title: String,
    level: Int,
    progress: Float,
    nodeProgress: Float,
    isLastItem: Boolean = false
) {
    // IntrinsicSize.Min gives the row a definite height taken from its children's minimum
    // intrinsic heights, so the timeline node and the card column share one height instead of the
    // row taking unbounded space.
    Row(
        Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
    ) {
        // The two flags after `true` track state. The first turns true once this level has started
        // or the previous one is reached, and the second once this level is complete, for example
        // at progress 2.75.
        TimelineView.INSTANCE.SingleNode(
            colorFromAttr(R.attr.accountLevelNodeColor).value.toLong(),
            colorFromAttr(R.attr.accountLevelNodeLineColor).value.toLong(),
            getNodeType(isLastItem, progress, nodeProgress),
            20f,
            Modifier.padding(end = dimensionResource(R.dimen.account_level_padding)),
            true,
            progress > 0f || nodeProgress >= 1f,
            progress >= 1f,
            getIcon(progress, nodeProgress), currentComposer, 0, 0
        )
        Column() {
            Column(Modifier
                .background(colorFromAttr(R.attr.accountLevelCardBackground), RoundedCornerShape(3.dp))
                .border(
                    dimensionResource(R.dimen.account_level_border_width),
                    colorResource(R.color.account_level_border),
                    RoundedCornerShape(3.dp)
                )
                .padding(dimensionResource(R.dimen.account_level_padding))) {
                Row(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = title,
                        modifier = Modifier.wrapContentSize(),
                        color = colorResource(R.color.account_level_title_text),
                        fontSize = dimensionResource(R.dimen.account_level_title_text_size).value.sp,
                        fontWeight = FontWeight.W600,
                        fontFamily = FontFamily.SansSerif
                    )
                    // The minimum post count is passed as the plural quantity and as the format
                    // argument, so it selects the plural form and also appears in the text.
                    Text(
                        text = pluralStringResource(R.plurals.account_level_reputation_requirement, level, level),
                        modifier = Modifier.wrapContentSize(),
                        color = colorResource(R.color.account_level_text_primary),
                        fontSize = dimensionResource(R.dimen.account_level_small_text_size).value.sp,
                        fontWeight = FontWeight.W500,
                        fontFamily = FontFamily.SansSerif
                    )
                }
                Spacer(Modifier.height(dimensionResource(R.dimen.account_level_spacing)))
                // progress can be above 1 when reputation passes this level's minimum. getNodeType
                // and getIcon test the raw value with >= 1 rather than relying on a bounded range.
                LinearProgressIndicator(
                    progress = progress,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(12.dp)
                        .clip(RoundedCornerShape(10.dp)),
                    color = colorFromAttr(R.attr.accountLevelItemProgress),
                    backgroundColor = colorFromAttr(R.attr.accountLevelItemProgressTrack)
                )
            }
            Spacer(Modifier.height(dimensionResource(R.dimen.account_level_padding)))
        }
    }
}

/**
 * Renders the whole title timeline. previousLevel carries the prior title's minimum from one
 * iteration to the next, so the list must be walked in order. The first element only seeds it, and
 * each later element measures reputation against the gap between it and its predecessor.
 */
@Composable
fun UserTitleLevels(viewModel: AccountLevelViewModel) {
    val user: User = viewModel.user
    val reputation = user.userDetail.totalPosts
    var previousLevel = 0
    val titleLevels = viewModel.userTitles.value
    Column {
        // With a single title only UserTitleFirstItem is drawn, so no entry ever gets isLastItem
        // set.
        titleLevels.forEachIndexed { index, level ->
            val lastItemIndex = titleLevels.size - 1
            if (index == 0) {
                // Same as level.title, since index 0 is the first element.
                val title = titleLevels.first().title
                // Capitalize first character
                val firstItemTitle = if (title.isNotEmpty()) {
                    // The empty check guards title[0]. Kotlin's uppercase() is locale-invariant
                    // and can return more than one character for some letters.
                    title[0].toString().uppercase() + title.substring(1)
                } else {
                    title
                }

                UserTitleFirstItem(firstItemTitle)
                // Seeds the lower bound for the second title's progress from the first title's
                // minimum.
                previousLevel = level.minimumTotalPosts
            } else {
                val progress: Float
                val nodeProgress: Float
                // When the previous level is not reached yet, both ratios are forced to 0. For
                // example, with minimums 10, 50, 200 and 30 posts, the third entry gets 0 and 0,
                // which yields a plain node and the empty icon.
                if (previousLevel > reputation) {
                    progress = 0f
                    nodeProgress = 0f
                } else {
                    // Worked case, minimums 10, 50, 200 and 120 posts: for the second title
                    // nodeProgress = 120/10 = 12 and progress = (120-10)/(50-10) = 2.75. For the
                    // third, nodeProgress = 2.4 and progress = 70/150 ≈ 0.47.
                    nodeProgress = reputation.toFloat() / previousLevel
                    progress = (reputation.toFloat() - previousLevel) / (level.minimumTotalPosts - previousLevel)
                }

                val title = level.title
                // Capitalize first character
                val titleText = if (title.isNotEmpty()) {
                    title[0].toString().uppercase() + title.substring(1)
                } else {
                    title
                }
                // Only the final index is marked last, which lets getNodeType choose a LAST
                // variant for the closing node of the timeline.
                UserTitleItem(
                    title = titleText,
                    level = level.minimumTotalPosts,
                    progress = progress,
                    nodeProgress = nodeProgress,
                    isLastItem = (index == lastItemIndex)
                )
                // Updated after the item is drawn so the next iteration measures against this
                // title's minimum.
                previousLevel = level.minimumTotalPosts
            }
        }
    }
}

/**
 * Picks the node bitmap: ic_level_full once the level's gap is fully covered (progress >= 1);
 * every other combination maps to ic_level_empty.
 */
@Composable
private fun getIcon(progress: Float, nodeProgress: Float): ImageBitmap {
    return ImageBitmap.imageResource(
        when {
            progress >= 1f -> R.drawable.ic_level_full
            progress == 0f && nodeProgress >= 1f -> R.drawable.ic_level_empty
            else -> R.drawable.ic_level_empty
        }
    )
}

/**
 * Chooses between the LAST and MIDDLE families by isLastItem, then adds an icon when the level has
 * started (progress > 0) or when it has not started but the previous level is reached
 * (nodeProgress >= 1). For example, 50 posts against minimums 50 and 200 gives progress 0 and
 * nodeProgress 1, which is the WITH_ICON variant. Both ratios forced to 0 give the plain variant.
 */
@Composable
private fun getNodeType(isLastItem: Boolean, progress: Float, nodeProgress: Float): NodeType {
    return if (isLastItem) {
        when {
            progress > 0 -> NodeType.LAST_WITH_ICON
            progress == 0f && nodeProgress >= 1f -> NodeType.LAST_WITH_ICON
            else -> NodeType.LAST
        }

    } else {
        when {
            progress > 0 -> NodeType.MIDDLE_WITH_ICON
            progress == 0f && nodeProgress >= 1f -> NodeType.MIDDLE_WITH_ICON
            else -> NodeType.MIDDLE
        }
    }
}
