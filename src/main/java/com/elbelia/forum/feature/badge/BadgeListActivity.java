/*
 * Shows the badges of one user in a plain list. The user id comes from the intent, or from the
 * session when none was given. onCreate builds the list in code, then subscribes to the user
 * lookup. The result replaces the adapter's rows, one event name and icon per badge. The
 * subscription is kept so onDestroy can cancel a lookup still in flight.
 */
package com.elbelia.forum.feature.badge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.base.BaseActivity;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.UserBadge;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.Subscription;
import unnamed.ApiSubscriber;
import unnamed.ImageLoader;
import unnamed.ItemBadgeBinding;
import unnamed.ObservableTransformerProvider;
import unnamed.UserRepositoryFacade;

/**
 * A user's badges, opened from the full profile's badge row (createIntent with the user id) and
 * from the badges link (newIntent: the signed-in user's). The page's own form is not in the tree:
 * the screen lists the badges the user's profile carries (getUserById loads the user with its
 * badges), one item_badge row each, icon and event name.
 */
public class BadgeListActivity extends BaseActivity {

    /**
     * Intent key for the user whose badges are shown; absent in intents built by newIntent.
     */
    private static final String EXTRA_USER_ID = "com.elbelia.android.extras.EXTRA_USER_ID";

    @Inject
    public UserRepositoryFacade userService;
    @Inject
    public ObservableTransformerProvider schedulerComposer;

    /**
     * Created once with the activity; the lookup result only refills its rows.
     */
    private final BadgeAdapter adapter = new BadgeAdapter();
    /**
     * Held so onDestroy can unsubscribe, which keeps a late result from reaching this destroyed
     * screen.
     */
    @Nullable
    private Subscription subscription;

    @NotNull
    public static Intent createIntent(@NotNull Context context, @NotNull String userId) {
        // Shows the badges of the given user instead of the signed-in user's.
        return new Intent(context, BadgeListActivity.class).putExtra(EXTRA_USER_ID, userId);
    }

    @NotNull
    public static Intent newIntent(@NotNull Context context) {
        return new Intent(context, BadgeListActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.partial_static_toolbar_container);

        setSupportActionBar((Toolbar) findViewById(R.id.top_toolbar));
        ActionBar ab = getSupportActionBar();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeButtonEnabled(true);
        ab.setTitle(R.string.badgelist_title);

        // The list is built in code and fills the toolbar layout's container, matching its width
        // and height.
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        ((FrameLayout) findViewById(R.id.main_fragment_container)).addView(list,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Without a user id (newIntent) the list is the signed-in user's.
        String userId = getIntent().getStringExtra(EXTRA_USER_ID);
        // The shared transformer is applied before subscribing. Only onNext is handled here, and
        // each emitted user replaces the whole list.
        subscription = userService.getUserById(userId != null ? userId : sessionService.getUserId())
                .compose(schedulerComposer.getTransformer())
                .subscribe(new ApiSubscriber<User>() {
                    @Override
                    public void onNext(User user) {
                        adapter.setBadges(user.getUserDetail().getUserBadges());
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Null only when onCreate did not get as far as subscribing.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private static final class BadgeAdapter extends RecyclerView.Adapter<BadgeAdapter.Holder> {
        private final List<UserBadge> badges = new ArrayList<>();

        void setBadges(@Nullable List<UserBadge> userBadges) {
            // The rows are replaced rather than appended, and a null badge list leaves an empty
            // screen.
            badges.clear();
            if (userBadges != null) {
                badges.addAll(userBadges);
            }
            // With no diffing, every row is redrawn after a change.
            notifyDataSetChanged();
        }

        @NotNull
        @Override
        public Holder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
            return new Holder(ItemBadgeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NotNull Holder holder, int position) {
            UserBadge badge = badges.get(position);
            holder.binding.textName.setText(badge.getEventName());
            // The icon is loaded by its URL into the row's image view; the event name fills the
            // text.
            ImageLoader.with(holder.itemView.getContext()).load(badge.getImage().getUrl()).into(holder.binding.imageIcon);
        }

        @Override
        public int getItemCount() {
            return badges.size();
        }

        static final class Holder extends RecyclerView.ViewHolder {
            /**
             * Kept so that binding a row needs no view lookups.
             */
            final ItemBadgeBinding binding;

            Holder(ItemBadgeBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
