package com.qb.track;

/**
 * application resource class
 */
public final class R {
    /**
     * anim resources
     */
    public static final class anim {
        private anim() {
        }

        public static int bottom_silent = 2130771980;
        public static int pay_notice_in = 2130772007;
        public static int pay_notice_out = 2130772008;
        public static int push_bottom_in = 2130772013;
        public static int push_bottom_out = 2130772014;
    }

    /**
     * attr resources
     */
    public static final class attr {
        private attr() {
        }

        /**
         * MultipleStatusView contentView attribute
         */
        public static int contentView = 2130903321;
        /**
         * MultipleStatusView emptyView attribute
         */
        public static int emptyView = 2130903405;
        /**
         * MultipleStatusView errorView attribute
         */
        public static int errorView = 2130903423;
        /**
         * MultipleStatusView loadingView attribute
         */
        public static int loadingView = 2130903696;
        /**
         * MultipleStatusView noNetwork attribute
         */
        public static int noNetworkView = 2130903833;
        public static int hl_bottomShow = 2130903519;
        public static int hl_cornerRadius = 2130903520;
        public static int hl_dx = 2130903521;
        public static int hl_dy = 2130903522;
        public static int hl_leftShow = 2130903523;
        public static int hl_rightShow = 2130903524;
        public static int hl_shadowBackColor = 2130903525;
        public static int hl_shadowColor = 2130903526;
        public static int hl_shadowLimit = 2130903527;
        public static int hl_topShow = 2130903528;
    }

    /**
     * color resources
     */
    public static final class color {
        private color() {
        }

        public static int black = 2131034145;
        public static int color_027aff = 2131034159;
        public static int color_0b81f9 = 2131034160;
        public static int color_222222 = 2131034161;
        public static int color_333333 = 2131034162;
        public static int color_4d5170 = 2131034163;
        public static int color_666666 = 2131034164;
        public static int color_7c7c7c = 2131034165;
        public static int color_888888 = 2131034166;
        public static int color_8c92b1 = 2131034167;
        public static int color_905713 = 2131034168;
        public static int color_99000000 = 2131034169;
        public static int color_999999 = 2131034170;
        public static int color_a2a8c8 = 2131034171;
        public static int color_a3a8c5 = 2131034172;
        public static int color_a6000000 = 2131034173;
        public static int color_a8a8a8 = 2131034174;
        public static int color_aaaaaa = 2131034175;
        public static int color_b8bcd0 = 2131034176;
        public static int color_black_08 = 2131034177;
        public static int color_black_10 = 2131034178;
        public static int color_black_20 = 2131034179;
        public static int color_black_25 = 2131034180;
        public static int color_black_30 = 2131034181;
        public static int color_black_40 = 2131034182;
        public static int color_black_50 = 2131034183;
        public static int color_black_60 = 2131034184;
        public static int color_black_65 = 2131034185;
        public static int color_black_80 = 2131034186;
        public static int color_black_90 = 2131034187;
        public static int color_c0c0c0 = 2131034188;
        public static int color_c1c1c1 = 2131034189;
        public static int color_caeafe = 2131034190;
        public static int color_cdcdcd = 2131034191;
        public static int color_e0e0e0 = 2131034192;
        public static int color_e2e2e2 = 2131034193;
        public static int color_ededed = 2131034194;
        public static int color_eeeeee = 2131034195;
        public static int color_eff1ff = 2131034196;
        public static int color_f1f1f1 = 2131034197;
        public static int color_f6f9ff = 2131034198;
        public static int color_f8f8f8 = 2131034199;
        public static int color_fb6b58 = 2131034200;
        public static int color_ff2929 = 2131034201;
        public static int color_ff3445 = 2131034202;
        public static int color_ff4e57 = 2131034203;
        public static int color_ff5f4e = 2131034204;
        public static int color_ff7837 = 2131034205;
        public static int color_ff960a = 2131034206;
        public static int common_shadow_color = 2131034207;
        public static int default_shadow_color = 2131034208;
        public static int default_shadowback_color = 2131034209;
        public static int purple_200 = 2131034822;
        public static int purple_500 = 2131034823;
        public static int purple_700 = 2131034824;
        public static int teal_200 = 2131034838;
        public static int teal_700 = 2131034839;
        public static int transparent = 2131034845;
        public static int white = 2131034846;
    }

    /**
     * dimen resources
     */
    public static final class dimen {
        private dimen() {
        }

