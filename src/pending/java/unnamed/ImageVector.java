/*
 * Describes an immutable vector image, made of sizes, a viewport, a tint and a root NodeGroup,
 * together with a single-use builder that assembles the group tree. The builder keeps a stack of
 * open GroupParams whose bottom entry is the root. addGroup pushes a group, addPath appends a path
 * to the group on top, popGroup closes the top group into a NodeGroup and adds it to its parent's
 * children, and build closes whatever is still open before wrapping the root. Each built vector
 * takes a fresh number from a shared static counter as its flags, and equality and hashing leave
 * that number out.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorNode;
import androidx.compose.ui.unit.DpKt;

public final class ImageVector {
    /**
     * The companion holds nextId and is also the lock that nextId synchronizes on.
     */
    public static final @NotNull ImageVector.Companion Companion = new ImageVector.Companion((DefaultConstructorMarker)null);
    /**
     * Shared by all vectors; nextId returns its current value and advances it by one.
     */
    private static int idCounter;
    private final @NotNull String name;
    private final float defaultWidth;
    private final float defaultHeight;
    private final float viewportWidth;
    private final float viewportHeight;
    private final @NotNull NodeGroup root;
    private final long tintColor;
    private final int tintBlendMode;
    private final boolean autoMirror;
    /**
     * When build creates the vector, this comes from nextId, so two vectors built from identical
     * input carry different flags.
     */
    private final int flags;

    private ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, NodeGroup root, long tintColor, int tintBlendMode, boolean autoMirror, int flags) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
        this.flags = flags;
    }

    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, NodeGroup root, long tintColor, int tintBlendMode, boolean autoMirror, int flags, int mask, DefaultConstructorMarker marker) {
        // Bit 512 stands for the tenth parameter, flags: when it is set, the passed flags value is
        // ignored and a fresh id comes from nextId. No other bit is consulted, so every other
        // argument is used as passed.
        this(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root, tintColor, tintBlendMode, autoMirror, (mask & 512) != 0 ? Companion.nextId() : flags, (DefaultConstructorMarker)null);
    }

    public final @NotNull String getName() {
        return this.name;
    }

    /**
     * nextId reads and writes the counter through this getter and the setter below.
     */
    public static final int getIdCounter() {
        return idCounter;
    }

    public static final void setIdCounter(int value) {
        idCounter = value;
    }

    public final float getDefaultWidth() {
        return this.defaultWidth;
    }

    public final float getDefaultHeight() {
        return this.defaultHeight;
    }

    public final float getViewportWidth() {
        return this.viewportWidth;
    }

    public final float getViewportHeight() {
        return this.viewportHeight;
    }

    public final @NotNull NodeGroup getRoot() {
        return this.root;
    }

    public final long getTintColor() {
        return this.tintColor;
    }

    public final int getTintBlendMode() {
        return this.tintBlendMode;
    }

    public final boolean isAutoMirror() {
        return this.autoMirror;
    }

    public final int getFlags() {
        return this.flags;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageVector)) {
            return false;
        } else {
            ImageVector vector = (ImageVector)other;
            // Fields are compared in declaration order and the first mismatch returns false; flags
            // is never compared, so the per-instance id does not affect equality.
            if (!Intrinsics.areEqual(this.name, vector.name)) {
                return false;
            } else if (!DpKt.areEqual(this.defaultWidth, vector.defaultWidth)) {
                return false;
            } else if (!DpKt.areEqual(this.defaultHeight, vector.defaultHeight)) {
                return false;
            } else if (!(this.viewportWidth == vector.viewportWidth)) {
                return false;
            } else if (!(this.viewportHeight == vector.viewportHeight)) {
                return false;
            } else if (!Intrinsics.areEqual(this.root, vector.root)) {
                return false;
            } else if (!Color.areEqual(this.tintColor, vector.tintColor)) {
                // The tint is a long and the blend mode an int, and each is compared through its
                // own areEqual helper.
                return false;
            } else if (!BlendModes.areEqual(this.tintBlendMode, vector.tintBlendMode)) {
                return false;
            } else {
                return this.autoMirror == vector.autoMirror;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.name.hashCode();
        // A 31-fold over the same eight fields that equals checks, in the same order, with
        // autoMirror added below; flags stays out, so equal vectors hash alike.
        result = ((((((result * 31 + DpKt.hash(this.defaultWidth)) * 31 + DpKt.hash(this.defaultHeight)) * 31 + Float.hashCode(this.viewportWidth)) * 31 + Float.hashCode(this.viewportHeight)) * 31 + this.root.hashCode()) * 31 + Color.hash(this.tintColor)) * 31 + BlendModes.hash(this.tintBlendMode);
        return result * 31 + Boolean.hashCode(this.autoMirror);
    }

    public ImageVector(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, NodeGroup root, long tintColor, int tintBlendMode, boolean autoMirror, int flags, DefaultConstructorMarker marker) {
        // Delegates straight to the private constructor; the marker only gives this overload a
        // distinct signature.
        this(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root, tintColor, tintBlendMode, autoMirror, flags);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Under the companion's lock, this reads the counter, stores that value plus one and
         * returns the value read: starting from 0, the first two calls return 0 and 1 and leave
         * the counter at 2.
         */
        public final int nextId() {
            int id;
            synchronized (this) {
                id = ImageVector.getIdCounter();
                ImageVector.setIdCounter(id + 1);
            }

            return id;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class ImageVectorBuilder {
        private final @NotNull String name;
        private final float defaultWidth;
        private final float defaultHeight;
        private final float viewportWidth;
        private final float viewportHeight;
        private final long tintColor;
        private final int tintBlendMode;
        private final boolean autoMirror;
        private final @NotNull ArrayList<ImageVector.ImageVectorBuilder.GroupParams> groupStack;
        /**
         * Set only once build has created the vector; from then on ensureNotBuilt rejects every
         * further call to addPath, addGroup, popGroup and build.
         */
        private boolean built;
        /**
         * The same object as the bottom entry of groupStack, so children added at the stack's
         * bottom also appear in the root that build converts.
         */
        private @NotNull ImageVector.ImageVectorBuilder.GroupParams rootGroup;

        private final void ensureNotBuilt() {
            // Throws IllegalStateException after the first build, so a builder cannot be reused,
            // not even to add more content.
            if (this.built) {
                String message = "ImageVector.Builder is single use, create a new instance to create a new ImageVector";
                throw new IllegalStateException(message.toString());
            }
        }

        private final ImageVector.ImageVectorBuilder.GroupParams peekGroup() {
            // The group on top of the stack, which receives new paths and each group that popGroup
            // closes.
            return (ImageVector.ImageVectorBuilder.GroupParams)Any.getLastItem(this.groupStack);
        }

        public final @NotNull ImageVector.ImageVectorBuilder addPath(@NotNull List<? extends PathNode> pathData, int pathFillType, @NotNull String name, @Nullable PathBrush fill, float fillAlpha, @Nullable PathBrush stroke, float strokeAlpha, float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter, float trimPathStart, float trimPathEnd, float trimPathOffset) {
            this.ensureNotBuilt();
            // The path goes into the currently open group, so it nests inside the most recent
            // addGroup that has not yet been popped.
            List<VectorNode> children = this.peekGroup().getChildren();
            // TextStyleSpec is the node built for a path here, and it receives the arguments
            // exactly as they arrived.
            children.add(new TextStyleSpec(name, pathData, pathFillType, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter, trimPathStart, trimPathEnd, trimPathOffset, (DefaultConstructorMarker)null));
            return this;
        }

        /**
         * Each mask bit stands for one parameter in declaration order, starting at 1 for pathData,
         * which has no default; a set bit replaces the passed value. For mask 4|16 = 20 the name
         * becomes "" and fillAlpha becomes 1.0, and the rest are used as given.
         */
        public static ImageVector.ImageVectorBuilder addPathDefaults$default(ImageVector.ImageVectorBuilder builder, List pathData, int pathFillType, String name, PathBrush fill, float fillAlpha, PathBrush stroke, float strokeAlpha, float strokeLineWidth, int strokeLineCap, int strokeLineJoin, float strokeLineMiter, float trimPathStart, float trimPathEnd, float trimPathOffset, int mask, Object ignored) {
            if ((mask & 2) != 0) {
                pathFillType = DefaultColors.defaultFillType();
            }

            if ((mask & 4) != 0) {
                name = "";
            }

            if ((mask & 8) != 0) {
                fill = (PathBrush)null;
            }

            if ((mask & 16) != 0) {
                fillAlpha = 1.0F;
            }

            if ((mask & 32) != 0) {
                stroke = (PathBrush)null;
            }

            if ((mask & 64) != 0) {
                strokeAlpha = 1.0F;
            }

            if ((mask & 128) != 0) {
                strokeLineWidth = 0.0F;
            }

            if ((mask & 256) != 0) {
                strokeLineCap = DefaultColors.defaultStrokeCap();
            }

            if ((mask & 512) != 0) {
                strokeLineJoin = DefaultColors.defaultStrokeJoin();
            }

            if ((mask & 1024) != 0) {
                strokeLineMiter = 4.0F;
            }

            if ((mask & 2048) != 0) {
                trimPathStart = 0.0F;
            }

            if ((mask & 4096) != 0) {
                trimPathEnd = 1.0F;
            }

            if ((mask & 8192) != 0) {
                trimPathOffset = 0.0F;
            }

            return builder.addPath(pathData, pathFillType, name, fill, fillAlpha, stroke, strokeAlpha, strokeLineWidth, strokeLineCap, strokeLineJoin, strokeLineMiter, trimPathStart, trimPathEnd, trimPathOffset);
        }

        public final @NotNull ImageVector.ImageVectorBuilder addGroup(@NotNull String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, @NotNull List<? extends PathNode> clipPathData) {
            this.ensureNotBuilt();
            // Mask 512 marks children as defaulted, so each new group starts with its own empty
            // ArrayList instead of sharing one.
            ImageVector.ImageVectorBuilder.GroupParams newGroup = new ImageVector.ImageVectorBuilder.GroupParams(name, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, (List)null, 512, (DefaultConstructorMarker)null);
            // Pushing makes this group the target of later addPath and addGroup calls until
            // popGroup closes it.
            Any.appendItem(this.groupStack, newGroup);
            return this;
        }

        /**
         * Mask bits run from 1 to 256 over name, rotation, the two pivots, the two scales, the two
         * translations and clipPathData. The scales default to 1.0, the name to an empty string,
         * the other numbers to 0, and clipPathData to DefaultColors.defaultPath().
         */
        public static ImageVector.ImageVectorBuilder addGroupDefaults$default(ImageVector.ImageVectorBuilder builder, String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, int mask, Object ignored) {
            if ((mask & 1) != 0) {
                name = "";
            }

            if ((mask & 2) != 0) {
                rotation = 0.0F;
            }

            if ((mask & 4) != 0) {
                pivotX = 0.0F;
            }

            if ((mask & 8) != 0) {
                pivotY = 0.0F;
            }

            if ((mask & 16) != 0) {
                scaleX = 1.0F;
            }

            if ((mask & 32) != 0) {
                scaleY = 1.0F;
            }

            if ((mask & 64) != 0) {
                translationX = 0.0F;
            }

            if ((mask & 128) != 0) {
                translationY = 0.0F;
            }

            if ((mask & 256) != 0) {
                clipPathData = DefaultColors.defaultPath();
            }

            return builder.addGroup(name, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData);
        }

        public final @NotNull ImageVector.ImageVectorBuilder popGroup() {
            this.ensureNotBuilt();
            // Each call should pair with an earlier addGroup, because the root pushed by the
            // constructor must stay to receive results. The order matters here: the group leaves
            // the stack before peekGroup runs, otherwise it would be added to its own children.
            ImageVector.ImageVectorBuilder.GroupParams group = (ImageVector.ImageVectorBuilder.GroupParams)Any.removeLastItem(this.groupStack);
            this.peekGroup().getChildren().add(this.toVectorGroup(group));
            return this;
        }

        public final @NotNull ImageVector build() {
            this.ensureNotBuilt();

            // Closes any groups left open, innermost first, until only the root remains: after
            // addGroup A then addGroup B, build nests B into A and A into the root.
            while(this.groupStack.size() > 1) {
                this.popGroup();
            }

            // Passing flags 0 with mask 512 makes the constructor draw a new id from nextId for
            // this vector.
            ImageVector imageVector = new ImageVector(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight, this.toVectorGroup(this.rootGroup), this.tintColor, this.tintBlendMode, this.autoMirror, 0, 512, (DefaultConstructorMarker)null);
            // Marked only after the vector exists, so if construction throws, the builder can
            // still be used.
            this.built = true;
            return imageVector;
        }

        /**
         * Copies the group's fields into a NodeGroup, handing over its children list and clip path
         * as they are held in GroupParams.
         */
        private final NodeGroup toVectorGroup(ImageVector.ImageVectorBuilder.GroupParams group) {
            String name = group.getName();
            float rotation = group.getRotation();
            float pivotX = group.getPivotX();
            float pivotY = group.getPivotY();
            float scaleX = group.getScaleX();
            float scaleY = group.getScaleY();
            float translationX = group.getTranslationX();
            float translationY = group.getTranslationY();
            List<PathNode> clipPathData = group.getClipPathData();
            List<VectorNode> children = group.getChildren();
            NodeGroup nodeGroup = new NodeGroup(name, rotation, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData, children);
            return nodeGroup;
        }

        private ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror) {
            this.name = name;
            this.defaultWidth = defaultWidth;
            this.defaultHeight = defaultHeight;
            this.viewportWidth = viewportWidth;
            this.viewportHeight = viewportHeight;
            this.tintColor = tintColor;
            this.tintBlendMode = tintBlendMode;
            this.autoMirror = autoMirror;
            this.groupStack = new ArrayList<>();
            // Mask 1023 sets all ten default bits, so the root gets an empty name, rotation,
            // pivots and translations of 0, scales of 1.0 (not the 0.0F passed), the default clip
            // path and a fresh children list.
            this.rootGroup = new ImageVector.ImageVectorBuilder.GroupParams((String)null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (List)null, (List)null, 1023, (DefaultConstructorMarker)null);
            // The root is pushed before any other call, so the stack holds one entry from the
            // start, and that entry is the floor that build pops down to.
            Any.appendItem(this.groupStack, this.rootGroup);
        }

        public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int mask, DefaultConstructorMarker marker) {
            // Bit 1 defaults the name to an empty string, and bits 32, 64 and 128 default the tint
            // color, blend mode and autoMirror. Bits 2 to 16 are not checked, so the size and
            // viewport arguments are always taken as passed.
            this((mask & 1) != 0 ? "" : name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, (mask & 32) != 0 ? Color.Brushes.defaultColor() : tintColor, (mask & 64) != 0 ? BlendModes.Defaults.defaultMode() : tintBlendMode, (mask & 128) != 0 ? false : autoMirror);
        }

        public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, DefaultConstructorMarker marker) {
            this(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror);
        }

        private static final class GroupParams {
            private @NotNull String name;
            private float rotation;
            private float pivotX;
            private float pivotY;
            private float scaleX;
            private float scaleY;
            private float translationX;
            private float translationY;
            private @NotNull List<? extends PathNode> clipPathData;
            /**
             * Filled by addPath and popGroup while this group is on top of the stack.
             */
            private @NotNull List<VectorNode> children;

            public final @NotNull String getName() {
                return this.name;
            }

            public final float getRotation() {
                return this.rotation;
            }

            public final float getPivotX() {
                return this.pivotX;
            }

            public final float getPivotY() {
                return this.pivotY;
            }

            public final float getScaleX() {
                return this.scaleX;
            }

            public final float getScaleY() {
                return this.scaleY;
            }

            public final float getTranslationX() {
                return this.translationX;
            }

            public final float getTranslationY() {
                return this.translationY;
            }

            public final @NotNull List<PathNode> getClipPathData() {
                // An unchecked cast widens the stored List<? extends PathNode> to List<PathNode>
                // for the NodeGroup constructor.
                return (List<PathNode>)this.clipPathData;
            }

            public final @NotNull List<VectorNode> getChildren() {
                return this.children;
            }

            public GroupParams(@NotNull String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, @NotNull List<? extends PathNode> clipPathData, @NotNull List<VectorNode> children) {
                this.name = name;
                this.rotation = rotation;
                this.pivotX = pivotX;
                this.pivotY = pivotY;
                this.scaleX = scaleX;
                this.scaleY = scaleY;
                this.translationX = translationX;
                this.translationY = translationY;
                this.clipPathData = clipPathData;
                this.children = children;
            }

            public GroupParams(String name, float rotation, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, List clipPathData, List children, int mask, DefaultConstructorMarker marker) {
                // Uses the same bit scheme as addGroupDefaults$default, plus one more bit, 512,
                // for children, which then start as a new empty ArrayList.
                this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? 0.0F : rotation, (mask & 4) != 0 ? 0.0F : pivotX, (mask & 8) != 0 ? 0.0F : pivotY, (mask & 16) != 0 ? 1.0F : scaleX, (mask & 32) != 0 ? 1.0F : scaleY, (mask & 64) != 0 ? 0.0F : translationX, (mask & 128) != 0 ? 0.0F : translationY, (mask & 256) != 0 ? DefaultColors.defaultPath() : clipPathData, (mask & 512) != 0 ? (List)(new ArrayList()) : children);
            }

            public GroupParams() {
                // Equivalent to passing mask 1023, so every field takes its default value.
                this((String)null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, (List)null, (List)null, 1023, (DefaultConstructorMarker)null);
            }
        }
    }
}
