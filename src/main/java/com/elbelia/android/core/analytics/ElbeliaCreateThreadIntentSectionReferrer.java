package com.elbelia.android.core.analytics;

/**
 * A referrer marker interface when the user refers to open the create thread section.
 */
public interface ElbeliaCreateThreadIntentSectionReferrer extends ElbeliaValueProtocol {
}
