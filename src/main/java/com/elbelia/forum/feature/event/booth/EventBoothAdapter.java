/*
 * Binds EventBoothItem rows from an ItemSource into a RecyclerView. Each item's view type chooses
 * the layout, the divider rule and the click handler. Types 100 and 102 share the main booth
 * layout with a BoothClickListener on its item layout, and type 101 uses the child layout with a
 * ChildBoothClickListener on the whole row. Each bind parses the title from HTML, builds a round
 * initial drawable coloured by booth id, and then either shows that drawable or passes it to
 * ImageLoader, depending on childrenVisible. Clicks go to the single OnBoothClickListener set
 * through setListener.
 */
package com.elbelia.forum.feature.event.booth;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.model.Image;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.amulyakhare.textdrawable.util.ColorGenerator;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.EventBooth;
import unnamed.HtmlFormatter;
import unnamed.ImageLoader;
import unnamed.InitialExtractor;
import com.amulyakhare.textdrawable.TextDrawable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemSource;

public final class EventBoothAdapter extends RecyclerView.Adapter<EventBoothAdapter.BoothViewHolder> {
   @NotNull
   private static final EventBoothAdapter.Companion Companion = new EventBoothAdapter.Companion(null);
   public static final int STABLE;
   @NotNull
   private static final ColorGenerator placeholder;
   /**
    * Passed to bindBooth as showChild. It changes only through setChildrenVisible, which rebinds
    * every row.
    */
   private boolean childrenVisible;
   @Nullable
   private EventBoothAdapter.OnBoothClickListener listener;
   @NotNull
   private final ItemSource<EventBoothItem> dataSource;
   @NotNull
   private final ImageLoader imageLoader;
   /**
    * Read from the theme in the constructor. If the attribute is missing, getColor returns the
    * field's initial 0.
    */
   private int textColor;

   static {
      STABLE = 8;
      placeholder = ColorGenerator.MATERIAL;
   }

   public EventBoothAdapter(@NotNull Context context, @NotNull ItemSource<EventBoothItem> dataSource, @NotNull ImageLoader imageLoader) {
      super();
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(dataSource, "dataSource");
      Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
      this.dataSource = dataSource;
      this.imageLoader = imageLoader;
      // The array holds the one requested attribute, so index 0 is that colour. recycle returns
      // the array to the framework once it has been read.
      TypedArray array = context.obtainStyledAttributes(new int[]{R.attr.kk_textDrawableColor});
      Intrinsics.checkNotNullExpressionValue(array, "obtainStyledAttributes(...)");
      this.textColor = array.getColor(0, this.textColor);
      array.recycle();
   }

   public static final ItemSource access$getDataSource$p(EventBoothAdapter adapter) {
      return adapter.dataSource;
   }

   /**
    * The divider rule depends on view type. A header (100) hides its divider when no child row
    * (101) exists, and a footer (102) hides it when it is the only row. For example, for [header,
    * footer] the header divider is hidden and the footer divider shows. Child rows leave the
    * divider alone.
    */
   private final void bindBooth(EventBoothAdapter.BoothViewHolder holder, EventBoothItem item, boolean showChild) {
      EventBooth eventBooth = item.getEventBooth();
      int viewType = item.getViewType();
      int visible = View.VISIBLE;
      if (viewType != 100) {
         if (viewType == 102) {
            View dividerView = holder.getDividerView();
            Intrinsics.checkNotNull(dividerView);
            dividerView.setVisibility(this.getItemCount() == 1 ? View.GONE : visible);
         }
      } else {
         View dividerView = holder.getDividerView();
         Intrinsics.checkNotNull(dividerView);
         dividerView.setVisibility(!this.hasChildBooth() ? View.GONE : visible);
      }
      // The parsed title is reused both for the initial letter and for the title text.
      Spanned title = HtmlFormatter.fromHtml(eventBooth.getTitle());
      TextDrawable.IShapeBuilder builder = TextDrawable.builder().beginConfig().textColor(this.textColor).toUpperCase().bold().endConfig();
      InitialExtractor initialExtractor = InitialExtractor.INSTANCE;
      Intrinsics.checkNotNull(title);
      TextDrawable placeholderDrawable = builder.buildRound(initialExtractor.extractInitial(title), placeholder.getColor(eventBooth.getId()));
      // While childrenVisible is set, every row shows initials only and no image is requested.
      // Otherwise the image loads with the initials as placeholder and on failure, including a
      // booth with no image (ImageRequestBuilder has no switch for Glide's dontAnimate).
      if (showChild) {
         holder.getIconView().setImageDrawable(placeholderDrawable);
      } else {
         ImageLoader imageLoader = this.imageLoader;
         Image image = eventBooth.getImage();
         imageLoader.load(image != null ? image.getUrl() : null).setPlaceholderDrawable(placeholderDrawable).setErrorDrawable(placeholderDrawable).into(holder.getIconView());
      }
      holder.getTitleView().setText(title);
   }

