/*
 * AutoValue value type for the top, bottom, right and left edges of a ZoomState. copyRect copies
 * any ZoomState into one, passing the edges in declaration order, top, bottom, right, left, which
 * is the order the generated constructor expects.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class FloatRect implements ZoomState {

    @Override
    public abstract float getTop();

    @Override
    public abstract float getBottom();

    @Override
    public abstract float getRight();

    @Override
    public abstract float getLeft();

    public static ZoomState copyRect(ZoomState rect) {
        return new AutoValue_FloatRect(
                rect.getTop(), rect.getBottom(), rect.getRight(), rect.getLeft());
    }
}
