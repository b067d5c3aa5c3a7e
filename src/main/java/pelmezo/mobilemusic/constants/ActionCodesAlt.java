/*
 * Holds a parallel set of named long action codes with the same names and values as ActionCodes,
 * apart from two exceptions and a shorter tail. ACTION_CODE_ALT_75 and ACTION_CODE_ALT_122 hold
 * 0x50000003 and 0x50000002, where ActionCodes gives ACTION_CODE_75 and ACTION_CODE_122 the values
 * 0x4000004b and 0x4000007a. The list stops at ACTION_CODE_152 and has no 150 alias. Every other
 * ACTION_CODE_N equals 0x40000000 plus N. The two classes share most field names, so code that
 * statically imports both must qualify each shared name it uses.
 */
package pelmezo.mobilemusic.constants;

public class ActionCodesAlt {

    /**
     * Int literals widened to long. The largest value in the class, 0x50000003 (1342177283), is
     * still below 0x7FFFFFFF, so narrowing any code to int keeps its value.
     */
    public static final long ACTION_CODE_55 = 0x40000037;
    public static final long ACTION_CODE_56 = 0x40000038;
    public static final long ACTION_CODE_57 = 0x40000039;
    public static final long ACTION_CODE_64 = 0x40000040;
    public static final long ACTION_CODE_65 = 0x40000041;
    public static final long ACTION_CODE_66 = 0x40000042;
    public static final long ACTION_CODE_67 = 0x40000043;
    public static final long ACTION_CODE_68 = 0x40000044;
    public static final long ACTION_CODE_69 = 0x40000045;
    public static final long ACTION_CODE_70 = 0x40000046;
    public static final long ACTION_CODE_71 = 0x40000047;
    public static final long ACTION_CODE_72 = 0x40000048;
    public static final long ACTION_CODE_73 = 0x40000049;
    public static final long ACTION_CODE_74 = 0x4000004a;
    /**
     * Outside the 0x40000000 plus N pattern: 0x50000003 is also the value of
     * ResultCodes.CODE_THIRD, so a long compared against both constants cannot distinguish them.
     * No field named ACTION_CODE_75 exists here, so code moved over from ActionCodes must use this
     * ALT_ name.
     */
    public static final long ACTION_CODE_ALT_75 = 0x50000003;
    public static final long ACTION_CODE_76 = 0x4000004c;
    public static final long ACTION_CODE_77 = 0x4000004d;
    public static final long ACTION_CODE_78 = 0x4000004e;
    public static final long ACTION_CODE_79 = 0x4000004f;
    public static final long ACTION_CODE_80 = 0x40000050;
    public static final long ACTION_CODE_81 = 0x40000051;
    public static final long ACTION_CODE_82 = 0x40000052;
    public static final long ACTION_CODE_83 = 0x40000053;
    public static final long ACTION_CODE_84 = 0x40000054;
    public static final long ACTION_CODE_85 = 0x40000055;
    public static final long ACTION_CODE_86 = 0x40000056;

    /**
     * Base for the offset-derived codes at the bottom of the class. Because it is also 0x40000001,
     * those codes come out identical to the ones in ActionCodes, e.g. ACTION_CODE_54 = 0x40000001
     * + 53 = 0x40000036.
     */
    public static final long ACTION_CODE_1 = 0x40000001;

    public static final long ACTION_CODE_113 = 0x40000071;
    public static final long ACTION_CODE_114 = 0x40000072;
    public static final long ACTION_CODE_115 = 0x40000073;
    public static final long ACTION_CODE_116 = 0x40000074;
    public static final long ACTION_CODE_117 = 0x40000075;
    public static final long ACTION_CODE_118 = 0x40000076;
    public static final long ACTION_CODE_119 = 0x40000077;
    public static final long ACTION_CODE_120 = 0x40000078;
    public static final long ACTION_CODE_121 = 0x40000079;
    /**
     * Also outside the pattern: 0x50000002 equals ResultCodes.CODE_SECOND, not the 0x4000007a that
     * ActionCodes gives ACTION_CODE_122.
     */
    public static final long ACTION_CODE_ALT_122 = 0x50000002;
    public static final long ACTION_CODE_123 = 0x4000007b;
    public static final long ACTION_CODE_124 = 0x4000007c;

    /**
     * Holds the same text as ActionCodes.REFRESH_MINE_PAGE_ACTION under a different name, so only
     * a string comparison links the two.
     */
    public static final String REFRESH_MINE_PAGE_ACTION_ALT = "REFRESH_MINE_PAGE";

    public static final long ACTION_CODE_125 = 0x4000007d;

    public static final long ACTION_CODE_126 = 0x4000007e;
    public static final long ACTION_CODE_127 = 0x4000007f;
    public static final long ACTION_CODE_128 = 0x40000080;
    public static final long ACTION_CODE_129 = 0x40000081;
    public static final long ACTION_CODE_130 = 0x40000082;


    public static final long ACTION_CODE_131 = 0x40000083;
    public static final long ACTION_CODE_132 = 0x40000084;
    public static final long ACTION_CODE_133 = 0x40000085;
    public static final long ACTION_CODE_134 = 0x40000086;
    public static final long ACTION_CODE_135 = 0x40000087;
    public static final long ACTION_CODE_136 = 0x40000088;
    public static final long ACTION_CODE_137 = 0x40000089;

