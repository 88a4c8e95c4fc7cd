package unnamed;

/**
 * Receives a failed request's error, already turned into a CustomError. Presenters and screens
 * implement it and hand themselves to their subscribers (CustomErrorSubscriber, ApiSubscriber).
 */
public interface ErrorHandler {
    void handleError(Throwable throwable, CustomError customError);
}
