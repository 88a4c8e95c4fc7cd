package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * A RecyclerView holder that binds one item of type T; the adapters pass a display flag with the
 * item (NativeAdViewHolder hides its image with it) and call unbind when the row is recycled.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    public abstract void bind(T item, boolean flag);

    public void unbind() {
    }
}
