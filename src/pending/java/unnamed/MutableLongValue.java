/*
 * Compose MutableState<Long> that also exposes its value as a primitive long through getRawValue,
 * setRawValue and setValue(long).
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public interface MutableLongValue extends LongValue, androidx.compose.runtime.MutableState<Long> {

    @Override
    public long getRawValue();

    public void setRawValue(long v);

    @NotNull
    Long getValue();

    void setValue(long value);
}
