package unnamed;

import androidx.datastore.core.CorruptionException;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

/**
 * Handles a [CorruptionException] by producing new data.
 *
 * @param produceNewData the function to be called to produce new data
 * when the stored data is corrupted
 */
public final class NewDataCorruptionHandler<T> implements DataCorruptionHandler<T> {
    @NotNull
    private final Function1<CorruptionException, T> produceNewData;


    /**
     * The cast only narrows the generic types. The function is only ever called with a
     * CorruptionException, and its result is returned as T.
     */
    public NewDataCorruptionHandler(@NotNull final Function1<? super CorruptionException, ? extends T> produceNewData) {
        this.produceNewData = (Function1<CorruptionException, T>) produceNewData;
    }




    @Override
    @Nullable
    public Object handleCorruption(@NotNull CorruptionException exception, @NotNull final Continuation<? super T> continuation) throws IOException {
        // Returns the produced value directly without suspending. Anything the function throws
        // propagates to the caller.
        return this.produceNewData.invoke(exception);
    }

}
