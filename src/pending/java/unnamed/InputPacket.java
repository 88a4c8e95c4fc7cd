/*
 * Immutable value that pairs image data with a JPEG quality as input for JpegImageProcessor. It
 * can equal any JpegImageProcessor.In that holds the same packet and quality.
 */
package unnamed;

import java.util.Objects;

final class InputPacket extends JpegImageProcessor.In {
    private final int jpegQuality;
    private final ImageData<androidx.camera.core.ImageProxy> packet;

    InputPacket(ImageData<androidx.camera.core.ImageProxy> imageData, int i) {
        // Null image data throws NullPointerException with "Null packet"; the quality is stored
        // without any range check.
        Objects.requireNonNull(imageData, "Null packet");
        this.packet = imageData;
        this.jpegQuality = i;
    }

    @Override
    int getJpegQuality() {
        return this.jpegQuality;
    }

    @Override
    ImageData<androidx.camera.core.ImageProxy> getImageProxy() {
        return this.packet;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The comparison goes through the getters, so a different In implementation with equal
        // values also counts as equal.
        if (obj instanceof JpegImageProcessor.In) {
            JpegImageProcessor.In other = (JpegImageProcessor.In) obj;
            if (!this.packet.equals(other.getImageProxy()) || this.jpegQuality != other.getJpegQuality()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes ((packetHash ^ 1000003) * 1000003) ^ jpegQuality, which mixes both fields that
        // equals compares.
        return this.jpegQuality ^ ((this.packet.hashCode() ^ 1000003) * 1000003);
    }

    @Override
    public String toString() {
        return "In{packet=" + this.packet + ", jpegQuality=" + this.jpegQuality + "}";
    }
}
