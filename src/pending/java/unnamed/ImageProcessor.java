/*
 * Two-step callback contract in which each step may throw ProcessingException to report failure.
 */
package unnamed;

import androidx.camera.core.ProcessingException;

public interface ImageProcessor {

    void process(Response2 response) throws ProcessingException;

    void onResult(ProcessingResult result) throws ProcessingException;
}
