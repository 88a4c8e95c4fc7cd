/*
 * Provides the view model for a bank account destination list: provideFactory builds a factory
 * from a scheduler composer and a bank account service, and provideDestinationViewModel gives that
 * factory to a ViewModelProvider scoped to the fragment.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import com.elbelia.forum.feature.bankaccount.destinationlist.DestinationListFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class BankAccountDestinationModule {
    @NotNull
    public final BankAccountDestinationViewModel provideDestinationViewModel(@NotNull DestinationListFragment fragment, @NotNull BankAccountDestinationViewModelFactory factory) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(factory, "factory");
        // For the same fragment, later calls return the instance already in its ViewModelStore, so
        // the factory only runs the first time.
        return new ViewModelProvider(fragment, factory).get(BankAccountDestinationViewModel.class);
    }

    @NotNull
    public final BankAccountDestinationViewModelFactory provideFactory(@NotNull ObservableTransformerProvider schedulerComposer, @NotNull BankAccountService bankAccountService) {
        Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter(bankAccountService, "bankAccountService");
        return new BankAccountDestinationViewModelFactory(schedulerComposer, bankAccountService);
    }
}
