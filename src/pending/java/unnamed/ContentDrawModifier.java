/*
 * Draws the content path for one layer and owns a session with graphicsContext. start opens the
 * session and stop or dispose hands it back. draw looks up the layer's EdgeBounds in the session
 * map, puts the bounds in order, passes them through coerceAtMost with the session's count, asks
 * config for a path, and draws it at offset, clipped to the scope when config is active.
 * updateSource and updateTarget swap in new configs, and the gesture and session providers read
 * config at call time.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public final class ContentDrawModifier implements Startable {
    /**
     * Set by start and cleared by stop or dispose. While it is null, draw uses 0 as the count.
     */
    @Nullable
    private SessionHandle handle;
    private final long layerId;
    @NotNull
    private final SyncStore graphicsContext;
    private final long offset;
    /**
     * Not final: updateSource and updateTarget replace it, and the providers read it through
     * configOf on every call.
     */
    @NotNull
    private ContainerState config;
    @NotNull
    private final androidx.compose.ui.Modifier modifier;

    /**
     * Delegates straight to the private constructor; the marker argument is not used.
     */
    public ContentDrawModifier(long layerId, SyncStore graphicsContext, long offset, ContainerState config,
            DefaultConstructorMarker marker) {
        this(layerId, graphicsContext, offset, config);
    }

    private ContentDrawModifier(long layerId, SyncStore graphicsContext, long offset, ContainerState config) {
        this.layerId = layerId;
        this.graphicsContext = graphicsContext;
        this.offset = offset;
        this.config = config;
        // Reads config on each call instead of capturing it, so the drag gesture sees later
        // updateSource changes.
        final class PrimaryProvider extends Lambda<PointerEvent> implements Function0<PointerEvent> {
            PrimaryProvider() {
                super(0);
            }

            @Override
            @Nullable
            public final PointerEvent invoke() {
                return ContentDrawModifier.configOf(ContentDrawModifier.this).getPrimary();
            }
        }
        // The modifier is built once here, and getModifier returns this same instance.
        modifier = ModifierUtils.applyWhenNotNull(
                DragGestures.dragGesture(graphicsContext, layerId, new PrimaryProvider()), graphicsContext);
    }

    public ContentDrawModifier(long layerId, SyncStore graphicsContext, long offset, ContainerState config, int mask,
            DefaultConstructorMarker marker) {
        // Bit value 8 in mask replaces the given config with ContainerState.Companion.empty(): a
        // mask of 8 ignores config, and a mask of 0 keeps it.
        this(layerId, graphicsContext, offset, (mask & 8) != 0 ? ContainerState.Companion.empty() : config, null);
    }

    /**
     * Static accessor that lets the local provider classes read the private config.
     */
    public static final ContainerState configOf(ContentDrawModifier drawModifier) {
        return drawModifier.config;
    }

    @NotNull
    public final androidx.compose.ui.Modifier getModifier() {
        return modifier;
    }

    /**
     * Draws nothing when the layer has no EdgeBounds in the session map or when its start and end
     * positions are equal.
     */
    public final void draw(@NotNull ContentDrawScope scope) {
        EdgeBounds edgeBounds = (EdgeBounds) graphicsContext.getSessionMap().get(layerId);
        if (edgeBounds == null) {
            return;
        }

        // Reversed bounds are swapped: a start at 5 and an end at 2 with isReversed true give
        // layerStart 2 and layerEnd 5.
        int layerStart;
        if (!edgeBounds.isReversed()) {
            layerStart = edgeBounds.getStart().getPosition();
        } else {
            layerStart = edgeBounds.getEnd().getPosition();
        }
        int layerEnd;
        if (!edgeBounds.isReversed()) {
            layerEnd = edgeBounds.getEnd().getPosition();
        } else {
            layerEnd = edgeBounds.getStart().getPosition();
        }
        if (layerStart == layerEnd) {
            return;
        }

        SessionHandle handle = this.handle;
        int totalCount;
        if (handle != null) {
            totalCount = handle.getCount();
        } else {
            totalCount = 0;
        }
        // Both indices pass through coerceAtMost with totalCount, which is 0 while no session
        // handle is open.
        int startIdx = RangeUtils.coerceAtMost(layerStart, totalCount);
        int endIdx = RangeUtils.coerceAtMost(layerEnd, totalCount);

        OutlinePath contentPath = config.measureContent(startIdx, endIdx);
        // A null path from measureContent means there is nothing to draw.
        if (contentPath == null) {
            return;
        }

        // Clips to the scope's own width and height. The canvas is saved before and restored
        // after, and the draw context's size is put back, so the clip does not carry into later
        // drawing.
        if (config.isActive()) {
            float w = PackedSize.getWidth(scope.getSize());
            float h = PackedSize.getHeight(scope.getSize());
            int operation = ToggleState.Companion.getOn();
            DrawContextHolder drawNs = scope.getDrawContext();
            long size = drawNs.getSize();

            drawNs.getCanvas().save();
            drawNs.getTransform().clipRect(0.0F, 0.0F, w, h, operation);

            DrawScopeDefaults.drawPath(scope, contentPath, offset, 0.0F, null, null, 0, 60, null);

            drawNs.getCanvas().restore();
            drawNs.setSize(size);
        } else {
            // With an inactive config the same path is drawn at offset without a clip.
            DrawScopeDefaults.drawPath(scope, contentPath, offset, 0.0F, null, null, 0, 60, null);
        }
    }

    /**
     * Opens a session for layerId whose two providers read the current primary and secondary from
     * config on each call.
     */
    @Override
    public void start() {
        final class PrimaryProvider extends Lambda<PointerEvent> implements Function0<PointerEvent> {
            PrimaryProvider() {
                super(0);
            }

            @Override
            @Nullable
            public final PointerEvent invoke() {
                return ContentDrawModifier.configOf(ContentDrawModifier.this).getPrimary();
            }
        }
        final class SecondaryProvider extends Lambda<TextLayoutResult> implements Function0<TextLayoutResult> {
            SecondaryProvider() {
                super(0);
            }

            @Override
            @Nullable
            public final TextLayoutResult invoke() {
                return ContentDrawModifier.configOf(ContentDrawModifier.this).getSecondary();
            }
        }
        handle = graphicsContext.createSession(
                new SessionConfig(layerId, new PrimaryProvider(), new SecondaryProvider()));
    }

    /**
     * Returns the handle through addSession and clears it, so a second stop or a later dispose
     * does nothing.
     */
    @Override
    public void stop() {
        SessionHandle handle = this.handle;
        if (handle != null) {
            graphicsContext.addSession(handle);
            this.handle = null;
        }
    }

    /**
     * Performs the same steps as stop, so the session is released once by whichever of the two
     * runs first.
     */
    @Override
    public void dispose() {
        SessionHandle handle = this.handle;
        if (handle != null) {
            graphicsContext.addSession(handle);
            this.handle = null;
        }
    }

    /**
     * Builds a new config from the current one and primary, then calls removeSession for layerId;
     * updateTarget makes no such call.
     */
    public final void updateSource(@NotNull PointerEvent primary) {
        config = ContainerState.copyWithDefaults(config, primary, null, 2, null);
        graphicsContext.removeSession(layerId);
    }

    /**
     * Builds a new config from the current one and secondary and leaves graphicsContext untouched.
     */
    public final void updateTarget(@NotNull TextLayoutResult secondary) {
        config = ContainerState.copyWithDefaults(config, null, secondary, 1, null);
    }
}
