package unnamed

import androidx.annotation.DrawableRes

/**
 * One numbered step of the collect coin guide: its number ("1" to "5"), its picture and its text.
 */
data class CollectCoinInfoItem(val number: String, @DrawableRes val icon: Int, val description: String)
