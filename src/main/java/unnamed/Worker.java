/*
 * Describes a unit of work that can be run and that reports its progress as an int.
 */
package unnamed;

public interface Worker {
   int getProgress();

   void run();
}
