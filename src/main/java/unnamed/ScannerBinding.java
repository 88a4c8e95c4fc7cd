/*
 * Gives typed access to the scanner layout: a FrameLayout root holding a close button frame, its
 * close icon and a DecoratedBarcodeView. inflate builds the view tree, and bind checks each
 * required child by ID in turn.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.elbelia.android.R;

public final class ScannerBinding {
    public final FrameLayout btnClose;
    public final ImageView imgClose;
    private final FrameLayout rootView;
    public final DecoratedBarcodeView scanner;

    private ScannerBinding(FrameLayout rootView, FrameLayout btnClose, ImageView imgClose, DecoratedBarcodeView scanner) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.imgClose = imgClose;
        this.scanner = scanner;
    }

    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * The inflater never attaches the view itself; the view is added to viewGroup only when z is
     * true, and viewGroup must then be non-null.
     */
    public static ScannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.fragment_scanner, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Looks up the close frame, then the icon, then the scanner, setting id before each lookup. A
     * null at any step skips the rest and leads to the throw below.
     */
    public static ScannerBinding bind(View view) {
        int id = R.id.btn_close;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.btn_close);
        if (frameLayout != null) {
            id = R.id.img_close;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_close);
            if (imageView != null) {
                id = R.id.scanner;
                DecoratedBarcodeView decoratedBarcodeView = (DecoratedBarcodeView) ViewBindings.findChildViewById(view, R.id.scanner);
                if (decoratedBarcodeView != null) {
                    return new ScannerBinding((FrameLayout) view, frameLayout, imageView, decoratedBarcodeView);
                }
            }
        }
        // Throws NullPointerException naming the resource of the first child that was missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
