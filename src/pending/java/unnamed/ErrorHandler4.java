/*
 * Element of a SlotTable that receives errors, found under the single shared Key instance;
 * handleError is given a SlotTable and the throwable.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface ErrorHandler4 extends SlotTable.Element {
    @NotNull
    ErrorHandler4.Key key = ErrorHandler4.Key.INSTANCE;

    void handleError(@NotNull SlotTable context, @NotNull Throwable error);

    final class Key implements SlotTable.Key<ErrorHandler4> {
        static final ErrorHandler4.Key INSTANCE = new ErrorHandler4.Key();

        private Key() {}
    }
}
