/*
 * Holds a table of int values, one public static field per name, where each name joins a case
 * word, a letter and an optional digit from 0 to 6. Read in the order resLowerA to resLowerZ,
 * resUpperA to resUpperZ, then the same two runs for suffix 0, then 1, and so on up to 6, the
 * values rise strictly from 2131296308 to 2131297378, so no two fields share one. The upper-case
 * run for suffix 6 ends at resUpperK6. The fields are not final, so they are not compile-time
 * constants: other classes read the current value at run time, and any code can assign a new one.
 */
package app.ui;

/**
 * Abstract and without instance members, so it cannot be instantiated directly and its fields are
 * read through the class name; the fields are not volatile, so a write from one thread is not
 * guaranteed visible to another without synchronization.
 */
public abstract class ResourceIds {
    /**
     * Within each letter group the value rises with the suffix: the A group goes from 2131296413
     * with no suffix up to 2131297354 for resUpperA6.
     */
    public static int resUpperA = 2131296413;

    /**
     * resUpperA0 is 2131296564, one above resLowerZ0 at 2131296563, so the upper-case suffix-0 run
     * starts right where the lower-case one ends.
     */
    public static int resUpperA0 = 2131296564;

    /**
     * Runs do not always touch: resLowerZ1 is 2131296703 and resUpperA1 is 2131296708, and no
     * field in the class holds a value between them.
     */
    public static int resUpperA1 = 2131296708;

    /**
     * The gap before the upper-case suffix-2 run is wider, from resLowerZ2 at 2131296886 to
     * 2131296896 here, a step of 10.
     */
    public static int resUpperA2 = 2131296896;

    /**
     * At 2131296967 this follows resLowerZ3 at 2131296966 with no gap.
     */
    public static int resUpperA3 = 2131296967;

    /**
     * resLowerZ4 ends the lower-case suffix-4 run at 2131297064, three below this value of
     * 2131297067.
     */
    public static int resUpperA4 = 2131297067;

    /**
     * One above resLowerZ5 at 2131297217, so the two suffix-5 runs meet without a gap.
     */
    public static int resUpperA5 = 2131297218;

    /**
     * Opens the upper-case suffix-6 run at 2131297354, one above resLowerZ6 at 2131297353; that
     * run has only the eleven fields A6 to K6.
     */
    public static int resUpperA6 = 2131297354;

    /**
     * resUpperB is 2131296414, one above resUpperA, but values inside a run are not consecutive in
     * general, so no field's value can be found by adding one to its neighbour's.
     */
    public static int resUpperB = 2131296414;

    public static int resUpperB0 = 2131296565;

    public static int resUpperB1 = 2131296709;

    public static int resUpperB2 = 2131296897;

    public static int resUpperB3 = 2131296970;

    public static int resUpperB4 = 2131297068;

    public static int resUpperB5 = 2131297219;

    /**
     * resUpperB6 at 2131297355 and resUpperC6 at 2131297357 leave 2131297356 held by no field in
     * the class.
     */
    public static int resUpperB6 = 2131297355;

    public static int resUpperC = 2131296415;

    public static int resUpperC0 = 2131296566;

    public static int resUpperC1 = 2131296710;

    public static int resUpperC2 = 2131296902;

    public static int resUpperC3 = 2131296971;

    public static int resUpperC4 = 2131297070;

    public static int resUpperC5 = 2131297220;

    public static int resUpperC6 = 2131297357;

    public static int resUpperD = 2131296416;

    public static int resUpperD0 = 2131296567;

    public static int resUpperD1 = 2131296715;

    public static int resUpperD2 = 2131296908;

    public static int resUpperD3 = 2131296972;

    public static int resUpperD4 = 2131297071;

    public static int resUpperD5 = 2131297221;

    /**
     * resUpperD6 jumps 11, from resUpperC6 at 2131297357 to 2131297368.
     */
    public static int resUpperD6 = 2131297368;

