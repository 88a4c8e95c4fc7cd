/*
 * Declares three operations; one takes capture configs and returns a ListenableFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

public interface tm5 {

    ListenableFuture<Void> a(List<androidx.camera.core.impl.g> captureConfigs);

    void b();

    void c();

}
