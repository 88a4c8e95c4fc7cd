package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider line of the given size and colour below the rows of a list. Its visibility provider
 * decides row by row: a row it hides the divider of gets no line and no room for one.
 */
class DividerDecoration private constructor(builder: Builder) : RecyclerView.ItemDecoration() {

    /** Whether the row at an adapter position goes without a divider. */
    interface VisibilityProvider {
        fun shouldHideDivider(position: Int, parent: RecyclerView): Boolean
    }

    private val size = builder.size
    private val visibilityProvider = builder.visibilityProvider
    private val paint = Paint().apply { color = builder.color }

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        return visibilityProvider?.shouldHideDivider(position, parent) != true
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasDivider(view, parent)) size else 0)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(child, parent)) continue
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin + child.translationY.toInt()
            c.drawRect(child.left.toFloat(), top.toFloat(), child.right.toFloat(), (top + size).toFloat(), paint)
        }
    }

    class Builder(private val context: Context) {
        internal var size = 0
        @ColorInt
        internal var color = 0
        internal var visibilityProvider: VisibilityProvider? = null

        fun visibilityProvider(provider: VisibilityProvider) = apply { visibilityProvider = provider }

        fun color(@ColorInt color: Int) = apply { this.color = color }

        fun sizeResId(@DimenRes sizeResId: Int) = apply { size = context.resources.getDimensionPixelSize(sizeResId) }

        fun build() = DividerDecoration(this)
    }
}
