/*
 * Manages the WebView cookie store for a forum login. clearCookies wipes every cookie. saveSession
 * writes a user id cookie and a hash cookie, then records them in the session service as one
 * string joined by ";". hasSession splits sessionService.getUserKey() on ";" and looks for both of
 * those exact pairs.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class CookieHelper {
   @NotNull
   public static final CookieHelper INSTANCE = new CookieHelper();

   private CookieHelper() {
   }

   public final void clearCookies(@Nullable Context context) {
      // From API 22 on, the CookieManager calls run on their own and flush saves the removal;
      // older versions need a CookieSyncManager, so context is read only on that branch.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
         CookieManager.getInstance().removeAllCookies(null);
         CookieManager.getInstance().flush();
      } else {
         CookieSyncManager cookieSyncManager = CookieSyncManager.createInstance(context);
         cookieSyncManager.startSync();
         CookieManager cookieManager = CookieManager.getInstance();
         cookieManager.removeAllCookie();
         cookieManager.removeSessionCookie();
         cookieSyncManager.stopSync();
         cookieSyncManager.sync();
      }
   }

   public final boolean hasSession(@NotNull SessionService sessionService) {
      Intrinsics.checkNotNullParameter(sessionService, "sessionService");
      // Parts must match exactly: "userid=7;hash=ab" splits into ["userid=7", "hash=ab"], but
      // "userid=7; hash=ab" gives " hash=ab" and hasSession returns false.
      List cookies = StringsKt.split(sessionService.getUserKey(), new String[]{";"}, false, 0);
      String cookieSessionId = "userid=" + sessionService.getUsername();
      String cookieSessionHash = "hash=" + sessionService.getToken();
      return cookies.contains(cookieSessionId) && cookies.contains(cookieSessionHash);
   }

   public final void saveSession(@NotNull SessionService sessionService) {
      Intrinsics.checkNotNullParameter(sessionService, "sessionService");
      String cookieSessionId = "userid=" + sessionService.getUsername();
      String cookieSessionHash = "hash=" + sessionService.getToken();
      // Each pair is set as its own cookie, and flush saves both before the joined string is
      // recorded.
      CookieManager.getInstance().setCookie(".forum.example", cookieSessionId);
      CookieManager.getInstance().setCookie(".forum.example", cookieSessionHash);
      CookieManager.getInstance().flush();
      sessionService.setCookies(cookieSessionId + ";" + cookieSessionHash);
   }
}