        /**
         * 默认边距
         */
        public static int common_margin = 2131099735;
        public static int dp_0 = 2131099796;
        public static int dp_0_1 = 2131099797;
        public static int dp_0_5 = 2131099798;
        public static int dp_1 = 2131099799;
        public static int dp_10 = 2131099800;
        public static int dp_100 = 2131099801;
        public static int dp_101 = 2131099802;
        public static int dp_102 = 2131099803;
        public static int dp_103 = 2131099804;
        public static int dp_104 = 2131099805;
        public static int dp_105 = 2131099806;
        public static int dp_106 = 2131099807;
        public static int dp_107 = 2131099808;
        public static int dp_108 = 2131099809;
        public static int dp_109 = 2131099810;
        public static int dp_11 = 2131099811;
        public static int dp_110 = 2131099812;
        public static int dp_111 = 2131099813;
        public static int dp_112 = 2131099814;
        public static int dp_113 = 2131099815;
        public static int dp_114 = 2131099816;
        public static int dp_115 = 2131099817;
        public static int dp_116 = 2131099818;
        public static int dp_117 = 2131099819;
        public static int dp_118 = 2131099820;
        public static int dp_119 = 2131099821;
        public static int dp_12 = 2131099822;
        public static int dp_120 = 2131099823;
        public static int dp_121 = 2131099824;
        public static int dp_122 = 2131099825;
        public static int dp_123 = 2131099826;
        public static int dp_124 = 2131099827;
        public static int dp_125 = 2131099828;
        public static int dp_126 = 2131099829;
        public static int dp_127 = 2131099830;
        public static int dp_128 = 2131099831;
        public static int dp_129 = 2131099832;
        public static int dp_13 = 2131099833;
        public static int dp_130 = 2131099834;
        public static int dp_131 = 2131099835;
        public static int dp_132 = 2131099836;
        public static int dp_133 = 2131099837;
        public static int dp_134 = 2131099838;
        public static int dp_135 = 2131099839;
        public static int dp_136 = 2131099840;
        public static int dp_137 = 2131099841;
        public static int dp_138 = 2131099842;
        public static int dp_139 = 2131099843;
        public static int dp_14 = 2131099844;
        public static int dp_140 = 2131099845;
        public static int dp_141 = 2131099846;
        public static int dp_142 = 2131099847;
        public static int dp_143 = 2131099848;
        public static int dp_144 = 2131099849;
        public static int dp_145 = 2131099850;
        public static int dp_146 = 2131099851;
        public static int dp_147 = 2131099852;
        public static int dp_148 = 2131099853;
        public static int dp_149 = 2131099854;
        public static int dp_15 = 2131099855;
        public static int dp_150 = 2131099856;
        public static int dp_151 = 2131099857;
        public static int dp_152 = 2131099858;
        public static int dp_153 = 2131099859;
        public static int dp_154 = 2131099860;
        public static int dp_155 = 2131099861;
        public static int dp_156 = 2131099862;
        public static int dp_157 = 2131099863;
        public static int dp_158 = 2131099864;
        public static int dp_159 = 2131099865;
        public static int dp_16 = 2131099866;
        public static int dp_160 = 2131099867;
        public static int dp_161 = 2131099868;
        public static int dp_162 = 2131099869;
        public static int dp_163 = 2131099870;
        public static int dp_164 = 2131099871;
        public static int dp_165 = 2131099872;
        public static int dp_166 = 2131099873;
        public static int dp_167 = 2131099874;
        public static int dp_168 = 2131099875;
        public static int dp_169 = 2131099876;
        public static int dp_17 = 2131099877;
        public static int dp_170 = 2131099878;
        public static int dp_171 = 2131099879;
        public static int dp_172 = 2131099880;
        public static int dp_173 = 2131099881;
        public static int dp_174 = 2131099882;
        public static int dp_175 = 2131099883;
        public static int dp_176 = 2131099884;
        public static int dp_177 = 2131099885;
        public static int dp_178 = 2131099886;
        public static int dp_179 = 2131099887;
        public static int dp_18 = 2131099888;
        public static int dp_180 = 2131099889;
        public static int dp_181 = 2131099890;
        public static int dp_182 = 2131099891;
        public static int dp_183 = 2131099892;
        public static int dp_184 = 2131099893;
        public static int dp_185 = 2131099894;
        public static int dp_186 = 2131099895;
        public static int dp_187 = 2131099896;
        public static int dp_188 = 2131099897;
        public static int dp_189 = 2131099898;
        public static int dp_19 = 2131099899;
        public static int dp_190 = 2131099900;
        public static int dp_191 = 2131099901;
        public static int dp_192 = 2131099902;
        public static int dp_193 = 2131099903;
        public static int dp_194 = 2131099904;
        public static int dp_195 = 2131099905;
        public static int dp_196 = 2131099906;
        public static int dp_197 = 2131099907;
        public static int dp_198 = 2131099908;
        public static int dp_199 = 2131099909;
        public static int dp_1_5 = 2131099910;
        public static int dp_2 = 2131099911;
        public static int dp_20 = 2131099912;
        public static int dp_200 = 2131099913;
        public static int dp_201 = 2131099914;
        public static int dp_202 = 2131099915;
        public static int dp_203 = 2131099916;
        public static int dp_204 = 2131099917;
        public static int dp_205 = 2131099918;
        public static int dp_206 = 2131099919;
        public static int dp_207 = 2131099920;
        public static int dp_208 = 2131099921;
        public static int dp_209 = 2131099922;
        public static int dp_21 = 2131099923;
        public static int dp_210 = 2131099924;
        public static int dp_211 = 2131099925;
        public static int dp_212 = 2131099926;
        public static int dp_213 = 2131099927;
        public static int dp_214 = 2131099928;
        public static int dp_215 = 2131099929;
        public static int dp_216 = 2131099930;
        public static int dp_217 = 2131099931;
        public static int dp_218 = 2131099932;
        public static int dp_219 = 2131099933;
        public static int dp_22 = 2131099934;
        public static int dp_220 = 2131099935;
        public static int dp_221 = 2131099936;
        public static int dp_222 = 2131099937;
        public static int dp_223 = 2131099938;
        public static int dp_224 = 2131099939;
        public static int dp_225 = 2131099940;
        public static int dp_226 = 2131099941;
        public static int dp_227 = 2131099942;
        public static int dp_228 = 2131099943;
        public static int dp_229 = 2131099944;
        public static int dp_23 = 2131099945;
        public static int dp_230 = 2131099946;
        public static int dp_231 = 2131099947;
        public static int dp_232 = 2131099948;
        public static int dp_233 = 2131099949;
        public static int dp_234 = 2131099950;
        public static int dp_235 = 2131099951;
        public static int dp_236 = 2131099952;
        public static int dp_237 = 2131099953;
        public static int dp_238 = 2131099954;
        public static int dp_239 = 2131099955;
        public static int dp_24 = 2131099956;
        public static int dp_240 = 2131099957;
        public static int dp_241 = 2131099958;
        public static int dp_242 = 2131099959;
        public static int dp_243 = 2131099960;
        public static int dp_244 = 2131099961;
        public static int dp_245 = 2131099962;
        public static int dp_246 = 2131099963;
        public static int dp_247 = 2131099964;
        public static int dp_248 = 2131099965;
        public static int dp_249 = 2131099966;
        public static int dp_25 = 2131099967;
        public static int dp_250 = 2131099968;
        public static int dp_251 = 2131099969;
        public static int dp_252 = 2131099970;
        public static int dp_253 = 2131099971;
        public static int dp_254 = 2131099972;
        public static int dp_255 = 2131099973;
        public static int dp_256 = 2131099974;
        public static int dp_257 = 2131099975;
        public static int dp_258 = 2131099976;
        public static int dp_259 = 2131099977;
        public static int dp_26 = 2131099978;
        public static int dp_260 = 2131099979;
        public static int dp_261 = 2131099980;
        public static int dp_262 = 2131099981;
        public static int dp_263 = 2131099982;
        public static int dp_264 = 2131099983;
        public static int dp_265 = 2131099984;
        public static int dp_266 = 2131099985;
        public static int dp_267 = 2131099986;
        public static int dp_268 = 2131099987;
        public static int dp_269 = 2131099988;
        public static int dp_27 = 2131099989;
        public static int dp_270 = 2131099990;
        public static int dp_271 = 2131099991;
        public static int dp_272 = 2131099992;
        public static int dp_273 = 2131099993;
        public static int dp_274 = 2131099994;
        public static int dp_275 = 2131099995;
        public static int dp_276 = 2131099996;
        public static int dp_277 = 2131099997;
        public static int dp_278 = 2131099998;
        public static int dp_279 = 2131099999;
        public static int dp_28 = 2131100000;
        public static int dp_280 = 2131100001;
        public static int dp_281 = 2131100002;
        public static int dp_282 = 2131100003;
        public static int dp_283 = 2131100004;
        public static int dp_284 = 2131100005;
        public static int dp_285 = 2131100006;
        public static int dp_286 = 2131100007;
        public static int dp_287 = 2131100008;
        public static int dp_288 = 2131100009;
        public static int dp_289 = 2131100010;
        public static int dp_29 = 2131100011;
        public static int dp_290 = 2131100012;
        public static int dp_291 = 2131100013;
        public static int dp_292 = 2131100014;
        public static int dp_293 = 2131100015;
        public static int dp_294 = 2131100016;
        public static int dp_295 = 2131100017;
        public static int dp_296 = 2131100018;
        public static int dp_297 = 2131100019;
        public static int dp_298 = 2131100020;
        public static int dp_299 = 2131100021;
        public static int dp_2_5 = 2131100022;
        public static int dp_3 = 2131100023;
        public static int dp_30 = 2131100024;
        public static int dp_300 = 2131100025;
        public static int dp_301 = 2131100026;
        public static int dp_302 = 2131100027;
        public static int dp_303 = 2131100028;
        public static int dp_304 = 2131100029;
        public static int dp_305 = 2131100030;
        public static int dp_306 = 2131100031;
        public static int dp_307 = 2131100032;
        public static int dp_308 = 2131100033;
        public static int dp_309 = 2131100034;
        public static int dp_31 = 2131100035;
        public static int dp_310 = 2131100036;
        public static int dp_311 = 2131100037;
        public static int dp_312 = 2131100038;
        public static int dp_313 = 2131100039;
        public static int dp_314 = 2131100040;
        public static int dp_315 = 2131100041;
        public static int dp_316 = 2131100042;
        public static int dp_317 = 2131100043;
        public static int dp_318 = 2131100044;
        public static int dp_319 = 2131100045;
        public static int dp_32 = 2131100046;
        public static int dp_320 = 2131100047;
        public static int dp_321 = 2131100048;
        public static int dp_322 = 2131100049;
        public static int dp_323 = 2131100050;
        public static int dp_324 = 2131100051;
        public static int dp_325 = 2131100052;
        public static int dp_326 = 2131100053;
        public static int dp_327 = 2131100054;
        public static int dp_328 = 2131100055;
        public static int dp_329 = 2131100056;
        public static int dp_33 = 2131100057;
        public static int dp_330 = 2131100058;
        public static int dp_331 = 2131100059;
        public static int dp_332 = 2131100060;
        public static int dp_333 = 2131100061;
        public static int dp_334 = 2131100062;
        public static int dp_335 = 2131100063;
        public static int dp_336 = 2131100064;
        public static int dp_337 = 2131100065;
        public static int dp_338 = 2131100066;
        public static int dp_339 = 2131100067;
        public static int dp_34 = 2131100068;
        public static int dp_340 = 2131100069;
        public static int dp_341 = 2131100070;
        public static int dp_342 = 2131100071;
        public static int dp_343 = 2131100072;
        public static int dp_344 = 2131100073;
        public static int dp_345 = 2131100074;
        public static int dp_346 = 2131100075;
        public static int dp_347 = 2131100076;
        public static int dp_348 = 2131100077;
        public static int dp_349 = 2131100078;
        public static int dp_35 = 2131100079;
        public static int dp_350 = 2131100080;
        public static int dp_351 = 2131100081;
        public static int dp_352 = 2131100082;
        public static int dp_353 = 2131100083;
        public static int dp_354 = 2131100084;
        public static int dp_355 = 2131100085;
        public static int dp_356 = 2131100086;
        public static int dp_357 = 2131100087;
        public static int dp_358 = 2131100088;
        public static int dp_359 = 2131100089;
        public static int dp_36 = 2131100090;
        public static int dp_360 = 2131100091;
        public static int dp_365 = 2131100092;
        public static int dp_37 = 2131100093;
        public static int dp_370 = 2131100094;
        public static int dp_38 = 2131100095;
        public static int dp_380 = 2131100096;
        public static int dp_39 = 2131100097;
        public static int dp_390 = 2131100098;
        public static int dp_3_5 = 2131100099;
        public static int dp_4 = 2131100100;
        public static int dp_40 = 2131100101;
        public static int dp_400 = 2131100102;
        public static int dp_41 = 2131100103;
        public static int dp_410 = 2131100104;
        public static int dp_42 = 2131100105;
        public static int dp_420 = 2131100106;
        public static int dp_422 = 2131100107;
        public static int dp_43 = 2131100108;
        public static int dp_430 = 2131100109;
        public static int dp_44 = 2131100110;
        public static int dp_440 = 2131100111;
        public static int dp_45 = 2131100112;
        public static int dp_450 = 2131100113;
        public static int dp_46 = 2131100114;
        public static int dp_460 = 2131100115;
        public static int dp_47 = 2131100116;
        public static int dp_470 = 2131100117;
        public static int dp_472 = 2131100118;
        public static int dp_48 = 2131100119;
        public static int dp_480 = 2131100120;
        public static int dp_49 = 2131100121;
        public static int dp_490 = 2131100122;
        public static int dp_4_5 = 2131100123;
        public static int dp_5 = 2131100124;
        public static int dp_50 = 2131100125;
        public static int dp_500 = 2131100126;
        public static int dp_51 = 2131100127;
        public static int dp_52 = 2131100128;
        public static int dp_53 = 2131100129;
        public static int dp_54 = 2131100130;
        public static int dp_55 = 2131100131;
        public static int dp_56 = 2131100132;
        public static int dp_57 = 2131100133;
        public static int dp_58 = 2131100134;
        public static int dp_59 = 2131100135;
        public static int dp_6 = 2131100136;
        public static int dp_60 = 2131100137;
        public static int dp_600 = 2131100138;
        public static int dp_61 = 2131100139;
        public static int dp_62 = 2131100140;
        public static int dp_63 = 2131100141;
        public static int dp_64 = 2131100142;
        public static int dp_640 = 2131100143;
        public static int dp_65 = 2131100144;
        public static int dp_66 = 2131100145;
        public static int dp_67 = 2131100146;
        public static int dp_68 = 2131100147;
        public static int dp_69 = 2131100148;
        public static int dp_7 = 2131100149;
        public static int dp_70 = 2131100150;
        public static int dp_71 = 2131100151;
        public static int dp_72 = 2131100152;
        public static int dp_720 = 2131100153;
        public static int dp_73 = 2131100154;
        public static int dp_74 = 2131100155;
        public static int dp_75 = 2131100156;
        public static int dp_76 = 2131100157;
        public static int dp_77 = 2131100158;
        public static int dp_78 = 2131100159;
        public static int dp_79 = 2131100160;
        public static int dp_8 = 2131100161;
        public static int dp_80 = 2131100162;
        public static int dp_81 = 2131100163;
        public static int dp_82 = 2131100164;
        public static int dp_83 = 2131100165;
        public static int dp_84 = 2131100166;
        public static int dp_85 = 2131100167;
        public static int dp_86 = 2131100168;
        public static int dp_87 = 2131100169;
        public static int dp_88 = 2131100170;
        public static int dp_89 = 2131100171;
        public static int dp_9 = 2131100172;
        public static int dp_90 = 2131100173;
        public static int dp_91 = 2131100174;
        public static int dp_92 = 2131100175;
        public static int dp_93 = 2131100176;
        public static int dp_94 = 2131100177;
        public static int dp_95 = 2131100178;
        public static int dp_96 = 2131100179;
        public static int dp_97 = 2131100180;
        public static int dp_98 = 2131100181;
        public static int dp_99 = 2131100182;
        public static int dp_m_1 = 2131100183;
        public static int dp_m_10 = 2131100184;
        public static int dp_m_12 = 2131100185;
        public static int dp_m_2 = 2131100186;
        public static int dp_m_20 = 2131100187;
        public static int dp_m_30 = 2131100188;
        public static int dp_m_5 = 2131100189;
        public static int dp_m_60 = 2131100190;
        public static int dp_m_8 = 2131100191;
        public static int sp_10 = 2131100641;
        public static int sp_11 = 2131100642;
        public static int sp_12 = 2131100643;
        public static int sp_13 = 2131100644;
        public static int sp_14 = 2131100645;
        public static int sp_15 = 2131100646;
        public static int sp_16 = 2131100647;
        public static int sp_17 = 2131100648;
        public static int sp_18 = 2131100649;
        public static int sp_19 = 2131100650;
        public static int sp_20 = 2131100651;
        public static int sp_21 = 2131100652;
        public static int sp_22 = 2131100653;
        public static int sp_23 = 2131100654;
        public static int sp_24 = 2131100655;
        public static int sp_25 = 2131100656;
        public static int sp_26 = 2131100657;
        public static int sp_28 = 2131100658;
        public static int sp_30 = 2131100659;
        public static int sp_32 = 2131100660;
        public static int sp_34 = 2131100661;
        public static int sp_36 = 2131100662;
        public static int sp_38 = 2131100663;
        public static int sp_40 = 2131100664;
        public static int sp_42 = 2131100665;
        public static int sp_48 = 2131100666;
        public static int sp_50 = 2131100667;
        public static int sp_6 = 2131100668;
        public static int sp_7 = 2131100669;
        public static int sp_8 = 2131100670;
        public static int sp_9 = 2131100671;
        public static int text_size_title = 2131100685;
    }

