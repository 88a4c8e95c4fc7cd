/*
 * Holds the outcome of a login with the Facebook SDK: an access token, an optional authentication
 * token, and the sets of permissions granted and denied in that login. Equality, hash and text
 * form cover all four fields.
 */
package unnamed;

import com.facebook.AccessToken;
import com.facebook.AuthenticationToken;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class LoginResult {

    @NotNull
    private final AccessToken accessToken;

    @Nullable
    private final AuthenticationToken authenticationToken;

    @NotNull
    private final Set<String> recentlyGrantedPermissions;

    @NotNull
    private final Set<String> recentlyDeniedPermissions;

    /**
     * Only authenticationToken may be null; the two sets are stored as the references passed in.
     */
    public LoginResult(
        @NotNull AccessToken accessToken,
        @Nullable AuthenticationToken authenticationToken,
        @NotNull Set<String> recentlyGrantedPermissions,
        @NotNull Set<String> recentlyDeniedPermissions
    ) {
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(recentlyGrantedPermissions, "recentlyGrantedPermissions");
        Intrinsics.checkNotNullParameter(recentlyDeniedPermissions, "recentlyDeniedPermissions");
        this.accessToken = accessToken;
        this.authenticationToken = authenticationToken;
        this.recentlyGrantedPermissions = recentlyGrantedPermissions;
        this.recentlyDeniedPermissions = recentlyDeniedPermissions;
    }

    /**
     * Only the access token and the granted set have accessors here; the authentication token and
     * the denied set are read only by equals, hashCode and toString.
     */
    @NotNull
    public final AccessToken getAccessToken() {
        return this.accessToken;
    }

    @NotNull
    public final Set<String> getRecentlyGrantedPermissions() {
        return this.recentlyGrantedPermissions;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginResult)) {
            return false;
        }
        LoginResult loginResult = (LoginResult) other;
        // Intrinsics.areEqual treats two null authentication tokens as equal and otherwise uses
        // equals, so two results with no authentication token can still match.
        return Intrinsics.areEqual(this.accessToken, loginResult.accessToken) && Intrinsics.areEqual(this.authenticationToken, loginResult.authenticationToken) && Intrinsics.areEqual(this.recentlyGrantedPermissions, loginResult.recentlyGrantedPermissions) && Intrinsics.areEqual(this.recentlyDeniedPermissions, loginResult.recentlyDeniedPermissions);
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination over the four fields in declaration order. A null
        // authentication token contributes 0, which keeps hashCode consistent with equals.
        int iHashCode = this.accessToken.hashCode() * 31;
        AuthenticationToken authenticationToken = this.authenticationToken;
        return ((((iHashCode + (authenticationToken != null ? authenticationToken.hashCode() : 0)) * 31) + this.recentlyGrantedPermissions.hashCode()) * 31) + this.recentlyDeniedPermissions.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "LoginResult(accessToken=" + this.accessToken + ", authenticationToken=" + this.authenticationToken + ", recentlyGrantedPermissions=" + this.recentlyGrantedPermissions + ", recentlyDeniedPermissions=" + this.recentlyDeniedPermissions + ")";
    }
}
