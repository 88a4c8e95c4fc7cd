/*
 * An abstract pass-through that forwards instance, owner, name, signature and flags unchanged to
 * SyntheticJavaPropertyReference, and adds no behaviour.
 */
package unnamed;

public abstract class AbstractReflectedBase extends SyntheticJavaPropertyReference {
    public AbstractReflectedBase(Object     instance,
                                 Class      owner,
                                 String     name,
                                 String     signature,
                                 int        flags
    ) {
        super(instance, owner, name, signature, flags);
    }
}
