/*
 * Subclass of ka9 that adds a single AtomicInteger field, c_4, starting at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

class ma9 extends ka9 {
    final AtomicInteger c_4 = new AtomicInteger();
}
