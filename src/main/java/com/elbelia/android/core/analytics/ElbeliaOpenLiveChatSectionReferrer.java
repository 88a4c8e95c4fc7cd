/*
 * Marks a section that opens live chat as a referrer value.
 */
package com.elbelia.android.core.analytics;

public interface ElbeliaOpenLiveChatSectionReferrer extends ElbeliaValueProtocol {
}
