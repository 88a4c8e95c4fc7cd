/*
 * Turns a View click into a callback that carries a fixed position, so one item listener can serve
 * many views.
 */
package unnamed;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
   final PositionClickListener.OnItemClickListener listener;
   final int position;

   /**
    * The position is final and set only here, so a view bound to another position needs a new
    * instance.
    */
   public PositionClickListener(PositionClickListener.OnItemClickListener listener, int position) {
      this.listener = listener;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      this.listener.onItemClick(this.position, view);
   }

   public interface OnItemClickListener {
      void onItemClick(int position, View view);
   }
}
