package unnamed;

// One member of a community (join requests); no caller reads a member yet.
public final class Member {
}
