package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface for the section where the forgot password flow is started from.
 */
public interface ElbeliaForgotPasswordIntentSectionReferrer extends ElbeliaValueProtocol {
}
