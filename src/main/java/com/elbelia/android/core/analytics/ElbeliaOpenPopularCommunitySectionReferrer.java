/*
 * Marks a section that opens popular communities as a referrer value.
 */
package com.elbelia.android.core.analytics;

public interface ElbeliaOpenPopularCommunitySectionReferrer extends ElbeliaValueProtocol {
}
