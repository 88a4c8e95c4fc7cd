/*
 * Turns a captured image packet into JPEG bytes with matching metadata. apply branches on the
 * image format. YUV frames are encoded within their crop rect at the requested quality, and their
 * Exif is read back from the new bytes. JPEG frames have their bytes pulled out by the extractor
 * and keep the input's Exif, size, crop and transform. In every case the ImageProxy is closed when
 * apply ends, even on failure, so callers must not use it afterwards.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.utils.Exif;
import androidx.camera.core.internal.utils.ImageUtil;

import com.google.auto.value.AutoValue;

import java.util.Objects;

import java.io.ByteArrayInputStream;
import java.io.IOException;

final class JpegImageProcessor implements CaptureFunction<JpegImageProcessor.ProcessingRequest, ImageData<byte[]>> {
   private final JpegBytesExtractor jpegEncoder;

   JpegImageProcessor(PluginRegistry registry) {
      this.jpegEncoder = new JpegBytesExtractor(registry);
   }

   private static Exif extractExif(byte[] imageBytes) throws ImageCaptureException {
      try {
         return Exif.createFromInputStream(new ByteArrayInputStream(imageBytes));
      } catch (IOException e) {
         // Exif parsing of bytes this class just encoded is reported as a capture failure instead
         // of escaping as an IOException.
         throw new ImageCaptureException(0, "Failed to extract Exif from YUV-generated JPEG", e);
      }
   }

   private ImageData<byte[]> processJpeg(ProcessingRequest packet) {
      ImageData<ImageProxy> image = packet.getImageProxy();
      byte[] jpegBytes = this.jpegEncoder.toJpegBytes(image.getData());
      // requireNonNull makes a JPEG input without Exif fail here with a NullPointerException,
      // which apply does not convert.
      return ImageData.of(jpegBytes, Objects.requireNonNull(image.getExif()), 256, image.getSize(), image.getCropRect(), image.getRotationDegrees(), image.getSensorToBufferTransform(), image.getCaptureResult());
   }

   private ImageData<byte[]> processYuv(ProcessingRequest packet) throws ImageCaptureException {
      ImageData<ImageProxy> image = packet.getImageProxy();
      ImageProxy imageProxy = image.getData();
      Rect cropRect = image.getCropRect();

      byte[] jpegBytes;
      try {
         // The crop rect and quality go to the encoder, so the crop is baked into the output
         // bytes.
         jpegBytes = ImageUtil.yuvImageToJpegByteArray(imageProxy, cropRect, packet.getJpegQuality(), image.getRotationDegrees());
      } catch (ImageUtil.CodecFailedException e) {
         throw new ImageCaptureException(1, "Failed to encode the image to JPEG.", e);
      }

      // Because the crop is applied, the output size is the crop size, the new crop rect starts at
      // the origin, and the sensor-to-buffer transform is adjusted by the crop. For example, a
      // crop of (100,50)-(740,530) yields a 640x480 image with crop (0,0,640,480).
      return ImageData.of(jpegBytes, extractExif(jpegBytes), 256, new Size(cropRect.width(), cropRect.height()), new Rect(0, 0, cropRect.width(), cropRect.height()), image.getRotationDegrees(), TransformUtils.updateSensorToBufferTransform(image.getSensorToBufferTransform(), cropRect), image.getCaptureResult());
   }

   @Override
   public ImageData<byte[]> apply(ProcessingRequest packet) throws ImageCaptureException {
      try {
         int format = packet.getImageProxy().getFormat();
         ImageData captureResult;
         // 35 is YUV_420_888, 256 is JPEG
         if(format == 35) {
            captureResult = this.processYuv(packet);
         } else {
            if(format != 256) {
               throw new IllegalArgumentException("Unexpected format: " + format);
            }

            captureResult = this.processJpeg(packet);
         }
         return captureResult;
      } finally {
         // The finally closes the source image on every path, including the unexpected-format
         // throw and encoding errors.
         packet.getImageProxy().getData().close();
      }
   }

   /**
    * Pairs the input image with the JPEG quality, which only the YUV path uses; of builds the
    * InputPacket implementation.
    */
   @AutoValue
   abstract static class ProcessingRequest {

      static ProcessingRequest of(ImageData<ImageProxy> imageProxy, int jpegQuality) {
         return new InputPacket(imageProxy, jpegQuality);
      }

      abstract int getJpegQuality();

      abstract ImageData<ImageProxy> getImageProxy();
   }
}
