/*
 * Holds typed references to the views of the fragment_user_option_settings layout, whose root is a
 * NestedScrollView. inflate creates the layout and passes its root to bind. bind looks up each
 * required child by resource id and builds the binding only if all are found; otherwise it throws,
 * naming the first missing id. The fields are final and set once in the constructor, so callers
 * read the switches, labels and groups directly with no further lookups.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBindings;
import com.elbelia.android.R;

public final class UserOptionSettingsBinding {
    /**
     * The six Groups are ConstraintLayout helpers, each of which shows or hides the views it
     * references together.
     */
    public final Group autoNightModeGroup;
    public final Group hideAdsGroup;
    public final Group imageGroup;
    public final Group neweditorGroup;
    public final Group showAvatarGroup;
    public final Group spoilerGroup;
    public final ConstraintLayout userOptionsLayout;
    /**
     * The NestedScrollView the layout was inflated into; getRoot and getScrollView both return it.
     */
    private final NestedScrollView rootView;
    public final SwitchCompat hideAdsSwitch;
    public final SwitchCompat imageSwitch;
    public final SwitchCompat neweditorSwitch;
    public final SwitchCompat showAvatarSwitch;
    public final SwitchCompat spoilerSwitch;
    /**
     * The auto night mode option has a label and a value text but no switch, unlike the other five
     * options, which each have a switch.
     */
    public final TextView autoNightModeText;
    public final TextView autoNightModeValueText;
    public final TextView hideAdsText;
    public final TextView imageText;
    public final TextView neweditorText;
    public final TextView neweditorDescriptionText;
    public final TextView showAvatarText;
    public final TextView spoilerText;

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private UserOptionSettingsBinding(NestedScrollView rootView,
                                      Group autoNightModeGroup,
                                      Group hideAdsGroup,
                                      Group imageGroup,
                                      Group neweditorGroup,
                                      Group showAvatarGroup,
                                      Group spoilerGroup,
                                      ConstraintLayout userOptionsLayout,
                                      SwitchCompat hideAdsSwitch,
                                      SwitchCompat imageSwitch,
                                      SwitchCompat neweditorSwitch,
                                      SwitchCompat showAvatarSwitch,
                                      SwitchCompat spoilerSwitch,
                                      TextView autoNightModeText,
                                      TextView autoNightModeValueText,
                                      TextView hideAdsText,
                                      TextView imageText,
                                      TextView neweditorText,
                                      TextView neweditorDescriptionText,
                                      TextView showAvatarText,
                                      TextView spoilerText) {
        this.rootView = rootView;
        this.autoNightModeGroup = autoNightModeGroup;
        this.hideAdsGroup = hideAdsGroup;
        this.imageGroup = imageGroup;
        this.neweditorGroup = neweditorGroup;
        this.showAvatarGroup = showAvatarGroup;
        this.spoilerGroup = spoilerGroup;
        this.userOptionsLayout = userOptionsLayout;
        this.hideAdsSwitch = hideAdsSwitch;
        this.imageSwitch = imageSwitch;
        this.neweditorSwitch = neweditorSwitch;
        this.showAvatarSwitch = showAvatarSwitch;
        this.spoilerSwitch = spoilerSwitch;
        this.autoNightModeText = autoNightModeText;
        this.autoNightModeValueText = autoNightModeValueText;
        this.hideAdsText = hideAdsText;
        this.imageText = imageText;
        this.neweditorText = neweditorText;
        this.neweditorDescriptionText = neweditorDescriptionText;
        this.showAvatarText = showAvatarText;
        this.spoilerText = spoilerText;
    }

    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Looks up all twenty views among the descendants of rootView in a fixed order: six groups,
     * the options layout, five switches, eight texts. It stops at the first one not found.
     */
    public static UserOptionSettingsBinding bind(View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The labeled block is the single failure exit: a break skips the constructor call and
        // falls through to the exception, with id still holding the lookup that failed.
        missingId:
        {
            id = R.id.item_auto_night_mode;
            // Each cast assumes the view with this id has the expected type; a view of another
            // type throws ClassCastException here instead of the missing-view error.
            Group autoNightModeGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (autoNightModeGroup == null) {
                break missingId;
            }

            id = R.id.item_hide_ads;
            Group hideAdsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (hideAdsGroup == null) {
                break missingId;
            }

            id = R.id.item_image;
            Group imageGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (imageGroup == null) {
                break missingId;
            }

            id = R.id.item_neweditor;
            Group neweditorGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (neweditorGroup == null) {
                break missingId;
            }

            id = R.id.item_show_avatar;
            Group showAvatarGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (showAvatarGroup == null) {
                break missingId;
            }

            id = R.id.item_spoiler;
            Group spoilerGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (spoilerGroup == null) {
                break missingId;
            }

            id = R.id.layout_user_options;
            ConstraintLayout userOptionsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (userOptionsLayout == null) {
                break missingId;
            }

            id = R.id.switch_hide_ads;
            SwitchCompat hideAdsSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (hideAdsSwitch == null) {
                break missingId;
            }

            id = R.id.switch_image;
            SwitchCompat imageSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (imageSwitch == null) {
                break missingId;
            }

            id = R.id.switch_neweditor;
            SwitchCompat neweditorSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (neweditorSwitch == null) {
                break missingId;
            }

            id = R.id.switch_show_avatar;
            SwitchCompat showAvatarSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (showAvatarSwitch == null) {
                break missingId;
            }

            id = R.id.switch_spoiler;
            SwitchCompat spoilerSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (spoilerSwitch == null) {
                break missingId;
            }

            id = R.id.txt_auto_night_mode;
            TextView autoNightModeText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (autoNightModeText == null) {
                break missingId;
            }

            id = R.id.txt_auto_night_mode_value;
            TextView autoNightModeValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (autoNightModeValueText == null) {
                break missingId;
            }

            id = R.id.txt_hide_ads;
            TextView hideAdsText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (hideAdsText == null) {
                break missingId;
            }

            id = R.id.txt_image;
            TextView imageText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (imageText == null) {
                break missingId;
            }

            id = R.id.txt_neweditor;
            TextView neweditorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (neweditorText == null) {
                break missingId;
            }

            id = R.id.txt_neweditor_description;
            TextView neweditorDescriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (neweditorDescriptionText == null) {
                break missingId;
            }

            id = R.id.txt_show_avatar;
            TextView showAvatarText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (showAvatarText == null) {
                break missingId;
            }

            id = R.id.txt_spoiler;
            TextView spoilerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (spoilerText == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeed; rootView itself must be a
            // NestedScrollView or this cast throws.
            return new UserOptionSettingsBinding((NestedScrollView) rootView,
                    autoNightModeGroup, hideAdsGroup, imageGroup, neweditorGroup, showAvatarGroup,
                    spoilerGroup, userOptionsLayout, hideAdsSwitch, imageSwitch, neweditorSwitch,
                    showAvatarSwitch, spoilerSwitch, autoNightModeText, autoNightModeValueText,
                    hideAdsText, imageText, neweditorText, neweditorDescriptionText, showAvatarText,
                    spoilerText);
        }
        // getResourceName turns the numeric id into its full name of the form package:id/entry, so
        // the message names the missing view, for example its switch_spoiler entry.
        String missingId = rootView.getResources().getResourceName(id);
        // The caller gets a NullPointerException and no partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static UserOptionSettingsBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets parent supply layout parameters and returns
        // the inflated root rather than parent, so bind gets the scroll view. Adding it by hand
        // afterwards gives the attach behaviour only when asked.
        View root = inflater.inflate(R.layout.fragment_user_option_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the same NestedScrollView as getRoot.
     */
    public NestedScrollView getScrollView() {
        return rootView;

    }
}
