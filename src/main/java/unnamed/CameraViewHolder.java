/*
 * RecyclerView view holder built from a view binding: the binding's root view goes to the base
 * holder, and the binding's camera image view is kept for whoever binds data to it.
 */
package unnamed;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class CameraViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    private final ImageView imageView;

    public CameraViewHolder(@NotNull CameraItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        // The null check throws if the binding's imgCamera is null, so imageView never holds null.
        ImageView imgCamera = binding.imgCamera;
        Intrinsics.checkNotNullExpressionValue(imgCamera, "imgCamera");
        this.imageView = imgCamera;
    }

    @NotNull
    public final ImageView getImageView() {
        return this.imageView;
    }
}
