/*
 * Holds one person's name and age, and checks the program's signing certificates before the object
 * can be built or printed. The instance initializer runs before the constructor body on every
 * construction, and toString repeats the same check. If no signing certificate matches the
 * reference bytes built by decrypt, the JVM exits.
 */
package sample.stream;

import java.security.cert.Certificate;
import java.util.Arrays;

class
Person
{
	{
		// exit unless one of the signing certificates matches the expected one
		verified:
		{
			try
			{
				Certificate[] certs = getClass().
					getProtectionDomain().
					getCodeSource().
					getCertificates();
				// Unsigned code gets null from getCertificates, so certs.length throws. The empty
				// catch swallows that, and control reaches the exit just as when no certificate
				// matches.
				for (int count = certs.length, i = 0; i < count; ++i)
				{
					if (Arrays.equals(certs[i].getEncoded(), decrypt("", 13 * 17).getBytes(decrypt("", 19 * 41))))
					{
						break verified;
					}
				}
			}
			catch (Exception e) {}
			System.exit(-11);
		}
	}

	String name;
	int    age;

	Person(String name, int age)
	{
		this.name = name;
		this.age  = age;
	}

	// XORs each char with a running key masked to 0x5F
	public static
	String
	decrypt(String p1, int p2)
	{
		int    k = 2 + 2;
		char[] chars =
			p1.toCharArray(),
		d =
			chars;
		int n   = p2,
			len = chars.length,
			idx = 0;
		// Because + binds tighter than << and ^ binds looser than -, t is (4 << 5) - 1 = 127, then
		// 127 ^ 0x20 = 95. With p2 = 221, the first char is XORed with 221 & 95 = 93 and the next
		// with 222 & 95 = 94.
		int t = (k << 1 + k) - 1 ^ 0x20;
		while (idx != len)
		{
			int i = idx++;
			d[i] = (char)((n & t) ^ d[i]);
			n++;
		}
		return String.valueOf(d, 0, len).intern();
	}

	@
	Override
	public
	String
	toString()
	{
		verified:
		{
			try
			{
				Certificate[] certs = getClass().
					getProtectionDomain().
					getCodeSource().
					getCertificates();
				for (int count = certs.length, i = 0; i < count; ++i)
				{
					if (Arrays.equals(certs[i].getEncoded(), decrypt("", 33 * 33).getBytes(decrypt("", 88 - 60))))
					{
						break verified;
					}
				}
			}
			catch (Exception e) {}
			System.exit(-6);
		}

		return name;
	}
}
