/*
 * Fetches app settings asynchronously and, once they arrive, checks eight feature gates. For each
 * gate that reports enabled, the matching manager is turned on. Nothing happens until the fetch
 * succeeds, and an error enables no feature. Gates that report disabled leave their manager as it
 * is, so this code only ever enables.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PrivacyConsentInitializer {
	@NotNull
	public static final PrivacyConsentInitializer instance = new PrivacyConsentInitializer();

	private PrivacyConsentInitializer() {
	}

	/**
	 * The gates are checked in the callback, not here. Calling initialize again starts another
	 * fetch and another round of checks.
	 */
	public static final void initialize() {
		AppSettingsFetcher settingsFetcher = AppSettingsFetcher.INSTANCE;
		AppSettingsFetcher.fetchAsync(new AppSettingsFetcher.Callback() {
			@Override
			public void onError() {
			}

			@Override
			public void onSuccess(@Nullable AppSettings userConsent) {
				FeatureGate featureGate = FeatureGate.INSTANCE;
				// Each gate has its own check and setter, so one feature's result has no effect on
				// the others.
				FeatureGate.checkFeature(FeatureGate.Feature.AAM, enabled -> setAamConsent(enabled));
				FeatureGate.checkFeature(FeatureGate.Feature.RestrictiveDataFiltering, enabled -> setRestrictiveDataFiltering(enabled));
				FeatureGate.checkFeature(FeatureGate.Feature.PrivacyProtection, enabled -> setPrivacyProtection(enabled));
				FeatureGate.checkFeature(FeatureGate.Feature.EventDeactivation, enabled -> setEventDeactivation(enabled));
				FeatureGate.checkFeature(FeatureGate.Feature.IapLogging, enabled -> setIapLogging(enabled));
				FeatureGate.checkFeature(FeatureGate.Feature.ProtectedMode, enabled -> setProtectedMode(enabled));
				FeatureGate.checkFeature(FeatureGate.Feature.MACARuleMatching, enabled -> setMacaRuleMatching(enabled));
				FeatureGate.checkFeature(FeatureGate.Feature.CloudBridge, enabled -> setCloudBridge(enabled));
			}

			// Every setter below follows the same rule: true calls its manager's enable, and false
			// does nothing rather than disabling anything.
			private static final void setAamConsent(boolean enabled) {
				if (enabled) {
					AamManager.enable();
				}
			}

			private static final void setRestrictiveDataFiltering(boolean enabled) {
				if (enabled) {
					RestrictiveDataFilteringManager.enable();
				}
			}

			private static final void setPrivacyProtection(boolean enabled) {
				if (enabled) {
					PrivacyProtectionManager.enable();
				}
			}

			private static final void setEventDeactivation(boolean enabled) {
				if (enabled) {
					EventDeactivationManager.enable();
				}
			}

			private static final void setIapLogging(boolean enabled) {
				if (enabled) {
					IapLoggingManager.enable();
				}
			}

			private static final void setProtectedMode(boolean enabled) {
				if (enabled) {
					ProtectedModeManager.enable();
				}
			}

			private static final void setMacaRuleMatching(boolean enabled) {
				if (enabled) {
					MacaRuleMatchingManager.enable();
				}
			}

			private static final void setCloudBridge(boolean enabled) {
				if (enabled) {
					CloudBridgeManager.enable();
				}
			}
		});
	}
}
