/*
 * Supplies the display strings a chart title is built from: a short and a full title for each
 * period letter, two range titles and four suffixes.
 */
package app.ui;

/**
 * The texts of the chart periods and ranges that ChartTitle shows.
 */
public interface ChartResources {
    /**
     * The short titles use the same letters as the full titles below, A to L and Z, so an
     * implementation gives each letter one of each.
     */
    String periodShortTitleA();

    String periodShortTitleB();

    String periodShortTitleC();

    String periodShortTitleD();

    String periodShortTitleE();

    String periodShortTitleF();

    String periodShortTitleG();

    String periodShortTitleH();

    String periodShortTitleI();

    String periodShortTitleJ();

    String periodShortTitleK();

    String periodShortTitleL();

    String periodShortTitleZ();

    String periodTitleA();

    String periodTitleB();

    String periodTitleC();

    String periodTitleD();

    String periodTitleE();

    String periodTitleF();

    String periodTitleG();

    String periodTitleH();

    String periodTitleI();

    String periodTitleJ();

    String periodTitleK();

    String periodTitleL();

    String periodTitleZ();

    String rangeTitleD();

    String rangeTitleS();

    String unit1Suffix();

    String unit3Suffix();

    String unit5Suffix();

    String weeksSuffix();
}