   /**
    * Scans the whole source on each header bind, returning at the first row of type 101.
    */
   private final boolean hasChildBooth() {
      int size = this.dataSource.size();
      for (int i = 0; i < size; i++) {
         if (this.dataSource.get(i).getViewType() == 101) {
            return true;
         }
      }
      return false;
   }

   @Nullable
   public final EventBoothAdapter.OnBoothClickListener getListener() {
      return this.listener;
   }

   @Override
   public int getItemCount() {
      return this.dataSource.size();
   }

   @Override
   public int getItemViewType(int position) {
      // The values are 100, 101 and 102, as set by the EventBoothItem factories.
      // onCreateViewHolder accepts only these.
      return this.dataSource.get(position).getViewType();
   }

   @Override
   public void onBindViewHolder(@NotNull EventBoothAdapter.BoothViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      Object item = this.dataSource.get(position);
      Intrinsics.checkNotNullExpressionValue(item, "get(...)");
      this.bindBooth(holder, (EventBoothItem) item, this.childrenVisible);
   }

   @Override
   @NotNull
   public EventBoothAdapter.BoothViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(parent.getContext());
      // Listeners are attached once per holder and read the position at click time, so they stay
      // correct when RecyclerView rebinds a holder to another row.
      switch (viewType) {
         case 100:
         case 102: {
            View view = inflater.inflate(R.layout.item_main_event_booth, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            EventBoothAdapter.BoothViewHolder holder = new EventBoothAdapter.BoothViewHolder(view);
            // viewType is captured here so the listener can tell footer rows (102) from header
            // rows.
            holder.getItemLayout().setOnClickListener(new BoothClickListener(holder, this, viewType));
            return holder;
         }
         case 101: {
            View view = inflater.inflate(R.layout.item_child_event_booth, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            EventBoothAdapter.BoothViewHolder holder = new EventBoothAdapter.BoothViewHolder(view);
            View itemView = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            itemView.setOnClickListener(new ChildBoothClickListener(holder, this));
            return holder;
         }
         default:
            throw new IllegalStateException("unsupported view type");
      }
   }

   /**
    * Does nothing when the value is unchanged. Otherwise it marks every row changed so all rows
    * rebind with the new flag.
    */
   public final void setChildrenVisible(boolean value) {
      if (this.childrenVisible != value) {
         this.childrenVisible = value;
         this.notifyItemRangeChanged(0, this.getItemCount());
      }
   }

   public final void setListener(@Nullable EventBoothAdapter.OnBoothClickListener listener) {
      this.listener = listener;
   }

   /**
    * item_layout, img_booth_icon and txt_booth_title must exist in the inflated layout, or the
    * null checks throw. large_divider may be missing and is then null, but bindBooth requires it
    * for types 100 and 102.
    */
   public static final class BoothViewHolder extends RecyclerView.ViewHolder {
      @NotNull
      private final RelativeLayout itemLayout;
      @NotNull
      private final ImageView iconView;
      @NotNull
      private final TextView titleView;
      @Nullable
      private final View dividerView;

      public BoothViewHolder(@NotNull View itemView) {
         super(itemView);
         Intrinsics.checkNotNullParameter(itemView, "itemView");
         View layout = itemView.findViewById(R.id.item_layout);
         Intrinsics.checkNotNullExpressionValue(layout, "findViewById(...)");
         this.itemLayout = (RelativeLayout) layout;
         View icon = itemView.findViewById(R.id.img_booth_icon);
         Intrinsics.checkNotNullExpressionValue(icon, "findViewById(...)");
         this.iconView = (ImageView) icon;
         View title = itemView.findViewById(R.id.txt_booth_title);
         Intrinsics.checkNotNullExpressionValue(title, "findViewById(...)");
         this.titleView = (TextView) title;
         this.dividerView = itemView.findViewById(R.id.large_divider);
      }

      @NotNull
      public final ImageView getIconView() {
         return this.iconView;
      }

      @NotNull
      public final TextView getTitleView() {
         return this.titleView;
      }

      @NotNull
      public final RelativeLayout getItemLayout() {
         return this.itemLayout;
      }

      @Nullable
      public final View getDividerView() {
         return this.dividerView;
      }
   }

   private static final class Companion {
      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }

      private Companion() {
      }
   }

   /**
    * ChildBoothClickListener always passes false for isChildBooth. BoothClickListener passes true
    * only for footer rows.
    */
   public interface OnBoothClickListener {
      void onBoothItemClicked(@NotNull EventBooth eventBooth, boolean isChildBooth);

      final class DefaultImpls {
         /**
          * Bit 2 of mask marks isChildBooth as omitted and replaces it with false. A non-null
          * marker throws UnsupportedOperationException.
          */
         public static void onBoothItemClicked$default(OnBoothClickListener listener, EventBooth eventBooth, boolean isChildBooth, int mask, Object marker) {
            if (marker != null) {
               throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onBoothItemClicked");
            }
            listener.onBoothItemClicked(eventBooth, (mask & 2) != 0 ? false : isChildBooth);
         }
      }
   }
}
