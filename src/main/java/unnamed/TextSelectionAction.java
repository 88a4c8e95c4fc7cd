/*
 * Defines four text selection actions whose id and order both equal the constructor argument, 0 to
 * 3 in declaration order. getTitleResource maps each action to a platform string resource; the
 * default branch throws and is never reached for these constants.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public enum TextSelectionAction {
    Copy(0),
    Paste(1),
    Cut(2),
    SelectAll(3),
    ;

    TextSelectionAction(int id) {
        this.id = id;
        this.order = id;
    }

    private final int id;

    public final int getId() {
        return id;
    }

    private final int order;

    public final int getOrder() {
        return order;
    }

    public final int getTitleResource() {
        switch (this) {
            case Copy:
                return android.R.string.copy;
            case Paste:
                return android.R.string.paste;
            case Cut:
                return android.R.string.cut;
            case SelectAll:
                return android.R.string.selectAll;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
