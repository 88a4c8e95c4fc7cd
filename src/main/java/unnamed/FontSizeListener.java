/*
 * Callback that receives a selected font size, declared non-null.
 */
package unnamed;

import com.elbelia.android.ui.keyboardtools.newkeyboardtools.model.FontSize;

import org.jetbrains.annotations.NotNull;

public interface FontSizeListener
{
    void onFontSizeSelected(@NotNull final FontSize fontSize);
}
