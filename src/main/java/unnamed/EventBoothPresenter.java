/*
 * Checks a user in at an event booth after a booth link is scanned, and drives a BoothView through
 * loading, result and error states. onBoothUrlScanned filters the URL, takes its last path segment
 * as the booth slug and calls checkIn. checkIn subscribes to the repository's booth-visit request
 * only when no earlier check-in is still subscribed. The unsubscribe hook clears the subscription
 * field, and setView replays whether a request is running onto a newly attached view.
 */
package unnamed;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import rx.Subscription;

import kotlin.text.StringsKt;
import com.elbelia.core.domain.ElbeliaHttpException;

import io.reactivex.BackpressureStrategy;
import java.io.IOException;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EventBoothPresenter implements ErrorHandler {
   @NotNull
   public static final EventBoothPresenter.Companion Companion;
   public static final int DEFAULT_LIMIT = 8;
   @NotNull
   private final EventRepository eventService;
   @NotNull
   private final ObservableTransformerProvider schedulerComposer;
   /**
    * Non-null while a check-in is running; checkIn refuses to start another while it is
    * subscribed.
    */
   @Nullable
   private Subscription subscription;
   @Nullable
   private EventBoothPresenter.BoothView view;
   /**
    * Chooses in onNext between showing the info message and the redirect-or-error path.
    */
   private boolean showConfirmation;

   @Inject
   public EventBoothPresenter(@NotNull EventRepository eventService, @NotNull ObservableTransformerProvider schedulerComposer) {
      Intrinsics.checkNotNullParameter(eventService, "eventService");
      Intrinsics.checkNotNullParameter(schedulerComposer, "schedulerComposer");
      this.eventService = eventService;
      this.schedulerComposer = schedulerComposer;
   }

   /**
    * Case-sensitive prefix test: the link prefix must sit at index 0, so a URL that contains it
    * later in the string is rejected.
    */
   private final boolean isBoothUrl(String url) {
      return StringsKt.indexOf(url, "https://links.example/u/", 0, false) == 0;
   }

   private final void checkIn(String boothSlug, String eventId, String boothId) {
      // Ignores the call while a previous check-in is still subscribed.
      if (!DisposableUtils.isSubscribed(this.subscription)) {
         EventBoothPresenter.BoothView currentView = this.view;
         if (currentView != null) {
            currentView.showLoading();
         }

         EventBoothPresenter presenter = this;
         // The v2 stream is bridged to an RxJava 1 Observable with ERROR backpressure, scheduled
         // by the shared transformer, and unsubscribing clears the field through
         // onCheckInFinished.
         this.subscription = RxJavaInterop.toV1Observable(this.eventService.getBoothVisit(boothSlug, eventId, boothId).toObservable(), BackpressureStrategy.ERROR).compose(this.schedulerComposer.<EventAttendanceResponse>getTransformer()).doOnUnsubscribe(() -> {
            onCheckInFinished(presenter);
         }).subscribe(new ApiSubscriber<EventAttendanceResponse>() {
            @Override
            public boolean onHttpError(@NotNull String errorMessage, @NotNull ElbeliaHttpException e) {
               Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
               Intrinsics.checkNotNullParameter(e, "e");
               EventBoothPresenter.BoothView boothView;
               // Error code 1035 is shown through showSuccess with the server's error message;
               // every other HTTP error goes to showServerError with the exception.
               if (e.getErrorCode() == 1035) {
                  boothView = EventBoothPresenter.this.getView();
                  if (boothView != null) {
                     boothView.showSuccess(e.getErrorMessage());
                  }
               } else {
                  boothView = EventBoothPresenter.this.getView();
                  if (boothView != null) {
                     boothView.showServerError(e);
                  }
               }

               return true;
            }

            @Override
            public boolean onIoError(@NotNull String errorMessage, @NotNull IOException e) {
               Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
               Intrinsics.checkNotNullParameter(e, "e");
               EventBoothPresenter.BoothView boothView = EventBoothPresenter.this.getView();
               if (boothView != null) {
                  boothView.showNetworkError();
               }

               return true;
            }

            @Override
            public void onUnknownError(@NotNull String errorMessage, @NotNull Throwable e) {
               Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
               Intrinsics.checkNotNullParameter(e, "e");
               EventBoothPresenter.BoothView boothView = EventBoothPresenter.this.getView();
               if (boothView != null) {
                  boothView.showFailure(errorMessage);
               }

            }

            @Override
            public void onNext(@NotNull EventAttendanceResponse response) {
               Intrinsics.checkNotNullParameter(response, "response");
               EventBoothPresenter.BoothView boothView = EventBoothPresenter.this.getView();
               if (boothView != null) {
                  EventBoothPresenter outer = EventBoothPresenter.this;
                  boothView.dismiss();
                  if (outer.getShowConfirmation()) {
                     boothView.showInfo(response.getInfoMessage());
                  } else {
                     CharSequence redirect = (CharSequence)response.getRedirectMessage();
                     // Null and empty both count as no redirect; for example, an empty string
                     // falls through to showError.
                     boolean isEmpty = redirect == null || redirect.length() == 0;
                     if (!isEmpty) {
                        String redirectMessage = response.getRedirectMessage();
                        Intrinsics.checkNotNull(redirectMessage);
                        boothView.showRedirectMessage(redirectMessage);
                     } else {
                        boothView.showError(response.getErrorMessage());
                     }
                  }

                  boothView.hideLoading();
               }
            }

            @Override
            public void onError(@NotNull Throwable e) {
               Intrinsics.checkNotNullParameter(e, "e");
               EventBoothPresenter.BoothView boothView = EventBoothPresenter.this.getView();
               if (boothView != null) {
                  boothView.dismiss();
               }

               super.onError(e);
            }
         });
      }
   }

   /**
    * Runs from doOnUnsubscribe, so it also runs on error and on cancellation.
    */
   private static final void onCheckInFinished(EventBoothPresenter presenter) {
      Intrinsics.checkNotNullParameter(presenter, "this$0");
      presenter.subscription = null;
   }

   /**
    * Brings a newly attached view in line with current state: loading while a check-in runs,
    * dismissed otherwise.
    */
   private final void updateView(EventBoothPresenter.BoothView boothView) {
      if (DisposableUtils.isSubscribed(this.subscription)) {
         boothView.showLoading();
      } else {
         boothView.dismiss();
      }

   }

   @Override
   public void handleError(@NotNull Throwable throwable, @NotNull CustomError customError) {
      Intrinsics.checkNotNullParameter(throwable, "throwable");
      Intrinsics.checkNotNullParameter(customError, "customError");
   }

   @Nullable
   public final EventBoothPresenter.BoothView getView() {
      return this.view;
   }

   public final boolean getShowConfirmation() {
      return this.showConfirmation;
   }

   /**
    * Unsubscribing also runs onCheckInFinished; the field is cleared here as well so the next scan
    * can start a new check-in.
    */
   public final void cancelCheckIn() {
      DisposableUtils.unsubscribeAll(this.subscription);
      this.subscription = null;
   }

   /**
    * Skipped while the view reports a check-in in progress or when the URL lacks the booth prefix;
    * with no view attached, only the prefix is checked.
    */
   public final void onBoothUrlScanned(@NotNull String url, @NotNull String eventId, @NotNull String boothId) {
      Intrinsics.checkNotNullParameter(url, "url");
      Intrinsics.checkNotNullParameter(eventId, "eventId");
      Intrinsics.checkNotNullParameter(boothId, "boothId");
      EventBoothPresenter.BoothView boothView = this.view;
      boolean checkingIn = boothView != null && boothView.isCheckingIn();
      if (!checkingIn && this.isBoothUrl(url)) {
         boothView = this.view;
         if (boothView != null) {
            boothView.clearInput();
         }

         // The booth slug is the last path segment of the scanned URL
         String boothSlug = url.substring(StringsKt.lastIndexOf(url, "/", StringsKt.getLastIndex(url), false) + 1);
         Intrinsics.checkNotNullExpressionValue(boothSlug, "substring(...)");
         // For a URL ending in /u/abc, the last slash is found and the slug is abc; a URL ending
         // in a slash gives an empty slug.
         this.checkIn(boothSlug, eventId, boothId);
      }

   }

   /**
    * Passing null detaches the view, after which every callback skips its UI updates.
    */
   public final void setView(@Nullable EventBoothPresenter.BoothView view) {
      this.view = view;
      if (view != null) {
         this.updateView(view);
      }

   }

   public final void setShowConfirmation(boolean showConfirmation) {
      this.showConfirmation = showConfirmation;
   }

   static {
      Companion = new EventBoothPresenter.Companion((DefaultConstructorMarker)null);
   }

   /**
    * isCheckingIn lets the view block new scans; dismiss is called on success, on error and when
    * no request runs at attach time.
    */
   public interface BoothView {
      void showLoading();

      void hideLoading();

      boolean isCheckingIn();

      void clearInput();

      void showServerError(@NotNull ElbeliaHttpException exception);

      void showNetworkError();

      void showFailure(@NotNull String message);

      void showInfo(@NotNull String message);

      void showSuccess(@NotNull String message);

      void showError(@NotNull String message);

      void showRedirectMessage(@NotNull String message);

      void dismiss();
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
