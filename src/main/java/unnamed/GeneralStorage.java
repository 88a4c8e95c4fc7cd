package unnamed;

import java.util.List;

/**
 * Settings of the app as a whole; NetworkConfig reads the certificate pinning switch and the
 * stored pins.
 */
public interface GeneralStorage {

    Boolean isSslPinningEnabled();

    List<String> getCertificatePins();
}
