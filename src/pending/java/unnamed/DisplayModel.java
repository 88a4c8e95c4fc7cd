package unnamed;

/**
 * Value holder that can only be built through Builder.
 */
public class DisplayModel {

    private DisplayItem item;
    private String name;

    public DisplayModel(DisplayModel.Builder builder) {
        this.item = builder.item;
        // The name is copied from the builder. The builder has no setter for it, so it is always
        // null here.
        this.name = builder.name;
    }

    public DisplayItem getItem() {
        return item;
    }

    public String getName() {
        return name;
    }

    public static class Builder {

        private DisplayItem item;
        private String name;

        /**
         * The item is the builder's only input.
         */
        public Builder(DisplayItem item) {
            this.item = item;
        }

        public DisplayModel build() {
            return new DisplayModel(this);
        }
    }

}
