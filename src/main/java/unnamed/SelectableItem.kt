package unnamed

/**
 * An item of a filter list with whether it is selected.
 */
class SelectableItem<T>(val item: T, val isSelected: Boolean)
