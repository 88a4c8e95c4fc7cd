package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds its callbacks only weakly, so a pending permission request does not keep the listeners
 * (and whatever they capture) alive; once a listener is collected, the matching call does nothing.
 */
public final class WeakPermissionCallback implements PermissionCallback {
   public static final WeakPermissionCallback.CallbackFactory factory = new WeakPermissionCallback.CallbackFactory((DefaultConstructorMarker)null);
   private final WeakReference<ClickListenerCallback<Unit>> requestPermission;
   private final WeakReference<ClickListenerCallback<Unit>> cancelCallback;

   public WeakPermissionCallback(@NotNull WeakReference<ClickListenerCallback<Unit>> requestPermission, @Nullable WeakReference<ClickListenerCallback<Unit>> cancelCallback) {
      Intrinsics.checkParameterIsNotNull(requestPermission, "requestPermission");
      this.requestPermission = requestPermission;
      this.cancelCallback = cancelCallback;
   }

   @Override
   public void runRequest() {
      // The referent may already be cleared, in which case the request is silently skipped.
      ClickListenerCallback<Unit> callback = this.requestPermission.get();
      if (callback != null) {
         Unit result = callback.invoke();
      }

   }

   @Override
   public void cancel() {
      // The cancel callback is optional, so both the reference itself and its referent can be
      // null.
      Reference cancelReference = this.cancelCallback;
      if (cancelReference != null) {
         ClickListenerCallback callback = (ClickListenerCallback)cancelReference.get();
         if (callback != null) {
            Unit result = (Unit)callback.invoke();
         }
      }

   }

   public static final class CallbackFactory {
      public CallbackFactory(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final WeakPermissionCallback create(@Nullable ClickListenerCallback<Unit> cancelCallback, @NotNull ClickListenerCallback<Unit> requestPermission) {
         Intrinsics.checkParameterIsNotNull(requestPermission, "requestPermission");
         WeakReference requestReference = new WeakReference<>(requestPermission);
         WeakReference cancelReference = cancelCallback != null ? new WeakReference<>(cancelCallback) : null;
         return new WeakPermissionCallback(requestReference, cancelReference);
      }

      private CallbackFactory() {
      }
   }
}
