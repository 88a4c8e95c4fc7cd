package unnamed;

/**
 * Config that can carry a use case event callback under the option key declared below.
 */
public interface UseCaseEventCallbackHolder extends androidx.camera.core.impl.t {
	// Config option under which the use case event callback is stored.
	androidx.camera.core.impl.i.a<CameraUseCase.UseCaseEventCallback> USE_CASE_EVENT_CALLBACK_OPTION = androidx.camera.core.impl.i.a.a(
			"camerax.core.useCaseEventCallback",
			CameraUseCase.UseCaseEventCallback.class);

	/**
	 * Returns the callback to use in place of the given one.
	 */
	CameraUseCase.UseCaseEventCallback wrapCallback(CameraUseCase.UseCaseEventCallback useCaseEventCallback);

}
