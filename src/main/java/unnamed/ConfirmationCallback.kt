package unnamed

/**
 * The answer to a confirmation dialog that a presenter asked its view to show.
 */
interface ConfirmationCallback {
    fun onConfirm()

    fun onCancel()
}
