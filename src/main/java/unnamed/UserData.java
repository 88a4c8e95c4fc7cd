package unnamed;

/**
 * The user object of the sign-up and user answers ("user"), handed on to the views as it came.
 * Its callers read none of its fields yet.
 */
public class UserData {
}
