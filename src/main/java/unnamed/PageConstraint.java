/*
 * Read-only holder of width, height and depth ints, created only through the nested Builder. Each
 * Builder setter stores one value and returns the builder for chaining. build copies the current
 * values into a new instance, so later changes to the builder leave earlier results unchanged.
 * Example: new Builder().setWidth(10).build() gives width 10, height 0 and depth 0.
 */
package unnamed;

public class PageConstraint {
    private int height;
    private int depth;
    private int width;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getDepth() {
        return depth;
    }

    /**
     * Private constructor, so Builder.build is the only way to get an instance.
     */
    private PageConstraint(Builder builder) {
        height = builder.height;
        depth = builder.depth;
        width = builder.width;
    }

    public static final class Builder {

        private int width;
        private int height;
        private int depth;

        public PageConstraint build(){
            return new PageConstraint(this);
        }

        public Builder setDepth(int depth) {
            this.depth = depth;
            return this;
        }
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }
        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }
    }
}
