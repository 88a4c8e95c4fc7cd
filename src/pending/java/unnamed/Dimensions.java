/*
 * Holds an integer height, depth and width, each with a getter and setter that Lombok generates.
 */
package unnamed;

import lombok.Getter;
import lombok.Setter;

public class Dimensions implements Dateable {
    @Getter
    @Setter
    private int height;

    @Getter
    @Setter
    private int depth;

    @Getter
    @Setter
    private int width;

}
