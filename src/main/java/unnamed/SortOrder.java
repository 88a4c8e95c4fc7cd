/*
 * Two sort directions, ascending and descending, in that declared order.
 */
package unnamed;

public enum SortOrder {
    ASC,
    DESC
}
