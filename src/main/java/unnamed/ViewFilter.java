/*
 * Predicate over items that also receives a source exposing a View.
 */
package unnamed;

import android.view.View;

public interface ViewFilter<R> {
    boolean accept(R item, ViewFilter.ViewSource source);

    interface ViewSource {
        View getView();
    }
}
