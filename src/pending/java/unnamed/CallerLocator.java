/*
 * Finds the stack frame that called into LoggerFacade, using a freshly captured stack trace.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CallerLocator {
  @NotNull
  public final StackTraceElement getCallerLocation() {
    StackTraceElement caller = StackTraceUtils.findCaller(new Exception(),
        LoggerFacade.class.getSimpleName());
    return caller;
  }
}
