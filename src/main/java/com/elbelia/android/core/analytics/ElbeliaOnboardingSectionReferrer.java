package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for landing on onboarding screen.
 */
public interface ElbeliaOnboardingSectionReferrer extends ElbeliaValueProtocol {
}
