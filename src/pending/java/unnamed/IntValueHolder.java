/*
 * Stores one int, zero until set, exposed through a getter and setter.
 */
package unnamed;

public class IntValueHolder implements ulc {

    private int value;

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
