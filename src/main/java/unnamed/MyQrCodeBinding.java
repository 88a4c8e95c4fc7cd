/*
 * Gives typed references to the views of the activity_my_qr_code layout. Inflate builds the view
 * tree and passes it to bind, which looks up each required child by id and throws on the first
 * missing one. Callers use getRoot as the content view and reach the other views through the
 * public fields.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.elbelia.android.R;

public final class MyQrCodeBinding {
    private final RelativeLayout rootView;

    public final AppBarLayout appBar;

    public final ImageView qrCodeImage;

    public final RelativeLayout contentLayout;

    public final ProgressBar progressBar;

    public final Toolbar toolbar;

    private MyQrCodeBinding(RelativeLayout rootView, AppBarLayout appBar,
            ImageView qrCodeImage, RelativeLayout contentLayout,
            ProgressBar progressBar, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.qrCodeImage = qrCodeImage;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static MyQrCodeBinding inflate(LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from any container.
        return inflate(inflater, null, false);
    }

    public static MyQrCodeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the root afterwards, so attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_my_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MyQrCodeBinding bind(View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id on the missing view and the
        // message below can name it.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.img_qr_code;
            ImageView qrCodeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (qrCodeImage == null) {
                break missingId;
            }

            // The content layout is the root itself, so contentLayout and getRoot return the same
            // object. A root that is not a RelativeLayout throws ClassCastException here.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.top_toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new MyQrCodeBinding((RelativeLayout) rootView, appBar, qrCodeImage, contentLayout,
                    progressBar, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
