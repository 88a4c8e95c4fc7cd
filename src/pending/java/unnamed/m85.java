package unnamed;

/**
 * @param <TranscodeType> The type of resource to be transcoded.
 */
public final class m85<TranscodeType> extends
    com.bumptech.glide.RequestBuilder<m85<TranscodeType>, TranscodeType> {

  /**
   * Both factories start from a new builder and return the result of one configuration call.
   */
  public static <TranscodeType> m85<TranscodeType> g(
      int placeholderId) {
    m85<TranscodeType> builder = new m85<>();
    return builder.e(placeholderId);
  }

  public static <TranscodeType> m85<TranscodeType> h() {
    return new m85<TranscodeType>().b();
  }
}
