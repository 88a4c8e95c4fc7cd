/*
 * Presents legacy, request, response, event and subscription objects as view types, and creates
 * launchers for a given class. Each wrap method returns the object it receives under a different
 * declared type. getLambdaType and getLambdaName give a short name for a function object's
 * interface.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public class LegacyBridge {
    public LegacyView wrapLegacy(LegacySource legacy) {
        return legacy;
    }

    public Launcher newLauncher(Class onCallClass) {
        return new ClassLauncher(onCallClass);
    }

    public NamedLauncher newNamedLauncher(Class onCallClass, String nameToOverride) {
        return new NamedClassLauncher(onCallClass, nameToOverride);
    }

    public RequestView wrapRequest(RequestSource request) {
        return request;
    }

    public ResponseView wrapResponse(ResponseSource response) {
        return response;
    }

    public EventView wrapEvent(EventSource event) {
        return event;
    }

    public ValueProvider3 wrapSubscription(PropertyReferenceBase subscription) {
        return subscription;
    }

    // Names the lambda's first generic interface, without the "kotlin.jvm.functions." prefix.
    public String getLambdaType(FunctionObject lambda) {
        // The lambda's class must implement at least one interface; the first one is used,
        // together with its type arguments.
        String tmp = lambda.getClass().getGenericInterfaces()[0].toString();
        if (tmp.startsWith("kotlin.jvm.functions.")) {
            // 21 is the length of the prefix, so "kotlin.jvm.functions.Function1<A, B>" becomes
            // "Function1<A, B>".
            return tmp.substring(21);
        } else {
            return tmp;
        }
    }

    public String getLambdaName(Lambda lambda) {
        return getLambdaType(lambda);
    }
}
