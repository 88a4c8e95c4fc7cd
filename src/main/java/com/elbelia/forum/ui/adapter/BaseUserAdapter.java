package com.elbelia.forum.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.forum.model.User;

import unnamed.ImageLoader;
import unnamed.ItemUserBinding;
import unnamed.ListSource;
import unnamed.UserViewHolder;

/**
 * Shows the users of a list source (a connection list) as item_user rows. The signed-in user's
 * own row gets no connection button.
 */
public class BaseUserAdapter extends RecyclerView.Adapter<UserViewHolder> {

    /**
     * Row taps go to onUserClick with the user id, connection button taps to onConnectionClick.
     */
    public interface Listener extends UserViewHolder.Listener {
    }

    private final LayoutInflater inflater;
    private final ImageLoader imageLoader;
    private final ListSource<User> source;
    @Nullable
    private User currentUser;
    @Nullable
    private Listener listener;

    public BaseUserAdapter(@NonNull Context context, @NonNull ImageLoader imageLoader,
            @NonNull ListSource<User> source) {
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = imageLoader;
        this.source = source;
    }

    /**
     * Rows are rebound so the signed-in user's row loses or regains its button.
     */
    public void setCurrentUser(@Nullable User currentUser) {
        this.currentUser = currentUser;
        notifyDataSetChanged();
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserViewHolder(ItemUserBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        User user = source.get(position);
        boolean isCurrentUser = currentUser != null && currentUser.getId().equals(user.getId());
        holder.bind(user, isCurrentUser, imageLoader, listener);
    }

    @Override
    public int getItemCount() {
        return source.size();
    }
}
