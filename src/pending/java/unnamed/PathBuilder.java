/*
 * Collects drawing commands in call order. Each method appends one PathCommand that holds its
 * arguments unchanged and returns the same builder, so calls chain as
 * moveTo(0,0).lineTo(10,0).close(). getCommands hands back the internal list itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PathBuilder {
    @NotNull
    private final ArrayList<PathCommand> commands = new ArrayList<>(32);

    @NotNull
    public final PathBuilder moveTo(float x, float y) {
        // Absolute and relative variants differ only in the command type stored; no coordinate is
        // converted here.
        List $this$add$iv = this.commands;
        $this$add$iv.add(new PathCommand.MoveTo(x, y));
        return this;
    }

    @NotNull
    public final PathBuilder horizontalTo(float x) {
        List $this$add$iv = this.commands;
        $this$add$iv.add(new PathCommand.HorizontalTo(x));
        return this;
    }

    @NotNull
    public final PathBuilder relativeHorizontalTo(float dx) {
        List $this$add$iv = this.commands;
        $this$add$iv.add(new PathCommand.RelativeHorizontalTo(dx));
        return this;
    }

    @NotNull
    public final PathBuilder relativeVerticalTo(float dy) {
        List $this$add$iv = this.commands;
        $this$add$iv.add(new PathCommand.RelativeVerticalTo(dy));
        return this;
    }

    @NotNull
    public final PathBuilder lineTo(float x, float y) {
        List $this$add$iv = this.commands;
        $this$add$iv.add(new PathCommand.LineTo(x, y));
        return this;
    }

    @NotNull
    public final PathBuilder relativeLineTo(float dx, float dy) {
        List $this$add$iv = this.commands;
        $this$add$iv.add(new PathCommand.RelativeLineTo(dx, dy));
        return this;
    }

    @NotNull
    public final PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        List $this$add$iv = this.commands;
        $this$add$iv.add(new PathCommand.CurveTo(x1, y1, x2, y2, x3, y3));
        return this;
    }

    @NotNull
    public final PathBuilder relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        List $this$add$iv = this.commands;
        $this$add$iv.add(new PathCommand.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3));
        return this;
    }

    @NotNull
    public final PathBuilder quadTo(float x1, float y1, float x2, float y2) {
        List $this$add$iv = this.commands;
        // Stores both points as given inside a QuadTo command.
        $this$add$iv.add(new PathCommand.QuadTo(x1, y1, x2, y2));
        return this;
    }

    @NotNull
    public final PathBuilder relativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        List $this$add$iv = this.commands;
        $this$add$iv.add(new PathCommand.RelativeQuadTo(dx1, dy1, dx2, dy2));
        return this;
    }

    @NotNull
    public final PathBuilder close() {
        List $this$add$iv = this.commands;
        // Close is one shared instance, so every closed subpath refers to the same object.
        $this$add$iv.add(PathCommand.Close.INSTANCE);
        return this;
    }

    @NotNull
    public final List<PathCommand> getCommands() {
        // The returned list is the live backing list: later calls on this builder show up in it,
        // and changes made through it alter the builder's commands.
        return this.commands;
    }
}
