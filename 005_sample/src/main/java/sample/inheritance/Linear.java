/*
 * Entry point that runs the same certificate check in its constructor, main and each helper,
 * exiting with a per-method status when no certificate on the code source matches the decoded
 * bytes. main then calls simple1, simple2 and simple3 with an empty line printed between them.
 * Each helper builds Linear$ objects, whose constructors chain their own checks, and calls print()
 * on them, so output order and the point of exit depend on construction and dispatch.
 */
package sample.inheritance;

import java.security.cert.Certificate;
import java.util.Arrays;

public class Linear {

	// Each check exits unless the code source carries the expected certificate.
	public Linear() {
		try {
			final Certificate[] certificates = getClass().getProtectionDomain().getCodeSource().getCertificates();
			final byte[] expected = decode("", 113, 4).getBytes(decode("", 69, 649));
			for (Certificate certificate : certificates) {
				if (Arrays.equals(certificate.getEncoded(), expected)) {
					return;
				}
			}
		} catch (Exception e) {
		}
		System.exit(1);
	}

	/** XOR-decodes a string with a key that advances by {@code step} per character. */
	public static String decode(final String text, int step, int key) {
		final char[] chars = text.toCharArray();
		final int mask = 0x5F;
		for (int index = 0; index < chars.length; index++) {
			chars[index] = (char) (key & mask ^ chars[index]);
			key += step;
		}
		return String.valueOf(chars).intern();
	}

	public static void main(final String[] args) {
		check: {
			try {
				// main is static, so it reads Linear.class instead of getClass().
				final Certificate[] certificates = Linear.class.getProtectionDomain().getCodeSource().getCertificates();
				final byte[] expected = decode("", 94, 119).getBytes(decode("", 9, 4));
				for (Certificate certificate : certificates) {
					if (Arrays.equals(certificate.getEncoded(), expected)) {
						break check;
					}
				}
			} catch (Exception e) {
			}
			System.exit(-9);
		}
		Linear.simple1();
		System.out.println("");
		Linear.simple2();
		System.out.println("");
		Linear.simple3();
	}

	private static void simple1() {
		check: {
			try {
				final Certificate[] certificates = Linear.class.getProtectionDomain().getCodeSource().getCertificates();
				final byte[] expected = decode("", 29, -71).getBytes(decode("", 30, 6));
				for (Certificate certificate : certificates) {
					if (Arrays.equals(certificate.getEncoded(), expected)) {
						break check;
					}
				}
			} catch (Exception e) {
			}
			System.exit(-14);
		}
		// All three objects are built before any print, so all six constructor checks run before
		// output.
		Linear$A a = new Linear$A();
		Linear$B b = new Linear$B();
		Linear$C c = new Linear$C();
		a.print();
		b.print();
		c.print();
	}

	private static void simple2() {
		check: {
			try {
				final Certificate[] certificates = Linear.class.getProtectionDomain().getCodeSource().getCertificates();
				final byte[] expected = decode("", 121, 171).getBytes(decode("", 73, -11));
				for (Certificate certificate : certificates) {
					if (Arrays.equals(certificate.getEncoded(), expected)) {
						break check;
					}
				}
			} catch (Exception e) {
			}
			System.exit(15);
		}
		// Each object is built and printed in turn, so a later constructor check can exit after
		// earlier lines were printed.
		new Linear$A().print();
		new Linear$B().print();
		new Linear$C().print();
	}

	private static void simple3() {
		check: {
			try {
				final Certificate[] certificates = Linear.class.getProtectionDomain().getCodeSource().getCertificates();
				final byte[] expected = decode("", 74, -16).getBytes(decode("", 49, 71));
				for (Certificate certificate : certificates) {
					if (Arrays.equals(certificate.getEncoded(), expected)) {
						break check;
					}
				}
			} catch (Exception e) {
			}
			System.exit(-7);
		}
		// Only one Linear$C exists; both casts succeed and all three calls dispatch to
		// Linear$C.print(), so its check and empty line run three times.
		Linear$A a = new Linear$C();
		a.print();
		((Linear$B) a).print();
		((Linear$C) a).print();
	}

}
