/*
 * Logger that drops messages below minLevel, picks a tag from the caller and formats the message
 * with String.format before writing it through android.util.Log.
 */
package unnamed;

import android.util.Log;

import java.util.IllegalFormatException;

public class LogHelper {
    public static String tag = "LogUtils";

    /**
     * With ERROR as the default, only ERROR and ASSERT messages get through unless minLevel is
     * lowered.
     */
    public static int minLevel = Log.ERROR;

    public static void log(int level, String msg, Object... args){
        logFor(null,level,msg,args);
    }

    public static void logFor(Object self, int level, String msg, Object... args){
        if(level < minLevel){
            return;
        }
        // A null caller uses the shared tag, a Class uses its simple name, and any other object
        // uses its runtime class's simple name.
        String tag = (self == null) ? LogHelper.tag : (self instanceof Class) ?
                ((Class) self).getSimpleName() : self.getClass().getSimpleName();
        try {
            Log.println(level, tag, String.format(msg, args));
        } catch (IllegalFormatException e){
            Log.e(LogHelper.tag, "Bad formatting string: \"" +
                    String.valueOf(msg) + "\"", e);
        }
    }
}
