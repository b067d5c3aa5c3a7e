/*
 * Declares the library's Android resource ids as plain int constants, grouped into nested classes
 * by resource kind: dimensions, attributes, booleans, colours and one array. Nothing here computes
 * or looks anything up. A caller reads a field such as R2.dimen.dp_10 and passes the number to the
 * Android resource APIs (Resources, Context, Theme, TypedArray), which turn it into the real
 * value. Every field is static final with a literal initializer, so the Java compiler treats it as
 * a constant and copies the number into each class that uses it. Within each nested class the ids
 * rise by one down the list.
 */
package com.zendarel.lib_common_widget;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * Works only as a namespace: it has no instance state and no methods, and every member is a nested
 * class of constants. Because the fields are compile-time constants, Java lets them appear where
 * only constants are allowed, such as switch case labels and annotation element values. Code that
 * reads them holds its own copy of each number, so editing a value here reaches a caller only when
 * that caller is recompiled.
 */
public final class R2 {

    /**
     * Holds dimension resource ids, written in decimal rather than the hex used by the other
     * classes. There are 307 entries, running from 2131230853 up to 2131231159, each one more than
     * the one before. The names are sorted character by character, not by the size they mention,
     * so numeric neighbours can sit far apart.
     */
    public static final class dimen {

        /**
         * Has the lowest id in the dimension class, 2131230853. Any new name that sorts before it
         * would shift the numbering if the list were rebuilt, so code should never depend on the
         * raw number.
         */
        @android.support.annotation.DimenRes
        public static final int design_textinput_caption_translate_y = 2131230853;

