/*
 * Defines a single-method contract for acting on a View, plus argument holders; each concrete
 * holder adds no fields and inherits the Bundle slot from the abstract base.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public interface AccessibilityAction {

    public static abstract class ActionArguments {
        /**
         * Stays null until setArguments is called, so a holder nobody filled carries no Bundle.
         */
        Bundle arguments;

        public void setArguments(Bundle args) {
            this.arguments = args;
        }
    }

    public static final class ClickAction extends ActionArguments {
    }

    public static final class CopyAction extends ActionArguments {
    }

    public static final class FocusAction extends ActionArguments {
    }

    public static final class MoveAction extends ActionArguments {
    }

    public static final class PasteAction extends ActionArguments {
    }

    public static final class ScrollAction extends ActionArguments {
    }

    public static final class SelectAction extends ActionArguments {
    }

    /**
     * Receives the target view and a holder whose arguments may still be null.
     */
    boolean perform(View view, ActionArguments actionArguments);
}
