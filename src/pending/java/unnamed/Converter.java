package unnamed;

/**
 * Base interface to convert an object into a {@link ConversionResult}.
 */
public interface Converter<T> {

  /**
   * Convert given object.
   */
  ConversionResult convert(T t);
}