        /**
         * Sorts after design_textinput_caption_translate_y because the names first differ at their
         * fourth letter, and 'k' comes after 'i'.
         */
        @android.support.annotation.DimenRes
        public static final int desk_lrc_height_75 = 2131230854;
        @android.support.annotation.DimenRes
        public static final int desk_lrc_margin_top = 2131230855;
        @android.support.annotation.DimenRes
        public static final int desk_lrc_width = 2131230856;
        @android.support.annotation.DimenRes
        public static final int desk_lrc_width_270 = 2131230857;
        /**
         * Comes before dimen_0dp because, after the shared "dimen_0", '_' (code 95) sorts ahead of
         * 'd' (code 100). The two names are separate constants with ids 2131230858 and 2131230859.
         */
        @android.support.annotation.DimenRes
        public static final int dimen_0_5dp = 2131230858;
        @android.support.annotation.DimenRes
        public static final int dimen_0dp = 2131230859;
        /**
         * Comes before dimen_10dp and dimen_11dp because the comparison is per character:
         * "dimen_10" is followed by '0' (code 48) here and by 'd' (code 100) in dimen_10dp. So
         * dimen_100dp, dimen_104dp and dimen_10dp appear in that order.
         */
        @android.support.annotation.DimenRes
        public static final int dimen_100dp = 2131230860;
        @android.support.annotation.DimenRes
        public static final int dimen_104dp = 2131230861;
        /**
         * Holds a resource id, not the number 10. Passing it straight to a size setter would use
         * 2131230862 as a pixel count. To get a pixel value, the id goes through a Resources
         * dimension getter first.
         */
        @android.support.annotation.DimenRes
        public static final int dimen_10dp = 2131230862;
        /**
         * The sp suffix is only part of the name. The annotation is the same DimenRes as on the dp
         * entries, so lint cannot tell the units apart, and the real unit is whatever the resolved
         * resource value says.
         */
        @android.support.annotation.DimenRes
        public static final int dimen_10sp = 2131230863;
        @android.support.annotation.DimenRes
        public static final int dimen_116dp = 2131230864;
        @android.support.annotation.DimenRes
        public static final int dimen_11dp = 2131230865;
        @android.support.annotation.DimenRes
        public static final int dimen_11sp = 2131230866;
        @android.support.annotation.DimenRes
        public static final int dimen_120dp = 2131230867;
        @android.support.annotation.DimenRes
        public static final int dimen_122dp = 2131230868;
        @android.support.annotation.DimenRes
        public static final int dimen_124dp = 2131230869;
        @android.support.annotation.DimenRes
        public static final int dimen_125dp = 2131230870;
        @android.support.annotation.DimenRes
        public static final int dimen_12dp = 2131230871;
        @android.support.annotation.DimenRes
        public static final int dimen_12sp = 2131230872;
        @android.support.annotation.DimenRes
        public static final int dimen_136dp = 2131230873;
        @android.support.annotation.DimenRes
        public static final int dimen_13dp = 2131230874;
        @android.support.annotation.DimenRes
        public static final int dimen_13sp = 2131230875;
        @android.support.annotation.DimenRes
        public static final int dimen_140dp = 2131230876;
        @android.support.annotation.DimenRes
        public static final int dimen_14dp = 2131230877;
        @android.support.annotation.DimenRes
        public static final int dimen_14sp = 2131230878;
        @android.support.annotation.DimenRes
        public static final int dimen_150dp = 2131230879;
        @android.support.annotation.DimenRes
        public static final int dimen_151dp = 2131230880;
        @android.support.annotation.DimenRes
        public static final int dimen_153dp = 2131230881;
        @android.support.annotation.DimenRes
        public static final int dimen_15dp = 2131230882;
        @android.support.annotation.DimenRes
        public static final int dimen_15sp = 2131230883;
        @android.support.annotation.DimenRes
        public static final int dimen_160dp = 2131230884;
        @android.support.annotation.DimenRes
        public static final int dimen_161dp = 2131230885;
        @android.support.annotation.DimenRes
        public static final int dimen_16dp = 2131230886;
        @android.support.annotation.DimenRes
        public static final int dimen_16sp = 2131230887;
        @android.support.annotation.DimenRes
        public static final int dimen_170dp = 2131230888;
        @android.support.annotation.DimenRes
        public static final int dimen_17dp = 2131230889;
        @android.support.annotation.DimenRes
        public static final int dimen_17sp = 2131230890;
        @android.support.annotation.DimenRes
        public static final int dimen_180dp = 2131230891;
        @android.support.annotation.DimenRes
        public static final int dimen_18dp = 2131230892;
        @android.support.annotation.DimenRes
        public static final int dimen_18sp = 2131230893;
        @android.support.annotation.DimenRes
        public static final int dimen_190dp = 2131230894;
        @android.support.annotation.DimenRes
        public static final int dimen_19dp = 2131230895;
        @android.support.annotation.DimenRes
        public static final int dimen_19sp = 2131230896;
        /**
         * Sits after dimen_19sp and not near dimen_10dp: after "dimen_1" the next character here
         * is 'd' (code 100), which sorts after '9' (code 57).
         */
        @android.support.annotation.DimenRes
        public static final int dimen_1dp = 2131230897;
        @android.support.annotation.DimenRes
        public static final int dimen_200dp = 2131230898;
        @android.support.annotation.DimenRes
        public static final int dimen_208dp = 2131230899;
        @android.support.annotation.DimenRes
        public static final int dimen_20dp = 2131230900;
        /**
         * Carries the same DimenRes annotation as the dp and sp entries, so nothing at this level
         * marks it as a pixel size rather than a scaled one.
         */
        @android.support.annotation.DimenRes
        public static final int dimen_20px = 2131230901;
        @android.support.annotation.DimenRes
        public static final int dimen_20sp = 2131230902;
        @android.support.annotation.DimenRes
        public static final int dimen_21sp = 2131230903;
        @android.support.annotation.DimenRes
        public static final int dimen_22dp = 2131230904;
        @android.support.annotation.DimenRes
        public static final int dimen_22sp = 2131230905;
        @android.support.annotation.DimenRes
        public static final int dimen_23dp = 2131230906;
        @android.support.annotation.DimenRes
        public static final int dimen_240dp = 2131230907;
        @android.support.annotation.DimenRes
        public static final int dimen_245dp = 2131230908;
        @android.support.annotation.DimenRes
        public static final int dimen_248dp = 2131230909;
        @android.support.annotation.DimenRes
        public static final int dimen_24dp = 2131230910;
        @android.support.annotation.DimenRes
        public static final int dimen_24sp = 2131230911;
        @android.support.annotation.DimenRes
        public static final int dimen_25dp = 2131230912;
        @android.support.annotation.DimenRes
        public static final int dimen_25sp = 2131230913;
        @android.support.annotation.DimenRes
        public static final int dimen_260dp = 2131230914;
        @android.support.annotation.DimenRes
        public static final int dimen_26dp = 2131230915;
        @android.support.annotation.DimenRes
        public static final int dimen_27dp = 2131230916;
        @android.support.annotation.DimenRes
        public static final int dimen_282dp = 2131230917;
        /**
         * Is a separate constant from dimen_28dp, with ids 2131230918 and 2131230919. Nothing here
         * shows whether the two resolve to the same size, so swapping one for the other is not
         * proven to be harmless.
         */
        @android.support.annotation.DimenRes
        public static final int dimen_28dip = 2131230918;
        @android.support.annotation.DimenRes
        public static final int dimen_28dp = 2131230919;
        @android.support.annotation.DimenRes
        public static final int dimen_292dp = 2131230920;
        /**
         * Sorts after dimen_292dp: after "dimen_2" the 'd' here outranks the '9' there. The same
         * rule puts dimen_3dp after dimen_38dp further down.
         */
        @android.support.annotation.DimenRes
        public static final int dimen_2dp = 2131230921;
        @android.support.annotation.DimenRes
        public static final int dimen_30dp = 2131230922;
        @android.support.annotation.DimenRes
        public static final int dimen_316dp = 2131230923;
        @android.support.annotation.DimenRes
        public static final int dimen_31dp = 2131230924;
        @android.support.annotation.DimenRes
        public static final int dimen_320dp = 2131230925;
        @android.support.annotation.DimenRes
        public static final int dimen_326dp = 2131230926;
        @android.support.annotation.DimenRes
        public static final int dimen_32dp = 2131230927;
        @android.support.annotation.DimenRes
        public static final int dimen_34dp = 2131230928;
        @android.support.annotation.DimenRes
        public static final int dimen_35dp = 2131230929;
        @android.support.annotation.DimenRes
        public static final int dimen_35sp = 2131230930;
        @android.support.annotation.DimenRes
        public static final int dimen_36dp = 2131230931;
        @android.support.annotation.DimenRes
        public static final int dimen_36sp = 2131230932;
        @android.support.annotation.DimenRes
        public static final int dimen_370dp = 2131230933;
        @android.support.annotation.DimenRes
        public static final int dimen_38dp = 2131230934;
        /**
         * Comes after dimen_38dp because 'd' sorts after every digit. dimen_4dp and dimen_5dp
         * follow the same pattern, each after all the two- and three-digit names that share its
         * first digit.
         */
        @android.support.annotation.DimenRes
        public static final int dimen_3dp = 2131230935;
        @android.support.annotation.DimenRes
        public static final int dimen_400dp = 2131230936;
        @android.support.annotation.DimenRes
        public static final int dimen_40dp = 2131230937;
        @android.support.annotation.DimenRes
        public static final int dimen_412dp = 2131230938;
        @android.support.annotation.DimenRes
        public static final int dimen_41dp = 2131230939;
        @android.support.annotation.DimenRes
        public static final int dimen_42dp = 2131230940;
        @android.support.annotation.DimenRes
        public static final int dimen_43dp = 2131230941;
        @android.support.annotation.DimenRes
        public static final int dimen_44dp = 2131230942;
        @android.support.annotation.DimenRes
        public static final int dimen_45dp = 2131230943;
        @android.support.annotation.DimenRes
        public static final int dimen_47dp = 2131230944;
        @android.support.annotation.DimenRes
        public static final int dimen_48dp = 2131230945;
        @android.support.annotation.DimenRes
        public static final int dimen_49dp = 2131230946;
        @android.support.annotation.DimenRes
        public static final int dimen_4dp = 2131230947;
        @android.support.annotation.DimenRes
        public static final int dimen_50dp = 2131230948;
        @android.support.annotation.DimenRes
        public static final int dimen_52dp = 2131230949;
        @android.support.annotation.DimenRes
        public static final int dimen_55dp = 2131230950;
        @android.support.annotation.DimenRes
        public static final int dimen_56dp = 2131230951;
        @android.support.annotation.DimenRes
        public static final int dimen_59dp = 2131230952;
        @android.support.annotation.DimenRes
        public static final int dimen_5dp = 2131230953;
        @android.support.annotation.DimenRes
        public static final int dimen_60dp = 2131230954;
        @android.support.annotation.DimenRes
        public static final int dimen_61dp = 2131230955;
        @android.support.annotation.DimenRes
        public static final int dimen_64dp = 2131230956;
        @android.support.annotation.DimenRes
        public static final int dimen_65dp = 2131230957;
        @android.support.annotation.DimenRes
        public static final int dimen_66dp = 2131230958;
        @android.support.annotation.DimenRes
        public static final int dimen_68dp = 2131230959;
        @android.support.annotation.DimenRes
        public static final int dimen_69dp = 2131230960;
        @android.support.annotation.DimenRes
        public static final int dimen_6dp = 2131230961;
        @android.support.annotation.DimenRes
        public static final int dimen_70dp = 2131230962;
        @android.support.annotation.DimenRes
        public static final int dimen_72dp = 2131230963;
        @android.support.annotation.DimenRes
        public static final int dimen_74dp = 2131230964;
        @android.support.annotation.DimenRes
        public static final int dimen_75dp = 2131230965;
        @android.support.annotation.DimenRes
        public static final int dimen_79dp = 2131230966;
        @android.support.annotation.DimenRes
        public static final int dimen_7dp = 2131230967;
        @android.support.annotation.DimenRes
        public static final int dimen_80dp = 2131230968;
        @android.support.annotation.DimenRes
        public static final int dimen_82dp = 2131230969;
        @android.support.annotation.DimenRes
        public static final int dimen_84dp = 2131230970;
        @android.support.annotation.DimenRes
        public static final int dimen_85dp = 2131230971;
        @android.support.annotation.DimenRes
        public static final int dimen_86dp = 2131230972;
        @android.support.annotation.DimenRes
        public static final int dimen_88dp = 2131230973;
        @android.support.annotation.DimenRes
        public static final int dimen_8dp = 2131230974;
        @android.support.annotation.DimenRes
        public static final int dimen_90dp = 2131230975;
        @android.support.annotation.DimenRes
        public static final int dimen_94dp = 2131230976;
        @android.support.annotation.DimenRes
        public static final int dimen_95dp = 2131230977;
        @android.support.annotation.DimenRes
        public static final int dimen_97dp = 2131230978;
        @android.support.annotation.DimenRes
        public static final int dimen_9dp = 2131230979;
        @android.support.annotation.DimenRes
        public static final int dimen_9sp = 2131230980;
        /**
         * Is the last dimen_ entry because 'n' (code 110) comes after every digit that the other
         * dimen_ names have in the same place. Its name is used as it stands.
         */
        @android.support.annotation.DimenRes
        public static final int dimen_n2dp = 2131230981;
        /**
         * Uses the same DimenRes marker as the sizes above. The id says nothing about whether the
         * stored resource is a length or a plain fraction, so the getter a caller picks has to
         * match the kind of value stored under it.
         */
        @android.support.annotation.DimenRes
        public static final int disabled_alpha_material_dark = 2131230982;
        @android.support.annotation.DimenRes
        public static final int disabled_alpha_material_light = 2131230983;
        /**
         * Starts a second naming series, dp_*, next to the dimen_* one. dp_0 and dimen_0dp are
         * different constants, 2131230984 and 2131230859, and must not be mixed up when an id is
         * compared or stored.
         */
        @android.support.annotation.DimenRes
        public static final int dp_0 = 2131230984;
        /**
         * Sits directly before dp_10 and dp_100 because "dp_1" is a prefix of both, and a shorter
         * prefix sorts first.
         */
        @android.support.annotation.DimenRes
        public static final int dp_1 = 2131230985;
        @android.support.annotation.DimenRes
        public static final int dp_10 = 2131230986;
        /**
         * Follows dp_10 (2131230986) with 2131230987, since "dp_10" is a prefix of "dp_100".
         */
        @android.support.annotation.DimenRes
        public static final int dp_100 = 2131230987;
        @android.support.annotation.DimenRes
        public static final int dp_107 = 2131230988;
        @android.support.annotation.DimenRes
        public static final int dp_108 = 2131230989;
        @android.support.annotation.DimenRes
        public static final int dp_11 = 2131230990;
        @android.support.annotation.DimenRes
        public static final int dp_110 = 2131230991;
        @android.support.annotation.DimenRes
        public static final int dp_115 = 2131230992;
        @android.support.annotation.DimenRes
        public static final int dp_12 = 2131230993;
        @android.support.annotation.DimenRes
        public static final int dp_120 = 2131230994;
        @android.support.annotation.DimenRes
        public static final int dp_121 = 2131230995;
        @android.support.annotation.DimenRes
        public static final int dp_127 = 2131230996;
        @android.support.annotation.DimenRes
        public static final int dp_13 = 2131230997;
        @android.support.annotation.DimenRes
        public static final int dp_130 = 2131230998;
        @android.support.annotation.DimenRes
        public static final int dp_134 = 2131230999;
        @android.support.annotation.DimenRes
        public static final int dp_135 = 2131231000;
        @android.support.annotation.DimenRes
        public static final int dp_14 = 2131231001;
        @android.support.annotation.DimenRes
        public static final int dp_140 = 2131231002;
        @android.support.annotation.DimenRes
        public static final int dp_141 = 2131231003;
        @android.support.annotation.DimenRes
        public static final int dp_142 = 2131231004;
        @android.support.annotation.DimenRes
        public static final int dp_144 = 2131231005;
        @android.support.annotation.DimenRes
        public static final int dp_15 = 2131231006;
        @android.support.annotation.DimenRes
        public static final int dp_150 = 2131231007;
        @android.support.annotation.DimenRes
        public static final int dp_155 = 2131231008;
        @android.support.annotation.DimenRes
        public static final int dp_157 = 2131231009;
        @android.support.annotation.DimenRes
        public static final int dp_158 = 2131231010;
        @android.support.annotation.DimenRes
        public static final int dp_16 = 2131231011;
        @android.support.annotation.DimenRes
        public static final int dp_163 = 2131231012;
        @android.support.annotation.DimenRes
        public static final int dp_164 = 2131231013;
        @android.support.annotation.DimenRes
        public static final int dp_165 = 2131231014;
        @android.support.annotation.DimenRes
        public static final int dp_168 = 2131231015;
        @android.support.annotation.DimenRes
        public static final int dp_17 = 2131231016;
        @android.support.annotation.DimenRes
        public static final int dp_170 = 2131231017;
        @android.support.annotation.DimenRes
        public static final int dp_172 = 2131231018;
        @android.support.annotation.DimenRes
        public static final int dp_175 = 2131231019;
        @android.support.annotation.DimenRes
        public static final int dp_176 = 2131231020;
        @android.support.annotation.DimenRes
        public static final int dp_18 = 2131231021;
        @android.support.annotation.DimenRes
        public static final int dp_191 = 2131231022;
        @android.support.annotation.DimenRes
        public static final int dp_192 = 2131231023;
        @android.support.annotation.DimenRes
        public static final int dp_194 = 2131231024;
        /**
         * Comes after dp_194 because, after "dp_1", '_' (code 95) sorts above every digit. Its id,
         * 2131231025, falls between dp_194 (2131231024) and dp_2 (2131231026).
         */
        @android.support.annotation.DimenRes
        public static final int dp_1_5 = 2131231025;
        /**
         * Begins the dp_2 names right after dp_1_5, so the one-digit dp_ entries sit just before
         * the larger numbers that share their first digit.
         */
        @android.support.annotation.DimenRes
        public static final int dp_2 = 2131231026;
        @android.support.annotation.DimenRes
        public static final int dp_20 = 2131231027;
        @android.support.annotation.DimenRes
        public static final int dp_200 = 2131231028;
        @android.support.annotation.DimenRes
        public static final int dp_202 = 2131231029;
        @android.support.annotation.DimenRes
        public static final int dp_205 = 2131231030;
        @android.support.annotation.DimenRes
        public static final int dp_21 = 2131231031;
        @android.support.annotation.DimenRes
        public static final int dp_216 = 2131231032;
        @android.support.annotation.DimenRes
        public static final int dp_22 = 2131231033;
        @android.support.annotation.DimenRes
        public static final int dp_220 = 2131231034;
        @android.support.annotation.DimenRes
        public static final int dp_228 = 2131231035;
        @android.support.annotation.DimenRes
        public static final int dp_23 = 2131231036;
        @android.support.annotation.DimenRes
        public static final int dp_230 = 2131231037;
        @android.support.annotation.DimenRes
        public static final int dp_235 = 2131231038;
        @android.support.annotation.DimenRes
        public static final int dp_238 = 2131231039;
        @android.support.annotation.DimenRes
        public static final int dp_24 = 2131231040;
        @android.support.annotation.DimenRes
        public static final int dp_240 = 2131231041;
        @android.support.annotation.DimenRes
        public static final int dp_242 = 2131231042;
        @android.support.annotation.DimenRes
        public static final int dp_25 = 2131231043;
        @android.support.annotation.DimenRes
        public static final int dp_250 = 2131231044;
        @android.support.annotation.DimenRes
        public static final int dp_255 = 2131231045;
        @android.support.annotation.DimenRes
        public static final int dp_257 = 2131231046;
        @android.support.annotation.DimenRes
        public static final int dp_26 = 2131231047;
        @android.support.annotation.DimenRes
        public static final int dp_260 = 2131231048;
        @android.support.annotation.DimenRes
        public static final int dp_268 = 2131231049;
        @android.support.annotation.DimenRes
        public static final int dp_27 = 2131231050;
        @android.support.annotation.DimenRes
        public static final int dp_28 = 2131231051;
        /**
         * Sorts after dp_28 and before dp_30, by the same prefix rule that places dp_2 before
         * dp_20.
         */
        @android.support.annotation.DimenRes
        public static final int dp_3 = 2131231052;
        @android.support.annotation.DimenRes
        public static final int dp_30 = 2131231053;
        @android.support.annotation.DimenRes
        public static final int dp_300 = 2131231054;
        @android.support.annotation.DimenRes
        public static final int dp_31 = 2131231055;
        @android.support.annotation.DimenRes
        public static final int dp_32 = 2131231056;
        @android.support.annotation.DimenRes
        public static final int dp_335 = 2131231057;
        @android.support.annotation.DimenRes
        public static final int dp_34 = 2131231058;
        @android.support.annotation.DimenRes
        public static final int dp_35 = 2131231059;
        @android.support.annotation.DimenRes
        public static final int dp_36 = 2131231060;
        @android.support.annotation.DimenRes
        public static final int dp_37 = 2131231061;
        @android.support.annotation.DimenRes
        public static final int dp_38 = 2131231062;
        /**
         * Follows dp_38 and comes before dp_4, again because '_' sorts after the digits.
         */
        @android.support.annotation.DimenRes
        public static final int dp_3_5 = 2131231063;
        @android.support.annotation.DimenRes
        public static final int dp_4 = 2131231064;
        @android.support.annotation.DimenRes
        public static final int dp_40 = 2131231065;
        @android.support.annotation.DimenRes
        public static final int dp_41 = 2131231066;
        @android.support.annotation.DimenRes
        public static final int dp_42 = 2131231067;
        @android.support.annotation.DimenRes
        public static final int dp_44 = 2131231068;
        @android.support.annotation.DimenRes
        public static final int dp_45 = 2131231069;
        @android.support.annotation.DimenRes
        public static final int dp_46 = 2131231070;
        @android.support.annotation.DimenRes
        public static final int dp_47 = 2131231071;
        @android.support.annotation.DimenRes
        public static final int dp_48 = 2131231072;
        @android.support.annotation.DimenRes
        public static final int dp_49 = 2131231073;
        @android.support.annotation.DimenRes
        public static final int dp_5 = 2131231074;
        @android.support.annotation.DimenRes
        public static final int dp_50 = 2131231075;
        @android.support.annotation.DimenRes
        public static final int dp_51 = 2131231076;
        @android.support.annotation.DimenRes
        public static final int dp_54 = 2131231077;
        @android.support.annotation.DimenRes
        public static final int dp_55 = 2131231078;
        @android.support.annotation.DimenRes
        public static final int dp_56 = 2131231079;
        @android.support.annotation.DimenRes
        public static final int dp_58 = 2131231080;
        @android.support.annotation.DimenRes
        public static final int dp_6 = 2131231081;
        @android.support.annotation.DimenRes
        public static final int dp_60 = 2131231082;
        @android.support.annotation.DimenRes
        public static final int dp_62 = 2131231083;
        @android.support.annotation.DimenRes
        public static final int dp_64 = 2131231084;
        @android.support.annotation.DimenRes
        public static final int dp_7 = 2131231085;
        @android.support.annotation.DimenRes
        public static final int dp_70 = 2131231086;
        @android.support.annotation.DimenRes
        public static final int dp_74 = 2131231087;
        @android.support.annotation.DimenRes
        public static final int dp_75 = 2131231088;
        @android.support.annotation.DimenRes
        public static final int dp_77 = 2131231089;
        @android.support.annotation.DimenRes
        public static final int dp_78 = 2131231090;
        @android.support.annotation.DimenRes
        public static final int dp_8 = 2131231091;
        @android.support.annotation.DimenRes
        public static final int dp_80 = 2131231092;
        @android.support.annotation.DimenRes
        public static final int dp_85 = 2131231093;
        /**
         * Sits between dp_85 and dp_9 for the same reason as dp_1_5: '_' is compared with the
         * digits that follow "dp_8".
         */
        @android.support.annotation.DimenRes
        public static final int dp_8_5 = 2131231094;
        @android.support.annotation.DimenRes
        public static final int dp_9 = 2131231095;
        @android.support.annotation.DimenRes
        public static final int dp_90 = 2131231096;
        @android.support.annotation.DimenRes
        public static final int dp_97 = 2131231097;
        /**
         * Starts the names with a double underscore, which sort after dp_97 because the character
         * after "dp_" here is '_' (code 95) and in dp_97 it is '9' (code 57). The names are used
         * as they stand.
         */
        @android.support.annotation.DimenRes
        public static final int dp__15 = 2131231098;
        @android.support.annotation.DimenRes
        public static final int dp__2_5 = 2131231099;
        @android.support.annotation.DimenRes
        public static final int dp__30 = 2131231100;
        @android.support.annotation.DimenRes
        public static final int dp__48 = 2131231101;
        @android.support.annotation.DimenRes
        public static final int dp__65 = 2131231102;
        @android.support.annotation.DimenRes
        public static final int dp__7 = 2131231103;
        /**
         * Is the last dp_ entry because 'h' (code 104) comes after '_' (code 95), which places it
         * after the double-underscore group.
         */
        @android.support.annotation.DimenRes
        public static final int dp_half = 2131231104;
        /**
         * After the dp_ series the names change to other prefixes, still in character order.
         * "fastscroll" follows "dp" because 'f' comes after 'd'.
         */
        @android.support.annotation.DimenRes
        public static final int fastscroll_default_thickness = 2131231105;
        @android.support.annotation.DimenRes
        public static final int fastscroll_margin = 2131231106;
        @android.support.annotation.DimenRes
        public static final int fastscroll_minimum_range = 2131231107;
        @android.support.annotation.DimenRes
        public static final int highlight_alpha_material_colored = 2131231108;
        @android.support.annotation.DimenRes
        public static final int highlight_alpha_material_dark = 2131231109;
        @android.support.annotation.DimenRes
        public static final int highlight_alpha_material_light = 2131231110;
        @android.support.annotation.DimenRes
        public static final int hint_alpha_material_dark = 2131231111;
        @android.support.annotation.DimenRes
        public static final int hint_alpha_material_light = 2131231112;
        @android.support.annotation.DimenRes
        public static final int hint_pressed_alpha_material_dark = 2131231113;
        @android.support.annotation.DimenRes
        public static final int hint_pressed_alpha_material_light = 2131231114;
        /**
         * These two grid entries differ only after "interval_grid_", where 'i' comes before 'v',
         * which fixes their order and their consecutive ids 2131231115 and 2131231116.
         */
        @android.support.annotation.DimenRes
        public static final int interval_grid_item = 2131231115;
        @android.support.annotation.DimenRes
        public static final int interval_grid_view = 2131231116;
        /**
         * The three item_touch_helper entries share a prefix. The one ending in "_max_velocity"
         * comes before the bare "_velocity" because 'm' sorts before 'v' at the first point where
         * they differ.
         */
        @android.support.annotation.DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131231117;
        @android.support.annotation.DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131231118;
        @android.support.annotation.DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131231119;
        /**
         * Is a single constant whose trailing "_v7" is only part of the name. It carries the same
         * DimenRes marker as every other entry in this class.
         */
        @android.support.annotation.DimenRes
        public static final int mini_player_height_v7 = 2131231120;
        /**
         * Comes before mtrl_bottomappbar_fab_cradle_margin because uppercase 'O' (code 79) sorts
         * ahead of '_' (code 95). Mixed-case names are ordered by character code, not
         * alphabetically without regard to case.
         */
        @android.support.annotation.DimenRes
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 2131231121;
        @android.support.annotation.DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_margin = 2131231122;
        @android.support.annotation.DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2131231123;
        @android.support.annotation.DimenRes
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2131231124;
        @android.support.annotation.DimenRes
        public static final int mtrl_bottomappbar_height = 2131231125;
        @android.support.annotation.DimenRes
        public static final int mtrl_btn_corner_radius = 2131231126;
        @android.support.annotation.DimenRes
        public static final int mtrl_btn_dialog_btn_min_width = 2131231127;
        @android.support.annotation.DimenRes
        public static final int mtrl_btn_disabled_elevation = 2131231128;
        @android.support.annotation.DimenRes
        public static final int mtrl_btn_disabled_z = 2131231129;
        @android.support.annotation.DimenRes
        public static final int mtrl_btn_elevation = 2131231130;
        @android.support.annotation.DimenRes
        public static final int mtrl_btn_focused_z = 2131231131;
        @android.support.annotation.DimenRes
        public static final int mtrl_btn_hovered_z = 2131231132;
        @android.support.annotation.DimenRes
        public static final int mtrl_btn_icon_btn_padding_left = 2131231133;
        @android.support.annotation.DimenRes
        public static final int mtrl_btn_icon_padding = 2131231134;
        @android.support.annotation.DimenRes
        public static final int mtrl_btn_inset = 2131231135;
        @android.support.annotation.DimenRes
        public static final int mtrl_btn_letter_spacing = 2131231136;
        @android.support.annotation.DimenRes
        public static final int mtrl_btn_padding_bottom = 2131231137;
        @android.support.annotation.DimenRes
        public static final int mtrl_btn_padding_left = 2131231138;
        @android.support.annotation.DimenRes
        public static final int mtrl_btn_padding_right = 2131231139;
        @android.support.annotation.DimenRes
        public static final int mtrl_btn_padding_top = 2131231140;
        @android.support.annotation.DimenRes
        public static final int mtrl_btn_pressed_z = 2131231141;
        @android.support.annotation.DimenRes
        public static final int mtrl_btn_stroke_size = 2131231142;
        @android.support.annotation.DimenRes
        public static final int mtrl_btn_text_btn_icon_padding = 2131231143;
        @android.support.annotation.DimenRes
        public static final int mtrl_btn_text_btn_padding_left = 2131231144;
        @android.support.annotation.DimenRes
        public static final int mtrl_btn_text_btn_padding_right = 2131231145;
        @android.support.annotation.DimenRes
        public static final int mtrl_btn_text_size = 2131231146;
        /**
         * Follows mtrl_btn_text_size because the whole name "mtrl_btn_z" is compared, and 'z'
         * outranks 't' at the first point of difference.
         */
        @android.support.annotation.DimenRes
        public static final int mtrl_btn_z = 2131231147;
        @android.support.annotation.DimenRes
        public static final int mtrl_card_elevation = 2131231148;
        @android.support.annotation.DimenRes
        public static final int mtrl_card_spacing = 2131231149;
        @android.support.annotation.DimenRes
        public static final int mtrl_chip_pressed_translation_z = 2131231150;
        @android.support.annotation.DimenRes
        public static final int mtrl_chip_text_size = 2131231151;
        @android.support.annotation.DimenRes
        public static final int mtrl_fab_elevation = 2131231152;
        @android.support.annotation.DimenRes
        public static final int mtrl_fab_translation_z_hovered_focused = 2131231153;
        @android.support.annotation.DimenRes
        public static final int mtrl_fab_translation_z_pressed = 2131231154;
        @android.support.annotation.DimenRes
        public static final int mtrl_navigation_elevation = 2131231155;
        @android.support.annotation.DimenRes
        public static final int mtrl_navigation_item_horizontal_padding = 2131231156;
        @android.support.annotation.DimenRes
        public static final int mtrl_navigation_item_icon_padding = 2131231157;
        @android.support.annotation.DimenRes
        public static final int mtrl_snackbar_background_corner_radius = 2131231158;
        /**
         * Has the highest id in the dimension class, 2131231159. The next class switches to hex
         * literals, but that changes only how the numbers are written.
         */
        @android.support.annotation.DimenRes
        public static final int mtrl_snackbar_margin = 2131231159;
    }
    /**
     * Holds attribute ids, written in hex and running from 0x7f040001 to 0x7f0402cd. That is 717
     * entries, each one more than the one before. Names starting with an uppercase letter come
     * first because uppercase character codes are lower than lowercase ones. Attribute ids name a
     * slot in a style or theme, so a caller reads the value through the theme or through an
     * obtained TypedArray, not through a direct Resources lookup.
     */
    public static final class attr {
      /**
       * Has the lowest attribute id, 0x7f040001. It heads the list because 'C' (code 67) sorts
       * ahead of every lowercase letter.
       */
      @AttrRes
      public static final int ContentType = 0x7f040001;
      @AttrRes
      public static final int DrawableAndTextGravity = 0x7f040002;
      @AttrRes
      public static final int Oriental = 0x7f040003;
      @AttrRes
      public static final int Position = 0x7f040004;
      /**
       * Is a separate field from the lowercase src further down, id 0x7f040206. Java names are
       * case-sensitive, so both can exist in the same class, and a one-letter case slip selects a
       * different attribute.
       */
      @AttrRes
      public static final int Src = 0x7f040005;
      /**
       * Is not the same as the lowercase text at 0x7f04026c. The two differ only in case and hold
       * different ids.
       */
      @AttrRes
      public static final int Text = 0x7f040006;
      /**
       * Starts the lowercase names, right after Text (0x7f040006), because every lowercase letter
       * sorts after every uppercase one.
       */
      @AttrRes
      public static final int actionBarDivider = 0x7f040007;
      @AttrRes
      public static final int actionBarItemBackground = 0x7f040008;
      @AttrRes
      public static final int actionBarPopupTheme = 0x7f040009;
      @AttrRes
      public static final int actionBarSize = 0x7f04000a;
      @AttrRes
      public static final int actionBarSplitStyle = 0x7f04000b;
      @AttrRes
      public static final int actionBarStyle = 0x7f04000c;
      @AttrRes
      public static final int actionBarTabBarStyle = 0x7f04000d;
      @AttrRes
      public static final int actionBarTabStyle = 0x7f04000e;
      @AttrRes
      public static final int actionBarTabTextStyle = 0x7f04000f;
      @AttrRes
      public static final int actionBarTheme = 0x7f040010;
      @AttrRes
      public static final int actionBarWidgetTheme = 0x7f040011;
      @AttrRes
      public static final int actionButtonStyle = 0x7f040012;
      @AttrRes
      public static final int actionDropDownStyle = 0x7f040013;
      @AttrRes
      public static final int actionLayout = 0x7f040014;
      @AttrRes
      public static final int actionMenuTextAppearance = 0x7f040015;
      @AttrRes
      public static final int actionMenuTextColor = 0x7f040016;
      @AttrRes
      public static final int actionModeBackground = 0x7f040017;
      @AttrRes
      public static final int actionModeCloseButtonStyle = 0x7f040018;
      @AttrRes
      public static final int actionModeCloseDrawable = 0x7f040019;
      @AttrRes
      public static final int actionModeCopyDrawable = 0x7f04001a;
      @AttrRes
      public static final int actionModeCutDrawable = 0x7f04001b;
      @AttrRes
      public static final int actionModeFindDrawable = 0x7f04001c;
      @AttrRes
      public static final int actionModePasteDrawable = 0x7f04001d;
      @AttrRes
      public static final int actionModePopupWindowStyle = 0x7f04001e;
      @AttrRes
      public static final int actionModeSelectAllDrawable = 0x7f04001f;
      @AttrRes
      public static final int actionModeShareDrawable = 0x7f040020;
      @AttrRes
      public static final int actionModeSplitBackground = 0x7f040021;
      @AttrRes
      public static final int actionModeStyle = 0x7f040022;
      @AttrRes
      public static final int actionModeWebSearchDrawable = 0x7f040023;
      @AttrRes
      public static final int actionOverflowButtonStyle = 0x7f040024;
      @AttrRes
      public static final int actionOverflowMenuStyle = 0x7f040025;
      @AttrRes
      public static final int actionProviderClass = 0x7f040026;
      @AttrRes
      public static final int actionViewClass = 0x7f040027;
      @AttrRes
      public static final int activityChooserViewStyle = 0x7f040028;
      @AttrRes
      public static final int alertDialogButtonGroupStyle = 0x7f040029;
      @AttrRes
      public static final int alertDialogCenterButtons = 0x7f04002a;
      @AttrRes
      public static final int alertDialogStyle = 0x7f04002b;
      @AttrRes
      public static final int alertDialogTheme = 0x7f04002c;
      /**
       * Follows alertDialogTheme because "al" is followed by 'e' there and by 'i' here, which
       * settles their order.
       */
      @AttrRes
      public static final int align = 0x7f04002d;
      @AttrRes
      public static final int allowStacking = 0x7f04002e;
      /**
       * This attribute field named alpha is unrelated to the dimension entries whose names contain
       * "alpha". It is an attribute id and has to be resolved through a theme or styled
       * attributes.
       */
      @AttrRes
      public static final int alpha = 0x7f04002f;
      @AttrRes
      public static final int alphabeticModifiers = 0x7f040030;
      @AttrRes
      public static final int angle = 0x7f040031;
      @AttrRes
      public static final int animDuration = 0x7f040032;
      @AttrRes
      public static final int animDurationGap = 0x7f040033;
      @AttrRes
      public static final int arrowHeadLength = 0x7f040034;
      @AttrRes
      public static final int arrowShaftLength = 0x7f040035;
      @AttrRes
      public static final int assetName = 0x7f040036;
      /**
       * Starts a block of 20 atg_ attributes, 0x7f040037 through 0x7f04004a, that stay contiguous
       * because they share a prefix. Adding one with that prefix would fall inside the block and
       * move every later id.
       */
      @AttrRes
      public static final int atg_backgroundColor = 0x7f040037;
      @AttrRes
      public static final int atg_borderColor = 0x7f040038;
      @AttrRes
      public static final int atg_borderStrokeWidth = 0x7f040039;
      @AttrRes
      public static final int atg_checkedBackgroundColor = 0x7f04003a;
      @AttrRes
      public static final int atg_checkedBorderColor = 0x7f04003b;
      @AttrRes
      public static final int atg_checkedMarkerColor = 0x7f04003c;
      @AttrRes
      public static final int atg_checkedTextColor = 0x7f04003d;
      @AttrRes
      public static final int atg_dashBorderColor = 0x7f04003e;
      @AttrRes
      public static final int atg_horizontalPadding = 0x7f04003f;
      @AttrRes
      public static final int atg_horizontalSpacing = 0x7f040040;
      @AttrRes
      public static final int atg_inputHint = 0x7f040041;
      @AttrRes
      public static final int atg_inputHintColor = 0x7f040042;
      @AttrRes
      public static final int atg_inputTextColor = 0x7f040043;
      /**
       * Its name suggests a flag, but the id gives no type. Whether it is read as a boolean
       * depends on how the reading code pulls it from the TypedArray.
       */
      @AttrRes
      public static final int atg_isAppendMode = 0x7f040044;
      @AttrRes
      public static final int atg_maxRow = 0x7f040045;
      @AttrRes
      public static final int atg_pressedBackgroundColor = 0x7f040046;
      @AttrRes
      public static final int atg_textColor = 0x7f040047;
      @AttrRes
      public static final int atg_textSize = 0x7f040048;
      @AttrRes
      public static final int atg_verticalPadding = 0x7f040049;
      @AttrRes
      public static final int atg_verticalSpacing = 0x7f04004a;
      @AttrRes
      public static final int autoCompleteTextViewStyle = 0x7f04004b;
      @AttrRes
      public static final int autoSizeMaxTextSize = 0x7f04004c;
      @AttrRes
      public static final int autoSizeMinTextSize = 0x7f04004d;
      @AttrRes
      public static final int autoSizePresetSizes = 0x7f04004e;
      @AttrRes
      public static final int autoSizeStepGranularity = 0x7f04004f;
      @AttrRes
      public static final int autoSizeTextType = 0x7f040050;
      /**
       * Follows autoSizeTextType because uppercase 'S' (code 83) sorts ahead of '_' (code 95).
       * That is why all the autoSize entries come before auto_start.
       */
      @AttrRes
      public static final int auto_start = 0x7f040051;
      @AttrRes
      public static final int background = 0x7f040052;
      @AttrRes
      public static final int backgroundSplit = 0x7f040053;
      @AttrRes
      public static final int backgroundStacked = 0x7f040054;
      @AttrRes
      public static final int backgroundTint = 0x7f040055;
      @AttrRes
      public static final int backgroundTintMode = 0x7f040056;
      @AttrRes
      public static final int barLength = 0x7f040057;
      @AttrRes
      public static final int base_alpha = 0x7f040058;
      @AttrRes
      public static final int behavior_autoHide = 0x7f040059;
      @AttrRes
      public static final int behavior_fitToContents = 0x7f04005a;
      @AttrRes
      public static final int behavior_hideable = 0x7f04005b;
      @AttrRes
      public static final int behavior_overlapTop = 0x7f04005c;
      @AttrRes
      public static final int behavior_peekHeight = 0x7f04005d;
      @AttrRes
      public static final int behavior_skipCollapsed = 0x7f04005e;
      /**
       * Is separate from border_width two entries below. borderWidth sorts first because 'W' (code
       * 87) comes before '_' (code 95), and borderlessButtonStyle comes after both because 'l'
       * (code 108) outranks '_'.
       */
      @AttrRes
      public static final int borderWidth = 0x7f04005f;
      @AttrRes
      public static final int border_color = 0x7f040060;
      /**
       * Differs from borderWidth only by case and an underscore, yet has its own id, 0x7f040061
       * against 0x7f04005f. The two names are not interchangeable.
       */
      @AttrRes
      public static final int border_width = 0x7f040061;
      @AttrRes
      public static final int borderlessButtonStyle = 0x7f040062;
      @AttrRes
      public static final int bottomAppBarStyle = 0x7f040063;
      @AttrRes
      public static final int bottomNavigationStyle = 0x7f040064;
      @AttrRes
      public static final int bottomSheetDialogTheme = 0x7f040065;
      @AttrRes
      public static final int bottomSheetStyle = 0x7f040066;
      @AttrRes
      public static final int boxBackgroundColor = 0x7f040067;
      @AttrRes
      public static final int boxBackgroundMode = 0x7f040068;
      @AttrRes
      public static final int boxCollapsedPaddingTop = 0x7f040069;
      @AttrRes
      public static final int boxCornerRadiusBottomEnd = 0x7f04006a;
      @AttrRes
      public static final int boxCornerRadiusBottomStart = 0x7f04006b;
      @AttrRes
      public static final int boxCornerRadiusTopEnd = 0x7f04006c;
      @AttrRes
      public static final int boxCornerRadiusTopStart = 0x7f04006d;


