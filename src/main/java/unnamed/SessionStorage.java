/*
 * Declares a contract for per-session settings: getters and setters for flags, numbers and
 * strings, plus streams that report changes. Change streams come in two kinds, RxJava Observable
 * and Kotlin Flow, so callers need the matching consumer for each. Three remote-value calls follow
 * the Kotlin suspending-function convention. The interface holds no state, so whether a setter is
 * read back by its like-named getter depends on the implementation.
 */
package unnamed;

import rx.Observable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface SessionStorage {
    /**
     * Follows the suspending-call convention: the caller passes a Continuation, and the call
     * either returns at once or signals suspension and resumes the continuation later. A Unit
     * result means there is no value, only completion. The same holds for saveRemoteValue and
     * fetchRemoteValue.
     */
    @Nullable
    Object loadRemoteValue(@NotNull String key, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object saveRemoteValue(@NotNull String key, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object fetchRemoteValue(@NotNull String key, @NotNull Continuation<? super Unit> continuation);

    /**
     * May return null, so callers must handle a missing token; setToken also accepts null.
     */
    @Nullable
    String getToken();

    boolean isLoaded();

    @NotNull
    String getDisplayName();

    @Nullable
    String getAvatarUrl();

    @Nullable
    String getCookie();

    boolean isBlocked();

    boolean isPinned();

    boolean isFollowing();

    boolean isActive();

    boolean isMuted();

    boolean isDirty();

    void setBookmarked(boolean value);

    /**
     * Unlike the Flow streams below, this returns an RxJava Observable of Boolean values.
     */
    @NotNull
    Observable<Boolean> observeBookmarks();

    boolean isSaved();

    @NotNull
    String getLanguageCode();

    void setAutoPlay(boolean value);

    boolean isBackupEnabled();

    void setEnabled(boolean value);

    @NotNull
    Observable<Boolean> observeSounds();

    void setColorIndex(int value);

    void setVibrate(boolean value);

    int getThemeIndex();

    void setLayoutMode(int value);

    @NotNull
    Observable<Boolean> observeNotifications();

    void setShowAvatars(boolean value);

    int getMinLength();

    void setRegion(@NotNull String value);

    void setMinLength(int value);

    void setSynced(boolean value);

    void setMaxLength(int value);

    void setSpacing(int value);

    void setPageSize(int value);

    void setHighlighted(boolean value);

    void setSelected(boolean value);

    boolean isAutoSync();

    void setAvatarUrl(@Nullable String value);

    void setFontScale(int value);

    int getSortOrder();

    /**
     * clear and reset are separate operations; this interface does not say which stored values
     * each one affects.
     */
    void clear();

    void setCompactView(boolean value);

    boolean isEditable();

    boolean isVisible();

    void setAutoSync(boolean value);

    boolean isExpanded();

    void setChecked(boolean value);

    /**
     * Emits String values through a Kotlin Flow and must be collected from a coroutine.
     */
    @NotNull
    Flow<String> observeLabels();

    @NotNull
    Flow<String> observeTags();

    @NotNull
    Flow<String> observeHistory();

    void setSaved(boolean value);

    boolean isLocked();

    void reset();

    int getSpacing();

    void setShowOnline(boolean value);

    int getFontSize();

    int getPriority();

    void setScale(float value);

    void setAnimate(boolean value);

    void setVisible(boolean value);

    /**
     * Stored as a long; setLastSyncTime writes the same type.
     */
    long getLastSyncTime();

    float getScale();

    void setOpen(boolean value);

    boolean isAnimated();

    boolean isReady();

    int getMaxLength();

    void setNotify(boolean value);

    boolean isSynced();

    void setReady(boolean value);

    void setCookie(@Nullable String value);

    void setShowImages(boolean value);

    boolean isDebugMode();

    void setToken(@Nullable String value);

    boolean isEnabled();

    boolean isOpen();

    void setLastSyncTime(long value);

    int getRetryCount();

    /**
     * Takes a non-null value, while removeDfpId clears it without any argument.
     */
    void setDfpId(@NotNull String value);

    void removeDfpId();

    /** Whether the push-notification settings changed since the notification list last refreshed. */
    boolean isPushSettingChanged();

    void setPushSettingChanged(boolean value);
}