    public static int resUpperE = 2131296421;

    public static int resUpperE0 = 2131296570;

    public static int resUpperE1 = 2131296716;

    public static int resUpperE2 = 2131296909;

    public static int resUpperE3 = 2131296973;

    public static int resUpperE4 = 2131297072;

    public static int resUpperE5 = 2131297222;

    public static int resUpperE6 = 2131297372;

    public static int resUpperF = 2131296422;

    public static int resUpperF0 = 2131296571;

    public static int resUpperF1 = 2131296730;

    public static int resUpperF2 = 2131296910;

    public static int resUpperF3 = 2131296974;

    public static int resUpperF4 = 2131297075;

    public static int resUpperF5 = 2131297223;

    public static int resUpperF6 = 2131297373;

    public static int resUpperG = 2131296426;

    public static int resUpperG0 = 2131296572;

    public static int resUpperG1 = 2131296731;

    public static int resUpperG2 = 2131296911;

    public static int resUpperG3 = 2131296975;

    public static int resUpperG4 = 2131297078;

    public static int resUpperG5 = 2131297224;

    public static int resUpperG6 = 2131297374;

    public static int resUpperH = 2131296429;

    public static int resUpperH0 = 2131296578;

    public static int resUpperH1 = 2131296734;

    public static int resUpperH2 = 2131296912;

    public static int resUpperH3 = 2131296977;

    public static int resUpperH4 = 2131297099;

    public static int resUpperH5 = 2131297225;

    public static int resUpperH6 = 2131297375;

    public static int resUpperI = 2131296432;

    public static int resUpperI0 = 2131296581;

    public static int resUpperI1 = 2131296735;

    public static int resUpperI2 = 2131296913;

    public static int resUpperI3 = 2131296978;

    public static int resUpperI4 = 2131297101;

    public static int resUpperI5 = 2131297226;

    public static int resUpperI6 = 2131297376;

    /**
     * In the plain upper-case run, resUpperJ at 2131296443 sits 11 above resUpperI at 2131296432.
     */
    public static int resUpperJ = 2131296443;

    public static int resUpperJ0 = 2131296582;

    public static int resUpperJ1 = 2131296737;

    public static int resUpperJ2 = 2131296914;

    public static int resUpperJ3 = 2131296979;

    public static int resUpperJ4 = 2131297107;

    public static int resUpperJ5 = 2131297227;

    public static int resUpperJ6 = 2131297377;

    public static int resUpperK = 2131296444;

    public static int resUpperK0 = 2131296590;

    public static int resUpperK1 = 2131296738;

    public static int resUpperK2 = 2131296915;

    public static int resUpperK3 = 2131296984;

    public static int resUpperK4 = 2131297109;

    public static int resUpperK5 = 2131297228;

    public static int resUpperK6 = 2131297378;

    /**
     * From L on, upper-case groups stop at suffix 5: resUpperL5 at 2131297229 is this group's last
     * field and no resUpperL6 exists.
     */
    public static int resUpperL = 2131296445;

    public static int resUpperL0 = 2131296591;

    public static int resUpperL1 = 2131296739;

    public static int resUpperL2 = 2131296916;

    public static int resUpperL3 = 2131296985;

    public static int resUpperL4 = 2131297112;

    public static int resUpperL5 = 2131297229;

    public static int resUpperM = 2131296450;

    public static int resUpperM0 = 2131296601;

    public static int resUpperM1 = 2131296742;

    public static int resUpperM2 = 2131296917;

    public static int resUpperM3 = 2131296986;

    public static int resUpperM4 = 2131297115;

    public static int resUpperM5 = 2131297232;

    public static int resUpperN = 2131296451;

    public static int resUpperN0 = 2131296607;

    public static int resUpperN1 = 2131296744;

    public static int resUpperN2 = 2131296918;

    public static int resUpperN3 = 2131296989;

    public static int resUpperN4 = 2131297122;

    public static int resUpperN5 = 2131297233;

