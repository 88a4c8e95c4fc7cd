package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A list entry that carries one thread under "a" (SpecialThreadSerializerDeserializer reads the
 * thread's type there to pick the model); subclasses such as HotThread add the entry's own fields.
 */
public class ThreadWrapper<T extends Thread> {
    @SerializedName("a")
    private T mThread;

    protected ThreadWrapper(Builder<T, ?> builder) {
        mThread = builder.thread;
    }

    public T getThread() {
        return mThread;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ThreadWrapper<?> that = (ThreadWrapper<?>) o;
        return Objects.equals(mThread, that.mThread);
    }

    @Override
    public int hashCode() {
        return mThread != null ? mThread.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ThreadWrapper{thread=" + mThread + '}';
    }

    /**
     * Self-typed builder: B is the concrete builder, so the subclasses' setters chain.
     */
    public static class Builder<T extends Thread, B extends Builder<T, B>> {
        private T thread;

        @SuppressWarnings("unchecked")
        public B setForumThread(T thread) {
            this.thread = thread;
            return (B) this;
        }
    }
}
