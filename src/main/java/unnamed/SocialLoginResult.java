package unnamed;

/**
 * The answer of a Google or Facebook sign-in (POST v1/user/social_logins/google and /facebook).
 */
public final class SocialLoginResult {
}
