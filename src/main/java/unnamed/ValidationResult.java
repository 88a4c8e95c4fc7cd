/*
 * Pairs a validity flag with a message, has no setters, and uses value equality over both fields.
 */
package unnamed;

public class ValidationResult {
   private boolean valid;
   private String message;

   public ValidationResult(boolean isValid, String message) {
      this.valid = isValid;
      // A null message becomes the empty string, so equals, hashCode and getMessage never see
      // null.
      this.message = message == null ? "" : message;
   }

   public static boolean isValidResult(ValidationResult result) {
      // A null result counts as invalid.
      return result != null && result.isValid();
   }

   public String getMessage() {
      return this.message;
   }

   public boolean isValid() {
      return this.valid;
   }

   @Override
   public boolean equals(Object obj) {
      if (!(obj instanceof ValidationResult)) {
         return false;
      } else {
         ValidationResult validationResult = (ValidationResult)obj;
         return this.valid == validationResult.valid && this.message.equals(validationResult.message);
      }
   }

   @Override
   public int hashCode() {
      // For valid set to true and an empty message: (527 + 1)*31 + 0 = 16368.
      return (527 + (this.valid ? 1 : 0)) * 31 + this.message.hashCode();
   }

   @Override
   public String toString() {
      String formatted = String.format("ValidationResult: {'%s', '%s'}", Boolean.valueOf(this.valid), this.message);
      return formatted;
   }
}
