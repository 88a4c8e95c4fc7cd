/*
 * Decides whether a File's path is absolute by measuring the length of its root prefix. isAbsolute
 * treats any positive root length as absolute and zero as relative.
 */
package unnamed;

import kotlin.text.StringsKt;
import java.io.File;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

class FileRootsKt {
    private static final int getRootLength(String str) {
        boolean hasColon;
        int index = StringsKt.indexOf(str, File.separatorChar, 0, false);
        // A leading separator gives root length 1, unless it is doubled. With a doubled separator
        // the root runs through the separator after the next segment: with '/' as separator,
        // "//a/b/c" finds 3, then 5, and returns 6. If there is no separator after that segment,
        // the root is the whole string. A doubled one with no separator after position 2 gives 1.
        if (index == 0) {
            if (str.length() <= 1 || str.charAt(1) != File.separatorChar) {
                return 1;
            }
            char c = File.separatorChar;
            int secondIndex = StringsKt.indexOf(str, c, 2, false);
            if (secondIndex >= 0) {
                int thirdIndex = StringsKt.indexOf(str, File.separatorChar, secondIndex + 1, false);
                return thirdIndex >= 0 ? thirdIndex + 1 : str.length();
            }
            return 1;
        } else if (index > 0 && str.charAt(index - 1) == ':') {
            return index + 1;
        } else {
            if (index == -1) {
                // A trailing colon with no separator, such as "C:", makes the entire string the root.
                hasColon = str.endsWith(":");
                if (hasColon) {
                    return str.length();
                }
            }
            // Relative paths such as dir/x reach here and give 0, so isAbsolute returns false.
            return 0;
        }
    }

    public static final boolean isAbsolute(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        return getRootLength(path) > 0;
    }
}
