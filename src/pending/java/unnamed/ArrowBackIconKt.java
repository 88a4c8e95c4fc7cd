/*
 * Builds the filled back-arrow vector icon on first use and returns the same cached instance on
 * every later call. The icon is 24 by 24 dp with a matching 24 by 24 viewport. It is filled with
 * the default fill type and brush and drawn from one closed path.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.BrushPainter;
import androidx.compose.ui.unit.DpKt;

public final class ArrowBackIconKt {
    /**
     * Cache filled by the first call to getArrowBack.
     */
    @Nullable
    private static VectorIcon _arrowBack;

    @NotNull
    public static final VectorIcon getArrowBack(@NotNull MaterialIcons.MaterialIconsBuilder $this$ArrowBack) {
        if (_arrowBack != null) {
            Intrinsics.checkNotNull(_arrowBack);
            return _arrowBack;
        } else {
            VectorIcon.ImageVectorBuilder $this$materialIcon_u24default$iv = new VectorIcon.ImageVectorBuilder("Filled.ArrowBack", DpKt.getDp(24.0F), DpKt.getDp(24.0F), 24.0F, 24.0F, 0L, 0, false, 96, null);
            int fillType = DefaultColors.defaultFillType();

            BrushPainter fill = new BrushPainter(Color.Brushes.defaultColor(), null);
            int strokeCap = StrokeCapDefaults.Companion.getDefault();
            int strokeJoin = StrokeJoinDefaults.Companion.getDefault();
            androidx.compose.ui.graphics.vector.PathBuilder path = new androidx.compose.ui.graphics.vector.PathBuilder();
            // The path starts at the right end of the shaft, (20, 11), and runs left to 7.83. It
            // rises to the upper wing at (13.42, 5.41) and (12, 4), then goes to the tip at (4,
            // 12). From there it runs to the lower wing at (12, 20) and (13.41, 18.59), back to
            // the shaft at (7.83, 13), right to 20, and closes 2 units up.
            path.moveTo(20.0F, 11.0F);
            path.horizontalLineTo(7.83F);
            path.lineToRelative(5.59F, -5.59F);
            path.lineTo(12.0F, 4.0F);
            path.lineToRelative(-8.0F, 8.0F);
            path.lineToRelative(8.0F, 8.0F);
            path.lineToRelative(1.41F, -1.41F);
            path.lineTo(7.83F, 13.0F);
            path.horizontalLineTo(20.0F);
            path.verticalLineToRelative(-2.0F);
            path.close();
            VectorIcon icon = _arrowBack = VectorIcon.ImageVectorBuilder.addPathDefault($this$materialIcon_u24default$iv, path.getNodes(), fillType, "", fill, 1.0F, null, 1.0F, 1.0F, strokeCap, strokeJoin, 1.0F, 0.0F, 0.0F, 0.0F, 14336, null).build();
            Intrinsics.checkNotNull(icon);
            return icon;
        }
    }
}
