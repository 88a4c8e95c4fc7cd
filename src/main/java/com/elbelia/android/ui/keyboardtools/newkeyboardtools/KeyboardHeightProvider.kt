/*
 * Detects the soft keyboard opening or closing by watching global layouts of the window's root
 * view, and reports each change with a pixel height. The constructor registers the listener at
 * once, so reports start as soon as the object exists. Each change goes first to an inner
 * persister, which stores the height in the "keyboard" preferences, and then to the optional
 * listener set through setVisibilityListener. getSavedKeyboardHeight reads the stored value back.
 */
package com.elbelia.android.ui.keyboardtools.newkeyboardtools

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/**
 * Provides keyboard height when displayed.
 */
class KeyboardHeightProvider(private val activity: Activity) {

    interface OnKeyboardVisibilityListener {
        fun onKeyboardVisibilityChanged(isVisible: Boolean, keyboardHeight: Int)
    }

    private val inputMethodManager: InputMethodManager
    private val preferences: SharedPreferences
    private val heightSaver: OnKeyboardVisibilityListener
    private var visibilityListener: OnKeyboardVisibilityListener? = null

    init {
        inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        preferences = activity.getSharedPreferences("keyboard", Context.MODE_PRIVATE)
        heightSaver = HeightPersister()

        registerLayoutListener()
    }

    /**
     * Height hidden below the visible frame, minus the navigation bar: root height 2400, visible
     * bottom 1500 and bar 126 give 774. Zero or less means no keyboard.
     */
    private fun computeKeyboardHeight(): Int {
        val r = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(r)
        return activity.window.decorView.rootView.height - r.bottom - getNavigationBarHeight(activity)
    }

    /**
     * Bar height is the real display height minus the usable height, or 0 when the two match.
     */
    private fun getNavigationBarHeight(context: Context): Int {
        val metrics = DisplayMetrics()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(metrics)
        val usableHeight = metrics.heightPixels
        windowManager.defaultDisplay.getRealMetrics(metrics)
        val realHeight = metrics.heightPixels
        return if (realHeight > usableHeight) realHeight - usableHeight else 0
    }

    private fun registerLayoutListener() {
        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            // Starts false, so layouts with the keyboard closed report nothing until it has first
            // appeared.
            private var wasVisible = false
            override fun onGlobalLayout() {
                // Ignore fullscreen mode
                if (inputMethodManager.isFullscreenMode) {
                    // wasVisible is left unchanged here, so the next non-fullscreen layout is
                    // compared with the last state seen outside fullscreen.
                    return
                }

                val height = computeKeyboardHeight()
                val isVisible = height > 0

                // Ignore if visibility does not change
                if (isVisible == wasVisible) {
                    return
                }

                wasVisible = isVisible

                // A hidden keyboard is reported as 0 even when height is negative. The persister
                // runs before the external listener, so the new value is already stored when that
                // listener is called.
                val heightToUse = if (isVisible) height else 0

                // Let the listener know
                heightSaver.onKeyboardVisibilityChanged(isVisible, heightToUse)
                visibilityListener?.onKeyboardVisibilityChanged(isVisible, heightToUse)
            }
        }
        activity.window.decorView.rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun getSavedKeyboardHeight(activity: Activity): Int {
        val preferences = activity.getSharedPreferences("keyboard", Context.MODE_PRIVATE)
        val density = activity.resources.displayMetrics.density
        // 300 dp in pixels, rounded: density 2.75 gives 825.
        val defaultHeight = (300 * density + .5f).toInt()
        return preferences.getInt("keyboard_height", defaultHeight)
    }

    fun hideKeyboard(inputField: View) {
        inputMethodManager.hideSoftInputFromWindow(inputField.windowToken, 0)
    }

    fun setVisibilityListener(onKeyboardVisibilityListener: OnKeyboardVisibilityListener) {
        visibilityListener = onKeyboardVisibilityListener
    }

    fun showKeyboard(inputField: View?) {
        inputMethodManager.showSoftInput(inputField, 0)
    }

    private inner class HeightPersister : OnKeyboardVisibilityListener {
        override fun onKeyboardVisibilityChanged(isVisible: Boolean, keyboardHeight: Int) {
            if (isVisible) {
                // Written only when the keyboard appears, and only on that transition, so size
                // changes while it stays open are not stored.
                preferences.edit().putInt("keyboard_height", keyboardHeight).apply()
            }
        }
    }

    companion object
}
