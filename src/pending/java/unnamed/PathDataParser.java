/*
 * Turns path data text into a list of PathNode commands. parse clears the previous result and
 * trims the ends. It then repeatedly finds a command letter, reads the numbers after it into a
 * growable float buffer, and passes the letter, buffer and count to PathParser.addNodes. The
 * command list and the buffer belong to the instance and are reused, so getCommands returns the
 * same list object that the next parse clears.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.vector.PathNode;

public final class PathDataParser {

    @NotNull
    public final PathDataParser parse(@NotNull String pathData) {
        this.commands.clear();
        int start = 0;
        int end = pathData.length();

        // Any character at or below the space code counts as whitespace, control characters
        // included.
        while(start < end && Intrinsics.compare(pathData.charAt(start), 32) <= 0) {
            ++start;
        }

        while(end > start && Intrinsics.compare(pathData.charAt(end - 1), 32) <= 0) {
            --end;
        }

        int count = 0;
        int currentIndex;
        for(int i = start; i < end; i = currentIndex) {
            char cmd;
            // scan to the next command letter; 'e' belongs to a number's exponent
            while(true) {
                currentIndex = i + 1;
                cmd = pathData.charAt(i);
                int lower = cmd | 32;
                // cmd | 32 lowercases ASCII letters, and the product is at most zero only for a to
                // z. For 'M', 77 | 32 = 109 and (109 - 97) * (109 - 122) = -156.
                if ((lower - 97) * (lower - 122) <= 0 && lower != 101) {
                    break;
                }

                if (currentIndex >= end) {
                    // No command letter appears before the end, so the trailing text adds no node.
                    cmd = '\0';
                    break;
                }

                i = currentIndex;
            }

            if (cmd != '\0') {
                // 'z' takes no arguments
                if ((cmd | 32) != 122) {
                    count = 0;
                    while(true) {
                        if (currentIndex < end && Intrinsics.compare(pathData.charAt(currentIndex), 32) <= 0) {
                            ++currentIndex;
                            continue;
                        }

                        // upper 32 bits hold the end index, lower 32 bits the float bits
                        long numberBounds = PathNumberParser.parseNumber(pathData, currentIndex, end);
                        currentIndex = (int)(numberBounds >>> 32);
                        float parsedVal = Float.intBitsToFloat((int)(numberBounds & 0xffffffffL));
                        // NaN means no number could be read at currentIndex; it ends the argument
                        // loop below.
                        if (!Float.isNaN(parsedVal)) {
                            float[] values = this.values;
                            int next = count + 1;
                            values[count] = parsedVal;
                            // Growth is checked after each write, so a free slot always exists for
                            // the next one. With 64 slots, writing the 64th value makes next 64
                            // and allocates 128.
                            if (next >= values.length) {
                                ArrayCopyUtils.copyInto(values, this.values = new float[next * 2], 0, 0, values.length);
                            }

                            count = next;
                        }

                        while(currentIndex < end && pathData.charAt(currentIndex) == ',') {
                            ++currentIndex;
                        }

                        if (currentIndex >= end || Float.isNaN(parsedVal)) {
                            break;
                        }
                    }
                }

                float[] values = this.values;
                // Only the first count entries of values belong to this command.
                PathParser.addNodes(cmd, this.commands, values, count);
            }
        }

        return this;
    }

    @NotNull
    public final List<PathNode> getCommands() {
        return this.commands;
    }

    @NotNull
    private final ArrayList<PathNode> commands = new ArrayList<>();
    @NotNull
    private float[] values = new float[64];
}
