package unnamed

/**
 * How the user left a showcase step, sent back in the step's result under "action-type": EXIT
 * means they closed the whole showcase, not just the step.
 */
enum class ActionType {
    EXIT
}
