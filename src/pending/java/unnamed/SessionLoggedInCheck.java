package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Zero-argument callback whose answer is the isFollowing flag from session settings, read fresh on
 * each call.
 */
final class SessionLoggedInCheck extends ve6<Boolean> implements c35<Boolean> {


    final SessionSettings sessionStorage;

    SessionLoggedInCheck(SessionSettings sessionStorage) {
        super(0);
        this.sessionStorage = sessionStorage;
    }

    @Override
    @NotNull
    public final Boolean invoke() {
        return sessionStorage.isFollowing();
    }
}
