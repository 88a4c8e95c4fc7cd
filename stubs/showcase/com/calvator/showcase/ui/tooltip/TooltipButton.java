// Stands in for the showcase library's TooltipButton (com.calvator.showcase.ui.tooltip), which
// the registry does not serve; only what the app's files call.
package com.calvator.showcase.ui.tooltip;

/**
 * One button of a tooltip: its text and its style.
 */
public final class TooltipButton {
    private final String text;
    private final TooltipButtonStyle style;

    public TooltipButton(String text, TooltipButtonStyle style) {
        this.text = text;
        this.style = style;
    }

    public String getText() {
        return text;
    }

    public TooltipButtonStyle getStyle() {
        return style;
    }
}
