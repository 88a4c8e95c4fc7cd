/*
 * Merges a list of WorkManager Data inputs into one. createInstance loads a subclass by class name
 * through its no-argument constructor. On any failure it logs the error and returns null.
 */
package unnamed;

import androidx.work.Data;

import java.util.List;

public abstract class InputMerger {

    private static final String TAG = Logger2.formatTag("InputMerger");

    public static InputMerger createInstance(String className) {
        try {
            Class<?> clazz = Class.forName(className);
            // The named class must have a no-argument constructor and must actually extend
            // InputMerger. If not, the cast or instantiation fails and is caught below.
            return (InputMerger) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            Logger2.getInstance().errorWithThrowable(TAG, "Trouble instantiating + " + className, e);
        }
        return null;
    }

    public abstract Data merge(List<Data> inputs);

}
