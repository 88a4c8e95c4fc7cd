package unnamed

import android.content.Context

/**
 * Stand-in for an outside library's resume hook. Four fragments of the first commit call one
 * obfuscated class with the context at each resume (PhoneNumberFragment names it ResumeHelper,
 * the older twins StringEncoder, ScreenUtils and ScreenSettings); no file names the library or
 * shows what the call does, so this stand-in does nothing.
 */
object ResumeHelper {

    @JvmStatic
    fun onResume(context: Context) {
    }
}
