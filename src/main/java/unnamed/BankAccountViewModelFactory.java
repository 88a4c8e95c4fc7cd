/*
 * Creates a BankAccountViewModel for the AndroidX ViewModelProvider from three services and five
 * optional account details fixed at construction. Every create call passes the same stored values,
 * so all models from one factory start from identical account data. The extras-taking create
 * defers to the Factory interface default.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import com.elbelia.forum.model.Bank;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class BankAccountViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
   @NotNull
   private final ObservableTransformerProvider schedulerComposer;
   @NotNull
   private final BankAccountService bankAccountService;
   @NotNull
   private final SessionService sessionService;
   @Nullable
   private final String accountNumber;
   @Nullable
   private final Bank bank;
   @Nullable
   private final String accountName;
   @Nullable
   private final String accountId;
   @Nullable
   private final String reference;

   /**
    * Only the three services are null-checked; account number, bank, account name, account id and
    * reference may each be null and are forwarded as they are.
    */
   public BankAccountViewModelFactory(@NotNull ObservableTransformerProvider schedulerComposer, @NotNull BankAccountService bankAccountService, @NotNull SessionService sessionService, @Nullable String accountNumber, @Nullable Bank bank, @Nullable String accountName, @Nullable String accountId, @Nullable String reference) {
      Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
      Intrinsics.checkNotNullParameter(bankAccountService, "bankAccountService");
      Intrinsics.checkNotNullParameter(sessionService, "sessionService");
      this.schedulerComposer = schedulerComposer;
      this.bankAccountService = bankAccountService;
      this.sessionService = sessionService;
      this.accountNumber = accountNumber;
      this.bank = bank;
      this.accountName = accountName;
      this.accountId = accountId;
      this.reference = reference;
   }

   @Override
   @NotNull
   public <T extends androidx.lifecycle.ViewModel> T create(@NotNull Class<T> modelClass) {
      Intrinsics.checkNotNullParameter(modelClass, "modelClass");
      // isAssignableFrom lets a request for BankAccountViewModel or any of its supertypes, such as
      // ViewModel itself, receive a BankAccountViewModel; any other class throws below.
      if(modelClass.isAssignableFrom(BankAccountViewModel.class)) {
         // Arguments are positional, so the order of these eight values must match
         // BankAccountViewModel's constructor, since four of them share the type String.
         return (T) new BankAccountViewModel(this.schedulerComposer, this.bankAccountService, this.sessionService, this.accountNumber, this.bank, this.accountName, this.accountId, this.reference);
      } else {
         throw new IllegalArgumentException("Unknown ViewModel class");
      }
   }

   @Override
   public androidx.lifecycle.ViewModel create(Class modelClass, CreationExtras extras) {
      return androidx.lifecycle.ViewModelProvider.Factory.super.create(modelClass, extras);
   }
}
