package unnamed;

/**
 * The length rule of a description in the forum settings: at most maxChar and at least minChar
 * characters, and whether one must be given. The "User" store keeps it as description_max_char,
 * description_min_char and description_is_required.
 */
public class DescriptionSettings {

    private final int maxChar;
    private final int minChar;
    private final boolean required;

    /**
     * The argument order is max, min, required, as LapakSettingMappers and the store read them.
     */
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
