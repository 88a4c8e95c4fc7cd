package com.elbelia.forum.feature.privatemessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.junit.Assert;

import unnamed.ActionResponse;
import unnamed.CustomError;
import unnamed.BasePagedLoader;
import unnamed.ConfirmCallback;
import unnamed.DisposableUtils;
import kotlin.jvm.functions.Function1;
import unnamed.HtmlFormatter;
import unnamed.ObservableTransformerProvider;
import unnamed.Page;
import unnamed.PagedListView;
import unnamed.PagingParam;
import unnamed.PrivateMessage;
import unnamed.PrivateMessagePage;
import unnamed.PrivateMessageService;
import unnamed.SessionStorage;
import unnamed.CustomErrorSubscriber;
import unnamed.TaskListener;
import unnamed.Toggleable;
import kotlin.Unit;
import rx.Subscription;
import rx.Observable;
import kotlin.collections.CollectionsKt;

/**
 * Paged list of the private messages in one folder, with multi-selection of the items by their id.
 */
public final class PrivateMessageList extends BasePagedLoader<PrivateMessage> implements SelectableDataSource<PrivateMessage>, Toggleable {

    private final PrivateMessageService service;
    private final SessionStorage sessionStorage;
    private final String folderId;
    /**
     * Selected messages keyed by id, kept in selection order so the first entry is the earliest
     * one still selected; an empty map means the list is not in selection mode.
     */
    private final LinkedHashMap<String, PrivateMessage> itemsById;
    @Nullable
    private PrivateMessageView view;

    /**
     * Passed to the delete confirmation dialog; only a confirm starts the delete request, and a
     * cancel keeps the selection as it is.
     */
    private final ConfirmCallback selectionCallback;
    private long total;

    @Nullable
    private Subscription loadSubscription;
    @Nullable
    private Subscription deleteSubscription;
    @Nullable
    private Subscription updateSubscription;

    public PrivateMessageList(@NotNull PrivateMessageService service, @NotNull ObservableTransformerProvider apiExecutor,
        @NotNull SessionStorage sessionStorage, @NotNull String folderId) {
        super(apiExecutor, sessionStorage.getRetryCount());
        this.service = service;
        this.sessionStorage = sessionStorage;
        this.folderId = folderId;
        this.itemsById = new LinkedHashMap<>();
        this.selectionCallback = new ConfirmCallback() {
            @Override
            public void deactivate() {
                // do nothing
            }

            @Override
            public void activate() {
                deleteAll();
            }
        };
    }

    public boolean isInSelectionMode() {
        return !itemsById.isEmpty();
    }

    public boolean isFirstSelectedUnread() {
        // Reads the earliest selected message, so callers must check isInSelectionMode first; on
        // an empty selection next() throws NoSuchElementException.
        return !itemsById.values().iterator().next().isRead();
    }

    public boolean isSingleSelection() {
        return itemsById.size() == 1;
    }

    public void markSelectedAsRead() {
        updateReadStatus(true);
    }

    public void markSelectedAsUnread() {
        updateReadStatus(false);
    }

    private void updateReadStatus(boolean isRead) {
        // Only one request may change the list at a time: no read-status update starts while a
        // page load, a delete or another update is running.
        if (isLoading() || DisposableUtils.isSubscribed(deleteSubscription) || DisposableUtils.isSubscribed(updateSubscription)) {
            return;
        }

        if (view != null) {
            view.setRefreshing(false);
            view.showLoading();
        }

        // The ids are copied now so that the items marked on success are the ones sent, even if
        // the selection changes while the request runs.
        final Set<String> ids = new HashSet<>(itemsById.keySet());

        final Observable<ActionResponse> service;
        if (isRead) {
            service = this.service.markAsRead(ids);
        } else {
            service = this.service.markAsUnread(ids);
        }

        // The subscription is cleared when the stream ends, so isSubscribed is false again once
        // the call has succeeded, failed or been disposed.
        updateSubscription = service.compose(getScheduler().getTransformer())
                .doAfterTerminate(this::clearUpdateSubscription)
                .subscribe(new CustomErrorSubscriber<ActionResponse>(this) {

                    private ActionResponse response;

                    // The result is judged in onCompleted from the last value onNext stored; a
                    // completion with no value would leave response null here.
                    @Override
                    public void onCompleted() {
                        if (response.isSuccess()) {
                            markItems(ids, isRead);
                        } else {
                            PrivateMessageView view = getViewCallback();
                            if (view != null) {
                                showErrorMessage(view, new Exception(response.getResult()));
                            }
                        }

                        super.onCompleted();
                    }

                    @Override
                    public void onError(@NotNull Throwable e, @NotNull CustomError customError) {
                        PrivateMessageView view = getViewCallback();
                        if (view != null) {
                            showErrorMessage(view, new Exception(customError.getMessage()));
                        }

                        super.onError(e, customError);
                    }

                    @Override
                    public void onNext(@NotNull ActionResponse response) {
                        this.response = response;
                    }
                });
    }

