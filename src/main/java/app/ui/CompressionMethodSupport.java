/*
 * Picks the order in which compression methods are offered, with a preferred one moved to the
 * front, and wraps an output channel for a chosen method: ZLIB gets a ZlibOutputChannel, NONE
 * passes the channel through.
 */
package app.ui;

import com.fenvetro.pipestone.common.io.ziped.CompressionMethod;

import java.util.Arrays;
import java.util.List;

/**
 * Implements logic related with compression methods support.
 */
public class CompressionMethodSupport implements CompressionSupport {

	/** {@inheritDoc} */
	@Override
	public List orderedMethods(CompressionMethod primary) {
		// values() returns a new array on each call, and the fixed-size list from Arrays.asList
		// writes through to it, so set can swap entries.
		List compressions = Arrays.asList(CompressionMethod.values());
		if (compressions.get(0) != primary) {
			// Swaps primary with the first entry: for methods [A, B, C] and primary C the result
			// is [C, B, A].
			compressions.set(primary.ordinal(), compressions.get(0));
			compressions.set(0, primary);
		}
		return compressions;
	}

	/** {@inheritDoc} */
	@Override
	public OutputChannel wrapStream(OutputChannel stream, CompressionMethod compressionMethod) {
		// NONE returns the same stream unwrapped; any constant without a case here throws.
		switch (compressionMethod) {
			case ZLIB:
				return new ZlibOutputChannel(stream);
			case NONE:
				return stream;
			default:
				throw new UnsupportedOperationException("Unsupported compression method: " + compressionMethod);
		}
	}

}
