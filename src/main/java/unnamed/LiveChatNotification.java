/*
 * Immutable holder of three ints built through a fluent Builder whose setters return the builder
 * so that calls can be chained. build copies the builder's current values into a new instance
 * through the private constructor. Any value that was never set stays 0.
 */
package unnamed;

public class LiveChatNotification {
    public static final class Builder{
        private int first;
        private int second;
        private int third;

        /**
         * The ints are copied, so later setter calls on the same builder never change instances
         * that were already built.
         */
        public LiveChatNotification build(){
            return new LiveChatNotification(this);
        }

        public Builder setThird(int third) {
            this.third = third;
            return this;
        }

        public Builder setFirst(int first) {
            this.first = first;
            return this;
        }

        public Builder setSecond(int second) {
            this.second = second;
            return this;
        }
    }

    private int first;
    private int second;
    private int third;

    public int getThird() {
        return third;
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    private LiveChatNotification(Builder builder){
        first = builder.first;
        second = builder.second;
        third = builder.third;

    }
}
