/*
 * Each constructor and print() compare the encoded bytes of every certificate on the class's code
 * source with bytes built by decode, and end the JVM with their own status when none matches.
 * Linear$B and Linear$C run this constructor check first through their implicit super() call.
 */
package sample.inheritance;

import java.security.cert.Certificate;
import java.util.Arrays;

class Linear$A implements Linear$Base {
	Linear$A() {
		try {
			// getCertificates() returns null for unsigned code, and iterating it then throws,
			// which the catch turns into the exit below.
			final Certificate[] certificates = getClass().getProtectionDomain().getCodeSource().getCertificates();
			final byte[] expected = decode("", 3, 36).getBytes(decode("", 1219, 21));
			for (Certificate certificate : certificates) {
				if (Arrays.equals(certificate.getEncoded(), expected)) {
					return;
				}
			}
		} catch (Exception e) {
		}
		System.exit(-2);
	}

	/** XOR-decodes a string with a key that advances by {@code step} per character. */
	public static String decode(final String text, int key, int step) {
		final char[] chars = text.toCharArray();
		final int mask = 0x5F;
		for (int index = 0; index < chars.length; index++) {
			// & binds before ^, so only key bits in 0x5F apply: with key 3 and step 36 the second
			// character uses 39 & 0x5F = 7.
			chars[index] = (char) (key & mask ^ chars[index]);
			key += step;
		}
		return String.valueOf(chars).intern();
	}

	@Override
	public void print() {
		check: {
			try {
				final Certificate[] certificates = getClass().getProtectionDomain().getCodeSource().getCertificates();
				final byte[] expected = decode("", 32, 119).getBytes(decode("", 61, 54));
				for (Certificate certificate : certificates) {
					if (Arrays.equals(certificate.getEncoded(), expected)) {
						break check;
					}
				}
			} catch (Exception e) {
			}
			System.exit(-7);
		}
		System.out.println("");
	}
}
