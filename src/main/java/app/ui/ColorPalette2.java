/*
 * Builds a fixed table of Jetpack Compose colors as public static long fields, each made once,
 * when the class initializes, by passing a 32-bit ARGB value to ColorKt.Color. Callers read most
 * entries directly as static fields. A subset is also returned by instance getters reached through
 * the shared INSTANCE, and those getters just return the same static fields, so both routes always
 * give equal values. Nothing changes after initialization, so no call order is needed beyond
 * loading the class. Many fields repeat one ARGB value, and some share one RGB while stepping
 * through several alpha levels.
 */
package app.ui;

import androidx.compose.ui.graphics.ColorKt;

/**
 * All state is static and final, so an instance carries no data of its own, and the class being
 * final means no subclass can add any.
 */
public final class ColorPalette2 {

    /**
     * Declared first, so it is assigned before any color field during static initialization. The
     * getters further down are instance methods, so Java callers reach them through this object;
     * because they only read statics, calling them on INSTANCE or on any other instance yields
     * identical results.
     */
    public static final ColorPalette2 INSTANCE = new ColorPalette2();
    /**
     * Every field is filled by a method call, so none is a compile-time constant: javac cannot
     * inline them into callers, and reading any one forces this class to initialize, which
     * evaluates all fields top to bottom. 4279190168L is 0xFF0F4298, which is larger than
     * Integer.MAX_VALUE (2147483647), so it needs the L suffix and resolves to the Long overload
     * of Color.
     */
    public static final long colorB = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorC = ColorKt.Color(4293126137L);   // #FFE3E7F9
    /**
     * Holds the same ARGB as colorB, colorF, colorI and many later fields, but each is an
     * independent field: editing this literal changes only colorD, so values meant to stay equal
     * must each be edited.
     */
    public static final long colorD = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorE = ColorKt.Color(4293454842L);   // #FFE8EBFA
    public static final long colorF = ColorKt.Color(4279190168L);   // #FF0F4298
    /**
     * 0xFF001158 is opaque, and its RGB 001158 reappears later with lower alpha bytes, for example
     * 0x1F in colorCapU and 0x0F in colorLowerI5.
     */
    public static final long colorG = ColorKt.Color(4278194520L);   // #FF001158
    public static final long colorH = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorI = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorJ = ColorKt.Color(4285362603L);   // #FF6D71AB
    /**
     * The top byte is alpha, so 0xCC = 204 gives 204/255 = 0.8 opacity over RGB DEE3F7; any value
     * with alpha 0x80 or more exceeds the int range, hence the long literal.
     */
    public static final long colorK = ColorKt.Color(3437159415L);   // #CCDEE3F7
    public static final long colorL = ColorKt.Color(4294374910L);   // #FFF6F5FE
    public static final long colorM = ColorKt.Color(4294374910L);   // #FFF6F5FE
    /**
     * 0xB3 = 179, so this draws colorE's RGB E8EBFA at about 70% opacity instead of fully opaque.
     */
    public static final long colorN = ColorKt.Color(3018386426L);   // #B3E8EBFA
    public static final long colorO = ColorKt.Color(4294374910L);   // #FFF6F5FE
    /**
     * 16777215 fits in an int, so this call resolves to the Int overload. Both overloads read the
     * top byte as alpha, and here it is 0x00, so the result is fully transparent even though its
     * RGB bits are white.
     */
    public static final long colorP = ColorKt.Color(16777215);   // #00FFFFFF
    public static final long colorQ = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorR = ColorKt.Color(4291612387L);   // #FFCCCEE3
    public static final long colorS = ColorKt.Color(4285362603L);   // #FF6D71AB
    public static final long colorT = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorU = ColorKt.Color(4279190168L);   // #FF0F4298
    /**
     * Same value as colorLowerG0; getColorV returns this field, so changing colorLowerG0 does not
     * change what that getter reports.
     */
    public static final long colorV = ColorKt.Color(4284450270L);   // #FF5F85DE
    /**
     * Opaque B9C3FF; colorLowerB6 later applies alpha 0x33 to the same RGB.
     */
    public static final long colorW = ColorKt.Color(4290364415L);   // #FFB9C3FF
    public static final long colorX = ColorKt.Color(4283790806L);   // #FF5575D6
    public static final long colorY = ColorKt.Color(4294886743L);   // #FFFEC557
    public static final long colorZ = ColorKt.Color(4290126133L);   // #FFB62135
    public static final long colorCapA = ColorKt.Color(4282384393L);   // #FF400009
    public static final long colorCapB = ColorKt.Color(4294942366L);   // #FFFF9E9E
    /**
     * colorCapC and colorCapD hold the same value, but only colorCapD has a getter, so a caller
     * using getters sees colorCapD only.
     */
    public static final long colorCapC = ColorKt.Color(4287758369L);   // #FF920021
    public static final long colorCapD = ColorKt.Color(4287758369L);   // #FF920021
    public static final long colorCapE = ColorKt.Color(4278223973L);   // #FF008465
    public static final long colorCapF = ColorKt.Color(4278204457L);   // #FF003829
    public static final long colorCapG = ColorKt.Color(4282770880L);   // #FF45E5C0
    public static final long colorCapH = ColorKt.Color(4278210876L);   // #FF00513C
    public static final long colorCapI = ColorKt.Color(4293454842L);   // #FFE8EBFA
    public static final long colorCapJ = ColorKt.Color(4293454842L);   // #FFE8EBFA
    public static final long colorCapK = ColorKt.Color(4291678695L);   // #FFCDD1E7
    /**
     * 4294967295L is 0xFFFFFFFF, the largest 32-bit unsigned value (2^32 − 1), which still needs a
     * long literal because it is twice the int maximum plus one.
     */
    public static final long colorCapL = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorCapM = ColorKt.Color(4292599537L);   // #FFDBDEF1
    public static final long colorCapN = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorCapO = ColorKt.Color(4293126137L);   // #FFE3E7F9
    public static final long colorCapP = ColorKt.Color(4278223973L);   // #FF008465
    public static final long colorCapQ = ColorKt.Color(4290510818L);   // #FFBBFFE2
    public static final long colorCapR = ColorKt.Color(4278210876L);   // #FF00513C
    public static final long colorCapS = ColorKt.Color(4292797431L);   // #FFDEE3F7
    public static final long colorCapT = ColorKt.Color(4294967295L);   // #FFFFFFFF
    /**
     * 520098136 = 0x1F001158 stays below Integer.MAX_VALUE, so an int literal suffices: 0x1F ×
     * 16777216 = 520093696, plus 0x1158 = 4440. Alpha 31/255 is roughly 12% opacity over colorG's
     * RGB.
     */
    public static final long colorCapU = ColorKt.Color(520098136);   // #1F001158
    /**
     * 0x61 = 97, so about 38% opacity of the same 001158 RGB; 97 × 16777216 + 4440 = 1627394392.
     */
    public static final long colorCapV = ColorKt.Color(1627394392);   // #61001158
    public static final long colorCapW = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorCapX = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorCapY = ColorKt.Color(4290126133L);   // #FFB62135
    public static final long colorCapZ = ColorKt.Color(4287758369L);   // #FF920021
    public static final long colorLowerA0 = ColorKt.Color(4290126133L);   // #FFB62135
    public static final long colorLowerB0 = ColorKt.Color(4287758369L);   // #FF920021
    public static final long colorLowerC0 = ColorKt.Color(4287758369L);   // #FF920021
    public static final long colorLowerD0 = ColorKt.Color(4279190168L);   // #FF0F4298
    /**
     * Alpha 0x1A = 26 gives white at about 10% opacity; as an int literal it goes to the Int
     * overload, with the same result the Long overload would give for these bits.
     */
    public static final long colorLowerE0 = ColorKt.Color(452984831);   // #1AFFFFFF
    /**
     * Alpha 0x80 = 128 (about 50%) is the first alpha byte that pushes the value past 2147483647,
     * so 2164260863 must be a long; alpha 0x7F or lower always fits an int literal.
     */
    public static final long colorLowerF0 = ColorKt.Color(2164260863L);   // #80FFFFFF
    public static final long colorLowerG0 = ColorKt.Color(4284450270L);   // #FF5F85DE
    public static final long colorLowerH0 = ColorKt.Color(4281424817L);   // #FF315BB1
    public static final long colorLowerI0 = ColorKt.Color(4283266252L);   // #FF4D74CC
    public static final long colorLowerJ0 = ColorKt.Color(4278201456L);   // #FF002C70
    public static final long colorLowerK0 = ColorKt.Color(4278201456L);   // #FF002C70
    public static final long colorLowerL0 = ColorKt.Color(4290126133L);   // #FFB62135
    public static final long colorLowerM0 = ColorKt.Color(4294954444L);   // #FFFFCDCC
    public static final long colorLowerN0 = ColorKt.Color(4287758369L);   // #FF920021
    /**
     * 0x33 = 51 gives 51/255 = 0.2 opacity of RGB 001158.
     */
    public static final long colorLowerO0 = ColorKt.Color(855642456);   // #33001158
    public static final long colorLowerP0 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorLowerQ0 = ColorKt.Color(352321535);   // #14FFFFFF
    public static final long colorLowerR0 = ColorKt.Color(520098136);   // #1F001158
    public static final long colorLowerS0 = ColorKt.Color(4287758369L);   // #FF920021
    public static final long colorLowerT0 = ColorKt.Color(620756991);   // #24FFFFFF
    public static final long colorLowerU0 = ColorKt.Color(4292797431L);   // #FFDEE3F7
    public static final long colorLowerV0 = ColorKt.Color(4291612387L);   // #FFCCCEE3
    public static final long colorLowerW0 = ColorKt.Color(4279190168L);   // #FF0F4298
    /**
     * 0x4D = 77, about 30% opacity of the recurring 0F4298; colorLowerK5 repeats this exact value.
     */
    public static final long colorLowerX0 = ColorKt.Color(1292845720);   // #4D0F4298
    public static final long colorLowerY0 = ColorKt.Color(4281941088L);   // #FF393C60
    /**
     * Opaque black: 0xFF000000 = 255 × 16777216 = 4278190080, the smallest value with a full alpha
     * byte.
     */
    public static final long colorLowerZ0 = ColorKt.Color(4278190080L);   // #FF000000
    public static final long colorA0 = ColorKt.Color(4287758369L);   // #FF920021
    public static final long colorB0 = ColorKt.Color(4278210876L);   // #FF00513C
    public static final long colorC0 = ColorKt.Color(521093784);   // #1F0F4298
    /**
     * 0x14 = 20 gives about 7.8% opacity of 0F4298; colorI2 and colorLowerS4 hold the same value.
     */
    public static final long colorD0 = ColorKt.Color(336544408);   // #140F4298
    public static final long colorE0 = ColorKt.Color(4278190080L);   // #FF000000
    /**
     * 0x0A = 10, only about 3.9% opacity of RGB 393C60, the faintest nonzero alpha in this table.
     */
    public static final long colorF0 = ColorKt.Color(171523168);   // #0A393C60
    public static final long colorG0 = ColorKt.Color(1291850072);   // #4D001158
    public static final long colorH0 = ColorKt.Color(4278194520L);   // #FF001158
    public static final long colorI0 = ColorKt.Color(4285362603L);   // #FF6D71AB
    public static final long colorJ0 = ColorKt.Color(4285362603L);   // #FF6D71AB
    public static final long colorK0 = ColorKt.Color(4290126133L);   // #FFB62135
    public static final long colorL0 = ColorKt.Color(4278223973L);   // #FF008465
    public static final long colorM0 = ColorKt.Color(4291612387L);   // #FFCCCEE3
    /**
     * colorN0, colorO0 and colorP0 share RGB 8FE7FF at alpha 0x00, 0x40 and 0xFF. 9431039 is just
     * 0x8FE7FF (143 × 65536 + 231 × 256 + 255) with a zero alpha byte, so this one is fully
     * transparent.
     */
    public static final long colorN0 = ColorKt.Color(9431039);   // #008FE7FF
    /**
     * 0x40 = 64 gives about 25% opacity: 64 × 16777216 + 9431039 = 1083172863.
     */
    public static final long colorO0 = ColorKt.Color(1083172863);   // #408FE7FF
    public static final long colorP0 = ColorKt.Color(4287621119L);   // #FF8FE7FF
    public static final long colorQ0 = ColorKt.Color(4285362603L);   // #FF6D71AB
    public static final long colorR0 = ColorKt.Color(4294374910L);   // #FFF6F5FE
    public static final long colorS0 = ColorKt.Color(4280263550L);   // #FF1FA37E
    public static final long colorT0 = ColorKt.Color(4278217809L);   // #FF006C51
    public static final long colorU0 = ColorKt.Color(4290126133L);   // #FFB62135
    public static final long colorV0 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorW0 = ColorKt.Color(4294661730L);   // #FFFB5662
    public static final long colorX0 = ColorKt.Color(4294374910L);   // #FFF6F5FE
    public static final long colorY0 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorZ0 = ColorKt.Color(620756991);   // #24FFFFFF
    public static final long colorLowerA1 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorLowerB1 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorLowerC1 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorLowerD1 = ColorKt.Color(4279190168L);   // #FF0F4298
    /**
     * colorLowerE1/F1 use alphas 0x1F and 0x1A of 0F4298; the same pair recurs in colorLowerJ1
     * through colorLowerM1 and again in colorLowerC5 through colorLowerF5, each as separate
     * fields.
     */
    public static final long colorLowerE1 = ColorKt.Color(521093784);   // #1F0F4298
    public static final long colorLowerF1 = ColorKt.Color(437207704);   // #1A0F4298
    public static final long colorLowerG1 = ColorKt.Color(4287599288L);   // #FF8F92B8
    /**
     * 0x99 = 153 gives white at 60% opacity; colorLowerP4 repeats it.
     */
    public static final long colorLowerH1 = ColorKt.Color(2583691263L);   // #99FFFFFF
    public static final long colorLowerI1 = ColorKt.Color(4285362603L);   // #FF6D71AB
    public static final long colorLowerJ1 = ColorKt.Color(521093784);   // #1F0F4298
    public static final long colorLowerK1 = ColorKt.Color(521093784);   // #1F0F4298
    public static final long colorLowerL1 = ColorKt.Color(437207704);   // #1A0F4298
    public static final long colorLowerM1 = ColorKt.Color(437207704);   // #1A0F4298
    public static final long colorLowerN1 = ColorKt.Color(4294374910L);   // #FFF6F5FE
    public static final long colorLowerO1 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorLowerP1 = ColorKt.Color(4279190168L);   // #FF0F4298
    /**
     * Alpha 0x61 (about 38%) applied to RGB 393C60, the same alpha colorCapV uses over 001158.
     */
    public static final long colorLowerQ1 = ColorKt.Color(1631140960);   // #61393C60
    public static final long colorLowerR1 = ColorKt.Color(4293126137L);   // #FFE3E7F9
    public static final long colorLowerS1 = ColorKt.Color(4278194520L);   // #FF001158
    public static final long colorLowerT1 = ColorKt.Color(4293126137L);   // #FFE3E7F9
    public static final long colorLowerU1 = ColorKt.Color(4278194520L);   // #FF001158
    public static final long colorLowerV1 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorLowerW1 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorLowerX1 = ColorKt.Color(4278194520L);   // #FF001158
    public static final long colorLowerY1 = ColorKt.Color(4291612387L);   // #FFCCCEE3
    public static final long colorLowerZ1 = ColorKt.Color(4293126137L);   // #FFE3E7F9
    public static final long colorA1 = ColorKt.Color(4291612387L);   // #FFCCCEE3
    public static final long colorB1 = ColorKt.Color(4293126137L);   // #FFE3E7F9
    public static final long colorC1 = ColorKt.Color(4278194520L);   // #FF001158
    public static final long colorD1 = ColorKt.Color(4294111991L);   // #FFF2F2F7
    /**
     * 218103808 = 13 × 16777216, so this is black with alpha 0x0D, about 5% opacity.
     */
    public static final long colorE1 = ColorKt.Color(218103808);   // #0D000000
    /**
     * 204 × 16777216 = 3422552064, black at 80% opacity; colorY3 holds the same value and has a
     * getter.
     */
    public static final long colorF1 = ColorKt.Color(3422552064L);   // #CC000000
    public static final long colorG1 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorH1 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorI1 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorJ1 = ColorKt.Color(4287599288L);   // #FF8F92B8
    public static final long colorK1 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorL1 = ColorKt.Color(4287599288L);   // #FF8F92B8
    public static final long colorM1 = ColorKt.Color(4287599288L);   // #FF8F92B8
    public static final long colorN1 = ColorKt.Color(4287599288L);   // #FF8F92B8
    public static final long colorO1 = ColorKt.Color(4287599288L);   // #FF8F92B8
    public static final long colorP1 = ColorKt.Color(4291612387L);   // #FFCCCEE3
    public static final long colorQ1 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorR1 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorS1 = ColorKt.Color(4287823882L);   // #FF93000A
    public static final long colorT1 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorU1 = ColorKt.Color(4287823882L);   // #FF93000A
    public static final long colorV1 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    /**
     * 0x26 = 38, white at about 15% opacity; colorT3 repeats it.
     */
    public static final long colorW1 = ColorKt.Color(654311423);   // #26FFFFFF
    public static final long colorX1 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorY1 = ColorKt.Color(4287823882L);   // #FF93000A
    public static final long colorZ1 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorLowerA2 = ColorKt.Color(4294374910L);   // #FFF6F5FE
    public static final long colorLowerB2 = ColorKt.Color(4287599288L);   // #FF8F92B8
    /**
     * 0x7A = 122 gives about 48% opacity and is still below 0x80, so 2063597567 fits an int
     * literal.
     */
    public static final long colorLowerC2 = ColorKt.Color(2063597567);   // #7AFFFFFF
    public static final long colorLowerD2 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorLowerE2 = ColorKt.Color(4281941088L);   // #FF393C60
    /**
     * Same alpha 0x7A as colorLowerC2, applied to RGB 393C60 instead of white.
     */
    public static final long colorLowerF2 = ColorKt.Color(2050571360);   // #7A393C60
    public static final long colorLowerG2 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorLowerH2 = ColorKt.Color(4281941088L);   // #FF393C60
    /**
     * RGB E1E2F2 with zero alpha, so fully transparent; colorLowerL2 two fields below is the
     * opaque form of the same RGB.
     */
    public static final long colorLowerI2 = ColorKt.Color(14803698);   // #00E1E2F2
    public static final long colorLowerJ2 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorLowerK2 = ColorKt.Color(4287823882L);   // #FF93000A
    public static final long colorLowerL2 = ColorKt.Color(4292993778L);   // #FFE1E2F2
    /**
     * Same bits as colorP: transparent, white RGB.
     */
    public static final long colorLowerM2 = ColorKt.Color(16777215);   // #00FFFFFF
    /**
     * Alpha 0x61 over RGB CCCEE3, the opaque form of which is colorR and colorM0.
     */
    public static final long colorLowerN2 = ColorKt.Color(1640812259);   // #61CCCEE3
    /**
     * 97 × 16777216 = 1627389952, black at about 38% opacity; colorB2, colorZ3 and colorS4 repeat
     * it.
     */
    public static final long colorLowerO2 = ColorKt.Color(1627389952);   // #61000000
    public static final long colorLowerP2 = ColorKt.Color(4287823882L);   // #FF93000A
    public static final long colorLowerQ2 = ColorKt.Color(4278190080L);   // #FF000000
    public static final long colorLowerR2 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorLowerS2 = ColorKt.Color(4278190080L);   // #FF000000
    public static final long colorLowerT2 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorLowerU2 = ColorKt.Color(4285362603L);   // #FF6D71AB
    public static final long colorLowerV2 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorLowerW2 = ColorKt.Color(4287823882L);   // #FF93000A
    public static final long colorLowerX2 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorLowerY2 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorLowerZ2 = ColorKt.Color(4278210876L);   // #FF00513C
    public static final long colorA2 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorB2 = ColorKt.Color(1627389952);   // #61000000
    public static final long colorC2 = ColorKt.Color(4278190080L);   // #FF000000
    public static final long colorD2 = ColorKt.Color(4278210876L);   // #FF00513C
    public static final long colorE2 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorF2 = ColorKt.Color(4294374910L);   // #FFF6F5FE
    public static final long colorG2 = ColorKt.Color(4287599288L);   // #FF8F92B8
    public static final long colorH2 = ColorKt.Color(4278194520L);   // #FF001158
    public static final long colorI2 = ColorKt.Color(336544408);   // #140F4298
    public static final long colorJ2 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorK2 = ColorKt.Color(4294374910L);   // #FFF6F5FE
    /**
     * colorL2 through colorR2 are seven consecutive fields holding one identical value; each must
     * be changed individually.
     */
    public static final long colorL2 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorM2 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorN2 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorO2 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorP2 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorQ2 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorR2 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorS2 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorT2 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorU2 = ColorKt.Color(4283266252L);   // #FF4D74CC
    public static final long colorV2 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorW2 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorX2 = ColorKt.Color(4285362603L);   // #FF6D71AB
    public static final long colorY2 = ColorKt.Color(4285362603L);   // #FF6D71AB
    /**
     * Opaque 9C6F00, also held by colorX3, colorLowerR5, colorLowerT5, colorO6 and colorLowerQ7.
     */
    public static final long colorZ2 = ColorKt.Color(4288442112L);   // #FF9C6F00
    public static final long colorLowerA3 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorLowerB3 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorLowerC3 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorLowerD3 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorLowerE3 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorLowerF3 = ColorKt.Color(4285362603L);   // #FF6D71AB
    public static final long colorLowerG3 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorLowerH3 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorLowerI3 = ColorKt.Color(4294374910L);   // #FFF6F5FE
    public static final long colorLowerJ3 = ColorKt.Color(4278194520L);   // #FF001158
    public static final long colorLowerK3 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorLowerL3 = ColorKt.Color(4291612387L);   // #FFCCCEE3
    public static final long colorLowerM3 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorLowerN3 = ColorKt.Color(4279190168L);   // #FF0F4298
    /**
     * Opaque BA1A1A; colorLowerR3 holds the same value.
     */
    public static final long colorLowerO3 = ColorKt.Color(4290386458L);   // #FFBA1A1A
    public static final long colorLowerP3 = ColorKt.Color(4278194520L);   // #FF001158
    public static final long colorLowerQ3 = ColorKt.Color(4293454842L);   // #FFE8EBFA
    public static final long colorLowerR3 = ColorKt.Color(4290386458L);   // #FFBA1A1A
    public static final long colorLowerS3 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorLowerT3 = ColorKt.Color(4278190080L);   // #FF000000
    public static final long colorLowerU3 = ColorKt.Color(4294374910L);   // #FFF6F5FE
    public static final long colorLowerV3 = ColorKt.Color(4294374910L);   // #FFF6F5FE
    public static final long colorLowerW3 = ColorKt.Color(1627394392);   // #61001158
    public static final long colorLowerX3 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorLowerY3 = ColorKt.Color(4294374910L);   // #FFF6F5FE
    public static final long colorLowerZ3 = ColorKt.Color(4281941088L);   // #FF393C60
    /**
     * 536870911 is 0x1FFFFFFF, one less than 2^29, so white at alpha 31 (about 12%).
     */
    public static final long colorA3 = ColorKt.Color(536870911);   // #1FFFFFFF
    public static final long colorB3 = ColorKt.Color(4285362603L);   // #FF6D71AB
    public static final long colorC3 = ColorKt.Color(4279190168L);   // #FF0F4298
    /**
     * Alpha 0x00 makes this transparent; its RGB CCCEE3 matches colorR, so it carries that RGB
     * with no opacity.
     */
    public static final long colorD3 = ColorKt.Color(13422307);   // #00CCCEE3
    public static final long colorE3 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorF3 = ColorKt.Color(4292993778L);   // #FFE1E2F2
    public static final long colorG3 = ColorKt.Color(4292993778L);   // #FFE1E2F2
    public static final long colorH3 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorI3 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorJ3 = ColorKt.Color(4278190080L);   // #FF000000
    public static final long colorK3 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorL3 = ColorKt.Color(4278194520L);   // #FF001158
    public static final long colorM3 = ColorKt.Color(4285362603L);   // #FF6D71AB
    public static final long colorN3 = ColorKt.Color(4290364415L);   // #FFB9C3FF
    /**
     * 153 × 16777216 = 2566914048, black at 60% opacity, above the int range and so written as a
     * long.
     */
    public static final long colorO3 = ColorKt.Color(2566914048L);   // #99000000
    public static final long colorP3 = ColorKt.Color(4287823882L);   // #FF93000A
    public static final long colorQ3 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorR3 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorS3 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorT3 = ColorKt.Color(654311423);   // #26FFFFFF
    public static final long colorU3 = ColorKt.Color(4278190080L);   // #FF000000
    public static final long colorV3 = ColorKt.Color(4294374910L);   // #FFF6F5FE
    public static final long colorW3 = ColorKt.Color(4294962904L);   // #FFFFEED8
    public static final long colorX3 = ColorKt.Color(4288442112L);   // #FF9C6F00
    public static final long colorY3 = ColorKt.Color(3422552064L);   // #CC000000
    public static final long colorZ3 = ColorKt.Color(1627389952);   // #61000000
    /**
     * 77 × 16777216 + 0xE8EBFA gives 1307110394, colorE's RGB at about 30% opacity.
     */
    public static final long colorLowerA4 = ColorKt.Color(1307110394);   // #4DE8EBFA
    public static final long colorLowerB4 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorLowerC4 = ColorKt.Color(4294374910L);   // #FFF6F5FE
    /**
     * 0xE6 = 230, about 90% opacity of the same E8EBFA RGB.
     */
    public static final long colorLowerD4 = ColorKt.Color(3874024442L);   // #E6E8EBFA
    /**
     * 4440 is 0x1158, and the leading zero bytes mean alpha 0 and red 0, so this is transparent
     * with colorG's RGB 001158.
     */
    public static final long colorLowerE4 = ColorKt.Color(4440);   // #00001158
    public static final long colorLowerF4 = ColorKt.Color(2566914048L);   // #99000000
    public static final long colorLowerG4 = ColorKt.Color(4291612387L);   // #FFCCCEE3
    public static final long colorLowerH4 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorLowerI4 = ColorKt.Color(4279190168L);   // #FF0F4298
    /**
     * Alpha 0x1F over RGB 6D71AB, about 12% opacity.
     */
    public static final long colorLowerJ4 = ColorKt.Color(527266219);   // #1F6D71AB
    public static final long colorLowerK4 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorLowerL4 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorLowerM4 = ColorKt.Color(4287599288L);   // #FF8F92B8
    public static final long colorLowerN4 = ColorKt.Color(521093784);   // #1F0F4298
    public static final long colorLowerO4 = ColorKt.Color(437207704);   // #1A0F4298
    public static final long colorLowerP4 = ColorKt.Color(2583691263L);   // #99FFFFFF
    public static final long colorLowerQ4 = ColorKt.Color(4285362603L);   // #FF6D71AB
    public static final long colorLowerR4 = ColorKt.Color(521093784);   // #1F0F4298
    public static final long colorLowerS4 = ColorKt.Color(336544408);   // #140F4298
    public static final long colorLowerT4 = ColorKt.Color(4285362603L);   // #FF6D71AB
    public static final long colorLowerU4 = ColorKt.Color(4290364415L);   // #FFB9C3FF
    public static final long colorLowerV4 = ColorKt.Color(2566914048L);   // #99000000
    public static final long colorLowerW4 = ColorKt.Color(4294945707L);   // #FFFFABAB
    /**
     * Opaque 690005; colorLowerZ4 two fields below holds the same value.
     */
    public static final long colorLowerX4 = ColorKt.Color(4285071365L);   // #FF690005
    public static final long colorLowerY4 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorLowerZ4 = ColorKt.Color(4285071365L);   // #FF690005
    public static final long colorA4 = ColorKt.Color(4290364415L);   // #FFB9C3FF
    public static final long colorB4 = ColorKt.Color(4278194520L);   // #FF001158
    public static final long colorC4 = ColorKt.Color(4278190080L);   // #FF000000
    public static final long colorD4 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    /**
     * colorE4 through colorH4 hold RGB B62135 at alpha 0xFF, 0x00, 0x8C and 0xFF; 0x8C = 140 is
     * about 55% opacity. 11936053 is 0xB62135 with a zero alpha byte.
     */
    public static final long colorE4 = ColorKt.Color(4290126133L);   // #FFB62135
    public static final long colorF4 = ColorKt.Color(11936053);   // #00B62135
    public static final long colorG4 = ColorKt.Color(2360746293L);   // #8CB62135
    public static final long colorH4 = ColorKt.Color(4290126133L);   // #FFB62135
    /**
     * colorI4 through colorL4 repeat the same alpha pattern (0xFF, 0x00, 0x8C, 0xFF) on RGB
     * 6D71AB.
     */
    public static final long colorI4 = ColorKt.Color(4285362603L);   // #FF6D71AB
    public static final long colorJ4 = ColorKt.Color(7172523);   // #006D71AB
    public static final long colorK4 = ColorKt.Color(2355982763L);   // #8C6D71AB
    public static final long colorL4 = ColorKt.Color(4285362603L);   // #FF6D71AB
    /**
     * colorM4 through colorP4 repeat that pattern on RGB 008465; 33893 is 0x8465 with zero alpha
     * and zero red.
     */
    public static final long colorM4 = ColorKt.Color(4278223973L);   // #FF008465
    public static final long colorN4 = ColorKt.Color(33893);   // #00008465
    public static final long colorO4 = ColorKt.Color(2348844133L);   // #8C008465
    public static final long colorP4 = ColorKt.Color(4278223973L);   // #FF008465
    public static final long colorQ4 = ColorKt.Color(4287599288L);   // #FF8F92B8
    public static final long colorR4 = ColorKt.Color(4292797431L);   // #FFDEE3F7
    public static final long colorS4 = ColorKt.Color(1627389952);   // #61000000
    public static final long colorT4 = ColorKt.Color(4278190080L);   // #FF000000
    public static final long colorU4 = ColorKt.Color(4278210876L);   // #FF00513C
    public static final long colorV4 = ColorKt.Color(4278190080L);   // #FF000000
    public static final long colorW4 = ColorKt.Color(4278190080L);   // #FF000000
    public static final long colorX4 = ColorKt.Color(4278190080L);   // #FF000000
    public static final long colorY4 = ColorKt.Color(4278190080L);   // #FF000000
    /**
     * 0x66 = 102, RGB 8F92B8 at 40% opacity; colorLowerJ5 repeats it.
     */
    public static final long colorZ4 = ColorKt.Color(1720685240);   // #668F92B8
    public static final long colorLowerA5 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorLowerB5 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorLowerC5 = ColorKt.Color(521093784);   // #1F0F4298
    public static final long colorLowerD5 = ColorKt.Color(437207704);   // #1A0F4298
    public static final long colorLowerE5 = ColorKt.Color(521093784);   // #1F0F4298
    public static final long colorLowerF5 = ColorKt.Color(437207704);   // #1A0F4298
    public static final long colorLowerG5 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorLowerH5 = ColorKt.Color(4279190168L);   // #FF0F4298
    /**
     * Alpha 0x0F = 15, about 5.9% opacity: 15 × 16777216 + 4440 = 251662680; colorLowerY5 repeats
     * it.
     */
    public static final long colorLowerI5 = ColorKt.Color(251662680);   // #0F001158
    public static final long colorLowerJ5 = ColorKt.Color(1720685240);   // #668F92B8
    public static final long colorLowerK5 = ColorKt.Color(1292845720);   // #4D0F4298
    public static final long colorLowerL5 = ColorKt.Color(4278223973L);   // #FF008465
    public static final long colorLowerM5 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorLowerN5 = ColorKt.Color(4278210876L);   // #FF00513C
    public static final long colorLowerO5 = ColorKt.Color(4285362603L);   // #FF6D71AB
    public static final long colorLowerP5 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorLowerQ5 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorLowerR5 = ColorKt.Color(4288442112L);   // #FF9C6F00
    public static final long colorLowerS5 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorLowerT5 = ColorKt.Color(4288442112L);   // #FF9C6F00
    public static final long colorLowerU5 = ColorKt.Color(4292993778L);   // #FFE1E2F2
    public static final long colorLowerV5 = ColorKt.Color(4290126133L);   // #FFB62135
    public static final long colorLowerW5 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorLowerX5 = ColorKt.Color(4287758369L);   // #FF920021
    public static final long colorLowerY5 = ColorKt.Color(251662680);   // #0F001158
    public static final long colorLowerZ5 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorA5 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    /**
     * Alpha 0x33, 20% opacity of RGB 8F92B8: 51 × 16777216 + 9409208 = 865047224.
     */
    public static final long colorB5 = ColorKt.Color(865047224);   // #338F92B8
    public static final long colorC5 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorD5 = ColorKt.Color(4292993778L);   // #FFE1E2F2
    public static final long colorE5 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorF5 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorG5 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorH5 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorI5 = ColorKt.Color(4278201456L);   // #FF002C70
    public static final long colorJ5 = ColorKt.Color(4278201456L);   // #FF002C70
    public static final long colorK5 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorL5 = ColorKt.Color(520098136);   // #1F001158
    public static final long colorM5 = ColorKt.Color(4292993778L);   // #FFE1E2F2
    /**
     * Opaque 6A93E1, a value this table holds only here and returns through getColorN5.
     */
    public static final long colorN5 = ColorKt.Color(4285174753L);   // #FF6A93E1
    public static final long colorO5 = ColorKt.Color(4281941088L);   // #FF393C60
    /**
     * Opaque F7A700, held only here and returned through getColorP5.
     */
    public static final long colorP5 = ColorKt.Color(4294420224L);   // #FFF7A700
    public static final long colorQ5 = ColorKt.Color(4278190080L);   // #FF000000
    public static final long colorR5 = ColorKt.Color(4290126133L);   // #FFB62135
    public static final long colorS5 = ColorKt.Color(4287758369L);   // #FF920021
    public static final long colorT5 = ColorKt.Color(4278190080L);   // #FF000000
    public static final long colorU5 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorV5 = ColorKt.Color(4278223973L);   // #FF008465
    public static final long colorW5 = ColorKt.Color(4278190080L);   // #FF000000
    public static final long colorX5 = ColorKt.Color(4291021025L);   // #FFC3C8E1
    public static final long colorY5 = ColorKt.Color(4285888135L);   // #FF757687
    public static final long colorZ5 = ColorKt.Color(4290493657L);   // #FFBBBCD9
    /**
     * Same value as colorK; the two fields are independent.
     */
    public static final long colorLowerA6 = ColorKt.Color(3437159415L);   // #CCDEE3F7
    /**
     * Alpha 0x33 over colorW's RGB B9C3FF: 855638016 + 12174335 = 867812351.
     */
    public static final long colorLowerB6 = ColorKt.Color(867812351);   // #33B9C3FF
    /**
     * Alpha 0xCC gives F6F5FE at 80% opacity; colorE6 holds the same value.
     */
    public static final long colorLowerC6 = ColorKt.Color(3438736894L);   // #CCF6F5FE
    public static final long colorLowerD6 = ColorKt.Color(4287758369L);   // #FF920021
    public static final long colorLowerE6 = ColorKt.Color(4285362603L);   // #FF6D71AB
    public static final long colorLowerF6 = ColorKt.Color(4278190080L);   // #FF000000
    public static final long colorLowerG6 = ColorKt.Color(4278210876L);   // #FF00513C
    public static final long colorLowerH6 = ColorKt.Color(4278190080L);   // #FF000000
    public static final long colorLowerI6 = ColorKt.Color(4292797431L);   // #FFDEE3F7
    public static final long colorLowerJ6 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorLowerK6 = ColorKt.Color(4291612387L);   // #FFCCCEE3
    public static final long colorLowerL6 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorLowerM6 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorLowerN6 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorLowerO6 = ColorKt.Color(4290126133L);   // #FFB62135
    /**
     * Alpha 0x1F over B62135 (532029749); colorLowerQ6 right after is the fully transparent form,
     * equal to colorF4.
     */
    public static final long colorLowerP6 = ColorKt.Color(532029749);   // #1FB62135
    public static final long colorLowerQ6 = ColorKt.Color(11936053);   // #00B62135
    public static final long colorLowerR6 = ColorKt.Color(4278223973L);   // #FF008465
    /**
     * 0x26 = 38, about 15% opacity of RGB 008465: 637534208 + 33893 = 637568101.
     */
    public static final long colorLowerS6 = ColorKt.Color(637568101);   // #26008465
    public static final long colorLowerT6 = ColorKt.Color(4292797431L);   // #FFDEE3F7
    public static final long colorLowerU6 = ColorKt.Color(4292993778L);   // #FFE1E2F2
    public static final long colorLowerV6 = ColorKt.Color(4287823882L);   // #FF93000A
    public static final long colorLowerW6 = ColorKt.Color(4278190080L);   // #FF000000
    public static final long colorLowerX6 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorLowerY6 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorLowerZ6 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorA6 = ColorKt.Color(4287823882L);   // #FF93000A
    public static final long colorB6 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorC6 = ColorKt.Color(4278210876L);   // #FF00513C
    public static final long colorD6 = ColorKt.Color(4278210876L);   // #FF00513C
    public static final long colorE6 = ColorKt.Color(3438736894L);   // #CCF6F5FE
    public static final long colorF6 = ColorKt.Color(4291612387L);   // #FFCCCEE3
    public static final long colorG6 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorH6 = ColorKt.Color(4278190080L);   // #FF000000
    public static final long colorI6 = ColorKt.Color(4278190080L);   // #FF000000
    public static final long colorJ6 = ColorKt.Color(4292993778L);   // #FFE1E2F2
    public static final long colorK6 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorL6 = ColorKt.Color(4293454842L);   // #FFE8EBFA
    public static final long colorM6 = ColorKt.Color(4287758369L);   // #FF920021
    public static final long colorN6 = ColorKt.Color(4278190080L);   // #FF000000
    public static final long colorO6 = ColorKt.Color(4288442112L);   // #FF9C6F00
    public static final long colorP6 = ColorKt.Color(4287758369L);   // #FF920021
    public static final long colorQ6 = ColorKt.Color(4278210876L);   // #FF00513C
    public static final long colorR6 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorS6 = ColorKt.Color(4278210876L);   // #FF00513C
    public static final long colorT6 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorU6 = ColorKt.Color(4287758369L);   // #FF920021
    public static final long colorV6 = ColorKt.Color(4290126133L);   // #FFB62135
    public static final long colorW6 = ColorKt.Color(4294942366L);   // #FFFF9E9E
    public static final long colorX6 = ColorKt.Color(4285362603L);   // #FF6D71AB
    public static final long colorY6 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorZ6 = ColorKt.Color(4278210876L);   // #FF00513C
    public static final long colorLowerA7 = ColorKt.Color(4278223973L);   // #FF008465
    public static final long colorLowerB7 = ColorKt.Color(4284865458L);   // #FF65DBB2
    public static final long colorLowerC7 = ColorKt.Color(4294967295L);   // #FFFFFFFF
    public static final long colorLowerD7 = ColorKt.Color(4293454842L);   // #FFE8EBFA
    public static final long colorLowerE7 = ColorKt.Color(4293454842L);   // #FFE8EBFA
    /**
     * Alpha 0x66 (40%) over 001158; colorLowerG7 next uses 0x4D, the same value as colorG0.
     */
    public static final long colorLowerF7 = ColorKt.Color(1711280472);   // #66001158
    public static final long colorLowerG7 = ColorKt.Color(1291850072);   // #4D001158
    public static final long colorLowerH7 = ColorKt.Color(4287599288L);   // #FF8F92B8
    public static final long colorLowerI7 = ColorKt.Color(4294374910L);   // #FFF6F5FE
    public static final long colorLowerJ7 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorLowerK7 = ColorKt.Color(4278190080L);   // #FF000000
    public static final long colorLowerL7 = ColorKt.Color(4292797431L);   // #FFDEE3F7
    public static final long colorLowerM7 = ColorKt.Color(4278190080L);   // #FF000000
    public static final long colorLowerN7 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorLowerO7 = ColorKt.Color(4287823882L);   // #FF93000A
    public static final long colorLowerP7 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorLowerQ7 = ColorKt.Color(4288442112L);   // #FF9C6F00
    public static final long colorLowerR7 = ColorKt.Color(4284367360L);   // #FF5E4200
    public static final long colorLowerS7 = ColorKt.Color(4278194520L);   // #FF001158
    public static final long colorLowerT7 = ColorKt.Color(4278190080L);   // #FF000000
    public static final long colorLowerU7 = ColorKt.Color(4278190080L);   // #FF000000
    public static final long colorLowerV7 = ColorKt.Color(4292797431L);   // #FFDEE3F7
    public static final long colorLowerW7 = ColorKt.Color(4285362603L);   // #FF6D71AB
    /**
     * colorLowerW7 through colorLowerZ7 hold 6D71AB at alpha 0xFF, 0x26, 0x00 and 0xFF;
     * colorLowerY7 equals colorJ4.
     */
    public static final long colorLowerX7 = ColorKt.Color(644706731);   // #266D71AB
    public static final long colorLowerY7 = ColorKt.Color(7172523);   // #006D71AB
    public static final long colorLowerZ7 = ColorKt.Color(4285362603L);   // #FF6D71AB
    public static final long colorA7 = ColorKt.Color(4293454842L);   // #FFE8EBFA
    public static final long colorB7 = ColorKt.Color(1627394392);   // #61001158
    public static final long colorC7 = ColorKt.Color(4279190168L);   // #FF0F4298
    public static final long colorD7 = ColorKt.Color(4294374910L);   // #FFF6F5FE
    public static final long colorE7 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorF7 = ColorKt.Color(4281941088L);   // #FF393C60
    public static final long colorG7 = ColorKt.Color(4287599288L);   // #FF8F92B8
    public static final long colorH7 = ColorKt.Color(4278190080L);   // #FF000000
    /**
     * Opaque 142778, a value that appears only in this field.
     */
    public static final long colorI7 = ColorKt.Color(4279510904L);   // #FF142778
    public static final long colorJ7 = ColorKt.Color(4294374910L);   // #FFF6F5FE
    public static final long colorK7 = ColorKt.Color(4294374910L);   // #FFF6F5FE
    public static final long colorL7 = ColorKt.Color(4294962666L);   // #FFFFEDEA
    public static final long colorM7 = ColorKt.Color(4287823882L);   // #FF93000A
    /**
     * Same bits as colorN4: zero alpha, so transparent, with RGB 008465.
     */
    public static final long colorN7 = ColorKt.Color(33893);   // #00008465