    private void clearUpdateSubscription() {
        updateSubscription = null;
    }

    public void deleteSelected() {
        // Uses the same guard as updateReadStatus, so a delete cannot overlap a load or another
        // write.
        if (isLoading() || DisposableUtils.isSubscribed(deleteSubscription) || DisposableUtils.isSubscribed(updateSubscription)) {
            return;
        }

        if (itemsById.size() == 0) {
            if (view != null) {
                view.showNoSelection();
            }
            return;
        }

        if (view != null) {
            // The delete itself runs in deleteAll, and only if the user confirms through
            // selectionCallback.
            view.confirmDelete(itemsById.size(), selectionCallback);
        }
    }

    private void deleteAll() {
        if (view != null) {
            view.setRefreshing(false);
            view.showLoading();
        }

        // This is a snapshot of the selection taken when the delete is confirmed, and removeItems
        // removes exactly these messages from the list.
        final Map<String, PrivateMessage> ids = new HashMap<>(itemsById);
        String[] keys = ids.keySet().toArray(new String[0]);
        deleteSubscription = service.deletePrivateMessages(folderId, keys)
                .compose(getScheduler().getTransformer())
                .doAfterTerminate(this::clearDeleteSubscription)
                .subscribe(new CustomErrorSubscriber<ActionResponse>(this) {

                    private ActionResponse response;

                    @Override
                    public void onCompleted() {
                        if (response.isSuccess()) {
                            removeItems(ids);
                        } else {
                            PrivateMessageView view = getViewCallback();
                            if (view != null) {
                                showErrorMessage(view, new Exception(response.getResult()));
                            }
                        }

                        super.onCompleted();
                    }

                    @Override
                    public void onError(@NotNull Throwable e, @NotNull CustomError customError) {
                        PrivateMessageView view = getViewCallback();
                        if (view != null) {
                            showErrorMessage(view, new Exception(customError.getMessage()));
                        }

                        super.onError(e, customError);
                    }

                    @Override
                    public void onNext(@NotNull ActionResponse response) {
                        this.response = response;
                    }
                });
    }

    private void clearDeleteSubscription() {
        deleteSubscription = null;
    }

    private void loadMessage(@NotNull String messageId,
        @NotNull Function1<PrivateMessage, Unit> onloaded) {
        if (view != null) {
            view.showLoading();
        }

        loadSubscription = service.getPrivateMessage(folderId, messageId)
                .filter(message -> NotNullPredicate.INSTANCE.invoke(message))
                .compose(getScheduler().getTransformer())
                .doAfterTerminate(this::clearLoadSubscription)
                .subscribe(new CustomErrorSubscriber<PrivateMessage>(this) {

                    private PrivateMessage message;

                    @Override
                    public void onCompleted() {
                        PrivateMessageView view = getViewCallback();
                        if (view != null) {
                            view.hideLoading();
                        }

                        onloaded.invoke(message);

                        super.onCompleted();
                    }

                    @Override
                    public void onError(@NotNull Throwable e, @NotNull CustomError customError) {
                        PrivateMessageView view = getViewCallback();
                        if (view != null) {
                            view.hideLoading();
                            view.showError(customError.getMessage());
                        }

                        super.onError(e, customError);
                    }

                    @Override
                    public void onNext(@NotNull PrivateMessage pm) {
                        this.message = pm;
                    }
                });
    }

    private void clearLoadSubscription() {
        loadSubscription = null;
    }

    @Override
    public boolean isSelected(int position) {
        // A position past the loaded items counts as not selected, so it cannot throw an
        // out-of-range error.
        if (position < size()) {
            PrivateMessage message = get(position);
            return itemsById.get(message.getId()) != null;
        }

        return false;
    }