    /**
     * Is still inside the attr class despite the smaller indentation: no brace closes attr until
     * the one just before the bool class. Callers refer to it as R2.attr.boxStrokeColor. Moving a
     * brace to match the indentation would change how every field down to zoomEnabled is reached.
     */
    @AttrRes
    public static final int boxStrokeColor = 0x7f04006e;

    @AttrRes
    public static final int boxStrokeWidth = 0x7f04006f;

    /**
     * Continues the attr sequence at 0x7f040070, one past boxStrokeWidth, even though the
     * blank-line layout changes here.
     */
    @AttrRes
    public static final int btn_bg = 0x7f040070;

    @AttrRes
    public static final int buttonBarButtonStyle = 0x7f040071;

    @AttrRes
    public static final int buttonBarNegativeButtonStyle = 0x7f040072;

    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 0x7f040073;

    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 0x7f040074;

    @AttrRes
    public static final int buttonBarStyle = 0x7f040075;

    @AttrRes
    public static final int buttonGravity = 0x7f040076;

    @AttrRes
    public static final int buttonIconDimen = 0x7f040077;

    @AttrRes
    public static final int buttonPanelSideLayout = 0x7f040078;

    @AttrRes
    public static final int buttonStyle = 0x7f040079;

    @AttrRes
    public static final int buttonStyleSmall = 0x7f04007a;

