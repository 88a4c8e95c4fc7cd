/*
 * Callback that takes a view and insets and returns insets.
 */
package unnamed;

import android.view.View;

public interface WindowInsetsApplier {
    ContentPayload onApplyWindowInsets(View view, ContentPayload insets);
}
