/*
 * Backs a RecyclerView of HotTopic thumbnails. Each row is one image, sized from the screen width,
 * loaded from the topic's thumbnail URL with rounded corners, a themed placeholder and an error
 * image. onCreateViewHolder records the parent's Context for later binds, wires clicks and sizes
 * the thumbnail; onBindViewHolder resets the image style and starts the load. Clicks reach an
 * optional OnTopicClickListener with the topic and its current position.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.model.HotTopic;
import com.elbelia.forum.ui.widget.ForegroundImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.TopicViewHolder> {
    @NotNull
    private final ImageLoader imageLoader;
    /**
     * Assigned only in onCreateViewHolder; onBindViewHolder throws an uninitialized-property
     * exception if it runs before any holder was created.
     */
    private Context context;
    @Nullable
    private OnTopicClickListener listener;

    @NotNull
    private final List<HotTopic> topics;

    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public interface OnTopicClickListener {
        void onTopicClick(@NotNull HotTopic hotTopic, int i);
    }

    public static final class TopicViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        private final ImageView imageView;
        private final Context context;
        /**
         * Captured at construction so resetThumbnailStyle can undo what onLoadFailed changed on
         * this view.
         */
        private final ImageView.ScaleType defaultScaleType;
        private final Drawable defaultBackground;

        public TopicViewHolder(@NotNull HotTopicItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            ForegroundImageView foregroundImageView = binding.imgTopicThumbnail;
            Intrinsics.checkNotNullExpressionValue(foregroundImageView, "imgTopicThumbnail");
            this.imageView = foregroundImageView;
            this.context = this.itemView.getContext();
            this.defaultScaleType = foregroundImageView.getScaleType();
            this.defaultBackground = foregroundImageView.getBackground();
        }

        /**
         * Runs at the start of every bind because holders are recycled; without it, a row whose
         * load once failed would keep the CENTER scale type and error background for its next
         * topic.
         */
        private void resetThumbnailStyle() {
            this.imageView.setScaleType(this.defaultScaleType);
            this.imageView.setBackground(this.defaultBackground);
        }

        public final void resizeThumbnail() {
            // The effective width minus one space_normal and two space_small is divided by 2.5.
            // For example, 1080 px with 48 and 24 gives 984 / 2.5 = 393.6, so width is 393 and
            // height is 393.6 / 0.74404764 truncated to 528.
            float effectiveWidth = ((ScreenSizeHolder.getInstance().getEffectiveWidth() - this.context.getResources().getDimensionPixelSize(R.dimen.space_normal)) - (this.context.getResources().getDimensionPixelSize(R.dimen.space_small) * 2)) / 2.5f;
            this.imageView.getLayoutParams().height = (int) (effectiveWidth / 0.74404764f);
            this.imageView.getLayoutParams().width = (int) effectiveWidth;
        }

        @NotNull
        public final ImageView getImageView() {
            return this.imageView;
        }
    }

    public TopicAdapter(@NotNull List<HotTopic> list, @NotNull ImageLoader imageLoader) {
        Intrinsics.checkNotNullParameter(list, "topics");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.topics = list;
        this.imageLoader = imageLoader;
    }

    public static final List access$getTopics$p(TopicAdapter topicAdapter) {
        return topicAdapter.topics;
    }

    @Nullable
    public final OnTopicClickListener getListener() {
        return this.listener;
    }

    @Override
    public int getItemCount() {
        return this.topics.size();
    }

    @Override
    public void onBindViewHolder(@NotNull final TopicViewHolder topicViewHolder, int i) {
        Intrinsics.checkNotNullParameter(topicViewHolder, "holder");
        topicViewHolder.resetThumbnailStyle();
        ImageRequestBuilder<Drawable> request = this.imageLoader.load(this.topics.get(i).getThumbnail().getUrl()).setRequestListener((ImageTarget<Drawable>) new ImageTarget<Drawable>() {
            @Override
            public void onResourceReady(@NotNull Drawable drawable) {
                Intrinsics.checkNotNullParameter(drawable, "resource");
            }

            @Override
            public void onLoadFailed(@Nullable Throwable th) {
                // On failure, the image gets the themed error background and the CENTER scale
                // type; onResourceReady only checks its argument.
                topicViewHolder.getImageView().setBackgroundResource(ThemeAttrs.getResourceIdForAttr(topicViewHolder.itemView.getContext(), R.attr.kk_errorImageBackground));
                topicViewHolder.getImageView().setScaleType(ImageView.ScaleType.CENTER);
            }
        }).setErrorResource(R.drawable.ic_elbelia).setPlaceholderResource(ThemeAttrs.getResourceIdForAttr(topicViewHolder.itemView.getContext(), R.attr.kk_threadPlaceholderImage));
        Context context = this.context;
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
            context = null;
        }
        // Corner radius comes from hot_topic_corner_radius, with 0 as the second argument and
        // every corner rounded, before loading into the holder's image.
        request.roundCorners(context.getResources().getDimensionPixelSize(R.dimen.hot_topic_corner_radius), 0, CornerType.ALL).setCropType(2).into(topicViewHolder.getImageView());
    }

    @Override
    @NotNull
    public TopicViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Context context = viewGroup.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        this.context = context;
        HotTopicItemBinding binding = HotTopicItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        final TopicViewHolder topicViewHolder = new TopicViewHolder(binding);
        topicViewHolder.getImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Clicks while the holder has no adapter position (-1), such as during removal,
                // are dropped. Otherwise the position is read at click time, so moved rows still
                // report the right topic.
                if (topicViewHolder.getAdapterPosition() == -1) {
                    return;
                }
                Intrinsics.checkNotNull(view);
                TopicAdapter.OnTopicClickListener onTopicClickListener = TopicAdapter.this.getListener();
                if (onTopicClickListener != null) {
                    onTopicClickListener.onTopicClick((HotTopic) TopicAdapter.access$getTopics$p(TopicAdapter.this).get(topicViewHolder.getAdapterPosition()), topicViewHolder.getAdapterPosition());
                }
            }
        });
        // Sizing happens once per holder, at creation, since it depends only on screen and
        // dimension values.
        topicViewHolder.resizeThumbnail();
        return topicViewHolder;
    }

    public final void setListener(@Nullable OnTopicClickListener onTopicClickListener) {
        this.listener = onTopicClickListener;
    }
}
