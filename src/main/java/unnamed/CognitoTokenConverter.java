package unnamed;

import com.elbelia.core.data.model.CognitoToken;

/**
 * Turns the Cognito token answer into the CognitoToken model (CognitoTokenMapper); each value is
 * copied as it came.
 */
final class CognitoTokenConverter {

    private CognitoTokenConverter() {
    }

    static CognitoToken toCognitoToken(CognitoTokenResponse response) {
        return new CognitoToken.Builder()
                .setIdentityId(response.getIdentityId())
                .setKey(response.getKey())
                .setSecret(response.getSecret())
                .setToken(response.getToken())
                .setImageUploadDir(response.getImageUploadDir())
                .setVideoUploadDir(response.getVideoUploadDir())
                .build();
    }
}