    /**
     * drawable resources
     */
    public static final class drawable {
        private drawable() {
        }

        public static int bg_add_friend_download = 2131165275;
        public static int bg_add_friend_ed = 2131165276;
        public static int bg_add_friend_tips = 2131165277;
        public static int bg_bottom_corner = 2131165278;
        public static int bg_bottom_dialog = 2131165279;
        public static int bg_btn_connect_custom = 2131165280;
        public static int bg_btn_gradient_red = 2131165281;
        public static int bg_btn_login_disable = 2131165282;
        public static int bg_btn_login_selector = 2131165283;
        public static int bg_btn_skip = 2131165284;
        public static int bg_cancel = 2131165285;
        public static int bg_choose_pay_header_person = 2131165286;
        public static int bg_choose_pay_new_user_tip = 2131165287;
        public static int bg_choose_pay_open = 2131165288;
        public static int bg_choose_pay_price_select = 2131165289;
        public static int bg_choose_pay_price_unselect = 2131165290;
        public static int bg_choose_pay_selector = 2131165291;
        public static int bg_common_btn = 2131165292;
        public static int bg_custom_toast = 2131165293;
        public static int bg_customer_service = 2131165294;
        public static int bg_customer_service_content = 2131165295;
        public static int bg_demo_track_btn = 2131165296;
        public static int bg_dialog_conrner = 2131165297;
        public static int bg_dialog_corner = 2131165298;
        public static int bg_dialog_login = 2131165299;
        public static int bg_dialog_pay_success_btn_selector = 2131165300;
        public static int bg_dialog_result_btn = 2131165301;
        public static int bg_dialog_result_gray_btn = 2131165302;
        public static int bg_edit_text_stroke = 2131165303;
        public static int bg_get_verification_code = 2131165304;
        public static int bg_get_verification_code_disable = 2131165305;
        public static int bg_home_msg = 2131165306;
        public static int bg_item_about = 2131165307;
        public static int bg_item_friend_list = 2131165308;
        public static int bg_item_mine = 2131165309;
        public static int bg_loading_dialog_corner = 2131165310;
        public static int bg_login_cb_selector = 2131165311;
        public static int bg_mine_friend_tag = 2131165312;
        public static int bg_mine_permission_header_tips = 2131165313;
        public static int bg_mine_share_tips = 2131165314;
        public static int bg_mine_vip_card = 2131165315;
        public static int bg_mine_vip_card_btn_tag = 2131165316;
        public static int bg_mine_vip_open_btn = 2131165317;
        public static int bg_new_msg = 2131165318;
        public static int bg_new_msg_dot = 2131165319;
        public static int bg_oval_blue = 2131165320;
        public static int bg_oval_orange = 2131165321;
        public static int bg_oval_white = 2131165322;
        public static int bg_play_track = 2131165323;
        public static int bg_privacy_policy_dialog_title = 2131165324;
        public static int bg_query_track_btn = 2131165325;
        public static int bg_relation_select = 2131165326;
        public static int bg_relation_selector = 2131165327;
        public static int bg_relation_text_selector = 2131165328;
        public static int bg_relation_unselect = 2131165329;
        public static int bg_settings_cb_selector = 2131165330;
        public static int bg_submit_btn = 2131165331;
        public static int bg_tag_red = 2131165332;
        public static int bottom_navigation_selector = 2131165333;
        public static int color_cursor = 2131165344;
        public static int custom_seek_bar_progress = 2131165345;
        public static int edittext_bg_selector = 2131165351;
        public static int et_underline_selected = 2131165352;
        public static int et_underline_unselected = 2131165353;
        public static int ic_add_friend_top_bg = 2131165369;
        public static int ic_add_friend_white = 2131165370;
        public static int ic_alipay = 2131165371;
        public static int ic_app_icon = 2131165372;
        public static int ic_app_upgrade_header_bg = 2131165373;
        public static int ic_arrow_down = 2131165374;
        public static int ic_arrow_right = 2131165375;
        public static int ic_avatar_daugher = 2131165376;
        public static int ic_avatar_father = 2131165377;
        public static int ic_avatar_husband = 2131165378;
        public static int ic_avatar_mother = 2131165379;
        public static int ic_avatar_other = 2131165380;
        public static int ic_avatar_son = 2131165381;
        public static int ic_avatar_wife = 2131165382;
        public static int ic_back = 2131165383;
        public static int ic_back_black = 2131165384;
        public static int ic_choose_pay_banner_corner = 2131165385;
        public static int ic_choose_pay_notify = 2131165386;
        public static int ic_choose_pay_select = 2131165387;
        public static int ic_choose_pay_unselect = 2131165388;
        public static int ic_dialog_close_gray = 2131165390;
        public static int ic_edit_clear = 2131165391;
        public static int ic_home_hint = 2131165392;
        public static int ic_home_hint2 = 2131165393;
        public static int ic_home_msg_flipper = 2131165394;
        public static int ic_home_top_bg = 2131165395;
        public static int ic_home_top_vip = 2131165396;
        public static int ic_home_top_vip_pay = 2131165397;
        public static int ic_location = 2131165399;
        public static int ic_location_add_friend = 2131165400;
        public static int ic_location_info = 2131165401;
        public static int ic_location_marker = 2131165402;
        public static int ic_location_marker_blue = 2131165403;
        public static int ic_location_return = 2131165404;
        public static int ic_login_tip = 2131165405;
        public static int ic_map_move_marker = 2131165409;
        public static int ic_message_invite_me = 2131165410;
        public static int ic_message_me_invite = 2131165411;
        public static int ic_message_system = 2131165412;
        public static int ic_mine_about = 2131165413;
        public static int ic_mine_avatar = 2131165414;
        public static int ic_mine_customer_service = 2131165415;
        public static int ic_mine_feedback = 2131165416;
        public static int ic_mine_free_take = 2131165417;
        public static int ic_mine_help = 2131165418;
        public static int ic_mine_permission = 2131165419;
        public static int ic_mine_permission_background_running = 2131165420;
        public static int ic_mine_permission_power_saving = 2131165421;
        public static int ic_mine_permission_recommend = 2131165422;
        public static int ic_mine_permission_white_list = 2131165423;
        public static int ic_mine_person = 2131165424;
        public static int ic_mine_question = 2131165425;
        public static int ic_mine_share = 2131165426;
        public static int ic_mine_use_tutorial = 2131165427;
        public static int ic_new_msg_dialog = 2131165432;
        public static int ic_next = 2131165433;
        public static int ic_one_login_cb_select = 2131165434;
        public static int ic_one_login_cb_unselect = 2131165435;
        public static int ic_onelogin_btn = 2131165436;
        public static int ic_pay_header = 2131165437;
        public static int ic_pay_header_person = 2131165438;
        public static int ic_relation_select_tag = 2131165439;
        public static int ic_right_arrow_msg = 2131165440;
        public static int ic_service_black = 2131165441;
        public static int ic_setting_arrow_right = 2131165442;
        public static int ic_settings_cb_select = 2131165443;
        public static int ic_settings_cb_unselect = 2131165444;
        public static int ic_splash_bottom = 2131165445;
        public static int ic_splash_center = 2131165446;
        public static int ic_splash_logo = 2131165447;
        public static int ic_splash_top = 2131165448;
        public static int ic_tab_home_select = 2131165449;
        public static int ic_tab_home_unselect = 2131165450;
        public static int ic_tab_location_select = 2131165451;
        public static int ic_tab_location_unselect = 2131165452;
        public static int ic_tab_mine_select = 2131165453;
        public static int ic_tab_mine_unselect = 2131165454;
        public static int ic_toast_failed = 2131165455;
        public static int ic_toast_success = 2131165456;
        public static int ic_top_msg = 2131165457;
        public static int ic_top_share = 2131165458;
        public static int ic_track_query_setting = 2131165459;
        public static int ic_vip_card_bg = 2131165460;
        public static int ic_vip_pay_exit_header = 2131165461;
        public static int ic_vip_privilege_header = 2131165462;
        public static int ic_vip_privilege_help = 2131165463;
        public static int ic_vip_privilege_history = 2131165464;
        public static int ic_vip_privilege_location = 2131165465;
        public static int ic_vip_privilege_real_time = 2131165466;
        public static int ic_vip_privileges = 2131165467;
        public static int ic_vip_success_header = 2131165468;
        public static int ic_wechat = 2131165469;
        public static int ic_wxpay = 2131165470;
        public static int splash = 2131165694;
        public static int tab_home_selector = 2131165695;
        public static int tab_location_selector = 2131165696;
        public static int tab_mine_selector = 2131165697;
    }

