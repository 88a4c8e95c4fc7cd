/*
 * Static debugging helpers that describe the calling code and Android resource ids as short
 * strings. Caller positions come from a fresh Throwable's stack trace. View and MotionLayout state
 * names come from the resource entry name of an id, with fallback strings where a try block guards
 * the lookup.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

import java.nio.CharBuffer;

@SuppressLint("LogConditional")
public class DebugLog {

    public static String getLocationWithMethod() {
        // Index 0 is this method, so index 1 is its caller; the result looks like .(Foo.java:42)
        // run().
        StackTraceElement str0 = new Throwable().getStackTrace()[1];
        StackTraceElement str = str0;
        String ret = ".("+str.getFileName() + ":" + str.getLineNumber() + ") " + str.getMethodName()+"()";
        return ret;
    }
    public static String getLocation() {
        StackTraceElement str0 = new Throwable().getStackTrace()[1];
        StackTraceElement str = str0;
        String ret = ".("+str.getFileName()+":"  +str.getLineNumber()    + ")";
        return ret;
    }

    public static String getResourceName(Context context, int id) {
        try {
            // An id of -1 gives UNKNOWN without a lookup; an id that fails to resolve gives ?<id>,
            // e.g. ?123.
            if (id != -1) {
                return context.getResources().getResourceEntryName(id);
            }
            return "UNKNOWN";
        }
        catch (Exception e){}
        return "?"+id;
    }

    public static String getViewName(View view) {
        try {
            // Any exception from the lookup yields UNKNOWN.
            return view.getContext().getResources().getResourceEntryName(view.getId());
        }
        catch (Exception e){}
        return "UNKNOWN";
    }

    public static String getStateName(MotionLayout motionLayout, int id) {
        // A len of -1 leaves the name unshortened.
        return getStateName(motionLayout, id, -1);
    }

    // Shortens the name to about len characters by dropping vowels, then trimming each '_'-separated part.
    public static String getStateName(MotionLayout motionLayout, int id, int len) {
        if (id == -1) {
            return "UNDEFINED";
        }
        String str = motionLayout.getContext().getResources().getResourceEntryName(id);
        if (len != -1) {
            // Example with len 10: button_pressed_state drops the vowels after each
            // non-underscore, giving bttn_prssd_stt (14 characters).
            if (str.length() > len) {
                str = str.replaceAll("([^_])[aeiou]+", "$1");
            }
            if (str.length() > len) {
                int split = str.replaceAll("[^_]", "").length();
                if (split > 0) {
                    // (14 - 10) / 2 underscores gives 2, and two NUL chars become dots, so the
                    // regex .._ cuts two characters before each underscore, giving bt_prs_stt.
                    // Integer division can leave the result above len.
                    CharSequence shorter = CharBuffer.allocate((str.length() - len) / split).toString().replace((char) 0, '.');
                    StringBuilder sb = new StringBuilder();
                    sb.append(shorter);
                    sb.append("_");
                    str = str.replaceAll(sb.toString(), "_");
                }
            }
        }
        return str;
    }

    public static void traceStack(String tag, String msg, int levels) {
        StackTraceElement[] ste = new Throwable().getStackTrace();
        String multiline="";
        // Caps levels so that index i stays inside the trace, which starts at this method.
        levels = Math.min(levels,ste.length -1);
        String spacer = " ";
        for (int i = 1; i <=levels; i++) {
            String basicLine = ".(" + ste[i].getFileName() + ":" + ste[i].getLineNumber() + ") " + ste[i].getMethodName();
            spacer +=" ";
            multiline += msg + spacer + basicLine + spacer;
        }
        return;
    }
}
