/*
 * Guards an object against use after release: callers create a guard, mark it released, and call
 * checkNotReleased before each use, which throws once the flag is set.
 */
package unnamed;

public abstract class ReleasableGuard {
    public static ReleasableGuard create() {
        return new ReleasableGuardImpl();
    }

    /**
     * The private constructor keeps every subclass nested in this class, so create is the only way
     * to get one.
     */
    private ReleasableGuard() {
    }

    abstract void setReleased(boolean released);

    public abstract void checkNotReleased();

    private static class ReleasableGuardImpl extends ReleasableGuard {
        /**
         * Volatile, so a release set on one thread is seen by a check on another.
         */
        private volatile boolean released;

        ReleasableGuardImpl() {
            super();
        }

        @Override
        public void setReleased(boolean released) {
            this.released = released;
        }

        @Override
        public void checkNotReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