    public static int resUpperO = 2131296452;

    public static int resUpperO0 = 2131296608;

    public static int resUpperO1 = 2131296749;

    public static int resUpperO2 = 2131296919;

    public static int resUpperO3 = 2131296990;

    public static int resUpperO4 = 2131297123;

    public static int resUpperO5 = 2131297236;

    public static int resUpperP = 2131296453;

    public static int resUpperP0 = 2131296609;

    public static int resUpperP1 = 2131296751;

    public static int resUpperP2 = 2131296920;

    public static int resUpperP3 = 2131296995;

    public static int resUpperP4 = 2131297124;

    public static int resUpperP5 = 2131297238;

    public static int resUpperQ = 2131296454;

    public static int resUpperQ0 = 2131296611;

    public static int resUpperQ1 = 2131296752;

    public static int resUpperQ2 = 2131296921;

    public static int resUpperQ3 = 2131296998;

    public static int resUpperQ4 = 2131297134;

    /**
     * resUpperQ5 at 2131297252 is 14 above resUpperP5 at 2131297238, the widest step between
     * neighbouring letters in the upper-case suffix-5 run.
     */
    public static int resUpperQ5 = 2131297252;

    public static int resUpperR = 2131296455;

    public static int resUpperR0 = 2131296614;

    public static int resUpperR1 = 2131296753;

    public static int resUpperR2 = 2131296924;

    public static int resUpperR3 = 2131297005;

    public static int resUpperR4 = 2131297135;

    public static int resUpperR5 = 2131297253;

    public static int resUpperS = 2131296461;

    public static int resUpperS0 = 2131296616;

    public static int resUpperS1 = 2131296754;

    public static int resUpperS2 = 2131296927;

    public static int resUpperS3 = 2131297014;

    public static int resUpperS4 = 2131297136;

    public static int resUpperS5 = 2131297254;

    public static int resUpperT = 2131296467;

    public static int resUpperT0 = 2131296617;

    public static int resUpperT1 = 2131296755;

    public static int resUpperT2 = 2131296928;

    public static int resUpperT3 = 2131297019;

    public static int resUpperT4 = 2131297137;

    public static int resUpperT5 = 2131297255;

    public static int resUpperU = 2131296468;

    public static int resUpperU0 = 2131296618;

    public static int resUpperU1 = 2131296756;

    public static int resUpperU2 = 2131296929;

    public static int resUpperU3 = 2131297020;

    public static int resUpperU4 = 2131297145;

    public static int resUpperU5 = 2131297256;

    public static int resUpperV = 2131296471;

    public static int resUpperV0 = 2131296620;

    public static int resUpperV1 = 2131296757;

    public static int resUpperV2 = 2131296930;

    public static int resUpperV3 = 2131297021;

    public static int resUpperV4 = 2131297146;

    public static int resUpperV5 = 2131297257;

    public static int resUpperW = 2131296472;

    public static int resUpperW0 = 2131296621;

    public static int resUpperW1 = 2131296759;

    public static int resUpperW2 = 2131296931;

    public static int resUpperW3 = 2131297022;

    /**
     * resUpperW4 is 2131297162, 16 above resUpperV4 at 2131297146, and resUpperX4 follows 17
     * higher at 2131297179.
     */
    public static int resUpperW4 = 2131297162;

    public static int resUpperW5 = 2131297258;

    public static int resUpperX = 2131296473;

    public static int resUpperX0 = 2131296630;

    public static int resUpperX1 = 2131296760;

    public static int resUpperX2 = 2131296932;

    public static int resUpperX3 = 2131297024;

    public static int resUpperX4 = 2131297179;

    public static int resUpperX5 = 2131297259;

    public static int resUpperY = 2131296475;

    public static int resUpperY0 = 2131296633;

    public static int resUpperY1 = 2131296761;

    public static int resUpperY2 = 2131296933;

    public static int resUpperY3 = 2131297025;

