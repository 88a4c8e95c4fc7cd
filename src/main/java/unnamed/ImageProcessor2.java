/*
 * Contract that turns a process request into a result exposing a CameraX ImageProxy, possibly
 * throwing ProcessingException.
 */
package unnamed;

import androidx.camera.core.ProcessingException;

public interface ImageProcessor2 {
    interface ProcessRequest { }

    interface ProcessResult {
        androidx.camera.core.ImageProxy getImage();
    }

    ProcessResult process(ProcessRequest processRequest) throws ProcessingException;

}
