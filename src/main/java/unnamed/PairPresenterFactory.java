/*
 * Builds PairPresenter instances for Dagger: the two ChannelDataSource providers are stored at
 * construction and read only when get() runs, and each get() constructs a new presenter.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PairPresenterFactory implements Factory<PairPresenter> {
  private final Provider<ChannelDataSource> first;

  private final Provider<ChannelDataSource> second;

  public PairPresenterFactory(Provider<ChannelDataSource> first,
      Provider<ChannelDataSource> second) {
    this.first = first;
    this.second = second;
  }

  public static PairPresenterFactory create(Provider<ChannelDataSource> first,
      Provider<ChannelDataSource> second) {
    return new PairPresenterFactory(first, second);
  }

  public static PairPresenter newInstance(ChannelDataSource first, ChannelDataSource second) {
    return new PairPresenter(first, second);
  }

  @Override
  public PairPresenter get() {
    // Order matters: the value from the first provider becomes the presenter's first constructor
    // argument and the second provider's value becomes its second.
    return newInstance(first.get(), second.get());
  }
}
