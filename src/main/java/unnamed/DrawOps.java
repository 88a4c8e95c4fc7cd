/*
 * Interface of drawing callbacks that take float coordinates, passing packed long values and int
 * modes alongside. It only declares signatures, so implementations decide all behavior.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.ui.graphics.Path;

public interface DrawOps {
    void drawPoint(float x, float y, long packed);

    void drawRoundRect(float left, float top, float right, float bottom, int mode);

    void setColor(float value, long packed);

    void clipRect(float left, float top, float right, float bottom);

    void setPaint(@NotNull Path shape, int mode);

    void transform(@NotNull float[] values);

    void moveTo(float x, float y);
}
