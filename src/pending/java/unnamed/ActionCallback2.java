/*
 * Callback with two outcomes: onDismiss without data, or onResult carrying a ResultData.
 */
package unnamed;

public interface ActionCallback2 {
   void onDismiss();

   void onResult(ResultData result);
}
