/*
 * Dagger factory that builds a new MediaInsertion on every get(), reading the Context from its
 * provider at that moment rather than at construction. create wraps a provider for generated
 * wiring, and newInstance builds one directly from a Context.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaInsertionFactory implements Factory<MediaInsertion> {
   private final Provider<Context> contextProvider;

   public MediaInsertionFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   public static MediaInsertionFactory create(Provider<Context> contextProvider) {
      return new MediaInsertionFactory(contextProvider);
   }

   public static MediaInsertion newInstance(Context context) {
      return new MediaInsertion(context);
   }

   @Override
   public MediaInsertion get() {
      return newInstance(this.contextProvider.get());
   }
}
