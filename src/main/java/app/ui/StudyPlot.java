package app.ui;

import com.fenvetro.mobile.dxplatform.api.studies.StudyPlotTypeEnum;

/**
 * Representation of study indicator plot.
 */
public interface StudyPlot {

	/**
	 * Return associated index.
	 *
	 * @return associated index.
	 */
	int getIndex();

	/**
	 * Return plot's type.
	 *
	 * @return plot's type.
	 */
	StudyPlotTypeEnum getType();

	/**
	 * Return plot name.
	 *
	 * @return plot name.
	 */
	String getName();

	/**
	 * Return plot color.
	 *
	 * @return plot color.
	 */
	int getColor();
}
