/*
 * Verifies that a statically mocked call happened exactly once, using Mockito's times(1).
 */
package unnamed;

import org.mockito.MockedStatic;
import org.mockito.Mockito;

public final class MockitoTestUtils {
    public static void verifyOnce(MockedStatic mockStatic, MockedStatic.Verification verification) {
        mockStatic.verify(verification, Mockito.times(1));
    }
}
