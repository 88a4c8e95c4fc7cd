/*
 * Wires a still-capture pipeline and turns capture parameters into camera requests. The
 * constructor runs on the main thread and chains an input handle into a CaptureNode, then a
 * CaptureProcessor, then a PipelineSink with an I/O executor and an optional processor runner.
 * createPair fetches one stage provider and builds two things from it. One is a CaptureBundle
 * holding one capture config per stage, each aimed at the handle's surface; the other is a
 * CaptureRequest. Queue, error, result, enqueue and release calls check for the main thread first.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.util.Size;

import androidx.camera.core.ImageCaptureException;

import androidx.camera.core.impl.CaptureBundle;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Pipeline that performs the capture.
 */
public class ImageCapturePipeline {

    /**
     * Shared by every pipeline; createBundle asks it whether JPEG stage configs should also carry
     * the rotation.
     */
    static final CameraCompatibilityChecker qualityChecker =
            new CameraCompatibilityChecker();

    private final androidx.camera.core.impl.m config;
    private final androidx.camera.core.impl.g captureConfig;

    // Nodes
    private final CaptureNode captureNode;
    private final CaptureProcessor processor;
    private final PipelineSink pipelineSink;

    // Input/output connectors
    private final CaptureNode.In outputHandle;

    public ImageCapturePipeline(androidx.camera.core.impl.m config, Size resolution, AbstractRetryConfig imageProcessor, boolean closeFlag) {
        ThreadChecker.checkMainThread();
        this.config = config;
        // Built once here and used as the base of every stage config that createBundle makes.
        captureConfig = androidx.camera.core.impl.g.a.j(config).h();

        captureNode = new CaptureNode();
        processor = new CaptureProcessor();

        Executor ioExecutor = config.W(ExecutorProvider.ioExecutor());
        // Construction fails if the executor is null, so PipelineSink always gets one.
        Objects.requireNonNull(ioExecutor);
        // Only wrap the image processor when one is given.
        ImageProcessorRunner processorRunner = imageProcessor != null
                ? new ImageProcessorRunner(imageProcessor) : null;
        pipelineSink = new PipelineSink(ioExecutor, processorRunner);

        // Connect nodes
        outputHandle = CaptureNode.In.create(resolution, config.k(), getOutputFormat(), closeFlag,
                config.V());
        // The innermost call runs first: outputHandle goes to captureNode, whose connect result
        // goes to processor, whose result goes to pipelineSink. The handle's format comes from
        // getOutputFormat, and createBundle adds its JPEG options only for JPEG.
        pipelineSink.connect(processor.connect(captureNode.connect(outputHandle)));
    }

    /**
     * Creates a {@link CaptureBundle} with one capture config per stage of the given provider.
     */
    private CaptureBundle createBundle(CameraUseCaseProvider cameraRequest,
                                       CaptureParams params,
                                       CaptureListener listener) {

        List<androidx.camera.core.impl.g> configs = new ArrayList<>();
        // The provider's hash code as text; every stage config gets this same value together with
        // its own stage id.
        String tagBundle = String.valueOf(cameraRequest.hashCode());

        List<androidx.camera.core.impl.h> captureIds = cameraRequest.getStages();
        // A provider with no stage list fails here instead of producing an empty bundle.
        Objects.requireNonNull(captureIds);
        for (androidx.camera.core.impl.h captureId : captureIds) {
            androidx.camera.core.impl.g.a builder =
                    new androidx.camera.core.impl.g.a();
            builder.r(captureConfig.h());
            builder.e(captureConfig.e());
            builder.a(params.getCallbacks());
            builder.f(outputHandle.getSurface());
            // JPEG-only options: the rotation is added only when qualityChecker asks for it, and
            // the quality comes from getJpegQuality. With a postview, a differing crop and capture
            // mode 1, the quality is 95.
            if (outputHandle.getFormat() == ImageFormat.JPEG) {
                if (qualityChecker.isRequired()) {
                    builder.d(androidx.camera.core.impl.g.i_3,
                            params.getRotation());
                }
                builder.d(androidx.camera.core.impl.g.j,
                        getJpegQuality(params));
            }
            builder.e(captureId.a().e());
            builder.g(tagBundle, captureId.getId());
            builder.c(outputHandle.getCaptureCallback());
            // One config per stage, so a provider with three stages yields a bundle of three.
            configs.add(builder.h());
        }
        return new CaptureBundle(configs, listener);
    }

