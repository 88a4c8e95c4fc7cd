package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for clicking section in onboarding category.
 */
public interface ElbeliaOnboardingCategorySectionReferrer extends ElbeliaValueProtocol {
}