    /**
     * view id resources
     */
    public static final class id {
        private id() {
        }

        public static int actionCl = 2131230777;
        public static int addFriendIv = 2131230801;
        public static int addFriendLl = 2131230802;
        public static int addFriendTv = 2131230803;
        public static int agreeTv = 2131230804;
        public static int avatarIv = 2131230825;
        public static int backIv = 2131230826;
        public static int cancelTv = 2131230849;
        public static int cbLocus = 2131230852;
        public static int cbRecommendRunning = 2131230853;
        public static int choosePayBottomCl = 2131230873;
        public static int choosePayCloseIv = 2131230874;
        public static int choosePayCloseTv = 2131230875;
        public static int choosePayDateTv = 2131230876;
        public static int choosePayHint2Tv = 2131230877;
        public static int choosePayHintTv = 2131230878;
        public static int choosePayItemCl = 2131230879;
        public static int choosePayOpenTv = 2131230880;
        public static int choosePayPriceTv = 2131230881;
        public static int choosePayPrivacy2Tv = 2131230882;
        public static int choosePayPrivacyLl = 2131230883;
        public static int choosePayPrivacyLl2 = 2131230884;
        public static int choosePayPrivacyTv = 2131230885;
        public static int choosePayRv = 2131230886;
        public static int choosePayUserTv = 2131230887;
        public static int clBackgroundRunning = 2131230892;
        public static int clBody = 2131230893;
        public static int clMineCustomerService = 2131230894;
        public static int clPowerSaving = 2131230895;
        public static int clRecommendRunning = 2131230896;
        public static int clWhiteList = 2131230897;
        public static int clearPhoneIv = 2131230898;
        public static int closeIv = 2131230903;
        public static int contentCl = 2131230912;
        public static int contentTv = 2131230914;
        public static int customerServiceContentTv = 2131230938;
        public static int customerServiceIv = 2131230939;
        public static int customerServiceTitleTv = 2131230940;
        public static int cv_download = 2131230942;
        public static int day = 2131230945;
        public static int dayPriceTv = 2131230946;
        public static int demoAvatarIv = 2131230952;
        public static int demoDateTv = 2131230953;
        public static int demoNicknameTv = 2131230954;
        public static int demoTrackTv = 2131230955;
        public static int descTv = 2131230957;
        public static int downloadQrCodeTv = 2131230971;
        public static int edRemark = 2131230988;
        public static int endTimeMsg = 2131230998;
        public static int endTimeTv = 2131230999;
        public static int endTimeView = 2131231000;
        public static int etPhone2 = 2131231004;
        public static int feedbackContentEt = 2131231012;
        public static int feedbackPhoneEt = 2131231013;
        public static int feedbackPhoneTv = 2131231014;
        public static int filterCl = 2131231020;
        public static int friendRv = 2131231033;
        public static int getVerificationCodeTv = 2131231036;
        public static int guideline = 2131231074;
        public static int gvMenu = 2131231075;
        public static int headerCl = 2131231077;
        public static int hint1 = 2131231080;
        public static int hint1Tv = 2131231081;
        public static int hint2 = 2131231082;
        public static int hint2Tv = 2131231083;
        public static int hint3 = 2131231084;
        public static int hint3Tv = 2131231085;
        public static int hint4 = 2131231086;
        public static int hintTv = 2131231087;
        public static int homeMsgCl = 2131231090;
        public static int homeMsgHintTv = 2131231091;
        public static int homeMsgIv = 2131231092;
        public static int homeMsgRl = 2131231093;
        public static int homeMsgSeeTv = 2131231094;
        public static int homeShareIv = 2131231095;
        public static int homeTab = 2131231096;
        public static int homeTitleTv = 2131231097;
        public static int homeVF = 2131231098;
        public static int homeVipIv = 2131231099;
        public static int hour = 2131231102;
        public static int imgAvatar = 2131231111;
        public static int imgBackgroundRunning = 2131231112;
        public static int imgChoosePayNotify = 2131231113;
        public static int imgClear = 2131231114;
        public static int imgClose = 2131231115;
        public static int imgHeader = 2131231116;
        public static int imgMineVipPrivilege = 2131231117;
        public static int imgMineVipPrivilegeHeader = 2131231118;
        public static int imgPayWay = 2131231119;
        public static int imgPowerSaving = 2131231120;
        public static int imgRecommendRunning = 2131231121;
        public static int imgUserAvatar = 2131231122;
        public static int imgWhiteList = 2131231123;
        public static int inviteTv = 2131231133;
        public static int ivArrowCustomerService = 2131231137;
        public static int ivCustomerService = 2131231138;
        public static int iv_top = 2131231144;
        public static int layoutBtn = 2131231150;
        public static int layoutOther = 2131231151;
        public static int layoutRefund = 2131231152;
        public static int line = 2131231156;
        public static int line1 = 2131231157;
        public static int line2 = 2131231158;
        public static int llAvatar = 2131231164;
        public static int llHeaderPerson = 2131231165;
        public static int llLocus = 2131231166;
        public static int llMineAbout = 2131231167;
        public static int llMineAppSetting = 2131231168;
        public static int llMineFeedback = 2131231169;
        public static int llMineHelp = 2131231170;
        public static int llMineLogoff = 2131231171;

