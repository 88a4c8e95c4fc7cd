package unnamed;

import java.io.Closeable;

import org.jetbrains.annotations.NotNull;

public abstract class ma4 extends e52 implements Closeable {

    @NotNull public static final ma4.a f = new ma4.a(null);


    public static final class a extends b0<e52, ma4> {

        /**
         * The db3 argument is ignored; it only selects this public constructor.
         */
        public a(db3 marker) {
            this();
        }

        private a() {
            super(e52.d, ma4$a$a.c);
        }

    }

}
