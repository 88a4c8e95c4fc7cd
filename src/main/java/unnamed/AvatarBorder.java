/*
 * An immutable holder of one border's id, image URL, preview URL, status and name, all fixed once
 * in the constructor and taken as given, with no null checks.
 */
package unnamed;

/**
 * One avatar border the signed-in user owns (UserRepository.getAvatarBorders, through AvatarBordersMapper).
 */
public final class AvatarBorder {
    private final String id;
    private final String imageUrl;
    private final String previewUrl;
    /**
     * AvatarBorderViewModel compares this value with "active" to preselect the border the user
     * wears now.
     */
    private final String status;
    private final String name;

    public AvatarBorder(String id, String imageUrl, String previewUrl, String status, String name) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.previewUrl = previewUrl;
        this.status = status;
        this.name = name;
    }

    public String getId() {
        return this.id;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getStatus() {
        return this.status;
    }

    public String getName() {
        return this.name;
    }
}
