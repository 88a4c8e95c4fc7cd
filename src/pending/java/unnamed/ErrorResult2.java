/*
 * A UiState for an error case, holding an optional drawable, a required message and the Throwable
 * behind it. Equality and hash code are built from all three values.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult2 extends UiState {
    @Nullable
    private final Drawable drawable;
    @NotNull
    private final ErrorMessage message;
    @NotNull
    private final Throwable throwable;

    public ErrorResult2(@Nullable Drawable drawable, @NotNull ErrorMessage message, @NotNull Throwable throwable) {
        super(null);
        this.drawable = drawable;
        this.message = message;
        this.throwable = throwable;
    }

    @Override
    @Nullable
    public Drawable getDrawable() {
        return this.drawable;
    }

    @Override
    @NotNull
    public ErrorMessage getMessage() {
        return this.message;
    }

    @NotNull
    public final Throwable getThrowable() {
        return this.throwable;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof ErrorResult2) {
            ErrorResult2 other = (ErrorResult2) object;
            // Throwables are compared with their own equals, and java.lang.Throwable does not
            // override it. Two errors with the same message but different exception instances are
            // therefore unequal unless the exception class defines otherwise.
            if (Intrinsics.areEqual(this.getDrawable(), other.getDrawable())
                    && Intrinsics.areEqual(this.getMessage(), other.getMessage())
                    && Intrinsics.areEqual(this.throwable, other.throwable)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        Drawable drawable = this.getDrawable();
        // A null drawable adds 0, and the message and throwable are folded in with the factor 31,
        // matching the fields that equals compares.
        return ((drawable != null ? drawable.hashCode() : 0) * 31 + this.getMessage().hashCode()) * 31 + this.throwable.hashCode();
    }
}
