package unnamed

import android.content.Context
import com.elbelia.android.R

/**
 * The languages that the drawer's spinner offers: R.array.supported_language holds their names and
 * R.array.supported_language_code, in the same order, the code that the API is sent.
 */
object LanguageUtils {

    @JvmStatic
    fun languageCode(context: Context, language: String): String {
        val index = context.resources.getStringArray(R.array.supported_language).indexOf(language)
        return context.resources.getStringArray(R.array.supported_language_code)[index]
    }
}
