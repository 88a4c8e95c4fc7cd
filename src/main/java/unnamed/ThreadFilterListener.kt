package unnamed

/** The thread list's filter chips: [position] is the chip that was picked. */
interface ThreadFilterListener {
    fun onFilterSelected(position: Int)
}
