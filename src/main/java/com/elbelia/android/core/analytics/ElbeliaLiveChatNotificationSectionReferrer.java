/*
 * Marks a live chat notification section as a parcelable referrer value.
 */
package com.elbelia.android.core.analytics;

public interface ElbeliaLiveChatNotificationSectionReferrer extends ElbeliaValueProtocol {
}
