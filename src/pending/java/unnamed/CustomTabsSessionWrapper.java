/*
 * Wraps one Custom Tabs session: a service binding, the client callback whose binder stands for
 * the session, the browser's component name and an optional PendingIntent session id. Each public
 * call copies the caller's extras into a new Bundle, adds the session id when there is one, and
 * forwards to the service. A RemoteException is turned into a failure return value, so none of
 * these calls throws it.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

public final class CustomTabsSessionWrapper {
   /**
    * Serializes postMessage calls through this wrapper so they reach the service one at a time.
    */
   private final Object lock = new Object();
   private final CustomTabsService service;
   private final CustomTabsCallback callback;
   private final ComponentName componentName;
   private final PendingIntent sessionId;

   CustomTabsSessionWrapper(CustomTabsService service, CustomTabsCallback callback, ComponentName componentName, PendingIntent sessionId) {
      this.service = service;
      this.callback = callback;
      this.componentName = componentName;
      this.sessionId = sessionId;
   }

   private void addSessionId(Bundle bundle) {
      if (this.sessionId != null) {
         bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", this.sessionId);
      }
   }

   private Bundle copyWithSessionId(Bundle bundle) {
      // The caller's bundle is never modified; a null bundle yields one holding only the session
      // id, or an empty bundle when sessionId is null.
      Bundle copy = new Bundle();
      if (bundle != null) {
         copy.putAll(bundle);
      }

      this.addSessionId(copy);
      return copy;
   }

   IBinder asBinder() {
      return this.callback.asBinder();
   }

   ComponentName getComponentName() {
      return this.componentName;
   }

   PendingIntent getSessionId() {
      return this.sessionId;
   }

   public boolean mayLaunchUrl(Uri url, Bundle extras, List<Bundle> otherLikelyBundles) {
      Bundle bundle = this.copyWithSessionId(extras);
      try {
         return this.service.mayLaunchUrl(this.callback, url, bundle, otherLikelyBundles);
      } catch (RemoteException e) {
         // A failed remote call reports false, the same result as the service declining the hint.
         return false;
      }
   }

   public int postMessage(String message, Bundle extras) {
      Bundle bundle = this.copyWithSessionId(extras);
      int result;
      synchronized(this.lock) {
         try {
            result = this.service.postMessage(this.callback, message, bundle);
         } catch (RemoteException e) {
            // -2 is returned only when the remote call throws; any other value comes from the
            // service.
            return -2;
         }
      }
      return result;
   }

   public boolean validateRelationship(Uri relationship) {
      try {
         // With a session id, the id travels in a bundle through validateRelationship; without
         // one, validateOrigin is called and takes no bundle.
         if (this.sessionId != null) {
            return this.service.validateRelationship(this.callback, relationship, this.copyWithSessionId(null));
         }
         return this.service.validateOrigin(this.callback, relationship);
      } catch (RemoteException e) {
         return false;
      }
   }
}