    @AttrRes
    public static final int buttonTint = 0x7f04007b;

    @AttrRes
    public static final int buttonTintMode = 0x7f04007c;

    /**
     * Starts the card attributes. cardBackgroundColor sorts first among them because 'B' is the
     * lowest character code after "card".
     */
    @AttrRes
    public static final int cardBackgroundColor = 0x7f04007d;

    @AttrRes
    public static final int cardCornerRadius = 0x7f04007e;

    @AttrRes
    public static final int cardElevation = 0x7f04007f;

    @AttrRes
    public static final int cardMaxElevation = 0x7f040080;

    @AttrRes
    public static final int cardPreventCornerOverlap = 0x7f040081;

    @AttrRes
    public static final int cardUseCompatPadding = 0x7f040082;

    @AttrRes
    public static final int cardViewStyle = 0x7f040083;

    /**
     * Sorts after cardViewStyle because "ch" comes after "ca". It is one of many names in this
     * class without a shared prefix, which keeps related names from sitting together.
     */
    @AttrRes
    public static final int charTextColor = 0x7f040084;

    @AttrRes
    public static final int checkboxStyle = 0x7f040085;

    @AttrRes
    public static final int checkedChip = 0x7f040086;

    @AttrRes
    public static final int checkedIcon = 0x7f040087;

    @AttrRes
    public static final int checkedIconEnabled = 0x7f040088;

    @AttrRes
    public static final int checkedIconVisible = 0x7f040089;

    @AttrRes
    public static final int checkedTextViewStyle = 0x7f04008a;

    @AttrRes
    public static final int chipBackgroundColor = 0x7f04008b;

    @AttrRes
    public static final int chipCornerRadius = 0x7f04008c;

    @AttrRes
    public static final int chipEndPadding = 0x7f04008d;

    @AttrRes
    public static final int chipGroupStyle = 0x7f04008e;

    @AttrRes
    public static final int chipIcon = 0x7f04008f;

    @AttrRes
    public static final int chipIconEnabled = 0x7f040090;

    @AttrRes
    public static final int chipIconSize = 0x7f040091;

    @AttrRes
    public static final int chipIconTint = 0x7f040092;

    @AttrRes
    public static final int chipIconVisible = 0x7f040093;

    @AttrRes
    public static final int chipMinHeight = 0x7f040094;

    @AttrRes
    public static final int chipSpacing = 0x7f040095;

    @AttrRes
    public static final int chipSpacingHorizontal = 0x7f040096;

    @AttrRes
    public static final int chipSpacingVertical = 0x7f040097;

    @AttrRes
    public static final int chipStandaloneStyle = 0x7f040098;

    @AttrRes
    public static final int chipStartPadding = 0x7f040099;

    @AttrRes
    public static final int chipStrokeColor = 0x7f04009a;

    @AttrRes
    public static final int chipStrokeWidth = 0x7f04009b;

    @AttrRes
    public static final int chipStyle = 0x7f04009c;

    /**
     * Starts a block of nine ci_ attributes, 0x7f04009d to 0x7f0400a5. They sit after chipStyle
     * because '_' (code 95) comes before 'p' (code 112) after "c" and "i".
     */
    @AttrRes
    public static final int ci_animator = 0x7f04009d;

    @AttrRes
    public static final int ci_animator_reverse = 0x7f04009e;

    @AttrRes
    public static final int ci_drawable = 0x7f04009f;

    @AttrRes
    public static final int ci_drawable_unselected = 0x7f0400a0;

    @AttrRes
    public static final int ci_gravity = 0x7f0400a1;

    @AttrRes
    public static final int ci_height = 0x7f0400a2;

    @AttrRes
    public static final int ci_margin = 0x7f0400a3;

    @AttrRes
    public static final int ci_orientation = 0x7f0400a4;

    @AttrRes
    public static final int ci_width = 0x7f0400a5;

    @AttrRes
    public static final int closeIcon = 0x7f0400a6;

    @AttrRes
    public static final int closeIconEnabled = 0x7f0400a7;

    @AttrRes
    public static final int closeIconEndPadding = 0x7f0400a8;

    @AttrRes
    public static final int closeIconSize = 0x7f0400a9;

    @AttrRes
    public static final int closeIconStartPadding = 0x7f0400aa;

    @AttrRes
    public static final int closeIconTint = 0x7f0400ab;

    @AttrRes
    public static final int closeIconVisible = 0x7f0400ac;

    @AttrRes
    public static final int closeItemLayout = 0x7f0400ad;

    @AttrRes
    public static final int collapseContentDescription = 0x7f0400ae;

    @AttrRes
    public static final int collapseDrawable = 0x7f0400af;

    @AttrRes
    public static final int collapseIcon = 0x7f0400b0;

    @AttrRes
    public static final int collapseText = 0x7f0400b1;

    @AttrRes
    public static final int collapsedTitleGravity = 0x7f0400b2;

    @AttrRes
    public static final int collapsedTitleTextAppearance = 0x7f0400b3;

    /**
     * Is the attribute field R2.attr.color, which is unrelated to the nested class R2.color
     * further down. The qualifying class decides which one code reaches, and an attribute id given
     * to a colour lookup will not resolve as intended.
     */
    @AttrRes
    public static final int color = 0x7f0400b4;

    /**
     * Is an attribute id, not a colour. To get the colour it points to, a theme has to resolve the
     * attribute first, which is different from looking up an entry of the colour class.
     */
    @AttrRes
    public static final int colorAccent = 0x7f0400b5;

    @AttrRes
    public static final int colorBackgroundFloating = 0x7f0400b6;

    @AttrRes
    public static final int colorButtonNormal = 0x7f0400b7;

    @AttrRes
    public static final int colorControlActivated = 0x7f0400b8;

    @AttrRes
    public static final int colorControlHighlight = 0x7f0400b9;

    @AttrRes
    public static final int colorControlNormal = 0x7f0400ba;

    @AttrRes
    public static final int colorError = 0x7f0400bb;

    @AttrRes
    public static final int colorPrimary = 0x7f0400bc;

    @AttrRes
    public static final int colorPrimaryDark = 0x7f0400bd;

    @AttrRes
    public static final int colorSecondary = 0x7f0400be;

    /**
     * Sits next to colorSpeed because they share "colorSp" and then differ at 'a' and 'e'. Their
     * ids, 0x7f0400bf and 0x7f0400c0, cross the byte boundary from bf to c0.
     */
    @AttrRes
    public static final int colorSpace = 0x7f0400bf;

    @AttrRes
    public static final int colorSpeed = 0x7f0400c0;

    @AttrRes
    public static final int colorSwitchThumbNormal = 0x7f0400c1;

    @AttrRes
    public static final int commitIcon = 0x7f0400c2;

    @AttrRes
    public static final int contentDescription = 0x7f0400c3;

    @AttrRes
    public static final int contentInsetEnd = 0x7f0400c4;

    @AttrRes
    public static final int contentInsetEndWithActions = 0x7f0400c5;

    @AttrRes
    public static final int contentInsetLeft = 0x7f0400c6;

    @AttrRes
    public static final int contentInsetRight = 0x7f0400c7;

    @AttrRes
    public static final int contentInsetStart = 0x7f0400c8;

    @AttrRes
    public static final int contentInsetStartWithNavigation = 0x7f0400c9;

    @AttrRes
    public static final int contentPadding = 0x7f0400ca;

    @AttrRes
    public static final int contentPaddingBottom = 0x7f0400cb;

    @AttrRes
    public static final int contentPaddingLeft = 0x7f0400cc;

    @AttrRes
    public static final int contentPaddingRight = 0x7f0400cd;

    @AttrRes
    public static final int contentPaddingTop = 0x7f0400ce;

    @AttrRes
    public static final int contentScrim = 0x7f0400cf;

    @AttrRes
    public static final int contentTextColor = 0x7f0400d0;

    @AttrRes
    public static final int contentTextSize = 0x7f0400d1;

    @AttrRes
    public static final int controlBackground = 0x7f0400d2;

    @AttrRes
    public static final int coordinatorLayoutStyle = 0x7f0400d3;

    @AttrRes
    public static final int cornerRadius = 0x7f0400d4;

    @AttrRes
    public static final int counterEnabled = 0x7f0400d5;

    @AttrRes
    public static final int counterMaxLength = 0x7f0400d6;

    @AttrRes
    public static final int counterOverflowTextAppearance = 0x7f0400d7;

    @AttrRes
    public static final int counterTextAppearance = 0x7f0400d8;

    /**
     * Carries no unit or type in its id. Whatever the reading code pulls from the TypedArray
     * decides how the value is interpreted.
     */
    @AttrRes
    public static final int currentFontSize = 0x7f0400d9;

    @AttrRes
    public static final int customNavigationLayout = 0x7f0400da;

    @AttrRes
    public static final int debugDraw = 0x7f0400db;

    @AttrRes
    public static final int defaultQueryHint = 0x7f0400dc;

    @AttrRes
    public static final int defaultTextColor = 0x7f0400dd;

    @AttrRes
    public static final int defaultTextSize = 0x7f0400de;

    @AttrRes
    public static final int dialogCornerRadius = 0x7f0400df;

    @AttrRes
    public static final int dialogPreferredPadding = 0x7f0400e0;

    @AttrRes
    public static final int dialogTheme = 0x7f0400e1;

    @AttrRes
    public static final int displayOptions = 0x7f0400e2;

    @AttrRes
    public static final int divider = 0x7f0400e3;

    @AttrRes
    public static final int dividerHorizontal = 0x7f0400e4;

    @AttrRes
    public static final int dividerPadding = 0x7f0400e5;

    @AttrRes
    public static final int dividerVertical = 0x7f0400e6;

    @AttrRes
    public static final int drawableSize = 0x7f0400e7;

    /**
     * Sorts after drawableSize because uppercase 'S' (code 83) comes before '_' (code 95) after
     * "drawable".
     */
    @AttrRes
    public static final int drawable_src_color = 0x7f0400e8;

    @AttrRes
    public static final int drawerArrowStyle = 0x7f0400e9;

    @AttrRes
    public static final int dropDownListViewStyle = 0x7f0400ea;

    @AttrRes
    public static final int dropdownListPreferredItemHeight = 0x7f0400eb;

    @AttrRes
    public static final int dropoff = 0x7f0400ec;

    @AttrRes
    public static final int duration = 0x7f0400ed;

    @AttrRes
    public static final int editTextBackground = 0x7f0400ee;

    @AttrRes
    public static final int editTextColor = 0x7f0400ef;

    @AttrRes
    public static final int editTextStyle = 0x7f0400f0;

    @AttrRes
    public static final int elevation = 0x7f0400f1;

    @AttrRes
    public static final int enforceMaterialTheme = 0x7f0400f2;

    @AttrRes
    public static final int enforceTextAppearance = 0x7f0400f3;

    @AttrRes
    public static final int errorEnabled = 0x7f0400f4;

    @AttrRes
    public static final int errorTextAppearance = 0x7f0400f5;

    @AttrRes
    public static final int expandActivityOverflowButtonDrawable = 0x7f0400f6;

    @AttrRes
    public static final int expandCollapseTextColor = 0x7f0400f7;

    @AttrRes
    public static final int expandDrawable = 0x7f0400f8;

    @AttrRes
    public static final int expandText = 0x7f0400f9;

    @AttrRes
    public static final int expanded = 0x7f0400fa;

    @AttrRes
    public static final int expandedTitleGravity = 0x7f0400fb;

    @AttrRes
    public static final int expandedTitleMargin = 0x7f0400fc;

    @AttrRes
    public static final int expandedTitleMarginBottom = 0x7f0400fd;

    @AttrRes
    public static final int expandedTitleMarginEnd = 0x7f0400fe;

    @AttrRes
    public static final int expandedTitleMarginStart = 0x7f0400ff;

    /**
     * Lands on 0x7f040100, where the low part of the id rolls from ff to 100. This only shows that
     * the ids are plain counters with no byte limit inside a type.
     */
    @AttrRes
    public static final int expandedTitleMarginTop = 0x7f040100;

    @AttrRes
    public static final int expandedTitleTextAppearance = 0x7f040101;

    @AttrRes
    public static final int fabAlignmentMode = 0x7f040102;

    @AttrRes
    public static final int fabCradleMargin = 0x7f040103;

    @AttrRes
    public static final int fabCradleRoundedCornerRadius = 0x7f040104;

    @AttrRes
    public static final int fabCradleVerticalOffset = 0x7f040105;

    @AttrRes
    public static final int fabCustomSize = 0x7f040106;

    @AttrRes
    public static final int fabSize = 0x7f040107;

    @AttrRes
    public static final int fadeInFadeOut = 0x7f040108;

    @AttrRes
    public static final int fastScrollEnabled = 0x7f040109;

    @AttrRes
    public static final int fastScrollHorizontalThumbDrawable = 0x7f04010a;

    @AttrRes
    public static final int fastScrollHorizontalTrackDrawable = 0x7f04010b;

    @AttrRes
    public static final int fastScrollVerticalThumbDrawable = 0x7f04010c;

    @AttrRes
    public static final int fastScrollVerticalTrackDrawable = 0x7f04010d;

    @AttrRes
    public static final int firstBaselineToTopHeight = 0x7f04010e;

    /**
     * Is paired with fixed_width below, and both sort after firstBaselineToTopHeight because 'x'
     * (code 120) outranks 'r' (code 114) after "fi".
     */
    @AttrRes
    public static final int fixed_height = 0x7f04010f;

    @AttrRes
    public static final int fixed_width = 0x7f040110;

    @AttrRes
    public static final int floatingActionButtonStyle = 0x7f040111;

    @AttrRes
    public static final int flowOrientation = 0x7f040112;

    @AttrRes
    public static final int font = 0x7f040113;

    @AttrRes
    public static final int fontFamily = 0x7f040114;

    @AttrRes
    public static final int fontProviderAuthority = 0x7f040115;

    @AttrRes
    public static final int fontProviderCerts = 0x7f040116;

    @AttrRes
    public static final int fontProviderFetchStrategy = 0x7f040117;

    @AttrRes
    public static final int fontProviderFetchTimeout = 0x7f040118;

    @AttrRes
    public static final int fontProviderPackage = 0x7f040119;

