/*
 * Contract that turns `RequestParams` into a `Call2` request and can be reset.
 */
package unnamed;

public interface RequestMapper<T, Y> {
    Call2<T, Y> newRequest(RequestParams params);

    void reset();

}
