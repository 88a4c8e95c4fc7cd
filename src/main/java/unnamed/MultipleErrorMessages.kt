@file:JvmName("MultipleErrorMessages")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The errors of a private message sent to several recipients: each recipient's username with the
 * error that its copy got (the two lists are paired by index).
 */
@Composable
fun show(modifier: Modifier = Modifier, messages: List<String>, usernames: List<String>) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        messages.zip(usernames).forEach { (message, username) ->
            Text(
                text = "$username: $message",
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
