/*
 * Process-wide holder for display height, width and a token, all filled by init from a Context's
 * display metrics. Until init runs, height reads 0 and width reads 460. getEffectiveWidth uses
 * overrideWidth only when it is positive, and getThirdWidth divides that result by 3, truncating.
 */
package unnamed;

import android.content.Context;

public class ScreenSizeHolder {
    private static volatile ScreenSizeHolder instance;
    private String token;
    private int heightPixels = 0;
    private int widthPixels = 460;
    private int overrideWidth = 0;

    /**
     * Creates the single instance on the first call; every call, including the first, runs under
     * the class lock.
     */
    public static synchronized ScreenSizeHolder getInstance() {
        ScreenSizeHolder screenSizeHolder;
        synchronized (ScreenSizeHolder.class) {
            if (instance == null) {
                synchronized (ScreenSizeHolder.class) {
                    if (instance == null) {
                        instance = new ScreenSizeHolder();
                    }
                }
            }
            screenSizeHolder = instance;
        }
        return screenSizeHolder;
    }

    /**
     * For example, a width of 1080 gives 360, and the 460 default gives 153.
     */
    public synchronized int getThirdWidth() {
        return getEffectiveWidth() / 3;
    }

    public synchronized int getHeightPixels() {
        return this.heightPixels;
    }

    public synchronized int getEffectiveWidth() {
        int measuredWidth;
        int effectiveWidth;
        measuredWidth = this.widthPixels;
        int overrideWidth = this.overrideWidth;
        effectiveWidth = overrideWidth > 0 ? overrideWidth : measuredWidth;
        return effectiveWidth;
    }

    public String getToken() {
        return this.token;
    }

    /**
     * Each call overwrites both dimensions and the token.
     */
    public void init(Context context, String str) {
        this.heightPixels = context.getResources().getDisplayMetrics().heightPixels;
        this.widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        this.token = str;
    }
}
