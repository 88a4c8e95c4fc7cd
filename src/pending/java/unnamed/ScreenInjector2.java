/*
 * Static setters that an injection graph calls to fill a ScheduleConfig from outside: one each for
 * its presenter, its locale provider and its view model.
 */
package unnamed;

public final class ScreenInjector2 {
    public static void injectPresenter(ScheduleConfig screen, SessionAwarePresenter scheduleConfigPres) {
        screen.presenter = scheduleConfigPres;
    }

    public static void injectLocaleProvider(ScheduleConfig screen, LocaleProvider scheduleConfigVM) {
        screen.localeProvider = scheduleConfigVM;
    }

    public static void injectViewModel(ScheduleConfig screen, WalletRedeemViewModel walletRedeemVM) {
        screen.viewModel = walletRedeemVM;
    }
}
