package unnamed

/**
 * A thread's "visible" state as the thread answer sends it: 0 waits for moderation, 1 is shown,
 * 2 is deleted.
 */
enum class ThreadVisibility(val value : Int) {

	MODERATED(0),
	VISIBLE(1),
	DELETED(2);

	companion object {

		/**
		 * Any other number gives null.
		 */
		fun fromValue(value : Int) : ThreadVisibility? = entries.firstOrNull { it.value == value }
	}
}
