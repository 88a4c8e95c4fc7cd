/*
 * Static entry points that forward each character query unchanged to CharJvmHelpers or
 * CharHelpers, adding no logic of their own.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CharsKt extends CharHelpers {
    public static int codePointType(int code) {
        return CharJvmHelpers.codePointType(code);
    }

    public static boolean isWhitespaceChar(char c) {
        return CharJvmHelpers.isWhitespaceChar(c);
    }

    public static int digitValue(char c) {
        return CharHelpers.digitValue(c);
    }

    @NotNull
    public static String charToString(char c) {
        return CharHelpers.charToString(c);
    }
}
