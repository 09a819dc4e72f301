/*
 * Holds twenty-four int layout identifiers as public static fields, named layoutIdA through
 * layoutIdX. The fields are not final, so other code can reassign them at runtime.
 */
package app.ui;

public abstract class LayoutIds {

    /**
     * Values rise strictly from A to X but leave gaps, so no field can be derived from another by
     * a fixed offset.
     */
    public static int layoutIdA = 2131492917;

    public static int layoutIdB = 2131492918;

    public static int layoutIdC = 2131492919;

    public static int layoutIdD = 2131492920;

    public static int layoutIdE = 2131492921;

    public static int layoutIdF = 2131492928;

    public static int layoutIdG = 2131492929;

    public static int layoutIdH = 2131492930;

    public static int layoutIdI = 2131492983;

    public static int layoutIdJ = 2131492984;

    public static int layoutIdK = 2131492985;

    public static int layoutIdL = 2131492987;

    public static int layoutIdM = 2131492988;

    public static int layoutIdN = 2131492989;

    public static int layoutIdO = 2131493007;

    public static int layoutIdP = 2131493008;

    public static int layoutIdQ = 2131493010;

    public static int layoutIdR = 2131493012;

    public static int layoutIdS = 2131493015;

    public static int layoutIdT = 2131493016;

    public static int layoutIdU = 2131493017;

    public static int layoutIdV = 2131493018;

    public static int layoutIdW = 2131493021;

    public static int layoutIdX = 2131493022;
}
