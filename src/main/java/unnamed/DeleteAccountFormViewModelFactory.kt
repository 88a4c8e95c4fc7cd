/*
 * Holds the dependencies passed in and gives them to each DeleteAccountFormViewModel it creates.
 */
package unnamed

import androidx.compose.material.SnackbarHostState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elbelia.forum.feature.deleteaccount.form.delete.ReasonItem
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Makes the delete-account form's view model (DeleteAccountFormModule.provideViewModelFactory) from
 * what the module hands it.
 */
class DeleteAccountFormViewModelFactory(
    private val snackbarHostState: SnackbarHostState,
    private val defaultDispatcher: CoroutineDispatcher,
    private val userService: UserRepositoryFacade,
    private val sessionService: SessionService,
    private val analyticsTracker: DeleteAccountPresenter,
    private val reasons: List<ReasonItem>
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always constructs a DeleteAccountFormViewModel, so a request for
     * another type throws ClassCastException where the result is used; each call yields a fresh
     * view model that shares this factory's objects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        DeleteAccountFormViewModel(snackbarHostState, defaultDispatcher, userService, sessionService, analyticsTracker, reasons) as T
}
