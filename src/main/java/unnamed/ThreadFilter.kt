package unnamed

/**
 * The status a creator's threads are listed by on the collect coin tabs, sent as the "status" of
 * v1/creators/threads. 1 is the status whose threads show the collect button (coins waiting to be
 * collected); 2 and 3 follow the tabs' order (a guess: no answer of the server is in the tree).
 */
enum class ThreadFilter(private val value: Int) : TransactionKind {
    PENDING(1),
    APPROVED(2),
    REJECTED(3);

    override fun getValue(): Int = value

    companion object {
        fun fromValue(value: Int): ThreadFilter = entries.first { it.value == value }
    }
}
