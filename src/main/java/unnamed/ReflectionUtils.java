/*
 * Reflection helpers that turn lookup and invocation failures into null instead of checked
 * exceptions. Only the checked exceptions named in each catch are handled. Runtime ones, such as
 * ClassCastException or IllegalArgumentException, still propagate. All methods are static.
 */
package unnamed;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ReflectionUtils {
    @NotNull
    public static final ReflectionUtils INSTANCE = new ReflectionUtils();

    @Nullable
    public static final Class<?> forNameOrNull(@NotNull String className) {
        Intrinsics.checkNotNullParameter(className, "className");
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @Nullable
    public static final Class<?> loadClassOrNull(@NotNull Context context, @NotNull String className) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(className, "className");
        try {
            return context.getClassLoader().loadClass(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    @Nullable
    public static final Method getDeclaredMethodOrNull(@NotNull Class<?> clazz, @NotNull String methodName, @NotNull Class<?>... args) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        Intrinsics.checkNotNullParameter(args, "args");
        try {
            return clazz.getDeclaredMethod(methodName, Arrays.copyOf(args, args.length));
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    @Nullable
    public static final Method getMethodOrNull(@NotNull Class<?> clazz, @NotNull String methodName, @NotNull Class<?>... args) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(methodName, "methodName");
        Intrinsics.checkNotNullParameter(args, "args");
        try {
            return clazz.getMethod(methodName, Arrays.copyOf(args, args.length));
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    @Nullable
    public static final Object invokeOrNull(@NotNull Class<?> clazz, @NotNull Method method, @Nullable Object obj, @NotNull Object... args) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(method, "method");
        Intrinsics.checkNotNullParameter(args, "args");
        try {
            if (obj != null) {
                // The cast throws ClassCastException for an object of another type, and that is
                // not caught.
                obj = clazz.cast(obj);
            }
            return method.invoke(obj, Arrays.copyOf(args, args.length));
        } catch (IllegalAccessException e) {
            return null;
        } catch (InvocationTargetException e2) {
            return null;
        }
    }

    private ReflectionUtils() {
    }
}
