/*
 * Builds an IndicatorView from a Context and a listener.
 */
package unnamed;

import android.content.Context;

public interface ViewFactory {
    IndicatorView createView(Context context, IndicatorView.Listener listener);
}
