/*
 * A title-less dialog, placed at the vertical position of an anchor view, that offers four thread
 * feed types and reports a click on any of them to a listener. showWithType stores the type, shows
 * the dialog and then highlights the matching option; show must come first because the first show
 * runs onCreate, which inflates the layout and binds the four option views that updateSelection
 * writes to. A click only notifies the listener with the matching ThreadFeedType singleton; the
 * dialog neither changes its highlight nor dismisses itself, which is left to the listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elbelia.android.R;
import com.elbelia.android.ui.threadfeedtype.SelectableThreadFeedType;
import com.elbelia.android.ui.threadfeedtype.ThreadFeedType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class FeedTypeDialog extends Dialog {
   @NotNull
   private final View anchorView;
   @Nullable
   private ThreadFeedType selectedType;
   /**
    * When null, option clicks are silently ignored.
    */
   @Nullable
   private FeedTypeListener listener;
   /**
    * The four option views are set only in onCreate; reading one earlier throws
    * UninitializedPropertyAccessException through the checks in updateSelection.
    */
   private SelectableThreadFeedType hotThreadView;
   private SelectableThreadFeedType latestView;
   private SelectableThreadFeedType viewedView;
   private SelectableThreadFeedType activeView;

   /**
    * The anchor view is read only in onCreate, for its on-screen position, so it should be laid
    * out by the time the dialog is first shown.
    */
   public FeedTypeDialog(@NotNull Context context, @NotNull View anchorView) {
      super(context);
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(anchorView, "anchorView");
      this.anchorView = anchorView;
   }

   /**
    * The listener field is read at click time, so a listener set after the views are bound still
    * receives clicks.
    */
   private static final void onHotThreadClicked(
      FeedTypeDialog this$0,
      View it
   ) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      FeedTypeListener listener = this$0.listener;
      if (listener != null) {
         listener.onFeedTypeSelected(ThreadFeedType.HotThread.INSTANCE);
      }

   }

   private static final void onLatestClicked(
      FeedTypeDialog this$0,
      View it
   ) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      FeedTypeListener listener = this$0.listener;
      if (listener != null) {
         listener.onFeedTypeSelected(ThreadFeedType.Latest.INSTANCE);
      }

   }

   private static final void onActiveClicked(
      FeedTypeDialog this$0,
      View it
   ) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      FeedTypeListener listener = this$0.listener;
      if (listener != null) {
         listener.onFeedTypeSelected(ThreadFeedType.Active.INSTANCE);
      }

   }

   private static final void onViewedClicked(
      FeedTypeDialog this$0,
      View it
   ) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      FeedTypeListener listener = this$0.listener;
      if (listener != null) {
         listener.onFeedTypeSelected(ThreadFeedType.Viewed.INSTANCE);
      }

   }

   /**
    * Sets both the background flag and the active flag of each option to whether targetType equals
    * that option's type. Example: for Latest, the latest view gets true for both flags and the
    * hot, viewed and active views get false; a type matching none of the four leaves every option
    * off.
    */
   private final void updateSelection(ThreadFeedType targetType) {
      SelectableThreadFeedType feedView = this.hotThreadView;
      if (feedView == null) {
         // Throws, so the null assignment after it is never reached and a null view is never
         // dereferenced.
         Intrinsics.throwUninitializedPropertyAccessException("feedHotThread");
         feedView = null;
      }

      ThreadFeedType.HotThread hotThread = ThreadFeedType.HotThread.INSTANCE;
      feedView.setBackgroundActive(Intrinsics.areEqual(targetType, hotThread));
      feedView = this.hotThreadView;
      if (feedView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("feedHotThread");
         feedView = null;
      }

      feedView.setActive(Intrinsics.areEqual(targetType, hotThread));
      feedView = this.latestView;
      if (feedView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("feedLatest");
         feedView = null;
      }

      ThreadFeedType.Latest latest = ThreadFeedType.Latest.INSTANCE;
      feedView.setBackgroundActive(Intrinsics.areEqual(targetType, latest));
      feedView = this.latestView;
      if (feedView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("feedLatest");
         feedView = null;
      }

      feedView.setActive(Intrinsics.areEqual(targetType, latest));
      feedView = this.viewedView;
      if (feedView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("feedViewed");
         feedView = null;
      }

      ThreadFeedType.Viewed viewed = ThreadFeedType.Viewed.INSTANCE;
      feedView.setBackgroundActive(Intrinsics.areEqual(targetType, viewed));
      feedView = this.viewedView;
      if (feedView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("feedViewed");
         feedView = null;
      }

      feedView.setActive(Intrinsics.areEqual(targetType, viewed));
      feedView = this.activeView;
      if (feedView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("feedActive");
         feedView = null;
      }

      ThreadFeedType.Active active = ThreadFeedType.Active.INSTANCE;
      feedView.setBackgroundActive(Intrinsics.areEqual(targetType, active));
      feedView = this.activeView;
      if (feedView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("feedActive");
         feedView = null;
      }

      feedView.setActive(Intrinsics.areEqual(targetType, active));
   }

   /**
    * Can be called before or after showing; passing null stops further notifications.
    */
   public final void setListener(@Nullable FeedTypeListener listener) {
      this.listener = listener;
   }

   public final void showWithType(@NotNull ThreadFeedType activeType) {
      Intrinsics.checkNotNullParameter(activeType, "activeType");
      this.selectedType = activeType;
      this.show();
      this.updateSelection(activeType);
   }

   @Override
   protected void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Must run before setContentView, since Android rejects window feature requests once content
      // has been added.
      this.requestWindowFeature(Window.FEATURE_NO_TITLE);
      Window window = this.getWindow();
      if (window != null) {
         // A ColorDrawable with color 0 is fully transparent, so only the layout's own background
         // is visible around the content.
         window.setBackgroundDrawable(new ColorDrawable(0));
      }

      this.setContentView(R.layout.dialog_feed_type);
      Window dialogWindow = this.getWindow();
      Intrinsics.checkNotNull(dialogWindow);
      dialogWindow.getAttributes().gravity = Gravity.TOP | Gravity.START;
      // align the top of the dialog with the anchor view
      int[] location = new int[2];
      // getLocationOnScreen fills the array with x then y; only y is used, so with top-center
      // gravity an anchor at screen y 300 puts the dialog's top at y 300, centred horizontally.
      this.anchorView.getLocationOnScreen(location);
      WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
      if (attributes != null) {
         attributes.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
         attributes.y = location[1];
      }

      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the content.
      dialogWindow.setLayout(-1, -2);
      // The null check throws if the layout lacks this id, and the cast throws if the view is not
      // a SelectableThreadFeedType; the same holds for the three lookups below.
      View view = this.findViewById(R.id.feedHotThread);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      SelectableThreadFeedType hotThreadView = (SelectableThreadFeedType) view;
      this.hotThreadView = hotThreadView;
      if (hotThreadView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("feedHotThread");
         hotThreadView = null;
      }

      hotThreadView.setOnClickListener(it -> onHotThreadClicked(this, it));
      view = this.findViewById(R.id.feedLatest);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      SelectableThreadFeedType latestView = (SelectableThreadFeedType) view;
      this.latestView = latestView;
      if (latestView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("feedLatest");
         latestView = null;
      }

      latestView.setOnClickListener(it -> onLatestClicked(this, it));
      view = this.findViewById(R.id.feedActive);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      SelectableThreadFeedType activeView = (SelectableThreadFeedType) view;
      this.activeView = activeView;
      if (activeView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("feedActive");
         activeView = null;
      }

      activeView.setOnClickListener(it -> onActiveClicked(this, it));
      view = this.findViewById(R.id.feedViewed);
      Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
      SelectableThreadFeedType viewedView = (SelectableThreadFeedType) view;
      this.viewedView = viewedView;
      if (viewedView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("feedViewed");
         viewedView = null;
      }

      viewedView.setOnClickListener(it -> onViewedClicked(this, it));
   }

   /**
    * Callback receiving the feed type whose option was clicked; showWithType does not call it.
    */
   public interface FeedTypeListener {
      void onFeedTypeSelected(@NotNull ThreadFeedType type);
   }
}
