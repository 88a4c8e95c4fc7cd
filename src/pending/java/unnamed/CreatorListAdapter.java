/*
 * Shows a list of creators as cards, each with an avatar, an avatar border, a name, a title, a
 * connection button and a nested list of that creator's threads. onCreateViewHolder builds each
 * row's holder once and attaches click handlers. Each handler looks up the creator at the holder's
 * current adapter position and forwards the event to one optional CreatorActionListener. bind then
 * fills the row from a CreatorItem, and thread taps pass from the inner TopThreadAdapter through
 * the holder's OnThreadClickListener to that same listener. textAvatars and highlightBorder are
 * adapter-wide flags passed into every bind, and onViewRecycled calls clear to drop image loads
 * and empty the nested list.
 */
package unnamed;

import kotlin.text.StringsKt;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.enums.ConnectionStatus;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreatorListAdapter extends RecyclerView.Adapter<CreatorListAdapter.CreatorViewHolder> {

    /**
     * Fixed at construction; when true, every card this adapter binds gets a stroke in the theme's
     * secondary color.
     */
    private final boolean highlightBorder;
    @NotNull
    private final ImageLoader imageLoader;
    @NotNull
    private final List<CreatorItem> creators;
    @Nullable
    private CreatorActionListener listener;
    /**
     * Defaults to false and reaches bind as nonFbPhoto, where true selects generated letter
     * avatars over loaded images.
     */
    private boolean textAvatars;

    public CreatorListAdapter(
            @NotNull List<CreatorItem> creators,
            @NotNull ImageLoader imageLoader,
            boolean highlightBorder) {
        this.creators = creators;
        this.imageLoader = imageLoader;
        this.highlightBorder = highlightBorder;
    }

    @Nullable
    public final CreatorActionListener getListener() {
        return listener;
    }

    @Override
    public void onBindViewHolder(@NotNull CreatorViewHolder holder, int position) {
        holder.bind(creators.get(position), textAvatars, highlightBorder);
    }

    @NotNull
    @Override
    public CreatorViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        CreatorItemBinding binding = CreatorItemBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        CreatorViewHolder holder = new CreatorViewHolder(binding, imageLoader);

        // Handlers are attached once per holder, not on every bind, so each one resolves the
        // creator through getAdapterPosition when tapped instead of keeping a stale position.
        holder.getAvatar().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // NO_POSITION (-1) is reported while the row is being removed or is not yet laid
                // out; using it as an index into creators would throw.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }

                if (listener != null) {
                    listener.onProfileClick(
                            creators.get(holder.getAdapterPosition()).getUser().getId(),
                            R.string.channel_topcreator_ga_label,
                            ElbeliaSectionReferrer.TopCreator.INSTANCE);
                }
            }
        });
        // A tap on the username is reported through onFollowClick with the user id, the same label
        // and referrer as the avatar tap.
        holder.getUsernameView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }

                if (listener != null) {
                    listener.onFollowClick(
                            creators.get(holder.getAdapterPosition()).getUser().getId(),
                            R.string.channel_topcreator_ga_label,
                            ElbeliaSectionReferrer.TopCreator.INSTANCE);
                }
            }
        });
        // The connection button passes the whole User object rather than its id, with the label
        // but no referrer.
        holder.getConnectionButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }

                if (listener != null) {
                    listener.onUserInfoClick(
                            creators.get(holder.getAdapterPosition()).getUser(),
                            R.string.channel_topcreator_ga_label);
                }
            }
        });
        // Only the user id is passed here, with no analytics label or referrer.
        holder.getSeeThreadsView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                
                if (listener != null) {
                    listener.onThreadsClick(creators.get(holder.getAdapterPosition()).getUser().getId());
                }
            }
        });

        // The position given here is the thread's position inside the creator's nested list, not
        // this adapter's row position.
        holder.setClickListener(new CreatorViewHolder.OnThreadClickListener() {
            @Override
            public void onThreadClick(int position, @NotNull String threadId, @NotNull String title, boolean isHot) {
                if (listener != null) {
                    listener.onThreadClick(position, threadId, title, isHot);
                }
            }
        });

        return holder;
    }

    @Override
    public int getItemCount() {
        return creators.size();
    }

    @Override
    public void onViewRecycled(@NotNull CreatorViewHolder holder) {
        // Cancels pending image requests and empties the nested thread list, so a reused holder
        // does not briefly show the previous creator.
        holder.clear();
    }

    /**
     * Sets no notify, so rows already bound keep their current avatar style until they are bound
     * again.
     */
    public void setTextAvatars(boolean textAvatars) {
        this.textAvatars = textAvatars;
    }

    public void setListener(@Nullable CreatorActionListener listener) {
        this.listener = listener;
    }

    /**
     * Each holder owns a nested vertical RecyclerView with its own thread list and
     * TopThreadAdapter, built once in the constructor and refilled on every bind.
     */
    public static final class CreatorViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final Button connectionButton;
        @NotNull
        private final TextView seeThreadsView;
        @NotNull
        private final TextView usernameView;
        @NotNull
        private final TextView titleView;
        @NotNull
        private final ImageView avatar;
        @NotNull
        private final ImageView avatarBorder;
        @NotNull
        private final RecyclerView threadsList;
        @NotNull
        private final LinearLayoutManager layoutManager;
        @NotNull
        private final RecyclerDividerDecoration itemDecoration;
        @NotNull
        private final ImageLoader imageLoader;
        /**
         * The same instance is handed to TopThreadAdapter, so setThreads and clear change it in
         * place and the inner adapter sees the new contents after a notify.
         */
        @NotNull
        private final List<Thread> threads;
        @NotNull
        private final TopThreadAdapter adapter;
        private final Context context;
        @NotNull
        private MaterialCardView userCard;
        @Nullable
        private OnThreadClickListener clickListener;

        public CreatorViewHolder(@NotNull CreatorItemBinding binding, @NotNull ImageLoader imageLoader) {
            super(binding.getRoot());

            this.imageLoader = imageLoader;
            this.userCard = binding.userCard;
            this.avatar = binding.imgProfilePicture;
            this.usernameView = binding.txtUsername;
            this.connectionButton = binding.btnConnection;
            this.seeThreadsView = binding.txtSeeOtherThreads;
            this.titleView = binding.txtUserTitle;
            this.threadsList = binding.rcvTopThreads;
            this.avatarBorder = binding.imgAvatarBorder;

            context = itemView.getContext();
            layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            threads = new ArrayList<>();
            adapter = new TopThreadAdapter(threads);
            // Reads the clickListener field when a thread is tapped, so a listener set with
            // setClickListener after construction, as the outer adapter does, still receives the
            // events.
            adapter.setListener(new TopThreadAdapter.OnThreadClickListener() {
                @Override
                public void onThreadClick(int position, @NotNull String threadId, @NotNull String title, boolean isHot) {
                    if (clickListener != null) {
                        clickListener.onThreadClick(position, threadId, title, isHot);
                    }
                }
            });
            // Dividers use the theme's secondary color and line_size thickness, and none is drawn
            // after the last thread row.
            itemDecoration = new RecyclerDividerDecoration.ItemSpacingDecorationBuilder(context)
                    .color(ThemeAttrs.getThemeColorSecondary(context))
                    .withoutLastDivider()
                    .size(R.dimen.line_size)
                    .build();
            threadsList.setLayoutManager(layoutManager);
            threadsList.addItemDecoration(itemDecoration);
            threadsList.setAdapter(adapter);
        }

        /**
         * OWN_PROFILE hides the button. FOLLOWING, NO_CONNECTION and IGNORED each map to a string,
         * a text color attribute and a background attribute, and any other status throws
         * IllegalArgumentException. For example, FOLLOWING gives label_following with the
         * highlight text color. The attributes are resolved against the current theme through
         * ThemeAttrs.
         */
        private void bindConnectionButton(
                @NotNull Context context,
                @NotNull Button button,
                @NotNull ConnectionStatus connectionStatus) {

            if (connectionStatus == ConnectionStatus.OWN_PROFILE) {
                button.setVisibility(View.GONE);
                return;
            }

            final int buttonText;
            final int buttonTextColor;
            final int buttonBackground;

            switch (connectionStatus) {
                case FOLLOWING: {
                    buttonText = R.string.label_following;
                    buttonTextColor = R.attr.kk_textColorHighlight;
                    buttonBackground = R.attr.kk_followingButtonBackground;
                    break;
                }
                case NO_CONNECTION: {
                    buttonText = R.string.label_follow;
                    buttonTextColor = R.attr.kk_buttonTextColor;
                    buttonBackground = R.attr.kk_buttonBackground;
                    break;
                }
                case IGNORED: {
                    buttonText = R.string.label_ignored;
                    buttonTextColor = R.attr.kk_ignoredButtonTextColor;
                    buttonBackground = R.attr.kk_ignoredButtonBackground;
                    break;
                }
                default:
                    throw new IllegalArgumentException("Unknown connection status");
            }

            button.setText(context.getString(buttonText));
            button.setBackgroundResource(ThemeAttrs.getResourceIdAttr(context, buttonBackground));
            button.setTextColor(ThemeAttrs.getColorAttr(context, buttonTextColor));
            // Making the button visible again matters on a recycled holder whose button was hidden
            // for an OWN_PROFILE or null status.
            button.setVisibility(View.VISIBLE);
        }

        /**
         * Copies the given threads into the holder's own list and refreshes the whole inner list,
         * since every element may have changed.
         */
        private void setThreads(@NotNull List<? extends Thread> threads) {
            this.threads.clear();
            this.threads.addAll(threads);
            this.adapter.notifyDataSetChanged();
        }

        /**
         * With nonFbPhoto true, draws a round white bold letter on a color derived from the user
         * id, so the same user always gets the same color. Otherwise it loads the avatar URL with
         * a circle crop, showing profile_avatar while loading and on failure.
         */
        private void bindAvatar(ImageView imageView, User user, boolean nonFbPhoto) {
            if (nonFbPhoto) {
                final String username = user.getUsername();

                // First letter of the username, or a blank for an empty one
                String string;
                // Kotlin's first throws on an empty string, so an empty username gets a blank
                // letter instead; "abc" gives "a".
                if (username.length() == 0) {
                    string = " ";
                } else {
                    string = String.valueOf(StringsKt.first(username));
                }

                LetterDrawable.Builder drawableBuilder = LetterDrawable.Companion.getInstance()
                        .round()
                        .textColor(ContextCompat.getColor(context, android.R.color.white))
                        .bold()
                        .withBorder()
                        .build();

                LetterDrawable avatarDrawable = drawableBuilder.buildRound(
                        string,
                        AvatarColorGenerator.Companion.getInstance().getColor(user.getId()));

                imageView.setImageDrawable(avatarDrawable);

            } else {
                String url = user.getAvatar().getUrl();

                imageLoader
                        .load(url)
                        .placeholder(R.drawable.profile_avatar)
                        .error(R.drawable.profile_avatar)
                        .circleCrop()
                        .into(imageView);
            }
        }

        /**
         * In letter-avatar mode a fixed border image address is loaded and the user's own border
         * URL is ignored.
         */
        private void loadAvatarBorder(String url, boolean nonFbPhoto) {
            String newUrl = nonFbPhoto ? "https://cdn.example/images/avatarborder/1.gif" : url;

            imageLoader.load(newUrl)
                    .into(avatarBorder);
        }

        /**
         * Called from onViewRecycled; cancels the avatar request before dropping its drawable, so
         * a late image cannot land on the reused view.
         */
        public void clear() {
            imageLoader.clear(avatar);
            avatar.setImageDrawable(null);
            usernameView.setText("");
            titleView.setText("");

            imageLoader.clear(avatar);
            avatar.setImageDrawable(null);

            threads.clear();
            adapter.notifyDataSetChanged();
        }

        /**
         * Fills every view of the card from the creator: border highlight, name, title, avatar,
         * avatar border, connection button and nested threads.
         */
        public void bind(@NotNull CreatorItem creator, boolean nonFbPhoto, boolean highlightBorder) {
            final User user = creator.getUser();

            // Only applied when the adapter-wide flag is on, and that flag is the same for every
            // row of one adapter.
            if (highlightBorder) {
                userCard.setStrokeColor(ThemeAttrs.getThemeColorSecondary(userCard.getContext()));
                userCard.setStrokeWidth(userCard.getResources().getDimensionPixelSize(R.dimen.line_size));
            }

            // The display name is passed through HtmlFormatter, so markup in it is shown as styled
            // text rather than as raw tags.
            usernameView.setText(HtmlFormatter.fromHtml(user.getDisplayName()));
            titleView.setText(user.getUserTitle());

            bindAvatar(avatar, user, nonFbPhoto);
            loadAvatarBorder(user.getAvatarBorderUrl(), nonFbPhoto);

            ConnectionStatus connectionStatus = user.getUserDetail().getConnectionStatus();
            // With no connection status the button is hidden.
            if (connectionStatus != null) {
                bindConnectionButton(context, connectionButton, connectionStatus);
            } else {
                connectionButton.setVisibility(View.GONE);
            }
            // The holder's thread list is replaced with the creator's threads, which also
            // refreshes the nested adapter.
            setThreads(creator.getThreads());
        }

        @NotNull
        public ImageView getAvatar() {
            return avatar;
        }

        @NotNull
        public Button getConnectionButton() {
            return connectionButton;
        }

        @NotNull
        public TextView getSeeThreadsView() {
            return seeThreadsView;
        }

        @Nullable
        public OnThreadClickListener getClickListener() {
            return clickListener;
        }

        @NotNull
        public TextView getUsernameView() {
            return usernameView;
        }

        public void setClickListener(@Nullable OnThreadClickListener clickListener) {
            this.clickListener = clickListener;
        }

        /**
         * Set by the outer adapter in onCreateViewHolder to forward thread taps to its own
         * CreatorActionListener.
         */
        public interface OnThreadClickListener {
            void onThreadClick(int position, @NotNull String threadId, @NotNull String title, boolean hot);
        }
    }
}
