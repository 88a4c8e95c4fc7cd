package unnamed;

/**
 * The description rule of the forum settings: at most maxChar and at least minChar characters,
 * and whether a description is required (LapakSettingMappers builds it from the server's answer,
 * PreferencesAppSettings stores and reads it).
 */
public final class DescriptionSettings {

    private final int maxChar;

    private final int minChar;

    private final boolean required;

    public DescriptionSettings(int maxChar, int minChar, boolean required) {
        this.maxChar = maxChar;
        this.minChar = minChar;
        this.required = required;
    }

    public int getMaxChar() {
        return maxChar;
    }

    public int getMinChar() {
        return minChar;
    }

    public boolean isRequired() {
        return required;
    }
}
