/*
 * A Compose screen driven by AvatarBorderViewModel. It reads the view model's borders and
 * selectedBorder state values, so the screen recomposes when either changes. A row click calls
 * selectBorder, and the save button calls setAvatar.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elbelia.android.R

/**
 * The avatar-border form: the user's borders to pick from (the picked one highlighted) and a save
 * button that sets the picked border on the avatar.
 */
@Composable
fun avatarBorderForm(viewModel: AvatarBorderViewModel) {
    // This is read once per composition. Each row compares its id with it, so the highlight
    // follows a matching id, not the same object.
    val selected = viewModel.selectedBorder.value
    Column(modifier = Modifier.fillMaxSize()) {
        // With weight(1f) the list takes the height left over and scrolls, which keeps the button
        // pinned below it.
        LazyColumn(modifier = Modifier.weight(1f)) {
            items(viewModel.borders.value) { border ->
                val rowModifier = Modifier.fillMaxWidth()
                    .clickable { viewModel.selectBorder(border) }
                    .let { if (border.id == selected?.id) it.background(MaterialTheme.colors.primary.copy(alpha = 0.12f)) else it }
                    .padding(16.dp)
                // The tint is applied before the padding in rowModifier, so it fills the whole
                // padded row, and a click anywhere on the row picks that border.
                Row(modifier = rowModifier, verticalAlignment = Alignment.CenterVertically) {
                    NetworkImage(Modifier.size(48.dp), border.imageUrl, ContentScale.Crop)
                    // The name comes from Java and may be null, in which case the row shows empty
                    // text.
                    Text(text = border.name.orEmpty(), modifier = Modifier.padding(start = 16.dp))
                }
            }
        }
        // Disabled while nothing is picked. setAvatar also returns early on a null selection.
        Button(
            onClick = { viewModel.setAvatar() },
            enabled = selected != null,
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        ) {
            Text(text = stringResource(R.string.label_save))
        }
    }
}
