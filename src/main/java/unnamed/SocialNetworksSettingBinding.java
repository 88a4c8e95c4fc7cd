/*
 * Binds the fragment_social_networks_setting layout: inflate creates the view tree, and bind looks
 * up two image views and six text views under the NestedScrollView root, throwing as soon as one
 * is missing. Instances exist only through bind, so every public field is non-null once a binding
 * is returned.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.elbelia.android.R;

public final class SocialNetworksSettingBinding {
    private final NestedScrollView rootView;
    public final ImageView imgFacebook;
    public final ImageView imgGoogle;
    public final TextView txtFacebook;
    public final TextView txtFacebookConnect;
    public final TextView txtFacebookDisconnect;
    public final TextView txtGoogle;
    public final TextView txtGoogleConnect;
    public final TextView txtGoogleDisconnect;

    /**
     * Private, so bind is the only way to create a binding, and it calls this only after all eight
     * lookups succeed.
     */
    private SocialNetworksSettingBinding(NestedScrollView rootView, ImageView imgFacebook, ImageView imgGoogle, TextView txtFacebook, TextView txtFacebookConnect, TextView txtFacebookDisconnect, TextView txtGoogle, TextView txtGoogleConnect, TextView txtGoogleDisconnect) {
        this.rootView = rootView;
        this.imgFacebook = imgFacebook;
        this.imgGoogle = imgGoogle;
        this.txtFacebook = txtFacebook;
        this.txtFacebookConnect = txtFacebookConnect;
        this.txtFacebookDisconnect = txtFacebookDisconnect;
        this.txtGoogle = txtGoogle;
        this.txtGoogleConnect = txtGoogleConnect;
        this.txtGoogleDisconnect = txtGoogleDisconnect;
    }

    /**
     * Returns the NestedScrollView that bind received.
     */
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    public static SocialNetworksSettingBinding bind(View view) {
        // id always holds the ID currently being looked up, so when a lookup fails the exception
        // below names that view.
        int id = R.id.img_facebook;
        // Lookups run in field order and stop at the first miss. For example, if
        // txt_facebook_connect is absent, id is R.id.txt_facebook_connect at the throw and the
        // later views are never searched.
        ImageView imgFacebook = (ImageView) ViewBindings.findChildViewById(view, R.id.img_facebook);
        if (imgFacebook != null) {
            id = R.id.img_google;
            ImageView imgGoogle = (ImageView) ViewBindings.findChildViewById(view, R.id.img_google);
            if (imgGoogle != null) {
                id = R.id.txt_facebook;
                TextView txtFacebook = (TextView) ViewBindings.findChildViewById(view, R.id.txt_facebook);
                if (txtFacebook != null) {
                    id = R.id.txt_facebook_connect;
                    TextView txtFacebookConnect = (TextView) ViewBindings.findChildViewById(view, R.id.txt_facebook_connect);
                    if (txtFacebookConnect != null) {
                        id = R.id.txt_facebook_disconnect;
                        TextView txtFacebookDisconnect = (TextView) ViewBindings.findChildViewById(view, R.id.txt_facebook_disconnect);
                        if (txtFacebookDisconnect != null) {
                            id = R.id.txt_google;
                            TextView txtGoogle = (TextView) ViewBindings.findChildViewById(view, R.id.txt_google);
                            if (txtGoogle != null) {
                                id = R.id.txt_google_connect;
                                TextView txtGoogleConnect = (TextView) ViewBindings.findChildViewById(view, R.id.txt_google_connect);
                                if (txtGoogleConnect != null) {
                                    id = R.id.txt_google_disconnect;
                                    TextView txtGoogleDisconnect = (TextView) ViewBindings.findChildViewById(view, R.id.txt_google_disconnect);
                                    if (txtGoogleDisconnect != null) {
                                        // Casting the root to NestedScrollView throws
                                        // ClassCastException if the bound view is another type.
                                        return new SocialNetworksSettingBinding((NestedScrollView) view, imgFacebook, imgGoogle, txtFacebook, txtFacebookConnect, txtFacebookDisconnect, txtGoogle, txtGoogleConnect, txtGoogleDisconnect);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static SocialNetworksSettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates without attaching so that bind always gets the layout's own root rather than
        // the parent. The view is added afterward only when attachToParent is true, which then
        // needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.fragment_social_networks_setting, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }
}
