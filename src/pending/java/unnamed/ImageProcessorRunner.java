/*
 * Runs an ImageProcessor2 on a configured executor while the call looks synchronous to its caller.
 * process wraps the submission in a CallbackToFutureAdapter future and blocks on get. The executor
 * task calls the processor and completes the future with either the result or the failure.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ProcessingException;

import java.util.Objects;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;
import java.util.concurrent.Executor;

public class ImageProcessorRunner {

    @NonNull
    private final Executor executor;
    @NonNull
    private final ResultCallback7<Throwable> errorConsumer;
    @NonNull
    private final ImageProcessor2 processor;

    public ImageProcessorRunner(@NonNull ModuleInstanceFactory config) {
        // Construction fails with IllegalArgumentException unless the config's targets value is
        // exactly 4.
        Preconditions.checkArgument(config.getTargets() == 4);
        executor = config.getExecutor();
        processor = Objects.requireNonNull(config.getProcessor());
        errorConsumer = config.getErrorListener();
    }

    private void processAndComplete(@NonNull ImageProcessor2.ProcessRequest request,
            @NonNull CallbackToFutureAdapter.Completer completer) {
        ImageProcessor2.ProcessResult result;
        try {
            result = processor.process(request);
        } catch (ProcessingException e) {
            // The error listener hears about the failure before the waiting caller is released
            // with it.
            errorConsumer.accept(e);
            completer.setException(e);
            return;
        }
        completer.set(result);
    }

    @NonNull
    private Object submitProcessing(
            @NonNull ImageProcessor2.ProcessRequest request,
            @NonNull CallbackToFutureAdapter.Completer completer)
            throws Exception {
        executor.execute(() -> processAndComplete(request, completer));
        // The returned string serves only as the adapter's debug tag for the future, and the
        // request's hash code makes it distinct per request.
        return "InternalImageProcessor#process " + request.hashCode();
    }

    /**
     * Processes the {@link ImageProcessor2.ProcessRequest}.
     */
    @NonNull
    public ImageProcessor2.ProcessResult process(@NonNull ImageProcessor2.ProcessRequest request)
            throws ImageCaptureException {
        try {
            return (ImageProcessor2.ProcessResult) CallbackToFutureAdapter.getFuture(
                    completer -> submitProcessing(request, completer)).get();
        } catch (Exception e) {
            // get wraps a processing failure in an ExecutionException, so its cause is unwrapped.
            // An exception with no cause, such as an interruption, is passed on as it is.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            throw new ImageCaptureException(0,
                    "Failed to invoke ImageProcessor.", cause);
        }
    }
}
