/*
 * Converts values of T to a MessageBody and back, either direction able to throw IOException,
 * while Factory picks a converter from a reflective Type and its annotations.
 */
package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;

public interface Converter2<T> {
    @NotNull
    MessageBody toBody(T value) throws IOException;

    T fromBody(@NotNull MessageBody body) throws IOException;

    interface Factory {
        @NotNull
        Converter2<?> createConverter(@NotNull Type type, @NotNull Annotation[] annotations);
    }
}
