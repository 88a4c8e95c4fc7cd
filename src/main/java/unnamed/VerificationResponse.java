package unnamed;

/**
 * Answer of the verification requests (v1/user/verifications and .../identifiers). Its callers
 * only pass it on and read none of its fields yet.
 */
public class VerificationResponse {
}
