/*
 * Mutable pair of doubles, a real part and an imaginary part, with value equality. The static
 * helpers read or write the fields of the instance passed to them, matching the instance getters.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ComplexDouble {
	private double real;
	private double imaginary;

	public ComplexDouble(double d, double d2) {
		this.real = d;
		this.imaginary = d2;
	}

	public static final double imaginaryOf(ComplexDouble complexDouble) {
		return complexDouble.imaginary;
	}

	public static final double realOf(ComplexDouble complexDouble) {
		return complexDouble.real;
	}

	public final double getImaginary() {
		return this.imaginary;
	}

	public final double getReal() {
		return this.real;
	}

	public static final void setImaginary(ComplexDouble complexDouble, double d) {
		complexDouble.imaginary = d;
	}

	public static final void setReal(ComplexDouble complexDouble, double d) {
		complexDouble.real = d;
	}

	/**
	 * Compares with Double.compare rather than ==, so two NaN parts count as equal while 0.0 and
	 * -0.0 do not. Both fields can change through setReal and setImaginary, so changing an
	 * instance used as a hash key breaks later lookups.
	 */
	@Override
	public boolean equals(@Nullable Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof ComplexDouble)) {
			return false;
		}
		ComplexDouble complexDouble = (ComplexDouble) object;
		if (Double.compare(this.real, complexDouble.real) != 0) {
			return false;
		}
		return Double.compare(this.imaginary, complexDouble.imaginary) == 0;
	}

	@Override
	public int hashCode() {
		return (Double.hashCode(this.real) * 31) + Double.hashCode(this.imaginary);
	}

	@Override
	@NotNull
	public String toString() {
		return "ComplexDouble(_real=" + this.real + ", _imaginary=" + this.imaginary + ")";
	}
}
