/*
 * Renders one community as a bordered, rounded card for an item detail screen: an icon, the name
 * with optional badges, a membership action, member and thread counts, and an optional
 * description. Every user action leaves through the single onEvent callback. A tap on the card
 * sends a community-clicked event carrying a market item list destination. A tap on the join text
 * sends a join event with the category and referrer. The composables hold no state of their own;
 * the category, the commerce flag and the referrer are passed down from the top-level function to
 * the private helpers.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.elbelia.android.core.analytics.ElbeliaOpenCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaValueProtocol
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunityMembershipStatus
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.layout.ContentScale

/**
 * Builds the card from the given category and draws nothing else. isCommerce only chooses how the
 * icon is drawn, and sectionReferrer is forwarded to both the card tap and the join tap.
 */
@Composable
fun ItemCommunitiesSection(
    isCommerce: Boolean,
    community: Category,
    onEvent: (ItemDetailEvent) -> Unit,
    sectionReferrer: ElbeliaValueProtocol
) {
    // The border is drawn after clip with the same corner shape so the outline follows the rounded
    // corners, and padding comes after clickable so the whole bordered area, padding included,
    // takes the tap.
    Column(
        modifier = Modifier
            .width(dimensionResource(id = R.dimen.community_item_width))
            .clip(RoundedCornerShape(dimensionResource(id = R.dimen.community_item_corner_radius)))
            .border(
                BorderStroke(
                    dimensionResource(id = R.dimen.community_item_border_width),
                    colorResource(id = R.color.community_item_border)
                ),
                RoundedCornerShape(dimensionResource(id = R.dimen.community_item_corner_radius))
            )
            .clickable {
                // The destination is built on each tap from the current community and referrer.
                // The referrer must be an ElbeliaOpenCommunitySectionReferrer at that point,
                // because otherwise the cast throws when the card is tapped.
                val destination = ItemDetailDestination.MarketItemList(
                    community,
                    sectionReferrer as ElbeliaOpenCommunitySectionReferrer
                )
                // The card only reports the tap and never navigates by itself, so the screen that
                // owns onEvent decides what happens next.
                onEvent(ItemDetailEvent.OnCommunityClicked(destination))
            }
            .padding(dimensionResource(id = R.dimen.community_item_spacing))
    ) {
        // The icon and spacer keep fixed widths, and the info column takes all the width left over
        // through weight(1f). A long name therefore shrinks and ellipsizes instead of pushing the
        // icon out of the card.
        Row(modifier = Modifier.fillMaxWidth()) {
            CommunityIcon(isCommerce = isCommerce, category = community)
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.community_item_spacing)))
            CommunityInfo(
                modifier = Modifier.weight(1f),
                category = community,
                onEvent = onEvent,
                sectionReferrer = sectionReferrer
            )
        }
        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.community_item_description_spacing)))
        // A null description drops the text entirely, so such a card is shorter than ones with a
        // description; the spacer above is still added.
        community.description?.let {
            CommunityDescription(description = it)
        }
    }
}

/**
 * Both branches use the same community_icon_size, so the layout is identical whichever icon source
 * is chosen.
 */
@Composable
private fun CommunityIcon(
    isCommerce: Boolean,
    category: Category
) {
    // Commerce sections draw a local placeholder icon from the category, other sections load the
    // category's icon from its URL.
    if (isCommerce) {
        CategoryIcon(
            Modifier.size(dimensionResource(id = R.dimen.community_icon_size)),
            category.iconPlaceholder,
            category.name
        )
    } else {
        // Non-commerce cards depend on category.icon.url for their picture, and no local
        // placeholder is used in this branch.
        NetworkImage(
            modifier = Modifier.size(dimensionResource(id = R.dimen.community_icon_size)),
            url = category.icon.url,
            contentScale = ContentScale.Companion.c()
        )
    }
}

