package unnamed;

/**
 * Interface to receive notification of events during a test run.
 */
public interface TestResultListener {
    /**
     * Receives a Throwable where addFailure receives a TestFailure, so errors and failures are
     * reported through separate calls.
     */
    void addError(TestDescription testDescription, Throwable cause);

    void addFailure(TestDescription testDescription, TestFailure failure);

    void startTest(TestDescription testDescription);

    void endTest(TestDescription testDescription);
}
