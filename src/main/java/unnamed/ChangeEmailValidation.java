package unnamed;

/**
 * Answer of POST v1/user/email/validation (the core UserApi's validateChangeEmail). Nothing in the
 * tree reads a field of it, so it declares none.
 */
public class ChangeEmailValidation {
}
