package unnamed;

/**
 * Compile-time int constants are inlined into callers, so changing them means recompiling every
 * user.
 */
public class Constants {

    public static final int DEFAULT = 0;
    public static final int LIMIT = 33;
}
