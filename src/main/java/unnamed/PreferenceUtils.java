/*
 * Reads and writes long and boolean values in the app-private SharedPreferences file "kaskuspref".
 * Each setter logs the key and value through AppLogger before writing, and writes with commit, so
 * the call blocks until the value is stored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {
   private static SharedPreferences getPreferences(Context context) {
      // The file is looked up again on every call; nothing is cached in this class.
      return context.getSharedPreferences("kaskuspref", Context.MODE_PRIVATE);
   }

   private static SharedPreferences.Editor getEditor(Context context) {
      return getPreferences(context).edit();
   }

   public static long getLong2(Context context, String key, long defaultVal) {
      SharedPreferences prefs = getPreferences(context);
      // Returns defaultVal when the key has never been stored.
      return prefs.getLong(key, defaultVal);
   }

   public static void setLong(Context context, String key, long value) {
      AppLogger.d("PreferenceUtils set " + key + " : " + value);
      SharedPreferences.Editor editor = getEditor(context);
      editor.putLong(key, value);
      // commit returns whether the write succeeded; that result is dropped here.
      editor.commit();
   }

   public static void setBoolean(Context context, String key, boolean value) {
      AppLogger.d("PreferenceUtils set " + key + " : " + value);
      SharedPreferences.Editor editor = getEditor(context);
      editor.putBoolean(key, value);
      editor.commit();
   }
}
