/*
 * Supplies what the delete-account form screen is built from: a DeleteAccountPresenter, a fixed
 * list of ten reason items, a SnackbarHostState, a view-model factory and the view model. The
 * reason list is published under the qualifier "delete_account_reasons" and taken in under the
 * same qualifier by provideViewModelFactory. That factory also receives the presenter and the
 * snackbar state. provideViewModel then passes the factory to a ViewModelProvider scoped to the
 * activity, which creates or returns the DeleteAccountFormViewModel.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.material.SnackbarHostState;

import com.elbelia.android.R;
import com.elbelia.forum.feature.deleteaccount.form.delete.DeleteAccountFormActivity;
import com.elbelia.forum.feature.deleteaccount.form.delete.ReasonItem;

import java.util.List;

import javax.inject.Named;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DeleteAccountFormModule {
   @NotNull
   public static final DeleteAccountFormModule.Companion Companion = new DeleteAccountFormModule.Companion(null);

   @NotNull
   public final DeleteAccountPresenter provideAnalyticsTracker(@NotNull DeleteAccountFormActivity activity, @NotNull ElbeliaAnalyticsTracker analytics, @NotNull SessionService sessionService) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(analytics, "analytics");
      Intrinsics.checkNotNullParameter(sessionService, "sessionService");
      return new DeleteAccountPresenter(activity, analytics, sessionService);
   }

   @Named("delete_account_reasons")
   @NotNull
   public final List<ReasonItem> provideDeleteReasons(@NotNull DeleteAccountFormActivity context) {
      Intrinsics.checkNotNullParameter(context, "context");
      // The array size of ten must match the ten assignments below. Each item pairs a string
      // resource id with the text resolved from that id in the activity, and every item is given
      // false as its third argument.
      ReasonItem[] items = new ReasonItem[10];
      String chooseReasonLabel = context.getString(R.string.label_choosereason);
      Intrinsics.checkNotNullExpressionValue(chooseReasonLabel, "getString(...)");
      // Item 0 uses label_choosereason rather than a reason string. The reason entries that follow
      // run from reason2 to reason10, so list positions 1 to 9 hold reason2 to reason10.
      items[0] = new ReasonItem(R.string.label_choosereason, chooseReasonLabel, false);
      String reason2 = context.getString(R.string.deleteaccount_form_delete_reason2);
      Intrinsics.checkNotNullExpressionValue(reason2, "getString(...)");
      items[1] = new ReasonItem(R.string.deleteaccount_form_delete_reason2, reason2, false);
      String reason3 = context.getString(R.string.deleteaccount_form_delete_reason3);
      Intrinsics.checkNotNullExpressionValue(reason3, "getString(...)");
      items[2] = new ReasonItem(R.string.deleteaccount_form_delete_reason3, reason3, false);
      String reason4 = context.getString(R.string.deleteaccount_form_delete_reason4);
      Intrinsics.checkNotNullExpressionValue(reason4, "getString(...)");
      items[3] = new ReasonItem(R.string.deleteaccount_form_delete_reason4, reason4, false);
      String reason5 = context.getString(R.string.deleteaccount_form_delete_reason5);
      Intrinsics.checkNotNullExpressionValue(reason5, "getString(...)");
      items[4] = new ReasonItem(R.string.deleteaccount_form_delete_reason5, reason5, false);
      String reason6 = context.getString(R.string.deleteaccount_form_delete_reason6);
      Intrinsics.checkNotNullExpressionValue(reason6, "getString(...)");
      items[5] = new ReasonItem(R.string.deleteaccount_form_delete_reason6, reason6, false);
      String reason7 = context.getString(R.string.deleteaccount_form_delete_reason7);
      Intrinsics.checkNotNullExpressionValue(reason7, "getString(...)");
      items[6] = new ReasonItem(R.string.deleteaccount_form_delete_reason7, reason7, false);
      String reason8 = context.getString(R.string.deleteaccount_form_delete_reason8);
      Intrinsics.checkNotNullExpressionValue(reason8, "getString(...)");
      items[7] = new ReasonItem(R.string.deleteaccount_form_delete_reason8, reason8, false);
      String reason9 = context.getString(R.string.deleteaccount_form_delete_reason9);
      Intrinsics.checkNotNullExpressionValue(reason9, "getString(...)");
      items[8] = new ReasonItem(R.string.deleteaccount_form_delete_reason9, reason9, false);
      String reason10 = context.getString(R.string.deleteaccount_form_delete_reason10);
      Intrinsics.checkNotNullExpressionValue(reason10, "getString(...)");
      items[9] = new ReasonItem(R.string.deleteaccount_form_delete_reason10, reason10, false);
      // listOf over the array yields a List in array order, so each item's list position equals
      // its array index.
      return CollectionsKt.listOf(items);
   }

   @NotNull
   public final SnackbarHostState provideSnackbarHostState() {
      return new SnackbarHostState();
   }

   @NotNull
   public final DeleteAccountFormViewModel provideViewModel(@NotNull DeleteAccountFormActivity activity, @NotNull DeleteAccountFormViewModelFactory factory) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(factory, "factory");
      // ViewModelProvider keyed on the activity returns the DeleteAccountFormViewModel already
      // stored for that activity if one exists. The factory is therefore used only when no
      // instance is stored yet, and later calls get the same view model back.
      return new ViewModelProvider(activity, factory).get(DeleteAccountFormViewModel.class);
   }

   @NotNull
   public final DeleteAccountFormViewModelFactory provideViewModelFactory(@NotNull SnackbarHostState snackbarHostState, @NotNull CoroutineDispatcher defaultDispatcher, @NotNull UserRepositoryFacade userService, @NotNull SessionService sessionService, @NotNull DeleteAccountPresenter analyticsTracker, @Named("delete_account_reasons") @NotNull List<ReasonItem> reasons) {
      Intrinsics.checkNotNullParameter(snackbarHostState, "snackbarHostState");
      Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
      Intrinsics.checkNotNullParameter(userService, "userService");
      Intrinsics.checkNotNullParameter(sessionService, "sessionService");
      Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
      Intrinsics.checkNotNullParameter(reasons, "reasons");
      // Only passes the six dependencies through. The reasons argument is matched by its @Named
      // qualifier to the list from provideDeleteReasons.
      return new DeleteAccountFormViewModelFactory(snackbarHostState, defaultDispatcher, userService, sessionService, analyticsTracker, reasons);
   }

   /**
    * An empty companion holder. The DefaultConstructorMarker overload just delegates to the
    * private constructor so the static Companion field can be built.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
