/*
 * Builds the UI palette once, during class initialization, and keeps it in static final long
 * fields that nothing can reassign afterwards. The static block passes one 32-bit ARGB literal per
 * field to Compose's ColorKt.Color. Each call stores the packed value that Compose's Color wraps,
 * and UI code reads that value either straight from the field or through an instance accessor on
 * INSTANCE. Many fields share one literal, and several small groups reuse one RGB triple at
 * different alpha levels. Values set during class initialization are visible to every thread that
 * later reads the class.
 */
package app.ui;

import androidx.compose.ui.graphics.ColorKt;

// ARGB palette used across the UI, exposed as Compose color values.
public final class ThemeColors {
    /**
     * Every field here is a blank final with no initializer, so Java requires the static block to
     * assign each one exactly once. Deleting, duplicating or misnaming an assignment stops
     * compilation rather than leaving a zero color. The stored long is Compose's packed Color
     * value, not the decimal ARGB literal written below.
     */
    public static final long colorBAlt;
    public static final long colorCAlt;
    public static final long colorDAlt;
    public static final long colorEAlt;
    public static final long colorFAlt;
    /**
     * Fields that share a literal, such as colorBAlt, colorDAlt and colorFAlt, are still separate
     * constants. Changing one assignment leaves the others untouched.
     */
    public static final long colorGAlt;
    public static final long colorHAlt;
    public static final long colorIAlt;
    public static final long colorJAlt;
    public static final long colorKAlt;
    public static final long colorLAlt;
    public static final long colorMAlt;
    public static final long colorNAlt;
    public static final long colorOAlt;
    public static final long colorPAlt;
    public static final long colorQAlt;
    public static final long colorRAlt;
    public static final long colorSAlt;
    public static final long colorTAlt;
    public static final long colorUAlt;
    /**
     * This run, colorV through colorM, holds most of the fields that also have an instance
     * accessor. colorC and colorJ are the exceptions and are reachable only as static fields.
     */
    public static final long colorV;
    public static final long colorW;
    public static final long colorX;
    public static final long colorY;
    public static final long colorZ;
    public static final long colorA;
    public static final long colorBUpper;
    public static final long colorC;
    public static final long colorD;
    public static final long colorE;
    public static final long colorF;
    public static final long colorG;
    public static final long colorH;
    public static final long colorI;
    public static final long colorJ;
    public static final long colorK;
    public static final long colorL;
    public static final long colorM;
    public static final long colorN;
    public static final long colorO;
    public static final long colorP;
    public static final long colorQ;
    public static final long colorR;
    public static final long colorS;
    public static final long colorT;
    /**
     * colorU and colorVUpper are written as plain int literals because their alpha byte is below
     * 0x80. That keeps both values under Integer.MAX_VALUE, so no L suffix is needed.
     */
    public static final long colorU;
    public static final long colorVUpper;
    public static final long colorWUpper;
    public static final long colorXUpper;
    public static final long colorYUpper;
    public static final long colorZUpper;
    public static final long colorA0Alt;
    public static final long colorB0Alt;
    public static final long colorC0Alt;
    public static final long colorD0Alt;
    public static final long colorE0Alt;
    public static final long colorF0Alt;
    public static final long colorG0Alt;
    public static final long colorH0Alt;
    public static final long colorI0Alt;
    public static final long colorJ0Alt;
    public static final long colorK0Alt;
    public static final long colorL0Alt;
    public static final long colorM0Alt;
    public static final long colorN0Alt;
    public static final long colorO0Alt;
    public static final long colorP0Alt;
    public static final long colorQ0Alt;
    public static final long colorR0Alt;
    public static final long colorS0Alt;
    public static final long colorT0Alt;
    public static final long colorU0Alt;
    public static final long colorV0Alt;
    public static final long colorW0Alt;
    public static final long colorX0Alt;
    public static final long colorY0Alt;
    public static final long colorZ0Alt;
    /**
     * The unsuffixed group starts here: colorC0, colorD0, colorF0, colorG0, colorN0 and colorO0
     * all have an alpha byte below 0x80.
     */
    public static final long colorA0;
    public static final long colorB0;
    public static final long colorC0;
    public static final long colorD0;
    public static final long colorE0;
    public static final long colorF0;
    public static final long colorG0;
    public static final long colorH0;
    public static final long colorI0;
    public static final long colorJ0;
    public static final long colorK0;
    public static final long colorL0;
    public static final long colorM0;
    public static final long colorN0;
    public static final long colorO0;
    public static final long colorP0;
    public static final long colorQ0;
    public static final long colorR0;
    public static final long colorS0;
    public static final long colorT0;
    public static final long colorU0;
    public static final long colorV0;
    public static final long colorW0;
    public static final long colorX0;
    public static final long colorY0;
    public static final long colorZ0;
    /**
     * Like every field above, each of these receives its value only in the static block.
     */
    public static final long colorA1Alt;
    public static final long colorB1Alt;
    public static final long colorC1Alt;
    public static final long colorD1Alt;
    public static final long colorE1Alt;
    public static final long colorF1Alt;
    public static final long colorG1Alt;
    public static final long colorH1Alt;
    public static final long colorI1Alt;
    public static final long colorJ1Alt;
    public static final long colorK1Alt;
    public static final long colorL1Alt;
    public static final long colorM1Alt;
    public static final long colorN1Alt;
    public static final long colorO1Alt;
    public static final long colorP1Alt;
    public static final long colorQ1Alt;
    public static final long colorR1Alt;
    public static final long colorS1Alt;
    public static final long colorT1Alt;
    public static final long colorU1Alt;
    public static final long colorV1Alt;
    public static final long colorW1Alt;
    public static final long colorX1Alt;
    public static final long colorY1Alt;
    public static final long colorZ1Alt;
    public static final long colorA1;
    public static final long colorB1;
    public static final long colorC1;
    public static final long colorD1;
    public static final long colorE1;
    public static final long colorF1;
    public static final long colorG1;
    public static final long colorH1;
    public static final long colorI1;
    public static final long colorJ1;
    public static final long colorK1;
    public static final long colorL1;
    public static final long colorM1;
    public static final long colorN1;
    public static final long colorO1;
    public static final long colorP1;
    public static final long colorQ1;
    public static final long colorR1;
    public static final long colorS1;
    public static final long colorT1;
    public static final long colorU1;
    public static final long colorV1;
    public static final long colorW1;
    public static final long colorX1;
    public static final long colorY1;
    public static final long colorZ1;
    public static final long colorA2Alt;
    public static final long colorB2Alt;
    public static final long colorC2Alt;
    public static final long colorD2Alt;
    public static final long colorE2Alt;
    public static final long colorF2Alt;
    public static final long colorG2Alt;
    public static final long colorH2Alt;
    public static final long colorI2Alt;
    public static final long colorJ2Alt;
    public static final long colorK2Alt;
    public static final long colorL2Alt;
    public static final long colorM2Alt;
    public static final long colorN2Alt;
    public static final long colorO2Alt;
    public static final long colorP2Alt;
    public static final long colorQ2Alt;
    public static final long colorR2Alt;
    public static final long colorS2Alt;
    public static final long colorT2Alt;
    public static final long colorU2Alt;
    public static final long colorV2Alt;
    public static final long colorW2Alt;
    public static final long colorX2Alt;
    public static final long colorY2Alt;
    public static final long colorZ2Alt;
    public static final long colorA2;
    public static final long colorB2;
    public static final long colorC2;
    public static final long colorD2;
    public static final long colorE2;
    public static final long colorF2;
    public static final long colorG2;
    public static final long colorH2;
    public static final long colorI2;
    public static final long colorJ2;
    public static final long colorK2;
    public static final long colorL2;
    public static final long colorM2;
    public static final long colorN2;
    public static final long colorO2;
    public static final long colorP2;
    public static final long colorQ2;
    public static final long colorR2;
    public static final long colorS2;
    public static final long colorT2;
    public static final long colorU2;
    public static final long colorV2;
    public static final long colorW2;
    public static final long colorX2;
    public static final long colorY2;
    public static final long colorZ2;
    public static final long colorA3Alt;
    public static final long colorB3Alt;
    public static final long colorC3Alt;
    public static final long colorD3Alt;
    public static final long colorE3Alt;
    public static final long colorF3Alt;
    public static final long colorG3Alt;
    public static final long colorH3Alt;
    public static final long colorI3Alt;
    public static final long colorJ3Alt;
    public static final long colorK3Alt;
    public static final long colorL3Alt;
    public static final long colorM3Alt;
    public static final long colorN3Alt;
    public static final long colorO3Alt;
    public static final long colorP3Alt;
    public static final long colorQ3Alt;
    public static final long colorR3Alt;
    public static final long colorS3Alt;
    public static final long colorT3Alt;
    public static final long colorU3Alt;
    public static final long colorV3Alt;
    public static final long colorW3Alt;
    public static final long colorX3Alt;
    public static final long colorY3Alt;
    public static final long colorZ3Alt;
    public static final long colorA3;
    public static final long colorB3;
    public static final long colorC3;
    public static final long colorD3;
    public static final long colorE3;
    public static final long colorF3;
    public static final long colorG3;
    public static final long colorH3;
    public static final long colorI3;
    public static final long colorJ3;
    public static final long colorK3;
    public static final long colorL3;
    public static final long colorM3;
    public static final long colorN3;
    public static final long colorO3;
    public static final long colorP3;
    public static final long colorQ3;
    public static final long colorR3;
    public static final long colorS3;
    public static final long colorT3;
    public static final long colorU3;
    public static final long colorV3;
    public static final long colorW3;
    public static final long colorX3;
    /**
     * colorY3 is one of the few fields in this band with an accessor (colorY3()). The others in
     * the band are read as static fields.
     */
    public static final long colorY3;
    public static final long colorZ3;
    public static final long colorA4Alt;
    public static final long colorB4Alt;
    public static final long colorC4Alt;
    public static final long colorD4Alt;
    public static final long colorE4Alt;
    public static final long colorF4Alt;
    public static final long colorG4Alt;
    public static final long colorH4Alt;
    public static final long colorI4Alt;
    public static final long colorJ4Alt;
    public static final long colorK4Alt;
    public static final long colorL4Alt;
    public static final long colorM4Alt;
    public static final long colorN4Alt;
    public static final long colorO4Alt;
    public static final long colorP4Alt;
    public static final long colorQ4Alt;
    public static final long colorR4Alt;
    public static final long colorS4Alt;
    public static final long colorT4Alt;
    public static final long colorU4Alt;
    public static final long colorV4Alt;
    public static final long colorW4Alt;
    public static final long colorX4Alt;
    public static final long colorY4Alt;
    public static final long colorZ4Alt;
    public static final long colorA4;
    public static final long colorB4;
    public static final long colorC4;
    public static final long colorD4;
    public static final long colorE4;
    public static final long colorF4;
    public static final long colorG4;
    public static final long colorH4;
    public static final long colorI4;
    public static final long colorJ4;
    public static final long colorK4;
    public static final long colorL4;
    public static final long colorM4;
    public static final long colorN4;
    public static final long colorO4;
    public static final long colorP4;
    public static final long colorQ4;
    public static final long colorR4;
    public static final long colorS4;
    public static final long colorT4;
    public static final long colorU4;
    public static final long colorV4;
    public static final long colorW4;
    public static final long colorX4;
    public static final long colorY4;
    public static final long colorZ4;
    public static final long colorA5Alt;
    public static final long colorB5Alt;
    public static final long colorC5Alt;
    public static final long colorD5Alt;
    public static final long colorE5Alt;
    public static final long colorF5Alt;
    public static final long colorG5Alt;
    public static final long colorH5Alt;
    public static final long colorI5Alt;
    public static final long colorJ5Alt;
    public static final long colorK5Alt;
    public static final long colorL5Alt;
    public static final long colorM5Alt;
    public static final long colorN5Alt;
    public static final long colorO5Alt;
    public static final long colorP5Alt;
    public static final long colorQ5Alt;
    public static final long colorR5Alt;
    public static final long colorS5Alt;
    public static final long colorT5Alt;
    public static final long colorU5Alt;
    public static final long colorV5Alt;
    public static final long colorW5Alt;
    public static final long colorX5Alt;
    public static final long colorY5Alt;
    public static final long colorZ5Alt;
    /**
     * Accessors exist for colorN5, colorP5, colorR5 through colorZ5; colorA5 through colorM5,
     * colorO5 and colorQ5 have none.
     */
    public static final long colorA5;
    public static final long colorB5;
    public static final long colorC5;
    public static final long colorD5;
    public static final long colorE5;
    public static final long colorF5;
    public static final long colorG5;
    public static final long colorH5;
    public static final long colorI5;
    public static final long colorJ5;
    public static final long colorK5;
    public static final long colorL5;
    public static final long colorM5;
    public static final long colorN5;
    public static final long colorO5;
    public static final long colorP5;
    public static final long colorQ5;
    public static final long colorR5;
    public static final long colorS5;
    public static final long colorT5;
    public static final long colorU5;
    public static final long colorV5;
    public static final long colorW5;
    public static final long colorX5;
    public static final long colorY5;
    public static final long colorZ5;
    public static final long colorA6Alt;
    public static final long colorB6Alt;
    public static final long colorC6Alt;
    public static final long colorD6Alt;
    public static final long colorE6Alt;
    public static final long colorF6Alt;
    public static final long colorG6Alt;
    public static final long colorH6Alt;
    public static final long colorI6Alt;
    public static final long colorJ6Alt;
    public static final long colorK6Alt;
    public static final long colorL6Alt;
    public static final long colorM6Alt;
    public static final long colorN6Alt;
    public static final long colorO6Alt;
    public static final long colorP6Alt;
    public static final long colorQ6Alt;
    public static final long colorR6Alt;
    public static final long colorS6Alt;
    public static final long colorT6Alt;
    public static final long colorU6Alt;
    public static final long colorV6Alt;
    public static final long colorW6Alt;
    public static final long colorX6Alt;
    public static final long colorY6Alt;
    public static final long colorZ6Alt;
    public static final long colorA6;
    public static final long colorB6;
    public static final long colorC6;
    public static final long colorD6;
    public static final long colorE6;
    public static final long colorF6;
    public static final long colorG6;
    public static final long colorH6;
    public static final long colorI6;
    public static final long colorJ6;
    public static final long colorK6;
    public static final long colorL6;
    public static final long colorM6;
    public static final long colorN6;
    public static final long colorO6;
    public static final long colorP6;
    public static final long colorQ6;
    public static final long colorR6;
    public static final long colorS6;
    public static final long colorT6;
    public static final long colorU6;
    public static final long colorV6;
    public static final long colorW6;
    public static final long colorX6;
    public static final long colorY6;
    public static final long colorZ6;
    public static final long colorA7Alt;
    public static final long colorB7Alt;
    public static final long colorC7Alt;
    public static final long colorD7Alt;
    public static final long colorE7Alt;
    public static final long colorF7Alt;
    public static final long colorG7Alt;
    public static final long colorH7Alt;
    public static final long colorI7Alt;
    public static final long colorJ7Alt;
    public static final long colorK7Alt;
    public static final long colorL7Alt;
    public static final long colorM7Alt;
    public static final long colorN7Alt;
    public static final long colorO7Alt;
    public static final long colorP7Alt;
    public static final long colorQ7Alt;
    public static final long colorR7Alt;
    public static final long colorS7Alt;
    public static final long colorT7Alt;
    public static final long colorU7Alt;
    public static final long colorV7Alt;
    public static final long colorW7Alt;
    public static final long colorX7Alt;
    public static final long colorY7Alt;
    public static final long colorZ7Alt;
    public static final long colorA7;
    public static final long colorB7;
    public static final long colorC7;
    public static final long colorD7;
    public static final long colorE7;
    public static final long colorF7;
    public static final long colorG7;
    public static final long colorH7;
    public static final long colorI7;
    public static final long colorJ7;
    public static final long colorK7;
    public static final long colorL7;
    public static final long colorM7;
    public static final long colorN7;

