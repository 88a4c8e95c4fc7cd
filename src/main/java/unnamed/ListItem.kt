package unnamed

/**
 * Rows of the wallet list: the balance summary on top, one row per wallet transaction, then a
 * loading row while a page is requested or the footer once paging has ended.
 */
sealed class ListItem {

    data class SummaryItem(val summary: ThreadSummary) : ListItem()

    data class WalletItem(val transaction: WalletTransaction) : ListItem()

    object LoadingItem : ListItem()

    object FooterItem : ListItem()
}
