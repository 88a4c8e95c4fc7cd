/*
 * MediaErrorResult subtype carrying one integer code; its superclass receives null.
 */
package unnamed;

public final class CodeResult extends MediaErrorResult {
   private final int code;

   public CodeResult(int code) {
      super(null);
      this.code = code;
   }

   public final int getCode() {
      return this.code;
   }
}
