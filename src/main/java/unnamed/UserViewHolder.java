/*
 * Fills one item_user row, reached through ItemUserBinding, from a User. bind sets the name, title
 * and circle-cropped avatar. It then hides the connection button for the signed-in user, or
 * otherwise hands the user's connection status to bindConnectionButton. Last, it installs tap
 * handlers that forward to an optional Listener. bindConnectionButton maps FOLLOWING,
 * NO_CONNECTION and IGNORED to a string, a text-colour theme attribute and a background theme
 * attribute, then resolves them against the row's theme.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.enums.ConnectionStatus;

/**
 * One user row of item_user: avatar, display name, user title and the connection button, whose
 * label and colours follow the row user's connection status.
 */
public final class UserViewHolder extends RecyclerView.ViewHolder {

    /**
     * What a tap on the row or on its connection button does.
     */
    public interface Listener {
        /**
         * Receives only the id of the tapped row's user.
         */
        void onUserClick(@NonNull String userId);

        /**
         * Receives the whole User bound to the row, not just its id.
         */
        void onConnectionClick(@NonNull User user);
    }

    private final ItemUserBinding binding;

    public UserViewHolder(@NonNull ItemUserBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The signed-in user's own row has no connection button.
     */
    public void bind(@NonNull User user, boolean isCurrentUser, @NonNull ImageLoader imageLoader,
            @Nullable Listener listener) {
        Context context = itemView.getContext();
        binding.usernameText.setText(HtmlFormatter.fromHtml(UserUtilsKt.trimmedDisplayName(user)));
        binding.titleText.setText(user.getUserTitle());
        // profile_avatar is shown both while the image loads and when loading fails.
        imageLoader.load(user.getAvatar().getUrl())
                .setPlaceholderResource(R.drawable.profile_avatar)
                .setErrorResource(R.drawable.profile_avatar)
                .circleCrop()
                .into(binding.profileImage);

        ConnectionStatus connectionStatus = user.getUserDetail().getConnectionStatus();
        // Holders are recycled, so every path sets the button's visibility explicitly. GONE here
        // is undone by the VISIBLE in bindConnectionButton when the holder is later bound to
        // another user.
        if (isCurrentUser) {
            binding.connectButton.setVisibility(View.GONE);
        } else {
            bindConnectionButton(context, binding.connectButton, connectionStatus);
        }

        // Handlers are replaced on each bind, so the lambdas capture this bind's user rather than
        // one from an earlier use of the holder. With a null listener, taps do nothing.
        itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onUserClick(user.getId());
            }
        });
        // This handler is installed even when the button is GONE; a GONE view takes no taps.
        binding.connectButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConnectionClick(user);
            }
        });
    }

    /**
     * Same labels and theme colours as the creator list's connection button. OWN_PROFILE hides
     * the button.
     */
    private static void bindConnectionButton(@NonNull Context context, @NonNull Button button,
            @NonNull ConnectionStatus connectionStatus) {
        // OWN_PROFILE must be handled before the switch, which has no case for it and would throw.
        if (connectionStatus == ConnectionStatus.OWN_PROFILE) {
            button.setVisibility(View.GONE);
            return;
        }

        final int buttonText;
        final int buttonTextColor;
        final int buttonBackground;
        // Any status other than these three, and other than OWN_PROFILE above, reaches default and
        // throws IllegalArgumentException while the row binds.
        switch (connectionStatus) {
            case FOLLOWING:
                buttonText = R.string.label_following;
                buttonTextColor = R.attr.kk_textColorHighlight;
                buttonBackground = R.attr.kk_followingButtonBackground;
                break;
            case NO_CONNECTION:
                buttonText = R.string.label_follow;
                buttonTextColor = R.attr.kk_buttonTextColor;
                buttonBackground = R.attr.kk_buttonBackground;
                break;
            case IGNORED:
                buttonText = R.string.label_ignored;
                buttonTextColor = R.attr.kk_ignoredButtonTextColor;
                buttonBackground = R.attr.kk_ignoredButtonBackground;
                break;
            default:
                throw new IllegalArgumentException("Unknown connection status");
        }

        button.setText(context.getString(buttonText));
        // The background attribute becomes a resource id for setBackgroundResource, and the
        // text-colour attribute becomes a colour value for setTextColor. Both are resolved in the
        // context's current theme.
        button.setBackgroundResource(ThemeAttrs.getResourceIdAttr(context, buttonBackground));
        button.setTextColor(ThemeAttrs.getColorAttr(context, buttonTextColor));
        // Restores a button that an earlier bind of this recycled holder hid.
        button.setVisibility(View.VISIBLE);
    }
}
