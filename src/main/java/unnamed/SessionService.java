/*
 * Facade over the signed-in user's session. Most getters read straight from sessionStorage, while
 * user id and gender fall back to one userRepository refresh when the stored value is empty.
 * Logged-in status comes from the stored token, and the user group builds on it; the current-user
 * record comes from the repository cache. clearAll resets the stores and the consumer's token, and
 * the coroutine setters forward boolean flags to sessionStorage and pass back its suspension
 * marker.
 */
package unnamed;

import com.elbelia.forum.model.User;
import com.elbelia.forum.model.UserGroup;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.Flow;

public final class SessionService {
    @NotNull
    private final SettingsStore sessionStorage;
    @NotNull
    private final NetworkClient userStorage;
    @NotNull
    private final AccountManager oAuthConsumer;
    @NotNull
    private final CacheManager cacheDbAccess;
    @NotNull
    private final Preferences structuredDbAccess;
    @NotNull
    private final UserRepository userRepository;

    @Inject
    public SessionService(@NotNull SettingsStore sessionStorage, @NotNull NetworkClient userStorage, @NotNull AccountManager oAuthConsumer, @NotNull CacheManager cacheDbAccess, @NotNull Preferences structuredDbAccess, @NotNull UserRepository userRepository) {
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(userStorage, "userStorage");
        Intrinsics.checkNotNullParameter(oAuthConsumer, "oAuthConsumer");
        Intrinsics.checkNotNullParameter(cacheDbAccess, "cacheDbAccess");
        Intrinsics.checkNotNullParameter(structuredDbAccess, "structuredDbAccess");
        Intrinsics.checkNotNullParameter(userRepository, "userRepository");
        this.sessionStorage = sessionStorage;
        this.userStorage = userStorage;
        this.oAuthConsumer = oAuthConsumer;
        this.cacheDbAccess = cacheDbAccess;
        this.structuredDbAccess = structuredDbAccess;
        this.userRepository = userRepository;
    }

    /**
     * Clears sessionStorage, userStorage, cacheDbAccess and structuredDbAccess, and sets the token
     * and secret on oAuthConsumer to null; userRepository is not called here.
     */
    public final void clearAll() {
        sessionStorage.clear();
        userStorage.clear();
        oAuthConsumer.setTokenWithSecret(null, null);
        cacheDbAccess.clear();
        structuredDbAccess.clear();
    }

    @NotNull
    public final String getSessionId() {
        return sessionStorage.getSessionId();
    }

    @NotNull
    public final String getUserKey() {
        // Reads the same stored cookie session value as getSessionCookie, so the two always return
        // the same string.
        return sessionStorage.getCookiesSession();
    }

    @NotNull
    public final String getUserId() {
        String userId = sessionStorage.getUserId();
        // An empty user id is taken as not yet loaded. One refresh is attempted, then storage is
        // read again, and the result may still be empty.
        if (userId.length() == 0) {
            userRepository.refreshCachedUser();
            userId = sessionStorage.getUserId();
        }
        return userId;
    }

    @NotNull
    public final String getUserDisplayName() {
        return sessionStorage.getDisplayName();
    }

    @NotNull
    public final String getGender() {
        String gender = sessionStorage.getGender();
        // Same one-refresh retry as getUserId: an empty stored gender triggers refreshCachedUser
        // and a second read, which can still come back empty.
        if ((gender.length() == 0 ? 1 : 0) != 0) {
            userRepository.refreshCachedUser();
            gender = sessionStorage.getGender();
        }
        return gender;
    }

    @NotNull
    public final String getToken() {
        return sessionStorage.getToken();
    }

    @NotNull
    public final String getSessionCookie() {
        return sessionStorage.getCookiesSession();
    }

    @NotNull
    public final UserGroup getUserGroup() {
        // Looks up the group for getUserGroupId(); the check throws NullPointerException if
        // getInstance returns null for that id.
        UserGroup instance = UserGroup.getInstance(getUserGroupId());
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        return instance;
    }

