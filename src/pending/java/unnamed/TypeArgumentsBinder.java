/*
 * Convenience entry points for attaching types to a definition step. A List of reflection Types,
 * or a varargs array, is wrapped and passed to withTypeVariables, which applies throwing once per
 * descriptor. BinderBase supplies that chain, so subclasses only need to provide throwing and the
 * other abstract definition methods.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public interface TypeArgumentsBinder<V> extends GeneratedType.Builder.MethodSpec.TypeVariableStep, ThrowingDefinition<V> {
    GeneratedType.Builder.MethodSpec.TypeVariableStep<V> withTypeArguments(List<? extends Type> list);

    GeneratedType.Builder.MethodSpec.TypeVariableStep<V> withTypeArgumentsArray(Type... typeArr);

    GeneratedType.Builder.MethodSpec.TypeVariableStep<V> withTypeVariables(Collection<? extends TypeDescriptor> collection);

    abstract class BinderBase<W> extends AbstractThrowingDefinition<W> implements TypeArgumentsBinder<W> {
        @Override
        public GeneratedType.Builder.MethodSpec.TypeVariableStep<W> withTypeArguments(List<? extends Type> list) {
            return withTypeVariables(new ExceptionNameList.Generic.ClassList(list));
        }

        @Override
        public GeneratedType.Builder.MethodSpec.TypeVariableStep<W> withTypeArgumentsArray(Type... typeArr) {
            // Arrays.asList wraps the array without copying it, then goes through the List
            // overload.
            return withTypeArguments(Arrays.asList(typeArr));
        }

        @Override
        public GeneratedType.Builder.MethodSpec.TypeVariableStep<W> withTypeVariables(Collection<? extends TypeDescriptor> collection) {
            // Chains one definition step per entry, starting from this one
            ThrowingDefinition binderBase = this;
            for (TypeDescriptor type : collection) {
                binderBase = binderBase.throwing(type);
            }
            // With an empty collection the loop doesn't run, and this same step is returned.
            return binderBase;
        }
    }
}
