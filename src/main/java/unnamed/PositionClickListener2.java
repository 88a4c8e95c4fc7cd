/*
 * Click listener that binds one fixed item position to an ItemClickListener. A single shared
 * handler then learns which position and view were clicked.
 */
package unnamed;

import android.view.View;

public final class PositionClickListener2 implements View.OnClickListener {
    final int position;
    final ItemClickListener listener;

    public PositionClickListener2(ItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        this.listener.onItemClick(this.position, view);
    }

    public interface ItemClickListener {
        void onItemClick(int position, View view);
    }
}