    /**
     * Only an instance read of a static field, so it returns exactly what ColorPalette2.colorY5
     * holds. Getters exist for a subset of the fields; every field without one is reachable only
     * as a static field.
     */
    public final long getColorY5() {
        return colorY5;
    }

    /**
     * Returns opaque BBBCD9, which this table holds only in colorZ5.
     */
    public final long getColorZ5() {
        return colorZ5;
    }

    /**
     * Reads colorV, not colorLowerG0, though both hold 5F85DE, so only edits to colorV change this
     * result.
     */
    public final long getColorV() {
        return colorV;
    }

    public final long getColorW() {
        return colorW;
    }

    /**
     * Returns 5575D6, held only by colorX; the getters follow no particular field order.
     */
    public final long getColorX() {
        return colorX;
    }

    public final long getColorY() {
        return colorY;
    }

    /**
     * colorZ holds the same B62135 value as colorE4, colorH4, colorR5 and others, but this getter
     * is tied to colorZ alone.
     */
    public final long getColorZ() {
        return colorZ;
    }

    public final long getColorCapA() {
        return colorCapA;
    }

    /**
     * colorCapB equals colorW6 in value; only colorCapB is returned by a getter.
     */
    public final long getColorCapB() {
        return colorCapB;
    }

    /**
     * Returns colorCapD; colorCapC holds the same value but has no getter of its own.
     */
    public final long getColorCapD() {
        return colorCapD;
    }

