package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Each method forwards its arguments unchanged to the matching o67.a method.
 */
public final class IntrinsicSizeDelegates {
    public static int maxIntrinsicHeight(oh6 target, @NotNull yy5 scope, @NotNull wy5 measurable, int i) {
        return o67.a.a(target, scope, measurable, i);
    }

    public static int maxIntrinsicWidth(oh6 target, @NotNull yy5 scope, @NotNull wy5 measurable, int i) {
        return o67.a.b(target, scope, measurable, i);
    }

    public static int minIntrinsicHeight(oh6 target, @NotNull yy5 scope, @NotNull wy5 measurable, int i) {
        return o67.a.c(target, scope, measurable, i);
    }

    public static int minIntrinsicWidth(oh6 target, @NotNull yy5 scope, @NotNull wy5 measurable, int i) {
        return o67.a.d(target, scope, measurable, i);
    }
}