    private void removeItems(Map<String, PrivateMessage> messages) {
        int currentCount = itemsById.size();

        // Walks backward so that removing index i does not shift the indexes still to be checked.
        for (int i = size() - 1; i > -1; i--) {
            if (messages.containsKey(this.get(i).getId())) {
                getCache().getList().remove(i);
                if (view != null) {
                    view.onItemsRemoved(i, 1);
                }
            }
        }

        // The selection is cleared only after the rows are removed, and currentCount keeps the old
        // size so the count change and the removed total can be reported.
        itemsById.clear();
        onItemsRemoved();

        if (view != null) {
            notifyCountChanged(view, currentCount);
            view.hideLoading();
            view.notifyItemsRemoved(currentCount);
            // The view gets the removed messages from the snapshot, not from the list, which no
            // longer holds them.
            view.showItems(CollectionsKt.toList(messages.values()));
            view.setRefreshing(true);
        }
    }

    private void markItems(Collection<String> messageIds, boolean isRead) {
        int currentCount = itemsById.size();

        // The size is read once, which holds because this loop only changes the read flag and
        // never adds or removes items.
        for (int i = 0, size = size(); i < size; i++) {
            PrivateMessage message = this.get(i);
            if (messageIds.contains(message.getId())) {
                message.setRead(isRead);
                if (view != null) {
                    view.notifyItemChanged(i, 1);
                }
            }
        }

        itemsById.clear();
        if (view != null) {
            notifyCountChanged(view, currentCount);
            view.hideLoading();
            view.notifyItemsMarked(currentCount, isRead);
            view.setRefreshing(true);
        }
    }

    private void showErrorMessage(PrivateMessageView view, Exception e) {
        view.hideLoading();
        view.showError(e.getMessage());
        view.setRefreshing(true);
    }

    private void notifyCountChanged(PrivateMessageView view, int previousCount) {
        // Notify count message
        int currentCount = itemsById.size();
        // Nothing is sent when the selection size did not change. The empty state is shown only
        // when the list enters selection mode (0 to 1 or more) or leaves it (1 or more to 0). For
        // example, going from 2 to 3 only notifies the range change.
        if (currentCount != previousCount) {
            view.notifyItemRangeChanged(previousCount, currentCount);

            if ((isInSelectionMode() && previousCount == 0) || (!isInSelectionMode() && previousCount > 0)) {
                view.showEmptyState(currentCount);
            }

        }
    }

    public void toggleSelection(int position) {
        // Selection is tracked by message id, so a message stays selected if its position shifts.
        if (!isSelected(position)) {
            select(position);
        } else {
            deselect(position);
        }
    }

    public void select(int position) {
        int currentCount = itemsById.size();
        if (position < size()) {
            PrivateMessage message = get(position);
            // Selecting a message that is already selected replaces the map entry, so the count
            // does not change and no count notification follows.
            itemsById.put(message.getId(), message);

            if (view != null) {
                view.notifyItemInserted(position, 1);
            }
        }

        if (view != null) {
            notifyCountChanged(view, currentCount);
        }
    }

    public void deselect(int position) {
        int currentCount = itemsById.size();
        if (position < size()) {
            PrivateMessage message = get(position);
            itemsById.remove(message.getId());
            if (view != null) {
                view.notifyItemRemovedAt(position, 1);
            }
        }

        if (view != null) {
            notifyCountChanged(view, currentCount);
        }
    }

    public void markMessageAsRead(@NotNull String messageId) {
        for (int i = size() - 1; i > -1; i--) {
            PrivateMessage message = get(i);
            if (messageId.equals(message.getId())) {
                message.setRead(true);

                if (view != null) {
                    view.notifyItemChanged(i, 1);
                }
                break;
            }
        }
    }

    public void removeMessage(@NotNull String messageId) {
        int currentCount = itemsById.size();
        int position = -1;

        PrivateMessage targetMessage = null;
        for (int i = size() - 1; i > -1; i--) {
            PrivateMessage message = get(i);
            if (messageId.equals(message.getId())) {
                position = i;
                targetMessage = message;
                // The message is also dropped from the selection, so the selection never refers to
                // a message that is no longer in the list.
                itemsById.remove(messageId);
                getCache().getList().remove(i);

                break;
            }
        }

        // If the message already loaded
        if (position != -1 && view != null) {
            view.onItemsRemoved(position, 1);
            onItemsRemoved();
            notifyCountChanged(view, currentCount);
            view.showItems(CollectionsKt.listOf(targetMessage));
        }
    }

