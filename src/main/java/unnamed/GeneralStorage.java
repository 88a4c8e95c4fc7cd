package unnamed;

import java.util.List;

/**
 * Settings of the app as a whole; NetworkConfig reads the certificate pinning switch and the
 * stored pins, which RemoteConfigManager stores from the remote config; NetworkMonitor keeps the
 * token it last saw (getUserAgent) and clears the store when that token changes.
 */
public interface GeneralStorage {

    Boolean isSslPinningEnabled();

    void setSslPinningEnabled(boolean enabled);

    List<String> getCertificatePins();

    void setCertificatePins(List<String> pins);

    /** The app version that the stored data was fetched with (NetworkMonitor empties the caches when it changes). */
    String getUserAgent();

    void setUserAgent(String userAgent);

    /** Wipes the stored settings (a forced update). */
    void clear();
}
