/*
 * Converts social login responses into SocialLoginStatus objects, one per response and in the same
 * order. Each response must carry a service id, a username, a connected flag and a token flag. A
 * null in any of them throws, and the whole list conversion stops there.
 */
package unnamed;

import com.elbelia.core.data.model.SocialNetworkingService;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SocialLoginMapper {

    private static final SocialLoginStatus toSocialLogin(SocialLogin socialLogin) {
        String serviceId = socialLogin.getServiceId();
        Intrinsics.checkNotNull(serviceId);
        SocialNetworkingService socialNetworkingService = SocialNetworkingService.Companion.fromId(serviceId);
        String username = socialLogin.getUsername();
        Intrinsics.checkNotNull(username);
        Integer accountConnected = socialLogin.getAccountConnected();
        Intrinsics.checkNotNull(accountConnected);
        // Any count above zero means connected, while zero or a negative value gives false. The
        // token flag below follows the same rule.
        boolean isConnected = accountConnected.intValue() > 0;
        Integer tokenValid = socialLogin.getTokenValid();
        Intrinsics.checkNotNull(tokenValid);
        return new SocialLoginStatus(socialNetworkingService, username, isConnected, tokenValid.intValue() > 0);
    }

    @NotNull
    public static final List<SocialLoginStatus> mapSocialLogins(@NotNull List<SocialLogin> socialLoginResponses) {
        Intrinsics.checkNotNullParameter(socialLoginResponses, "socialLoginResponses");
        Iterable<SocialLogin> responses = socialLoginResponses;
        // Presizes the list to the input size, or to 10 if the iterable has no known size.
        ArrayList<SocialLoginStatus> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(responses, 10));
        for (SocialLogin socialLogin : responses) {
            destination.add(SocialLoginMapper.toSocialLogin(socialLogin));
        }
        return destination;
    }
}