        public static int llMinePermission = 2131231172;
        public static int llMinePerson = 2131231173;
        public static int llMinePolicy = 2131231174;
        public static int llMineQuestion = 2131231175;
        public static int llMineShare = 2131231176;
        public static int llMineUseTutorial = 2131231177;
        public static int llMineUserAgreement = 2131231178;
        public static int llMineUserSetting = 2131231179;
        public static int llMineVersion = 2131231180;
        public static int llMineVipPrivilege = 2131231181;
        public static int llRemark = 2131231182;
        public static int llRemoveFriend = 2131231183;
        public static int llVipPrivilegeHelp = 2131231184;
        public static int llVipPrivilegeHistory = 2131231185;
        public static int llVipPrivilegeLocation = 2131231186;
        public static int llVipPrivilegeRealTime = 2131231187;
        public static int ll_bottom = 2131231188;
        public static int ll_progress = 2131231192;
        public static int ll_update_content = 2131231199;
        public static int loadingLottie = 2131231204;
        public static int locationAddFriendIv = 2131231207;
        public static int locationBackIv = 2131231208;
        public static int locationFriendRv = 2131231209;
        public static int locationLatestTv = 2131231210;
        public static int locationLl = 2131231211;
        public static int locationMapView = 2131231212;
        public static int locationOpenPermissionTv = 2131231213;
        public static int locationPLl = 2131231214;
        public static int locationReturnIv = 2131231215;
        public static int locationTab = 2131231216;
        public static int locationTrackCl = 2131231217;
        public static int locationTrackSl = 2131231218;
        public static int locationTv = 2131231219;
        public static int loginHintTv = 2131231220;
        public static int loginRootCl = 2131231221;
        public static int loginVerificationCodeBtn = 2131231222;
        public static int loginVerificationCodeSl = 2131231223;
        public static int mainVp = 2131231225;
        public static int mapView = 2131231226;
        public static int markerAvatarIv = 2131231227;
        public static int markerIv = 2131231228;
        public static int maxTimeTv = 2131231252;
        public static int messageContentTv = 2131231254;
        public static int messageRv = 2131231255;
        public static int messageSrl = 2131231256;
        public static int messageTimeTv = 2131231257;
        public static int messageTitleTv = 2131231258;
        public static int min = 2131231263;
        public static int mineBtnTagTv = 2131231264;
        public static int mineOpenTv = 2131231265;
        public static int mineTab = 2131231266;
        public static int mineVipCard = 2131231267;
        public static int mineVipMsg = 2131231268;
        public static int mineVipPrivilege = 2131231269;
        public static int mineVipPrivilegesTitle = 2131231270;
        public static int mineVipTipTv = 2131231271;
        public static int month = 2131231273;
        public static int msgFlipperIv = 2131231311;
        public static int msgTv = 2131231312;

