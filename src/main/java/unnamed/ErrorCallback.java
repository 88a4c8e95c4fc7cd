/*
 * Single-method callback that receives an int and a nullable String.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public interface ErrorCallback {
    void onError(int i, @Nullable String str);
}
