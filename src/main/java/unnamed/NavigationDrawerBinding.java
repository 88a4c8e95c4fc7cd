/*
 * Typed view binding for the navigation drawer, whose root is a NestedScrollView. bind takes an
 * already inflated root, resolves 27 required descendants in a fixed order, wraps the included
 * search view in an IncludeBinding, and passes everything to the private constructor. The first
 * lookup that returns null stops the sequence and raises a NullPointerException naming that view's
 * resource. After construction every public field is final and non-null, so callers can use them
 * without checks.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.ScalableImageTextView;
import com.elbelia.forum.feature.drawer.ExpandableTextView;
import com.elbelia.forum.feature.drawer.TwoColumnsLayout;

/**
 * Holds the root privately and exposes each resolved child as a public final field; instances come
 * only from bind because the constructor is private.
 */
public final class NavigationDrawerBinding {
    /**
     * Root view passed to bind, stored after its cast to NestedScrollView.
     */
    private final NestedScrollView scrollView;

    public final Button createCommunityButton;

    public final TwoColumnsLayout channelsContainer;

    public final TwoColumnsLayout lastVisitedCategoriesContainer;

    /**
     * Found without a cast, so a view of any type with this id is accepted.
     */
    public final View channelsDivider;

    public final View lastVisitedCategoriesDivider;

    public final ExpandableTextView channelsExpandable;

    public final ExpandableTextView globalSettingsExpandable;

    public final ExpandableTextView lastVisitedCategoriesExpandable;

    public final LinearLayout globalSettingsSubitems;

    /**
     * Binding for the included search layout, not a raw view; its own views are resolved by
     * IncludeBinding.bind.
     */
    public final IncludeBinding searchCommunity;

    public final Spinner languageSpinner;

    public final SwitchCompat hotThreadPushSwitch;

    public final SwitchCompat imageSwitch;

    public final SwitchCompat spoilerSwitch;

    public final ImageView nightModeToggle;

    public final ScalableImageTextView aboutUsText;

    /**
     * Plain TextView, unlike the ScalableImageTextView entries around it, so only TextView methods
     * are available on it.
     */
    public final TextView autoNightModeValue;

    public final ScalableImageTextView environmentSelectionText;

    public final ScalableImageTextView eventText;

    public final ScalableImageTextView feedbackText;

    public final ScalableImageTextView helpText;

    /**
     * Looked up by a txt_ id yet cast to LinearLayout, so the element with that id must be a
     * LinearLayout or bind throws ClassCastException; the same holds for imageItem, languageItem,
     * spoilerItem and threadHistoryItem.
     */
    public final LinearLayout hotThreadPushNotificationsItem;

    public final LinearLayout imageItem;

    public final LinearLayout languageItem;

    public final ScalableImageTextView savedPageText;

    public final LinearLayout spoilerItem;

    public final LinearLayout threadHistoryItem;

