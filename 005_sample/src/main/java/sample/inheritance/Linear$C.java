/*
 * Adds a third level of the same certificate check with exit statuses 5 and 15, so building one
 * runs the Linear$A, Linear$B and own constructor checks in that order. Its decode takes key,
 * step, then text and computes char ^ (key & mask), matching its parents' form.
 */
package sample.inheritance;

import java.security.cert.Certificate;
import java.util.Arrays;

class Linear$C extends Linear$B {
	Linear$C() {
		try {
			final Certificate[] certificates = getClass().getProtectionDomain().getCodeSource().getCertificates();
			final byte[] expected = decode(5, 114, "").getBytes(decode(79, 90, ""));
			for (Certificate certificate : certificates) {
				if (Arrays.equals(certificate.getEncoded(), expected)) {
					return;
				}
			}
		} catch (Exception e) {
		}
		System.exit(5);
	}

	/** XOR-decodes a string with a key that advances by {@code step} per character. */
	public static String decode(int key, int step, final String text) {
		final char[] chars = text.toCharArray();
		final int mask = 0x5F;
		for (int index = 0; index < chars.length; index++) {
			// Key -48 is ...11010000 in two's complement, so -48 & 0x5F = 80; the next key is -48
			// + 69 = 21, which masks to 21.
			chars[index] = (char) (chars[index] ^ key & mask);
			key += step;
		}
		return String.valueOf(chars).intern();
	}

	@Override
	public void print() {
		check: {
			try {
				final Certificate[] certificates = getClass().getProtectionDomain().getCodeSource().getCertificates();
				final byte[] expected = decode(65, 34, "").getBytes(decode(-48, 69, ""));
				for (Certificate certificate : certificates) {
					if (Arrays.equals(certificate.getEncoded(), expected)) {
						break check;
					}
				}
			} catch (Exception e) {
			}
			System.exit(15);
		}
		System.out.println("");
	}
}
