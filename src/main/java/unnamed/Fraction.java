/*
 * Stores a numerator and denominator exactly as given, without reducing. The double constructor
 * fixes the denominator at 10000 and truncates toward zero, so 0.12345 becomes 1234/10000.
 */
package unnamed;

final class Fraction {
    private final long denominator;
    private final long numerator;

    Fraction(double d) {
        this((long) (d * 10000.0d), 10000);
    }

    long getDenominator() {
        return this.denominator;
    }

    long getNumerator() {
        return this.numerator;
    }

    public String toString() {
        return this.numerator + "/" + this.denominator;
    }

    Fraction(long numerator, long denominator) {
        this.numerator = numerator;
        this.denominator = denominator;
    }
}
