/*
 * Three static callbacks with empty bodies; each call ignores its int argument.
 */
package unnamed;

public class NoopListener {
    public static void onEnter(int openingPrice) {
    }

    public static void onExit(int shares) {
    }

    public static void onCancel(int cancel) {
    }
}
