package unnamed;

import java.util.List;

/**
 * The signed-in user's avatar borders with the paging values of the answer's meta (the total and
 * whether a next page exists); AvatarBordersMapper builds it (UserRepository.getAvatarBorders).
 */
public final class AvatarBorders {
    private final List<AvatarBorder> borders;
    private final int total;
    private final boolean hasNext;

    public AvatarBorders(List<AvatarBorder> borders, int total, boolean hasNext) {
        this.borders = borders;
        this.total = total;
        this.hasNext = hasNext;
    }

    public List<AvatarBorder> getBorders() {
        return this.borders;
    }
}
