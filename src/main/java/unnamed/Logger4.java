/*
 * Static logging front end over android.util.Log, gated by a shared logLevel. The throwable
 * variants first turn the error into text with describe, indenting the trace beneath the message,
 * then pass the combined string to the plain level method. debug and info write nothing, so
 * infoWithThrowable still builds the description but it goes nowhere. error writes while logLevel
 * is at most 3, and warn while it is at most 2.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.net.UnknownHostException;

import org.checkerframework.dataflow.qual.Pure;

public final class Logger4 {

    /**
     * Defaults to 0, which lets both error and warn through. A value of 3 drops warnings but keeps
     * errors, and 4 or more silences both.
     */
    private static int logLevel;

    /**
     * When true, the full stack trace will be logged for errors, otherwise only the error message.
     */
    private static boolean fullStackTrace = true;

    /**
     * Returns message unchanged when the throwable yields no text. Otherwise it appends a newline,
     * the trace with every line indented two spaces, and a trailing newline. For message "Failed"
     * and trace "A\nB" the result is "Failed\n  A\n  B\n".
     */
    @Pure
    private static String describe(final String message, final Throwable e) {
        String description = message;
        String trace = describe(e);
        // The StringBuilder capacity is only a size hint. String.valueOf stops a null message from
        // throwing there, and a null message is then appended as the text null.
        if (!TextUtils.isEmpty(trace)) {
            // Put the indented error below the message
            description =
                    new StringBuilder(
                            String.valueOf(message).length() + 4 + trace.replace("\n", "\n  ").length())
                            .append(message)
                            .append("\n  ")
                            .append(trace.replace("\n", "\n  "))
                            .append('\n')
                            .toString();
        }

        return description;
    }

    @Pure
    public static void debug(String tag, String message) {
    }


    @Pure
    public static void error(String tag, String message) {
        // Errors are written for any logLevel of 3 or lower.
        if (logLevel <= 3) {
            Log.e(tag, message);
        }
    }


    @Pure
    public static void errorWithThrowable(String tag, String message, Throwable t) {
        error(
                tag,
                describe(message, t));
    }


    /**
     * Returns null for a null throwable, and a fixed text when an UnknownHostException sits
     * anywhere in the cause chain. Otherwise it returns the message alone or the full stack trace,
     * depending on fullStackTrace.
     */
    @Pure
    public static String describe(Throwable err) {
        if (err == null) {
            return null;
        }

        if (isUnknownHost(err)) {
            return "UnknownHostException (no network)";
        }

        // getMessage may return null, which the two-argument describe treats as empty and so
        // returns the bare message. Tabs in the trace become four spaces so the added indentation
        // lines up.
        return !fullStackTrace
                ? err.getMessage()
                :
                Log.getStackTraceString(err).trim().replace("\t", "    ");
    }


    @Pure
    public static void info(String tag, String message) {
    }


    @Pure
    public static void infoWithThrowable(String tag, String message, Throwable t) {
        info(
                tag,
                describe(message, t));
    }


    @Pure
    private static boolean isUnknownHost(Throwable t) {
        // Checks t and then each cause in turn, stopping at the first UnknownHostException or when
        // getCause returns null.
        while (t != null) {
            if (t instanceof java.net.UnknownHostException) {
                return true;
            }
            t = t.getCause();
        }
        return false;
    }

    @Pure
    public static void warn(String tag, String message) {
        // Warnings need logLevel at most 2, one step stricter than errors.
        if (logLevel <= 2) {
            Log.w(tag, message);
        }
    }


    @Pure
    public static void warnWithThrowable(String tag, String message, Throwable t) {
        warn(
                tag,
                describe(message, t));
    }

}
