/*
 * Material Shapes given by position: small corners of 4 dp, medium of 8 dp and large of 16 dp.
 */
package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

object ShapeDefaults {
   @JvmStatic
   val shapes = Shapes(RoundedCornerShape(4.dp), RoundedCornerShape(8.dp), RoundedCornerShape(16.dp))
}
