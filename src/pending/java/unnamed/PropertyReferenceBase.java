/*
 * Abstract property reference whose descriptor is read from the resolved reflective object.
 */
package unnamed;

public abstract class PropertyReferenceBase
  extends SyntheticJavaPropertyReference
  implements ValueProvider3 {
  public PropertyReferenceBase(Object owner, Class ownerClass, String signature, String name, int implIsInterface) {
    super(owner, ownerClass, signature, name, implIsInterface);
  }

  @Override
  public ValueProvider3.Descriptor getDescriptor() {
    return ((ValueProvider3)this.getReflectiveOrThrow()).getDescriptor();
  }

  @Override
  protected Holder computeReflected() {
    return ReflectionFactoryHelper.typeOf(this);
  }

  @Override
  public Object invoke(Object receiver) {
    // Calling the reference with a receiver reads the property through get.
    return this.get(receiver);
  }

}
