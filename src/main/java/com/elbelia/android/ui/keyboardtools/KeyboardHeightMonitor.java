/*
 * Watches the activity's root view layout to tell when the soft keyboard opens or closes and to
 * estimate its height in pixels. On each global layout pass the height is worked out from the
 * visible display frame and the navigation bar size. Only changes between open and closed are
 * reported: first to an internal saver that stores the open height in the "keyboard" preferences,
 * then to an optional external listener. getSavedKeyboardHeight reads that stored value back, and
 * the show/hide helpers wrap InputMethodManager.
 */
package com.elbelia.android.ui.keyboardtools;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public class KeyboardHeightMonitor {
    private final Activity activity;
    private final InputMethodManager inputMethodManager;
    private final SharedPreferences preferences;
    private final HeightListener internalListener;
    private HeightListener externalListener;

    public KeyboardHeightMonitor(Activity activity) {
        this.activity = activity;
        inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        preferences = activity.getSharedPreferences("keyboard", Context.MODE_PRIVATE);
        internalListener = new HeightPreferenceSaver();
        // The layout listener is attached here, so callbacks can arrive on the next layout pass;
        // the external listener is read on every pass, so setHeightListener may be called after
        // construction.
        registerLayoutListener();
    }

    private int computeKeyboardHeight() {
        Rect visibleDisplayFrame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleDisplayFrame);
        // Root height minus the bottom of the visible frame minus the navigation bar: for example
        // 2400 - 1500 - 120 = 780 while the keyboard is up, and 2400 - 2280 - 120 = 0 when it is
        // closed.
        return activity.getWindow().getDecorView().getRootView().getHeight()
            - visibleDisplayFrame.bottom - getNavigationBarHeight(activity);
    }

    private int getNavigationBarHeight(Context context) {
        DisplayMetrics usableDM = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(usableDM);
        int usableHeight = usableDM.heightPixels;
        // The same DisplayMetrics object is reused, so the usable height must be read out before
        // getRealMetrics overwrites it.
        windowManager.getDefaultDisplay().getRealMetrics(usableDM);
        int realHeight = usableDM.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    private void registerLayoutListener() {
        activity.getWindow().getDecorView().getRootView().getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                    // Starts false, so the first report happens on the first pass that measures a
                    // positive height, and a closed keyboard at startup reports nothing.
                    private boolean previousOpen;

                    @Override
                    public void onGlobalLayout() {
                        // Fullscreen input-method passes are ignored completely and previousOpen
                        // is left unchanged.
                        if (inputMethodManager.isFullscreenMode()) {
                            return;
                        }

                        int height = computeKeyboardHeight();
                        final boolean isOpen = height > 0;

                        // Passes that keep the same open/closed state are dropped, so a height
                        // change while the keyboard stays open is neither saved nor reported.
                        if (isOpen == previousOpen) {
                            return;
                        }

                        previousOpen = isOpen;
                        // A closed keyboard can measure zero or a negative value; it is reported
                        // as 0.
                        height = isOpen ? height : 0;

                        // The saver runs before the external listener, so the preference write is
                        // already queued when outside code reacts.
                        internalListener.onHeightChanged(isOpen, height);
                        if (externalListener != null) {
                            externalListener.onHeightChanged(isOpen, height);
                        }
                    }
                });
    }

    int getSavedKeyboardHeight(Activity activity) {
        SharedPreferences sharedPrefs = activity.getSharedPreferences("keyboard", Context.MODE_PRIVATE);
        // The fallback is 300 density-independent pixels rounded to whole pixels: density 2.75
        // gives 825.5, which becomes 825.
        return sharedPrefs.getInt("keyboard_height",
                (int) (activity.getResources().getDisplayMetrics().density * 300.0F + 0.5f));
    }

    void hideSoftKeyboard(View view) {
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void setHeightListener(HeightListener externalListener) {
        this.externalListener = externalListener;
    }

    void showSoftKeyboard(View view) {
        inputMethodManager.showSoftInput(view, 0);
    }

    public interface HeightListener {
        void onHeightChanged(boolean opened, int keyboardHeightInPx);
    }

    private class HeightPreferenceSaver implements HeightListener {
        @Override
        public void onHeightChanged(boolean opened, int keyboardHeightInPx) {
            // Closed events always carry 0, so skipping them keeps the last measured open height.
            if (opened) {
                preferences.edit().putInt("keyboard_height", keyboardHeightInPx).apply();
            }
        }
    }
}
