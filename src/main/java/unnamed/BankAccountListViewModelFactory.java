/*
 * Creates BankAccountListViewModel instances for the AndroidX ViewModelProvider, handing each one
 * the scheduler composer and bank account service given to this factory's constructor. The
 * class-only create builds the model, and the extras-taking create defers to the Factory interface
 * default.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * ViewModel factory that can build only BankAccountListViewModel.
 */
public final class BankAccountListViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;
    @NotNull
    private final BankAccountService bankAccountService;

    /**
     * Both dependencies are checked for null before they are stored, so a factory can never hold a
     * null one.
     */
    public BankAccountListViewModelFactory(
        @NotNull ObservableTransformerProvider schedulerComposer,
        @NotNull BankAccountService bankAccountService
    ) {
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(bankAccountService, "bankAccountService");
        this.schedulerComposer = schedulerComposer;
        this.bankAccountService = bankAccountService;
    }

    @Override
    @NotNull
    public <T extends androidx.lifecycle.ViewModel> T create(@NotNull Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Any class that BankAccountListViewModel can be assigned to, supertypes included, gets a
        // BankAccountListViewModel.
        if (modelClass.isAssignableFrom(BankAccountListViewModel.class)) {
            Object object = new BankAccountListViewModel(this.schedulerComposer, this.bankAccountService);
            // The unchecked cast holds only because the assignability test above passed.
            return (T) object;
        }
        // Any unrelated class ends here; for example, a subclass of BankAccountListViewModel is
        // rejected, since the model cannot be assigned to it.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public androidx.lifecycle.ViewModel create(Class modelClass, CreationExtras extras) {
        // The extras-taking variant passes to the Factory default with this factory.
        return androidx.lifecycle.ViewModelProvider.Factory.super.create(modelClass, extras);
    }
}
