/*
 * Abstract generic subclass of iz3.a.a_2.a_3 that adds the fields r and s to what the superclass
 * holds. Equality and hashing extend the superclass versions with these two fields, and s(ecc)
 * builds its result through F using field s.
 */
package unnamed;

import java.util.List;

import net.bytebuddy.pool.TypePool;

public abstract class i0<T> extends iz3.a.a_2.a_3<T> {
    protected final wbc r;
    protected final a41 s;

    protected i0(bx5.f f1, xg4 xg, le7 le, pp9 pp, rbc rbc, ly ly, c41 c1, n40.a a1, ap.c c2, uo uo, ur5.d.d_2 d_,
            zd7.a a2, jcc jcc, xtc xtc, m41 m, dg6<? super yd7> dg, List<? extends iz3> list, wbc r, a41 s) {
        super(f1, xg, le, pp, rbc, ly, c1, a1, c2, uo, d_, a2, jcc, xtc, m, dg, list);
        this.r = r;
        this.s = s;
    }

    @Override
    public boolean equals(Object o) {
        // Superclass equality is checked first, then the exact runtime class, then r and s, so
        // instances of different subclasses are never equal.
        if (super.equals(o)) {
            if (this == o) {
                return true;
            }
            if (o != null && getClass() == o.getClass()) {
                i0 other = (i0) o;
                if (this.r.equals(other.r) && this.s.equals(other.s)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: super hash 1, r hash 2, s hash 3 gives (1*31+2)*31+3 = 1026.
        return (((super.hashCode() * 31) + this.r.hashCode()) * 31) + this.s.hashCode();
    }

    @Override
    public iz3.d<T> s(ecc ecc) {
        return F(ecc, TypePool.e.d(this.s));
    }
}
