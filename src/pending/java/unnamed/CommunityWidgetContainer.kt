/*
 * Builds a community section: a header whose create-community link reports to the callback's
 * onCancel, a list of community rows, and an explore link that reports to onDismiss.
 * CommunityWidgetContainer passes content.type to the header and casts content.content to a list
 * of categories, which createListCommunityItems turns into one composable lambda per category.
 * Each row forwards taps to onCategorySelected and its join control to onCategoryRemoved. Because
 * the callback is nullable, every click does nothing when it is null.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.elbelia.android.R
import com.elbelia.forum.feature.home.hotthread.ChannelContentVm
import com.elbelia.forum.model.Category

@Composable
fun CommunityWidgetContainer(enabled: Boolean, content: ChannelContentVm, callback: CategoryCallback?) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionHeader(type = content.type) {
            callback?.onCancel()
        }
        ItemList(items = createListCommunityItems(enabled, content.content as List<Category>, callback)) {
            Divider()
        }
        ExploreCommunityText {
            callback?.onDismiss()
        }
    }
}

// type 21 is the new-communities section; any other type shows popular communities
@Composable
private fun SectionHeader(type: Int = 21, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.space_normal),
                vertical = dimensionResource(id = R.dimen.space_small_normal)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            iconId = R.drawable.ic_new_community_section,
            contentDescriptionId = if (type == 21)
                R.string.label_newcommunities else R.string.communities_section_popularcommunities
        )
        CreateCommunityText(onClick)
    }
}

@Composable
private fun CreateCommunityText(onClick: () -> Unit) {
    // The text itself is the click target, so only the label area responds, unlike the explore
    // link, whose whole padded column is clickable.
    Text(
        text = stringResource(id = R.string.label_createcommunity),
        fontWeight = FontWeight.Bold,
        color = colorAttr(R.attr.colorAccent),
        fontSize = dimensionResource(id = R.dimen.text_body).value.sp,
        modifier = Modifier
            .clickable(onClick = onClick)
    )
}

@Composable
private fun ExploreCommunityText(onClick: () -> Unit) {
    // clickable comes before fillMaxWidth and padding, so the touch area spans the full width and
    // includes the large top and bottom padding.
    Column(
        modifier = Modifier.clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(
                top = dimensionResource(id = R.dimen.space_large),
                bottom = dimensionResource(id = R.dimen.space_large)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.channel_communitywidgets_explore),
            color = colorAttr(R.attr.colorAccent),
            fontSize = dimensionResource(id = R.dimen.text_body).value.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
    }
}

private fun createListCommunityItems(
    enabled: Boolean, categories: List<Category>,
    callback: CategoryCallback?
): List<@Composable () -> Unit> {
    // The explicit type arguments make map build composable lambdas instead of calling
    // ItemCommunity here; rows are emitted only when the caller invokes each lambda during
    // composition.
    return categories.map<Category, @Composable () -> Unit> { category ->
        {
            // Each lambda captures its own category, so a tap reports that row's category, while
            // all rows share the same enabled value.
            ItemCommunity(enabled = enabled, category = category,
                onClick = {
                    callback?.onCategorySelected(category)
                }) {
                // The join control is picked from category.membershipStatus, and its click goes to
                // onCategoryRemoved, separately from the row's own onClick.
                JoinCommunityCta(membershipStatus = category.membershipStatus) {
                    callback?.onCategoryRemoved(category)
                }
            }
        }
    }
}
