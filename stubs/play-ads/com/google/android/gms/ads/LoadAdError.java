// Stands in for the Google Mobile Ads API (com.google.android.gms.ads), which the registry does not
// serve (its play-services-ads-lite AAR is an empty shell, play-services-ads-api is absent). An ad
// service is not rebuilt here: nothing is ever loaded, every load reports no fill.
package com.google.android.gms.ads;

/** Why a load failed: a code, a message and the domain that reported it. */
public final class LoadAdError {

    /** The code of a request that found no ad to show. */
    static final int NO_FILL = 3;

    static final String DOMAIN = "com.google.android.gms.ads";

    private final int code;
    private final String message;
    private final String domain;

    LoadAdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /** A no-fill error, the answer of the stand-in to every request. */
    static LoadAdError noFill() {
        return new LoadAdError(NO_FILL, "No fill.", DOMAIN);
    }

    @Override
    public String toString() {
        return "{ \"Code\": " + code + ", \"Message\": \"" + message + "\", \"Domain\": \"" + domain + "\" }";
    }
}
