/*
 * Stateless singleton function that reduces a UserEvent to its eligibility flag for
 * CloudEventDataStore.checkEligibility.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class EligibilityMapper extends Lambda<Boolean> implements Function1<UserEvent, Boolean> {
   public static final EligibilityMapper INSTANCE = new EligibilityMapper();

   EligibilityMapper() {
      // Arity 1 tells Kotlin's Lambda base that invoke takes one argument.
      super(1);
   }

   @Override
   public final Boolean invoke(@NotNull UserEvent it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.isEligible();
   }
}
