/*
 * Implementation of a6d in which every method does nothing: the void methods are empty, the
 * boolean ones return false, and e returns null.
 */
package unnamed;

public class m6d implements a6d {
    @Override
    public void a(androidx.camera.core.impl.u.b builder) {

    }

    @Override
    public boolean b() {
        return false;
    }

    @Override
    public void c(boolean b) {

    }

    @Override
    public void d(boolean b) {

    }

    @Override
    public androidx.camera.core.ImageProxy e() {
        return null;
    }

    @Override
    public boolean f(androidx.camera.core.ImageProxy value) {
        return false;
    }

    @Override
    public boolean g() {
        return false;
    }
}
