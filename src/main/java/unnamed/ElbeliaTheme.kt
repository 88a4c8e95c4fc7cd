package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/*
 * The app's Compose theme, in Kotlin: ElbeliaThemeKt.java (src/pending) is its decompiled form, and a
 * Kotlin caller can call a composable only when it is declared in Kotlin. This file compiles to the same
 * unnamed.ElbeliaThemeKt.ElbeliaTheme(boolean, Function2, Composer, int, int) that the Java callers name.
 */
private val darkColorPalette = darkColors(primary = Color(0xFF202020), secondary = Color(0xFF57ACD9), onPrimary = Color.White)

private val lightColorPalette = lightColors(
    primary = Color(0xFF0082C6), secondary = Color(0xFF0082C6), background = Color.White, surface = Color.White,
    onPrimary = Color(0xFF202020))

/** darkTheme, when not given, follows the system setting. */
@Composable
fun ElbeliaTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    MaterialTheme(
        colors = if (darkTheme) darkColorPalette else lightColorPalette,
        typography = MaterialTheme.typography,
        shapes = MaterialTheme.shapes,
        content = content)
}
