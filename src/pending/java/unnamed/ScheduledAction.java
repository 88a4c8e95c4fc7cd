/*
 * Base for actions run through execute, holding an attempt count and a start time in milliseconds.
 */
package unnamed;

public abstract class ScheduledAction extends Action {
   public int attempts;
   public long startTimeMillis;

   public abstract void execute();

   public interface ActionListener<S extends ScheduledAction> {
      void onResult(S action);
   }
}
