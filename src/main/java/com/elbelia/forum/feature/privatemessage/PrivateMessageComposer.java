/*
 * Drives composing a private message: finding recipients, sending, and reporting the outcome to a
 * ComposeCallback. sendMessage joins recipient display names with ";", posts a SendMessageRequest
 * through the message service with the scheduler transformer applied, and turns the subscriber's
 * events into callback calls. The single subscription field makes sends exclusive. A call made
 * while a send is in flight is ignored, and the field is cleared when the request terminates or on
 * reset. A callback set with setCallback receives progress, success and error updates. reset
 * cancels any pending send and detaches the callback.
 */
package com.elbelia.forum.feature.privatemessage;

import kotlin.text.StringsKt;
import com.elbelia.forum.model.User;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.HttpException;

import unnamed.AppLogger;
import unnamed.ActionResponse;
import unnamed.ApiSubscriber;
import kotlin.collections.CollectionsKt;
import unnamed.CustomError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DisposableUtils;
import unnamed.ErrorHandler;
import unnamed.HtmlFormatter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ObservableTransformerProvider;
import unnamed.Page;
import unnamed.PagingParam;
import unnamed.PrivateMessageService;
import unnamed.SearchService;
import unnamed.SendMessageRequest;
import unnamed.SessionService;
import rx.Subscription;

public final class PrivateMessageComposer implements ErrorHandler {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final int LIST_SIZE = 8;

    @NotNull
    private final PrivateMessageService pmService;
    @NotNull
    private final SearchService searchService;
    @NotNull
    private final SessionService sessionService;
    @NotNull
    private final ObservableTransformerProvider schedulerComposer;
    /**
     * Holds the in-flight send. It is non-null from subscribe until doOnTerminate or reset clears
     * it, and sendMessage checks it to block a second concurrent send.
     */
    @Nullable
    private Subscription subscription;

    /**
     * Every use is null-checked, so a send started without a callback still runs but shows
     * nothing.
     */
    @Nullable
    private ComposeCallback callback;

    public PrivateMessageComposer(@NotNull PrivateMessageService pmService,
                                  @NotNull SearchService searchService,
                                  @NotNull SessionService sessionService,
                                  @NotNull ObservableTransformerProvider schedulerComposer) {
        this.pmService = pmService;
        this.searchService = searchService;
        this.sessionService = sessionService;
        this.schedulerComposer = schedulerComposer;
    }

    /**
     * The anonymous subscriber uses this accessor to read the callback at event time. A callback
     * detached by reset while a send is running is therefore not called.
     */
    public static final ComposeCallback getCallback(PrivateMessageComposer composer) {
        return composer.callback;
    }

    public static final SessionService getSessionService(PrivateMessageComposer composer) {
        return composer.sessionService;
    }

