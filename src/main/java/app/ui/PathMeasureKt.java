/*
 * Default-argument bridge for PathMeasure.getSegment; a non-null obj marks an unsupported super
 * call.
 */
package app.ui;

import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.PathMeasure;

public abstract class PathMeasureKt
{

	public static boolean getSegmentDefaults(
			PathMeasure pathMeasure, float f,
			float f2, Path path, boolean z, int i,
			Object obj)
	{
		if (obj != null)
		{
			throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSegment");
		}
		// Bit 8 of i means z was omitted, so true is passed; i = 0 passes z as given.
		return pathMeasure.getSegment(f, f2, path, (i & 8) != 0 ? true : z);
	}

}
