package unnamed

/**
 * Outcome of an action on one list item (the live chat notification toggle of a joined
 * community): the item with the state it was set to, or the failure with its message.
 */
sealed class ItemActionState<out T> {
    data class Success<T>(val value: T, val enabled: Boolean) : ItemActionState<T>()

    data class Error(val exception: Throwable, val message: String) : ItemActionState<Nothing>()
}
