/*
 * Builds a letter index for categories: getIndexLetters gives sorted, distinct uppercase first
 * letters plus a trailing "#" for names that start with a non-letter, getLetterPositions maps each
 * of those to the list index of its first category, and letterForOffset maps an offset back to a
 * letter.
 */
package unnamed

import com.elbelia.forum.model.Category
import java.util.LinkedHashMap
import androidx.compose.ui.unit.dp

val sectionHeight = 20.dp
fun letterForOffset(offset: Float, alphabetList: List<String>, itemHeight: Float): String {
    // Truncates toward zero and then clamps, so offset 45 with itemHeight 20 gives index 2, and
    // offset -30 gives -1, which is clamped to 0.
    var index = (offset / itemHeight).toInt()
    when {
        index > alphabetList.lastIndex -> {
            index = alphabetList.lastIndex
        }
        index < 0 -> {
            index = 0
        }
    }

    return alphabetList[index]
}
fun List<Category>.getIndexLetters(): List<String> {
    var hasSpecialCharacter = false
    val letters = flatMap { item ->
        item.name.first().let {
            if (it.isLetter()) {
                listOf(it.toString().uppercase())
            } else {
                hasSpecialCharacter = true
                listOf()
            }
        }
    }.toSortedSet().toMutableList()

    if (hasSpecialCharacter) {
        letters += "#"
    }

    return letters
}

fun String.firstLetterOf(): String =
    if (first().isLetter()) {
        first().toString().uppercase()
    } else {
        "#"
    }

// Position of the first category for each index letter; names not starting with a letter share "#".
fun List<Category>.getLetterPositions(): Map<String, Int> {
    val result = LinkedHashMap<String, Int>()

    forEachIndexed { index, item ->
        item.name.first().let {
            if (it.isLetter()) {
                val firstLetter = it.toString().uppercase()
                if (!result.containsKey(firstLetter)) {
                    result[firstLetter] = index
                    // Skips the "#" check, which only names starting with a non-letter can pass.
                    return@forEachIndexed
                }
            }

            if (!it.isLetter() && !result.containsKey("#")) {
                result["#"] = index
            }
        }
    }

    return result
}