    /**
     * Maps a search result page to RecipientVM rows holding id, username and avatar URL. A null
     * page yields an empty list. The value 10 is only a capacity hint, used when the page list is
     * not a Collection.
     */
    private static final List toRecipientVMs(Page page) {
        if (page == null) {
            return CollectionsKt.emptyList();
        }
        List list = page.getList();
        Intrinsics.checkNotNullExpressionValue(list, "getList(...)");
        Iterable users = (Iterable) list;
        ArrayList recipients = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(users, 10));
        for (User user : (Iterable<User>) users) {
            recipients.add(new RecipientVM(user.getId(), user.getUsername(), user.getAvatar().getUrl()));
        }
        return recipients;
    }

    /**
     * Runs from doOnTerminate after either completion or error, so the next sendMessage call is no
     * longer blocked.
     */
    private static final void clearSubscription(PrivateMessageComposer composer) {
        Intrinsics.checkNotNullParameter(composer, "this$0");
        composer.subscription = null;
    }

    /**
     * Cancels the running request first, then drops both references, so a late result cannot reach
     * the old callback.
     */
    public final void reset() {
        DisposableUtils.unsubscribeAll(subscription);
        subscription = null;
        callback = null;
    }

    @NotNull
    public final String joinRecipients(@NotNull Collection<? extends RecipientVM> recipients) {
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        // The HashSet collapses duplicate display names; two recipients both shown as "bob" give a
        // single "bob". Set order is not input order, so the order of names in the joined string
        // is unspecified.
        HashSet recipientNames = new HashSet(recipients.size());
        Iterator iterator = recipients.iterator();

        while(iterator.hasNext()) {
            RecipientVM recipient = (RecipientVM)iterator.next();
            recipientNames.add(recipient.getDisplayName().toString());
        }

        // The ";" separator matters because the conflict handling in sendMessage splits this
        // string on ";" again.
        String joined = HtmlFormatter.join(recipientNames, ";");
        Intrinsics.checkNotNullExpressionValue(joined, "join(...)");
        return joined;
    }

    @NotNull
    public final List<RecipientVM> searchRecipients(@NotNull String username) {
        Intrinsics.checkNotNullParameter(username, "username");
        List result;
        try{
            Object found = searchService.search(username, new PagingParam(1, 5)).map(page -> toRecipientVMs(page)).blockingLast(CollectionsKt.emptyList());
            Intrinsics.checkNotNullExpressionValue(found, "lastOrDefault(...)");
            result = (List)found;
        }catch(Throwable error){
            AppLogger.logger.error(error);
            result = CollectionsKt.emptyList();
        }

        return result;
    }

    public final void sendMessage(@NotNull String subject, @NotNull Collection<? extends RecipientVM> recipients, @NotNull String content) {
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(recipients, "recipients");
        Intrinsics.checkNotNullParameter(content, "content");
        // While an earlier send is still subscribed, the call returns before showing progress or
        // building a request.
        if (DisposableUtils.isSubscribed(subscription)) {
            return;
        }
        ComposeCallback currentCallback = callback;
        if (currentCallback != null) {
            currentCallback.showProgress();
        }

        // Computed once and captured by the subscriber, which splits it back into names if the
        // server reports a conflict.
        String joinedRecipients = joinRecipients(recipients);

        subscription =
                pmService.sendPrivateMessage(new SendMessageRequest(
                    subject,
                    joinedRecipients,
                    content
                ))
                .compose(schedulerComposer.getTransformer())
                .doOnTerminate(()->PrivateMessageComposer.clearSubscription(this))
                .subscribe(new ApiSubscriber<ActionResponse>(this) {
                    @Nullable
                    private ActionResponse response;

                    @Override
                    public void onFailure(@NotNull Throwable e, @NotNull CustomError customError) {
                        Intrinsics.checkNotNullParameter(e, "e");
                        Intrinsics.checkNotNullParameter(customError, "customError");
                        ComposeCallback callback = getCallback(PrivateMessageComposer.this);
                        if(callback != null){
                            callback.hideProgress();
                        }

                        // HTTP failures go through the API error handling. Any other failure shows
                        // customError's message as plain text through showError.
                        if(e instanceof HttpException){
                            // Code 1083 goes to showRecipientConflict with two lists. The first is
                            // the error message split into lines ("a\nb" becomes ["a", "b"]). The
                            // second is the joined recipients split back on ";", with the
                            // session's profile image URL appended. Any other HTTP code goes to
                            // showApiError.
                            if(customError.getCode() == 1083){
                                String message = customError.getMessage();
                                Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
                                List conflicts = StringsKt.split(message, new String[]{"\n"}, false, 0);
                                List recipientNames = CollectionsKt.toMutableList((Collection) StringsKt.split(joinedRecipients, new String[]{";"}, false, 0));
                                recipientNames.add(getSessionService(PrivateMessageComposer.this).getProfileImageUrl());
                                ComposeCallback callback1 = getCallback(PrivateMessageComposer.this);
                                if(callback1 != null){
                                    callback1.showRecipientConflict(conflicts, recipientNames);
                                }

                            }else{
                                ComposeCallback callback1 = getCallback(PrivateMessageComposer.this);
                                if(callback1 != null){
                                    callback1.showApiError(customError);
                                }
                            }
                        }else{
                            ComposeCallback callback1 = getCallback(PrivateMessageComposer.this);
                            if(callback1 != null){
                                String message = customError.getMessage();
                                Intrinsics.checkNotNullExpressionValue(message, "getMessage(...)");
                                callback1.showError(message);
                            }
                        }
                        super.onFailure(e, customError);
                    }

                    @Override
                    public void onNext(@NotNull ActionResponse resultResponse){
                        Intrinsics.checkNotNullParameter(resultResponse, "resultResponse");
                        response = resultResponse;
                    }

                    @Override
                    public void onCompleted() {
                        // Progress is hidden before either outcome is reported, which matches the
                        // hideProgress call on the failure path.
                        ComposeCallback callback = getCallback(PrivateMessageComposer.this);
                        if(callback != null){
                            callback.hideProgress();
                        }
                        Intrinsics.checkNotNull(response);
                        // On success the callback gets onSendSuccess, then clearInput, then close.
                        // The callback is read again before each call, so if one of them calls
                        // reset, the later calls are skipped.
                        if(response.isSuccess()){
                            ComposeCallback callback1 = getCallback(PrivateMessageComposer.this);
                            if(callback1 != null){
                                callback1.onSendSuccess();
                            }

                            callback1 = getCallback(PrivateMessageComposer.this);
                            if(callback1 != null){
                                callback1.clearInput();
                            }

                            callback1= getCallback(PrivateMessageComposer.this);
                            if(callback1 != null){
                                callback1.close();
                            }
                        }else{
                            ComposeCallback callback1 = getCallback(PrivateMessageComposer.this);
                            if(callback1 != null){
                                Object clientLogicError = CustomError.CLIENT_LOGIC_ERROR;
                                Intrinsics.checkNotNull(response);
                                // An unsuccessful response's result text becomes the message of a
                                // new CustomError passed to showApiError.
                                String errorMessage = response.getResult();
                                callback1.showApiError(new CustomError(errorMessage));
                            }
                        }

                        super.onCompleted();
                    }
                });
    }

    public final void setCallback(@Nullable ComposeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void handleError(@NotNull Throwable throwable, @NotNull CustomError customError) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(customError, "customError");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * UI hooks the composer calls during a send. showProgress is called when it starts, and
     * hideProgress comes before any success or error report.
     */
    public static interface ComposeCallback {

        public void showProgress();

        public void hideProgress();

        public void clearInput();

        public void onSendSuccess();

        public void showError(@NotNull String message);

        public void showApiError(@NotNull CustomError error);

        public void close();

        /**
         * The first list holds the conflicting names taken from the server message. The second
         * holds the recipient names from this send plus the session profile image URL.
         */
        public void showRecipientConflict(@NotNull List<String> recipientConflictNames,
                                          @NotNull List<String> recipientConflictAvatars);

    }

}
