/*
 * Each call ends generation through the view model's finishGeneration.
 */
package unnamed

internal class DismissAction(
    private val viewModel: GenerateContentViewModel
) : () -> Unit {
    override fun invoke() = viewModel.finishGeneration()
}
