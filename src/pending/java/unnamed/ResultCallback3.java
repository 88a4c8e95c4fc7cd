/*
 * Single-method callback that receives a non-null OperationResult.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ResultCallback3 {
    void onResult(@NotNull OperationResult operationResult);
}
