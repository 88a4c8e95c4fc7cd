package unnamed;

import com.elbelia.android.feature.generatecontent.GenerateContentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory that yields a String for the generate-content screen. Each get() pulls a
 * GenerateContentActivity from its provider and passes it, with the stored module, to
 * provideContent.
 */
public final class GenerateContentFactory implements Factory<String> {
  private final GenerateContentFactory2 module;

  private final Provider<GenerateContentActivity> serviceProvider;

  public GenerateContentFactory(GenerateContentFactory2 module,
      Provider<GenerateContentActivity> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public String get() {
    // The provider is queried and the module invoked on every call; nothing is cached here.
    return provideContent(module, serviceProvider.get());
  }

  public static String provideContent(GenerateContentFactory2 module, GenerateContentActivity service) {
    // Whatever the module returns is passed through Preconditions first.
    return Preconditions.checkNotNull(module.provideContent(service));
  }
}