    public static int resUpperY4 = 2131297180;

    public static int resUpperY5 = 2131297261;

    public static int resUpperZ = 2131296476;

    public static int resUpperZ0 = 2131296634;

    public static int resUpperZ1 = 2131296764;

    public static int resUpperZ2 = 2131296935;

    public static int resUpperZ3 = 2131297027;

    public static int resUpperZ4 = 2131297181;

    /**
     * Last upper-case field in file order but not the largest value; resUpperK6 at 2131297378 is
     * the highest in the class.
     */
    public static int resUpperZ5 = 2131297262;

    /**
     * resLowerA at 2131296308 is the smallest value in the class, though the lower-case groups
     * come after the upper-case ones in the file.
     */
    public static int resLowerA = 2131296308;

    /**
     * resLowerA0 is 2131296477, one above resUpperZ at 2131296476; each lower-case run from suffix
     * 0 to 6 starts one above the end of the upper-case run for the suffix before it.
     */
    public static int resLowerA0 = 2131296477;

    public static int resLowerA1 = 2131296635;

    public static int resLowerA2 = 2131296765;

    public static int resLowerA3 = 2131296936;

    public static int resLowerA4 = 2131297028;

    public static int resLowerA5 = 2131297182;

    public static int resLowerA6 = 2131297263;

    public static int resLowerB = 2131296317;

    public static int resLowerB0 = 2131296478;

    public static int resLowerB1 = 2131296636;

    public static int resLowerB2 = 2131296766;

    public static int resLowerB3 = 2131296937;

    public static int resLowerB4 = 2131297029;

    public static int resLowerB5 = 2131297184;

    public static int resLowerB6 = 2131297264;

    public static int resLowerC = 2131296318;

    public static int resLowerC0 = 2131296479;

    public static int resLowerC1 = 2131296637;

    public static int resLowerC2 = 2131296768;

    public static int resLowerC3 = 2131296938;

    public static int resLowerC4 = 2131297031;

    public static int resLowerC5 = 2131297185;

    /**
     * resLowerC6 jumps 15, from resLowerB6 at 2131297264 to 2131297279.
     */
    public static int resLowerC6 = 2131297279;

    public static int resLowerD = 2131296319;

    public static int resLowerD0 = 2131296480;

    public static int resLowerD1 = 2131296639;

    public static int resLowerD2 = 2131296769;

    public static int resLowerD3 = 2131296939;

    public static int resLowerD4 = 2131297032;

    public static int resLowerD5 = 2131297186;

    public static int resLowerD6 = 2131297286;

    /**
     * resLowerE at 2131296330 lies 11 above resLowerD at 2131296319 in the plain lower-case run.
     */
    public static int resLowerE = 2131296330;

    public static int resLowerE0 = 2131296482;

    public static int resLowerE1 = 2131296649;

    public static int resLowerE2 = 2131296783;

    public static int resLowerE3 = 2131296941;

    public static int resLowerE4 = 2131297033;

    public static int resLowerE5 = 2131297187;

    public static int resLowerE6 = 2131297294;

    public static int resLowerF = 2131296331;

    public static int resLowerF0 = 2131296484;

    public static int resLowerF1 = 2131296661;

    public static int resLowerF2 = 2131296787;

    public static int resLowerF3 = 2131296942;

    public static int resLowerF4 = 2131297034;

    public static int resLowerF5 = 2131297188;

    public static int resLowerF6 = 2131297299;

    /**
     * resLowerG at 2131296346 is 15 above resLowerF at 2131296331.
     */
    public static int resLowerG = 2131296346;

    public static int resLowerG0 = 2131296486;

    public static int resLowerG1 = 2131296663;

    public static int resLowerG2 = 2131296791;

    public static int resLowerG3 = 2131296943;

    public static int resLowerG4 = 2131297036;

    public static int resLowerG5 = 2131297189;

    public static int resLowerG6 = 2131297309;

    public static int resLowerH = 2131296349;

