/*
 * Observable holding an upstream source. Its subscribeActual signals through exceptions: a
 * NullPointerException passes straight through, and other non-fatal failures are reported to
 * RxJavaPlugins and rethrown as a NullPointerException.
 */
package unnamed;

import io.reactivex.ObservableOperator;
import io.reactivex.ObservableSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public final class OperatorObservable<R, T> extends AbstractObservableWithUpstream<T, R> {
   public OperatorObservable(ObservableSource<T> source, ObservableOperator<? extends R, ? super T> operator) {
      super(source);
   }

   @Override
   public void subscribeActual(Observer<? super R> observer) {
      try {
         try {
            throw null;
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            // throwIfFatal rethrows fatal errors such as VirtualMachineError before the plugins
            // see them. Other failures go to the global error hook and are wrapped with the
            // original as cause, because the Reactive Streams rules permit only a
            // NullPointerException from here.
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
