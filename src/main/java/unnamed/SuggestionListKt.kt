@file:JvmName("SuggestionListKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A column of tags (the tag suggestion's answered tags), each one a row that [onClick] hears. */
@Composable
fun suggestionList(layouts: List<String>, onClick: (String) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        layouts.forEach { tag ->
            Text(tag, modifier = Modifier.fillMaxWidth().clickable { onClick(tag) }.padding(16.dp, 8.dp))
        }
    }
}
