package unnamed;

/**
 * Adds nothing to {@link BaseRecord}.
 */
class EmptyRecord extends BaseRecord {
}
