/*
 * Creates a ScheduledTimer of type U for a given timeout value.
 */
package unnamed;

public interface TimerFactory<U> {
  public ScheduledTimer<U>	createTimer(long timeout);
}
