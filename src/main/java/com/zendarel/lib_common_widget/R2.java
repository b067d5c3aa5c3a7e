package com.zendarel.lib_common_widget;

/**
 * All fields are static final ints set from literals, so they are compile-time constants. They can
 * appear in annotation arguments and switch case labels. It also means javac copies each value
 * into every class that reads it: if a value here changes, any class compiled against the old
 * value keeps the old number until it is recompiled.
 */
public final class R2 {

    /**
     * Every field in this class is a dimension resource ID, and the values run without gaps from
     * 2131230853 to 2131231159, one per field. They are assigned in plain character order of the
     * field names, not by size, so an ID says nothing about how large the dimension is. Never
     * compare or sort these numbers to rank dimensions.
     */
    public static final class dimen {

        /**
         * The value is an identifier, not a size. Passing it straight to a method that wants
         * pixels, such as a padding or text size setter, would use a number above two billion as
         * the measurement. Resolve it first through Resources, for example with
         * getDimensionPixelSize or getDimension. The DimenRes annotation lets lint flag an int
         * from another resource type passed where a dimension ID is expected.
         */
        @android.support.annotation.DimenRes
        public static final int design_textinput_caption_translate_y = 2131230853;

        @android.support.annotation.DimenRes
        public static final int desk_lrc_height_75 = 2131230854;
        @android.support.annotation.DimenRes
        public static final int desk_lrc_margin_top = 2131230855;
        @android.support.annotation.DimenRes
        public static final int desk_lrc_width = 2131230856;
        @android.support.annotation.DimenRes
        public static final int desk_lrc_width_270 = 2131230857;
        /**
         * The name only labels the ID. The size it resolves to comes from the resource definition,
         * so check that definition before relying on the number written in the name.
         */
        @android.support.annotation.DimenRes
        public static final int dimen_0_5dp = 2131230858;
        @android.support.annotation.DimenRes
        public static final int dimen_0dp = 2131230859;
        /**
         * Here the string order is visible: dimen_100dp is 2131230860, dimen_104dp is 2131230861
         * and dimen_10dp is 2131230862. A larger number in the name does not mean a larger ID.
         */
        @android.support.annotation.DimenRes
        public static final int dimen_100dp = 2131230860;
        @android.support.annotation.DimenRes
        public static final int dimen_104dp = 2131230861;
        @android.support.annotation.DimenRes
        public static final int dimen_10dp = 2131230862;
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
        @android.support.annotation.DimenRes
        public static final int dimen_1dp = 2131230897;
        @android.support.annotation.DimenRes
        public static final int dimen_200dp = 2131230898;
        @android.support.annotation.DimenRes
        public static final int dimen_208dp = 2131230899;
        @android.support.annotation.DimenRes
        public static final int dimen_20dp = 2131230900;
        /**
         * dimen_20px is its own ID, separate from dimen_20dp (2131230900) and dimen_20sp
         * (2131230902). Each of the three resolves independently.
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
         * dimen_28dip (2131230918) and dimen_28dp (2131230919) are two separate IDs. Changing the
         * resource behind one does not affect the other.
         */
        @android.support.annotation.DimenRes
        public static final int dimen_28dip = 2131230918;
        @android.support.annotation.DimenRes
        public static final int dimen_28dp = 2131230919;
        @android.support.annotation.DimenRes
        public static final int dimen_292dp = 2131230920;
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
        @android.support.annotation.DimenRes
        public static final int dimen_n2dp = 2131230981;
        /**
         * This field carries the same DimenRes annotation as the size fields, so lint treats it as
         * a dimension ID like the others. Its value follows the same consecutive numbering.
         */
        @android.support.annotation.DimenRes
        public static final int disabled_alpha_material_dark = 2131230982;
        @android.support.annotation.DimenRes
        public static final int disabled_alpha_material_light = 2131230983;
        @android.support.annotation.DimenRes
        public static final int dp_0 = 2131230984;
        @android.support.annotation.DimenRes
        public static final int dp_1 = 2131230985;
        /**
         * The dp_ family is a separate set of IDs from the dimen_ family. dp_10 is 2131230986
         * while dimen_10dp is 2131230862, so swapping one for the other switches to a different
         * resource even if both currently resolve to the same size.
         */
        @android.support.annotation.DimenRes
        public static final int dp_10 = 2131230986;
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
         * Character order puts '_' after every digit, which is why dp_1_5 (2131231025) comes after
         * dp_194 (2131231024) and before dp_2 (2131231026). When looking for a neighbour of a
         * field, expect this order, not numeric order.
         */
        @android.support.annotation.DimenRes
        public static final int dp_1_5 = 2131231025;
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
        @android.support.annotation.DimenRes
        public static final int dp_8_5 = 2131231094;
        @android.support.annotation.DimenRes
        public static final int dp_9 = 2131231095;
        @android.support.annotation.DimenRes
        public static final int dp_90 = 2131231096;
        @android.support.annotation.DimenRes
        public static final int dp_97 = 2131231097;
        /**
         * dp__15 (2131231098) is a different ID from dp_15 (2131231006). The double underscore is
         * part of the name, and the two must not be treated as interchangeable.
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
        @android.support.annotation.DimenRes
        public static final int dp_half = 2131231104;
        /**
         * The fastscroll_ fields are consecutive (2131231105 to 2131231107). Use each through its
         * own constant rather than deriving one from another by adding an offset to an ID.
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
        @android.support.annotation.DimenRes
        public static final int interval_grid_item = 2131231115;
        @android.support.annotation.DimenRes
        public static final int interval_grid_view = 2131231116;
        @android.support.annotation.DimenRes
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131231117;
        @android.support.annotation.DimenRes
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131231118;
        @android.support.annotation.DimenRes
        public static final int item_touch_helper_swipe_escape_velocity = 2131231119;
        @android.support.annotation.DimenRes
        public static final int mini_player_height_v7 = 2131231120;
        /**
         * Upper-case letters sort before '_', so mtrl_bottomappbar_fabOffsetEndMode (2131231121)
         * comes ahead of mtrl_bottomappbar_fab_cradle_margin (2131231122).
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
         * This is the last and highest ID in the block, which holds 2131231159 − 2131230853 + 1 =
         * 307 entries. Any field added to this class needs a value outside that range, or it would
         * collide with an existing ID.
         */
        @android.support.annotation.DimenRes
        public static final int mtrl_snackbar_margin = 2131231159;
    }
}
