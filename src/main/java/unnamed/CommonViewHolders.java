package unnamed;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import org.jetbrains.annotations.NotNull;

/**
 * View holders shared by list adapters.
 */
public final class CommonViewHolders {

    private CommonViewHolders() {
    }

    /**
     * The list's footer row (the loading row under the last item); it binds nothing.
     */
    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(@NotNull View itemView) {
            super(itemView);
        }
    }
}
