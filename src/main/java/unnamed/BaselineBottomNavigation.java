package unnamed;

import android.view.View;
import android.widget.ImageView;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * The baseline bottom bar (partial_bottom_toolbar): the four tabs of BottomToolbarView without
 * labels, with a badge on both the notifications and the explore tab. Taps go to the listener
 * with the tapped tab's icon, whose selected state tells a repeated tap from a switch.
 */
public final class BaselineBottomNavigation implements QuickNavigationButtonView {
    @NotNull
    private final PartialBottomToolbarBinding binding;
    @NotNull
    private final ImageView[] tabIcons;

    /**
     * Both callers (MainActivity, ChannelActivity) pass their session; nothing in the tree shows
     * what the bar read from it, so it is not read here.
     */
    public BaselineBottomNavigation(@NotNull PartialBottomToolbarBinding binding, @NotNull BottomNavigationListener listener,
                                    @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        binding.btnBottomHome.setOnClickListener(listener::onHomeClicked);
        binding.btnBottomExplore.setOnClickListener(listener::onExploreClicked);
        // As in BottomToolbarView the notifications container takes the taps, the icon inside it
        // the selection.
        binding.rlBtnBottomNotifications.setOnClickListener(v -> listener.onNotificationsClicked(binding.btnBottomNotifications));
        binding.btnBottomProfilePicture.setOnClickListener(listener::onProfileClicked);
        this.tabIcons = new ImageView[]{binding.btnBottomHome, binding.btnBottomExplore,
                binding.btnBottomNotifications, binding.btnBottomProfilePicture};
    }

    private void select(@NotNull ImageView selected) {
        for (ImageView icon : tabIcons) {
            icon.setSelected(icon == selected);
        }
    }

    @Override
    @NotNull
    public ImageView getAvatar() {
        return binding.btnBottomProfilePicture;
    }

    @Override
    @NotNull
    public View getNotificationBadge() {
        return binding.notificationBadge;
    }

    @Override
    @NotNull
    public View getExploreBadge() {
        return binding.exploreBadge;
    }

    @Override
    public void showHome() {
        select(binding.btnBottomHome);
    }

    @Override
    public void showExplore() {
        select(binding.btnBottomExplore);
    }

    @Override
    public void showNotifications() {
        select(binding.btnBottomNotifications);
    }

    @Override
    public void showProfilePicture() {
        select(binding.btnBottomProfilePicture);
    }

    @Override
    public void clearSelection() {
        for (ImageView icon : tabIcons) {
            icon.setSelected(false);
        }
    }
}
