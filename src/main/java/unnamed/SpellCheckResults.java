/*
 * Immutable holder for a list of spell-check suggestions, an optional selected entry and a long
 * total, with value-based equality, hashing and text form.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SpellCheckResults {

   @NotNull
   private final List<String> results;

   @Nullable
   private final String selectedSpellCheck;

   private final long totalData;

   /**
    * results must be non-null, which Kotlin Intrinsics checks; the selection may be null. The list
    * is stored as given, so later changes made through the caller's reference show up in
    * getResults.
    */
   public SpellCheckResults(@NotNull List<String> results, @Nullable String selectedSpellCheck, long totalData) {
      Intrinsics.checkNotNullParameter(results, "results");
      this.results = results;
      this.selectedSpellCheck = selectedSpellCheck;
      this.totalData = totalData;
   }

   @NotNull
   public final List<String> getResults() {
      return this.results;
   }

   @Nullable
   public final String getSelectedSpellCheck() {
      return this.selectedSpellCheck;
   }

   public final long getTotalData() {
      return this.totalData;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof SpellCheckResults)) {
         return false;
      }
      SpellCheckResults spellCheckResults = (SpellCheckResults) other;
      // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals.
      if (!Intrinsics.areEqual(this.results, spellCheckResults.results)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.selectedSpellCheck, spellCheckResults.selectedSpellCheck)) {
         return false;
      }
      return this.totalData == spellCheckResults.totalData;
   }

   @Override
   public int hashCode() {
      // A null selection adds 0. For example, an empty list (hash 1), a null selection and a total
      // of 0 give (1 * 31 + 0) * 31 + 0 = 961.
      int hashCode = this.results.hashCode() * 31;
      String str = this.selectedSpellCheck;
      return ((hashCode + (str == null ? 0 : str.hashCode())) * 31) + Long.hashCode(this.totalData);
   }

   @Override
   @NotNull
   public String toString() {
      // The text is labelled SpellCheckResultsVM, not with the class name.
      return "SpellCheckResultsVM(results=" + this.results + ", selectedSpellCheck=" + this.selectedSpellCheck + ", totalData=" + this.totalData + ")";
   }
}
