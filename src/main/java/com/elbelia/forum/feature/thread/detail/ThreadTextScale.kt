package com.elbelia.forum.feature.thread.detail

import android.content.Context
import com.elbelia.android.R

/**
 * The thread page's text scale, stored as a percentage factor in SessionStorage (getScale, 1.0 by
 * default). The zoom controls move it in steps of 0.25 between EXTRA_SMALL and EXTRA_LARGE.
 */
enum class ThreadTextScale(val percentage: Float) {
    EXTRA_SMALL(0.5f),
    SMALL(0.75f),
    MEDIUM(1.0f),
    LARGE(1.25f),
    EXTRA_LARGE(1.5f);

    /** The step's name under the percentage (FontSizeDialogFragment, the commerce thread's adjuster). */
    fun getLabel(context: Context): String = context.getString(
        when (this) {
            EXTRA_SMALL -> R.string.font_size_extra_small
            SMALL -> R.string.font_size_small
            MEDIUM -> R.string.font_size_medium
            LARGE -> R.string.font_size_large
            EXTRA_LARGE -> R.string.font_size_extra_large
        }
    )

    companion object {
        /** A factor that matches no step falls back to MEDIUM, the stored default. */
        fun fromPercentage(percentage: Float): ThreadTextScale =
            entries.firstOrNull { it.percentage == percentage } ?: MEDIUM
    }
}