    public static final long ACTION_CODE_87 = 0x40000057;
    public static final long ACTION_CODE_88 = 0x40000058;
    public static final long ACTION_CODE_89 = 0x40000059;
    public static final long ACTION_CODE_90 = 0x4000005a;
    public static final long ACTION_CODE_91 = 0x4000005b;
    public static final long ACTION_CODE_92 = 0x4000005c;
    public static final long ACTION_CODE_93 = 0x4000005d;
    public static final long ACTION_CODE_94 = 0x4000005e;
    public static final long ACTION_CODE_95 = 0x4000005f;
    public static final long ACTION_CODE_96 = 0x40000060;
    public static final long ACTION_CODE_97 = 0x40000061;
    public static final long ACTION_CODE_98 = 0x40000062;
    public static final long ACTION_CODE_99 = 0x40000063;
    public static final long ACTION_CODE_100 = 0x40000064;
    public static final long ACTION_CODE_101 = 0x40000065;
    public static final long ACTION_CODE_102 = 0x40000066;
    public static final long ACTION_CODE_103 = 0x40000067;
    public static final long ACTION_CODE_104 = 0x40000068;
    public static final long ACTION_CODE_105 = 0x40000069;
    public static final long ACTION_CODE_106 = 0x4000006a;
    public static final long ACTION_CODE_107 = 0x4000006b;
    public static final long ACTION_CODE_108 = 0x4000006c;
    public static final long ACTION_CODE_109 = 0x4000006d;
    public static final long ACTION_CODE_110 = 0x4000006e;
    public static final long ACTION_CODE_111 = 0x4000006f;
    public static final long ACTION_CODE_112 = 0x40000070;

    public static final long ACTION_CODE_2 = 0x40000002;
    public static final long ACTION_CODE_138 = 0x4000008a;
    public static final long ACTION_CODE_139 = 0x4000008b;
    public static final long ACTION_CODE_140 = 0x4000008c;
    public static final long ACTION_CODE_141 = 0x4000008d;
    public static final long ACTION_CODE_142 = 0x4000008e;
    public static final long ACTION_CODE_143 = 0x4000008f;
    public static final long ACTION_CODE_144 = 0x40000090;
    public static final long ACTION_CODE_145 = 0x40000091;
    public static final long ACTION_CODE_146 = 0x40000092;
    public static final long ACTION_CODE_147 = 0x40000093;
    public static final long ACTION_CODE_148 = 0x40000094;
    public static final long ACTION_CODE_149 = 0x40000095;
    public static final long ACTION_CODE_150 = 0x40000096;
    public static final long ACTION_CODE_151 = 0x40000097;
    public static final long ACTION_CODE_152 = 0x40000098;

    /**
     * Each offset is the suffix minus one, so ACTION_CODE_3 = 0x40000001 + 2 = 0x40000003. These
     * sums are constant expressions that Java copies into callers, so a changed value reaches
     * callers only when they are rebuilt.
     */
    public static final long ACTION_CODE_3 = ACTION_CODE_1 + 2;
    public static final long ACTION_CODE_4 = ACTION_CODE_1 + 3;
    public static final long ACTION_CODE_5 = ACTION_CODE_1 + 4;
    public static final long ACTION_CODE_6 = ACTION_CODE_1 + 5;
    public static final long ACTION_CODE_7 = ACTION_CODE_1 + 6;

    /**
     * The offsets skip ahead (16, 18, 21, 22, 31 to 37, 39, 47 to 53), so neighbouring fields are
     * not neighbouring values, e.g. ACTION_CODE_40 = 0x40000001 + 39 = 0x40000028.
     */
    public static final long ACTION_CODE_17 = ACTION_CODE_1 + 16;
    public static final long ACTION_CODE_19 = ACTION_CODE_1 + 18;
    public static final long ACTION_CODE_22 = ACTION_CODE_1 + 21;
    public static final long ACTION_CODE_23 = ACTION_CODE_1 + 22;
    public static final long ACTION_CODE_32 = ACTION_CODE_1 + 31;
    public static final long ACTION_CODE_33 = ACTION_CODE_1 + 32;
    public static final long ACTION_CODE_34 = ACTION_CODE_1 + 33;
    public static final long ACTION_CODE_35 = ACTION_CODE_1 + 34;
    public static final long ACTION_CODE_36 = ACTION_CODE_1 + 35;
    public static final long ACTION_CODE_37 = ACTION_CODE_1 + 36;
    public static final long ACTION_CODE_38 = ACTION_CODE_1 + 37;
    public static final long ACTION_CODE_40 = ACTION_CODE_1 + 39;
    public static final long ACTION_CODE_48 = ACTION_CODE_1 + 47;
    public static final long ACTION_CODE_49 = ACTION_CODE_1 + 48;
    public static final long ACTION_CODE_50 = ACTION_CODE_1 + 49;
    public static final long ACTION_CODE_51 = ACTION_CODE_1 + 50;
    public static final long ACTION_CODE_52 = ACTION_CODE_1 + 51;
    public static final long ACTION_CODE_53 = ACTION_CODE_1 + 52;
    public static final long ACTION_CODE_54 = ACTION_CODE_1 + 53;

}