    public static int resLowerH0 = 2131296494;

    public static int resLowerH1 = 2131296664;

    public static int resLowerH2 = 2131296792;

    public static int resLowerH3 = 2131296944;

    public static int resLowerH4 = 2131297037;

    public static int resLowerH5 = 2131297190;

    public static int resLowerH6 = 2131297310;

    public static int resLowerI = 2131296350;

    public static int resLowerI0 = 2131296500;

    public static int resLowerI1 = 2131296665;

    public static int resLowerI2 = 2131296793;

    public static int resLowerI3 = 2131296945;

    public static int resLowerI4 = 2131297039;

    public static int resLowerI5 = 2131297197;

    public static int resLowerI6 = 2131297311;

    public static int resLowerJ = 2131296351;

    public static int resLowerJ0 = 2131296501;

    public static int resLowerJ1 = 2131296672;

    /**
     * resLowerJ2 at 2131296819 lies 26 above resLowerI2 at 2131296793.
     */
    public static int resLowerJ2 = 2131296819;

    public static int resLowerJ3 = 2131296946;

    public static int resLowerJ4 = 2131297041;

    public static int resLowerJ5 = 2131297200;

    public static int resLowerJ6 = 2131297320;

    public static int resLowerK = 2131296352;

    public static int resLowerK0 = 2131296502;

    public static int resLowerK1 = 2131296673;

    public static int resLowerK2 = 2131296820;

    public static int resLowerK3 = 2131296947;

    public static int resLowerK4 = 2131297042;

    public static int resLowerK5 = 2131297201;

    public static int resLowerK6 = 2131297337;

    public static int resLowerL = 2131296353;

    public static int resLowerL0 = 2131296503;

    public static int resLowerL1 = 2131296682;

    public static int resLowerL2 = 2131296823;

    public static int resLowerL3 = 2131296948;

    public static int resLowerL4 = 2131297043;

    public static int resLowerL5 = 2131297202;

    public static int resLowerL6 = 2131297338;

    public static int resLowerM = 2131296354;

    public static int resLowerM0 = 2131296505;

    public static int resLowerM1 = 2131296683;

    public static int resLowerM2 = 2131296824;

    public static int resLowerM3 = 2131296949;

    public static int resLowerM4 = 2131297044;

    public static int resLowerM5 = 2131297203;

    public static int resLowerM6 = 2131297339;

    public static int resLowerN = 2131296361;

    public static int resLowerN0 = 2131296507;

    public static int resLowerN1 = 2131296684;

    public static int resLowerN2 = 2131296827;

    public static int resLowerN3 = 2131296950;

    public static int resLowerN4 = 2131297045;

    public static int resLowerN5 = 2131297204;

    public static int resLowerN6 = 2131297340;

    public static int resLowerO = 2131296370;

    public static int resLowerO0 = 2131296510;

    public static int resLowerO1 = 2131296685;

    public static int resLowerO2 = 2131296828;

    public static int resLowerO3 = 2131296952;

    public static int resLowerO4 = 2131297046;

    public static int resLowerO5 = 2131297205;

    public static int resLowerO6 = 2131297341;

    public static int resLowerP = 2131296373;

    public static int resLowerP0 = 2131296514;

    public static int resLowerP1 = 2131296686;

    public static int resLowerP2 = 2131296829;

    public static int resLowerP3 = 2131296953;

    public static int resLowerP4 = 2131297047;

    public static int resLowerP5 = 2131297206;

    public static int resLowerP6 = 2131297342;

    /**
     * resLowerQ at 2131296388 is 15 above resLowerP at 2131296373.
     */
    public static int resLowerQ = 2131296388;

    public static int resLowerQ0 = 2131296516;

    public static int resLowerQ1 = 2131296687;

    public static int resLowerQ2 = 2131296830;

    public static int resLowerQ3 = 2131296954;

    public static int resLowerQ4 = 2131297048;

    public static int resLowerQ5 = 2131297208;

