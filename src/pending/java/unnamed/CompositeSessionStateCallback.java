/*
 * Fans out capture session state events. The outer class keeps a list of session state callbacks
 * and calls each one in list order for every event. The nested adapter turns the same events into
 * calls on a platform CameraCaptureSession.StateCallback, unwrapping the session through its
 * compat wrapper to the framework session. Together they let several listeners, platform ones
 * included through the adapter, share one callback slot.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class CompositeSessionStateCallback extends SynchronizedCaptureSession.StateCallback {
   /**
    * Filled by copying at construction, so later changes to the list that was passed in don't
    * affect which callbacks run.
    */
   private final List<SynchronizedCaptureSession.StateCallback> callbacks = new ArrayList<>();

   CompositeSessionStateCallback(List<SynchronizedCaptureSession.StateCallback> callbacks) {
      this.callbacks.addAll(callbacks);
   }

   static SynchronizedCaptureSession.StateCallback of(SynchronizedCaptureSession.StateCallback... cameraCaptureSessionStateCallback) {
      // Arrays.asList is a fixed-size view over the varargs array; the constructor copies it, so
      // the array is not referenced afterwards.
      return new CompositeSessionStateCallback(Arrays.asList(cameraCaptureSessionStateCallback));
   }

   @Override
   public void onActive(SynchronizedCaptureSession session) {
      // Callbacks run in insertion order; an exception from one stops the remaining callbacks for
      // that event.
      for(SynchronizedCaptureSession.StateCallback callback : this.callbacks) {
         callback.onActive(session);
      }
   }

   @Override
   public void onCaptureQueueEmpty(SynchronizedCaptureSession session) {
      for(SynchronizedCaptureSession.StateCallback callback : this.callbacks) {
         callback.onCaptureQueueEmpty(session);
      }
   }

   @Override
   public void onClosed(SynchronizedCaptureSession session) {
      for(SynchronizedCaptureSession.StateCallback callback : this.callbacks) {
         callback.onClosed(session);
      }
   }

   @Override
   public void onConfigureFailed(SynchronizedCaptureSession session) {
      for(SynchronizedCaptureSession.StateCallback callback : this.callbacks) {
         callback.onConfigureFailed(session);
      }
   }

   @Override
   public void onConfigured(SynchronizedCaptureSession session) {
      for(SynchronizedCaptureSession.StateCallback callback : this.callbacks) {
         callback.onConfigured(session);
      }
   }

   @Override
   public void onReady(SynchronizedCaptureSession session) {
      for(SynchronizedCaptureSession.StateCallback callback : this.callbacks) {
         callback.onReady(session);
      }
   }

   @Override
   void onSessionFinished(SynchronizedCaptureSession session) {
      for(SynchronizedCaptureSession.StateCallback callback : this.callbacks) {
         callback.onSessionFinished(session);
      }
   }

   @Override
   public void onSurfacePrepared(SynchronizedCaptureSession session, Surface surface) {
      for(SynchronizedCaptureSession.StateCallback callback : this.callbacks) {
         callback.onSurfacePrepared(session, surface);
      }
   }

   // Forwards session events to a framework CameraCaptureSession.StateCallback
   static class StateCallbackAdapter extends SynchronizedCaptureSession.StateCallback {
      /**
       * Receives each event except onSessionFinished, always with the framework session obtained
       * from the compat session.
       */
      private final CameraCaptureSession.StateCallback callback;

      StateCallbackAdapter(CameraCaptureSession.StateCallback sessionCaptureCallback) {
         this.callback = sessionCaptureCallback;
      }

      StateCallbackAdapter(List<CameraCaptureSession.StateCallback> sessionCaptureCallbacks) {
         // Merges the platform callbacks into one through
         // SessionStateCallbacks.createComboCallback, then wraps that single callback.
         this(SessionStateCallbacks.createComboCallback(sessionCaptureCallbacks));
      }

      @Override
      public void onActive(SynchronizedCaptureSession session) {
         this.callback.onActive(session.toCameraCaptureSessionCompat().toCameraCaptureSession());
      }

      @Override
      public void onCaptureQueueEmpty(SynchronizedCaptureSession session) {
         // Goes through CameraCompat.notifyCaptureQueueEmpty rather than calling the callback
         // directly, as onSurfacePrepared does with SurfacePreparedCompat.
         CameraCompat.notifyCaptureQueueEmpty(this.callback, session.toCameraCaptureSessionCompat().toCameraCaptureSession());
      }

      @Override
      public void onClosed(SynchronizedCaptureSession session) {
         this.callback.onClosed(session.toCameraCaptureSessionCompat().toCameraCaptureSession());
      }

      @Override
      public void onConfigureFailed(SynchronizedCaptureSession session) {
         this.callback.onConfigureFailed(session.toCameraCaptureSessionCompat().toCameraCaptureSession());
      }

      @Override
      public void onConfigured(SynchronizedCaptureSession session) {
         this.callback.onConfigured(session.toCameraCaptureSessionCompat().toCameraCaptureSession());
      }

      @Override
      public void onReady(SynchronizedCaptureSession session) {
         this.callback.onReady(session.toCameraCaptureSessionCompat().toCameraCaptureSession());
      }

      /**
       * Left empty because the platform StateCallback has no session-finished event to forward to.
       */
      @Override
      void onSessionFinished(SynchronizedCaptureSession session) {
      }

      @Override
      public void onSurfacePrepared(SynchronizedCaptureSession session, Surface surface) {
         SurfacePreparedCompat.notifySurfacePrepared(this.callback, session.toCameraCaptureSessionCompat().toCameraCaptureSession(), surface);
      }
   }
}
