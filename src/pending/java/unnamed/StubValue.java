/*
 * Annotation plus binder: a method parameter marked with it must be of type Object and receives a
 * value chosen from the source method's return type. The binder is a single enum constant
 * registered for this annotation type.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import net.bytebuddy.description.type.TypeDescription;

/**
 * Binds an {@code Object} parameter to a stub value derived from the return type of the source method.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER})
public @interface StubValue {

    /**
     * Instance of the binding used to handle this annotation.
     */
    enum StubValueBinder implements BinderRegistry.Binder<StubValue> {

        INSTANCE;

        @Override
        public BindingResult.Value<?> bind(AnnotationDescriptor.Binding<StubValue> annotation,
                                           MethodElement source,
                                           Typed target,
                                           Registry.Entry registryEntry,
                                           Assigner assigner,
                                           Assigner.AssignMode assignMode) {
            // Any other parameter type makes binding fail with an IllegalStateException that names
            // the target.
            if (!target.getType().represents(Object.class)) {
                throw new IllegalStateException(target + " uses StubValue annotation on non-Object type");
            }
            // A void source method binds ConstantOneInstruction.INSTANCE. Otherwise the binding
            // loads TypeLiteral.of the erased return type, then applies the assigner's conversion
            // from the return type to Object in the given mode.
            return new BindingResult.Value.Impl(source.getReturnType().represents(void.class)
                    ? ConstantOneInstruction.INSTANCE :
                    new Assignment.Simple(
                            TypeLiteral.of(source.getReturnType().asErasure()),
                            assigner.assign(source.getReturnType(), TypeDescription.Generic.OBJECT,
                                    assignMode)));
        }

        @Override
        public Class<StubValue> getHandledType() {
            return StubValue.class;
        }
    }
}