        public static int n_process_per = 2131231337;
        public static int n_process_per_total = 2131231338;
        public static int n_progress = 2131231339;
        public static int n_time = 2131231340;
        public static int n_title = 2131231341;
        public static int nameLl = 2131231342;
        public static int nameTv = 2131231343;
        public static int newMsgDot = 2131231355;
        public static int notAgreeTv = 2131231361;
        public static int nsv = 2131231365;
        public static int oldPriceTv = 2131231367;
        public static int oneKeyLoginTv = 2131231372;
        public static int openPermissionTv = 2131231373;
        public static int payWayIv = 2131231391;
        public static int payWayNameTv = 2131231392;
        public static int payWayRv = 2131231393;
        public static int payWayType = 2131231394;
        public static int personIv = 2131231397;
        public static int phoneEt = 2131231398;
        public static int phoneTil = 2131231399;
        public static int playTrackTv = 2131231404;
        public static int previewLottie = 2131231407;
        public static int priceTv = 2131231408;
        public static int qrCodeHintTv = 2131231413;
        public static int qrCodeIv = 2131231414;
        public static int qrCodeLl = 2131231415;
        public static int relationRv = 2131231425;
        public static int rl = 2131231437;
        public static int rv = 2131231443;
        public static int rvCustomerService = 2131231444;
        public static int second = 2131231466;
        public static int seek_bar = 2131231467;
        public static int selectIv = 2131231468;
        public static int selectedTimeTV = 2131231471;
        public static int snackbarIv = 2131231486;
        public static int snackbarTv = 2131231487;
        public static int startTimeMsg = 2131231512;
        public static int startTimeTv = 2131231513;
        public static int startTimeView = 2131231514;
        public static int statusBarView = 2131231519;
        public static int submitTv = 2131231523;
        public static int sureTv = 2131231527;
        public static int tabCl = 2131231529;
        public static int tagTv = 2131231533;
        public static int timeCl = 2131231569;
        public static int timeTv = 2131231570;
        public static int timepicker = 2131231571;
        public static int title = 2131231573;
        public static int titleLl = 2131231575;
        public static int titleTv = 2131231576;
        public static int toolbar = 2131231582;
        public static int toolbarSave = 2131231583;
        public static int toolbarTitleTv = 2131231584;
        public static int topAddFriendLl = 2131231586;
        public static int topIv = 2131231587;
        public static int trackTv = 2131231590;
        public static int tvAgree = 2131231599;
        public static int tvBackgroundRunning = 2131231600;
        public static int tvCancel = 2131231601;
        public static int tvContent = 2131231602;
        public static int tvContent2 = 2131231603;
        public static int tvContentTitle = 2131231604;
        public static int tvCustomerServiceMsgNum = 2131231605;
        public static int tvEmail = 2131231606;
        public static int tvEmail2 = 2131231607;
        public static int tvEmailCopy = 2131231608;
        public static int tvExit = 2131231609;
        public static int tvHeaderContent = 2131231610;
        public static int tvHeaderSubTitle = 2131231611;
        public static int tvHeaderTitle = 2131231612;
        public static int tvIcp = 2131231613;
        public static int tvLeft = 2131231614;
        public static int tvLocationContent = 2131231615;
        public static int tvLocationContent1 = 2131231616;
        public static int tvLocationTitle = 2131231617;
        public static int tvMsgUnReadNumber = 2131231618;
        public static int tvNext = 2131231619;
        public static int tvNotAgree = 2131231620;
        public static int tvPhoneTitle = 2131231621;
        public static int tvPolicyContent = 2131231622;
        public static int tvPolicyHint = 2131231623;
        public static int tvPrivacyPolicyTitle = 2131231624;
        public static int tvRefundTips = 2131231625;
        public static int tvRemark = 2131231626;
        public static int tvRight = 2131231627;
        public static int tvSubTitle = 2131231628;
        public static int tvSubmit = 2131231629;
        public static int tvSure = 2131231630;
        public static int tvTag = 2131231631;
        public static int tvTitle = 2131231632;
        public static int tvUserPhone = 2131231633;
        public static int tvUserServiceUrl = 2131231634;
        public static int tvVersion = 2131231635;
        public static int tvVipManager = 2131231636;
        public static int tvVipNotify = 2131231637;
        public static int tvVipOrder = 2131231638;
        public static int tvVipOrderMark = 2131231639;
        public static int tvVipOrderStart = 2131231640;
        public static int tvWhiteList = 2131231641;
        public static int tv_desc = 2131231643;
        public static int tv_download_progress = 2131231644;
        public static int tv_download_title = 2131231645;
        public static int tv_update = 2131231661;
        public static int tv_update_cancel = 2131231662;
        public static int tv_version = 2131231664;
        public static int typeIv = 2131231667;
        public static int verificationCodeEt = 2131231675;
        public static int verificationCodeLoginCb = 2131231676;
        public static int verificationCodePrivacyLl = 2131231677;
        public static int verificationCodePrivacyTv = 2131231678;
        public static int verificationCodeTil = 2131231679;
        public static int vf = 2131231681;
        public static int viewHeader = 2131231685;
        public static int view_bottom = 2131231686;
        public static int web_view = 2131231697;
        public static int wechatHintTv = 2131231699;
        public static int wechatLl = 2131231700;
        public static int year = 2131231709;

    }

    /**
     * layout resources
     */
    public static final class layout {
        private layout() {
        }

