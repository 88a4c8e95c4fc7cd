/*
 * Composable lambda returning the localized unfollow label for the member menu.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elbelia.android.R

val UnfollowLabel: @Composable () -> String =
    { stringResource(R.string.communitymembership_moreaction_unfollow) }
