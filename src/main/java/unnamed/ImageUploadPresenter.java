/*
 * Base presenter for a composer screen that uploads an image from a URL, loads forum settings and
 * the user's video limits, and searches users for mentions, reporting each result to an attached
 * UploadView. The URL upload, settings and rating requests each live in their own field. A start
 * method checks that field to avoid duplicate requests, and a terminate hook clears it. Mention
 * search instead cancels any search still running. setView replays submit, empty-state and
 * mention-loading state onto a newly attached view, and release tears down every request. The four
 * setting getters throw until loadSettings has delivered settings.
 */
package unnamed;

import rx.Subscription;

import android.content.Context;
import android.net.Uri;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.elbelia.forum.model.LapakSetting;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.BackpressureStrategy;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ImageUploadPresenter implements ErrorHandler {
   @NotNull
   public static final ImageUploadPresenter.Companion Companion;
   public static final int MAX_FILES = 8;
   @NotNull
   private final Context appContext;
   /**
    * Supplies every data source and the schedulers each request runs on.
    */
   @NotNull
   private final CommunityUserRepository useCase;
   @NotNull
   private final AppInfo environment;
   /**
    * Nullable; every callback checks it, so results arriving after detach are dropped.
    */
   @Nullable
   private ImageUploadPresenter.UploadView view;
   @Nullable
   private Subscription settingsSubscription;
   @Nullable
   private Subscription imageSubscription;
   @Nullable
   private Subscription ratingSubscription;
   /**
    * Running mention search; replaced by each loadMentions call and read by updateView to decide
    * on the mention spinner.
    */
   @Nullable
   private Subscription mentionSubscription;
   /**
    * Set only by loadSettings; its presence enables submit and is required by the four setting
    * getters.
    */
   private LiveChatInfo multipleForumSettings;
   @Nullable
   private TransferUtility transferUtility;
   @Nullable
   private TransferObserver transferObserver;
   @Nullable
   private Subscription uploadSubscription;
   @Nullable
   private String filePath;
   /**
    * When true, deleteTempFile removes the file at filePath, at most once.
    */
   private boolean hasTempFile;
   private boolean released;
   /**
    * Active URL upload; while it is non-null and not disposed, uploadImage does nothing.
    */
   @Nullable
   private Disposable uploadDisposable;
   @Nullable
   private Subscription profileSubscription;
   /**
    * Starts as VideoSettings(200, 60) and is replaced by the user's video settings delivered to
    * loadRating.
    */
   @NotNull
   private VideoSettings rateLimiter;

   public ImageUploadPresenter(@NotNull Context context, @NotNull CommunityUserRepository useCase, @NotNull AppInfo environment) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(useCase, "useCase");
      Intrinsics.checkNotNullParameter(environment, "environment");
      this.appContext = context;
      this.useCase = useCase;
      this.environment = environment;
      this.rateLimiter = new VideoSettings(200, 60);
   }

   /**
    * Submit is enabled and loading is shown only once settings exist; the empty state is shown
    * while the image subscription is active, and mention loading follows mentionSubscription.
    */
   private final void updateView() {
      ImageUploadPresenter.UploadView uploadView = this.view;
      if (uploadView != null) {
         if (!this.hasSettings()) {
            uploadView.setSubmitEnabled(false);
         } else {
            uploadView.setSubmitEnabled(true);
            uploadView.showLoading();
         }

         if (DisposableUtils.isSubscribed(this.imageSubscription)) {
            uploadView.showEmptyState();
         } else {
            uploadView.hideEmptyState();
         }

         if (DisposableUtils.isSubscribed(this.mentionSubscription)) {
            uploadView.showMentionLoading();
         } else {
            uploadView.hideMentionLoading();
         }
      }

   }

   /**
    * The flag is cleared before deleting, so the delete is tried at most once even when it fails;
    * a null or empty path skips deletion, and a failed delete is only logged.
    */
   private final void deleteTempFile() {
      if (this.hasTempFile) {
         this.hasTempFile = false;
         CharSequence path = (CharSequence)this.filePath;
         boolean isEmpty = path == null || path.length() == 0;
         if (!isEmpty) {
            String pathValue = this.filePath;
            Intrinsics.checkNotNull(pathValue);
            File file = new File(pathValue);
            if (!file.delete()) {
               AppLogger.e("Cannot delete: %s", file.getAbsolutePath());
            }
         }
      }

   }

   /**
    * Clears the field so that uploadImage can start again.
    */
   private static final void onUploadFinished(ImageUploadPresenter presenter) {
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      presenter.uploadDisposable = null;
   }

   public final boolean hasSettings() {
      return this.multipleForumSettings != null;
   }

   /**
    * Hooked to doAfterTerminate, so it runs after completion or error but not on unsubscribe;
    * release clears the field itself for that case.
    */
   private static final void onSettingsFinished(ImageUploadPresenter presenter) {
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      presenter.settingsSubscription = null;
   }

   /**
    * Same terminate-only rule as onSettingsFinished, applied to the rating request.
    */
   private static final void onRatingFinished(ImageUploadPresenter presenter) {
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      presenter.ratingSubscription = null;
   }

   /**
    * Runs after a mention search terminates; a search cancelled by unsubscribing never reaches it.
    */
   private static final void onMentionsFinished(ImageUploadPresenter presenter) {
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      presenter.mentionSubscription = null;
   }

   /**
    * Marks the presenter released; when both a transfer utility and observer are present, it
    * cancels the transfer by the observer's id and deletes the temp file. Otherwise only the flag
    * changes.
    */
   public final void cancelUpload() {
      this.released = true;
      TransferUtility utility = this.transferUtility;
      if (utility != null && this.transferObserver != null) {
         Intrinsics.checkNotNull(utility);
         TransferObserver observer = this.transferObserver;
         Intrinsics.checkNotNull(observer);
         utility.cancel(observer.getId());
         this.deleteTempFile();
      }

   }

   /**
    * Unsubscribes all six RxJava 1 subscriptions, disposes the upload, then nulls every field so
    * later load calls start fresh; overridable by subclasses.
    */
   public void release() {
      DisposableUtils.unsubscribeAll(this.settingsSubscription, this.imageSubscription, this.uploadSubscription, this.profileSubscription, this.ratingSubscription, this.mentionSubscription);
      Disposable disposable = this.uploadDisposable;
      if (disposable != null) {
         disposable.dispose();
      }

      this.uploadSubscription = null;
      this.profileSubscription = null;
      this.ratingSubscription = null;
      this.settingsSubscription = null;
      this.imageSubscription = null;
      this.uploadDisposable = null;
      this.mentionSubscription = null;
   }

   /**
    * Ignored while an earlier upload is active; the view shows uploading, and the result arrives
    * on the repository's new scheduler.
    */
   public final void uploadImage(@NotNull String url) {
      Intrinsics.checkNotNullParameter(url, "url");
      Disposable currentDisposable = this.uploadDisposable;
      if (currentDisposable == null || currentDisposable.isDisposed()) {
         ImageUploadPresenter.UploadView uploadView = this.view;
         if (uploadView != null) {
            uploadView.showUploading();
         }

         ImageUploadPresenter presenter = this;
         // doFinally clears uploadDisposable whether the upload succeeds, fails or is disposed.
         this.uploadDisposable = this.useCase.loadUrl(url).observeOn(this.useCase.getNewSchedulerComposer().get()).doFinally(() -> {
            onUploadFinished(presenter);
         }).subscribe(
                 new Consumer() {
                    // The raw value is parsed into a Uri only to assert it is non-null, so a null
                    // url throws before showUploadedUrl is reached.
                    public final void handleResponse(String raw) {
                       ImageUploadPresenter.UploadView resultView = ImageUploadPresenter.this.view;
                       if (resultView != null) {
                          Intrinsics.checkNotNull(raw != null ? Uri.parse(raw) : null);
                          resultView.showUploadedUrl(raw);
                          resultView.hideProgress();
                       }
                    }

                    @Override
                    public void accept(Object value) {
                       // The consumer is untyped, so the value is cast to ReportResponse; a null
                       // response becomes a null url.
                       ReportResponse response = (ReportResponse) value;
                       this.handleResponse(response != null ? response.getUrl() : null);
                    }
                 },
                 new ErrorAction(this) {
                    @Override
                    public void handleError(@NotNull Throwable throwable, @NotNull CustomError customError) {
                       Intrinsics.checkNotNullParameter(throwable, "e");
                       Intrinsics.checkNotNullParameter(customError, "customError");
                       ImageUploadPresenter.UploadView errorView = ImageUploadPresenter.this.view;
                       if (errorView != null) {
                          errorView.hideProgress();
                          String message = customError.getMessage();
                          Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
                          errorView.showError(message);
                       }

                       super.handleError(throwable, customError);
                    }
                 });
      }
   }

   @NotNull
   public final LapakSetting getTitleSetting2() {
      LiveChatInfo settings = this.multipleForumSettings;
      if (settings == null) {
         Intrinsics.throwUninitializedPropertyAccessException("multipleForumSettings");
         settings = null;
      }

      LapakSetting setting = settings.getPrimarySetting();
      Intrinsics.checkNotNullExpressionValue(setting, "getTitleSetting(...)");
      return setting;
   }

   @NotNull
   public final LapakSetting getMessageSetting2() {
      LiveChatInfo settings = this.multipleForumSettings;
      if (settings == null) {
         Intrinsics.throwUninitializedPropertyAccessException("multipleForumSettings");
         settings = null;
      }

      LapakSetting setting = settings.getSecondarySetting();
      Intrinsics.checkNotNullExpressionValue(setting, "getMessageSetting(...)");
      return setting;
   }

   @NotNull
   public final LapakSetting getCommentTitleSetting2() {
      LiveChatInfo settings = this.multipleForumSettings;
      if (settings == null) {
         Intrinsics.throwUninitializedPropertyAccessException("multipleForumSettings");
         settings = null;
      }

      LapakSetting setting = settings.getQuaternarySetting();
      Intrinsics.checkNotNullExpressionValue(setting, "getCommentTitleSetting(...)");
      return setting;
   }

   @NotNull
   public final LapakSetting getCommentMessageSetting2() {
      LiveChatInfo settings = this.multipleForumSettings;
      if (settings == null) {
         Intrinsics.throwUninitializedPropertyAccessException("multipleForumSettings");
         settings = null;
      }

      LapakSetting setting = settings.getQuinarySetting();
      Intrinsics.checkNotNullExpressionValue(setting, "getCommentMessageSetting(...)");
      return setting;
   }

   /**
    * Enabled exactly when the repository reports a logged-in user.
    */
   public final boolean isEnabled() {
      return this.useCase.isLoggedIn();
   }

   /**
    * Starts the general settings stream once; while it is subscribed, repeat calls are ignored.
    */
   public final void loadSettings() {
      if (!DisposableUtils.isSubscribed(this.settingsSubscription)) {
         ImageUploadPresenter presenter = this;
         this.settingsSubscription = this.useCase.observeGeneral().compose(this.useCase.getSchedulerComposer().getTransformer()).doAfterTerminate(() -> {
            onSettingsFinished(presenter);
         }).subscribe(new CustomErrorSubscriber<LiveChatInfo>(this) {
            @Override
            public void onNext(@Nullable LiveChatInfo settings) {
               // Null emissions are skipped, so settings delivered earlier stay in place.
               if (settings != null) {
                  ImageUploadPresenter.this.multipleForumSettings = settings;
                  ImageUploadPresenter.UploadView uploadView = ImageUploadPresenter.this.view;
                  if (uploadView != null) {
                     uploadView.setSubmitEnabled(true);
                     uploadView.showLoading();
                  }
               }

            }
         });
      }
   }

   /**
    * Same once-only guard as loadSettings; each non-null emission replaces rateLimiter.
    */
   public final void loadRating() {
      if (!DisposableUtils.isSubscribed(this.ratingSubscription)) {
         ImageUploadPresenter presenter = this;
         this.ratingSubscription = this.useCase.observeMergedUserSettings().compose(this.useCase.getSchedulerComposer().getTransformer()).doAfterTerminate(() -> {
            onRatingFinished(presenter);
         }).subscribe(new CustomErrorSubscriber<UserSettings>(this) {
            @Override
            public void onNext(@Nullable UserSettings userSettings) {
               if (userSettings != null) {
                  ImageUploadPresenter.this.rateLimiter = userSettings.getVideoSettings();
               }

            }
         });
      }
   }

   public final void loadMentions(@NotNull String username) {
      Intrinsics.checkNotNullParameter(username, "username");
      // A newer query replaces any mention lookup still running
      if (DisposableUtils.isSubscribed(this.mentionSubscription)) {
         Subscription running = this.mentionSubscription;
         if (running != null) {
            running.unsubscribe();
         }

         this.mentionSubscription = null;
      }

      // The mention list is cleared before the new search so results of the previous query do not
      // remain on screen.
      ImageUploadPresenter.UploadView uploadView = this.view;
      if (uploadView != null) {
         uploadView.clearMentions();
         uploadView.showMentionLoading();
      }

      ImageUploadPresenter presenter = this;
      // LATEST backpressure keeps only the newest result list when the subscriber falls behind.
      this.mentionSubscription = RxJavaInterop.toV1Observable(this.useCase.searchUsers(username), BackpressureStrategy.LATEST).compose(this.useCase.getSchedulerComposer().getTransformer()).doAfterTerminate(() -> {
         onMentionsFinished(presenter);
      }).subscribe(new CustomErrorSubscriber<List<? extends MentionVm>>(this) {
         @Override
         public void onError(@NotNull Throwable e, @NotNull CustomError customError) {
            Intrinsics.checkNotNullParameter(e, "e");
            Intrinsics.checkNotNullParameter(customError, "customError");
            ImageUploadPresenter.UploadView errorView = ImageUploadPresenter.this.view;
            if (errorView != null) {
               errorView.hideMentionLoading();
               if (customError == CustomError.UNAUTHORIZED) {
                  errorView.showSessionExpired();
               }

               String message = customError.getMessage();
               Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
               errorView.showError(message);
            }

            super.onError(e, customError);
         }

         @Override
         public void onNext(@NotNull List<? extends MentionVm> mentionVms) {
            Intrinsics.checkNotNullParameter(mentionVms, "mentionVms");
            ImageUploadPresenter.UploadView resultView = ImageUploadPresenter.this.view;
            if (resultView != null) {
               String query = username;
               if (mentionVms.isEmpty()) {
                  resultView.showEmptyMentions(query);
               } else {
                  resultView.showMentionList(mentionVms);
               }
            }

         }

         @Override
         public void onCompleted() {
            super.onCompleted();
            ImageUploadPresenter.UploadView resultView = ImageUploadPresenter.this.view;
            if (resultView != null) {
               resultView.hideMentionLoading();
            }

         }
      });
   }

   /**
    * Unsubscribing here reaches neither onCompleted nor the terminate hook, so the field is
    * cleared directly.
    */
   public final void cancelMentions() {
      if (DisposableUtils.isSubscribed(this.mentionSubscription)) {
         Subscription running = this.mentionSubscription;
         if (running != null) {
            running.unsubscribe();
         }

         this.mentionSubscription = null;
      }

   }

   /**
    * Overridable; replays current state onto the view, while passing null only detaches it.
    */
   public void setView(@Nullable ImageUploadPresenter.UploadView view) {
      this.view = view;
      this.updateView();
   }

   static {
      Companion = new ImageUploadPresenter.Companion((DefaultConstructorMarker)null);
   }

   public interface UploadView {
      void setSubmitEnabled(boolean enabled);

      void showEmptyMentions(@NotNull String username);

      void showEmptyState();

      void hideEmptyState();

      void showLoading();

      void showUploading();

      void showUploadedUrl(@NotNull String url);

      void showError(@NotNull String message);

      void showSessionExpired();

      void showMentionLoading();

      void hideMentionLoading();

      void clearMentions();

      void showMentionList(@NotNull List<? extends MentionVm> mentions);

      void hideProgress();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
