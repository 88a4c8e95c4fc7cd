package unnamed;

/**
 * Gson model of the answer of v1/cognito/tokens (CognitoTokenApi.fetchTokens), which
 * CognitoTokenMapper turns into a CognitoToken through CognitoTokenConverter (not in the tree). No
 * caller in the tree reads a field of it, so it declares none.
 */
public class CognitoTokenResponse {
}
