/*
 * Adapts a subclass-supplied java.util.Random to Kotlin's Random by forwarding each call; nextBits
 * passes one nextInt and bitCount to RandomBits.takeUpperBits.
 */
package app.ui;

import kotlin.random.Random;

public abstract class JavaBackedRandom extends Random
{

	public abstract java.util.Random getJavaRandom();

	@Override
	public int nextBits(final int bitCount)
	{
		return RandomBits.takeUpperBits(this.getJavaRandom().nextInt(), bitCount);
	}

	@Override
	public float nextFloat()
	{
		return this.getJavaRandom().nextFloat();
	}

	@Override
	public int nextInt()
	{
		return this.getJavaRandom().nextInt();
	}

	@Override
	public int nextInt(final int until)
	{
		return this.getJavaRandom().nextInt(until);
	}

	@Override
	public long nextLong()
	{
		return this.getJavaRandom().nextLong();
	}

}
