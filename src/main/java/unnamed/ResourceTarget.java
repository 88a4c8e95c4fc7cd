/*
 * Receives a nullable drawable when loading starts, then the loaded resource once it is ready.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.Nullable;

public interface ResourceTarget<T> {
    void onLoadStarted(@Nullable Drawable drawable);

    void onResourceReady(T resource);
}
