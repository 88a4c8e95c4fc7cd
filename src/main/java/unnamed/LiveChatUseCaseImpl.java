/*
 * Adapts the live chat screen's calls onto the app's services. Session reads come from
 * SessionService and the theme flag from ThemeManager. Joining goes through SubscribeService and
 * the permission through the user repository, while chat info, history and sending go through
 * CommunityChatUseCase. Methods that return Resource2 call their service directly on the caller's
 * thread and hand back its result, at most reshaped; joinCommunity alone is wrapped in an
 * Observable. updateNotification chains two services: it reads the chat's current notification
 * flag through CommunityChatUseCase, then writes the flipped flag through CommunityService.
 */
package unnamed;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityLiveChat;
import com.elbelia.forum.model.CommunityMembershipStatus;
import com.elbelia.forum.model.CommunityPermission;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.Observable;
import kotlin.Pair;

/**
 * The live chat's use case over the app's services: the session for the user, the subscriptions
 * for joining, the user repository for the community permission, the theme, the chat's own calls
 * through CommunityChatUseCase, and the chat notification through CommunityService. The
 * arguments are those SharedStateProvider hands its module (CommunityChatUseCase, SessionService,
 * SubscribeService, UserRepositoryFacade, ThemeManager), with CommunityService for the notification.
 */
public final class LiveChatUseCaseImpl implements LiveChatUseCase {
    @NotNull
    private final CommunityChatUseCase chatUseCase;
    @NotNull
    private final SessionService sessionService;
    @NotNull
    private final SubscribeService subscribeService;
    @NotNull
    private final UserRepositoryFacade userRepository;
    @NotNull
    private final ThemeManager themeManager;
    @NotNull
    private final CommunityService communityService;

    public LiveChatUseCaseImpl(@NotNull CommunityChatUseCase chatUseCase, @NotNull SessionService sessionService,
                               @NotNull SubscribeService subscribeService, @NotNull UserRepositoryFacade userRepository,
                               @NotNull ThemeManager themeManager, @NotNull CommunityService communityService) {
        this.chatUseCase = chatUseCase;
        this.sessionService = sessionService;
        this.subscribeService = subscribeService;
        this.userRepository = userRepository;
        this.themeManager = themeManager;
        this.communityService = communityService;
    }

    @Override
    public boolean isLoggedIn() {
        return sessionService.isLoggedIn();
    }

    @Override
    @NotNull
    public String currentUserId() {
        String userId = sessionService.getUserId();
        // A null id from the session comes back as an empty string, so the @NotNull return holds.
        return userId != null ? userId : "";
    }

    /** Only a signed-in user chats. */
    @Override
    public boolean canChat() {
        return sessionService.isLoggedIn();
    }

    @Override
    public boolean isDarkMode() {
        return themeManager.isNightModeActive();
    }

    /** Joins the community when subscribed to; an error of the join is the stream's error. */
    @Override
    @NotNull
    public Observable<CommunityMembershipStatus> joinCommunity(@NotNull String communityId) {
        // fromCallable runs nothing until subscription and runs the join again for each
        // subscriber; the callable's return value is the single item emitted.
        return Observable.fromCallable(() -> {
            Resource2<CommunityMembershipStatus> result = subscribeService.joinCommunity(communityId);
            if (result instanceof Resource2.Error) {
                Throwable error = ((Resource2.Error<CommunityMembershipStatus>) result).getException();
                // A Callable may only throw Exception, so an Exception from the Error result is
                // thrown as it is and any other Throwable is wrapped in a RuntimeException; either
                // way the stream ends in onError.
                throw error instanceof Exception ? (Exception) error : new RuntimeException(error);
            }
            // Any result that isn't an Error is read as a Success, and its data becomes the
            // emitted status.
            return ((Resource2.Success<CommunityMembershipStatus>) result).getData();
        });
    }

    @Override
    @NotNull
    public Resource2<Pair<Category, CommunityLiveChat>> getLiveChatInfo(@NotNull String communityId) {
        return chatUseCase.getCommunityChat(communityId);
    }

    @Override
    @NotNull
    public Resource2<CommunityPermission> getCommunityPermission(@NotNull String communityId) {
        return userRepository.getCommunityPermission(communityId);
    }

    @Override
    @NotNull
    public Resource2<ActionResponse> warmup(@NotNull String communityId) {
        // warmup asks getChatInfo, whereas getLiveChatInfo and updateNotification read
        // getCommunityChat.
        return chatUseCase.getChatInfo(communityId);
    }

    @Override
    @NotNull
    public Resource2<CursoredList<MessageData>> loadHistory(@NotNull String communityId, @NotNull PageRequest pageRequest) {
        // Each ChatMessage is unwrapped to its MessageData in page order and the page cursor is
        // carried over; for example, a page of three messages with cursor c becomes a CursoredList
        // of their three MessageData with cursor c.
        return chatUseCase.getMessages(communityId, pageRequest).map(page -> {
            List<MessageData> messages = new ArrayList<>();
            for (ChatMessage message : page.getItems()) {
                messages.add(message.getMessage());
            }
            return new CursoredList<>(messages, page.getCursor());
        });
    }

    @Override
    @NotNull
    public Resource2<ActionResponse> sendMessage(@NotNull String communityId, @NotNull String messageType, @NotNull String message,
                                                 @Nullable String quotedMessageKey) {
        return chatUseCase.sendMessage(communityId, messageType, message, quotedMessageKey);
    }

    /** Turns the chat notification to the other state than the community's chat has now. */
    @Override
    @NotNull
    public Resource2<ActionResponse> updateNotification(@NotNull String communityId) {
        Resource2<Pair<Category, CommunityLiveChat>> info = chatUseCase.getCommunityChat(communityId);
        // Without a Success there is no current flag to flip, so nothing is written; the result
        // goes through map with a new ActionResponse as its data so that its type fits the return.
        if (!(info instanceof Resource2.Success)) {
            return info.map(ignored -> new ActionResponse());
        }
        // getSecond picks the CommunityLiveChat out of the (Category, CommunityLiveChat) pair; if
        // its flag reads true the form sends false, and if it reads false the form sends true.
        boolean enabled = ((Resource2.Success<Pair<Category, CommunityLiveChat>>) info).getData().getSecond().isNotificationEnabled();
        return communityService.updateLiveChatNotificationSetting(communityId, new UpdateCommunityNotificationSettingForm(!enabled));
    }
}
