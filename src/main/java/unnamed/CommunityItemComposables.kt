package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.amulyakhare.textdrawable.util.ColorGenerator
import com.elbelia.android.R
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunityMembershipStatus

/*
 * Rows of the community search lists: a community with its icon, name and counts and a join
 * button, the section header above a list, and the column that draws a divider between rows.
 */

/**
 * A community row: its icon (the default icon when it has none), its name and its member and
 * thread counts; a tap on the row calls onClick, and the join button sits at its end when
 * showJoinButton is set.
 */
@Composable
fun ItemCommunity(
	modifier: Modifier = Modifier,
	showJoinButton: Boolean,
	category: Category,
	onClick: () -> Unit,
	joinButton: @Composable () -> Unit,
) {
	val name = HtmlFormatter.fromHtml(category.name).toString()
	val iconUrl = category.icon?.url
	Row(
		modifier = modifier
				.fillMaxWidth()
				.clickable(onClick = onClick)
				.padding(dimensionResource(R.dimen.itemPadding)),
		verticalAlignment = Alignment.CenterVertically,
	) {
		val iconModifier = Modifier.size(dimensionResource(R.dimen.iconSize))
		if (iconUrl.isNullOrEmpty()) {
			CommunityIcon.show(iconModifier, category.id, name)
		} else {
			NetworkImage(modifier = iconModifier.clip(CircleShape), url = iconUrl, contentScale = ContentScale.Crop)
		}
		Column(
			modifier = Modifier
					.weight(1f)
					.padding(horizontal = dimensionResource(R.dimen.contentHorizontalMargin))
		) {
			Text(
				text = name,
				color = colorFromAttr(R.attr.kk_textColorPrimary),
				fontSize = dimensionResource(R.dimen.nameTextSize).value.sp,
				fontWeight = FontWeight.Bold,
				overflow = TextOverflow.Ellipsis,
				maxLines = 1,
			)
			Text(
				text = stringResource(
					R.string.community_counts,
					HtmlFormatter.formatNumber(category.totalMembers.toLong()),
					HtmlFormatter.formatNumber(category.numberOfThreads.toLong())
				),
				color = colorFromAttr(R.attr.kk_textColorSecondary),
				fontSize = dimensionResource(R.dimen.infoTextSize).value.sp,
				overflow = TextOverflow.Ellipsis,
				maxLines = 1,
				modifier = Modifier.padding(top = dimensionResource(R.dimen.infoTopMargin)),
			)
		}
		if (showJoinButton) {
			joinButton()
		}
	}
}

/**
 * Join for a community not joined yet, the waiting note while a join request waits for approval,
 * nothing for a member.
 */
@Composable
fun JoinCommunityButton(membershipStatus: CommunityMembershipStatus, onClick: () -> Unit) {
	when (membershipStatus) {
		CommunityMembershipStatus.NOT_JOINED -> OutlinedButton(onClick = onClick) {
			Text(
				text = stringResource(R.string.community_join),
				fontSize = dimensionResource(R.dimen.text_body).value.sp,
			)
		}
		CommunityMembershipStatus.WAITING_APPROVAL -> Text(
			text = stringResource(R.string.community_waiting_approval),
			color = colorFromAttr(R.attr.kk_textColorSecondary),
			fontSize = dimensionResource(R.dimen.text_body).value.sp,
		)
		else -> Unit
	}
}

/** The section's icon and bold title in one row. */
@Composable
fun SectionHeader(modifier: Modifier = Modifier, @DrawableRes iconRes: Int, @StringRes titleRes: Int) {
	Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
		Image(
			painter = painterResource(iconRes),
			contentDescription = null,
			modifier = Modifier.padding(end = dimensionResource(R.dimen.space_small)),
		)
		Text(
			text = stringResource(titleRes),
			color = colorFromAttr(R.attr.kk_textColorPrimary),
			fontSize = dimensionResource(R.dimen.text_body).value.sp,
			fontWeight = FontWeight.Bold,
		)
	}
}

/** The rows one under another with a divider between each two (none after the last). */
@Composable
fun DividedColumn(modifier: Modifier = Modifier, items: List<@Composable () -> Unit>, divider: @Composable () -> Unit) {
	Column(modifier = modifier) {
		items.forEachIndexed { index, item ->
			item()
			if (index < items.lastIndex) {
				divider()
			}
		}
	}
}

/**
 * The default icon of a community (or a user) without an image: the name's initial on a circle
 * whose colour follows the id, as the list rows' letter avatars draw it.
 */
object CommunityIcon {
	@JvmStatic
	@Composable
	fun show(modifier: Modifier = Modifier, id: String, name: String) {
		val trimmed = name.trim()
		val initial = if (trimmed.isEmpty()) " " else trimmed.substring(0, 1).uppercase()
		Box(
			modifier = modifier
					.clip(CircleShape)
					.background(Color(ColorGenerator.MATERIAL.getColor(id))),
			contentAlignment = Alignment.Center,
		) {
			Text(text = initial, color = Color.White, fontWeight = FontWeight.Bold)
		}
	}
}
