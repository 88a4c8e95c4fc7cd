/*
 * Listener for category events: a single category selected or removed, plus dismiss and cancel
 * notices that take no argument.
 */
package unnamed;

import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;

public interface CategoryCallback {

    void onCategorySelected(@NotNull Category category);

    void onCategoryRemoved(@NotNull Category category);

    void onDismiss();

    void onCancel();
}
