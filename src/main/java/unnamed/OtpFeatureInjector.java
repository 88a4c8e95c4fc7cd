/*
 * Member-injection helpers that write a presenter or an analytics tracker straight into an
 * OtpFragment's fields. The generic parameters keep the fragment's result types matched to the
 * presenter's.
 */
package unnamed;

import com.elbelia.forum.feature.otp.OtpFragment;
import com.elbelia.forum.feature.otp.OtpPresenter;

public final class OtpFeatureInjector<TConfirmOtpResult extends OtpResult, TListenerResult> {
   public static <TConfirmOtpResult extends OtpResult, TListenerResult> void injectPresenter(OtpFragment<TConfirmOtpResult, TListenerResult> fragment, OtpPresenter<TConfirmOtpResult, TListenerResult> presenter) {
      // This is a plain field write that overwrites any earlier value.
      fragment.presenter = presenter;
   }

   public static <TConfirmOtpResult extends OtpResult, TListenerResult> void injectAnalytics(OtpFragment<TConfirmOtpResult, TListenerResult> fragment, ElbeliaAnalyticsTracker analytics) {
      fragment.analytics = analytics;
   }
}
