/*
 * Callback contract that receives a single int index through onIndex.
 */
package unnamed;

public interface IntValueConsumer {
    void onIndex(int index);
}
