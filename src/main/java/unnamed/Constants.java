package unnamed;

/**
 * Compile-time int constants are inlined into callers, so changing them means recompiling every
 * user.
 */
public class Constants {

    public static final int DEFAULT = 0;
    public static final int LIMIT = 33;
    // The local broadcasts the smiley keyboard reloads on, as the other SmileyFragment registers them.
    public static final String ACTION_REFRESH = "com.elbelia.android.action.SMILEYS_INVALIDATED";
    public static final String ACTION_UPDATE = "com.elbelia.android.action.USER_GROUP_INVALIDATED";
}