        /**
         * about settings
         */
        public static int activity_about_settings = 2131427356;
        public static int activity_account_del = 2131427357;
        public static int activity_add_friend = 2131427358;
        /**
         * pay activity
         */
        public static int activity_choose_pay = 2131427359;
        public static int activity_feed_back = 2131427360;
        public static int activity_friend_settings = 2131427361;
        public static int activity_html = 2131427362;
        public static int activity_login = 2131427363;
        public static int activity_main = 2131427364;
        public static int activity_message_list = 2131427365;
        /**
         * permission settings
         */
        public static int activity_permission_settings = 2131427366;
        public static int activity_person_info = 2131427367;
        public static int activity_person_remark = 2131427368;
        public static int activity_preview_track = 2131427369;
        public static int activity_question = 2131427370;
        public static int activity_splash = 2131427371;
        /**
         * 轨迹查询界面
         */
        public static int activity_track_query = 2131427372;
        public static int adapter_add_friend = 2131427373;
        public static int adapter_choose_pay = 2131427374;
        public static int adapter_friend_list = 2131427375;
        public static int adapter_home_friend = 2131427376;
        public static int adapter_location_friend = 2131427377;
        public static int adapter_message_list = 2131427378;
        public static int adapter_pay_way = 2131427379;
        public static int adapter_question = 2131427380;
        public static int dialog_add_friend_success = 2131427398;
        public static int dialog_customer_service_no_vip = 2131427399;
        public static int dialog_download = 2131427400;
        public static int dialog_exit = 2131427401;
        public static int dialog_friend_not_register = 2131427402;
        public static int dialog_home_guild = 2131427403;
        public static int dialog_loading = 2131427404;
        public static int dialog_location_permission_warn_tips = 2131427405;
        public static int dialog_login_not_agree_privacy = 2131427406;
        public static int dialog_new_msg = 2131427407;
        public static int dialog_no_location_permission = 2131427408;
        public static int dialog_no_shared_track = 2131427409;
        public static int dialog_no_track = 2131427410;
        public static int dialog_privacy_policy = 2131427411;
        public static int dialog_request_permission_tips = 2131427412;
        public static int dialog_result = 2131427413;
        public static int dialog_vip_pay_exit = 2131427414;
        public static int dialog_vip_pay_success = 2131427415;
        public static int dialog_warn = 2131427416;
        /**
         * fragment ui
         */
        public static int fragment_home = 2131427417;
        public static int fragment_location = 2131427418;
        public static int fragment_mine = 2131427419;
        public static int item_guestion_menu = 2131427428;
        public static int item_pay_notice = 2131427429;
        public static int layout_custom_toast = 2131427431;
        public static int layout_home_friend_footer = 2131427432;
        public static int layout_home_friend_header = 2131427433;
        public static int layout_home_msg_flipper = 2131427434;
        public static int layout_marker_info = 2131427435;
        public static int layout_mine_vip_card = 2131427436;
        public static int layout_mine_vip_privileges = 2131427437;
        public static int layout_time_picker = 2131427438;
        /**
         * notification layout
         */
        public static int notification_version = 2131427558;
        public static int toolbar_layout = 2131427582;
        public static int toolbar_layout_with_save = 2131427583;
    }

