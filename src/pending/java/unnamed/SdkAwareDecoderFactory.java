/*
 * Picks a decoder by platform level. On SDK 34 or newer, or when the level is unknown, it returns
 * a ThreadLocalRandomSource; otherwise it returns the base factory's decoder. The level is read
 * once by reflection, so the class still loads where android.os.Build is absent.
 */
package unnamed;

import java.lang.reflect.Field;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SdkAwareDecoderFactory extends BaseDecoderFactory {

    /**
     * The static block of this holder runs on first use of sdkInt, not when the outer class loads.
     */
    private static final class SdkVersion {

        @NotNull
        public static final SdkVersion INSTANCE = new SdkVersion();

        @Nullable
        public static final Integer sdkInt;

        static {
            Integer intOrNull;
            try {
                Field field = Class.forName("android.os.Build$VERSION").getField("SDK_INT");
                Object obj = field.get(null);
                intOrNull = obj instanceof Integer ? (Integer) obj : null;
            } catch (Throwable unused) {
                intOrNull = null;
            }
            // A missing field, a non-Integer value, or a value of 0 or below all become null.
            sdkInt = (intOrNull == null || intOrNull.intValue() <= 0) ? null : intOrNull;
        }
    }

    // An unknown SDK version counts as new enough.
    private final boolean isSdkAtLeast(int i) {
        Integer sdkVersion = SdkVersion.sdkInt;
        return sdkVersion == null || sdkVersion.intValue() >= i;
    }

    @Override
    @NotNull
    public DecoderFactory2 createDecoder() {
        return isSdkAtLeast(34) ? new ThreadLocalRandomSource() : super.createDecoder();
    }
}
