/*
 * RecyclerView adapter that shows a list of threads, each row as a thumbnail, a title, a view
 * count and a reply count. onCreateViewHolder inflates a row and wires its thumbnail and title to
 * click listeners. When a click happens, those listeners report the thread and position to the
 * optional OnItemClickListener. Each row is sized once so that two and a half fit across the
 * width. onBindViewHolder passes the thread and the current locale to the holder's bind, which
 * resets thumbnail styling, starts the image load and fills in the texts.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.ui.widget.ForegroundImageView;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PopularVideoAdapter extends RecyclerView.Adapter<PopularVideoAdapter.PopularVideoViewHolder> {
   @NotNull
   public static final Companion Companion = new Companion(null);
   public static final int SPACING_DP = 8;
   @NotNull
   private final List<Thread> threads;
   @NotNull
   private final ImageLoader imageLoader;
   @NotNull
   private final LocaleProvider localizationProvider;
   /**
    * Replaced with the parent's context on every onCreateViewHolder call; it is null until the
    * first holder is created.
    */
   private Context context;
   /**
    * Optional; while it is null, clicks on thumbnails and titles do nothing.
    */
   @Nullable
   private OnItemClickListener listener;

   public PopularVideoAdapter(@NotNull List<? extends Thread> popularVideoThreads, @NotNull ImageLoader imageLoader, @NotNull LocaleProvider localizationProvider) {
      super();
      Intrinsics.checkNotNullParameter(popularVideoThreads, "popularVideoThreads");
      Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
      Intrinsics.checkNotNullParameter(localizationProvider, "localizationProvider");
      // Unchecked cast with no copy, so the adapter reads whatever list object the caller passed
      // in.
      this.threads = (List<Thread>) popularVideoThreads;
      this.imageLoader = imageLoader;
      this.localizationProvider = localizationProvider;
   }

   // Gives the click listeners access to the thread list.
   public static final List getThreads(PopularVideoAdapter adapter) {
      return adapter.threads;
   }

   @Nullable
   public final OnItemClickListener getListener() {
      return this.listener;
   }

   public final void setListener(@Nullable OnItemClickListener listener) {
      this.listener = listener;
   }

   @Override
   public void onBindViewHolder(@NotNull PopularVideoViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The locale is read on every bind, so a locale change shows on rows bound after it.
      holder.bind(this.threads.get(position), this.localizationProvider.getLocale());
   }

   @Override
   @NotNull
   public PopularVideoViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      Context context = parent.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      this.context = context;
      // Inflated with attachToParent false because RecyclerView attaches item views itself.
      PopularVideoThreadBinding binding = PopularVideoThreadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
      PopularVideoViewHolder holder = new PopularVideoViewHolder(binding, this.imageLoader);
      // The listeners are made once per holder, not per bind; they look up the position when
      // clicked, so they stay correct after the holder is rebound.
      holder.getThumbnail().setOnClickListener(new ThumbnailClickListener(holder, this, holder));
      holder.getTitle().setOnClickListener(new TitleClickListener(holder, this, holder));
      // Sizing happens only at creation; recycled holders keep the size set here.
      holder.updateThumbnailSize();
      return holder;
   }

   @Override
   public int getItemCount() {
      return this.threads.size();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Receives the clicked thread together with its adapter position, both read when the click
    * happens.
    */
   public interface OnItemClickListener {
      void onItemClick(@NotNull Thread thread, int position);
   }

   public static final class PopularVideoViewHolder extends RecyclerView.ViewHolder {
      @NotNull
      private final ImageLoader imageLoader;
      @NotNull
      private final ImageView thumbnail;
      @NotNull
      private final TextView title;
      @NotNull
      private final TextView viewCount;
      @NotNull
      private final TextView replyCount;
      private final Context context;
      /**
       * These captured defaults let bind undo the error styling that onLoadFailed applies to a
       * recycled holder.
       */
      private final ImageView.ScaleType defaultScaleType;
      @Nullable
      private final Drawable defaultBackground;

      public PopularVideoViewHolder(@NotNull PopularVideoThreadBinding binding, @NotNull ImageLoader imageLoader) {
         super(binding.getRootView());
         Intrinsics.checkNotNullParameter(binding, "binding");
         Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
         this.imageLoader = imageLoader;
         ForegroundImageView threadThumbnail = binding.threadThumbnail;
         Intrinsics.checkNotNullExpressionValue(threadThumbnail, "threadThumbnail");
         this.thumbnail = threadThumbnail;
         this.defaultScaleType = threadThumbnail.getScaleType();
         this.defaultBackground = threadThumbnail.getBackground();
         TextView txtThreadTitle = binding.txtThreadTitle;
         Intrinsics.checkNotNullExpressionValue(txtThreadTitle, "txtThreadTitle");
         this.title = txtThreadTitle;
         TextView txtViewCount = binding.txtViewCount;
         Intrinsics.checkNotNullExpressionValue(txtViewCount, "txtViewCount");
         this.viewCount = txtViewCount;
         TextView txtReplyCount = binding.txtReplyCount;
         Intrinsics.checkNotNullExpressionValue(txtReplyCount, "txtReplyCount");
         this.replyCount = txtReplyCount;
         // Taken from itemView and used for the dimension lookups in updateThumbnailSize and for
         // the corner radius in bind.
         this.context = this.itemView.getContext();
      }

      @NotNull
      public final ImageView getThumbnail() {
         return this.thumbnail;
      }

      @NotNull
      public final TextView getTitle() {
         return this.title;
      }

      // Two and a half thumbnails fit across the usable width; the height keeps the thumbnail's aspect ratio.
      public final void updateThumbnailSize() {
         float thumbnailWidth = (ScreenSizeHolder.getInstance().getEffectiveWidth() - this.context.getResources().getDimensionPixelSize(R.dimen.space_normal) - this.context.getResources().getDimensionPixelSize(R.dimen.space_small) * 2) / 2.5F;
         // Example: an effective width of 1080 px, space_normal of 16 and space_small of 8 give
         // (1080 - 16 - 16) / 2.5 = 419.2. The height is then 419.2 / 0.74404764 ≈ 563.4,
         // truncated to 563.
         this.thumbnail.getLayoutParams().height = (int) (thumbnailWidth / 0.74404764F);
         int width = this.thumbnail.getLayoutParams().width = (int) thumbnailWidth;
         // The row is exactly as wide as its thumbnail, which is truncated to 419 in the example
         // above.
         this.itemView.getLayoutParams().width = width;
      }

      public final void bind(@NotNull Thread popularVideoThread, @NotNull Locale locale) {
         Intrinsics.checkNotNullParameter(popularVideoThread, "popularVideoThread");
         Intrinsics.checkNotNullParameter(locale, "locale");
         // The reset runs before each load because a previous onLoadFailed on this recycled holder
         // may have changed both the background and the scale type.
         this.thumbnail.setBackground(this.defaultBackground);
         this.thumbnail.setScaleType(this.defaultScaleType);
         // Assumes every thread here is a ForumThread; any other Thread type throws
         // ClassCastException.
         this.imageLoader.load(((ForumThread)popularVideoThread).getThumbnailItem()).listener(new ImageTarget<Drawable>() {
            @Override
            public void onResourceReady(@NotNull Drawable drawable) {
               // Success needs no extra work, because into(thumbnail) shows the drawable.
               Intrinsics.checkNotNullParameter(drawable, "resource");
            }

            @Override
            public void onLoadFailed(@Nullable Throwable e) {
               // On failure, a themed error background and CENTER scaling are applied; the next
               // bind reverts them.
               PopularVideoViewHolder.this.getThumbnail().setBackgroundResource(ThemeAttrs.getResourceIdForAttr(PopularVideoViewHolder.this.itemView.getContext(), R.attr.kk_errorImageBackground));
               PopularVideoViewHolder.this.getThumbnail().setScaleType(ImageView.ScaleType.CENTER);
            }
         }).error(R.drawable.ic_elbelia).placeholder(ThemeAttrs.getResourceIdForAttr(this.itemView.getContext(), R.attr.kk_threadPlaceholderImage)).roundedCorners(this.context.getResources().getDimensionPixelSize(R.dimen.hot_topic_corner_radius), 0, CornerType.ALL).mode(2).into(this.thumbnail);
         this.title.setText(((ForumThread)popularVideoThread).getTitle());
         // Both counts are formatted with the locale passed to bind.
         this.viewCount.setText(ThreadCountFormatter.formatViewCount(popularVideoThread, locale));
         this.replyCount.setText(ThreadCountFormatter.formatReplyCount(popularVideoThread, locale));
      }
   }
}