    @NotNull
    public final String getUserGroupId() {
        String groupId;
        // A logged-out session always reports the unregistered group id, whatever group id is
        // still in storage.
        if (isLoggedIn()) {
            groupId = sessionStorage.getUserGroupId();
        } else {
            groupId = UserGroup.UNREGISTERED.getId();
            Intrinsics.checkNotNullExpressionValue(groupId, "getId(...)");
        }
        return groupId;
    }

    @NotNull
    public final String getUsername() {
        return sessionStorage.getUsername();
    }

    @NotNull
    public final String getEmail() {
        return sessionStorage.getEmail();
    }

    @NotNull
    public final String getProfileImageUrl() {
        return sessionStorage.getAvatarUrl();
    }

    @NotNull
    public final Flow<Boolean> observeLoggedIn() {
        // Streams the new-notification flag held in sessionStorage.
        return sessionStorage.observeHasNewNotification();
    }

    public final boolean isVerified() {
        // Returns the stored creator flag.
        return sessionStorage.isCreator();
    }

    /** The stored birth date in epoch seconds, 0 when none is stored. */
    public final long getDateOfBirth() {
        return sessionStorage.getDateOfBirth();
    }

    public final boolean isLoggedIn() {
        // Logged in only when HtmlFormatter.isEmpty says the stored token is not empty; nothing
        // else is checked.
        return !HtmlFormatter.isEmpty(sessionStorage.getToken());
    }

    /**
     * The signed-in user's cached record, or null when none is cached.
     */
    @Nullable
    public final User getCurrentUser() {
        Resource2<User> cachedUser = userRepository.getCachedUser();
        // Any Resource2 other than Success maps to null.
        return cachedUser instanceof Resource2.Success ? ((Resource2.Success<User>) cachedUser).getData() : null;
    }

    public final boolean isCurrentUser(@Nullable String username) {
        // A logged-out session never matches, even while a user id is still stored.
        if (!isLoggedIn()) {
            return false;
        }
        // Its callers pass the user id of a profile, list or link (MainActivity compares getUserId() itself).
        String currentUsername = sessionStorage.getUserId();
        boolean result = false;
        // The comparison ignores case, so ABC and abc match.
        if (StringsKt.equals(currentUsername, username, true)) {
            result = true;
            return result;
        }
        return false;
    }

    public final boolean isGuest() {
        // A stored user type of -1 marks a guest, and every other value, 0 included, does not.
        return sessionStorage.getUserType() == -1;
    }

    public final void setCookies(@NotNull String cookies) {
        Intrinsics.checkNotNullParameter(cookies, "cookies");
        sessionStorage.setCookiesSession(cookies);
    }

    @Nullable
    public final Object updateSignUpFlag(boolean enabled, @NotNull Continuation<? super Unit> continuation) {
        Object result = sessionStorage.setHasSignUpGpt(enabled, continuation);
        // If the store suspends, its COROUTINE_SUSPENDED marker is returned, so the caller's
        // continuation is resumed later; otherwise the write has finished and Unit is returned.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Nullable
    public final Object setLocalized(boolean enabled, @NotNull Continuation<? super Unit> continuation) {
        // Writes the explore-badge flag, with the same suspension pass-through as
        // updateSignUpFlag.
        Object result = sessionStorage.setShouldShowExploreBadge(enabled, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Nullable
    public final Object setNotified(boolean enabled, @NotNull Continuation<? super Unit> continuation) {
        // Writes the new-notification flag, with the same pass-through.
        Object result = sessionStorage.setHasNewNotification(enabled, continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @NotNull
    public final Flow<Boolean> getSignUpFlagFlow() {
        return sessionStorage.observeHasSignUpGpt();
    }

    @NotNull
    public final Flow<Boolean> observeOnline() {
        // Streams the explore-badge flag.
        return sessionStorage.observeShouldShowExploreBadge();
    }
}
