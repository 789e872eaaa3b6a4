/*
 * Repeats Linear$A's certificate check with exit statuses -3 and -8, running after Linear$A's
 * constructor check because it extends it. print() prints only after its own check passes. Its
 * decode takes the key first and always advances it by one per character.
 */
package sample.inheritance;

import java.security.cert.Certificate;
import java.util.Arrays;

class Linear$B extends Linear$A {
	Linear$B() {
		try {
			final Certificate[] certificates = getClass().getProtectionDomain().getCodeSource().getCertificates();
			final byte[] expected = decode(5, "").getBytes(decode(585, ""));
			for (Certificate certificate : certificates) {
				if (Arrays.equals(certificate.getEncoded(), expected)) {
					return;
				}
			}
		} catch (Exception e) {
		}
		System.exit(-3);
	}

	/** XOR-decodes a string with a key that advances by one per character. */
	public static String decode(int key, final String text) {
		final char[] chars = text.toCharArray();
		final int mask = 0x5F;
		for (int index = 0; index < chars.length; index++) {
			// Key 585 gives 585 & 0x5F = 73, then 586 gives 74, since bit 9 lies outside the mask.
			chars[index] = (char) (key & mask ^ chars[index]);
			key++;
		}
		return String.valueOf(chars).intern();
	}

	@Override
	public void print() {
		check: {
			try {
				final Certificate[] certificates = getClass().getProtectionDomain().getCodeSource().getCertificates();
				final byte[] expected = decode(53, "").getBytes(decode(1219, ""));
				for (Certificate certificate : certificates) {
					if (Arrays.equals(certificate.getEncoded(), expected)) {
						break check;
					}
				}
			} catch (Exception e) {
			}
			System.exit(-8);
		}
		System.out.println("");
	}
}
