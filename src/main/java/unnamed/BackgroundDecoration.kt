package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * Paints [color] under every row, spacing included, so the gaps that other decorations leave
 * between rows show the screen's background. With [skipLast] the last row gets no background.
 */
class BackgroundDecoration(private val skipLast: Boolean, @ColorInt color: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val lastPosition = state.itemCount - 1
        for (i in 0 until parent.childCount) {
            val child: View = parent.getChildAt(i)
            if (skipLast && parent.getChildAdapterPosition(child) == lastPosition) continue
            val layoutManager = parent.layoutManager ?: return
            c.drawRect(
                layoutManager.getDecoratedLeft(child).toFloat(),
                layoutManager.getDecoratedTop(child).toFloat(),
                layoutManager.getDecoratedRight(child).toFloat(),
                layoutManager.getDecoratedBottom(child).toFloat(),
                paint
            )
        }
    }
}
