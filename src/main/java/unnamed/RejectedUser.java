package unnamed;

// One user rejected from a community; no caller reads a member yet.
public final class RejectedUser {
}
