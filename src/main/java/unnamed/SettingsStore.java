package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * The "Session" store of the logged-in user (SessionSharedPreferences): the OAuth token pair and
 * the session cookie that NetworkConfig restores.
 */
public interface SettingsStore {

    String getToken();

    String getTokenSecret();

    String getSessionCookie();

    /**
     * The stored environment key (AppEnvironment.Companion.fromValue reads it); the default key
     * when none was chosen.
     */
    String getEnvironment();

    String getUserId();

    /** Wipes the stored session (SessionService.clearAll on sign-out). */
    void clear();

    String getSessionId();

    String getUserKey();

    String getDisplayName();

    String getGender();

    String getUserGroupId();

    String getUsername();

    String getAvatarUrl();

    /** The account type; -1 marks a guest (SessionService.isGuest). */
    int getUserType();

    boolean isVerified();

    void setCookiesSession(String cookies);

    Flow<Boolean> observeLoggedIn();

    Flow<Boolean> observeVerified();

    Flow<Boolean> observeOnline();

    /** Suspending writes of the three flags (Kotlin suspend functions seen from Java). */
    Object setRememberMe(boolean enabled, Continuation<? super Unit> continuation);

    Object setLocalized(boolean enabled, Continuation<? super Unit> continuation);

    Object setNotified(boolean enabled, Continuation<? super Unit> continuation);

    /** Stores what a fresh login answer carries (the token pair, user id, name, group, e-mail, phone). */
    void saveLoginResponse(LoginResponse loginResponse);

    String getAccountInfoId();

    void setUserId(String userId);

    void setEmail(String email);

    void setPhone(String phone);

    void setUsername(String username);

    void setAvatarUrl(String avatarUrl);

    /** Epoch seconds. */
    void setDateOfBirth(long dateOfBirth);

    void setAge(String age);

    void setGender(String gender);

    void setBalance(int balance);

    void setPoints(int points);

    void setReputation(String reputation);

    Object setHasNewNotification(boolean hasNewNotification, Continuation<? super Unit> continuation);
}
