/*
 * Callback contract for text changes, for submitting text and for clearing an input.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface TextInputListener {
    void onTextChanged(@NotNull String text);

    void onSubmit(@NotNull String text);

    void onClear();
}