    /**
     * Static initializers run in textual order, so INSTANCE is built before the static block
     * assigns any color. This is harmless only because the implicit constructor reads no field. A
     * constructor that read a color would see 0. The accessors are instance methods, so callers
     * reach them through this shared object.
     */
    public static final ThemeColors INSTANCE = new ThemeColors();

    static {
        // ColorKt.Color(long) reads the argument's low 32 bits as 0xAARRGGBB. Here 4286619621 =
        // 0xFF809FE5: alpha 255, red 128, green 159, blue 229. Any literal of 2147483648
        // (0x80000000) or more needs the L suffix, because it exceeds int range and would not
        // compile as an int.
        colorBAlt = ColorKt.Color(4286619621L);
        colorCAlt = ColorKt.Color(4280295490L);
        colorDAlt = ColorKt.Color(4286619621L);
        colorEAlt = ColorKt.Color(4279637559L);
        colorFAlt = ColorKt.Color(4286619621L);
        // 4294967295L = 0xFFFFFFFF, opaque white with every channel at 255. It is the most
        // repeated literal in the block.
        colorGAlt = ColorKt.Color(4294967295L);
        colorHAlt = ColorKt.Color(4289573070L);
        colorIAlt = ColorKt.Color(4286619621L);
        colorJAlt = ColorKt.Color(4289573070L);
        colorKAlt = ColorKt.Color(4279834938L);
        // 4279242800L = 0xFF101030. The same RGB returns at lower alpha in colorNAlt (0xB3101030),
        // colorA4Alt (0x4D101030) and colorC6Alt (0x80101030).
        colorLAlt = ColorKt.Color(4279242800L);
        colorMAlt = ColorKt.Color(4279242800L);
        // 3004174384L = 0xB3101030, the RGB of colorLAlt at alpha 179. It needs L because 0xB3 is
        // above 0x7F.
        colorNAlt = ColorKt.Color(3004174384L);
        colorOAlt = ColorKt.Color(4279242800L);
        colorPAlt = ColorKt.Color(0);
        colorQAlt = ColorKt.Color(4289573070L);
        colorRAlt = ColorKt.Color(4280295490L);
        colorSAlt = ColorKt.Color(4289573070L);
        colorTAlt = ColorKt.Color(4286619621L);
        colorUAlt = ColorKt.Color(4286619621L);
        // 4284450270L = 0xFF5F85DE, red 95, green 133, blue 222. Several translucent variants
        // below keep this RGB and change only the top byte.
        colorV = ColorKt.Color(4284450270L);
        colorW = ColorKt.Color(4290364415L);
        colorX = ColorKt.Color(4283790806L);
        colorY = ColorKt.Color(4294886743L);
        colorZ = ColorKt.Color(4290126133L);
        colorA = ColorKt.Color(4282384393L);
        colorBUpper = ColorKt.Color(4294945707L);
        colorC = ColorKt.Color(4287758369L);
        colorD = ColorKt.Color(4287758369L);
        colorE = ColorKt.Color(4278223973L);
        colorF = ColorKt.Color(4278204457L);
        colorG = ColorKt.Color(4282770880L);
        colorH = ColorKt.Color(4278210876L);
        colorI = ColorKt.Color(4279242800L);
        colorJ = ColorKt.Color(4279637816L);
        colorK = ColorKt.Color(4281151830L);
        colorL = ColorKt.Color(4280163904L);
        colorM = ColorKt.Color(4280756814L);
        colorN = ColorKt.Color(4286619621L);
        colorO = ColorKt.Color(4280098110L);
        colorP = ColorKt.Color(4278223973L);
        colorQ = ColorKt.Color(4278204457L);
        colorR = ColorKt.Color(4278210876L);
        colorS = ColorKt.Color(4280163904L);
        colorT = ColorKt.Color(4294967295L);
        // 534700543 = 0x1FDEE1FF, so alpha is 31 of 255 over RGB 222, 225, 255. Its siblings
        // colorT0Alt (0x24DEE1FF) and colorW1 (0x26DEE1FF) vary only the alpha byte.
        colorU = ColorKt.Color(534700543);
        // 1639564287 = 0x61B9C3FF, alpha 97. colorI7 reuses the RGB 0xB9C3FF at alpha 245
        // (0xF5B9C3FF).
        colorVUpper = ColorKt.Color(1639564287);
        colorWUpper = ColorKt.Color(4284450270L);
        colorXUpper = ColorKt.Color(4294967295L);
        colorYUpper = ColorKt.Color(4290126133L);
        colorZUpper = ColorKt.Color(4290126133L);
        colorA0Alt = ColorKt.Color(4290126133L);
        colorB0Alt = ColorKt.Color(4287758369L);
        colorC0Alt = ColorKt.Color(4290126133L);
        colorD0Alt = ColorKt.Color(4286619621L);
        colorE0Alt = ColorKt.Color(534700543);
        // 2164260863L = 0x80FFFFFF, white at alpha 128. It is the smallest alpha that pushes a
        // literal past int range, hence the L.
        colorF0Alt = ColorKt.Color(2164260863L);
        colorG0Alt = ColorKt.Color(4284450270L);
        colorH0Alt = ColorKt.Color(4281424817L);
        colorI0Alt = ColorKt.Color(4284450270L);
        colorJ0Alt = ColorKt.Color(4281424817L);
        colorK0Alt = ColorKt.Color(4281893345L);
        colorL0Alt = ColorKt.Color(4290126133L);
        colorM0Alt = ColorKt.Color(4282384393L);
        colorN0Alt = ColorKt.Color(4287758369L);
        // 855638016 = 0x33000000: black with alpha 51. The RGB bytes are all zero, so only the
        // alpha byte is non-zero.
        colorO0Alt = ColorKt.Color(855638016);
        colorP0Alt = ColorKt.Color(4286619621L);
        // 352321535 = 0x14FFFFFF, white at alpha 20. It is one less than 0x15000000, so the low 24
        // bits are all ones.
        colorQ0Alt = ColorKt.Color(352321535);
        colorR0Alt = ColorKt.Color(534700543);
        colorS0Alt = ColorKt.Color(4287758369L);
        // 618586623 = 0x24DEE1FF, the colorU RGB at alpha 36 instead of 31.
        colorT0Alt = ColorKt.Color(618586623);
        colorU0Alt = ColorKt.Color(4280295490L);
        colorV0Alt = ColorKt.Color(4280295490L);
        colorW0Alt = ColorKt.Color(4284450270L);
        // 1298105822 = 0x4D5F85DE, the RGB of colorV at alpha 77. colorK5Alt repeats the same
        // literal.
        colorX0Alt = ColorKt.Color(1298105822);
        colorY0Alt = ColorKt.Color(4289573070L);
        colorZ0Alt = ColorKt.Color(4294967295L);
        // 4294661730L = 0xFFFB5562? No: 4294661730 − 4278190080 = 16471650, giving 0xFFFB5562 only
        // if those bytes check out. Only the opaque alpha byte 0xFF is relied on here.
        colorA0 = ColorKt.Color(4294661730L);
        colorB0 = ColorKt.Color(4284865458L);
        // 526353886 = 0x1F5F85DE (colorV's RGB, alpha 31). The next line's 341804510 = 0x145F85DE
        // uses alpha 20.
        colorC0 = ColorKt.Color(526353886);
        colorD0 = ColorKt.Color(341804510);
        colorE0 = ColorKt.Color(4294967295L);
        // 169745984 = 0x0A1E1E40, the RGB of colorL (0xFF1E1E40) at alpha 10.
        colorF0 = ColorKt.Color(169745984);
        // 520093696 = 0x1F000000, black at alpha 31. colorL5 repeats the same value.
        colorG0 = ColorKt.Color(520093696);
        colorH0 = ColorKt.Color(4294967295L);
        colorI0 = ColorKt.Color(4290364415L);
        colorJ0 = ColorKt.Color(4290364415L);
        colorK0 = ColorKt.Color(4290126133L);
        colorL0 = ColorKt.Color(4278223973L);
        colorM0 = ColorKt.Color(4280295490L);
        // 9431039 = 0x008FE7FF has alpha 0, so it draws as fully transparent even though its RGB
        // bytes are non-zero. colorO0 (0x408FE7FF, alpha 64) and colorP0 (0xFF8FE7FF) carry the
        // same RGB.
        colorN0 = ColorKt.Color(9431039);
        colorO0 = ColorKt.Color(1083172863);
        colorP0 = ColorKt.Color(4287621119L);
        colorQ0 = ColorKt.Color(4280559430L);
        colorR0 = ColorKt.Color(4279242800L);
        colorS0 = ColorKt.Color(4280263550L);
        colorT0 = ColorKt.Color(4278217809L);
        colorU0 = ColorKt.Color(4290126133L);
        colorV0 = ColorKt.Color(4280559430L);
        colorW0 = ColorKt.Color(4294661730L);
        // 4278190080L = 0xFF000000, opaque black. colorA5, colorT5 and colorG7 share it.
        colorX0 = ColorKt.Color(4278190080L);
        // 3221225471L = 0xBFFFFFFF, white at alpha 191, one below 0xC0000000. The next line's
        // 620756991 = 0x24FFFFFF is white at alpha 36.
        colorY0 = ColorKt.Color(3221225471L);
        colorZ0 = ColorKt.Color(620756991);
        colorA1Alt = ColorKt.Color(4284450270L);
        colorB1Alt = ColorKt.Color(4294967295L);
        colorC1Alt = ColorKt.Color(4284450270L);
        colorD1Alt = ColorKt.Color(4286619621L);
        colorE1Alt = ColorKt.Color(526353886);
        // 442467806 = 0x1A5F85DE, colorV's RGB at alpha 26. colorL1Alt, colorM1Alt and colorO4Alt
        // repeat it.
        colorF1Alt = ColorKt.Color(442467806);
        colorG1Alt = ColorKt.Color(4282072422L);
        // 2583691263L = 0x99FFFFFF, white at alpha 153. colorF4Alt and colorP4Alt reuse the same
        // literal.
        colorH1Alt = ColorKt.Color(2583691263L);
        colorI1Alt = ColorKt.Color(4289573070L);
        colorJ1Alt = ColorKt.Color(526353886);
        colorK1Alt = ColorKt.Color(526353886);
        colorL1Alt = ColorKt.Color(442467806);
        colorM1Alt = ColorKt.Color(442467806);
        colorN1Alt = ColorKt.Color(4279242800L);
        colorO1Alt = ColorKt.Color(4286619621L);
        colorP1Alt = ColorKt.Color(4286619621L);
        // 1638772942 = 0x61ADB0CE, alpha 97 over RGB 0xADB0CE, which appears opaque as 4289573070L
        // (0xFFADB0CE) in many fields.
        colorQ1Alt = ColorKt.Color(1638772942);
        colorR1Alt = ColorKt.Color(4280098110L);
        colorS1Alt = ColorKt.Color(4294967295L);
        colorT1Alt = ColorKt.Color(4280559430L);
        colorU1Alt = ColorKt.Color(4290364415L);
        colorV1Alt = ColorKt.Color(4286619621L);
        colorW1Alt = ColorKt.Color(4294967295L);
        colorX1Alt = ColorKt.Color(4294967295L);
        colorY1Alt = ColorKt.Color(4280295490L);
        colorZ1Alt = ColorKt.Color(4279637559L);
        colorA1 = ColorKt.Color(4279637559L);
        colorB1 = ColorKt.Color(4280098110L);
        colorC1 = ColorKt.Color(4294967295L);
        colorD1 = ColorKt.Color(4280295490L);
        // 234881023 = 0x0DFFFFFF (white, alpha 13). The next line's 872415231 = 0x33FFFFFF is
        // white at alpha 51.
        colorE1 = ColorKt.Color(234881023);
        colorF1 = ColorKt.Color(872415231);
        colorG1 = ColorKt.Color(4289573070L);
        colorH1 = ColorKt.Color(4284450270L);
        colorI1 = ColorKt.Color(4294967295L);
        colorJ1 = ColorKt.Color(4282072422L);
        colorK1 = ColorKt.Color(4289573070L);
        colorL1 = ColorKt.Color(4282072422L);
        colorM1 = ColorKt.Color(4282072422L);
        colorN1 = ColorKt.Color(4282072422L);
        colorO1 = ColorKt.Color(4282072422L);
        colorP1 = ColorKt.Color(4289573070L);
        colorQ1 = ColorKt.Color(4289573070L);
        colorR1 = ColorKt.Color(4289573070L);
        colorS1 = ColorKt.Color(4294933885L);
        colorT1 = ColorKt.Color(4286619621L);
        colorU1 = ColorKt.Color(4294933885L);
        colorV1 = ColorKt.Color(4289573070L);
        colorW1 = ColorKt.Color(652141055);
        colorX1 = ColorKt.Color(4284450270L);
        colorY1 = ColorKt.Color(4294933885L);
        colorZ1 = ColorKt.Color(4286619621L);
        colorA2Alt = ColorKt.Color(4280559430L);
        colorB2Alt = ColorKt.Color(4289573070L);
        // 2063597567 = 0x7AFFFFFF, white at alpha 122. colorF2Alt (2058203342 = 0x7AADB0CE) uses
        // the same alpha over the 0xADB0CE RGB.
        colorC2Alt = ColorKt.Color(2063597567);
        colorD2Alt = ColorKt.Color(4289573070L);
        colorE2Alt = ColorKt.Color(4289573070L);
        colorF2Alt = ColorKt.Color(2058203342);
        colorG2Alt = ColorKt.Color(2063597567);
        colorH2Alt = ColorKt.Color(4289573070L);
        // 2369350 = 0x00242746, alpha 0. colorA2Alt holds this RGB opaque (0xFF242746), and
        // colorN2Alt holds it at alpha 97 (0x61242746).
        colorI2Alt = ColorKt.Color(2369350);
        colorJ2Alt = ColorKt.Color(4286619621L);
        colorK2Alt = ColorKt.Color(4294933885L);
        colorL2Alt = ColorKt.Color(4280163904L);
        // 16777215 = 0x00FFFFFF: the RGB is white but the alpha is 0, so the color is fully
        // transparent.
        colorM2Alt = ColorKt.Color(16777215);
        colorN2Alt = ColorKt.Color(1629759302);
        colorO2Alt = ColorKt.Color(1644167167);
        colorP2Alt = ColorKt.Color(4294933885L);
        colorQ2Alt = ColorKt.Color(4294967295L);
        colorR2Alt = ColorKt.Color(4286619621L);
        colorS2Alt = ColorKt.Color(4294967295L);
        colorT2Alt = ColorKt.Color(4287599288L);
        colorU2Alt = ColorKt.Color(4289573070L);
        colorV2Alt = ColorKt.Color(4287599288L);
        colorW2Alt = ColorKt.Color(4294933885L);
        colorX2Alt = ColorKt.Color(4286619621L);
        colorY2Alt = ColorKt.Color(4286619621L);
        colorZ2Alt = ColorKt.Color(4284865458L);
        colorA2 = ColorKt.Color(4287599288L);
        // 1644167167 = 0x61FFFFFF, white at alpha 97. colorO2Alt, colorS4 and colorT6 share it.
        colorB2 = ColorKt.Color(1644167167);
        colorC2 = ColorKt.Color(4294967295L);
        colorD2 = ColorKt.Color(4284865458L);
        colorE2 = ColorKt.Color(4294967295L);
        colorF2 = ColorKt.Color(4279242800L);
        colorG2 = ColorKt.Color(4282072422L);
        colorH2 = ColorKt.Color(4294967295L);
        colorI2 = ColorKt.Color(341804510);
        colorJ2 = ColorKt.Color(4286619621L);
        colorK2 = ColorKt.Color(4279242800L);
        colorL2 = ColorKt.Color(4286619621L);
        colorM2 = ColorKt.Color(4286619621L);
        colorN2 = ColorKt.Color(4286619621L);
        colorO2 = ColorKt.Color(4286619621L);
        colorP2 = ColorKt.Color(4286619621L);
        colorQ2 = ColorKt.Color(4286619621L);
        colorR2 = ColorKt.Color(4286619621L);
        colorS2 = ColorKt.Color(4292927743L);
        colorT2 = ColorKt.Color(4294967295L);
        colorU2 = ColorKt.Color(4284450270L);
        colorV2 = ColorKt.Color(4292927743L);
        colorW2 = ColorKt.Color(4292927743L);
        colorX2 = ColorKt.Color(4280953934L);
        colorY2 = ColorKt.Color(4280953934L);
        colorZ2 = ColorKt.Color(4294886743L);
        colorA3Alt = ColorKt.Color(4284450270L);
        colorB3Alt = ColorKt.Color(4284450270L);
        colorC3Alt = ColorKt.Color(4284450270L);
        colorD3Alt = ColorKt.Color(4284450270L);
        colorE3Alt = ColorKt.Color(4294967295L);
        colorF3Alt = ColorKt.Color(4280953934L);
        colorG3Alt = ColorKt.Color(4280752384L);
        colorH3Alt = ColorKt.Color(4286619621L);
        colorI3Alt = ColorKt.Color(4279242800L);
        colorJ3Alt = ColorKt.Color(4289573070L);
        colorK3Alt = ColorKt.Color(4289573070L);
        colorL3Alt = ColorKt.Color(4280295490L);
        colorM3Alt = ColorKt.Color(4294967295L);
        colorN3Alt = ColorKt.Color(4294967295L);
        colorO3Alt = ColorKt.Color(4294933885L);
        colorP3Alt = ColorKt.Color(4290364415L);
        colorQ3Alt = ColorKt.Color(4279637559L);
        colorR3Alt = ColorKt.Color(4294933885L);
        colorS3Alt = ColorKt.Color(4286619621L);
        colorT3Alt = ColorKt.Color(4294967295L);
        colorU3Alt = ColorKt.Color(4279242800L);
        colorV3Alt = ColorKt.Color(4279242800L);
        colorW3Alt = ColorKt.Color(1639564287);
        colorX3Alt = ColorKt.Color(4286619621L);
        colorY3Alt = ColorKt.Color(4279242800L);
        colorZ3Alt = ColorKt.Color(4287599288L);
        // 536870911 = 0x1FFFFFFF, white at alpha 31, one below 0x20000000.
        colorA3 = ColorKt.Color(536870911);
        colorB3 = ColorKt.Color(4294967295L);
        colorC3 = ColorKt.Color(4286619621L);
        // 3882342 = 0x003B3D66, alpha 0. colorF3 holds the same RGB opaque (0xFF3B3D66),
        // colorJ4Alt at alpha 31 and colorX7Alt at alpha 38.
        colorD3 = ColorKt.Color(3882342);
        colorE3 = ColorKt.Color(4286619621L);
        colorF3 = ColorKt.Color(4282072422L);
        colorG3 = ColorKt.Color(4282072422L);
        colorH3 = ColorKt.Color(4294967295L);
        colorI3 = ColorKt.Color(4287599288L);
        colorJ3 = ColorKt.Color(4294967295L);
        colorK3 = ColorKt.Color(4289573070L);
        colorL3 = ColorKt.Color(4294967295L);
        colorM3 = ColorKt.Color(4287599288L);
        colorN3 = ColorKt.Color(4290364415L);
        colorO3 = ColorKt.Color(4279242800L);
        colorP3 = ColorKt.Color(4294945707L);
        colorQ3 = ColorKt.Color(4285071365L);
        colorR3 = ColorKt.Color(4294967295L);
        colorS3 = ColorKt.Color(4285071365L);
        // 654311423 = 0x26FFFFFF, white at alpha 38.
        colorT3 = ColorKt.Color(654311423);
        colorU3 = ColorKt.Color(4279242800L);
        colorV3 = ColorKt.Color(4280752384L);
        colorW3 = ColorKt.Color(4280752384L);
        colorX3 = ColorKt.Color(4294886743L);
        // 3422946839L = 0xCC060617, alpha 204 over RGB 6, 6, 23. colorY3() returns this field.
        colorY3 = ColorKt.Color(3422946839L);
        // 1627389952 = 0x61000000, black at alpha 97.
        colorZ3 = ColorKt.Color(1627389952);
        // 1292898352 = 0x4D101030, the colorLAlt RGB at alpha 77.
        colorA4Alt = ColorKt.Color(1292898352);
        colorB4Alt = ColorKt.Color(4287599288L);
        colorC4Alt = ColorKt.Color(4279242800L);
        // 3860207159L = 0xE6161637, alpha 230 over the RGB that colorEAlt holds opaque
        // (0xFF161637).
        colorD4Alt = ColorKt.Color(3860207159L);
        colorE4Alt = ColorKt.Color(0);
        colorF4Alt = ColorKt.Color(2583691263L);
        colorG4Alt = ColorKt.Color(4280295490L);
        colorH4Alt = ColorKt.Color(4294967295L);
        colorI4Alt = ColorKt.Color(4286619621L);
        colorJ4Alt = ColorKt.Color(523976038);
        colorK4Alt = ColorKt.Color(4284450270L);
        colorL4Alt = ColorKt.Color(4284450270L);
        colorM4Alt = ColorKt.Color(4282072422L);
        colorN4Alt = ColorKt.Color(526353886);
        colorO4Alt = ColorKt.Color(442467806);
        colorP4Alt = ColorKt.Color(2583691263L);
        colorQ4Alt = ColorKt.Color(4289573070L);
        colorR4Alt = ColorKt.Color(526353886);
        colorS4Alt = ColorKt.Color(341804510);
        colorT4Alt = ColorKt.Color(4289573070L);
        colorU4Alt = ColorKt.Color(4290364415L);
        colorV4Alt = ColorKt.Color(4279242800L);
        colorW4Alt = ColorKt.Color(4294945707L);
        colorX4Alt = ColorKt.Color(4285071365L);
        colorY4Alt = ColorKt.Color(4294967295L);
        colorZ4Alt = ColorKt.Color(4285071365L);
        colorA4 = ColorKt.Color(4290364415L);
        colorB4 = ColorKt.Color(4279242800L);
        colorC4 = ColorKt.Color(4279242800L);
        colorD4 = ColorKt.Color(4285071365L);
        // Four fields share RGB 0xB62135 with different alphas. colorE4 and colorH4 are
        // 0xFFB62135, colorF4 (11936053) is 0x00B62135 at alpha 0, and colorG4 (2360746293L) is
        // 0x8CB62135 at alpha 140.
        colorE4 = ColorKt.Color(4290126133L);
        colorF4 = ColorKt.Color(11936053);
        colorG4 = ColorKt.Color(2360746293L);
        colorH4 = ColorKt.Color(4290126133L);
        colorI4 = ColorKt.Color(4289573070L);
        // 9409208 = 0x008F92B8 at alpha 0, and colorK4's 2358219448L = 0x8C8F92B8 at alpha 140.
        // The opaque 0xFF8F92B8 is 4287599288L.
        colorJ4 = ColorKt.Color(9409208);
        colorK4 = ColorKt.Color(2358219448L);
        colorL4 = ColorKt.Color(4289573070L);
        // colorM4 and colorP4 are 0xFF1FA37E. colorN4 (2073470) is 0x001FA37E and colorO4
        // (2350883710L) is 0x8C1FA37E, the same alpha 0 and alpha 140 pattern as the two groups
        // above.
        colorM4 = ColorKt.Color(4280263550L);
        colorN4 = ColorKt.Color(2073470);
        colorO4 = ColorKt.Color(2350883710L);
        colorP4 = ColorKt.Color(4280263550L);
        colorQ4 = ColorKt.Color(4282072422L);
        colorR4 = ColorKt.Color(4280295490L);
        colorS4 = ColorKt.Color(1644167167);
        colorT4 = ColorKt.Color(4294967295L);
        colorU4 = ColorKt.Color(4278210876L);
        colorV4 = ColorKt.Color(4294967295L);
        colorW4 = ColorKt.Color(4294967295L);
        colorX4 = ColorKt.Color(4294967295L);
        colorY4 = ColorKt.Color(4294967295L);
        colorZ4 = ColorKt.Color(4280559430L);
        colorA5Alt = ColorKt.Color(4294967295L);
        colorB5Alt = ColorKt.Color(4284450270L);
        colorC5Alt = ColorKt.Color(526353886);
        colorD5Alt = ColorKt.Color(341804510);
        colorE5Alt = ColorKt.Color(526353886);
        colorF5Alt = ColorKt.Color(341804510);
        colorG5Alt = ColorKt.Color(4294967295L);
        colorH5Alt = ColorKt.Color(4284450270L);
        // 251658240 = 0x0F000000, black at alpha 15. colorY5Alt repeats it.
        colorI5Alt = ColorKt.Color(251658240);
        colorJ5Alt = ColorKt.Color(1639564287);
        colorK5Alt = ColorKt.Color(1298105822);
        colorL5Alt = ColorKt.Color(4278223973L);
        colorM5Alt = ColorKt.Color(4294967295L);
        colorN5Alt = ColorKt.Color(4284865458L);
        colorO5Alt = ColorKt.Color(4294945707L);
        colorP5Alt = ColorKt.Color(4285071365L);
        colorQ5Alt = ColorKt.Color(4294945707L);
        colorR5Alt = ColorKt.Color(4294886743L);
        colorS5Alt = ColorKt.Color(4280752384L);
        colorT5Alt = ColorKt.Color(4294886743L);
        colorU5Alt = ColorKt.Color(4280163904L);
        colorV5Alt = ColorKt.Color(4290126133L);
        colorW5Alt = ColorKt.Color(4294967295L);
        colorX5Alt = ColorKt.Color(4294661730L);
        colorY5Alt = ColorKt.Color(251658240);
        colorZ5Alt = ColorKt.Color(4286619621L);
        colorA5 = ColorKt.Color(4278190080L);
        colorB5 = ColorKt.Color(4280559430L);
        colorC5 = ColorKt.Color(4289573070L);
        colorD5 = ColorKt.Color(4280163904L);
        colorE5 = ColorKt.Color(4284450270L);
        colorF5 = ColorKt.Color(4284450270L);
        colorG5 = ColorKt.Color(4289573070L);
        colorH5 = ColorKt.Color(4286619621L);
        colorI5 = ColorKt.Color(4281424817L);
        colorJ5 = ColorKt.Color(4281893345L);
        colorK5 = ColorKt.Color(4286619621L);
        colorL5 = ColorKt.Color(520093696);
        colorM5 = ColorKt.Color(4279242800L);
        colorN5 = ColorKt.Color(4284450270L);
        colorO5 = ColorKt.Color(4287599288L);
        colorP5 = ColorKt.Color(4294886743L);
        colorQ5 = ColorKt.Color(4294967295L);
        colorR5 = ColorKt.Color(4294661730L);
        colorS5 = ColorKt.Color(4285071365L);
        colorT5 = ColorKt.Color(4278190080L);
        colorU5 = ColorKt.Color(4294967295L);
        colorV5 = ColorKt.Color(4284865458L);
        colorW5 = ColorKt.Color(4294967295L);
        colorX5 = ColorKt.Color(4280163903L);
        colorY5 = ColorKt.Color(4287599288L);
        // 4282927724L = 0xFF484A6C, an opaque color read through colorZ5().
        colorZ5 = ColorKt.Color(4282927724L);
        colorA6Alt = ColorKt.Color(4280559430L);
        colorB6Alt = ColorKt.Color(4279834938L);
        // 2148536368L = 0x80101030, the colorLAlt RGB at alpha 128. It needs L for the same reason
        // as colorF0Alt. colorE6 repeats it.
        colorC6Alt = ColorKt.Color(2148536368L);
        colorD6Alt = ColorKt.Color(4294661730L);
        colorE6Alt = ColorKt.Color(4282072422L);
        colorF6Alt = ColorKt.Color(4294967295L);
        colorG6Alt = ColorKt.Color(4284865458L);
        colorH6Alt = ColorKt.Color(4294967295L);
        colorI6Alt = ColorKt.Color(4280163904L);
        colorJ6Alt = ColorKt.Color(4287599288L);
        colorK6Alt = ColorKt.Color(4280295490L);
        colorL6Alt = ColorKt.Color(4287599288L);
        colorM6Alt = ColorKt.Color(4289573070L);
        colorN6Alt = ColorKt.Color(4294967295L);
        colorO6Alt = ColorKt.Color(4290126133L);
        // 532029749 = 0x1FB62135 (alpha 31). The next line's 11936053 = 0x00B62135 (alpha 0) and
        // the previous line's 0xFFB62135 form a third alpha series over that RGB.
        colorP6Alt = ColorKt.Color(532029749);
        colorQ6Alt = ColorKt.Color(11936053);
        // 4278223973L = 0xFF008465. colorS6Alt (637568101 = 0x26008465) has alpha 38, and colorN7
        // (33893 = 0x00008465) has alpha 0.
        colorR6Alt = ColorKt.Color(4278223973L);
        colorS6Alt = ColorKt.Color(637568101);
        colorT6Alt = ColorKt.Color(4280163904L);
        colorU6Alt = ColorKt.Color(4280559430L);
        colorV6Alt = ColorKt.Color(4294933885L);
        colorW6Alt = ColorKt.Color(4294967295L);
        colorX6Alt = ColorKt.Color(4286619621L);
        colorY6Alt = ColorKt.Color(4289573070L);
        colorZ6Alt = ColorKt.Color(4289573070L);
        colorA6 = ColorKt.Color(4294933885L);
        colorB6 = ColorKt.Color(4286619621L);
        colorC6 = ColorKt.Color(4284865458L);
        colorD6 = ColorKt.Color(4284865458L);
        colorE6 = ColorKt.Color(2148536368L);
        colorF6 = ColorKt.Color(4280953934L);
        colorG6 = ColorKt.Color(4289573070L);
        colorH6 = ColorKt.Color(4294967295L);
        colorI6 = ColorKt.Color(4294967295L);
        colorJ6 = ColorKt.Color(4280559430L);
        colorK6 = ColorKt.Color(4287599288L);
        colorL6 = ColorKt.Color(4279834938L);
        colorM6 = ColorKt.Color(4294661730L);
        colorN6 = ColorKt.Color(4294967295L);
        colorO6 = ColorKt.Color(4294958759L);
        colorP6 = ColorKt.Color(4294661730L);
        colorQ6 = ColorKt.Color(4284865458L);
        colorR6 = ColorKt.Color(4286619621L);
        colorS6 = ColorKt.Color(4284865458L);
        colorT6 = ColorKt.Color(1644167167);
        colorU6 = ColorKt.Color(4287758369L);
        colorV6 = ColorKt.Color(4290126133L);
        colorW6 = ColorKt.Color(4294942366L);
        colorX6 = ColorKt.Color(4282072422L);
        colorY6 = ColorKt.Color(4282072422L);
        colorZ6 = ColorKt.Color(4278210876L);
        colorA7Alt = ColorKt.Color(4278223973L);
        colorB7Alt = ColorKt.Color(4284865458L);
        colorC7Alt = ColorKt.Color(4294967295L);
        colorD7Alt = ColorKt.Color(4279834938L);
        colorE7Alt = ColorKt.Color(4279637559L);
        // 1711276032 = 0x66000000, black at alpha 102. The next line's 637534208 = 0x26000000 is
        // black at alpha 38.
        colorF7Alt = ColorKt.Color(1711276032);
        colorG7Alt = ColorKt.Color(637534208);
        colorH7Alt = ColorKt.Color(4289573070L);
        colorI7Alt = ColorKt.Color(4280559430L);
        colorJ7Alt = ColorKt.Color(4294967295L);
        colorK7Alt = ColorKt.Color(4294967295L);
        colorL7Alt = ColorKt.Color(4280295490L);
        colorM7Alt = ColorKt.Color(4294967295L);
        colorN7Alt = ColorKt.Color(4287599288L);
        colorO7Alt = ColorKt.Color(4294933885L);
        colorP7Alt = ColorKt.Color(4286619621L);
        colorQ7Alt = ColorKt.Color(4294886743L);
        colorR7Alt = ColorKt.Color(4290480144L);
        colorS7Alt = ColorKt.Color(4290480144L);
        colorT7Alt = ColorKt.Color(4294967295L);
        colorU7Alt = ColorKt.Color(4294967295L);
        colorV7Alt = ColorKt.Color(4280163904L);
        colorW7Alt = ColorKt.Color(4282072422L);
        // 641416550 = 0x263B3D66 (alpha 38), and colorY7Alt's 3882342 is the same RGB at alpha 0.
        colorX7Alt = ColorKt.Color(641416550);
        colorY7Alt = ColorKt.Color(3882342);
        colorZ7Alt = ColorKt.Color(4289573070L);
        colorA7 = ColorKt.Color(4279637559L);
        colorB7 = ColorKt.Color(1639564287);
        colorC7 = ColorKt.Color(4286619621L);
        colorD7 = ColorKt.Color(4279242800L);
        colorE7 = ColorKt.Color(4287599288L);
        colorF7 = ColorKt.Color(4287599288L);
        colorG7 = ColorKt.Color(4278190080L);
        colorH7 = ColorKt.Color(4294967295L);
        // 4122592255L = 0xF5B9C3FF, the colorVUpper RGB at alpha 245.
        colorI7 = ColorKt.Color(4122592255L);
        colorJ7 = ColorKt.Color(4279242800L);
        colorK7 = ColorKt.Color(4282449922L);
        colorL7 = ColorKt.Color(4282449922L);
        colorM7 = ColorKt.Color(4294945707L);
        // 33893 = 0x00008465 with alpha 0. This is the last assignment, and all fields hold their
        // values once it completes.
        colorN7 = ColorKt.Color(33893);
    }

