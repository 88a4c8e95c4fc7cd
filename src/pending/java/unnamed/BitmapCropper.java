/*
 * Turns encoded image bytes into a Bitmap holding only the crop region, as one step of a capture
 * pipeline. apply decodes just the crop rectangle and returns image data whose crop covers the
 * whole new bitmap. Rotation and format are copied over, and the sensor rectangle is transformed
 * by the original crop.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

import androidx.camera.core.ImageCaptureException;

import java.util.Objects;

import java.io.IOException;

final class BitmapCropper implements CaptureFunction<ImageData<byte[]>, ImageData<Bitmap>> {

	private Bitmap decodeCrop(byte[] bytes, Rect rect) throws ImageCaptureException {
		BitmapRegionDecoder decoder;
		
		try {
			decoder = BitmapRegionDecoder.newInstance(bytes, 0, bytes.length, false);
		} catch (IOException e) {
			// Bytes the region decoder cannot open surface as a capture exception with code 1,
			// keeping the cause.
			throw new ImageCaptureException(1, "Failed to decode JPEG.", e);
		}

		try {
			return decoder.decodeRegion(rect, new BitmapFactory.Options());
		} finally {
			// Recycling in finally frees the decoder's native memory even when decodeRegion
			// throws.
			decoder.recycle();
		}
	}

	@Override
	public ImageData<Bitmap> apply(ImageData<byte[]> imageData) throws ImageCaptureException {
		Rect cropRect = imageData.getCropRect();
		Bitmap bitmap = this.decodeCrop(imageData.getBytes(), cropRect);
		ImageMetadata metadata = imageData.getMetadata();
		// Missing metadata fails here, before any result is built.
		Objects.requireNonNull(metadata);

		// The new crop starts at 0,0 because the bitmap already is the cropped area; a 400x300
		// crop becomes Rect(0, 0, 400, 300).
		return ImageData.of(bitmap, metadata, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), imageData.getRotationDegrees(), CropUtils.transformRect(imageData.getSensorRect(), cropRect), imageData.getFormat());
	}
}
