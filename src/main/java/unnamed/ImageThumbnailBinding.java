/*
 * View binding for the image thumbnail item layout. inflate builds the layout and hands it to
 * bind, which looks up the two required image views and wraps them with the root card. A missing
 * child makes bind throw instead of returning a partial binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.material.card.MaterialCardView;
import com.elbelia.android.R;

public final class ImageThumbnailBinding {
    public final MaterialCardView cardView;
    public final ImageView imgDeleteImage;
    public final ImageView imgThumbnail;
    private final MaterialCardView rootView;

    private ImageThumbnailBinding(MaterialCardView rootView, ImageView imgDeleteImage, ImageView imgThumbnail, MaterialCardView cardView) {
        this.rootView = rootView;
        this.imgDeleteImage = imgDeleteImage;
        this.imgThumbnail = imgThumbnail;
        this.cardView = cardView;
    }

    public static ImageThumbnailBinding bind(View view) {
        // i holds the id being looked up, so the exception below names the first child that was
        // not found.
        int i = R.id.img_delete_image;
        ImageView imgDeleteImage = (ImageView) ViewBindings.findChildViewById(view, R.id.img_delete_image);
        if (imgDeleteImage != null) {
            i = R.id.img_thumbnail;
            ImageView imgThumbnail = (ImageView) ViewBindings.findChildViewById(view, R.id.img_thumbnail);
            if (imgThumbnail != null) {
                // The root itself is the card, so the same object fills both rootView and
                // cardView.
                MaterialCardView cardView = (MaterialCardView) view;
                return new ImageThumbnailBinding(cardView, imgDeleteImage, imgThumbnail, cardView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ImageThumbnailBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        // Inflated with attachToParent false so the parent only supplies layout params; addView
        // attaches it afterwards when requested.
        View view = inflater.inflate(R.layout.item_image_thumbnail, group, false);
        if (attachToParent) {
            group.addView(view);
        }
        return bind(view);
    }

    public MaterialCardView getRootView() {
        return this.rootView;
    }
}
