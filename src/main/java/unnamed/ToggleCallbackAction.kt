/*
 * Each call passes the Boolean fixed at construction to onToggle.
 */
package unnamed

internal class ToggleCallbackAction(
    private val onToggle: (Boolean) -> Unit,
    private val enabled: Boolean
) : () -> Unit {
    override fun invoke() = onToggle(enabled)
}
