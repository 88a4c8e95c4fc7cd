package unnamed

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.elbelia.android.R

/** A community's join button, shown until the user has joined (LayoutPopularCommunitiesKt; no file holds it). */
@Composable
fun JoinButton(modifier: Modifier = Modifier, text: String? = null, isJoined: Boolean, onClick: () -> Unit) {
    if (!isJoined) {
        TextButton(onClick = onClick, modifier = modifier) { Text(text ?: stringResource(R.string.community_join)) }
    }
}
