/*
 * Holds typed references to the views of the fragment_full_profile layout, whose root is a
 * CustomSwipeRefreshLayout. inflate builds the view tree from that layout and hands it to bind.
 * bind looks up each child by id and stops at the first one that is missing, throwing a
 * NullPointerException that names its resource. When every lookup succeeds, bind passes the views
 * to the private constructor, so a binding exists only when every field is non-null. Callers read
 * the public fields directly and use getRoot for the top-level view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;
import com.elbelia.core.ui.view.ReputationView;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.core.ui.widget.ScalableImageTextView;
import com.elbelia.forum.feature.profile.BadgesView;

public final class FragmentFullProfileBinding {
    private final CustomSwipeRefreshLayout rootView;

    public final BadgesView badgesView;

    public final View bottomDivider;

    public final View divider;

    public final ImageView imgProfilePicture;

    public final LinearLayout lastLogin;

    public final LinearLayout memberSince;

    public final LinearLayout profileLayout;

    /**
     * Not found by id: bind takes it from the root view itself rather than from a child lookup.
     */
    public final CustomSwipeRefreshLayout swipeRefreshLayout;

    public final ReputationView reputation;

    public final ScalableImageTextView txtAddress;

    public final ScalableImageTextView txtBirthday;

    public final ScalableImageTextView txtCountry;

    public final ScalableImageTextView txtEmail;

    public final TextView txtEmptyProfile;

    public final ScalableImageTextView txtGender;

    public final TextView txtLabelLastLogin;

    public final TextView txtLabelMemberSince;

    public final TextView txtLastLogin;

    public final TextView txtMemberSince;

    public final ScalableImageTextView txtPreviousUsername;

    public final ScalableImageTextView txtProvince;

    public final ScalableImageTextView txtRealName;

    public final TextView txtTotalPost;

    public final TextView txtUserBio;

    public final ScalableImageTextView txtUserId;

    public final TextView txtUserTitle;

    public final TextView txtUsername;

    public final RelativeLayout userInfoSection;

    /**
     * Private, so instances come only from bind, which has checked that every view argument is
     * non-null before calling it.
     */
    private FragmentFullProfileBinding(CustomSwipeRefreshLayout rootView,
            BadgesView badgesView, View bottomDivider, View divider,
            ImageView imgProfilePicture, LinearLayout lastLogin,
            LinearLayout memberSince, LinearLayout profileLayout,
            CustomSwipeRefreshLayout swipeRefreshLayout,
            ReputationView reputation, ScalableImageTextView txtAddress,
            ScalableImageTextView txtBirthday, ScalableImageTextView txtCountry,
            ScalableImageTextView txtEmail, TextView txtEmptyProfile,
            ScalableImageTextView txtGender, TextView txtLabelLastLogin,
            TextView txtLabelMemberSince, TextView txtLastLogin,
            TextView txtMemberSince, ScalableImageTextView txtPreviousUsername,
            ScalableImageTextView txtProvince, ScalableImageTextView txtRealName,
            TextView txtTotalPost, TextView txtUserBio,
            ScalableImageTextView txtUserId, TextView txtUserTitle,
            TextView txtUsername, RelativeLayout userInfoSection) {
        this.rootView = rootView;
        this.badgesView = badgesView;
        this.bottomDivider = bottomDivider;
        this.divider = divider;
        this.imgProfilePicture = imgProfilePicture;
        this.lastLogin = lastLogin;
        this.memberSince = memberSince;
        this.profileLayout = profileLayout;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.reputation = reputation;
        this.txtAddress = txtAddress;
        this.txtBirthday = txtBirthday;
        this.txtCountry = txtCountry;
        this.txtEmail = txtEmail;
        this.txtEmptyProfile = txtEmptyProfile;
        this.txtGender = txtGender;
        this.txtLabelLastLogin = txtLabelLastLogin;
        this.txtLabelMemberSince = txtLabelMemberSince;
        this.txtLastLogin = txtLastLogin;
        this.txtMemberSince = txtMemberSince;
        this.txtPreviousUsername = txtPreviousUsername;
        this.txtProvince = txtProvince;
        this.txtRealName = txtRealName;
        this.txtTotalPost = txtTotalPost;
        this.txtUserBio = txtUserBio;
        this.txtUserId = txtUserId;
        this.txtUserTitle = txtUserTitle;
        this.txtUsername = txtUsername;
        this.userInfoSection = userInfoSection;
    }

    public CustomSwipeRefreshLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates fragment_full_profile and binds it. parent may be null only when attachToParent is
     * false, because attaching calls parent.addView.
     */
    public static FragmentFullProfileBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the returned view the new layout root rather
        // than the parent. A non-null parent still lets the inflater build layout params for that
        // root.
        View root = inflater.inflate(R.layout.fragment_full_profile, parent, false);
        if (attachToParent) {
            // Adding the view by hand here gives the same tree as inflating attached, while root
            // keeps pointing at the new layout for bind.
            parent.addView(root);
        }
        // bind does all the id checks, so inflate callers and direct bind callers get the same
        // missing-view error.
        return bind(root);
    }

    /**
     * Binds an already inflated tree. rootView is cast to CustomSwipeRefreshLayout and must
     * contain all 27 child ids looked up below, each holding a view of the declared widget type.
     */
    public static FragmentFullProfileBinding bind(View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Every break missingId jumps past the return to the throw below. The code after this
        // block therefore runs only when a lookup came back null, with id still naming that
        // lookup.
        missingId: {
            // Lookups run in this fixed order and stop at the first null. If divider and txt_email
            // were both absent, the message would name divider only, because the txt_email lookup
            // is never reached.
            id = R.id.badges_section;
            // A view that has a matching id but a different class fails this cast with
            // ClassCastException, not with the missing-view error.
            BadgesView badgesView = (BadgesView) ViewBindings.findChildViewById(rootView, R.id.badges_section);
            if (badgesView == null) {
                break missingId;
            }

            id = R.id.bottom_divider;
            View bottomDivider = ViewBindings.findChildViewById(rootView, R.id.bottom_divider);
            if (bottomDivider == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
            if (divider == null) {
                break missingId;
            }

            id = R.id.img_profile_picture;
            ImageView imgProfilePicture = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_profile_picture);
            if (imgProfilePicture == null) {
                break missingId;
            }

            id = R.id.last_login;
            LinearLayout lastLogin = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.last_login);
            if (lastLogin == null) {
                break missingId;
            }

            id = R.id.member_since;
            LinearLayout memberSince = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.member_since);
            if (memberSince == null) {
                break missingId;
            }

            id = R.id.profile_layout;
            LinearLayout profileLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.profile_layout);
            if (profileLayout == null) {
                break missingId;
            }

            // There is no lookup for this field, because the root itself is the swipe layout. id
            // is not updated here, and a root of another type fails this cast with
            // ClassCastException.
            CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView;

            id = R.id.reputation;
            ReputationView reputation = (ReputationView) ViewBindings.findChildViewById(rootView, R.id.reputation);
            if (reputation == null) {
                break missingId;
            }

            id = R.id.txt_address;
            ScalableImageTextView txtAddress = (ScalableImageTextView) ViewBindings.findChildViewById(rootView, R.id.txt_address);
            if (txtAddress == null) {
                break missingId;
            }

            id = R.id.txt_birthday;
            ScalableImageTextView txtBirthday = (ScalableImageTextView) ViewBindings.findChildViewById(rootView, R.id.txt_birthday);
            if (txtBirthday == null) {
                break missingId;
            }

            id = R.id.txt_country;
            ScalableImageTextView txtCountry = (ScalableImageTextView) ViewBindings.findChildViewById(rootView, R.id.txt_country);
            if (txtCountry == null) {
                break missingId;
            }

            id = R.id.txt_email;
            ScalableImageTextView txtEmail = (ScalableImageTextView) ViewBindings.findChildViewById(rootView, R.id.txt_email);
            if (txtEmail == null) {
                break missingId;
            }

            id = R.id.txt_empty_profile;
            TextView txtEmptyProfile = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_empty_profile);
            if (txtEmptyProfile == null) {
                break missingId;
            }

            id = R.id.txt_gender;
            ScalableImageTextView txtGender = (ScalableImageTextView) ViewBindings.findChildViewById(rootView, R.id.txt_gender);
            if (txtGender == null) {
                break missingId;
            }

            id = R.id.txt_label_last_login;
            TextView txtLabelLastLogin = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_label_last_login);
            if (txtLabelLastLogin == null) {
                break missingId;
            }

            id = R.id.txt_label_member_since;
            TextView txtLabelMemberSince = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_label_member_since);
            if (txtLabelMemberSince == null) {
                break missingId;
            }

            id = R.id.txt_last_login;
            TextView txtLastLogin = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_last_login);
            if (txtLastLogin == null) {
                break missingId;
            }

            id = R.id.txt_member_since;
            TextView txtMemberSince = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_member_since);
            if (txtMemberSince == null) {
                break missingId;
            }

            id = R.id.txt_previous_username;
            ScalableImageTextView txtPreviousUsername = (ScalableImageTextView) ViewBindings.findChildViewById(rootView, R.id.txt_previous_username);
            if (txtPreviousUsername == null) {
                break missingId;
            }

            id = R.id.txt_province;
            ScalableImageTextView txtProvince = (ScalableImageTextView) ViewBindings.findChildViewById(rootView, R.id.txt_province);
            if (txtProvince == null) {
                break missingId;
            }

            id = R.id.txt_real_name;
            ScalableImageTextView txtRealName = (ScalableImageTextView) ViewBindings.findChildViewById(rootView, R.id.txt_real_name);
            if (txtRealName == null) {
                break missingId;
            }

            id = R.id.txt_total_post;
            TextView txtTotalPost = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_total_post);
            if (txtTotalPost == null) {
                break missingId;
            }

            id = R.id.txt_user_bio;
            TextView txtUserBio = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_user_bio);
            if (txtUserBio == null) {
                break missingId;
            }

            id = R.id.txt_user_id;
            ScalableImageTextView txtUserId = (ScalableImageTextView) ViewBindings.findChildViewById(rootView, R.id.txt_user_id);
            if (txtUserId == null) {
                break missingId;
            }

            id = R.id.txt_user_title;
            TextView txtUserTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_user_title);
            if (txtUserTitle == null) {
                break missingId;
            }

            id = R.id.txt_username;
            TextView txtUsername = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_username);
            if (txtUsername == null) {
                break missingId;
            }

            id = R.id.user_info_section;
            RelativeLayout userInfoSection = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.user_info_section);
            if (userInfoSection == null) {
                break missingId;
            }

            // rootView and swipeRefreshLayout are the same object here, so getRoot and the public
            // swipeRefreshLayout field return one view.
            return new FragmentFullProfileBinding((CustomSwipeRefreshLayout) rootView, badgesView,
                    bottomDivider, divider, imgProfilePicture, lastLogin, memberSince, profileLayout,
                    swipeRefreshLayout, reputation, txtAddress, txtBirthday, txtCountry, txtEmail,
                    txtEmptyProfile, txtGender, txtLabelLastLogin, txtLabelMemberSince,
                    txtLastLogin, txtMemberSince, txtPreviousUsername, txtProvince, txtRealName,
                    txtTotalPost, txtUserBio, txtUserId, txtUserTitle, txtUsername, userInfoSection);
        }
        // getResourceName turns the int id into its full resource name of the form
        // package:id/entry, so a missing txt_email gives a message ending in id/txt_email.
        String missingId = rootView.getResources().getResourceName(id);
        // No binding is created on this path. The caller gets the fixed prefix followed by the
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
