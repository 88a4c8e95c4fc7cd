/*
 * Pairs an OtpAction with a name. The Builder takes the action in its constructor, and build()
 * copies the builder's fields into a new model that exposes them only through getters.
 */
package unnamed;

import com.elbelia.core.enums.OtpAction;

public class DisplayModel {

    private OtpAction item;
    private String name;

    public DisplayModel(DisplayModel.Builder builder) {
        this.item = builder.item;
        this.name = builder.name;
    }

    public OtpAction getItem() {
        return item;
    }

    public String getName() {
        return name;
    }

    public static class Builder {

        private OtpAction item;
        private String name;

        public Builder(OtpAction item) {
            this.item = item;
        }

        public DisplayModel build() {
            return new DisplayModel(this);
        }
    }

}
