/*
 * Wraps permission request and cancel callbacks in weak references so this object does not keep
 * them alive. Once a callback has been garbage collected, the method that would run it does
 * nothing. Callers must therefore keep their own strong reference to each lambda for as long as it
 * must stay runnable. The nested factory builds the references from plain functions, and the
 * cancel callback is optional throughout.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WeakPermissionCallback implements PermissionCallback {
   /**
    * A single shared factory instance, reached as WeakPermissionCallback.factory.
    */
   public static final WeakPermissionCallback.CallbackFactory factory = new WeakPermissionCallback.CallbackFactory((DefaultConstructorMarker)null);
   private final WeakReference<Function0<Unit>> requestPermission;
   private final WeakReference<Function0<Unit>> cancelCallback;

   public WeakPermissionCallback(@NotNull WeakReference<Function0<Unit>> requestPermission, @Nullable WeakReference<Function0<Unit>> cancelCallback) {
      Intrinsics.checkParameterIsNotNull(requestPermission, "requestPermission");
      this.requestPermission = requestPermission;
      this.cancelCallback = cancelCallback;
   }

   @Override
   public void runRequest() {
      // get() returns null once the referent has been collected, and the request is then skipped
      // without notice.
      Function0<Unit> callback = this.requestPermission.get();
      if (callback != null) {
         Unit result = callback.invoke();
      }

   }

   @Override
   public void cancel() {
      // A null reference means no cancel callback was given, which is separate from a callback
      // that was given and later collected.
      Reference cancelReference = this.cancelCallback;
      if (cancelReference != null) {
         Function0 callback = (Function0)cancelReference.get();
         if (callback != null) {
            Unit result = (Unit)callback.invoke();
         }
      }

   }

   public static final class CallbackFactory {
      /**
       * The marker argument is ignored and only null is passed in this file; construction goes on
       * to the private constructor.
       */
      public CallbackFactory(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final WeakPermissionCallback create(@Nullable Function0<Unit> cancelCallback, @NotNull Function0<Unit> requestPermission) {
         Intrinsics.checkParameterIsNotNull(requestPermission, "requestPermission");
         WeakReference requestReference = new WeakReference<>(requestPermission);
         // A null cancel callback gives a null reference rather than a WeakReference to null, so
         // cancel() takes its first null check.
         WeakReference cancelReference = cancelCallback != null ? new WeakReference<>(cancelCallback) : null;
         return new WeakPermissionCallback(requestReference, cancelReference);
      }

      private CallbackFactory() {
      }
   }
}
