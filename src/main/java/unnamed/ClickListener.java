/*
 * Adapts a Loader to Kotlin's Function0, so that each invoke calls load with the index fixed at
 * construction and returns its Unit result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickListener implements Function0 {
    final Loader loader;
    final int index;

    public interface Loader {
        Unit load(int i);
    }

    public ClickListener(Loader loader, int i) {
        this.loader = loader;
        this.index = i;
    }

    @Override
    public Unit invoke() {
        return this.loader.load(this.index);
    }
}
