/*
 * Chooses the main coroutine dispatcher once, at class load. It loads every MainDispatcherFactory
 * through either the fast loader or java.util.ServiceLoader, picks the one with the highest load
 * priority and asks it for a dispatcher. If there is no factory, creation returns null, or
 * anything throws, the result of createMissingDispatcher is stored instead.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ServiceLoader;

import org.jetbrains.annotations.NotNull;
import kotlin.sequences.SequencesKt;

public final class MainDispatcherLoader {
   private static final boolean FAST_SERVICE_LOADER_ENABLED;
   @NotNull
   public static final MainDispatcherLoader INSTANCE = new MainDispatcherLoader();
   @NotNull
   public static final MainDispatcher mainDispatcherFactory;

   private final MainDispatcher loadMainDispatcherFactory() {
      MainDispatcher dispatcher;
      try {
         List factories;
         if (FAST_SERVICE_LOADER_ENABLED) {
            factories = FastServiceLoader.INSTANCE.loadFactories();
         } else {
            // ServiceLoader uses the factory class's own class loader, and its lazy iterator is
            // drained into a list so that tryCreateDispatcher receives all factories.
            factories = SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(MainDispatcherFactory.class, MainDispatcherFactory.class.getClassLoader()).iterator()));
         }

         // pick the factory with the highest load priority
         Iterator iterator = ((Iterable)factories).iterator();
         Object best;
         if (!iterator.hasNext()) {
            best = null;
         } else {
            best = iterator.next();
            if (iterator.hasNext()) {
               int maxPriority = ((MainDispatcherFactory)best).getLoadPriority();

               do {
                  Object candidate = iterator.next();
                  int priority = ((MainDispatcherFactory)candidate).getLoadPriority();
                  Object selected = best;
                  // The strict comparison keeps the earlier factory on ties: priorities 0, 2, 2
                  // select the second factory.
                  if (maxPriority < priority) {
                     selected = candidate;
                     maxPriority = priority;
                  }

                  best = selected;
               } while(iterator.hasNext());
            }
         }

         MainDispatcherFactory factory = (MainDispatcherFactory)best;
         if (factory != null) {
            dispatcher = MainDispatchers.tryCreateDispatcher(factory, factories);
            if (dispatcher != null) {
               return dispatcher;
            }
         }

         // Reached when there are no factories or when tryCreateDispatcher returns null; no cause
         // is attached.
         dispatcher = MainDispatchers.createMissingDispatcher((Throwable)null, (String)null, 3, (Object)null);
      } catch (Throwable e) {
         // Any Throwable from loading, choosing or creation is passed along as the cause.
         dispatcher = MainDispatchers.createMissingDispatcher(e, (String)null, 2, (Object)null);
      }

      return dispatcher;
   }

   static {
      // The flag comes from a system property and defaults to true.
      FAST_SERVICE_LOADER_ENABLED = SystemProps.systemProp("kotlinx.coroutines.fast.service.loader", true);
      // Runs after INSTANCE and the flag are set, because static initializers run in source order.
      mainDispatcherFactory = INSTANCE.loadMainDispatcherFactory();
   }
}