    /**
     * Stores each argument unchanged; bind guarantees all are non-null, so the constructor itself
     * does no checks.
     */
    private NavigationDrawerBinding(NestedScrollView scrollView, Button createCommunityButton,
            TwoColumnsLayout channelsContainer, TwoColumnsLayout lastVisitedCategoriesContainer,
            View channelsDivider, View lastVisitedCategoriesDivider,
            ExpandableTextView channelsExpandable, ExpandableTextView globalSettingsExpandable,
            ExpandableTextView lastVisitedCategoriesExpandable, LinearLayout globalSettingsSubitems,
            IncludeBinding searchCommunity, Spinner languageSpinner, SwitchCompat hotThreadPushSwitch,
            SwitchCompat imageSwitch, SwitchCompat spoilerSwitch, ImageView nightModeToggle,
            ScalableImageTextView aboutUsText, TextView autoNightModeValue,
            ScalableImageTextView environmentSelectionText, ScalableImageTextView eventText,
            ScalableImageTextView feedbackText, ScalableImageTextView helpText,
            LinearLayout hotThreadPushNotificationsItem, LinearLayout imageItem,
            LinearLayout languageItem, ScalableImageTextView savedPageText,
            LinearLayout spoilerItem, LinearLayout threadHistoryItem) {
        this.scrollView = scrollView;
        this.createCommunityButton = createCommunityButton;
        this.channelsContainer = channelsContainer;
        this.lastVisitedCategoriesContainer = lastVisitedCategoriesContainer;
        this.channelsDivider = channelsDivider;
        this.lastVisitedCategoriesDivider = lastVisitedCategoriesDivider;
        this.channelsExpandable = channelsExpandable;
        this.globalSettingsExpandable = globalSettingsExpandable;
        this.lastVisitedCategoriesExpandable = lastVisitedCategoriesExpandable;
        this.globalSettingsSubitems = globalSettingsSubitems;
        this.searchCommunity = searchCommunity;
        this.languageSpinner = languageSpinner;
        this.hotThreadPushSwitch = hotThreadPushSwitch;
        this.imageSwitch = imageSwitch;
        this.spoilerSwitch = spoilerSwitch;
        this.nightModeToggle = nightModeToggle;
        this.aboutUsText = aboutUsText;
        this.autoNightModeValue = autoNightModeValue;
        this.environmentSelectionText = environmentSelectionText;
        this.eventText = eventText;
        this.feedbackText = feedbackText;
        this.helpText = helpText;
        this.hotThreadPushNotificationsItem = hotThreadPushNotificationsItem;
        this.imageItem = imageItem;
        this.languageItem = languageItem;
        this.savedPageText = savedPageText;
        this.spoilerItem = spoilerItem;
        this.threadHistoryItem = threadHistoryItem;
    }

