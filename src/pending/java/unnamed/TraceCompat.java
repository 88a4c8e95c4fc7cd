/*
 * Wraps android.os.Trace section calls and runs them only when SDK_INT is at least 18. Each
 * beginTrace should be matched by an endTrace on the same thread.
 */
package unnamed;

import android.os.Trace;

public final class TraceCompat {
   public static void beginTrace(String name) {
      if(DeviceInfo.SDK_INT >= 18) {
         beginTraceSection(name);
      }

   }

   private static void beginTraceSection(String name) {
      Trace.beginSection(name);
   }

   public static void endTrace() {
      if(DeviceInfo.SDK_INT >= 18) {
         endTraceSection();
      }

   }

   private static void endTraceSection() {
      Trace.endSection();
   }
}
