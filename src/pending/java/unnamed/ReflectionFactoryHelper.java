/*
 * Static entry points that pass Kotlin function, class, declaration-container and property
 * references to one shared factory chosen at class load. The full reflection implementation is
 * used when that class is present and is a LegacyBridge. Otherwise a plain LegacyBridge is used.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.MutablePropertyReference2;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KFunction;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KMutableProperty2;
import net.bytebuddy.description.type.TypeDefinition;

public class ReflectionFactoryHelper {

    private static final LegacyBridge factory;
    private static final KClass[] EMPTY_K_CLASSES = new KClass[0];

    static {
        LegacyBridge tempFactory = null;
        try {
            // Loading by name lets the helper work without the reflection library on the
            // classpath. A missing class, a failed instantiation or an instance of another type
            // all leave tempFactory null.
            Object factoryInstance = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
            if (factoryInstance instanceof LegacyBridge)
                tempFactory = (LegacyBridge) factoryInstance;
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
        }

        // The fallback guarantees that factory is never null, so the static methods need no null
        // checks.
        if (tempFactory == null) {
            tempFactory = new LegacyBridge();
        }

        factory = tempFactory;
    }

    public static KFunction function(FunctionBase f) {
        // This method and those below only forward their argument to the factory and return what
        // it gives back.
        return factory.wrapLegacy(f);
    }

    public static KClass kotlinClass(Class jClass) {
        return factory.newLauncher(jClass);
    }

    @SuppressWarnings("unused")
    public static KDeclarationContainer declarationContainer(Class jClass) {
        // Uses the same factory call as declarationContainerNamed, with a fixed empty name.
        return factory.newNamedLauncher(jClass, "");
    }

    @SuppressWarnings("WeakerAccess")
    public static KDeclarationContainer declarationContainerNamed(Class jClass, String name) {
        return factory.newNamedLauncher(jClass, name);
    }

    public static KMutableProperty0 mutableProperty0(MutablePropertyReference0 p) {
        return factory.wrapRequest(p);
    }

    public static ValueConverter mutableProperty1(MutablePropertyReference1 p) {
        return factory.wrapResponse(p);
    }

    public static KMutableProperty2 mutableProperty2(MutablePropertyReference2 p) {
        return factory.wrapEvent(p);
    }

    public static ValueProvider3 typeOf(PropertyReferenceBase f) {
        return factory.wrapSubscription(f);
    }

    @SuppressWarnings("unused")
    public static String renderType(TypeDefinition type) {
        return factory.getLambdaType(type);
    }

    @SuppressWarnings("unused")
    public static String renderTypeParameter(Lambda typeParameter) {
        return factory.getLambdaName(typeParameter);
    }
}
