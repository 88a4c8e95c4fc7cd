/*
 * Static hook taking a mock-creation listener, the mocked class and its settings; its body is
 * empty.
 */
package unnamed;

import org.mockito.listeners.MockCreationListener;
import org.mockito.mock.MockCreationSettings;

public final class MockCreationHooks {
   public static void onMockCreated(MockCreationListener mockCreationListener, Class mockClass, MockCreationSettings settings) {
   }
}
