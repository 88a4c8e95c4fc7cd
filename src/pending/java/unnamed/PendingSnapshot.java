/*
 * Immutable ImageCaptureRequest holding a JPEG quality, a rotation in degrees and a
 * Completer<Void>, with value-based equals, hashCode and toString over all three. The constructor
 * refuses a null completer, which lets equals and hashCode call it without checks.
 */
package unnamed;

final class PendingSnapshot extends SnapshotProcessor.ImageCaptureRequest {
    private final FutureAdapter.Completer<Void> completer;
    private final int jpegQuality;
    private final int rotationDegrees;

    PendingSnapshot(int jpegQuality, int rotationDegrees, FutureAdapter.Completer<Void> completer) {
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
        // A null completer throws NullPointerException with the message "Null completer" before
        // the object can be used.
        if (completer != null) {
            this.completer = completer;
            return;
        }
        throw new NullPointerException("Null completer");
    }

    @Override
    FutureAdapter.Completer<Void> getCompleter() {
        return this.completer;
    }

    @Override
    int getJpegQuality() {
        return this.jpegQuality;
    }

    @Override
    int getRotationDegrees() {
        return this.rotationDegrees;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any ImageCaptureRequest, not only PendingSnapshot, and compares through its
        // getters, so another implementation with the same values counts as equal.
        if (obj instanceof SnapshotProcessor.ImageCaptureRequest) {
            SnapshotProcessor.ImageCaptureRequest imageCaptureRequest = (SnapshotProcessor.ImageCaptureRequest) obj;
            return this.jpegQuality == imageCaptureRequest.getJpegQuality() && this.rotationDegrees == imageCaptureRequest.getRotationDegrees() && this.completer.equals(imageCaptureRequest.getCompleter());
        }
        return false;
    }

    public int hashCode() {
        // Each step xors in one field and multiplies by 1000003, so the order of the fields
        // affects the result.
        return ((((this.jpegQuality ^ 1000003) * 1000003) ^ this.rotationDegrees) * 1000003) ^ this.completer.hashCode();
    }

    public String toString() {
        int jpegQuality = this.jpegQuality;
        int rotationDegrees = this.rotationDegrees;
        FutureAdapter.Completer<Void> completer = this.completer;
        return "PendingSnapshot{jpegQuality=" + jpegQuality + ", rotationDegrees=" + rotationDegrees + ", completer=" + completer + "}";
    }
}