    @AttrRes
    public static final int fontProviderQuery = 0x7f04011a;

    @AttrRes
    public static final int fontSize = 0x7f04011b;

    @AttrRes
    public static final int fontStyle = 0x7f04011c;

    @AttrRes
    public static final int fontVariationSettings = 0x7f04011d;

    @AttrRes
    public static final int fontWeight = 0x7f04011e;

    @AttrRes
    public static final int foregroundInsidePadding = 0x7f04011f;

    @AttrRes
    public static final int gap = 0x7f040120;

    @AttrRes
    public static final int gapBetweenBars = 0x7f040121;

    @AttrRes
    public static final int gifViewStyle = 0x7f040122;

    @AttrRes
    public static final int goIcon = 0x7f040123;

    @AttrRes
    public static final int hasShadow = 0x7f040124;

    @AttrRes
    public static final int hasStickyHeaders = 0x7f040125;

    @AttrRes
    public static final int headerLayout = 0x7f040126;

    /**
     * This bare attribute name lies in the same namespace as every other attr field, so height
     * here and maxHeight or minHeight further down are separate ids.
     */
    @AttrRes
    public static final int height = 0x7f040127;

    @AttrRes
    public static final int helperText = 0x7f040128;

    @AttrRes
    public static final int helperTextEnabled = 0x7f040129;

    @AttrRes
    public static final int helperTextTextAppearance = 0x7f04012a;

    @AttrRes
    public static final int hideMotionSpec = 0x7f04012b;

    @AttrRes
    public static final int hideOnContentScroll = 0x7f04012c;

    @AttrRes
    public static final int hideOnScroll = 0x7f04012d;

    @AttrRes
    public static final int highlightColor = 0x7f04012e;

    @AttrRes
    public static final int hintAnimationEnabled = 0x7f04012f;

    @AttrRes
    public static final int hintColor = 0x7f040130;

    @AttrRes
    public static final int hintEnabled = 0x7f040131;

    @AttrRes
    public static final int hintString = 0x7f040132;

    @AttrRes
    public static final int hintTextAppearance = 0x7f040133;

    @AttrRes
    public static final int homeAsUpIndicator = 0x7f040134;

    @AttrRes
    public static final int homeLayout = 0x7f040135;

    @AttrRes
    public static final int horizontalSpacing = 0x7f040136;

    @AttrRes
    public static final int hoveredFocusedTranslationZ = 0x7f040137;

    @AttrRes
    public static final int icon = 0x7f040138;

    @AttrRes
    public static final int iconEndPadding = 0x7f040139;

    @AttrRes
    public static final int iconGravity = 0x7f04013a;

    @AttrRes
    public static final int iconPadding = 0x7f04013b;

    @AttrRes
    public static final int iconSize = 0x7f04013c;

    @AttrRes
    public static final int iconStartPadding = 0x7f04013d;

    @AttrRes
    public static final int iconTint = 0x7f04013e;

    @AttrRes
    public static final int iconTintMode = 0x7f04013f;

    @AttrRes
    public static final int iconifiedByDefault = 0x7f040140;

    @AttrRes
    public static final int imageButtonStyle = 0x7f040141;

    @AttrRes
    public static final int imgsrc = 0x7f040142;

    @AttrRes
    public static final int indeterminateProgressStyle = 0x7f040143;

    @AttrRes
    public static final int indexBarBackground = 0x7f040144;

    @AttrRes
    public static final int indexBarIndexStringType = 0x7f040145;

    @AttrRes
    public static final int indexBarPressBackground = 0x7f040146;

    @AttrRes
    public static final int indexBarTextSize = 0x7f040147;

    @AttrRes
    public static final int indexTextColor = 0x7f040148;

    @AttrRes
    public static final int indexTextSize = 0x7f040149;

    @AttrRes
    public static final int indicatorColor = 0x7f04014a;

    @AttrRes
    public static final int indicatorName = 0x7f04014b;

    @AttrRes
    public static final int initialActivityCount = 0x7f04014c;

    @AttrRes
    public static final int insetForeground = 0x7f04014d;

    @AttrRes
    public static final int intensity = 0x7f04014e;

    @AttrRes
    public static final int isDrawingListUnderStickyHeader = 0x7f04014f;

    @AttrRes
    public static final int isEnable = 0x7f040150;

    @AttrRes
    public static final int isLightTheme = 0x7f040151;

    @AttrRes
    public static final int isOpened = 0x7f040152;

    @AttrRes
    public static final int isTouchable = 0x7f040153;

    @AttrRes
    public static final int isYellowTips = 0x7f040154;

    @AttrRes
    public static final int itemBackground = 0x7f040155;

    @AttrRes
    public static final int itemHorizontalPadding = 0x7f040156;

    @AttrRes
    public static final int itemHorizontalTranslationEnabled = 0x7f040157;

    @AttrRes
    public static final int itemIconPadding = 0x7f040158;

    @AttrRes
    public static final int itemIconSize = 0x7f040159;

    @AttrRes
    public static final int itemIconTint = 0x7f04015a;

    @AttrRes
    public static final int itemNumber = 0x7f04015b;

    @AttrRes
    public static final int itemPadding = 0x7f04015c;

    @AttrRes
    public static final int itemSpacing = 0x7f04015d;

    @AttrRes
    public static final int itemTextAppearance = 0x7f04015e;

    @AttrRes
    public static final int itemTextAppearanceActive = 0x7f04015f;

    @AttrRes
    public static final int itemTextAppearanceInactive = 0x7f040160;

    @AttrRes
    public static final int itemTextColor = 0x7f040161;

    @AttrRes
    public static final int keylines = 0x7f040162;

    @AttrRes
    public static final int labelVisibilityMode = 0x7f040163;

    @AttrRes
    public static final int lastBaselineToBottomHeight = 0x7f040164;

    /**
     * This bare name sorts before layoutManager and the layout_ entries, because a shorter prefix
     * comes first.
     */
    @AttrRes
    public static final int layout = 0x7f040165;

    /**
     * Comes before layout_anchor because 'M' (code 77) sorts ahead of '_' (code 95).
     */
    @AttrRes
    public static final int layoutManager = 0x7f040166;

    @AttrRes
    public static final int layout_anchor = 0x7f040167;

    @AttrRes
    public static final int layout_anchorGravity = 0x7f040168;

    @AttrRes
    public static final int layout_behavior = 0x7f040169;

    @AttrRes
    public static final int layout_collapseMode = 0x7f04016a;

    @AttrRes
    public static final int layout_collapseParallaxMultiplier = 0x7f04016b;

    @AttrRes
    public static final int layout_dodgeInsetEdges = 0x7f04016c;

    @AttrRes
    public static final int layout_horizontalSpacing = 0x7f04016d;

    @AttrRes
    public static final int layout_insetEdge = 0x7f04016e;

    @AttrRes
    public static final int layout_keyline = 0x7f04016f;

    /**
     * Sits between layout_keyline and layout_scrollFlags by plain character order, and 'n'
     * separates it from both.
     */
    @AttrRes
    public static final int layout_newLine = 0x7f040170;

    @AttrRes
    public static final int layout_scrollFlags = 0x7f040171;

    @AttrRes
    public static final int layout_scrollInterpolator = 0x7f040172;

    @AttrRes
    public static final int layout_verticalSpacing = 0x7f040173;

    @AttrRes
    public static final int left_icon = 0x7f040174;

    @AttrRes
    public static final int left_image = 0x7f040175;

    @AttrRes
    public static final int left_text = 0x7f040176;

    @AttrRes
    public static final int left_text_drawable_left = 0x7f040177;

    @AttrRes
    public static final int left_text_drawable_right = 0x7f040178;

    @AttrRes
    public static final int liftOnScroll = 0x7f040179;

    @AttrRes
    public static final int lineColor = 0x7f04017a;

    @AttrRes
    public static final int lineCount = 0x7f04017b;

    @AttrRes
    public static final int lineHeight = 0x7f04017c;

    @AttrRes
    public static final int lineSpace = 0x7f04017d;

    @AttrRes
    public static final int lineSpacing = 0x7f04017e;

    @AttrRes
    public static final int listChoiceBackgroundIndicator = 0x7f04017f;

    @AttrRes
    public static final int listDividerAlertDialog = 0x7f040180;

    @AttrRes
    public static final int listItemLayout = 0x7f040181;

    @AttrRes
    public static final int listLayout = 0x7f040182;

    @AttrRes
    public static final int listMenuViewStyle = 0x7f040183;

    @AttrRes
    public static final int listPopupWindowStyle = 0x7f040184;

    @AttrRes
    public static final int listPreferredItemHeight = 0x7f040185;

    @AttrRes
    public static final int listPreferredItemHeightLarge = 0x7f040186;

    @AttrRes
    public static final int listPreferredItemHeightSmall = 0x7f040187;

    @AttrRes
    public static final int listPreferredItemPaddingLeft = 0x7f040188;

    @AttrRes
    public static final int listPreferredItemPaddingRight = 0x7f040189;

    @AttrRes
    public static final int logo = 0x7f04018a;

    @AttrRes
    public static final int logoDescription = 0x7f04018b;

    @AttrRes
    public static final int mark = 0x7f04018c;

    @AttrRes
    public static final int mark_text = 0x7f04018d;

    @AttrRes
    public static final int maskHeight = 0x7f04018e;

    @AttrRes
    public static final int materialButtonStyle = 0x7f04018f;

    @AttrRes
    public static final int materialCardViewStyle = 0x7f040190;

    /**
     * This short name sorts before maxActionInlineWidth because it is a prefix of it. Like all
     * attr fields, it is read through a theme or TypedArray.
     */
    @AttrRes
    public static final int max = 0x7f040191;

    @AttrRes
    public static final int maxActionInlineWidth = 0x7f040192;

    @AttrRes
    public static final int maxButtonHeight = 0x7f040193;

    @AttrRes
    public static final int maxCollapsedLines = 0x7f040194;

    @AttrRes
    public static final int maxHeight = 0x7f040195;

    @AttrRes
    public static final int maxImageSize = 0x7f040196;

    @AttrRes
    public static final int maxLength = 0x7f040197;

    @AttrRes
    public static final int maxWidth = 0x7f040198;

    /**
     * Comes after maxWidth because '_' (code 95) sorts after 'W' (code 87) at the point where the
     * names differ.
     */
    @AttrRes
    public static final int max_tag_num = 0x7f040199;

    @AttrRes
    public static final int measureWithLargestChild = 0x7f04019a;

    @AttrRes
    public static final int menu = 0x7f04019b;

    @AttrRes
    public static final int minHeight = 0x7f04019c;

    @AttrRes
    public static final int minWidth = 0x7f04019d;

    @AttrRes
    public static final int multiChoiceItemLayout = 0x7f04019e;

    @AttrRes
    public static final int navigationContentDescription = 0x7f04019f;

    @AttrRes
    public static final int navigationIcon = 0x7f0401a0;

    @AttrRes
    public static final int navigationMode = 0x7f0401a1;

