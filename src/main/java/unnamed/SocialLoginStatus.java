/*
 * Holds one user's login state on a social networking service: the service, the username, and
 * flags for account connected and token valid. The constructor rejects null service or username
 * and records the service id. equals, hashCode and toString all use those four values.
 */
package unnamed;

import com.elbelia.core.data.model.SocialNetworkingService;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SocialLoginStatus {
    @NotNull
    private final String username;
    private final boolean accountConnected;
    /**
     * No getter is shown for this flag; it is read only in equals, hashCode and toString.
     */
    private final boolean tokenValid;
    @NotNull
    private final SocialNetworkingService socialNetworkingService;
    @NotNull
    private final String serviceId;

    public SocialLoginStatus(@NotNull final SocialNetworkingService socialNetworkingService, @NotNull final String username, final boolean accountConnected, final boolean tokenValid) {
        Intrinsics.checkNotNullParameter(socialNetworkingService, "socialNetworkingService");
        Intrinsics.checkNotNullParameter(username, "username");
        this.socialNetworkingService = socialNetworkingService;
        this.username = username;
        this.accountConnected = accountConnected;
        this.tokenValid = tokenValid;
        // The id is read from the service once, at construction. It is left out of equals and
        // hashCode.
        this.serviceId = socialNetworkingService.getId();
    }

    @NotNull
    public final SocialNetworkingService getSocialNetworkingService() {
        return this.socialNetworkingService;
    }

    @NotNull
    public final String getUsername() {
        return this.username;
    }

    public final boolean isAccountConnected() {
        return this.accountConnected;
    }

    @Override
    public boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SocialLoginStatus)) {
            return false;
        }
        final SocialLoginStatus socialLoginStatus = (SocialLoginStatus)o;
        // The service is compared by reference, while the username is compared with areEqual. Both
        // flags must match for two statuses to be equal.
        return this.socialNetworkingService == socialLoginStatus.socialNetworkingService && Intrinsics.areEqual(this.username, socialLoginStatus.username) && this.accountConnected == socialLoginStatus.accountConnected && this.tokenValid == socialLoginStatus.tokenValid;
    }

    @Override
    public int hashCode() {
        // Folds the four equality fields, in the same order, with multiplier 31, so equal statuses
        // hash alike. Overflow simply wraps.
        return ((this.socialNetworkingService.hashCode() * 31 + this.username.hashCode()) * 31 + Boolean.hashCode(this.accountConnected)) * 31 + Boolean.hashCode(this.tokenValid);
    }

    @NotNull
    @Override
    public String toString() {
        return "SocialLoginStatus(socialNetworkingService=" + this.socialNetworkingService + ", username=" + this.username + ", isAccountConnected=" + this.accountConnected + ", isTokenValid=" + this.tokenValid + ')';
    }
}