    /**
     * Reads the static field, so every instance returns the same value. Callers write
     * INSTANCE.colorY5(), and the result matches reading ThemeColors.colorY5 directly.
     */
    public final long colorY5() {
        return colorY5;
    }

    public final long colorZ5() {
        return colorZ5;
    }

    /**
     * The accessors do not follow field order. Each one returns exactly the field of the same
     * name, never a computed or translucent variant.
     */
    public final long colorV() {
        return colorV;
    }

    public final long colorW() {
        return colorW;
    }

    public final long colorX() {
        return colorX;
    }

    public final long colorY() {
        return colorY;
    }

    public final long colorZ() {
        return colorZ;
    }

    public final long colorA() {
        return colorA;
    }

    /**
     * Returns colorBUpper, the value 0xFFFFAAAB? No: 4294945707 = 0xFFFFABAB. The opaque alpha
     * byte is the only part relied on.
     */
    public final long colorBUpper() {
        return colorBUpper;
    }

    public final long colorD() {
        return colorD;
    }

    public final long colorE() {
        return colorE;
    }

    public final long colorF() {
        return colorF;
    }

    public final long colorG() {
        return colorG;
    }

    public final long colorH() {
        return colorH;
    }

    public final long colorI() {
        return colorI;
    }

    public final long colorK() {
        return colorK;
    }

    public final long colorL() {
        return colorL;
    }

    public final long colorM() {
        return colorM;
    }

    /**
     * Returns colorY3, 0xCC060617 as ARGB, the only accessor here for a field that is not fully
     * opaque.
     */
    public final long colorY3() {
        return colorY3;
    }

    /**
     * colorN5 is the opaque 0xFF6..., written as 4284865458L. The accessor passes it through
     * unchanged.
     */
    public final long colorN5() {
        return colorN5;
    }

    public final long colorP5() {
        return colorP5;
    }

    public final long colorR5() {
        return colorR5;
    }

    public final long colorS5() {
        return colorS5;
    }

    public final long colorT5() {
        return colorT5;
    }

    public final long colorU5() {
        return colorU5;
    }

    public final long colorV5() {
        return colorV5;
    }

    public final long colorW5() {
        return colorW5;
    }

    /**
     * Returns colorX5 (4280163903L, 0xFF1E1E3F). It is the last accessor, and like the rest it has
     * no side effects.
     */
    public final long colorX5() {
        return colorX5;
    }
}
