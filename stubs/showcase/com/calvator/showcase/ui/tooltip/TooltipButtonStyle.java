// Stands in for the showcase library's TooltipButtonStyle (com.calvator.showcase.ui.tooltip),
// which the registry does not serve; only what the app's files call.
package com.calvator.showcase.ui.tooltip;

/**
 * How a tooltip button looks: its text colour and its background drawable resource (0 for none).
 */
public final class TooltipButtonStyle {
    private final int textColor;
    private final int backgroundRes;

    public TooltipButtonStyle(int textColor, int backgroundRes) {
        this.textColor = textColor;
        this.backgroundRes = backgroundRes;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundRes() {
        return backgroundRes;
    }
}
