/*
 * Enum with just the constants PROTO2 and PROTO3, in that order, so PROTO2 has ordinal 0.
 */
package unnamed;

public enum ProtoSyntax {
    PROTO2,
    PROTO3,
}
