package unnamed;

/**
 * Converts a response of Z into one of R, given extra params.
 */
public interface ResponseMapper<Z, R> {

  g0a<R> map(g0a<Z> response, he8 params);
}
