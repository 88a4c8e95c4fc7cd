/*
 * Abstract pair of two int values fixed at construction. Subclasses decide how to apply them to an
 * UpdateTarget.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class SizeHolder {
    public final int primary;
    public final int secondary;

    public SizeHolder(int n, int n2) {
        this.primary = n;
        this.secondary = n2;
    }

    public abstract void updateView(@NotNull UpdateTarget target);
}
