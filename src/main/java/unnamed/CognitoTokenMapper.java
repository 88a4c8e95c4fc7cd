/*
 * Stateless function, shared through INSTANCE, that turns a CognitoTokenResponse into a
 * CognitoToken by delegating to CognitoTokenConverter; CloudAuthDataSource.getCognitoToken maps
 * each fetched response through it.
 */
package unnamed;

import com.elbelia.core.data.model.CognitoToken;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CognitoTokenMapper extends Lambda<CognitoToken> implements Function1<CognitoTokenResponse, CognitoToken> {
    public static final CognitoTokenMapper INSTANCE = new CognitoTokenMapper();

    CognitoTokenMapper() {
        super(1);
    }

    @Override
    public final CognitoToken invoke(CognitoTokenResponse tokenResponse) {
        return CognitoTokenConverter.toCognitoToken(tokenResponse);
    }
}
