/*
 * Takes five ints and returns one int.
 */
package unnamed;

public interface IntQuintFunction {
    int apply(int first, int second, int third, int fourth, int fifth);
}
