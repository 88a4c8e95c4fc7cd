/*
 * Dagger factory that yields an ErrorReportingService by calling the module with a reporting
 * client, network monitor and reporting store.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesFactory2 implements Factory<ErrorReportingService> {
  private final ErrorReportingModule module;

  private final Provider<ReportingClient> reportingClientProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<ReportingStore> reportingStoreProvider;

  public ProvidesFactory2(
      ErrorReportingModule module,
      Provider<ReportingClient> reportingClientProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ReportingStore> reportingStoreProvider) {
    this.module = module;
    this.reportingClientProvider = reportingClientProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.reportingStoreProvider = reportingStoreProvider;
  }

  /**
   * Wraps the module and providers without reading any provider; values are fetched only when get
   * is called.
   */
  public static ProvidesFactory2 create(
      ErrorReportingModule module,
      Provider<ReportingClient> reportingClientProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<ReportingStore> reportingStoreProvider) {
    return new ProvidesFactory2(
        module, reportingClientProvider, networkMonitorProvider, reportingStoreProvider);
  }

  /**
   * Fails with NullPointerException if the module returns null.
   */
  public static ErrorReportingService provideInstance(
      ErrorReportingModule module,
      ReportingClient reportingClient,
      NetworkMonitor networkMonitor,
      ReportingStore reportingStore) {
    return Preconditions.checkNotNullFromProvides(
        module.provideErrorReportingService(reportingClient, networkMonitor, reportingStore));
  }

  @Override
  public ErrorReportingService get() {
    // Each call asks all three providers again and calls the module again, so whether instances
    // repeat depends on those providers and the module.
    return provideInstance(
        module,
        reportingClientProvider.get(),
        networkMonitorProvider.get(),
        reportingStoreProvider.get());
  }
}
