@file:JvmName("GeneratedAvatarKt")

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext

/**
 * The avatar drawn from a user's id and name when images are off (CommunityDetailContainerKt's
 * ProfilePicture; written from that caller): the app's generated avatar drawable
 * (UserUtilsKt.createAvatarDrawable, the name's initial on a circle coloured by the id), as the
 * user lists draw it.
 */
@Composable
fun GeneratedAvatar(modifier: Modifier = Modifier, userId: String?, displayName: String?) {
    val context = LocalContext.current
    val drawable = remember(userId, displayName) {
        UserUtilsKt.createAvatarDrawable(context, displayName.orEmpty(), displayName.orEmpty(), userId.orEmpty())
    }
    Canvas(modifier) {
        drawIntoCanvas { canvas ->
            drawable.setBounds(0, 0, size.width.toInt(), size.height.toInt())
            drawable.draw(canvas.nativeCanvas)
        }
    }
}
