/*
 * Dagger factory for the hot-thread Channel. Each get() takes the current HotThreadFragment from
 * its provider and asks the module for the channel.
 */
package unnamed;

import com.elbelia.forum.feature.home.hotthread.HotThreadFragment;
import com.elbelia.forum.feature.home.hotthread.HotThreadModule;
import com.elbelia.forum.model.Channel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HotThreadChannelFactory implements Factory<Channel> {
  private final HotThreadModule module;

  private final Provider<HotThreadFragment> fragmentProvider;

  public HotThreadChannelFactory(HotThreadModule module,
      Provider<HotThreadFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Channel get() {
    return provideChannel(module, fragmentProvider.get());
  }

  public static HotThreadChannelFactory create(HotThreadModule module,
      Provider<HotThreadFragment> fragmentProvider) {
    return new HotThreadChannelFactory(module, fragmentProvider);
  }

  public static Channel provideChannel(HotThreadModule instance,
      HotThreadFragment fragment) {
    // Static entry point that works without a factory instance. A null channel from the module
    // throws rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideChannel(fragment));
  }
}
