/*
 * get never returns a value: after a() it runs throw null, which the JVM raises as a
 * NullPointerException. Both constructors pass km0.o and their arguments on to the superclass.
 */
package unnamed;

public class ReflectiveFieldProperty extends bp7 {
    @Override
    public Object get(Object obj) {
        a();
        throw null;
    }

    public ReflectiveFieldProperty(Class cls, String str, String str2, int i) {
        super(km0.o, cls, str, str2, i);
    }

    public ReflectiveFieldProperty(ja6 ja6Var, String str, String str2) {
        super(km0.o, ((y31) ja6Var).b(), str, str2, !(ja6Var instanceof ha6) ? 1 : 0);
    }
}
