package unnamed;

import org.jetbrains.annotations.NotNull;

public final class m79<T> extends ck7<T> {

    /**
     * Hands the initializer to ck7 and always passes null as the second argument.
     */
    public m79(@NotNull final c35<? extends T> initializer) {
        super(initializer, null);
    }

}