        /**
         * Uses the fully qualified annotation name, which is the same type as the imported AttrRes
         * used above. The change in form has no effect on the constant or on lint checks.
         */
        @android.support.annotation.AttrRes
        public static final int navigationViewStyle = 0x7f0401a2;
        @android.support.annotation.AttrRes
        public static final int noEmpty = 0x7f0401a3;
        @android.support.annotation.AttrRes
        public static final int normalTextColor = 0x7f0401a4;
        @android.support.annotation.AttrRes
        public static final int normalTextSize = 0x7f0401a5;
        @android.support.annotation.AttrRes
        public static final int numericModifiers = 0x7f0401a6;
        @android.support.annotation.AttrRes
        public static final int orientation = 0x7f0401a7;
        @android.support.annotation.AttrRes
        public static final int overlapAnchor = 0x7f0401a8;
        @android.support.annotation.AttrRes
        public static final int paddingBottomNoButtons = 0x7f0401a9;
        @android.support.annotation.AttrRes
        public static final int paddingEnd = 0x7f0401aa;
        @android.support.annotation.AttrRes
        public static final int paddingStart = 0x7f0401ab;
        @android.support.annotation.AttrRes
        public static final int paddingTopNoTitle = 0x7f0401ac;
        @android.support.annotation.AttrRes
        public static final int panEnabled = 0x7f0401ad;
        @android.support.annotation.AttrRes
        public static final int panelBackground = 0x7f0401ae;
        @android.support.annotation.AttrRes
        public static final int panelMenuListTheme = 0x7f0401af;
        @android.support.annotation.AttrRes
        public static final int panelMenuListWidth = 0x7f0401b0;
        @android.support.annotation.AttrRes
        public static final int passwordToggleContentDescription = 0x7f0401b1;
        @android.support.annotation.AttrRes
        public static final int passwordToggleDrawable = 0x7f0401b2;
        @android.support.annotation.AttrRes
        public static final int passwordToggleEnabled = 0x7f0401b3;
        @android.support.annotation.AttrRes
        public static final int passwordToggleTint = 0x7f0401b4;
        @android.support.annotation.AttrRes
        public static final int passwordToggleTintMode = 0x7f0401b5;
        @android.support.annotation.AttrRes
        public static final int popupMenuStyle = 0x7f0401b6;
        @android.support.annotation.AttrRes
        public static final int popupTheme = 0x7f0401b7;
        @android.support.annotation.AttrRes
        public static final int popupWindowStyle = 0x7f0401b8;
        @android.support.annotation.AttrRes
        public static final int preserveIconSpacing = 0x7f0401b9;
        @android.support.annotation.AttrRes
        public static final int pressedTranslationZ = 0x7f0401ba;
        @android.support.annotation.AttrRes
        public static final int primaryColor = 0x7f0401bb;
        @android.support.annotation.AttrRes
        public static final int primaryColorDark = 0x7f0401bc;
        @android.support.annotation.AttrRes
        public static final int progressBarPadding = 0x7f0401bd;
        @android.support.annotation.AttrRes
        public static final int progressBarStyle = 0x7f0401be;
        @android.support.annotation.AttrRes
        public static final int punctuationConvert = 0x7f0401bf;
        @android.support.annotation.AttrRes
        public static final int queryBackground = 0x7f0401c0;
        @android.support.annotation.AttrRes
        public static final int queryHint = 0x7f0401c1;
        @android.support.annotation.AttrRes
        public static final int quickScaleEnabled = 0x7f0401c2;
        @android.support.annotation.AttrRes
        public static final int radioButtonStyle = 0x7f0401c3;
        @android.support.annotation.AttrRes
        public static final int ratingBarStyle = 0x7f0401c4;
        @android.support.annotation.AttrRes
        public static final int ratingBarStyleIndicator = 0x7f0401c5;
        @android.support.annotation.AttrRes
        public static final int ratingBarStyleSmall = 0x7f0401c6;
        /**
         * Starts a block of seven rb_ attributes, 0x7f0401c7 to 0x7f0401cd. They sort after
         * ratingBarStyleSmall because '_' comes before 't' after "ra" and "b".
         */
        @android.support.annotation.AttrRes
        public static final int rb_color = 0x7f0401c7;
        @android.support.annotation.AttrRes
        public static final int rb_duration = 0x7f0401c8;
        @android.support.annotation.AttrRes
        public static final int rb_radius = 0x7f0401c9;
        @android.support.annotation.AttrRes
        public static final int rb_rippleAmount = 0x7f0401ca;
        @android.support.annotation.AttrRes
        public static final int rb_scale = 0x7f0401cb;
        @android.support.annotation.AttrRes
        public static final int rb_strokeWidth = 0x7f0401cc;
        @android.support.annotation.AttrRes
        public static final int rb_type = 0x7f0401cd;
        /**
         * Its neighbours realtimeDownsampleFactor and realtimeOverlayColor follow it because 'B',
         * 'D' and 'O' are compared at the first point where the names differ.
         */
        @android.support.annotation.AttrRes
        public static final int realtimeBlurRadius = 0x7f0401ce;
        @android.support.annotation.AttrRes
        public static final int realtimeDownsampleFactor = 0x7f0401cf;
        @android.support.annotation.AttrRes
        public static final int realtimeOverlayColor = 0x7f0401d0;
        @android.support.annotation.AttrRes
        public static final int relative_height = 0x7f0401d1;
        @android.support.annotation.AttrRes
        public static final int relative_width = 0x7f0401d2;
        @android.support.annotation.AttrRes
        public static final int repeat_count = 0x7f0401d3;
        @android.support.annotation.AttrRes
        public static final int repeat_delay = 0x7f0401d4;
        @android.support.annotation.AttrRes
        public static final int repeat_mode = 0x7f0401d5;
        @android.support.annotation.AttrRes
        public static final int reverseLayout = 0x7f0401d6;
        @android.support.annotation.AttrRes
        public static final int right_image = 0x7f0401d7;
        @android.support.annotation.AttrRes
        public static final int right_text = 0x7f0401d8;
        @android.support.annotation.AttrRes
        public static final int right_text_drawable_left = 0x7f0401d9;
        @android.support.annotation.AttrRes
        public static final int right_text_drawable_right = 0x7f0401da;
        @android.support.annotation.AttrRes
        public static final int ringColor = 0x7f0401db;
        @android.support.annotation.AttrRes
        public static final int ringProgressColor = 0x7f0401dc;
        @android.support.annotation.AttrRes
        public static final int ringTextColor = 0x7f0401dd;
        @android.support.annotation.AttrRes
        public static final int ringWidth = 0x7f0401de;
        @android.support.annotation.AttrRes
        public static final int rippleColor = 0x7f0401df;
        @android.support.annotation.AttrRes
        public static final int root_view_bg = 0x7f0401e0;
        @android.support.annotation.AttrRes
        public static final int scrimAnimationDuration = 0x7f0401e1;
        @android.support.annotation.AttrRes
        public static final int scrimBackground = 0x7f0401e2;
        @android.support.annotation.AttrRes
        public static final int scrimVisibleHeightTrigger = 0x7f0401e3;
        @android.support.annotation.AttrRes
        public static final int searchHintIcon = 0x7f0401e4;
        @android.support.annotation.AttrRes
        public static final int searchIcon = 0x7f0401e5;
        @android.support.annotation.AttrRes
        public static final int searchViewStyle = 0x7f0401e6;
        @android.support.annotation.AttrRes
        public static final int seekBarStyle = 0x7f0401e7;
        @android.support.annotation.AttrRes
        public static final int selectableItemBackground = 0x7f0401e8;
        @android.support.annotation.AttrRes
        public static final int selectableItemBackgroundBorderless = 0x7f0401e9;
        @android.support.annotation.AttrRes
        public static final int selectedTextColor = 0x7f0401ea;
        @android.support.annotation.AttrRes
        public static final int selectedTextSize = 0x7f0401eb;
        /**
         * The digit is part of the name. It sorts before showAsAction because 'a' (code 97) comes
         * before 'o' (code 111) after "sh".
         */
        @android.support.annotation.AttrRes
        public static final int shape1 = 0x7f0401ec;
        @android.support.annotation.AttrRes
        public static final int showAsAction = 0x7f0401ed;
        @android.support.annotation.AttrRes
        public static final int showDividers = 0x7f0401ee;
        @android.support.annotation.AttrRes
        public static final int showMotionSpec = 0x7f0401ef;
        @android.support.annotation.AttrRes
        public static final int showText = 0x7f0401f0;
        @android.support.annotation.AttrRes
        public static final int showTitle = 0x7f0401f1;
        @android.support.annotation.AttrRes
        public static final int silAutoSaveKeyboardHeight = 0x7f0401f2;
        @android.support.annotation.AttrRes
        public static final int silDefaultKeyboardHeight = 0x7f0401f3;
        @android.support.annotation.AttrRes
        public static final int silInputPane = 0x7f0401f4;
        @android.support.annotation.AttrRes
        public static final int silInputView = 0x7f0401f5;
        @android.support.annotation.AttrRes
        public static final int silMinKeyboardHeight = 0x7f0401f6;
        @android.support.annotation.AttrRes
        public static final int singleChoiceItemLayout = 0x7f0401f7;
        @android.support.annotation.AttrRes
        public static final int singleLine = 0x7f0401f8;
        @android.support.annotation.AttrRes
        public static final int singleSelection = 0x7f0401f9;
        /**
         * Starts the skin_ attributes, separate from the skin_ colours in the color class. An attr
         * field and a color field with similar names are different ids in different classes.
         */
        @android.support.annotation.AttrRes
        public static final int skin_enable = 0x7f0401fa;
        @android.support.annotation.AttrRes
        public static final int skin_gif_src_color = 0x7f0401fb;
        @android.support.annotation.AttrRes
        public static final int skin_img_background_color = 0x7f0401fc;
        @android.support.annotation.AttrRes
        public static final int skin_src_color = 0x7f0401fd;
        @android.support.annotation.AttrRes
        public static final int small_text_size = 0x7f0401fe;
        @android.support.annotation.AttrRes
        public static final int snackbarButtonStyle = 0x7f0401ff;
        @android.support.annotation.AttrRes
        public static final int snackbarStyle = 0x7f040200;
        @android.support.annotation.AttrRes
        public static final int spanCount = 0x7f040201;
        @android.support.annotation.AttrRes
        public static final int spinBars = 0x7f040202;
        @android.support.annotation.AttrRes
        public static final int spinnerDropDownItemStyle = 0x7f040203;
        @android.support.annotation.AttrRes
        public static final int spinnerStyle = 0x7f040204;
        @android.support.annotation.AttrRes
        public static final int splitTrack = 0x7f040205;
        @android.support.annotation.AttrRes
        public static final int src = 0x7f040206;
        @android.support.annotation.AttrRes
        public static final int srcCompat = 0x7f040207;
        /**
         * Starts a block of 34 srl attributes, 0x7f040208 to 0x7f040229. They sort after srcCompat
         * because 'l' (code 108) outranks 'c' (code 99) after "sr".
         */
        @android.support.annotation.AttrRes
        public static final int srlAccentColor = 0x7f040208;
        @android.support.annotation.AttrRes
        public static final int srlDisableContentWhenLoading = 0x7f040209;
        @android.support.annotation.AttrRes
        public static final int srlDisableContentWhenRefresh = 0x7f04020a;
        @android.support.annotation.AttrRes
        public static final int srlDragRate = 0x7f04020b;
        @android.support.annotation.AttrRes
        public static final int srlEnableAutoLoadMore = 0x7f04020c;
        @android.support.annotation.AttrRes
        public static final int srlEnableClipFooterWhenFixedBehind = 0x7f04020d;
        @android.support.annotation.AttrRes
        public static final int srlEnableClipHeaderWhenFixedBehind = 0x7f04020e;
        @android.support.annotation.AttrRes
        public static final int srlEnableFooterFollowWhenLoadFinished = 0x7f04020f;
        @android.support.annotation.AttrRes
        public static final int srlEnableFooterTranslationContent = 0x7f040210;
        @android.support.annotation.AttrRes
        public static final int srlEnableHeaderTranslationContent = 0x7f040211;
        @android.support.annotation.AttrRes
        public static final int srlEnableLoadMore = 0x7f040212;
        @android.support.annotation.AttrRes
        public static final int srlEnableLoadMoreWhenContentNotFull = 0x7f040213;
        @android.support.annotation.AttrRes
        public static final int srlEnableNestedScrolling = 0x7f040214;
        @android.support.annotation.AttrRes
        public static final int srlEnableOverScrollBounce = 0x7f040215;
        @android.support.annotation.AttrRes
        public static final int srlEnableOverScrollDrag = 0x7f040216;
        @android.support.annotation.AttrRes
        public static final int srlEnablePreviewInEditMode = 0x7f040217;
        @android.support.annotation.AttrRes
        public static final int srlEnablePureScrollMode = 0x7f040218;
        @android.support.annotation.AttrRes
        public static final int srlEnableRefresh = 0x7f040219;
        @android.support.annotation.AttrRes
        public static final int srlEnableScrollContentWhenLoaded = 0x7f04021a;
        @android.support.annotation.AttrRes
        public static final int srlEnableScrollContentWhenRefreshed = 0x7f04021b;
        @android.support.annotation.AttrRes
        public static final int srlFixedFooterViewId = 0x7f04021c;
        @android.support.annotation.AttrRes
        public static final int srlFixedHeaderViewId = 0x7f04021d;
        @android.support.annotation.AttrRes
        public static final int srlFooterHeight = 0x7f04021e;
        @android.support.annotation.AttrRes
        public static final int srlFooterInsetStart = 0x7f04021f;
        @android.support.annotation.AttrRes
        public static final int srlFooterMaxDragRate = 0x7f040220;
        @android.support.annotation.AttrRes
        public static final int srlFooterTranslationViewId = 0x7f040221;
        @android.support.annotation.AttrRes
        public static final int srlFooterTriggerRate = 0x7f040222;
        @android.support.annotation.AttrRes
        public static final int srlHeaderHeight = 0x7f040223;
        @android.support.annotation.AttrRes
        public static final int srlHeaderInsetStart = 0x7f040224;
        @android.support.annotation.AttrRes
        public static final int srlHeaderMaxDragRate = 0x7f040225;
        @android.support.annotation.AttrRes
        public static final int srlHeaderTranslationViewId = 0x7f040226;
        @android.support.annotation.AttrRes
        public static final int srlHeaderTriggerRate = 0x7f040227;
        @android.support.annotation.AttrRes
        public static final int srlPrimaryColor = 0x7f040228;
        @android.support.annotation.AttrRes
        public static final int srlReboundDuration = 0x7f040229;
        @android.support.annotation.AttrRes
        public static final int stackFromEnd = 0x7f04022a;
        /**
         * Begins the state_ attributes, which follow stackFromEnd because 't' (code 116) comes
         * after 'a' (code 97) after "st".
         */
        @android.support.annotation.AttrRes
        public static final int state_above_anchor = 0x7f04022b;
        @android.support.annotation.AttrRes
        public static final int state_collapsed = 0x7f04022c;
        @android.support.annotation.AttrRes
        public static final int state_collapsible = 0x7f04022d;
        @android.support.annotation.AttrRes
        public static final int state_liftable = 0x7f04022e;
        @android.support.annotation.AttrRes
        public static final int state_lifted = 0x7f04022f;
        @android.support.annotation.AttrRes
        public static final int statusBarBackground = 0x7f040230;
        @android.support.annotation.AttrRes
        public static final int statusBarScrim = 0x7f040231;
        @android.support.annotation.AttrRes
        public static final int stickyListHeadersListViewStyle = 0x7f040232;
        @android.support.annotation.AttrRes
        public static final int strokeColor = 0x7f040233;
        @android.support.annotation.AttrRes
        public static final int strokeWidth = 0x7f040234;
        @android.support.annotation.AttrRes
        public static final int style = 0x7f040235;
        @android.support.annotation.AttrRes
        public static final int subMenuArrow = 0x7f040236;
        @android.support.annotation.AttrRes
        public static final int submitBackground = 0x7f040237;
        @android.support.annotation.AttrRes
        public static final int subtitle = 0x7f040238;
        @android.support.annotation.AttrRes
        public static final int subtitleTextAppearance = 0x7f040239;
        @android.support.annotation.AttrRes
        public static final int subtitleTextColor = 0x7f04023a;
        @android.support.annotation.AttrRes
        public static final int subtitleTextStyle = 0x7f04023b;
        @android.support.annotation.AttrRes
        public static final int suggestionRowLayout = 0x7f04023c;
        @android.support.annotation.AttrRes
        public static final int switchMinWidth = 0x7f04023d;
        @android.support.annotation.AttrRes
        public static final int switchPadding = 0x7f04023e;
        @android.support.annotation.AttrRes
        public static final int switchStyle = 0x7f04023f;
        @android.support.annotation.AttrRes
        public static final int switchTextAppearance = 0x7f040240;
        @android.support.annotation.AttrRes
        public static final int tabBackground = 0x7f040241;
        @android.support.annotation.AttrRes
        public static final int tabContentStart = 0x7f040242;
        @android.support.annotation.AttrRes
        public static final int tabGravity = 0x7f040243;
        @android.support.annotation.AttrRes
        public static final int tabIconTint = 0x7f040244;
        @android.support.annotation.AttrRes
        public static final int tabIconTintMode = 0x7f040245;
        @android.support.annotation.AttrRes
        public static final int tabIndicator = 0x7f040246;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorAnimationDuration = 0x7f040247;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorColor = 0x7f040248;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorFullWidth = 0x7f040249;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorGravity = 0x7f04024a;
        @android.support.annotation.AttrRes
        public static final int tabIndicatorHeight = 0x7f04024b;
        @android.support.annotation.AttrRes
        public static final int tabInlineLabel = 0x7f04024c;
        @android.support.annotation.AttrRes
        public static final int tabMaxWidth = 0x7f04024d;
        @android.support.annotation.AttrRes
        public static final int tabMinWidth = 0x7f04024e;
        @android.support.annotation.AttrRes
        public static final int tabMode = 0x7f04024f;
        @android.support.annotation.AttrRes
        public static final int tabPadding = 0x7f040250;
        @android.support.annotation.AttrRes
        public static final int tabPaddingBottom = 0x7f040251;
        @android.support.annotation.AttrRes
        public static final int tabPaddingEnd = 0x7f040252;
        @android.support.annotation.AttrRes
        public static final int tabPaddingStart = 0x7f040253;
        @android.support.annotation.AttrRes
        public static final int tabPaddingTop = 0x7f040254;
        @android.support.annotation.AttrRes
        public static final int tabRippleColor = 0x7f040255;
        @android.support.annotation.AttrRes
        public static final int tabSelectedTextColor = 0x7f040256;
        @android.support.annotation.AttrRes
        public static final int tabStyle = 0x7f040257;
        @android.support.annotation.AttrRes
        public static final int tabTextAppearance = 0x7f040258;
        @android.support.annotation.AttrRes
        public static final int tabTextColor = 0x7f040259;
        @android.support.annotation.AttrRes
        public static final int tabUnboundedRipple = 0x7f04025a;
        @android.support.annotation.AttrRes
        public static final int tagGroupStyle = 0x7f04025b;
        @android.support.annotation.AttrRes
        public static final int tag_sp_key = 0x7f04025c;
        /**
         * Starts a block of 15 tcv attributes, 0x7f04025d to 0x7f04026b. Their order inside the
         * block comes from the uppercase letter after "tcv".
         */
        @android.support.annotation.AttrRes
        public static final int tcvBackground = 0x7f04025d;
        @android.support.annotation.AttrRes
        public static final int tcvBorder = 0x7f04025e;
        @android.support.annotation.AttrRes
        public static final int tcvBorderItem = 0x7f04025f;
        @android.support.annotation.AttrRes
        public static final int tcvBorderLeft = 0x7f040260;
        @android.support.annotation.AttrRes
        public static final int tcvCanTagClick = 0x7f040261;
        @android.support.annotation.AttrRes
        public static final int tcvEndText = 0x7f040262;
        @android.support.annotation.AttrRes
        public static final int tcvItemBorderHorizontal = 0x7f040263;
        @android.support.annotation.AttrRes
        public static final int tcvItemBorderVertical = 0x7f040264;
        @android.support.annotation.AttrRes
        public static final int tcvRightResId = 0x7f040265;
        @android.support.annotation.AttrRes
        public static final int tcvShowEndText = 0x7f040266;
        @android.support.annotation.AttrRes
        public static final int tcvShowRightImg = 0x7f040267;
        @android.support.annotation.AttrRes
        public static final int tcvSingleLine = 0x7f040268;
        @android.support.annotation.AttrRes
        public static final int tcvTagResId = 0x7f040269;
        @android.support.annotation.AttrRes
        public static final int tcvTextColor = 0x7f04026a;
        @android.support.annotation.AttrRes
        public static final int tcvTextSize = 0x7f04026b;
        /**
         * Is the lowercase counterpart of Text near the top. The ids differ, 0x7f04026c against
         * 0x7f040006, so the case of the name decides which attribute is read.
         */
        @android.support.annotation.AttrRes
        public static final int text = 0x7f04026c;
        @android.support.annotation.AttrRes
        public static final int textAlign = 0x7f04026d;
        @android.support.annotation.AttrRes
        public static final int textAllCaps = 0x7f04026e;
        @android.support.annotation.AttrRes
        public static final int textAppearanceBody1 = 0x7f04026f;
        @android.support.annotation.AttrRes
        public static final int textAppearanceBody2 = 0x7f040270;
        @android.support.annotation.AttrRes
        public static final int textAppearanceButton = 0x7f040271;
        @android.support.annotation.AttrRes
        public static final int textAppearanceCaption = 0x7f040272;
        @android.support.annotation.AttrRes
        public static final int textAppearanceHeadline1 = 0x7f040273;
        @android.support.annotation.AttrRes
        public static final int textAppearanceHeadline2 = 0x7f040274;
        @android.support.annotation.AttrRes
        public static final int textAppearanceHeadline3 = 0x7f040275;
        @android.support.annotation.AttrRes
        public static final int textAppearanceHeadline4 = 0x7f040276;
        @android.support.annotation.AttrRes
        public static final int textAppearanceHeadline5 = 0x7f040277;
        @android.support.annotation.AttrRes
        public static final int textAppearanceHeadline6 = 0x7f040278;
        @android.support.annotation.AttrRes
        public static final int textAppearanceLargePopupMenu = 0x7f040279;
        @android.support.annotation.AttrRes
        public static final int textAppearanceListItem = 0x7f04027a;
        @android.support.annotation.AttrRes
        public static final int textAppearanceListItemSecondary = 0x7f04027b;
        @android.support.annotation.AttrRes
        public static final int textAppearanceListItemSmall = 0x7f04027c;
        @android.support.annotation.AttrRes
        public static final int textAppearanceOverline = 0x7f04027d;
        @android.support.annotation.AttrRes
        public static final int textAppearancePopupMenuHeader = 0x7f04027e;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSearchResultSubtitle = 0x7f04027f;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSearchResultTitle = 0x7f040280;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSmallPopupMenu = 0x7f040281;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSubtitle1 = 0x7f040282;
        @android.support.annotation.AttrRes
        public static final int textAppearanceSubtitle2 = 0x7f040283;
        /**
         * Is separate from text_color below, 0x7f040284 against 0x7f04028c. Picking the wrong one
         * reads a different attribute slot, with no error at compile time.
         */
        @android.support.annotation.AttrRes
        public static final int textColor = 0x7f040284;
        @android.support.annotation.AttrRes
        public static final int textColorAlertDialogListItem = 0x7f040285;
        @android.support.annotation.AttrRes
        public static final int textColorSearchUrl = 0x7f040286;
        @android.support.annotation.AttrRes
        public static final int textEndPadding = 0x7f040287;
        @android.support.annotation.AttrRes
        public static final int textInputStyle = 0x7f040288;
        @android.support.annotation.AttrRes
        public static final int textIsShow = 0x7f040289;
        @android.support.annotation.AttrRes
        public static final int textSize = 0x7f04028a;
        @android.support.annotation.AttrRes
        public static final int textStartPadding = 0x7f04028b;
        /**
         * Sorts after textStartPadding because '_' (code 95) follows the uppercase letters that
         * come after "text" in the camel-case names.
         */
        @android.support.annotation.AttrRes
        public static final int text_color = 0x7f04028c;
        @android.support.annotation.AttrRes
        public static final int theme = 0x7f04028d;
        @android.support.annotation.AttrRes
        public static final int thickness = 0x7f04028e;
        @android.support.annotation.AttrRes
        public static final int thumbTextPadding = 0x7f04028f;
        @android.support.annotation.AttrRes
        public static final int thumbTint = 0x7f040290;
        @android.support.annotation.AttrRes
        public static final int thumbTintMode = 0x7f040291;
        @android.support.annotation.AttrRes
        public static final int tickMark = 0x7f040292;
        @android.support.annotation.AttrRes
        public static final int tickMarkTint = 0x7f040293;
        @android.support.annotation.AttrRes
        public static final int tickMarkTintMode = 0x7f040294;
        @android.support.annotation.AttrRes
        public static final int tileBackgroundColor = 0x7f040295;
        @android.support.annotation.AttrRes
        public static final int tilt = 0x7f040296;
        @android.support.annotation.AttrRes
        public static final int tint = 0x7f040297;
        @android.support.annotation.AttrRes
        public static final int tintMode = 0x7f040298;
        @android.support.annotation.AttrRes
        public static final int title = 0x7f040299;
        @android.support.annotation.AttrRes
        public static final int titleEnabled = 0x7f04029a;
        @android.support.annotation.AttrRes
        public static final int titleMargin = 0x7f04029b;
        @android.support.annotation.AttrRes
        public static final int titleMarginBottom = 0x7f04029c;
        @android.support.annotation.AttrRes
        public static final int titleMarginEnd = 0x7f04029d;
        @android.support.annotation.AttrRes
        public static final int titleMarginStart = 0x7f04029e;
        @android.support.annotation.AttrRes
        public static final int titleMarginTop = 0x7f04029f;
        @android.support.annotation.AttrRes
        public static final int titleMargins = 0x7f0402a0;
        @android.support.annotation.AttrRes
        public static final int titleTextAppearance = 0x7f0402a1;
        @android.support.annotation.AttrRes
        public static final int titleTextColor = 0x7f0402a2;
        @android.support.annotation.AttrRes
        public static final int titleTextStyle = 0x7f0402a3;
        /**
         * Starts the title_ attributes, which follow titleTextStyle because '_' sorts after the
         * uppercase letters used in the camel-case title names.
         */
        @android.support.annotation.AttrRes
        public static final int title_drawable_left = 0x7f0402a4;
        @android.support.annotation.AttrRes
        public static final int title_drawable_right = 0x7f0402a5;
        @android.support.annotation.AttrRes
        public static final int title_gravity = 0x7f0402a6;
        @android.support.annotation.AttrRes
        public static final int title_height = 0x7f0402a7;
        @android.support.annotation.AttrRes
        public static final int title_name = 0x7f0402a8;
        @android.support.annotation.AttrRes
        public static final int title_text_color = 0x7f0402a9;
        @android.support.annotation.AttrRes
        public static final int title_text_size = 0x7f0402aa;
        @android.support.annotation.AttrRes
        public static final int toolbarId = 0x7f0402ab;
        @android.support.annotation.AttrRes
        public static final int toolbarNavigationButtonStyle = 0x7f0402ac;
        @android.support.annotation.AttrRes
        public static final int toolbarStyle = 0x7f0402ad;
        @android.support.annotation.AttrRes
        public static final int tooltipForegroundColor = 0x7f0402ae;
        @android.support.annotation.AttrRes
        public static final int tooltipFrameBackground = 0x7f0402af;
        @android.support.annotation.AttrRes
        public static final int tooltipText = 0x7f0402b0;
        @android.support.annotation.AttrRes
        public static final int track = 0x7f0402b1;
        @android.support.annotation.AttrRes
        public static final int trackTint = 0x7f0402b2;
        @android.support.annotation.AttrRes
        public static final int trackTintMode = 0x7f0402b3;
        @android.support.annotation.AttrRes
        public static final int ttcIndex = 0x7f0402b4;
        @android.support.annotation.AttrRes
        public static final int txt_title_color = 0x7f0402b5;
        @android.support.annotation.AttrRes
        public static final int txt_title_string = 0x7f0402b6;
        @android.support.annotation.AttrRes
        public static final int unitHeight = 0x7f0402b7;
        @android.support.annotation.AttrRes
        public static final int useCompatPadding = 0x7f0402b8;
        @android.support.annotation.AttrRes
        public static final int verticalSpacing = 0x7f0402b9;
        @android.support.annotation.AttrRes
        public static final int viewInflaterClass = 0x7f0402ba;
        @android.support.annotation.AttrRes
        public static final int voiceIcon = 0x7f0402bb;
        @android.support.annotation.AttrRes
        public static final int windowActionBar = 0x7f0402bc;
        @android.support.annotation.AttrRes
        public static final int windowActionBarOverlay = 0x7f0402bd;
        @android.support.annotation.AttrRes
        public static final int windowActionModeOverlay = 0x7f0402be;
        @android.support.annotation.AttrRes
        public static final int windowFixedHeightMajor = 0x7f0402bf;
        @android.support.annotation.AttrRes
        public static final int windowFixedHeightMinor = 0x7f0402c0;
        @android.support.annotation.AttrRes
        public static final int windowFixedWidthMajor = 0x7f0402c1;
        @android.support.annotation.AttrRes
        public static final int windowFixedWidthMinor = 0x7f0402c2;
        @android.support.annotation.AttrRes
        public static final int windowMinWidthMajor = 0x7f0402c3;
        @android.support.annotation.AttrRes
        public static final int windowMinWidthMinor = 0x7f0402c4;
        @android.support.annotation.AttrRes
        public static final int windowNoTitle = 0x7f0402c5;
        /**
         * Starts a block of seven wlv attributes, 0x7f0402c6 to 0x7f0402cc, just before the final
         * entry.
         */
        @android.support.annotation.AttrRes
        public static final int wlvBackgroundColor = 0x7f0402c6;
        @android.support.annotation.AttrRes
        public static final int wlvFineLineWidth = 0x7f0402c7;
        @android.support.annotation.AttrRes
        public static final int wlvLineColor = 0x7f0402c8;
        @android.support.annotation.AttrRes
        public static final int wlvMoveSpeed = 0x7f0402c9;
        @android.support.annotation.AttrRes
        public static final int wlvSamplingSize = 0x7f0402ca;
        @android.support.annotation.AttrRes
        public static final int wlvSensibility = 0x7f0402cb;
        @android.support.annotation.AttrRes
        public static final int wlvThickLineWidth = 0x7f0402cc;
        /**
         * Has the highest attribute id, 0x7f0402cd. There are 717 attribute entries in total, the
         * same as that id's low part, because the numbering starts at 1 and has no gaps.
         */
        @android.support.annotation.AttrRes
        public static final int zoomEnabled = 0x7f0402cd;
    
    }
    /**
     * Holds four boolean resource ids, 0x7f030001 to 0x7f030004, each read through the Resources
     * boolean getter. The abc_ names come before the mtrl_ name because 'a' sorts before 'm'.
     */
    public static final class bool {
      @BoolRes
      public static final int abc_action_bar_embed_tabs = 0x7f030001;
      @BoolRes
      public static final int abc_allow_stacked_button_bar = 0x7f030002;
      /**
       * Inside "abc_config_actionMenuItemAllCaps" the uppercase letters do not affect the order
       * relative to its neighbours, which already differ at "abc_a" and "abc_c".
       */
      @BoolRes
      public static final int abc_config_actionMenuItemAllCaps = 0x7f030003;
      /**
       * Is the only non-abc entry, with the highest boolean id, 0x7f030004.
       */
      @BoolRes
      public static final int mtrl_btn_textappearance_all_caps = 0x7f030004;
    }
    /**
     * Holds 166 colour resource ids, 0x7f0500f1 to 0x7f050196, each one more than the one before.
     * Each is an id, so it has to be resolved through a Resources or Context colour lookup.
     * Passing it directly to a method that expects an ARGB int would use the id number itself as
     * the colour.
     */
    public static final class color {
      /**
       * Has the lowest colour id, 0x7f0500f1. The colour numbering here does not start at 1 as it
       * does in the other classes.
       */
      @ColorRes
      public static final int mtrl_btn_bg_color_disabled = 0x7f0500f1;
      @ColorRes
      public static final int mtrl_btn_bg_color_selector = 0x7f0500f2;
      @ColorRes
      public static final int mtrl_btn_ripple_color = 0x7f0500f3;
      @ColorRes
      public static final int mtrl_btn_stroke_color_selector = 0x7f0500f4;
      @ColorRes
      public static final int mtrl_btn_text_btn_ripple_color = 0x7f0500f5;
      @ColorRes
      public static final int mtrl_btn_text_color_disabled = 0x7f0500f6;
      /**
       * Whether this id resolves to one colour or a state-dependent list depends on the stored
       * resource. The caller's lookup method has to handle the kind of value stored there.
       */
      @ColorRes
      public static final int mtrl_btn_text_color_selector = 0x7f0500f7;
      @ColorRes
      public static final int mtrl_btn_transparent_bg_color = 0x7f0500f8;
      @ColorRes
      public static final int mtrl_chip_background_color = 0x7f0500f9;
      @ColorRes
      public static final int mtrl_chip_close_icon_tint = 0x7f0500fa;
      @ColorRes
      public static final int mtrl_chip_ripple_color = 0x7f0500fb;
      @ColorRes
      public static final int mtrl_chip_text_color = 0x7f0500fc;
      @ColorRes
      public static final int mtrl_fab_ripple_color = 0x7f0500fd;
      @ColorRes
      public static final int mtrl_scrim_color = 0x7f0500fe;
      @ColorRes
      public static final int mtrl_tabs_colored_ripple_color = 0x7f0500ff;
      @ColorRes
      public static final int mtrl_tabs_icon_color_selector = 0x7f050100;
      @ColorRes
      public static final int mtrl_tabs_icon_color_selector_colored = 0x7f050101;
      @ColorRes
      public static final int mtrl_tabs_legacy_text_color_selector = 0x7f050102;
      @ColorRes
      public static final int mtrl_tabs_ripple_color = 0x7f050103;
      @ColorRes
      public static final int mtrl_text_btn_text_color_selector = 0x7f050104;
      @ColorRes
      public static final int mtrl_textinput_default_box_stroke_color = 0x7f050105;
      @ColorRes
      public static final int mtrl_textinput_disabled_color = 0x7f050106;
      @ColorRes
      public static final int mtrl_textinput_filled_box_default_background_color = 0x7f050107;
      @ColorRes
      public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f050108;
      @ColorRes
      public static final int notification_action_color_filter = 0x7f050109;
      @ColorRes
      public static final int notification_icon_bg_color = 0x7f05010a;
      @ColorRes
      public static final int notification_material_background_media_default_color = 0x7f05010b;
      /**
       * The trailing characters are part of the identifier and are used as they stand.
       */
      @ColorRes
      public static final int open_vip_btn_color_DBB565 = 0x7f05010c;
      @ColorRes
      public static final int paint_bg_color = 0x7f05010d;
      @ColorRes
      public static final int playback_indicator = 0x7f05010e;
      @ColorRes
      public static final int primary_dark_material_dark = 0x7f05010f;
      @ColorRes
      public static final int primary_dark_material_light = 0x7f050110;
      @ColorRes
      public static final int primary_material_dark = 0x7f050111;
      @ColorRes
      public static final int primary_material_light = 0x7f050112;
      @ColorRes
      public static final int primary_text_default_material_dark = 0x7f050113;
      @ColorRes
      public static final int primary_text_default_material_light = 0x7f050114;
      @ColorRes
      public static final int primary_text_disabled_material_dark = 0x7f050115;
      @ColorRes
      public static final int primary_text_disabled_material_light = 0x7f050116;
      /**
       * This short name is a single colour id, 0x7f050117. It is unrelated to the skin_ red
       * entries further down, which have their own ids.
       */
      @ColorRes
      public static final int red = 0x7f050117;
      @ColorRes
      public static final int ring_diy_largest = 0x7f050118;
      @ColorRes
      public static final int ripple_material_dark = 0x7f050119;
      @ColorRes
      public static final int ripple_material_light = 0x7f05011a;
      @ColorRes
      public static final int secondary_text_default_material_dark = 0x7f05011b;
      @ColorRes
      public static final int secondary_text_default_material_light = 0x7f05011c;
      @ColorRes
      public static final int secondary_text_disabled_material_dark = 0x7f05011d;
      @ColorRes
      public static final int secondary_text_disabled_material_light = 0x7f05011e;
      @ColorRes
      public static final int selection_border = 0x7f05011f;
      /**
       * Begins the skin_ colours. skin_FullScreenPgBarBgColor comes before skin_MG entries because
       * 'F' (code 70) sorts ahead of 'M' (code 77).
       */
      @ColorRes
      public static final int skin_FullScreenPgBarBgColor = 0x7f050120;
      @ColorRes
      public static final int skin_MGBgColor = 0x7f050121;
      @ColorRes
      public static final int skin_MGBgFullPlayerMenu = 0x7f050122;
      @ColorRes
      public static final int skin_MGBgMusicListFirst = 0x7f050123;
      @ColorRes
      public static final int skin_MGBgMusicListSecond = 0x7f050124;
      @ColorRes
      public static final int skin_MGBlockBgColor = 0x7f050125;
      @ColorRes
      public static final int skin_MGBoundaryLineColor = 0x7f050126;
      @ColorRes
      public static final int skin_MGDarkColor = 0x7f050127;
      @ColorRes
      public static final int skin_MGDarkTintColor = 0x7f050128;
      @ColorRes
      public static final int skin_MGDefaultRedColor = 0x7f050129;
      @ColorRes
      public static final int skin_MGDisableColor = 0x7f05012a;
      @ColorRes
      public static final int skin_MGGoldenColor = 0x7f05012b;
      @ColorRes
      public static final int skin_MGHighlightColor = 0x7f05012c;
      @ColorRes
      public static final int skin_MGHomeTabBarTitleSelectedColor = 0x7f05012d;
      @ColorRes
      public static final int skin_MGImgPlaceHolderColor = 0x7f05012e;
      @ColorRes
      public static final int skin_MGLightTextColor = 0x7f05012f;
      @ColorRes
      public static final int skin_MGLightTextTintColor = 0x7f050130;
      @ColorRes
      public static final int skin_MGLinkColor = 0x7f050131;
      @ColorRes
      public static final int skin_MGListIconColor = 0x7f050132;
      @ColorRes
      public static final int skin_MGMainIconColor = 0x7f050133;
      @ColorRes
      public static final int skin_MGMainIconTintColor = 0x7f050134;
      @ColorRes
      public static final int skin_MGMiniPlayerBgColor = 0x7f050135;
      @ColorRes
      public static final int skin_MGMiniPlayerBgTintColor = 0x7f050136;
      @ColorRes
      public static final int skin_MGNewBlockBgColor = 0x7f050137;
      @ColorRes
      public static final int skin_MGPopupBg = 0x7f050138;
      @ColorRes
      public static final int skin_MGPopupBoundaryLineColor = 0x7f050139;
      @ColorRes
      public static final int skin_MGPopupDisableColor = 0x7f05013a;
      @ColorRes
      public static final int skin_MGPopupLightTextColor = 0x7f05013b;
      @ColorRes
      public static final int skin_MGPopupSubIconColor = 0x7f05013c;
      @ColorRes
      public static final int skin_MGPopupSubTitleColor = 0x7f05013d;
      @ColorRes
      public static final int skin_MGPopupSubmitColor = 0x7f05013e;
      @ColorRes
      public static final int skin_MGPopupTextBoundaryBlockColor = 0x7f05013f;
      @ColorRes
      public static final int skin_MGPopupTitleColor = 0x7f050140;
      @ColorRes
      public static final int skin_MGRedColor = 0x7f050141;
      @ColorRes
      public static final int skin_MGSecondaryIconColor = 0x7f050142;
      @ColorRes
      public static final int skin_MGShowUpDisableColor = 0x7f050143;
      @ColorRes
      public static final int skin_MGSubIconColor = 0x7f050144;
      @ColorRes
      public static final int skin_MGSubTitleColor = 0x7f050145;
      @ColorRes
      public static final int skin_MGTableTouchDownColor = 0x7f050146;
      @ColorRes
      public static final int skin_MGTextBoundaryBlockColor = 0x7f050147;
      @ColorRes
      public static final int skin_MGTitleColor = 0x7f050148;
      /**
       * Follows skin_MGTitleColor because that name is a prefix of this one, and a shorter prefix
       * sorts first.
       */
      @ColorRes
      public static final int skin_MGTitleColor_transparent = 0x7f050149;
      @ColorRes
      public static final int skin_MGTopbarBgColor = 0x7f05014a;
      @ColorRes
      public static final int skin_MGTopbarLineColor = 0x7f05014b;
      @ColorRes
      public static final int skin_MGTopbarTitleColor = 0x7f05014c;
      /**
       * Comes after every skin_MG entry because lowercase 'b' (code 98) outranks uppercase 'M'
       * (code 77). The lowercase skin_ names therefore form a second group after the uppercase
       * ones.
       */
      @ColorRes
      public static final int skin_bg_color_for_main_view_dividing_line = 0x7f05014d;
      @ColorRes
      public static final int skin_color_app_theme = 0x7f05014e;
      @ColorRes
      public static final int skin_color_audio_search_tab = 0x7f05014f;
      @ColorRes
      public static final int skin_color_bg_btn_video_ad = 0x7f050150;
      @ColorRes
      public static final int skin_color_bg_search_divider = 0x7f050151;
      @ColorRes
      public static final int skin_color_head_artist_end_color = 0x7f050152;
      @ColorRes
      public static final int skin_color_head_artist_start_color = 0x7f050153;
      @ColorRes
      public static final int skin_color_icon_generic = 0x7f050154;
      @ColorRes
      public static final int skin_color_icon_navibar = 0x7f050155;
      @ColorRes
      public static final int skin_color_localmusic_stroke_add = 0x7f050156;
      @ColorRes
      public static final int skin_color_main_search = 0x7f050157;
      @ColorRes
      public static final int skin_color_order_end_color = 0x7f050158;
      @ColorRes
      public static final int skin_color_order_start_color = 0x7f050159;
      @ColorRes
      public static final int skin_color_order_stroke_color = 0x7f05015a;
      @ColorRes
      public static final int skin_color_radar_view_end_color = 0x7f05015b;
      @ColorRes
      public static final int skin_color_text_download_fail = 0x7f05015c;
      @ColorRes
      public static final int skin_color_text_hint_search = 0x7f05015d;
      @ColorRes
      public static final int skin_color_text_navibar = 0x7f05015e;
      @ColorRes
      public static final int skin_color_text_navibar_selected = 0x7f05015f;
      @ColorRes
      public static final int skin_color_text_navibar_transparent = 0x7f050160;
      @ColorRes
      public static final int skin_color_text_search_bar = 0x7f050161;
      @ColorRes
      public static final int skin_color_theme_and_white = 0x7f050162;
      @ColorRes
      public static final int skin_gradient_end_color = 0x7f050163;
      @ColorRes
      public static final int skin_main_top_bar = 0x7f050164;
      @ColorRes
      public static final int slidfragment_bg = 0x7f050165;
      @ColorRes
      public static final int sliding_menu_act = 0x7f050166;
      @ColorRes
      public static final int sso_color_bg = 0x7f050167;
      @ColorRes
      public static final int switch_thumb_disabled_material_dark = 0x7f050168;
      @ColorRes
      public static final int switch_thumb_disabled_material_light = 0x7f050169;
      @ColorRes
      public static final int switch_thumb_material_dark = 0x7f05016a;
      @ColorRes
      public static final int switch_thumb_material_light = 0x7f05016b;
      @ColorRes
      public static final int switch_thumb_normal_material_dark = 0x7f05016c;
      @ColorRes
      public static final int switch_thumb_normal_material_light = 0x7f05016d;
      /**
       * The suffixes in these text_color_ names are part of the identifiers, and each name has its
       * own id from 0x7f05016e to 0x7f050173. Their order comes from comparing those characters by
       * code, so '1', '3' and '6' come before 'C' and 'D'.
       */
      @ColorRes
      public static final int text_color_111111 = 0x7f05016e;
      @ColorRes
      public static final int text_color_321E1E = 0x7f05016f;
      @ColorRes
      public static final int text_color_666666 = 0x7f050170;
      @ColorRes
      public static final int text_color_C6C6C6 = 0x7f050171;
      @ColorRes
      public static final int text_color_CCCCCC = 0x7f050172;
      @ColorRes
      public static final int text_color_DDDDDD = 0x7f050173;
      @ColorRes
      public static final int text_color_search_key = 0x7f050174;
      @ColorRes
      public static final int text_common_color = 0x7f050175;
      @ColorRes
      public static final int timecode = 0x7f050176;
      @ColorRes
      public static final int timecode_shadow = 0x7f050177;
      @ColorRes
      public static final int toastBgColor = 0x7f050178;
      @ColorRes
      public static final int tooltip_background_dark = 0x7f050179;
      @ColorRes
      public static final int tooltip_background_light = 0x7f05017a;
      /**
       * This bare name comes before transparent_20 because it is a prefix of it. The transparent_
       * family that follows shows character order, not numeric order.
       */
      @ColorRes
      public static final int transparent = 0x7f05017b;
      /**
       * Is followed by transparent_20f and transparent_20r because the shorter name sorts first,
       * then 'f' (code 102) before 'r' (code 114).
       */
      @ColorRes
      public static final int transparent_20 = 0x7f05017c;
      @ColorRes
      public static final int transparent_20f = 0x7f05017d;
      @ColorRes
      public static final int transparent_20r = 0x7f05017e;
      @ColorRes
      public static final int transparent_25f = 0x7f05017f;
      @ColorRes
      public static final int transparent_30 = 0x7f050180;
      @ColorRes
      public static final int transparent_40 = 0x7f050181;
      @ColorRes
      public static final int transparent_45 = 0x7f050182;
      @ColorRes
      public static final int transparent_45f = 0x7f050183;
      /**
       * Sits after transparent_45f and before transparent_50: after "transparent_", '5' comes
       * after '4', and this shorter name sorts before transparent_50.
       */
      @ColorRes
      public static final int transparent_5 = 0x7f050184;
      @ColorRes
      public static final int transparent_50 = 0x7f050185;
      @ColorRes
      public static final int transparent_50f = 0x7f050186;
      @ColorRes
      public static final int transparent_50r = 0x7f050187;
      @ColorRes
      public static final int transparent_65f = 0x7f050188;
      @ColorRes
      public static final int transparent_70 = 0x7f050189;
      @ColorRes
      public static final int transparent_70_black = 0x7f05018a;
      @ColorRes
      public static final int transparent_70f = 0x7f05018b;
      @ColorRes
      public static final int transparent_80f = 0x7f05018c;
      @ColorRes
      public static final int union_pay_cashier_main_text_color = 0x7f05018d;
      @ColorRes
      public static final int upload_status_00 = 0x7f05018e;
      @ColorRes
      public static final int upload_status_01 = 0x7f05018f;
      @ColorRes
      public static final int upload_status_02 = 0x7f050190;
      @ColorRes
      public static final int waveform_selected = 0x7f050191;
      @ColorRes
      public static final int waveform_selected_bkgnd_overlay = 0x7f050192;
      @ColorRes
      public static final int waveform_unselected = 0x7f050193;
      @ColorRes
      public static final int waveform_unselected_bkgnd_overlay = 0x7f050194;
      /**
       * Is followed by white_press at 0x7f050196, the highest colour id. The two are separate
       * colours and must be looked up separately.
       */
      @ColorRes
      public static final int white = 0x7f050195;
      @ColorRes
      public static final int white_press = 0x7f050196;
    }

    /**
     * Array ids use type byte 0x02, so they can never collide with the boolean (0x03), attribute
     * (0x04) or colour (0x05) ids above.
     */
    public static final class array {
        /**
         * Is the only array entry, 0x7f020001. It is read through the Resources array getters, and
         * the kind of its elements depends on the stored resource.
         */
        @android.support.annotation.ArrayRes
        public static final int contacts_colors = 0x7f020001;
    }
}
