package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.elbelia.android.R
import com.elbelia.forum.model.Category

/*
 * The community index's rows and its letter column (CommunityIndexWithScroller): a tap on the
 * column reports the tapped height; a drag reports each height with the drag's step and, when the
 * finger lifts, the last height as a tap, so the list lands on that letter.
 */

@Composable
fun AlphabetScroller(
    modifier: Modifier,
    categories: List<Category>,
    alphabetList: List<String>,
    currentLetter: String,
    sectionHeight: Dp,
    onAlphabetTap: (Float?) -> Unit,
    onAlphabetDrag: (Float?, Float) -> Unit
) {
    Column(
        modifier = modifier
            // Keyed on the list so the gestures call the callbacks built for the current categories.
            .pointerInput(categories, alphabetList) {
                detectTapGestures(onTap = { onAlphabetTap(it.y) })
            }
            .pointerInput(categories, alphabetList) {
                var lastHeight: Float? = null
                detectVerticalDragGestures(
                    onDragStart = {
                        lastHeight = it.y
                        onAlphabetDrag(it.y, 0f)
                    },
                    onDragEnd = { onAlphabetTap(lastHeight) },
                    onDragCancel = { onAlphabetTap(lastHeight) }
                ) { change, dragAmount ->
                    lastHeight = change.position.y
                    onAlphabetDrag(change.position.y, dragAmount)
                }
            },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        alphabetList.forEach { letter ->
            Text(
                text = letter,
                modifier = Modifier.height(sectionHeight),
                color = colorResource(R.color.text_color),
                fontWeight = if (letter == currentLetter) FontWeight.Bold else FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * One community of the index; the first community of each letter (selected) shows that letter
 * before its name.
 */
@Composable
fun CommunityItemContent(category: Category, selected: Boolean, onClick: (Category) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(category) }
            .padding(vertical = dimensionResource(R.dimen.spacing)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = if (selected) category.name.firstLetterOf() else "",
            modifier = Modifier.width(sectionHeight),
            fontWeight = FontWeight.Bold
        )
        Column {
            Text(text = category.name, color = colorResource(R.color.text_color), fontWeight = FontWeight.Medium)
            category.description?.let { Text(text = it, maxLines = 2) }
        }
    }
}
