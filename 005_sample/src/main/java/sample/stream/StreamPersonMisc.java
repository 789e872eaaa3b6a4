/*
 * Runs four small stream demos on a fixed list of Person objects: filtering by name prefix,
 * grouping by age, mapping age to name, and joining upper-cased names. main builds the list and
 * calls the demos in a fixed order, so their output appears in that order. Each method, and each
 * anonymous callback passed to the streams, first repeats the certificate check and exits with its
 * own status code if it fails. Callbacks run once per element, so the check runs once per element
 * too.
 */
package sample.stream;

import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collector;
import java.util.stream.Collectors;

public
class
StreamPersonMisc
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
				for (int count = certs.length, i = 0; i < count; ++i)
				{
					if (Arrays.equals(certs[i].getEncoded(), decrypt(120 - 49, "").getBytes(decrypt(33 + 18, ""))))
					{
						break verified;
					}
				}
			}
			catch (Exception e) {}
			System.exit(15);
		}
	}

	// XORs each char with a running key masked to 0x5F
	public static
	String
	decrypt(int p1, String p2)
	{
		char[] chars    = p2.toCharArray();
		// Same derivation as in Person: (4 << 5) - 1 = 127, and 127 ^ 0x20 = 95.
		int    n        = p1,
			mask     = ((4 << 1 + 4) - 1) ^ 0x20,
			len      = chars.length,
			idx      = 0;
		char[] decrypt = chars;
		while (idx != len)
		{
			int i = idx++;
			// The post-increment inside the expression gives each character the next key value.
			// toCharArray returns a fresh array, so the XOR done in place leaves p2 unchanged.
			decrypt[i] = (char)((n++ & mask) ^ decrypt[i]);
		}
		return String.valueOf(decrypt, 0, len).intern();
	}

	public static
	void
	main(String args[])
	{
		verified:
		{
			try
			{
				// A class literal replaces getClass() because there is no instance in a static
				// method. The check is otherwise identical.
				Certificate[] certs = StreamPersonMisc.class.
					getProtectionDomain().
					getCodeSource().
					getCertificates();
				for (int count = certs.length, i = 0; i < count; ++i)
				{
					if (Arrays.equals(certs[i].getEncoded(), decrypt(39 * 41, "").getBytes(decrypt(61 * 25, ""))))
					{
						break verified;
					}
				}
			}
			catch (Exception e) {}
			// Each check site uses a different exit status, so the status shows which site failed.
			System.exit(-8);
		}

		// Arrays.asList gives a fixed-size list. Two entries share age 23, which exercises the
		// merge function in map and yields a two-person group in age.
		List<Person> people = Arrays.asList(
			new Person( "Max", 18 ),
			new Person( "", 23 ),
			new Person( "", 23 ),
			new Person( "", 12 )
			);

		filter(people);
		age(people);
		map(people);
		collect(people);
	}

	private static
	void
	collect(List<Person> people)
	{
		verified:
		{
			try
			{
				Certificate[] certs = StreamPersonMisc.class.
					getProtectionDomain().
					getCodeSource().
					getCertificates();
				for (int count = certs.length, i = 0; i < count; ++i)
				{
					if (Arrays.equals(certs[i].getEncoded(), decrypt(62 - 9, "").getBytes(decrypt(-44 - 50, ""))))
					{
						break verified;
					}
				}
			}
			catch (Exception e) {}
			System.exit(-12);
		}

		// A custom collector: the supplier makes the container, the accumulator adds each
		// upper-cased name, the combiner joins partial results, and StringJoiner::toString
		// finishes. This stream is sequential, so one joiner receives every element and the
		// combiner is only needed if the stream is split.
		Collector<Person, StringJoiner, String> personNameCollector =
			Collector.of(
				new Supplier<StringJoiner>()
				{
					@
					Override
					public
					StringJoiner
					get()
					{
						verified:
						{
							try
							{
								Certificate[] certs = StreamPersonMisc.class.
									getProtectionDomain().
									getCodeSource().
									getCertificates();
								for (int count = certs.length, i = 0; i < count; ++i)
								{
									if (Arrays.equals(certs[i].getEncoded(), decrypt(150 / 44, "").getBytes(decrypt(-25 - -10, ""))))
									{
										break verified;
									}
								}
							}
							catch (Exception e) {}
							System.exit(-5);
						}

						// Returns a new joiner on every call, so partial results never share a
						// container.
						return new StringJoiner("");
					}
				}, // supplier
				new BiConsumer<StringJoiner, Person>()
				{
					@
					Override
					public
					void
					accept(StringJoiner sj, Person p)
					{
						verified:
						{
							try
							{
								Certificate[] certs = StreamPersonMisc.class.
									getProtectionDomain().
									getCodeSource().
									getCertificates();
								for (int count = certs.length, i = 0; i < count; ++i)
								{
									if (Arrays.equals(certs[i].getEncoded(), decrypt(125 - 30, "").getBytes(decrypt(162 / 43, ""))))
									{
										break verified;
									}
								}
							}
							catch (Exception e) {}
							System.exit(-13);
						}

						// toUpperCase() without an argument uses the default locale.
						sj.add(p.name.toUpperCase());
					}
				}, // accumulator
				new BinaryOperator<StringJoiner>()
				{
					@
					Override
					public
					StringJoiner
					apply(StringJoiner sj1, StringJoiner sj2)
					{
						verified:
						{
							try
							{
								Certificate[] certs = StreamPersonMisc.class.
									getProtectionDomain().
									getCodeSource().
									getCertificates();
								for (int count = certs.length, i = 0; i < count; ++i)
								{
									if (Arrays.equals(certs[i].getEncoded(), decrypt(740 / 154, "").getBytes(decrypt(47 * 39, ""))))
									{
										break verified;
									}
								}
							}
							catch (Exception e) {}
							System.exit(-2);
						}

						// merge appends sj2's contents to sj1 and returns sj1, so the left partial
						// result stays first.
						return sj1.merge(sj2);
					}
				}, // combiner
				StringJoiner::toString); // finisher

		// With no elements, the result is whatever the fresh joiner prints when empty.
		String names = people.stream().collect(personNameCollector);

		System.out.println(names);
	}

	private static
	void
	map(List<Person> people)
	{
		verified:
		{
			try
			{
				Certificate[] certs = StreamPersonMisc.class.
					getProtectionDomain().
					getCodeSource().
					getCertificates();
				for (int count = certs.length, i = 0; i < count; ++i)
				{
					if (Arrays.equals(certs[i].getEncoded(), decrypt(-59 - 4, "").getBytes(decrypt(11 - 3, ""))))
					{
						break verified;
					}
				}
			}
			catch (Exception e) {}
			System.exit(-14);
		}

		// toMap keys each person by age. Without the merge function, the second person aged 23
		// would make toMap throw IllegalStateException.
		Map<Integer, String> map = people.stream().collect(
			Collectors.toMap(
				new Function<Person, Integer>()
				{
					@
					Override
					public
					Integer
					apply(Person p)
					{
						verified:
						{
							try
							{
								Certificate[] certs = StreamPersonMisc.class.
									getProtectionDomain().
									getCodeSource().
									getCertificates();
								for (int count = certs.length, i = 0; i < count; ++i)
								{
									if (Arrays.equals(certs[i].getEncoded(), decrypt(446 / 101, "").getBytes(decrypt(975 / 232, ""))))
									{
										break verified;
									}
								}
							}
							catch (Exception e) {}
							System.exit(-7);
						}

						return p.age;
					}
				}, // keyMapper
				new Function<Person, String>()
				{
					@
					Override
					public
					String
					apply(Person p)
					{
						verified:
						{
							try
							{
								Certificate[] certs = StreamPersonMisc.class.
									getProtectionDomain().
									getCodeSource().
									getCertificates();
								for (int count = certs.length, i = 0; i < count; ++i)
								{
									if (Arrays.equals(certs[i].getEncoded(), decrypt(896 / 154, "").getBytes(decrypt(-59 + 110, ""))))
									{
										break verified;
									}
								}
							}
							catch (Exception e) {}
							System.exit(-2);
						}

						return p.name;
					}
				}, // valueMapper
				new BinaryOperator<String>()
				{
					@
					Override
					public
					String
					apply(String s1, String s2)
					{
						verified:
						{
							try
							{
								Certificate[] certs = StreamPersonMisc.class.
									getProtectionDomain().
									getCodeSource().
									getCertificates();
								for (int count = certs.length, i = 0; i < count; ++i)
								{
									if (Arrays.equals(certs[i].getEncoded(), decrypt(58 - 17, "").getBytes(decrypt(747 / 145, ""))))
									{
										break verified;
									}
								}
							}
							catch (Exception e) {}
							System.exit(8);
						}

						// Called only for a repeated key, here 23, with the earlier-seen name as
						// s1 and the later one as s2, so names concatenate in list order.
						return s1 + "" + s2;
					}
				} // mergeFunction
				));

		System.out.println(map);
	}

	private static
	void
	age(List<Person> people)
	{
		verified:
		{
			try
			{
				Certificate[] certs = StreamPersonMisc.class.
					getProtectionDomain().
					getCodeSource().
					getCertificates();
				for (int count = certs.length, i = 0; i < count; ++i)
				{
					if (Arrays.equals(certs[i].getEncoded(), decrypt(598 / 102, "").getBytes(decrypt(21 * 57, ""))))
					{
						break verified;
					}
				}
			}
			catch (Exception e) {}
			System.exit(12);
		}

		// groupingBy collects the people with each age into a list in encounter order. The sample
		// gives three keys, with 23 holding two people, but the map's iteration order is not
		// stated here.
		Map<Integer, List<Person>> personsByAge = people
			.stream()
			.collect(Collectors.groupingBy(
					new Function<Person, Integer>()
					{
						@
						Override
						public
						Integer
						apply(Person p)
						{
							verified:
							{
								try
								{
									Certificate[] certs = StreamPersonMisc.class.
										getProtectionDomain().
										getCodeSource().
										getCertificates();
									for (int count = certs.length, i = 0; i < count; ++i)
									{
										if (Arrays.equals(certs[i].getEncoded(), decrypt(11 * 19, "").getBytes(decrypt(1245 / 217, ""))))
										{
											break verified;
										}
									}
								}
								catch (Exception e) {}
								System.exit(6);
							}

							return p.age;
						}
					}
					));

		// forEach hands each age and its list to the callback, which re-runs the check before
		// formatting.
		personsByAge.forEach(
			new BiConsumer<Integer, List<Person>>()
			{
				@
				Override
				public
				void
				accept(Integer age, List<Person> p)
				{
					verified:
					{
						try
						{
							Certificate[] certs = StreamPersonMisc.class.
								getProtectionDomain().
								getCodeSource().
								getCertificates();
							for (int count = certs.length, i = 0; i < count; ++i)
							{
								if (Arrays.equals(certs[i].getEncoded(), decrypt(740 / 145, "").getBytes(decrypt(25 + 113, ""))))
								{
									break verified;
								}
							}
						}
						catch (Exception e) {}
						System.exit(6);
					}

					System.out.format("", age, p);
				}
			});
	}

	private static
	void
	filter(List<Person> people)
	{
		verified:
		{
			try
			{
				Certificate[] certs = StreamPersonMisc.class.
					getProtectionDomain().
					getCodeSource().
					getCertificates();
				for (int count = certs.length, i = 0; i < count; ++i)
				{
					if (Arrays.equals(certs[i].getEncoded(), decrypt(9 * 31, "").getBytes(decrypt(12 + 45, ""))))
					{
						break verified;
					}
				}
			}
			catch (Exception e) {}
			System.exit(13);
		}

		// The predicate's check runs once per person, before the prefix test. Matching people are
		// collected into a new list in their original order.
		List<Person> filtered =
			people
			.stream()
			.filter(
				new Predicate<Person>()
				{
					@
					Override
					public
					boolean
					test(Person p)
					{
						verified:
						{
							try
							{
								Certificate[] certs = StreamPersonMisc.class.
									getProtectionDomain().
									getCodeSource().
									getCertificates();
								for (int count = certs.length, i = 0; i < count; ++i)
								{
									if (Arrays.equals(certs[i].getEncoded(), decrypt(8 + 90, "").getBytes(decrypt(-56 - 39, ""))))
									{
										break verified;
									}
								}
							}
							catch (Exception e) {}
							System.exit(8);
						}

						return p.name.startsWith("");
					}
				})
			.collect(Collectors.toList());

		// Printing the list calls Person.toString on each element, which repeats that class's
		// certificate check.
		System.out.println(filtered);
	}
}
