package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import com.elbelia.forum.model.Category

/** A community's row: its name and description, a tap opens it, then the trailing content (no file holds it). */
@Composable
fun CommunityItem(
    modifier: Modifier = Modifier,
    isCommerce: Boolean,
    category: Category,
    onClick: () -> Unit,
    trailing: @Composable () -> Unit
) {
    Row(modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(category.name, fontWeight = FontWeight.Bold)
            category.description?.let { Text(it, maxLines = 1) }
        }
        trailing()
    }
}
