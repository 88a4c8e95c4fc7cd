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

    /** The stored session cookies, ";"-joined (CookieHelper writes "userid=...;hash=..."). */
    String getCookiesSession();

    /**
     * The stored environment key (AppEnvironment.Companion.fromValue reads it); the default key
     * when none was chosen.
     */
    String getEnvironment();

    String getUserId();

    /** Wipes the stored session (SessionService.clearAll on sign-out). */
    void clear();

    String getSessionId();

    String getDisplayName();

    String getGender();

    String getUserGroupId();

    String getUsername();

    String getAvatarUrl();

    /** The account type; -1 marks a guest (SessionService.isGuest). */
    int getUserType();

    /** Whether the signed-in user is a creator ("kreator"), as the login answer said. */
    boolean isCreator();

    void setCookiesSession(String cookies);

    /** Whether new notifications wait unread (the notification badge). */
    Flow<Boolean> observeHasNewNotification();

    /** Whether the GPT sign-up step has run for the user. */
    Flow<Boolean> observeHasSignUpGpt();

    /** Whether the explore tab shows its badge (true until turned off). */
    Flow<Boolean> observeShouldShowExploreBadge();

    /** Suspending writes of the flags (Kotlin suspend functions seen from Java). */
    Object setHasSignUpGpt(boolean hasSignUpGpt, Continuation<? super Unit> continuation);

    Object setShouldShowExploreBadge(boolean shouldShowExploreBadge, Continuation<? super Unit> continuation);

    /** Stores what a fresh login answer carries (the token pair, user id, name, group, e-mail, phone). */
    void saveLoginResponse(LoginResponse loginResponse);

    String getAccountInfoId();

    void setAccountInfoId(String accountInfoId);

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

    void setToken(String token);

    void setTokenSecret(String tokenSecret);

    void setDisplayName(String displayName);

    void setUserGroupId(String userGroupId);

    void clearUserGroupId();

    void setIsCreator(boolean isCreator);

    void clearIsCreator();

    String getEmail();

    /** Epoch seconds; 0 when none is stored. */
    long getDateOfBirth();

    void setEmailStatus(int emailStatus);

    /** -1 when none is stored. */
    int getPhoneStatus();

    void setPhoneStatus(int phoneStatus);
}
