/*
 * Draws a row of stars: an unfilled background star in each slot, with a filled part on top whose
 * width follows rating. Construction reads the star count, size and a layered drawable from XML,
 * then scales the progress layer's bitmap into a repeating shader. onDraw paints the background
 * stars first and then rectangles filled with that shader. Setting rating triggers a redraw.
 */
package com.elbelia.forum.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.View
import com.elbelia.android.R
import kotlin.math.ceil

class CustomRatingBar : View {

        var rating = 0f
            set(value) {
                // The value is clamped against the current starCount, so with five stars a value
                // of 7 becomes 5 and -1 becomes 0.
                field = value.coerceIn(0f, starCount.toFloat())
                invalidate()
            }
        private val starPaint: Paint
        /**
         * This stays uninitialized when no progress drawable is given, and onDraw checks for that
         * and draws nothing.
         */
        private lateinit var backgroundStars: Drawable
        private var starCount: Int = 5
        private var starSize = 32

        init {
            starPaint =
                Paint().apply {
                    isAntiAlias = true
                    style = Paint.Style.FILL
                }
        }

        constructor(context: Context) : super(context) {
            initAttributes(context, null)
        }

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
            initAttributes(context, attrs)
        }

        constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
            initAttributes(context, attrs)
        }

        private fun initAttributes(
            context: Context,
            attrs: AttributeSet?,
        ) {
            // The attribute indices used below are positions in R.styleable.CustomRatingBar,
            // not resource ids.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomRatingBar)

            starCount = typedArray.getInt(1, 5)
            starSize = typedArray.getDimensionPixelSize(3, 32)

            // Without a layered drawable the view draws nothing, though onMeasure still reserves
            // room for the stars.
            val progressDrawable = typedArray.getDrawable(0) as LayerDrawable?
            if (progressDrawable == null) {
                typedArray.recycle()
                return
            }
            // The drawable must have a background layer and a progress layer that is a
            // BitmapDrawable, or these lines throw.
            backgroundStars = progressDrawable.findDrawableByLayerId(android.R.id.background)!!
            backgroundStars.setBounds(0, 0, starSize, starSize)

            val progressStars = progressDrawable.findDrawableByLayerId(android.R.id.progress) as BitmapDrawable
            val tileBitmap = Bitmap.createScaledBitmap(progressStars.bitmap, starSize, starSize, false)

            // The scaled bitmap holds one star, and onDraw translates the canvas for each star.
            // Each filled rect therefore starts at a tile origin and shows either one whole star
            // or its left part.
            starPaint.shader = BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)

            typedArray.recycle()
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            if (!::backgroundStars.isInitialized) return

            // Draw unfilled stars
            for (i in 0 until starCount) {
                canvas.save()
                canvas.translate((starSize * i).toFloat(), 0f)

                backgroundStars.draw(canvas)

                canvas.restore()
            }

            // Draw filled stars
            val filledStars = ceil(rating).toInt()
            for (i in 0 until filledStars) {
                canvas.save()
                canvas.translate((starSize * i).toFloat(), 0f)

                val width = if (i == filledStars - 1) (rating - i) * starSize / 1f else starSize
                canvas.drawRect(0f, 0f, width.toFloat(), starSize.toFloat(), starPaint)

                canvas.restore()
            }
        }

        override fun onMeasure(
            widthMeasureSpec: Int,
            heightMeasureSpec: Int,
        ) {
            // The view asks for one row of stars, for example 5 * 32 = 160 px wide and 32 px high,
            // and the parent's measure spec can cap or override that size.
            val measuredWidth = View.resolveSize(starCount * starSize, widthMeasureSpec)
            val measuredHeight = View.resolveSize(starSize, heightMeasureSpec)

            setMeasuredDimension(measuredWidth, measuredHeight)
        }

        companion object
    }
