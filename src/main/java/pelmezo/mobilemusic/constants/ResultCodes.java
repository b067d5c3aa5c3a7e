/*
 * Holds three long codes, 0x50000001 to 0x50000003; the last two equal the values of
 * ActionCodesAlt's ALT_122 and ALT_75.
 */
package pelmezo.mobilemusic.constants;

public class ResultCodes {

    public final static long CODE_FIRST = 0x50000001l;
    public final static long CODE_SECOND = 0x50000002l;
    public final static long CODE_THIRD = 0x50000003l;
}
