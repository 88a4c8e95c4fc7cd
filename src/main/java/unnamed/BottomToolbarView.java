/*
 * Binds a four-tab bottom bar (home, explore, notifications, profile) from a view binding. Each
 * tab's icon and text label send taps to the same BottomNavigationListener callback; the
 * notifications tap lands on its container view rather than on the icon. The icons and labels are
 * also kept in two arrays, so the show* methods can select one tab through updateSelection while
 * deselecting the rest, and clearSelection deselects all of them. Callers of the
 * QuickNavigationButtonView getters receive the avatar and badge views.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbelia.android.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BottomToolbarView implements QuickNavigationButtonView {
    /**
     * Kept so the getters and show* methods can reach the bar's views after construction.
     */
    @NotNull
    private final BottomToolbarBinding binding;
    @NotNull
    private final BottomNavigationListener listener;
    /**
     * Icons whose selected state updateSelection sets by matching view ids; the notifications
     * entry is the icon view, not the container that receives its taps.
     */
    @NotNull
    private final ImageView[] tabIcons;
    /**
     * Labels for the same four tabs; updateSelection selects the one whose id matches the label it
     * is given.
     */
    @NotNull
    private final TextView[] tabLabels;

    public BottomToolbarView(@NotNull BottomToolbarBinding toolbarBinding, @NotNull BottomNavigationListener listener) {
        Intrinsics.checkNotNullParameter(toolbarBinding, "toolbarBinding");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = toolbarBinding;
        this.listener = listener;
        // Icon and label share one callback, so a tap on either reaches the listener the same way.
        toolbarBinding.btnBottomHome.setOnClickListener(view -> listener.onHomeClicked(view));
        toolbarBinding.textHome.setOnClickListener(view -> listener.onHomeClicked(view));
        toolbarBinding.btnBottomExplore.setOnClickListener(view -> listener.onExploreClicked(view));
        toolbarBinding.textExplore.setOnClickListener(view -> listener.onExploreClicked(view));
        // The notifications tap target is the container view, not the icon stored in tabIcons.
        toolbarBinding.rlBtnBottomNotifications.setOnClickListener(view -> listener.onNotificationsClicked(view));
        toolbarBinding.textNotifications.setOnClickListener(view -> listener.onNotificationsClicked(view));
        toolbarBinding.btnBottomProfilePicture.setOnClickListener(view -> listener.onProfileClicked(view));
        toolbarBinding.textProfile.setOnClickListener(view -> listener.onProfileClicked(view));
        toolbarBinding.viewBottom.setOnClickListener(view -> onBottomViewClick(view));
        ImageView btnBottomHome = toolbarBinding.btnBottomHome;
        // Each binding view is checked here, so a binding lacking one of them throws during
        // construction instead of later in the selection methods.
        Intrinsics.checkNotNullExpressionValue(btnBottomHome, "btnBottomHome");
        ImageView btnBottomExplore = toolbarBinding.btnBottomExplore;
        Intrinsics.checkNotNullExpressionValue(btnBottomExplore, "btnBottomExplore");
        ImageView btnBottomNotifications = toolbarBinding.btnBottomNotifications;
        Intrinsics.checkNotNullExpressionValue(btnBottomNotifications, "btnBottomNotifications");
        ImageView btnBottomProfilePicture = toolbarBinding.btnBottomProfilePicture;
        Intrinsics.checkNotNullExpressionValue(btnBottomProfilePicture, "btnBottomProfilePicture");
        this.tabIcons = new ImageView[]{btnBottomHome, btnBottomExplore, btnBottomNotifications, btnBottomProfilePicture};
        TextView textHome = toolbarBinding.textHome;
        Intrinsics.checkNotNullExpressionValue(textHome, "textHome");
        TextView textExplore = toolbarBinding.textExplore;
        Intrinsics.checkNotNullExpressionValue(textExplore, "textExplore");
        TextView textNotifications = toolbarBinding.textNotifications;
        Intrinsics.checkNotNullExpressionValue(textNotifications, "textNotifications");
        TextView textProfile = toolbarBinding.textProfile;
        Intrinsics.checkNotNullExpressionValue(textProfile, "textProfile");
        this.tabLabels = new TextView[]{textHome, textExplore, textNotifications, textProfile};
    }

    // Consumes clicks on the toolbar background so they do not reach views behind it.
    private static final void onBottomViewClick(View view) {
    }

    /**
     * Marks one tab selected by id: an icon is selected exactly when its id equals i, and a label
     * exactly when its id equals textView's. For showExplore, i is R.id.btn_bottom_explore and
     * textView is textExplore, so only those two views end up selected and the other six are
     * deselected; an id matching no array entry leaves that whole row deselected.
     */
    private final void updateSelection(int i, TextView textView) {
        for (ImageView imageView : this.tabIcons) {
            imageView.setSelected(imageView.getId() == i);
        }
        for (TextView textView2 : this.tabLabels) {
            textView2.setSelected(textView2.getId() == textView.getId());
        }
    }

    /**
     * Returns the profile icon, the same view kept in tabIcons, so its selected state also follows
     * the show* calls.
     */
    @Override
    @NotNull
    public ImageView getAvatar() {
        ImageView btnBottomProfilePicture = this.binding.btnBottomProfilePicture;
        Intrinsics.checkNotNullExpressionValue(btnBottomProfilePicture, "btnBottomProfilePicture");
        return btnBottomProfilePicture;
    }

    /**
     * Returns the binding's badge view, throwing if the binding holds none.
     */
    @Override
    @NotNull
    public View getNotificationBadge() {
        View notificationBadge = this.binding.notificationBadge;
        Intrinsics.checkNotNullExpressionValue(notificationBadge, "notificationBadge");
        return notificationBadge;
    }

    @Override
    @NotNull
    public View getExploreBadge() {
        View notificationBadge = this.binding.notificationBadge;
        Intrinsics.checkNotNullExpressionValue(notificationBadge, "notificationBadge");
        return notificationBadge;
    }

    /**
     * Selects the notifications tab by the icon's id together with its label.
     */
    @Override
    public void showNotifications() {
        TextView textNotifications = this.binding.textNotifications;
        Intrinsics.checkNotNullExpressionValue(textNotifications, "textNotifications");
        updateSelection(R.id.btn_bottom_notifications, textNotifications);
    }

    /**
     * Deselects all eight icons and labels without any id comparison, leaving no tab highlighted.
     */
    @Override
    public void clearSelection() {
        for (ImageView imageView : this.tabIcons) {
            imageView.setSelected(false);
        }
        for (TextView textView : this.tabLabels) {
            textView.setSelected(false);
        }
    }

    @Override
    public void showProfilePicture() {
        TextView textProfile = this.binding.textProfile;
        Intrinsics.checkNotNullExpressionValue(textProfile, "textProfile");
        updateSelection(R.id.btn_bottom_profile_picture, textProfile);
    }

    @Override
    public void showExplore() {
        TextView textExplore = this.binding.textExplore;
        Intrinsics.checkNotNullExpressionValue(textExplore, "textExplore");
        updateSelection(R.id.btn_bottom_explore, textExplore);
    }

    @Override
    public void showHome() {
        TextView textHome = this.binding.textHome;
        Intrinsics.checkNotNullExpressionValue(textHome, "textHome");
        updateSelection(R.id.btn_bottom_home, textHome);
    }
}
