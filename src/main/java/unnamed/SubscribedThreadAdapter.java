/*
 * Feeds a RecyclerView with a user's subscribed threads. Each row is read from the view model by
 * position, and the thread's state picks one of four view types. Types 1 and 2 share one compact
 * layout and a SubscribedThreadViewHolder. Its click listeners are attached once, at creation, by
 * viewHolderInitializer; they look up the current row when clicked and forward to the optional
 * ThreadItemCallback. Archived, deleted or unapproved threads go to StatusViewHolder, and threads
 * by ignored posters go to CompactThreadViewHolder. The sliderHidden flag is shared by every
 * thread row, and changing it rebinds all rows, while the reputation payload string lets a row
 * refresh only its votes.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.android.ui.threadslider.SliderCounter;
import com.elbelia.forum.feature.mythread.MyThreadViewModel;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.Image;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.User;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SubscribedThreadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int MAX_IMAGE_COUNT = 8;
    @NotNull
    private final ImageLoader imageLoader;
    /**
     * Read by every full bind of a thread row and by the slider counter; it changes only through
     * setSliderHidden, which also rebinds the rows.
     */
    private boolean sliderHidden;
    @NotNull
    private final MyThreadViewModel dataSource;
    @NotNull
    private final LocaleProvider localizationProvider;
    @NotNull
    private final String loggedInUserId;
    @Nullable
    private ThreadItemCallback<SubscribedThread> listener;
    @NotNull
    private final Function1<ThreadItemViewHolder, Unit> viewHolderInitializer;

    public SubscribedThreadAdapter(@NotNull ImageLoader imageLoader, @NotNull MyThreadViewModel myThreadViewModel, @NotNull LocaleProvider localeProvider, @NotNull String loggedInUserId) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(myThreadViewModel, "dataSource");
        Intrinsics.checkNotNullParameter(localeProvider, "localizationProvider");
        Intrinsics.checkNotNullParameter(loggedInUserId, "loggedInUserId");
        this.imageLoader = imageLoader;
        this.dataSource = myThreadViewModel;
        this.localizationProvider = localeProvider;
        this.loggedInUserId = loggedInUserId;
        // Wires the click listeners of every thread item view holder; clicks are ignored while the holder has no position
        this.viewHolderInitializer = holder -> {
            holder.itemView.setOnClickListener(view -> {
                // RecyclerView.NO_POSITION is -1, for example while the item is being removed, so
                // the click is dropped instead of indexing dataSource with -1.
                if (holder.getAdapterPosition() == -1) {
                    return;
                }
                ThreadItemCallback<SubscribedThread> listener = getListener();
                if (listener != null) {
                    // A tap on the whole row is forwarded as onItemLongClicked with the row's
                    // SubscribedThread, the same event the status rows send for their taps.
                    listener.onItemLongClicked(dataSource.get(holder.getAdapterPosition()));
                }
            });
            holder.getMoreButton().setOnClickListener(view -> {
                if (holder.getAdapterPosition() == -1) {
                    return;
                }
                ThreadItemCallback<SubscribedThread> listener = getListener();
                if (listener != null) {
                    // The more button view itself is passed along with the row's thread.
                    listener.onMenuClicked(view, dataSource.get(holder.getAdapterPosition()));
                }
            });
            holder.getCommentCountText().setOnClickListener(view -> {
                if (holder.getAdapterPosition() == -1) {
                    return;
                }
                ThreadItemCallback<SubscribedThread> listener = getListener();
                if (listener != null) {
                    listener.onCommentClicked(dataSource.get(holder.getAdapterPosition()));
                }
            });
            // getShareButton may return null, so the share listener is attached only when the
            // holder has one.
            View shareButton = holder.getShareButton();
            if (shareButton != null) {
                shareButton.setOnClickListener(view -> {
                    if (holder.getAdapterPosition() == -1) {
                        return;
                    }
                    ThreadItemCallback<SubscribedThread> listener = getListener();
                    if (listener != null) {
                        listener.onShareClicked(dataSource.get(holder.getAdapterPosition()));
                    }
                });
            }
            holder.getPositiveReputationIcon().setOnClickListener(view -> {
                if (holder.getAdapterPosition() == -1) {
                    return;
                }
                // The thread is fetched once, so the same instance drives the check, the vote
                // rebinding and the callback.
                SubscribedThread subscribedThread = dataSource.get(holder.getAdapterPosition());
                Post post = subscribedThread.getThread().getFirstPost();
                // The pulse animation and the rebind run only when the helper reports that the
                // user may vote on the post. The listener, however, is notified on every tap.
                if (PostExtensionsKt.canReportPost(post, loggedInUserId)) {
                    // The clicked view is cast to ImageView for the click animation; bindVotes
                    // gets true here and false in the downvote handler.
                    Animations.animateClick((ImageView) view);
                    holder.bindVotes(post, true);
                }
                ThreadItemCallback<SubscribedThread> listener = getListener();
                if (listener != null) {
                    listener.onUpvoteClicked(subscribedThread);
                }
            });
            // Follows the upvote handler: the animation and bindVotes(post, false) depend on a
            // check against loggedInUserId, while onDownvoteClicked fires on every tap that has a
            // position.
            holder.getNegativeReputationIcon().setOnClickListener(view -> {
                if (holder.getAdapterPosition() == -1) {
                    return;
                }
                SubscribedThread subscribedThread = dataSource.get(holder.getAdapterPosition());
                Post post = subscribedThread.getThread().getFirstPost();
                if (PostExtensionsKt.canReplyTo(post, loggedInUserId)) {
                    Animations.animateClick((ImageView) view);
                    holder.bindVotes(post, false);
                }
                ThreadItemCallback<SubscribedThread> listener = getListener();
                if (listener != null) {
                    listener.onDownvoteClicked(subscribedThread);
                }
            });
            // Community image, community name and join text all resolve the thread's category at
            // click time. The first two report onCategoryClicked, and the join text reports
            // onJoinCategoryClicked.
            holder.getCommunityImage().setOnClickListener(view -> {
                if (holder.getAdapterPosition() == -1) {
                    return;
                }
                ThreadItemCallback<SubscribedThread> listener = getListener();
                if (listener != null) {
                    Category category = dataSource.get(holder.getAdapterPosition()).getThread().getCategory();
                    // Throws if getCategory returns null, so a thread without a category fails
                    // here instead of reaching the callback.
                    Intrinsics.checkNotNullExpressionValue(category, "getCategory(...)");
                    listener.onCategoryClicked(category);
                }
            });
            holder.getCommunityNameText().setOnClickListener(view -> {
                if (holder.getAdapterPosition() == -1) {
                    return;
                }
                ThreadItemCallback<SubscribedThread> listener = getListener();
                if (listener != null) {
                    Category category = dataSource.get(holder.getAdapterPosition()).getThread().getCategory();
                    Intrinsics.checkNotNullExpressionValue(category, "getCategory(...)");
                    listener.onCategoryClicked(category);
                }
            });
            holder.getJoinText().setOnClickListener(view -> {
                if (holder.getAdapterPosition() == -1) {
                    return;
                }
                ThreadItemCallback<SubscribedThread> listener = getListener();
                if (listener != null) {
                    Category category = dataSource.get(holder.getAdapterPosition()).getThread().getCategory();
                    Intrinsics.checkNotNullExpressionValue(category, "getCategory(...)");
                    listener.onJoinCategoryClicked(category);
                }
            });
            // Returned only to satisfy the Function1 signature.
            return Unit.INSTANCE;
        };
    }

    public final boolean getSliderHidden() {
        return this.sliderHidden;
    }

    @Nullable
    public final ThreadItemCallback<SubscribedThread> getListener() {
        return this.listener;
    }

    @Override
    public int getItemCount() {
        return this.dataSource.size();
    }

    @Override
    public int getItemViewType(int position) {
        ForumThread thread = this.dataSource.get(position).getThread();
        if (thread.getTitle() == null || thread.isUnapproved() || thread.isDeleted()) {
            return 3;
        }
        // Reached only by threads that passed the status test; the first post and its poster are
        // dereferenced directly here.
        if (thread.getFirstPost().getPoster().isIgnored()) {
            return 5;
        }
        return thread.getThreadType() == 13 ? 1 : 2;
    }

    public final void setSliderHidden(boolean sliderHidden) {
        // An unchanged value skips the work. Otherwise every row is rebound with no payload, which
        // takes the full bindThread path so images and slider counters pick up the new flag.
        if (this.sliderHidden != sliderHidden) {
            this.sliderHidden = sliderHidden;
            notifyItemRangeChanged(0, getItemCount());
        }
    }

    public final void setListener(@Nullable ThreadItemCallback<SubscribedThread> listItemCallback) {
        this.listener = listItemCallback;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // An empty payload list makes thread rows take the full bind rather than the
        // reputation-only path.
        onBindViewHolder(holder, position, CollectionsKt.emptyList());
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        RecyclerView.ViewHolder viewHolder;
        if (viewType == 1 || viewType == 2) {
            View inflate = from.inflate(R.layout.item_generic_thread_compact, viewGroup, false);
            Intrinsics.checkNotNull(inflate);
            ImageLoader imageLoader = this.imageLoader;
            Context context = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            SubscribedThreadViewHolder threadViewHolder = new SubscribedThreadViewHolder(inflate, imageLoader, context, this.localizationProvider);
            // Listeners are attached at creation rather than in bind, so each holder gets exactly
            // one set for its whole life.
            this.viewHolderInitializer.invoke(threadViewHolder);
            viewHolder = threadViewHolder;
        } else if (viewType == 3) {
            ThreadStatusBinding inflate2 = ThreadStatusBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(...)");
            Context context2 = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
            viewHolder = new StatusViewHolder(context2, inflate2);
        } else if (viewType == 5) {
            Context context3 = viewGroup.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
            ThreadItemBinding inflate3 = ThreadItemBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate3, "inflate(...)");
            viewHolder = new CompactThreadViewHolder(context3, inflate3);
        } else {
            throw new IllegalStateException("Unknown viewType " + viewType);
        }
        return viewHolder;
    }

    @Override
    public void onViewRecycled(@NotNull RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Holders that are not a ThreadItemViewHolder are left as they are; their content is
        // overwritten on the next bind.
        if (holder instanceof ThreadItemViewHolder) {
            ((ThreadItemViewHolder) holder).clearContent();
        }
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position, @NotNull List<Object> payloads) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        SubscribedThread subscribedThread = this.dataSource.get(position);
        int itemViewType = getItemViewType(position);
        if (itemViewType != 1) {
            if (itemViewType == 3) {
                ((StatusViewHolder) holder).bind(subscribedThread);
            } else if (itemViewType != 5) {
                ((SubscribedThreadViewHolder) holder).bindThread(subscribedThread, this.sliderHidden, payloads);
            } else {
                ((CompactThreadViewHolder) holder).bindPoster(subscribedThread.getThread(), userId -> {
                    Intrinsics.checkNotNullParameter(userId, "it");
                    ThreadItemCallback<SubscribedThread> listener = getListener();
                    if (listener != null) {
                        listener.onUserClicked(userId);
                    }
                    return Unit.INSTANCE;
                });
            }
        } else {
            ((SubscribedThreadViewHolder) holder).bindThread(subscribedThread, this.sliderHidden, payloads);
        }
    }

    /**
     * Inner class, so its handlers can read the adapter's listener and logged-in user id. It
     * renders a moderation line, a status title and an optional reason.
     */
    public final class StatusViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final ThreadStatusBinding binding;
        @NotNull
        private final Context context;

        public StatusViewHolder(@NotNull final Context context, @NotNull ThreadStatusBinding threadStatusBinding) {
            super(threadStatusBinding.getRoot());
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(threadStatusBinding, "item");
            this.context = context;
            this.binding = threadStatusBinding;
        }

        /**
         * Same order as getItemViewType: a missing title means archived even when the thread is
         * also deleted or unapproved, and deletion wins over moderation. If no case applies, the
         * previous binding stays on screen.
         */
        public final void bind(@NotNull SubscribedThread subscribedThread) {
            Intrinsics.checkNotNullParameter(subscribedThread, "subscribedThread");
            if (subscribedThread.getThread().getTitle() == null) {
                bindArchived();
            } else if (subscribedThread.getThread().isDeleted()) {
                bindDeleted(subscribedThread);
            } else if (subscribedThread.getThread().isUnapproved()) {
                bindModerated(subscribedThread);
            }
        }

        private final void bindArchived() {
            this.binding.txtModeration.setText(this.context.getString(R.string.subscribethread_archived_info));
            this.binding.txtStatus.setText(this.context.getString(R.string.subscribedlist_thread_archived));
            this.binding.txtReason.setVisibility(View.GONE);
            // Archived rows are not tappable. The root listener is cleared because a recycled
            // holder may still carry one from bindClickListener.
            this.binding.getRoot().setOnClickListener(null);
        }

        private final void bindDeleted(final SubscribedThread subscribedThread) {
            final ForumThread thread = subscribedThread.getThread();
            // With no deleter, the admin wording is shown as HTML text and has no clickable name.
            if (thread.getDeletedBy() == null) {
                String string = this.context.getString(R.string.subscribedlist_thread_deleted_moderation_admin);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                this.binding.txtModeration.setText(HtmlFormatter.fromHtml(string));
            } else {
                User user = thread.getDeletedBy();
                Intrinsics.checkNotNull(user);
                String string2 = this.context.getString(R.string.subscribedlist_thread_deleted_moderation_moderator, user.getDisplayName());
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                TextView textView = this.binding.txtModeration;
                // The moderator's display name inside the formatted text becomes a clickable span,
                // which reports the deleter's id through onUserClicked.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(HtmlFormatter.fromHtml(string2));
                TextView textView2 = this.binding.txtModeration;
                Intrinsics.checkNotNullExpressionValue(textView2, "txtModeration");
                String displayName = user.getDisplayName();
                Intrinsics.checkNotNull(displayName);
                textView.setText(SpannableStringBuilderExtensions.setClickableSpan$default(spannableStringBuilder, textView2, displayName, 0, false, false, () -> {
                    ThreadItemCallback<SubscribedThread> listener = getListener();
                    if (listener != null) {
                        String userId = user.getId();
                        Intrinsics.checkNotNullExpressionValue(userId, "getId(...)");
                        listener.onUserClicked(userId);
                    }
                    return Unit.INSTANCE;
                }, 12, null));
                // LinkMovementMethod routes taps on the text to its ClickableSpan. A highlight
                // colour of 0 is fully transparent, so the name shows no press highlight.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setHighlightColor(0);
            }
            TextView textView3 = this.binding.txtStatus;
            // The flag is true when the logged-in user wrote the thread's first post.
            textView3.setText(CommerceTitleBuilder.buildThreadWithTrash(thread, this.context, Intrinsics.areEqual(SubscribedThreadAdapter.this.loggedInUserId, thread.getFirstPost().getPoster().getId())));
            TextView textView4 = this.binding.txtReason;
            // The reason line appears only when a reason exists, formatted through reason_format.
            // Otherwise it is hidden, so a recycled row does not show a stale reason.
            if (thread.getDeletedReason() != null) {
                textView4.setVisibility(View.VISIBLE);
                textView4.setText(textView4.getContext().getString(R.string.reason_format, thread.getDeletedReason()));
            } else {
                textView4.setVisibility(View.GONE);
            }
            bindClickListener(subscribedThread);
        }

        /**
         * Moderated rows get the fixed moderation text, the moderated title and no reason, and
         * they stay tappable.
         */
        private final void bindModerated(SubscribedThread subscribedThread) {
            String string = this.context.getString(R.string.subscribedlist_thread_moderated_moderation);
            this.binding.txtModeration.setText(HtmlFormatter.fromHtml(string));
            this.binding.txtStatus.setText(CommerceTitleBuilder.buildModeratedThreadTitle(subscribedThread.getThread(), this.context));
            this.binding.txtReason.setVisibility(View.GONE);
            bindClickListener(subscribedThread);
        }

        /**
         * The row's thread is captured at bind time, so a tap reports the item bound last instead
         * of looking it up by position.
         */
        private final void bindClickListener(SubscribedThread subscribedThread) {
            View root = this.binding.getRoot();
            root.setOnClickListener(view -> {
                ThreadItemCallback<SubscribedThread> listener = getListener();
                if (listener != null) {
                    listener.onItemLongClicked(subscribedThread);
                }
            });
        }
    }

    /**
     * Full thread row for view types 1 and 2. It builds on ThreadItemViewHolder, which supplies
     * the image, text, counter and vote views used here.
     */
    public final class SubscribedThreadViewHolder extends ThreadItemViewHolder {
        @NotNull
        private final LocaleProvider localizationProvider;

        public SubscribedThreadViewHolder(@NotNull View view, @NotNull ImageLoader imageLoader, @NotNull Context context, @NotNull LocaleProvider localeProvider) {
            super(view, imageLoader, context, localeProvider);
            Intrinsics.checkNotNullParameter(view, "itemView");
            Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(localeProvider, "localizationProvider");
            this.localizationProvider = localeProvider;
        }

        // The counter is only shown for gallery threads with more than one image while the slider is visible
        private final void updateSliderCounter(ForumThread thread) {
            // Example: a type 13 gallery with 3 images and the slider shown sets the counter to 1
            // of 3. With 1 image, a hidden slider or any other type, the counter is hidden.
            // checkNotNull throws if a type 13 thread has no media image.
            if (thread.getThreadType() == 13) {
                ImageGalleryModel gallery = thread.getMediaImage();
                Intrinsics.checkNotNull(gallery);
                if (gallery.getImages().size() > 1 && !SubscribedThreadAdapter.this.getSliderHidden()) {
                    SliderCounter sliderCounter2 = this.sliderCounter;
                    if (sliderCounter2 != null) {
                        ImageGalleryModel gallery2 = thread.getMediaImage();
                        Intrinsics.checkNotNull(gallery2);
                        sliderCounter2.setCounter(1, gallery2.getImages().size());
                        sliderCounter2.setVisibility(View.VISIBLE);
                    }
                    return;
                }
            }
            View sliderCounter = this.sliderCounter;
            if (sliderCounter != null) {
                sliderCounter.setVisibility(View.GONE);
            }
        }

        private final CharSequence formatTimestamp(int resId, long timestamp) {
            // The timestamp is read as seconds and formatted as a relative date in the provider's
            // locale. The result is substituted into the string resource, and the whole string is
            // parsed as HTML.
            Spanned fromHtml = HtmlFormatter.fromHtml(getAppContext().getString(resId, DateUtils.formatRelativeDateTimeDefaults(getAppContext(), timestamp, TimeUnit.SECONDS, null, this.localizationProvider.getLocale(), null, 40, null)));
            Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(...)");
            return fromHtml;
        }

        public final void bindThread(@NotNull SubscribedThread subscribedThread, boolean hideSlider, @NotNull List<? extends Object> payloads) {
            String imageUrl;
            boolean hasVideo;
            Intrinsics.checkNotNullParameter(subscribedThread, "subscribedThread");
            Intrinsics.checkNotNullParameter(payloads, "payloads");
            ForumThread thread = subscribedThread.getThread();
            // A reputation payload refreshes only the vote views and returns, leaving image, title
            // and counts as they are. Payload lists without that string still take the full bind.
            if (payloads.contains("PAYLOAD_THREAD_REPUTATION_CHANGED")) {
                bindReputation(thread.getFirstPost().getVote(), thread.getFirstPost().getTotalVote());
                return;
            }
            TextView textView = this.bodyText;
            Intrinsics.checkNotNull(textView);
            // When the list is sorted by subscription date, the row shows when the user
            // subscribed. For any other sort it shows when the thread was last posted to.
            textView.setText(Intrinsics.areEqual(SubscribedThreadAdapter.this.dataSource.getSortParam().getSort(), "latest_subscribe_date") ? formatTimestamp(R.string.subscribedlist_subscribeddate_format, subscribedThread.getDateline()) : formatTimestamp(R.string.subscribedlist_lastposteddate_format, thread.getLastPost().getCreatedDate()));
            ImageGalleryModel gallery = thread.getMediaImage();
            List<ImageGalleryModel.Image> images;
            ImageGalleryModel.Image firstImage;
            // The first gallery image is used as the thumbnail. An empty image list yields no
            // gallery image. When there is no gallery image, the thread thumbnail
            // is used, and it may also be null.
            if (gallery == null || (images = gallery.getImages()) == null || images.isEmpty() || (firstImage = images.get(0)) == null) {
                imageUrl = null;
            } else {
                imageUrl = firstImage.getUrl();
            }
            if (imageUrl == null) {
                Image thumbnail = thread.getThumbnailCompact();
                imageUrl = thumbnail != null ? thumbnail.getUrl() : null;
            }
            MediaVideo video = thread.getMediaVideo();
            CharSequence videoUrl;
            // A video counts only when its URL is non-null and non-empty.
            if (video == null || (videoUrl = video.getUrl()) == null || videoUrl.length() == 0) {
                hasVideo = false;
            } else {
                hasVideo = true;
            }
            Category category = thread.getCategory();
            boolean isSensitive = thread.isCensored();
            int threadType = thread.getThreadType();
            // The slider flag passed in by the adapter goes to bindImage together with the image
            // URL, video flag, category, censorship flag and thread type.
            bindImage(imageUrl, hideSlider, hasVideo, category, isSensitive, threadType);
            // Runs on every full bind, so a recycled holder does not keep another thread's
            // counter.
            updateSliderCounter(thread);
            // The poster and category callbacks read the thread from this bind and forward only
            // when a listener is set.
            bindUsernameAndCategory(thread, () -> {
                ThreadItemCallback<SubscribedThread> listener = SubscribedThreadAdapter.this.getListener();
                if (listener != null) {
                    String userId = thread.getFirstPost().getPoster().getId();
                    Intrinsics.checkNotNullExpressionValue(userId, "getId(...)");
                    listener.onUserClicked(userId);
                }
                return Unit.INSTANCE;
            }, () -> {
                ThreadItemCallback<SubscribedThread> listener = SubscribedThreadAdapter.this.getListener();
                if (listener != null) {
                    Category threadCategory = thread.getCategory();
                    Intrinsics.checkNotNullExpressionValue(threadCategory, "getCategory(...)");
                    listener.onCategoryClicked(threadCategory);
                }
                return Unit.INSTANCE;
            }, true, R.string.general_thread_username_and_category_new_format);
            getTitleText().setText(CommerceTitleBuilder.buildFullThreadTitle(thread, getAppContext(), this.localizationProvider.getLocale(), null, true, true));
            // View and reply counts are formatted in the provider's locale.
            getViewCountText().setText(HtmlFormatter.formatNumber(thread.getViews(), this.localizationProvider.getLocale()));
            getCommentCountText().setText(HtmlFormatter.formatNumber(thread.getReplies(), this.localizationProvider.getLocale()));
            // The same reputation call as the payload path, so a full bind also refreshes the
            // votes.
            bindReputation(thread.getFirstPost().getVote(), thread.getFirstPost().getTotalVote());
            bindStatusViews(thread);
        }
    }

    /**
     * Holds no state. The constructor taking a DefaultConstructorMarker only delegates to the
     * private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
