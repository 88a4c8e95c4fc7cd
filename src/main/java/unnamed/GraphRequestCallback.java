/*
 * A callback that receives a Facebook GraphRequest, which may be null.
 */
package unnamed;

import com.facebook.GraphRequest;

import org.jetbrains.annotations.Nullable;

public interface GraphRequestCallback {
    void onRequest(@Nullable GraphRequest request);
}