@Composable
private fun CommunityInfo(
    modifier: Modifier,
    category: Category,
    onEvent: (ItemDetailEvent) -> Unit,
    sectionReferrer: ElbeliaValueProtocol,
) {
    Column(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // The name row takes the remaining width, so the action text on the right keeps its
            // natural width and is never squeezed by a long name.
            CommunityNameAndIcons(modifier = Modifier.weight(1f), category = category)
            Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.community_item_spacing)))
            // Aligned to the top so the action text stays beside the first line of the name row
            // rather than centring against it.
            CommunityCTA(
                modifier = Modifier.align(Alignment.Top),
                status = category.membershipStatus,
                category = category,
                onEvent = onEvent,
                sectionReferrer = sectionReferrer
            )
        }
        // Member and thread counts share one line and are ellipsized rather than wrapped.
        Text(
            text = stringResource(
                R.string.community_counts,
                formatCount(category.memberCount),
                formatCount(category.threadCount)
            ),
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(id = R.color.community_secondary_text),
            fontSize = dimensionResource(id = R.dimen.community_body_text_size).value.sp,
            fontWeight = FontWeight.d.j(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * The status is passed in separately from the category, but the caller here passes
 * category.membershipStatus, so the two always agree.
 */
@Composable
private fun CommunityCTA(
    modifier: Modifier,
    status: CommunityMembershipStatus?,
    category: Category,
    onEvent: (ItemDetailEvent) -> Unit,
    sectionReferrer: ElbeliaValueProtocol,
) {
    when (status) {
        // This is the only clickable action text. A tap on it is consumed by this inner clickable,
        // so it sends the join event and does not also fire the card's own click that opens the
        // item list.
        CommunityMembershipStatus.NOT_JOINED -> Text(
            text = stringResource(id = R.string.community_join),
            modifier = modifier.clickable {
                onEvent(
                    ItemDetailEvent.OnCommunityJoinButtonClicked(
                        category = category,
                        sectionReferrer = sectionReferrer
                    )
                )
            },
            color = colorResource(id = R.color.community_join_text),
            fontSize = dimensionResource(id = R.dimen.community_title_text_size).value.sp,
            fontWeight = FontWeight.d.k()
        )
        // This branch shows a label only and does not apply the passed modifier, so it has no
        // click handler.
        CommunityMembershipStatus.WAITING_APPROVAL -> Text(
            text = stringResource(id = R.string.community_waiting_approval),
            color = colorResource(id = R.color.community_waiting_text),
            fontSize = dimensionResource(id = R.dimen.community_title_text_size).value.sp,
            fontWeight = FontWeight.d.k()
        )
        // Rejected and joined members get no call to action; only the not-joined state offers an
        // action, and waiting approval shows plain text with no click handler.
        CommunityMembershipStatus.REJECTED -> Unit
        CommunityMembershipStatus.JOINED -> Unit
        // A missing membership status is treated like joined: nothing is shown.
        null -> Unit
        else -> Unit
    }
}

@Composable
private fun CommunityDescription(description: String) {
    // With minLines and maxLines both set to 2, a description always takes exactly two lines of
    // height. For example, a one-word description still reserves two lines, while a four-line text
    // is cut with an ellipsis at the end of line two.
    Text(
        text = description,
        color = colorResource(id = R.color.community_secondary_text),
        fontSize = dimensionResource(id = R.dimen.community_body_text_size).value.sp,
        fontWeight = FontWeight.d.j(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        minLines = 2
    )
}

@Composable
private fun CommunityNameAndIcons(modifier: Modifier, category: Category) {
    Row(modifier = modifier.fillMaxWidth()) {
        // weight(1f, fill = false) lets the name take only the width it needs, so the badges sit
        // right after a short name. A long name is capped at the space left beside the badges and
        // ellipsized, which keeps the badges visible.
        Text(
            text = category.name,
            modifier = Modifier.weight(1f, fill = false),
            color = colorResource(id = R.color.community_name_text),
            fontSize = dimensionResource(id = R.dimen.community_title_text_size).value.sp,
            fontWeight = FontWeight.d.m(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The official badge appears only for OFFICIAL, and no badge is shown for any other
        // official status. It is always placed before the commerce badge.
        if (category.officialStatus == OfficialStatus.OFFICIAL) {
            Image(
                painter = painterResource(id = R.drawable.ic_community_official),
                contentDescription = "Community Official Icon",
                modifier = Modifier.size(dimensionResource(id = R.dimen.community_badge_size))
            )
        }
        // This badge follows the category's own isCommerceCommunity flag, which is separate from
        // the isCommerce parameter that picks the icon source. A card can therefore show a network
        // icon together with a commerce badge.
        if (category.isCommerceCommunity) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_community_commerce),
                contentDescription = "Community Commerce Icon",
                modifier = Modifier.size(dimensionResource(id = R.dimen.community_badge_size)),
                tint = colorResource(id = R.color.community_commerce_icon)
            )
        }
    }
}