    /**
     * Requires a NestedScrollView root containing every listed id; returns a fully populated
     * binding or throws, never a partial one.
     */
    public static NavigationDrawerBinding bind(View rootView) {
        int id;
        // Labeled block used as a forward jump: a break skips the return and lands on the error
        // path with id still holding the id that was being looked up.
        missingId: {
            id = R.id.btn_create_community;
            // Casts are checked only at runtime: a view with this id but another type throws
            // ClassCastException here, which is distinct from the null case handled below.
            Button createCommunityButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (createCommunityButton == null) {
                break missingId;
            }

            id = R.id.container_channels;
            // Both TwoColumnsLayout containers are resolved by id alone, so any view of that type
            // with the matching id satisfies the lookup.
            TwoColumnsLayout channelsContainer = (TwoColumnsLayout) ViewBindings.findChildViewById(rootView, id);
            if (channelsContainer == null) {
                break missingId;
            }

            id = R.id.container_last_visited_categories;
            TwoColumnsLayout lastVisitedCategoriesContainer = (TwoColumnsLayout) ViewBindings.findChildViewById(rootView, id);
            if (lastVisitedCategoriesContainer == null) {
                break missingId;
            }

            id = R.id.divider_channels;
            // No cast: the divider is kept as a plain View, so changing its widget type in the
            // layout does not affect bind.
            View channelsDivider = ViewBindings.findChildViewById(rootView, id);
            if (channelsDivider == null) {
                break missingId;
            }

            id = R.id.divider_last_visited_categories;
            View lastVisitedCategoriesDivider = ViewBindings.findChildViewById(rootView, id);
            if (lastVisitedCategoriesDivider == null) {
                break missingId;
            }

            id = R.id.expandable_channels;
            // The three ExpandableTextView lookups run in the order channels, global settings,
            // last visited, which decides which id is reported when several are absent.
            ExpandableTextView channelsExpandable = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
            if (channelsExpandable == null) {
                break missingId;
            }

            id = R.id.expandable_global_settings;
            ExpandableTextView globalSettingsExpandable = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
            if (globalSettingsExpandable == null) {
                break missingId;
            }

            id = R.id.expandable_last_visited_categories;
            ExpandableTextView lastVisitedCategoriesExpandable = (ExpandableTextView) ViewBindings.findChildViewById(rootView, id);
            if (lastVisitedCategoriesExpandable == null) {
                break missingId;
            }

            id = R.id.global_settings_subitems;
            // Cast to LinearLayout, so the element with id global_settings_subitems must be that
            // type or a subclass.
            LinearLayout globalSettingsSubitems = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (globalSettingsSubitems == null) {
                break missingId;
            }

            id = R.id.search_community;
            // Found as a plain View first so the null check runs before the included layout is
            // bound.
            View searchCommunity = ViewBindings.findChildViewById(rootView, id);
            if (searchCommunity == null) {
                break missingId;
            }
            // Wraps the included root in its own binding; anything IncludeBinding.bind throws is
            // not caught here and passes straight to the caller.
            IncludeBinding binding_searchCommunity = IncludeBinding.bind(searchCommunity);

            id = R.id.spinner_supported_language;
            Spinner languageSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
            if (languageSpinner == null) {
                break missingId;
            }

            id = R.id.switch_hot_thread_push_notifications;
            // The three switch lookups cast to the AndroidX SwitchCompat class, so framework
            // Switch widgets with these ids would fail the cast.
            SwitchCompat hotThreadPushSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (hotThreadPushSwitch == null) {
                break missingId;
            }

            id = R.id.switch_image;
            SwitchCompat imageSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (imageSwitch == null) {
                break missingId;
            }

            id = R.id.switch_spoiler;
            SwitchCompat spoilerSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
            if (spoilerSwitch == null) {
                break missingId;
            }

            id = R.id.toggle_night_mode;
            // Cast to ImageView, so any ImageView subclass such as ImageButton also satisfies it.
            ImageView nightModeToggle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (nightModeToggle == null) {
                break missingId;
            }

            id = R.id.txt_about_us;
            ScalableImageTextView aboutUsText = (ScalableImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (aboutUsText == null) {
                break missingId;
            }

            id = R.id.txt_auto_night_mode_value;
            TextView autoNightModeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (autoNightModeValue == null) {
                break missingId;
            }

            id = R.id.txt_environment_selection;
            ScalableImageTextView environmentSelectionText = (ScalableImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (environmentSelectionText == null) {
                break missingId;
            }

            id = R.id.txt_event;
            ScalableImageTextView eventText = (ScalableImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (eventText == null) {
                break missingId;
            }

            id = R.id.txt_feedback;
            ScalableImageTextView feedbackText = (ScalableImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (feedbackText == null) {
                break missingId;
            }

            id = R.id.txt_help;
            // Order matters only for reporting: with both txt_help and txt_spoiler absent, bind
            // stops here and the message names txt_help, never txt_spoiler.
            ScalableImageTextView helpText = (ScalableImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (helpText == null) {
                break missingId;
            }

            id = R.id.txt_hot_thread_push_notifications;
            LinearLayout hotThreadPushNotificationsItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (hotThreadPushNotificationsItem == null) {
                break missingId;
            }

            id = R.id.txt_image;
            LinearLayout imageItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (imageItem == null) {
                break missingId;
            }

            id = R.id.txt_language;
            LinearLayout languageItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (languageItem == null) {
                break missingId;
            }

            id = R.id.txt_saved_page;
            ScalableImageTextView savedPageText = (ScalableImageTextView) ViewBindings.findChildViewById(rootView, id);
            if (savedPageText == null) {
                break missingId;
            }

            id = R.id.txt_spoiler;
            LinearLayout spoilerItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (spoilerItem == null) {
                break missingId;
            }

            id = R.id.txt_thread_history;
            // Last check; reaching the return below means all 27 lookups succeeded.
            LinearLayout threadHistoryItem = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (threadHistoryItem == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // NestedScrollView but has all ids present fails here with ClassCastException rather
            // than the missing-view message.
            return new NavigationDrawerBinding((NestedScrollView) rootView, createCommunityButton,
                channelsContainer, lastVisitedCategoriesContainer, channelsDivider,
                lastVisitedCategoriesDivider, channelsExpandable, globalSettingsExpandable,
                lastVisitedCategoriesExpandable, globalSettingsSubitems, binding_searchCommunity,
                languageSpinner, hotThreadPushSwitch, imageSwitch, spoilerSwitch, nightModeToggle,
                aboutUsText, autoNightModeValue, environmentSelectionText, eventText, feedbackText,
                helpText, hotThreadPushNotificationsItem, imageItem, languageItem, savedPageText,
                spoilerItem, threadHistoryItem);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // ends with something like id/txt_help after the package part.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
