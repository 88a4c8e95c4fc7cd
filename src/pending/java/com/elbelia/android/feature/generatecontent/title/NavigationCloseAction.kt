package com.elbelia.android.feature.generatecontent.title

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import unnamed.closeFlag

/**
 * Close action whose callback receives the flag read during composition.
 */
internal class NavigationCloseAction(private val onAction: (Boolean) -> Unit) {

    @Composable
    fun RowScope.renderNavigationIcon() {
        // The flag is read during composition and handed to the callback on click
        val flag = closeFlag()
        // Clicks report the flag captured at the last composition, not a fresh read.
        IconButton(onClick = { onAction(flag) }, content = getHelpIconComposable())
    }
}
