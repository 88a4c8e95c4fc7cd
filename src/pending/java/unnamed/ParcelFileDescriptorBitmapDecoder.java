/*
 * Glide decoder that turns a ParcelFileDescriptor into a Bitmap by delegating to a
 * BitmapDownsampler. It first refuses descriptors that the current device check rules out.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.ResourceDecoder;
import java.io.IOException;

public final class ParcelFileDescriptorBitmapDecoder implements ResourceDecoder<ParcelFileDescriptor, Bitmap> {
    private final BitmapDownsampler downsampler;

    public ParcelFileDescriptorBitmapDecoder(BitmapDownsampler downsampler) {
        this.downsampler = downsampler;
    }

    // Huawei and Honor devices only decode descriptors of at most 512 MB
    private boolean isSupportedOnDevice(ParcelFileDescriptor parcelFileDescriptor) {
        // getStatSize is consulted only when the manufacturer matches, compared
        // case-insensitively; on every other device, any size passes.
        return !(("HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER)) && parcelFileDescriptor.getStatSize() > 536870912L);
    }

    @Override // unnamed.ResourceDecoder
    public Resource<Bitmap> decode(ParcelFileDescriptor parcelFileDescriptor, int i, int i2, Options2 options2) throws IOException {
        return this.downsampler.decode(parcelFileDescriptor, i, i2, options2);
    }

    @Override // unnamed.ResourceDecoder
    public boolean handles(ParcelFileDescriptor parcelFileDescriptor, Options2 options2) {
        // Because of short-circuit evaluation, the downsampler is not asked when the device check
        // already fails. Glide calls handles before decode, so decode performs no check of its
        // own.
        return isSupportedOnDevice(parcelFileDescriptor) && this.downsampler.handles(parcelFileDescriptor);
    }
}