    @Override
    protected void onInitialLoaded(@NotNull Page<PrivateMessage> refreshItems) {
        super.onInitialLoaded(refreshItems);
        // Refreshed pages must be PrivateMessagePage because the total is read from them; any
        // other type fails the assertion.
        Assert.assertTrue(refreshItems instanceof PrivateMessagePage);

        this.total = ((PrivateMessagePage) refreshItems).getTotal();
        // After a refresh, the selection keeps only ids that are still in the list and points them
        // at the new message objects. For example, if 3 were selected and 1 is gone, the map keeps
        // 2 and the view is told the count went from 3 to 2.
        rebuildItemMap();
    }

    private void rebuildItemMap() {
        HashMap<String, PrivateMessage> oldData = new HashMap<>(itemsById);
        itemsById.clear();

        for (int i = 0, size = size(); i < size; i++) {
            PrivateMessage message = get(i);
            if (oldData.containsKey(message.getId())) {
                itemsById.put(message.getId(), message);
            }
        }

        if (view != null) {
            notifyCountChanged(view, oldData.size());
        }
    }

    private void updateViewState(PrivateMessageView view) {
        // Pull-to-refresh stays off while a delete or an update is running.
        view.setRefreshing(!DisposableUtils.isSubscribed(deleteSubscription) && !DisposableUtils.isSubscribed(updateSubscription));
        view.setTotal(itemsById.size());
    }

    public void onDestroy() {
        DisposableUtils.unsubscribeAll(loadSubscription, deleteSubscription, updateSubscription);
        loadSubscription = null;
        deleteSubscription = null;
        updateSubscription = null;
        unsubscribe();
    }

    // ========================================================================================
    // Providers
    // ========================================================================================

    @Nullable
    public PrivateMessageView getViewCallback() {
        return view;
    }

    public void setViewCallback(@Nullable PrivateMessageView view) {
        this.view = view;
        if (view != null) {
            updateViewState(view);
        }

        // The view is also registered as the list callback for the base paging class.
        super.setListener(view);
    }

    public void onboardUser() {
        // Opens the earliest selected message, so it needs at least one selected message; with
        // none, get(0) throws.
        String pmId = new ArrayList<>(itemsById.values()).get(0).getId();
        this.loadMessage(pmId, privateMessage -> {
            final PrivateMessageView view = getViewCallback();
            if (view != null) {
                view.openMessage(privateMessage);
            }

            return Unit.INSTANCE;
        });
    }

    public void openReply() {
        // Replies to the earliest selected message, so it needs at least one selected message.
        String pmId = new ArrayList<>(itemsById.values()).get(0).getId();
        loadMessage(pmId, privateMessage -> {
            PrivateMessageView currentView = getViewCallback();
            if (currentView != null) {
                currentView.openReply(privateMessage);
            }

            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean isEnabled() {
        // More pages are requested only while a user is logged in, and nothing here compares
        // against the total.
        return !HtmlFormatter.isEmpty(sessionStorage.getToken());
    }

    @NotNull
    @Override
    protected Observable<? extends Page<PrivateMessage>> fetchPage(int offset,
        int count) {
        return service.getPrivateMessages(folderId, new PagingParam(offset, count));
    }

    @NotNull
    @Override
    protected Observable<? extends Page<PrivateMessage>> fetchFirstPage(int count) {
        // The first page starts at offset 1, not 0.
        return service.getPrivateMessages(folderId, new PagingParam(1, count));
    }

    @Override
    public boolean hasSelection() {
        return isInSelectionMode();
    }

    /**
     * In selection mode the rows draw letter avatars in place of the photos.
     */
    @Override
    public boolean isSelected() {
        return isInSelectionMode();
    }

    public interface PrivateMessageView extends TaskListener, PagedListView {

        void showEmptyState(int selectedCount);

        void showLoading();

        void hideLoading();

        void setRefreshing(boolean status);

        void showError(@NotNull String message);

        void showItems(@NotNull Collection<? extends PrivateMessage> items);

        void notifyItemInserted(int position, int count);

        void notifyItemChanged(int position, int count);

        void notifyItemRemovedAt(int position, int totalItems);

        void notifyItemRangeChanged(int curentSize, int size);

        void showNoSelection();

        void notifyItemsRemoved(int count);

        void setTotal(int total);

        void openMessage(@NotNull PrivateMessage message);

        void confirmDelete(int size, @NotNull ConfirmCallback selectionCallback);

        void openReply(@NotNull PrivateMessage message);

        void notifyItemsMarked(int position, boolean isRead);
    }

}