    /**
     * Gets the {@link CameraUseCaseProvider} from the config, falling back to the default one.
     */
    private CameraUseCaseProvider getBundle() {
        // requireNonNull stops here if the lookup yields null, so createPair never works with a
        // missing provider.
        CameraUseCaseProvider providerCameraRequest = config.R(CameraUseCaseProviders.createDefault());
        Objects.requireNonNull(providerCameraRequest);
        return providerCameraRequest;
    }

    /**
     * Creates a {@link CaptureRequest} from the given provider and capture parameters.
     */
    private CaptureRequest createRequest(
            CameraUseCaseProvider cameraRequest,
            CaptureParams params,
            CaptureListener listener,
            ListenableFuture<Void> postviewCloseFuture) {

        return new CaptureRequest(
                cameraRequest,
                params.getOutputOptions(),
                params.getCropRect(),
                params.getRotation(),
                params.getJpegQuality(),
                params.getTransform(),
                listener,
                postviewCloseFuture);
    }

    /**
     * Calculates JPEG quality for the capture request.
     */
    int getJpegQuality(CaptureParams request) {
        // With a postview and a crop rect that differs from the output size, quality is forced to 100 for
        // capture mode 0 and 95 for any other mode. Otherwise the request's own value is used.
        boolean hasPostview = request.getPostview() != null;
        boolean isInputJpeg = !CaptureUtils.isEqual(request.getCropRect(),
                outputHandle.getSize());
        return hasPostview && isInputJpeg ? request.getCaptureMode() == 0 ? 100 : 95 :
                request.getJpegQuality();
    }

    private int getOutputFormat() {
        // A missing option yields null and so JPEG; the chosen format sets the handle's format in
        // the constructor.
        Integer format = (Integer) config.e(androidx.camera.core.impl.m.K,
                null);
        if (format != null) {
            return format;
        }
        return ImageFormat.JPEG;
    }

    /**
     * Clean up.
     */
    public void release() {
        ThreadChecker.checkMainThread();
        captureNode.release();
        processor.release();
        pipelineSink.release();
    }

    /**
     * One provider serves both halves, so the bundle's stages and the request come from the same
     * object.
     */
    Pair3<CaptureBundle, CaptureRequest> createPair(
            CaptureParams captureParams,
            CaptureListener captureListener,
            ListenableFuture<Void> postviewCloseFuture) {
        ThreadChecker.checkMainThread();

        CameraUseCaseProvider providerCaptureRequest = getBundle();

        CaptureBundle captureBundle = createBundle(providerCaptureRequest, captureParams,
                captureListener);

        CaptureRequest captureRequest = createRequest(providerCaptureRequest,
                captureParams, captureListener, postviewCloseFuture);

        return new Pair3<>(captureBundle, captureRequest);
    }

    public androidx.camera.core.impl.u.b createSessionConfigBuilder(Size resolution) {
        androidx.camera.core.impl.u.b builder = androidx.camera.core.impl.u.b.p(config,
                resolution);
        // Adds the same handle surface that each stage config in createBundle targets.
        builder.h(outputHandle.getSurface());
        return builder;
    }

    public int getQueueSize() {
        ThreadChecker.checkMainThread();
        return captureNode.getQueueSize();
    }

    /**
     * Errors, like finished requests in onResult, go to the handle's consumers on the main thread.
     */
    void onError(ImageCaptureException imageCaptureError) {
        ThreadChecker.checkMainThread();
        outputHandle.getErrorConsumer().accept(imageCaptureError);
    }

    public void enqueue(androidx.camera.core.e.a request) {
        ThreadChecker.checkMainThread();
        // Requests queue in captureNode, and getQueueSize reports the length of that queue.
        captureNode.offer(request);
    }

    void onResult(CaptureRequest captureRequest) {
        ThreadChecker.checkMainThread();
        outputHandle.getRequestConsumer().accept(captureRequest);
    }
}