    /**
     * mipmap resources
     */
    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131492864;
    }

    /**
     * string resources
     */
    public static final class string {
        private string() {
        }

        public static int access_name = 2131689499;
        public static int add_friend_dialog_content_text = 2131689500;
        public static int add_friend_edit_hint_text = 2131689501;
        public static int add_friend_not_register_dialog_bottom_hint_text = 2131689502;
        public static int add_friend_not_register_dialog_download_text = 2131689503;
        public static int add_friend_not_register_dialog_hint2_text = 2131689504;
        public static int add_friend_not_register_dialog_hint3_text = 2131689505;
        public static int add_friend_not_register_dialog_hint_text = 2131689506;
        public static int add_friend_not_register_dialog_scan_text = 2131689507;
        public static int add_friend_not_register_dialog_wechat_btn_text = 2131689508;
        public static int add_friend_not_register_dialog_wechat_text = 2131689509;
        public static int add_friend_success_sure_text = 2131689510;
        public static int app_name = 2131689512;
        public static int buy_vip_hint_text = 2131689520;
        public static int buy_vip_not_agree_privacy_text = 2131689521;
        public static int buy_vip_notice = 2131689522;
        public static int buy_vip_privacy_text = 2131689523;
        public static int buy_vip_privacy_text2 = 2131689524;
        public static int choose_pay_open_text = 2131689529;
        public static int choose_pay_price_text = 2131689530;
        public static int choose_pay_privacy_text = 2131689531;
        public static int common_network_error = 2131689533;
        public static int common_network_error_retry = 2131689534;
        public static int common_network_offline = 2131689535;
        public static int customer_service_contact_text = 2131689536;
        public static int dialog_hint_text = 2131689537;
        public static int dialog_request_permission_tips = 2131689538;
        public static int dialog_request_permission_tips2 = 2131689539;
        public static int download_complete_flag = 2131689540;
        public static int end_page = 2131689541;
        public static int feedback_hint_1 = 2131689546;
        public static int feedback_hint_1_2 = 2131689547;
        public static int feedback_hint_2 = 2131689548;
        public static int feedback_hint_2_required = 2131689549;
        public static int feedback_hint_3 = 2131689550;
        public static int feedback_hint_3_required = 2131689551;
        public static int feedback_hint_4 = 2131689552;
        public static int feedback_hint_5 = 2131689553;
        public static int feedback_input_mobile_num = 2131689554;
        public static int footer_hint_load_normal = 2131689555;
        public static int footer_hint_load_ready = 2131689556;
        public static int footer_no_more_data = 2131689557;
        public static int header_hint_refresh_loading = 2131689577;
        public static int header_hint_refresh_normal = 2131689578;
        public static int header_hint_refresh_ready = 2131689579;
        public static int header_hint_refresh_time = 2131689580;
        public static int home_add_friend_text = 2131689582;
        public static int home_demo_btn_text = 2131689583;
        public static int home_first_guild = 2131689584;
        public static int home_friend_location_with_no_location_permission = 2131689585;
        public static int home_friend_location_with_no_shared_permission = 2131689586;
        public static int home_friend_watch_location = 2131689587;
        public static int home_friend_watch_location_expired = 2131689588;
        public static int home_go_setting_text = 2131689589;
        public static int home_hint2_text = 2131689590;
        public static int home_hint_text = 2131689591;
        public static int home_location_latest_text = 2131689592;
        public static int home_no_location_permission_text = 2131689593;
        public static int home_no_location_text = 2131689594;
        public static int home_no_mine_location_text = 2131689595;
        public static int home_open_permission_text = 2131689596;
        public static int home_query_track_btn_text = 2131689597;
        public static int home_see_other_location_text = 2131689598;
        public static int home_title_text = 2131689599;
        public static int know_text = 2131689602;
        public static int load_completed = 2131689604;
        public static int loading_page = 2131689608;
        public static int location_top_add_friend_text = 2131689609;
        public static int login_btn_text = 2131689610;
        public static int login_empty_phone_text = 2131689611;
        public static int login_get_verification_code_count_down_text = 2131689612;
        public static int login_get_verification_code_hint_text = 2131689613;
        public static int login_hint_text = 2131689614;
        public static int login_input_phone_hint_text = 2131689615;
        public static int login_input_phone_text = 2131689616;
        public static int login_input_verification_code_hint_text = 2131689617;
        /**
         * login page
         */
        public static int login_not_agree_privacy_hint_text = 2131689618;
        public static int login_one_key_text = 2131689619;
        public static int login_privacy_text = 2131689620;
        public static int login_send_verification_code_success_text = 2131689621;
        public static int login_success_text = 2131689622;
        public static int login_tip_text = 2131689623;
        public static int main_home_tab_text = 2131689639;
        public static int main_location_tab_text = 2131689640;
        public static int main_mine_tab_text = 2131689641;
        /**
         * 消息列表
         */
        public static int message_list_title_text = 2131689662;
        public static int mine_account_del_content = 2131689663;
        public static int mine_open_btn_buy_next_text = 2131689664;
        public static int mine_open_btn_buy_text = 2131689665;
        public static int mine_permission_tips_content = 2131689666;
        public static int mine_person_remark = 2131689667;
        public static int mine_person_remark_hint = 2131689668;
        public static int mine_please_login = 2131689669;
        public static int mine_settings_about = 2131689670;
        public static int mine_settings_about_logoff = 2131689671;
        public static int mine_settings_about_policy = 2131689672;
        public static int mine_settings_about_renew = 2131689673;
        public static int mine_settings_about_user_agreement = 2131689674;
        public static int mine_settings_about_vip_policy = 2131689675;
        public static int mine_settings_exit = 2131689676;
        public static int mine_settings_feedback = 2131689677;
        public static int mine_settings_free_take_vip = 2131689678;
        public static int mine_settings_help = 2131689679;
        public static int mine_settings_permission = 2131689680;
        public static int mine_settings_person = 2131689681;
        public static int mine_settings_question = 2131689682;
        public static int mine_settings_service = 2131689683;
        public static int mine_settings_share = 2131689684;
        public static int mine_settings_share_tips = 2131689685;
        public static int mine_settings_use_tutorial = 2131689686;
        public static int mine_vip_card_btn_tag = 2131689687;
        public static int mine_vip_card_subtitle = 2131689688;
        public static int mine_vip_card_title = 2131689689;
        public static int mine_vip_end_time2_text = 2131689690;
        /**
         * mine
         */
        public static int mine_vip_end_time_text = 2131689691;
        /**
         * mine vip
         */
        public static int mine_vip_forever_text = 2131689692;
        public static int mine_vip_privileges_btn = 2131689693;
        public static int mine_vip_privileges_title = 2131689694;
        public static int money_unit_text = 2131689695;
        /**
         * 网络错误提示
         */
        public static int network_error_refresh_text = 2131689849;
        public static int network_error_text = 2131689850;
        public static int no_track_point = 2131689851;
        public static int note_not_install_weixin = 2131689852;
        public static int note_not_install_weixin_login = 2131689853;
        public static int note_weixin_api_version_not_support = 2131689854;
        public static int notification_content_text = 2131689855;
        public static int notification_des_text = 2131689856;
        public static int notification_title_text = 2131689857;
        public static int order_error_text = 2131689858;
        public static int pay_failed_text = 2131689864;
        public static int pay_success_text = 2131689865;
        public static int privacy_policy_dialog_agree = 2131689874;
        public static int privacy_policy_dialog_hint = 2131689875;
        public static int privacy_policy_dialog_hint_and = 2131689876;
        public static int privacy_policy_dialog_hint_begin = 2131689877;
        public static int privacy_policy_dialog_hint_end = 2131689878;
        public static int privacy_policy_dialog_hint_not_agree = 2131689879;
        public static int privacy_policy_dialog_hint_policy = 2131689880;
        public static int privacy_policy_dialog_hint_user_agreement = 2131689881;
        /**
         * privacy policy dialog
         */
        public static int privacy_policy_dialog_not_agree = 2131689882;
        public static int privacy_policy_dialog_title = 2131689883;
        public static int privacy_policy_login_hint = 2131689884;
        public static int privacy_policy_login_hint1 = 2131689885;
        public static int privacy_policy_login_hint2 = 2131689886;
        public static int privacy_policy_login_hint3 = 2131689887;
        public static int privacy_policy_login_hint4 = 2131689888;
        public static int privacy_policy_login_hint5 = 2131689889;
        public static int privacy_policy_login_hint6 = 2131689890;
        /**
         * 错误提示
         */
        public static int query_error = 2131689891;
        public static int query_history_track_point_error = 2131689892;
        public static int query_history_track_point_error1 = 2131689893;
        public static int query_terminal_error = 2131689894;
        public static int sure = 2131689906;
        /**
         * 轨迹查询
         */
        public static int track_query_end_time_text = 2131689907;
        public static int track_query_max_time_text = 2131689908;
        public static int track_query_no_track_dialog_hint2_text = 2131689909;
        public static int track_query_no_track_dialog_hint3_text = 2131689910;
        public static int track_query_no_track_dialog_hint4_text = 2131689911;
        public static int track_query_no_track_dialog_hint_text = 2131689912;
        public static int track_query_no_track_dialog_title_text = 2131689913;
        public static int track_query_play_no_track_text = 2131689914;
        public static int track_query_play_text = 2131689915;
        public static int track_query_select_time_error_text = 2131689916;
        public static int track_query_selected_error_text = 2131689917;
        public static int track_query_selected_time_text = 2131689918;
        public static int track_query_start_time_text = 2131689919;
        public static int track_query_title_text = 2131689920;
        public static int update_download_complete = 2131689921;
        public static int update_download_failed = 2131689922;
        public static int update_hint_1 = 2131689923;
        public static int update_hint_2 = 2131689924;
        public static int update_hint_3 = 2131689925;
        public static int update_hint_4 = 2131689926;
        public static int update_hint_5 = 2131689927;
        public static int versionName = 2131689928;
        public static int vip_pay_exit_tips = 2131689929;
    }

    /**
     * style resources
     */
    public static final class style {
        private style() {
        }

        public static int AppTheme_Splash = 2131755016;
        /**
         * dialog theme
         */
        public static int DialogTheme = 2131755281;
        public static int LoginCheckBoxTheme = 2131755285;
        public static int SettingCheckBoxTheme = 2131755371;
        public static int Theme_Trackandroid = 2131755655;
        public static int TransparentDialog = 2131755756;
        public static int family_dialog_theme = 2131756106;
        public static int myTransparent = 2131756107;
        public static int txt_lab = 2131756110;
    }

    /**
     * styleable resources
     */
    public static final class styleable {
        private styleable() {
        }

        public static int[] MultipleStatusView = {
                2130903321, 2130903405, 2130903423, 2130903696, 2130903833
        };
        /**
         * MultipleStatusView attribute index
         */
        public static int MultipleStatusView_contentView = 0;
        public static int MultipleStatusView_emptyView = 1;
        public static int MultipleStatusView_errorView = 2;
        public static int MultipleStatusView_loadingView = 3;
        public static int MultipleStatusView_noNetworkView = 4;
        public static int ShadowLayout_hl_bottomShow = 0;
        public static int[] ShadowLayout = {
                2130903519, 2130903520, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526,
                2130903527, 2130903528
        };
        public static int ShadowLayout_hl_cornerRadius = 1;
        public static int ShadowLayout_hl_dx = 2;
        public static int ShadowLayout_hl_dy = 3;
        public static int ShadowLayout_hl_leftShow = 4;
        public static int ShadowLayout_hl_rightShow = 5;
        public static int ShadowLayout_hl_shadowBackColor = 6;
        public static int ShadowLayout_hl_shadowColor = 7;
        public static int ShadowLayout_hl_shadowLimit = 8;
        /**
         * ShadowLayout attribute index
         */
        public static int ShadowLayout_hl_topShow = 9;
    }

    /**
     * xml resources
     */
    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;
        public static int filepaths = 2131886082;
    }
}
