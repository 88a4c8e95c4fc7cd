/*
 * RecyclerView row showing a horizontal list of popular video threads. The constructor sets up a
 * nested RecyclerView with a spacing decoration, a horizontal LinearLayoutManager and an adapter
 * built over the holder's own thread list. setThreads refills that list and notifies the adapter,
 * while setListener passes the listener on to the adapter.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class PopularVideoThreadsViewHolder extends RecyclerView.ViewHolder {
    private final DividerDecoration itemDecoration;

    @Nullable
    private PopularVideoThreadAdapter.Listener listener;
    @NotNull
    private final LinearLayoutManager layoutManager;
    @NotNull
    private final List<VideoThread> threads;
    private final Context context;
    @NotNull
    private final PopularVideoThreadAdapter adapter;
    @NotNull
    private final TextView createThreadText;
    @NotNull
    private final RecyclerView recyclerView;

    public PopularVideoThreadsViewHolder(@NotNull ChannelPopularVideoThreadsBinding binding, @NotNull ImageLoader imageLoader,
            @NotNull LocaleProvider localizationProvider) {
        super(binding.getRootView());
        Intrinsics.checkNotNullParameter(binding, "binding");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(localizationProvider, "localizationProvider");
        TextView textView = binding.txtCreateVideoThread;
        Intrinsics.checkNotNullExpressionValue(textView, "txtCreateVideoThread");
        this.createThreadText = textView;
        RecyclerView recyclerView = binding.rcvPopularVideoThreads;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "rcvPopularVideoThreads");
        this.recyclerView = recyclerView;
        Context context = this.itemView.getContext();
        this.context = context;
        // The divider color 0 is fully transparent as an ARGB int, so only the small spacing gap
        // shows between items.
        this.itemDecoration = new DividerDecoration.Builder(context).color(0).sizeRes(R.dimen.space_small).build();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps the layout in normal,
        // unreversed order.
        this.layoutManager = new LinearLayoutManager(context, 0, false);
        this.threads = new ArrayList();
        // Built with the same list instance that setThreads later clears and refills.
        this.adapter = new PopularVideoThreadAdapter(this.threads, imageLoader, localizationProvider);
        // The decoration, layout manager and adapter are all attached in the constructor, so the
        // list is ready before any data arrives.
        this.recyclerView.addItemDecoration(this.itemDecoration);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.adapter);
    }

    public final void setThreads(@NotNull List<? extends VideoThread> popularVideoThreads) {
        Intrinsics.checkNotNullParameter(popularVideoThreads, "popularVideoThreads");
        // Clearing and then adding keeps the same list object. An empty input leaves the row
        // showing no threads.
        this.threads.clear();
        this.threads.addAll(popularVideoThreads);
        // The whole data set is announced as changed, so the item count follows the new list size.
        this.adapter.notifyDataSetChanged();
    }

    @NotNull
    public final TextView getCreateThreadText() {
        return this.createThreadText;
    }

    public final void setListener(@Nullable PopularVideoThreadAdapter.Listener listener) {
        this.listener = listener;
        // A null listener is stored and passed through to the adapter in the same way.
        this.adapter.setListener(listener);
    }
}
