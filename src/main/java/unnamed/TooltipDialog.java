package unnamed;

import android.app.Dialog;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

/**
 * A tooltip shown as a dialog over a screen. The collect-coin list holds one and dismisses it
 * when its view goes.
 */
public class TooltipDialog extends Dialog {

    public TooltipDialog(@NotNull Context context) {
        super(context);
    }
}
