/*
 * Building blocks for a Compose layout with empty cells. An EmptyCell carries an optional Dp
 * width, and CellParentDataModifier hands such CellData to the layout as a child's parent data.
 * EmptyPlaceable measures with a width and zero height and draws nothing. RowSpec bundles a row's
 * cell height, cell width and placeables, and isEmptyCell tests a child's parent data for the
 * empty marker.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.ParentDataModifier;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntSizeKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EmptyCellLayouts {
    /**
     * The object holds no state, so this single shared instance serves every caller.
     */
    public static final EmptyCellLayouts INSTANCE = new EmptyCellLayouts();

    public interface CellData {

        final class EmptyCell implements CellData {

            /**
             * Boxed, so it may be null; equals and hashCode both handle null.
             */
            public final Dp width;

            /**
             * Matches the Kotlin synthetic-constructor signature: the marker is ignored and
             * construction delegates to the one-argument form.
             */
            public EmptyCell(Dp dp, DefaultConstructorMarker marker) {
                this(dp);
            }

            public final Dp getWidth() {
                return this.width;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CellData.EmptyCell)) {
                    return false;
                }
                CellData.EmptyCell emptyCell = (CellData.EmptyCell) other;
                return Intrinsics.areEqual(this.width, emptyCell.width);
            }

            @Override
            public int hashCode() {
                Dp width = this.width;
                // Null hashes to 0, and any other width uses the Dp hash of its unboxed float.
                // This agrees with equals, which treats two null widths as equal.
                return width == null ? 0 : Dp.hashCode_impl(width.unbox_impl());
            }

            @Override
            public String toString() {
                return "EmptyCell(width=" + this.width + ")";
            }

            public EmptyCell(Dp width) {
                this.width = width;
            }
        }
    }

    public static final class RowSpec {

        public final int cellHeight;
        public final float cellWidth;

        public final List<? extends Placeable> placeables;

        public RowSpec(int cellHeight, float cellWidth, List<? extends Placeable> placeables) {
            Intrinsics.checkNotNullParameter(placeables, "placeables");
            this.cellHeight = cellHeight;
            this.cellWidth = cellWidth;
            this.placeables = placeables;
        }

        public final int getCellHeight() {
            return this.cellHeight;
        }

        public final List<? extends Placeable> getPlaceables() {
            return this.placeables;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RowSpec)) {
                return false;
            }
            RowSpec rowSpec = (RowSpec) other;
            // Float.compare makes NaN equal to NaN and 0.0f differ from -0.0f, matching
            // floatToIntBits in hashCode.
            return this.cellHeight == rowSpec.cellHeight && Float.compare(this.cellWidth, rowSpec.cellWidth) == 0 && Intrinsics.areEqual(this.placeables, rowSpec.placeables);
        }

        @Override
        public int hashCode() {
            // For cellHeight 2, cellWidth 0.0f and list hash h, the result is (2*31+0)*31+h =
            // 1922+h.
            return (((this.cellHeight * 31) + Float.floatToIntBits(this.cellWidth)) * 31) + this.placeables.hashCode();
        }

        @Override
        public String toString() {
            return "RowSpec(cellHeight=" + this.cellHeight + ", cellWidth=" + this.cellWidth + ", placeables=" + this.placeables + ")";
        }
    }

    public static final class EmptyPlaceable extends Placeable {
        @Override
        public int get(AlignmentLine alignmentLine) {
            Intrinsics.checkNotNullParameter(alignmentLine, "alignmentLine");
            // Integer.MIN_VALUE is Compose's unspecified alignment value, so this placeable offers
            // no alignment lines.
            return Integer.MIN_VALUE;
        }

        /**
         * Placing does nothing, so only the measured size affects the layout.
         */
        @Override
        public void placeAt_f8xVGno_2(long position, float zIndex, Function1 layerBlock) {
        }

        public EmptyPlaceable(Integer num) {
            // Width is num, or 0 when num is null, and height is 0, so EmptyPlaceable(24) measures
            // 24 by 0 pixels.
            setMeasuredSize_ozmzZPI(IntSizeKt.IntSize(num != null ? num.intValue() : 0, 0));
        }
    }

    public static final class CellParentDataModifier implements ParentDataModifier {

        public final CellData data;

        public CellParentDataModifier(CellData data) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public CellData modifyParentData(Density density, Object parentData) {
            Intrinsics.checkNotNullParameter(density, "<this>");
            return this.data;
        }

        @Override
        public boolean all(Function1 actionConsumer) {
            // These Modifier members call the Kotlin interface DefaultImpls, since Java does not
            // inherit those default bodies.
            return Modifier.Element.DefaultImpls.all(this, actionConsumer);
        }

        @Override
        public boolean any(Function1 actionConsumer) {
            return Modifier.Element.DefaultImpls.any(this, actionConsumer);
        }

        @Override
        public Object foldIn(Object initial, Function2 binaryInvoker) {
            return Modifier.Element.DefaultImpls.foldIn(this, initial, binaryInvoker);
        }

        @Override
        public Object foldOut(Object initial, Function2 binaryInvoker) {
            return Modifier.Element.DefaultImpls.foldOut(this, initial, binaryInvoker);
        }

        @Override
        public Modifier then(Modifier modifier) {
            return Modifier.DefaultImpls.then(this, modifier);
        }
    }

    /**
     * Any other type, including null, gives false.
     */
    public final boolean isEmptyCell(Object obj) {
        return obj instanceof CellData.EmptyCell;
    }

    public final boolean isNotEmpty(Object obj) {
        return false;
    }
}
