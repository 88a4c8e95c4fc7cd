package unnamed;

/**
 * Base interface to convert an object into a {@link ValidationResult}.
 */
public interface Converter<T> {

  /**
   * Convert given object.
   */
  ValidationResult convert(T t);
}
