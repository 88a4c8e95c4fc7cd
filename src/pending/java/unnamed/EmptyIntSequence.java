/*
 * Singleton empty sequence. Iteration returns EmptyValueIterator's shared instance, and get
 * returns this same singleton for any index instead of throwing. The private constructor leaves
 * INSTANCE as the only object.
 */
package unnamed;

final class EmptyIntSequence implements ValueStream, TrimmableStream {
    @org.jetbrains.annotations.NotNull
    public static final EmptyIntSequence INSTANCE;

    @Override
    @org.jetbrains.annotations.NotNull
            public java.util.Iterator iterator() {
        return EmptyValueIterator.INSTANCE;
    }

    @Override
    @org.jetbrains.annotations.NotNull
            public EmptyIntSequence get(int i) {
        return INSTANCE;
    }

    static {
        EmptyIntSequence emptyIntSequence = new EmptyIntSequence();
        INSTANCE = emptyIntSequence;
    }

    private EmptyIntSequence() {}
}
