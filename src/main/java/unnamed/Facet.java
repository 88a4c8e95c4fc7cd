/*
 * Pairs a model object with a long total and bases equality, hashing and text on both, so two
 * facets with equal models and totals act as the same map key.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public class Facet<T> {
    private T model;
    private long total;

    public Facet(T model, long total) {
        this.model = model;
        this.total = total;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing exact runtime classes means a subclass instance never equals a plain Facet,
        // even with the same fields.
        if (object == null || this.getClass() != object.getClass()) {
            return false;
        }
        object = (Facet)object;
        if (this.total != ((Facet)object).total) {
            return false;
        }
        return Intrinsics.areEqual(this.model, ((Facet)object).model);
    }

    @Override
    public int hashCode() {
        T model = this.model;
        int result = model != null ? model.hashCode() : 0;
        long total = this.total;
        // The long is folded into an int by XOR of its high and low halves; e.g. total 2^32 + 5
        // gives 1 ^ 5 = 4.
        return result * 31 + (int)(total ^ total >>> 32);
    }

    @Override
    public String toString() {
        return "Facet{model=" + this.model + ", total=" + this.total + '}';
    }
}
