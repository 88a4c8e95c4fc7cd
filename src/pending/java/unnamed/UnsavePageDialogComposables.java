/*
 * Builds the four content slots of the unsaved-page dialog: the confirm label, the cancel label,
 * the delete-confirmation label and the warning message. The static block wraps each singleton
 * lambda in a ComposableLambda under an integer key and stores it in a public static field. The
 * getters on INSTANCE read those fields, so every caller gets the object made during class
 * loading.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the four dialog content lambdas, each created once in the static block and reused across
 * compositions.
 */
public final class UnsavePageDialogComposables {
   @NotNull
   public static final UnsavePageDialogComposables INSTANCE = new UnsavePageDialogComposables();
   /**
    * Takes a RowScope receiver as its first argument, so it fits a row-scoped slot such as a
    * button's content.
    */
   @NotNull
   public static Function3<RowScope, Composer, Integer, Unit> sureButtonContent;
   @NotNull
   public static Function3<RowScope, Composer, Integer, Unit> cancelButtonContent;
   /**
    * Takes only the composer and the change mask, with no receiver scope.
    */
   @NotNull
   public static Function2<Composer, Integer, Unit> deleteConfirmationContent;
   @NotNull
   public static Function2<Composer, Integer, Unit> unsavePageMessageContent;

   static {
      // Each integer key must match the one passed to traceEventStart in the lambda's body. The
      // false flag marks the lambda as not tracking captured state.
      ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(735167981, false, SureButtonComposable.INSTANCE);
      // The cast must match the lambda's arity: button content takes three arguments, and the two
      // text contents take two.
      sureButtonContent = (Function3)lambda;
      lambda = ComposableLambdaKt.composableLambdaInstance(1402549871, false, UnsavePageCancelButtonComposable.INSTANCE);
      cancelButtonContent = (Function3)lambda;
      lambda = ComposableLambdaKt.composableLambdaInstance(836150259, false, DeleteConfirmationComposable.INSTANCE);
      deleteConfirmationContent = (Function2)lambda;
      lambda = ComposableLambdaKt.composableLambdaInstance(-977642444, false, UnsavePageMessageComposable.INSTANCE);
      unsavePageMessageContent = (Function2)lambda;
   }

   /**
    * Returning the same object on each recomposition gives Compose a stable lambda identity, which
    * lets it skip the slot when nothing changed.
    */
   @NotNull
   public final Function3<RowScope, Composer, Integer, Unit> getSureButtonContent() {
      return sureButtonContent;
   }

   @NotNull
   public final Function3<RowScope, Composer, Integer, Unit> getCancelButtonContent() {
      return cancelButtonContent;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getDeleteConfirmationContent() {
      return deleteConfirmationContent;
   }

   @NotNull
   public final Function2<Composer, Integer, Unit> getUnsavePageMessageContent() {
      return unsavePageMessageContent;
   }
}
