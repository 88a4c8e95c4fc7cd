package unnamed;

/**
 * The answer to a logout (AuthApi.logout); callers read nothing from it.
 */
public class LogoutResponse {
}
