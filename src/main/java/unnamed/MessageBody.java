/*
 * Models a message body as one of two nested subclasses, raw bytes or text, both built through the
 * public marker constructor. Binary keeps the exact array it is given, while Text compares, hashes
 * and prints by its string value.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class MessageBody {

  private MessageBody() {
  }

  public static final class Binary extends MessageBody {
    @NotNull
    private final byte[] bytes;

    public Binary(@NotNull byte[] value) {
      // super(null) selects the one-argument marker constructor, which delegates to the private
      // no-argument one.
      super(null);
      Intrinsics.checkNotNullParameter(value, "value");
      // The reference is stored without copying and getBytes returns that same array, so writes
      // through either side show in the other; Binary defines no equals, so two instances with
      // equal bytes are not equal.
      this.bytes = value;
    }

    @NotNull
    public final byte[] getBytes() {
      return this.bytes;
    }
  }

  public MessageBody(DefaultConstructorMarker defaultConstructorMarker) {
    this();
  }

  public static final class Text extends MessageBody {
    @NotNull
    private final String value;

    public Text(@NotNull String value) {
      super(null);
      Intrinsics.checkNotNullParameter(value, "value");
      this.value = value;
    }

    @NotNull
    public final String getValue() {
      return this.value;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this != other) {
        if ((other instanceof Text) && Intrinsics.areEqual(this.value, ((Text) other).value)) {
          return true;
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      String text = this.value;
      // Matches equals: equal strings give equal hashes, and a null value would hash to 0.
      return text != null ? text.hashCode() : 0;
    }

    @Override
    @NotNull
    public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Text(value=");
      builder.append(this.value);
      builder.append(")");
      // Produces, for example, Text(value=hi).
      return builder.toString();
    }
  }
}
