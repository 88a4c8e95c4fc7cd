/*
 * Extends rv7 with an onNestedScroll that also takes an input type and a consumed array.
 */
package unnamed;

import android.view.View;

public interface sv7 extends rv7 {
    void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, int[] consumed);
}
