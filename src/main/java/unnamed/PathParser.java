/*
 * Turns one SVG-style path command letter and its parsed numeric arguments into Compose PathNode
 * objects, which it appends to the caller's list. addNodes picks a branch by the letter, walks
 * values in fixed-size groups and adds one node per group, reading only the first length entries.
 * A trailing group that is too short is dropped, not rejected. Lowercase letters produce relative
 * nodes and uppercase letters absolute ones; close is the exception, since it ignores both case
 * and values.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class PathParser {
    /**
     * values must hold at least length entries, because reads reach index length minus one;
     * entries past length are never read, and a length of 0 adds nothing except for close.
     */
    public static final void addNodes(char command, @NotNull ArrayList<PathNode> list, @NotNull float[] values, int length) {
        // Shared cursor for every branch except the two arc branches, which keep their own
        // counter.
        int index = 0;
        // Close takes no arguments, so any values passed with z or Z are ignored and exactly one
        // Close node is added.
        if (command == 'z' || command == 'Z') {
            list.add(PathNode.Close.INSTANCE);
            return;
        }
        if (command == 'm') {
            // limit = length - 2 keeps only whole pairs: length 5 gives limit 3, so index visits 0
            // and 2 and the fifth value is ignored; a length of 0 or 1 adds nothing.
            int limit = length - 2;
            for (; index <= limit; index += 2) {
                int next = index + 1;
                // Only the first pair stays a relative move; later pairs fall to the index > 0
                // branch and become relative lines, so m 1 2 3 4 yields RelativeMoveTo(1,2) and
                // then RelativeLineTo(3,4).
                PathNode node = new PathNode.RelativeMoveTo(values[index], values[next]);
                if (node instanceof PathNode.MoveTo && index > 0) {
                    node = new PathNode.LineTo(values[index], values[next]);
                } else if (index > 0) {
                    node = new PathNode.RelativeLineTo(values[index], values[next]);
                }
                list.add(node);
            }
        } else if (command == 'M') {
            int limit = length - 2;
            for (; index <= limit; index += 2) {
                int next = index + 1;
                // Absolute form of the same rule: the first pair is a MoveTo and each later pair
                // is replaced by a LineTo, so M 0 0 5 5 yields MoveTo(0,0) and then LineTo(5,5).
                PathNode node = new PathNode.MoveTo(values[index], values[next]);
                if (index > 0) {
                    node = new PathNode.LineTo(values[index], values[next]);
                } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                    node = new PathNode.RelativeLineTo(values[index], values[next]);
                }
                list.add(node);
            }
        } else if (command == 'l') {
            int limit = length - 2;
            for (; index <= limit; index += 2) {
                int next = index + 1;
                // Each pair becomes one RelativeLineTo, so l 1 1 2 2 adds two relative lines.
                PathNode node = new PathNode.RelativeLineTo(values[index], values[next]);
                if (node instanceof PathNode.MoveTo && index > 0) {
                    node = new PathNode.LineTo(values[index], values[next]);
                } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                    node = new PathNode.RelativeLineTo(values[index], values[next]);
                }
                list.add(node);
            }
        } else if (command == 'L') {
            int limit = length - 2;
            for (; index <= limit; index += 2) {
                int next = index + 1;
                // Each pair becomes one absolute LineTo.
                PathNode node = new PathNode.LineTo(values[index], values[next]);
                if (node instanceof PathNode.MoveTo && index > 0) {
                    node = new PathNode.LineTo(values[index], values[next]);
                } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                    node = new PathNode.RelativeLineTo(values[index], values[next]);
                }
                list.add(node);
            }
        } else if (command == 'h') {
            // Horizontal steps take one value each, so limit is length - 1 and each value yields
            // its own node: h 3 4 adds two relative horizontal steps.
            int limit = length - 1;
            for (; index <= limit; index++) {
                PathNode node = new PathNode.RelativeHorizontalTo(values[index]);
                if (node instanceof PathNode.MoveTo && index > 0) {
                    node = new PathNode.LineTo(values[index], values[index + 1]);
                } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                    node = new PathNode.RelativeLineTo(values[index], values[index + 1]);
                }
                list.add(node);
            }
        } else if (command == 'H') {
            int limit = length - 1;
            for (; index <= limit; index++) {
                // Each single value becomes one absolute HorizontalTo x coordinate.
                PathNode node = new PathNode.HorizontalTo(values[index]);
                if (node instanceof PathNode.MoveTo && index > 0) {
                    node = new PathNode.LineTo(values[index], values[index + 1]);
                } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                    node = new PathNode.RelativeLineTo(values[index], values[index + 1]);
                }
                list.add(node);
            }
        } else if (command == 'v') {
            int limit = length - 1;
            for (; index <= limit; index++) {
                // Each single value becomes one relative vertical step.
                PathNode node = new PathNode.RelativeVerticalTo(values[index]);
                if (node instanceof PathNode.MoveTo && index > 0) {
                    node = new PathNode.LineTo(values[index], values[index + 1]);
                } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                    node = new PathNode.RelativeLineTo(values[index], values[index + 1]);
                }
                list.add(node);
            }
        } else if (command == 'V') {
            int limit = length - 1;
            for (; index <= limit; index++) {
                // Each single value becomes one absolute VerticalTo y coordinate.
                PathNode node = new PathNode.VerticalTo(values[index]);
                if (node instanceof PathNode.MoveTo && index > 0) {
                    node = new PathNode.LineTo(values[index], values[index + 1]);
                } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                    node = new PathNode.RelativeLineTo(values[index], values[index + 1]);
                }
                list.add(node);
            }
        } else if (command == 'c') {
            // Cubic curves read six values per node, two control points and then the end point:
            // length 13 gives limit 7, so index visits 0 and 6, giving two curves, and the last
            // value is ignored.
            int limit = length - 6;
            for (; index <= limit; index += 6) {
                int next = index + 1;
                PathNode node = new PathNode.RelativeCurveTo(values[index], values[next], values[index + 2], values[index + 3], values[index + 4], values[index + 5]);
                if (node instanceof PathNode.MoveTo && index > 0) {
                    node = new PathNode.LineTo(values[index], values[next]);
                } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                    node = new PathNode.RelativeLineTo(values[index], values[next]);
                }
                list.add(node);
            }
        } else if (command == 'C') {
            int limit = length - 6;
            for (; index <= limit; index += 6) {
                int next = index + 1;
                // Absolute cubic curve from each group of six values, in the same order.
                PathNode node = new PathNode.CurveTo(values[index], values[next], values[index + 2], values[index + 3], values[index + 4], values[index + 5]);
                if (node instanceof PathNode.MoveTo && index > 0) {
                    node = new PathNode.LineTo(values[index], values[next]);
                } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                    node = new PathNode.RelativeLineTo(values[index], values[next]);
                }
                list.add(node);
            }
        } else if (command == 's') {
            // Smooth cubic curves read four values per node, and limit = length - 4 drops any
            // short tail.
            int limit = length - 4;
            for (; index <= limit; index += 4) {
                int next = index + 1;
                PathNode node = new PathNode.RelativeReflectiveCurveTo(values[index], values[next], values[index + 2], values[index + 3]);
                if (node instanceof PathNode.MoveTo && index > 0) {
                    node = new PathNode.LineTo(values[index], values[next]);
                } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                    node = new PathNode.RelativeLineTo(values[index], values[next]);
                }
                list.add(node);
            }
        } else if (command == 'S') {
            int limit = length - 4;
            for (; index <= limit; index += 4) {
                int next = index + 1;
                // Absolute smooth cubic from each group of four values.
                PathNode node = new PathNode.ReflectiveCurveTo(values[index], values[next], values[index + 2], values[index + 3]);
                if (node instanceof PathNode.MoveTo && index > 0) {
                    node = new PathNode.LineTo(values[index], values[next]);
                } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                    node = new PathNode.RelativeLineTo(values[index], values[next]);
                }
                list.add(node);
            }
        } else if (command == 'q') {
            // Quadratic curves also read four values per node, the control point and then the end
            // point.
            int limit = length - 4;
            for (; index <= limit; index += 4) {
                int next = index + 1;
                PathNode node = new PathNode.RelativeQuadTo(values[index], values[next], values[index + 2], values[index + 3]);
                if (node instanceof PathNode.MoveTo && index > 0) {
                    node = new PathNode.LineTo(values[index], values[next]);
                } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                    node = new PathNode.RelativeLineTo(values[index], values[next]);
                }
                list.add(node);
            }
        } else if (command == 'Q') {
            int limit = length - 4;
            for (; index <= limit; index += 4) {
                int next = index + 1;
                // Absolute quadratic from each group of four values.
                PathNode node = new PathNode.QuadTo(values[index], values[next], values[index + 2], values[index + 3]);
                if (node instanceof PathNode.MoveTo && index > 0) {
                    node = new PathNode.LineTo(values[index], values[next]);
                } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                    node = new PathNode.RelativeLineTo(values[index], values[next]);
                }
                list.add(node);
            }
        } else if (command == 't') {
            // Smooth quadratics carry only an end point, so they step by pairs like lines do.
            int limit = length - 2;
            for (; index <= limit; index += 2) {
                int next = index + 1;
                PathNode node = new PathNode.RelativeReflectiveQuadTo(values[index], values[next]);
                if (node instanceof PathNode.MoveTo && index > 0) {
                    node = new PathNode.LineTo(values[index], values[next]);
                } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                    node = new PathNode.RelativeLineTo(values[index], values[next]);
                }
                list.add(node);
            }
        } else if (command == 'T') {
            int limit = length - 2;
            for (; index <= limit; index += 2) {
                int next = index + 1;
                // Absolute smooth quadratic from each pair.
                PathNode node = new PathNode.ReflectiveQuadTo(values[index], values[next]);
                if (node instanceof PathNode.MoveTo && index > 0) {
                    node = new PathNode.LineTo(values[index], values[next]);
                } else if (node instanceof PathNode.RelativeMoveTo && index > 0) {
                    node = new PathNode.RelativeLineTo(values[index], values[next]);
                }
                list.add(node);
            }
        } else if (command == 'a') {
            // Arcs read seven values per node: two radii, a rotation, two flags and then the end
            // point, so limit = length - 7.
            int limit = length - 7;
            for (int index2 = 0; index2 <= limit; index2 += 7) {
                // The two flags become booleans through Float.compare against 0.0f, which is
                // nonzero for anything but positive zero, so 1, -0.0 and NaN all count as set.
                PathNode node = new PathNode.RelativeArcTo(values[index2], values[index2 + 1], values[index2 + 2], Float.compare(values[index2 + 3], 0.0f) != 0, Float.compare(values[index2 + 4], 0.0f) != 0, values[index2 + 5], values[index2 + 6]);
                if (node instanceof PathNode.MoveTo && index2 > 0) {
                    node = new PathNode.LineTo(values[index2], values[index2 + 1]);
                } else if (node instanceof PathNode.RelativeMoveTo && index2 > 0) {
                    node = new PathNode.RelativeLineTo(values[index2], values[index2 + 1]);
                }
                list.add(node);
            }
        } else if (command == 'A') {
            int limit = length - 7;
            for (int index2 = 0; index2 <= limit; index2 += 7) {
                // Absolute arc, with the flags converted the same way as for a.
                PathNode node = new PathNode.ArcTo(values[index2], values[index2 + 1], values[index2 + 2], Float.compare(values[index2 + 3], 0.0f) != 0, Float.compare(values[index2 + 4], 0.0f) != 0, values[index2 + 5], values[index2 + 6]);
                if (node instanceof PathNode.MoveTo && index2 > 0) {
                    node = new PathNode.LineTo(values[index2], values[index2 + 1]);
                } else if (node instanceof PathNode.RelativeMoveTo && index2 > 0) {
                    node = new PathNode.RelativeLineTo(values[index2], values[index2 + 1]);
                }
                list.add(node);
            }
        } else {
            // Any other character, such as a digit or a space, ends the call with this exception,
            // and nothing is added to the list for it.
            throw new IllegalArgumentException("Unknown command for: " + command);
        }
    }
}
