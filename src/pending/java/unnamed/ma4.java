/*
 * Abstract CoroutineDispatcher that is also Closeable. Its static key f is a b0 built from
 * CoroutineDispatcher.Key and ma4$a$a.c, the lambda that returns an element only when that element
 * is an ma4.
 */
package unnamed;

import java.io.Closeable;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class ma4 extends CoroutineDispatcher implements Closeable {

    /**
     * Built with a null marker, which the public constructor ignores.
     */
    @NotNull public static final ma4.a f = new ma4.a(null);


    public static final class a extends b0<CoroutineDispatcher, ma4> {

        /**
         * The DefaultConstructorMarker argument is ignored; it only selects this public constructor.
         */
        public a(DefaultConstructorMarker marker) {
            this();
        }

        private a() {
            super(CoroutineDispatcher.Key, ma4$a$a.c);
        }

    }

}
