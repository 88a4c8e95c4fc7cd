/*
 * Converts between typed values and text or byte messages using Gson type adapters. The factory
 * looks up the adapter for a requested Type from its Gson and wraps it with that same Gson in a
 * new converter. encode writes a value through the adapter into a UTF-8 writer over a DataBuffer
 * and returns the result as a Message.Text. decode gets text from a Message.Text, or from
 * Message.Bytes through TextCharsets.DEFAULT, and reads it back through the same adapter.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GsonMessageConverter<T> implements MessageConverter<T> {
    /**
     * Builds one converter per target type, each holding the Gson type adapter for that type.
     */
    public static final class GsonMessageConverterFactory implements MessageConverter.Factory {
        @NotNull
        public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
        private static final Gson DEFAULT_GSON = new Gson();
        private final Gson gson;

        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private Companion() {
            }
        }

        public GsonMessageConverterFactory(@NotNull Gson gson) {
            Intrinsics.checkNotNullParameter(gson, "gson");
            this.gson = gson;
        }

        @Override
        @NotNull
        public MessageConverter<?> create(@NotNull Type type, @NotNull Annotation[] annotations) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(annotations, "annotations");
            // The adapter is resolved once here, so every encode and decode on the returned
            // converter reuses it rather than looking it up per message.
            TypeAdapter adapter = gson.getAdapter(TypeToken.get(type));
            Gson converterGson = gson;
            Intrinsics.checkNotNullExpressionValue(adapter, "typeAdapter");
            return new GsonMessageConverter(converterGson, adapter, null);
        }

        /**
         * Defaults constructor: when bit 1 of the mask is set, the shared default Gson instance
         * replaces the argument.
         */
        public GsonMessageConverterFactory(Gson gson, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? DEFAULT_GSON : gson);
        }
    }

    private final Gson gson;

    private final TypeAdapter<T> adapter;

    private GsonMessageConverter(Gson gson, TypeAdapter<T> typeAdapter) {
        this.gson = gson;
        this.adapter = typeAdapter;
    }

    @Override
    @NotNull
    public Message encode(T t) throws IOException {
        DataBuffer buffer = new DataBuffer();
        OutputStream outputStream = buffer.outputStream();
        // Output is fixed to UTF-8, matching the utf8() read of the buffer below; changing one
        // without the other would garble the text.
        Charset charset = StandardCharsets.UTF_8;

        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, charset);
        JsonWriter newJsonWriter = this.gson.newJsonWriter(outputStreamWriter);

        this.adapter.write(newJsonWriter, t);
        // The writer must be closed before the buffer is read, or buffered characters would be
        // missing from the output.
        newJsonWriter.close();
        String string = buffer.readContent().utf8();
        Intrinsics.checkNotNullExpressionValue(string, "stringValue");
        return new Message.Text(string);
    }

    @Override
    public T decode(@NotNull Message message) throws IOException {
        Intrinsics.checkNotNullParameter(message, "message");
        String text2;
        // Text messages are parsed as they are; byte messages are first turned into a string with
        // TextCharsets.DEFAULT, and any other Message subtype throws NoWhenBranchMatchedException.
        if (message instanceof Message.Text) {
            Message.Text text = (Message.Text) message;
            text2 = text.getText();
        } else {
            if (!(message instanceof Message.Bytes)) {
                throw new NoWhenBranchMatchedException();
            }
            byte[] bytes = ((Message.Bytes) message).getBytes();

            text2 = new String(bytes, TextCharsets.DEFAULT);

        }
        // The reader comes from the same Gson as the writer in encode, so that Gson's settings
        // govern parsing here as well.
        JsonReader newJsonReader = this.gson.newJsonReader(new StringReader(text2));
        T read = this.adapter.read(newJsonReader);
        // A JSON null, which makes the adapter return null, fails here instead of being returned.
        Intrinsics.checkNotNull(read);
        return (T) read;
    }

    /**
     * Constructor that create calls, passing null for the marker argument, which is ignored; it
     * delegates to the private two-argument constructor.
     */
    public GsonMessageConverter(Gson gson, TypeAdapter typeAdapter, DefaultConstructorMarker defaultConstructorMarker) {
        this(gson, typeAdapter);
    }
}
