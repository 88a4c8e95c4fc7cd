/*
 * Binds the bottom toolbar layout: inflate builds the view tree, and bind then finds each required
 * child by ID in a fixed order and stores it in a public final field. The first child that cannot
 * be found ends the lookup with a NullPointerException naming that child's resource. The root must
 * be a LinearLayout and is kept twice, privately for getRoot and publicly as rootLayoutCopy.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.elbelia.android.R;

public final class PartialBottomToolbarBinding {
   public final ImageView btnBottomExplore;
   public final ImageView btnBottomHome;
   public final ImageView btnBottomNotifications;
   public final ImageView btnBottomProfilePicture;
   public final View exploreBadge;
   public final FloatingActionButton fabMenu;
   public final FrameLayout flBottomProfile;
   public final RelativeLayout flBtnBottomExplore;
   public final FrameLayout flBtnBottomHome;
   public final View notificationBadge;
   public final View pivotalCenterNotificationCount;
   public final LinearLayout rootLayoutCopy;
   public final RelativeLayout rlBtnBottomNotifications;
   /**
    * This is the object getRoot returns. It is the same view as rootLayoutCopy, since bind passes
    * the root in both places.
    */
   private final LinearLayout rootLayout;

   /**
    * The constructor is private, so instances come only from bind, which supplies every view
    * already checked non-null.
    */
   private PartialBottomToolbarBinding(
      LinearLayout rootView,
      ImageView btnBottomExplore,
      ImageView btnBottomHome,
      ImageView btnBottomNotifications,
      ImageView btnBottomProfilePicture,
      View exploreBadge,
      FloatingActionButton fabMenu,
      FrameLayout flBottomProfile,
      RelativeLayout flBtnBottomExplore,
      FrameLayout flBtnBottomHome,
      View notificationBadge,
      View pivotalCenterNotificationCount,
      LinearLayout rootLayout,
      RelativeLayout rlBtnBottomNotifications
   ) {
      this.rootLayout = rootView;
      this.btnBottomExplore = btnBottomExplore;
      this.btnBottomHome = btnBottomHome;
      this.btnBottomNotifications = btnBottomNotifications;
      this.btnBottomProfilePicture = btnBottomProfilePicture;
      this.exploreBadge = exploreBadge;
      this.fabMenu = fabMenu;
      this.flBottomProfile = flBottomProfile;
      this.flBtnBottomExplore = flBtnBottomExplore;
      this.flBtnBottomHome = flBtnBottomHome;
      this.notificationBadge = notificationBadge;
      this.pivotalCenterNotificationCount = pivotalCenterNotificationCount;
      this.rootLayoutCopy = rootLayout;
      this.rlBtnBottomNotifications = rlBtnBottomNotifications;
   }

   /**
    * Walks the children in declaration order and stops at the first missing one; lookups after it
    * are not made.
    */
   public static PartialBottomToolbarBinding bind(View rootView) {
      // id always holds the ID currently being looked up, so when a lookup fails the throw at the
      // end can name the missing view.
      int id = R.id.btn_bottom_explore;
      // Each lookup searches under rootView. Each cast assumes the ID refers to a view of the
      // declared class and throws ClassCastException otherwise.
      ImageView btnBottomExplore = (ImageView)ViewBindings.findChildViewById(rootView, R.id.btn_bottom_explore);
      if (btnBottomExplore != null) {
         id = R.id.btn_bottom_home;
         ImageView btnBottomHome = (ImageView)ViewBindings.findChildViewById(rootView, R.id.btn_bottom_home);
         if (btnBottomHome != null) {
            id = R.id.btn_bottom_notifications;
            ImageView btnBottomNotifications = (ImageView)ViewBindings.findChildViewById(rootView, R.id.btn_bottom_notifications);
            if (btnBottomNotifications != null) {
               id = R.id.btn_bottom_profile_picture;
               ImageView btnBottomProfilePicture = (ImageView)ViewBindings.findChildViewById(rootView, R.id.btn_bottom_profile_picture);
               if (btnBottomProfilePicture != null) {
                  id = R.id.explore_badge;
                  View exploreBadge = ViewBindings.findChildViewById(rootView, R.id.explore_badge);
                  if (exploreBadge != null) {
                     id = R.id.fab_menu;
                     FloatingActionButton fabMenu = (FloatingActionButton)ViewBindings.findChildViewById(rootView, R.id.fab_menu);
                     if (fabMenu != null) {
                        id = R.id.fl_bottom_profile;
                        FrameLayout flBottomProfile = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.fl_bottom_profile);
                        if (flBottomProfile != null) {
                           id = R.id.fl_btn_bottom_explore;
                           RelativeLayout flBtnBottomExplore = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.fl_btn_bottom_explore);
                           if (flBtnBottomExplore != null) {
                              id = R.id.fl_btn_bottom_home;
                              FrameLayout flBtnBottomHome = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.fl_btn_bottom_home);
                              if (flBtnBottomHome != null) {
                                 id = R.id.notification_badge;
                                 View notificationBadge = ViewBindings.findChildViewById(rootView, R.id.notification_badge);
                                 if (notificationBadge != null) {
                                    id = R.id.pivotal_center_notification_count;
                                    View pivotalCenterNotificationCount = ViewBindings.findChildViewById(rootView, R.id.pivotal_center_notification_count);
                                    if (pivotalCenterNotificationCount != null) {
                                       // The root cast is a requirement too: a root that is not a
                                       // LinearLayout throws ClassCastException here, before the
                                       // last lookup is made.
                                       LinearLayout rootLayout = (LinearLayout)rootView;
                                       id = R.id.rl_btn_bottom_notifications;
                                       RelativeLayout rlBtnBottomNotifications = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rl_btn_bottom_notifications);
                                       if (rlBtnBottomNotifications != null) {
                                          // Reached only when all twelve child lookups have
                                          // returned non-null.
                                          return new PartialBottomToolbarBinding(
                                             (LinearLayout)rootView, btnBottomExplore, btnBottomHome, btnBottomNotifications, btnBottomProfilePicture, exploreBadge, fabMenu, flBottomProfile, flBtnBottomExplore, flBtnBottomHome, notificationBadge, pivotalCenterNotificationCount, rootLayout, rlBtnBottomNotifications
                                          );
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

      // Every failed lookup falls through to here. For example, if btn_bottom_home is absent, id
      // was last set to R.id.btn_bottom_home, so the message ends with that ID's full resource
      // name from getResourceName.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }

   /**
    * Inflates with no parent and without attaching, so the root gets no layout params from a
    * parent.
    */
   public static PartialBottomToolbarBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static PartialBottomToolbarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Always inflates unattached and attaches by hand below, because inflating with attach set
      // to true would return the parent instead of this view. A non-null parent still supplies
      // layout params.
      View view = inflater.inflate(R.layout.partial_bottom_toolbar, parent, false);
      if (attachToParent) {
         // parent must be non-null whenever attachToParent is true.
         parent.addView(view);
      }

      return bind(view);
   }

   public LinearLayout getRoot() {
      return this.rootLayout;
   }
}
