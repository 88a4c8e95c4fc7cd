/*
 * Holds typed references to every view of the bottom toolbar layout, so callers look each one up
 * once instead of by id. inflate creates the layout detached, optionally adds it to the given
 * parent itself, and then hands the root to bind. bind resolves each required child by id in a
 * fixed order and throws on the first one that is absent. The root must be a ConstraintLayout, and
 * it is exposed both through getRootView and through the bottomToolbarLayout field.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elbelia.android.R;

/**
 * All fields are final and set once in the private constructor, so instances come only from bind
 * or inflate.
 */
public final class BottomToolbarBinding {

    public final View bgFabMenu;

    public final ImageView btnBottomExplore;

    public final ImageView btnBottomHome;

    public final ImageView btnBottomNotifications;

    public final ImageView btnBottomProfilePicture;

    /**
     * Root of the inflated layout, returned by getRootView.
     */
    private final ConstraintLayout constraintLayout;

    public final FloatingActionButton fabMenu;

    /**
     * Typed as plain View because bind only checks that it exists, not what kind of view it is.
     */
    public final View notificationBadge;

    public final View pivotalCenterNotificationCount;

    /**
     * Same instance as constraintLayout, because bind passes the root for both parameters.
     */
    public final ConstraintLayout bottomToolbarLayout;

    public final RelativeLayout rlBtnBottomNotifications;

    public final TextView textExplore;

    public final TextView textFabMenu;

    public final TextView textHome;

    public final TextView textNotifications;

    public final TextView textProfile;

    public final View viewBottom;

    /**
     * Argument order must match the single call in bind, since many parameters share a type and a
     * swap would still compile.
     */
    private BottomToolbarBinding(ConstraintLayout constraintLayout, View bgFabMenu, ImageView btnBottomExplore, ImageView btnBottomHome, ImageView btnBottomNotifications, ImageView btnBottomProfilePicture, FloatingActionButton fabMenu, View notificationBadge, View pivotalCenterNotificationCount, ConstraintLayout bottomToolbarLayout, RelativeLayout rlBtnBottomNotifications, TextView textExplore, TextView textFabMenu, TextView textHome, TextView textNotifications, TextView textProfile, View viewBottom) {
        this.constraintLayout = constraintLayout;
        this.bgFabMenu = bgFabMenu;
        this.btnBottomExplore = btnBottomExplore;
        this.btnBottomHome = btnBottomHome;
        this.btnBottomNotifications = btnBottomNotifications;
        this.btnBottomProfilePicture = btnBottomProfilePicture;
        this.fabMenu = fabMenu;
        this.notificationBadge = notificationBadge;
        this.pivotalCenterNotificationCount = pivotalCenterNotificationCount;
        this.bottomToolbarLayout = bottomToolbarLayout;
        this.rlBtnBottomNotifications = rlBtnBottomNotifications;
        this.textExplore = textExplore;
        this.textFabMenu = textFabMenu;
        this.textHome = textHome;
        this.textNotifications = textNotifications;
        this.textProfile = textProfile;
        this.viewBottom = viewBottom;
    }

    /**
     * Each lookup searches the descendants of view; i always holds the id last tried, so the
     * message at the end names the first missing view. The casts assume the layout declares these
     * view types, and a mismatch throws ClassCastException instead of the NullPointerException
     * below.
     */
    public static BottomToolbarBinding bind(View view) {
        int i = R.id.bg_fab_menu;
        View bgFabMenu = ViewBindings.findChildViewById(view, i);
        if (bgFabMenu != null) {
            i = R.id.btn_bottom_explore;
            ImageView btnBottomExplore = (ImageView) ViewBindings.findChildViewById(view, i);
            if (btnBottomExplore != null) {
                i = R.id.btn_bottom_home;
                ImageView btnBottomHome = (ImageView) ViewBindings.findChildViewById(view, i);
                if (btnBottomHome != null) {
                    i = R.id.btn_bottom_notifications;
                    ImageView btnBottomNotifications = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (btnBottomNotifications != null) {
                        i = R.id.btn_bottom_profile_picture;
                        ImageView btnBottomProfilePicture = (ImageView) ViewBindings.findChildViewById(view, i);
                        if (btnBottomProfilePicture != null) {
                            i = R.id.fab_menu;
                            FloatingActionButton fabMenu = (FloatingActionButton) ViewBindings.findChildViewById(view, i);
                            if (fabMenu != null) {
                                i = R.id.notification_badge;
                                View notificationBadge = ViewBindings.findChildViewById(view, i);
                                if (notificationBadge != null) {
                                    i = R.id.pivotal_center_notification_count;
                                    View pivotalCenterNotificationCount = ViewBindings.findChildViewById(view, i);
                                    if (pivotalCenterNotificationCount != null) {
                                        // The root itself is cast here without touching i, so a
                                        // root that is not a ConstraintLayout fails with
                                        // ClassCastException.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                        i = R.id.rl_btn_bottom_notifications;
                                        RelativeLayout rlBtnBottomNotifications = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                                        if (rlBtnBottomNotifications != null) {
                                            i = R.id.text_explore;
                                            TextView textExplore = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textExplore != null) {
                                                i = R.id.text_fab_menu;
                                                TextView textFabMenu = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textFabMenu != null) {
                                                    i = R.id.text_home;
                                                    TextView textHome = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textHome != null) {
                                                        i = R.id.text_notifications;
                                                        TextView textNotifications = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textNotifications != null) {
                                                            i = R.id.text_profile;
                                                            TextView textProfile = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textProfile != null) {
                                                                i = R.id.view_bottom;
                                                                View viewBottom = ViewBindings.findChildViewById(view, i);
                                                                if (viewBottom != null) {
                                                                    // constraintLayout appears twice: once as the
                                                                    // private root and once as bottomToolbarLayout.
                                                                    return new BottomToolbarBinding(constraintLayout, bgFabMenu, btnBottomExplore, btnBottomHome, btnBottomNotifications, btnBottomProfilePicture, fabMenu, notificationBadge, pivotalCenterNotificationCount, constraintLayout, rlBtnBottomNotifications, textExplore, textFabMenu, textHome, textNotifications, textProfile, viewBottom);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. For example, if btn_bottom_home is absent,
        // i still equals R.id.btn_bottom_home, the later lookups never run, and the message ends
        // with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflating with attachToParent false lets the parent supply layout params while this method
     * controls attachment. When attachToParent is true, viewGroup must not be null, or addView
     * fails.
     */
    public static BottomToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.partial_bottom_toolbar_a, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * With no parent, the root gets no parent-derived layout params and stays detached.
     */
    public static BottomToolbarBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Returns the same ConstraintLayout as bottomToolbarLayout.
     */
    public ConstraintLayout getRootView() {
        return this.constraintLayout;
    }
}