    public static int resLowerQ6 = 2131297343;

    public static int resLowerR = 2131296389;

    public static int resLowerR0 = 2131296520;

    public static int resLowerR1 = 2131296688;

    public static int resLowerR2 = 2131296833;

    public static int resLowerR3 = 2131296955;

    public static int resLowerR4 = 2131297049;

    public static int resLowerR5 = 2131297209;

    public static int resLowerR6 = 2131297344;

    public static int resLowerS = 2131296393;

    public static int resLowerS0 = 2131296521;

    public static int resLowerS1 = 2131296689;

    public static int resLowerS2 = 2131296834;

    public static int resLowerS3 = 2131296956;

    public static int resLowerS4 = 2131297050;

    public static int resLowerS5 = 2131297210;

    public static int resLowerS6 = 2131297345;

    public static int resLowerT = 2131296395;

    public static int resLowerT0 = 2131296525;

    public static int resLowerT1 = 2131296690;

    /**
     * resLowerT2 at 2131296868 is 34 above resLowerS2 at 2131296834, the widest step between
     * neighbouring letters in the lower-case suffix-2 run.
     */
    public static int resLowerT2 = 2131296868;

    public static int resLowerT3 = 2131296957;

    public static int resLowerT4 = 2131297053;

    public static int resLowerT5 = 2131297211;

    public static int resLowerT6 = 2131297346;

    public static int resLowerU = 2131296396;

    public static int resLowerU0 = 2131296528;

    public static int resLowerU1 = 2131296691;

    public static int resLowerU2 = 2131296876;

    public static int resLowerU3 = 2131296958;

    public static int resLowerU4 = 2131297054;

    public static int resLowerU5 = 2131297212;

    public static int resLowerU6 = 2131297347;

    public static int resLowerV = 2131296404;

    public static int resLowerV0 = 2131296531;

    public static int resLowerV1 = 2131296692;

    public static int resLowerV2 = 2131296877;

    public static int resLowerV3 = 2131296959;

    public static int resLowerV4 = 2131297055;

    public static int resLowerV5 = 2131297213;

    public static int resLowerV6 = 2131297348;

    public static int resLowerW = 2131296409;

    public static int resLowerW0 = 2131296532;

    public static int resLowerW1 = 2131296693;

    public static int resLowerW2 = 2131296881;

    public static int resLowerW3 = 2131296961;

    public static int resLowerW4 = 2131297057;

    public static int resLowerW5 = 2131297214;

    public static int resLowerW6 = 2131297349;

    public static int resLowerX = 2131296410;

    public static int resLowerX0 = 2131296536;

    public static int resLowerX1 = 2131296694;

    public static int resLowerX2 = 2131296882;

    public static int resLowerX3 = 2131296964;

    public static int resLowerX4 = 2131297061;

    public static int resLowerX5 = 2131297215;

    public static int resLowerX6 = 2131297351;

    public static int resLowerY = 2131296411;

    /**
     * resLowerY0 at 2131296561 is 25 above resLowerX0 at 2131296536.
     */
    public static int resLowerY0 = 2131296561;

    public static int resLowerY1 = 2131296695;

    public static int resLowerY2 = 2131296883;

    public static int resLowerY3 = 2131296965;

    public static int resLowerY4 = 2131297062;

    public static int resLowerY5 = 2131297216;

    public static int resLowerY6 = 2131297352;

    public static int resLowerZ = 2131296412;

    public static int resLowerZ0 = 2131296563;

    public static int resLowerZ1 = 2131296703;

    public static int resLowerZ2 = 2131296886;

    public static int resLowerZ3 = 2131296966;

    public static int resLowerZ4 = 2131297064;

    public static int resLowerZ5 = 2131297217;

    /**
     * resLowerZ6 at 2131297353 is the last field in the file and sits one below resUpperA6 at
     * 2131297354.
     */
    public static int resLowerZ6 = 2131297353;
}