    public final long getColorCapE() {
        return colorCapE;
    }

    public final long getColorCapF() {
        return colorCapF;
    }

    /**
     * Returns opaque 45E5C0, found only in colorCapG.
     */
    public final long getColorCapG() {
        return colorCapG;
    }

    public final long getColorCapH() {
        return colorCapH;
    }

    /**
     * colorCapI matches colorE, colorCapJ and others in value, yet is the only one of them with a
     * getter, while colorCapJ has none.
     */
    public final long getColorCapI() {
        return colorCapI;
    }

    public final long getColorCapK() {
        return colorCapK;
    }

    /**
     * Returns opaque white, 0xFFFFFFFF, from colorCapL; several other fields hold the same bits
     * independently.
     */
    public final long getColorCapL() {
        return colorCapL;
    }

    public final long getColorCapM() {
        return colorCapM;
    }

    /**
     * Returns black at 80% opacity, the same value as colorF1.
     */
    public final long getColorY3() {
        return colorY3;
    }

    public final long getColorN5() {
        return colorN5;
    }

    public final long getColorP5() {
        return colorP5;
    }

    /**
     * Returns B62135, the same as getColorZ but read from a different field, so the two can
     * diverge if either literal is edited.
     */
    public final long getColorR5() {
        return colorR5;
    }

    /**
     * colorS5 shares its 920021 value with colorCapD; both getters read separate fields.
     */
    public final long getColorS5() {
        return colorS5;
    }

    public final long getColorT5() {
        return colorT5;
    }

    public final long getColorU5() {
        return colorU5;
    }

    /**
     * Returns 008465, the opaque member of the colorM4 family, read here from colorV5.
     */
    public final long getColorV5() {
        return colorV5;
    }

    public final long getColorW5() {
        return colorW5;
    }

    /**
     * Returns opaque C3C8E1, held only by colorX5.
     */
    public final long getColorX5() {
        return colorX5;
    }
}
