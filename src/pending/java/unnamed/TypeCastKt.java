/*
 * Holds a shared empty ReactionItem array and a public helper that yields an object as a
 * ReactionWrapper when it is one.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TypeCastKt {
    @NotNull
    private static final ReactionItem[] EMPTY_ARRAY = new ReactionItem[0];

    public static final ReactionItem[] getEMPTY_ARRAY() {
        return EMPTY_ARRAY;
    }

    public static final ReactionWrapper asReactionWrapper(Object obj) {
        return tryCastReactionWrapper(obj);
    }

    // Returns null when the object is not a ReactionWrapper.
    private static final ReactionWrapper tryCastReactionWrapper(Object obj) {
        return obj instanceof ReactionWrapper ? (ReactionWrapper) obj : null;
    }
}
