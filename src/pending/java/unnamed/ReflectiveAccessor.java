/*
 * Thin subclass passing an instance, a class, two strings and flags unchanged to MemberReference.
 */
package unnamed;

public class ReflectiveAccessor extends MemberReference {
    public ReflectiveAccessor(
        Object instance,
        Class rdConstParamType,
        String fieldPullProp,
        String fieldsOption,
        int flags
    ) {
        super(instance, rdConstParamType, fieldPullProp, fieldsOption, flags);
    }
}
