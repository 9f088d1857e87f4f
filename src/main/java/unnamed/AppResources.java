package unnamed;

/**
 * Integer ids grouped by kind, one nested class per kind. Every field is public static but not
 * final, so Java never folds the values into callers at compile time. Each use reads the field at
 * run time, and none of them can serve as a switch case label. Within each class, fields are
 * declared in name order, not value order.
 */
public final class AppResources {
    public static final class AnimRes {
        public static int anim_a = 2130771997;
        public static int anim_b = 2130771998;
    }
    public static final class ArrayRes {
        public static int array_a = 2130903046;
        public static int array_b = 2130903047;
    }
    /**
     * These values reappear as literals inside StyleableRes arrays. attr_a, attr_b and attr_g make
     * up styleable_a; attr_a and attr_h make up styleable_e; attr_i, attr_c and attr_d to attr_f
     * fill the other three. A change here has to be copied into those arrays, in sorted position.
     */
    public static final class AttrRes {
        public static int attr_a = 2130969180;
        public static int attr_b = 2130969214;
        public static int attr_c = 2130969513;
        public static int attr_d = 2130969674;
        public static int attr_e = 2130969675;
        public static int attr_f = 2130969676;
        public static int attr_g = 2130969961;
        public static int attr_h = 2130969963;
        public static int attr_i = 2130970038;
    }
    public static final class BoolRes {
        public static int bool_a = 2131034118;
    }
    public static final class ColorRes {
        public static int color_a = 2131099679;
        public static int color_b = 2131099696;
        public static int color_c = 2131099714;
        public static int color_d = 2131099715;
        public static int color_e = 2131099742;
        public static int color_f = 2131099743;
        public static int color_g = 2131099755;
        public static int color_h = 2131099819;
        public static int color_i = 2131099820;
        public static int color_j = 2131100326;
        public static int color_k = 2131100337;
        public static int color_l = 2131100346;
        public static int color_m = 2131100391;
    }
    /**
     * Names differ by case, so drawable_A (2131231043) and drawable_a (2131230836) are separate
     * fields; a case-insensitive rename would collide. drawable_a is declared late yet holds the
     * smallest value, showing that declaration order says nothing about value order. Suffixes run
     * 0 to 5 for a, b and c, but only 0 to 4 for every other letter. Code that builds these names
     * from a pattern must not assume drawable_d5 or drawable_A5 exist.
     */
    public static final class DrawableRes {
        public static int drawable_A = 2131231043;
        public static int drawable_A0 = 2131231376;
        public static int drawable_A1 = 2131231428;
        public static int drawable_A2 = 2131231480;
        public static int drawable_A3 = 2131231574;
        public static int drawable_A4 = 2131231632;
        public static int drawable_B = 2131231046;
        public static int drawable_B0 = 2131231377;
        public static int drawable_B1 = 2131231429;
        public static int drawable_B2 = 2131231481;
        public static int drawable_B3 = 2131231575;
        public static int drawable_B4 = 2131231633;
        public static int drawable_C = 2131231049;
        public static int drawable_C0 = 2131231378;
        public static int drawable_C1 = 2131231430;
        public static int drawable_C2 = 2131231482;
        public static int drawable_C3 = 2131231576;
        public static int drawable_C4 = 2131231634;
        public static int drawable_D = 2131231050;
        public static int drawable_D0 = 2131231379;
        public static int drawable_D1 = 2131231431;
        public static int drawable_D2 = 2131231483;
        public static int drawable_D3 = 2131231577;
        public static int drawable_D4 = 2131231635;
        public static int drawable_E = 2131231051;
        public static int drawable_E0 = 2131231380;
        public static int drawable_E1 = 2131231432;
        public static int drawable_E2 = 2131231484;
        public static int drawable_E3 = 2131231578;
        public static int drawable_E4 = 2131231636;
        public static int drawable_F = 2131231052;
        public static int drawable_F0 = 2131231381;
        public static int drawable_F1 = 2131231433;
        public static int drawable_F2 = 2131231485;
        public static int drawable_F3 = 2131231579;
        public static int drawable_F4 = 2131231637;
        public static int drawable_G = 2131231053;
        public static int drawable_G0 = 2131231382;
        public static int drawable_G1 = 2131231434;
        public static int drawable_G2 = 2131231486;
        public static int drawable_G3 = 2131231580;
        public static int drawable_G4 = 2131231638;
        public static int drawable_H = 2131231054;
        public static int drawable_H0 = 2131231383;
        public static int drawable_H1 = 2131231435;
        public static int drawable_H2 = 2131231487;
        public static int drawable_H3 = 2131231581;
        public static int drawable_H4 = 2131231639;
        public static int drawable_I = 2131231055;
        public static int drawable_I0 = 2131231384;
        public static int drawable_I1 = 2131231436;
        public static int drawable_I2 = 2131231488;
        public static int drawable_I3 = 2131231582;
        public static int drawable_I4 = 2131231640;
        public static int drawable_J = 2131231056;
        public static int drawable_J0 = 2131231385;
        public static int drawable_J1 = 2131231437;
        public static int drawable_J2 = 2131231489;
        public static int drawable_J3 = 2131231583;
        public static int drawable_J4 = 2131231641;
        public static int drawable_K = 2131231057;
        public static int drawable_K0 = 2131231386;
        public static int drawable_K1 = 2131231438;
        public static int drawable_K2 = 2131231490;
        public static int drawable_K3 = 2131231584;
        public static int drawable_K4 = 2131231642;
        public static int drawable_L = 2131231090;
        public static int drawable_L0 = 2131231387;
        public static int drawable_L1 = 2131231439;
        public static int drawable_L2 = 2131231491;
        public static int drawable_L3 = 2131231585;
        public static int drawable_L4 = 2131231643;
        public static int drawable_M = 2131231091;
        public static int drawable_M0 = 2131231388;
        public static int drawable_M1 = 2131231440;
        public static int drawable_M2 = 2131231492;
        public static int drawable_M3 = 2131231586;
        public static int drawable_M4 = 2131231644;
        public static int drawable_N = 2131231092;
        public static int drawable_N0 = 2131231389;
        public static int drawable_N1 = 2131231441;
        public static int drawable_N2 = 2131231493;
        public static int drawable_N3 = 2131231587;
        public static int drawable_N4 = 2131231645;
        public static int drawable_O = 2131231093;
        public static int drawable_O0 = 2131231390;
        public static int drawable_O1 = 2131231442;
        public static int drawable_O2 = 2131231494;
        public static int drawable_O3 = 2131231588;
        public static int drawable_O4 = 2131231646;
        public static int drawable_P = 2131231094;
        public static int drawable_P0 = 2131231391;
        public static int drawable_P1 = 2131231443;
        public static int drawable_P2 = 2131231495;
        public static int drawable_P3 = 2131231589;
        public static int drawable_P4 = 2131231647;
        public static int drawable_Q = 2131231095;
        public static int drawable_Q0 = 2131231392;
        public static int drawable_Q1 = 2131231444;
        public static int drawable_Q2 = 2131231496;
        public static int drawable_Q3 = 2131231590;
        public static int drawable_Q4 = 2131231648;
        public static int drawable_R = 2131231097;
        public static int drawable_R0 = 2131231393;
        public static int drawable_R1 = 2131231445;
        public static int drawable_R2 = 2131231539;
        public static int drawable_R3 = 2131231591;
        public static int drawable_R4 = 2131231649;
        public static int drawable_S = 2131231098;
        public static int drawable_S0 = 2131231394;
        public static int drawable_S1 = 2131231446;
        public static int drawable_S2 = 2131231540;
        public static int drawable_S3 = 2131231592;
        public static int drawable_S4 = 2131231650;
        public static int drawable_T = 2131231101;
        public static int drawable_T0 = 2131231395;
        public static int drawable_T1 = 2131231447;
        public static int drawable_T2 = 2131231541;
        public static int drawable_T3 = 2131231593;
        public static int drawable_T4 = 2131231651;
        public static int drawable_U = 2131231107;
        public static int drawable_U0 = 2131231396;
        public static int drawable_U1 = 2131231448;
        public static int drawable_U2 = 2131231542;
        public static int drawable_U3 = 2131231594;
        public static int drawable_U4 = 2131231652;
        public static int drawable_V = 2131231247;
        public static int drawable_V0 = 2131231397;
        public static int drawable_V1 = 2131231449;
        public static int drawable_V2 = 2131231543;
        public static int drawable_V3 = 2131231595;
        public static int drawable_V4 = 2131231653;
        public static int drawable_W = 2131231248;
        public static int drawable_W0 = 2131231398;
        public static int drawable_W1 = 2131231450;
        public static int drawable_W2 = 2131231544;
        public static int drawable_W3 = 2131231596;
        public static int drawable_W4 = 2131231654;
        public static int drawable_X = 2131231249;
        public static int drawable_X0 = 2131231399;
        public static int drawable_X1 = 2131231451;
        public static int drawable_X2 = 2131231545;
        public static int drawable_X3 = 2131231597;
        public static int drawable_X4 = 2131231655;
        public static int drawable_Y = 2131231250;
        public static int drawable_Y0 = 2131231400;
        public static int drawable_Y1 = 2131231452;
        public static int drawable_Y2 = 2131231546;
        public static int drawable_Y3 = 2131231598;
        public static int drawable_Y4 = 2131231656;
        public static int drawable_Z = 2131231251;
        public static int drawable_Z0 = 2131231401;
        public static int drawable_Z1 = 2131231453;
        public static int drawable_Z2 = 2131231547;
        public static int drawable_Z3 = 2131231599;
        public static int drawable_Z4 = 2131231657;
        public static int drawable_a = 2131230836;
        public static int drawable_a0 = 2131231252;
        public static int drawable_a1 = 2131231402;
        public static int drawable_a2 = 2131231454;
        public static int drawable_a3 = 2131231548;
        public static int drawable_a4 = 2131231600;
        public static int drawable_a5 = 2131231658;
        public static int drawable_b = 2131230837;
        public static int drawable_b0 = 2131231253;
        public static int drawable_b1 = 2131231403;
        public static int drawable_b2 = 2131231455;
        public static int drawable_b3 = 2131231549;
        public static int drawable_b4 = 2131231601;
        public static int drawable_b5 = 2131231659;
        public static int drawable_c = 2131230838;
        public static int drawable_c0 = 2131231254;
        public static int drawable_c1 = 2131231404;
        public static int drawable_c2 = 2131231456;
        public static int drawable_c3 = 2131231550;
        public static int drawable_c4 = 2131231602;
        public static int drawable_c5 = 2131231660;
        public static int drawable_d = 2131230839;
        public static int drawable_d0 = 2131231255;
        public static int drawable_d1 = 2131231405;
        public static int drawable_d2 = 2131231457;
        public static int drawable_d3 = 2131231551;
        public static int drawable_d4 = 2131231603;
        public static int drawable_e = 2131230840;
        public static int drawable_e0 = 2131231256;
        public static int drawable_e1 = 2131231406;
        public static int drawable_e2 = 2131231458;
        public static int drawable_e3 = 2131231552;
        public static int drawable_e4 = 2131231604;
        public static int drawable_f = 2131230841;
        public static int drawable_f0 = 2131231257;
        public static int drawable_f1 = 2131231407;
        public static int drawable_f2 = 2131231459;
        public static int drawable_f3 = 2131231553;
        public static int drawable_f4 = 2131231605;
        public static int drawable_g = 2131230842;
        public static int drawable_g0 = 2131231258;
        public static int drawable_g1 = 2131231408;
        public static int drawable_g2 = 2131231460;
        public static int drawable_g3 = 2131231554;
        public static int drawable_g4 = 2131231606;
        public static int drawable_h = 2131230908;
        public static int drawable_h0 = 2131231259;
        public static int drawable_h1 = 2131231409;
        public static int drawable_h2 = 2131231461;
        public static int drawable_h3 = 2131231555;
        public static int drawable_h4 = 2131231607;
        public static int drawable_i = 2131230909;
        public static int drawable_i0 = 2131231260;
        public static int drawable_i1 = 2131231410;
        public static int drawable_i2 = 2131231462;
        public static int drawable_i3 = 2131231556;
        public static int drawable_i4 = 2131231608;
        public static int drawable_j = 2131230929;
        public static int drawable_j0 = 2131231261;
        public static int drawable_j1 = 2131231411;
        public static int drawable_j2 = 2131231463;
        public static int drawable_j3 = 2131231557;
        public static int drawable_j4 = 2131231609;
        public static int drawable_k = 2131230931;
        public static int drawable_k0 = 2131231262;
        public static int drawable_k1 = 2131231412;
        public static int drawable_k2 = 2131231464;
        public static int drawable_k3 = 2131231558;
        public static int drawable_k4 = 2131231610;
        public static int drawable_l = 2131230933;
        public static int drawable_l0 = 2131231263;
        public static int drawable_l1 = 2131231413;
        public static int drawable_l2 = 2131231465;
        public static int drawable_l3 = 2131231559;
        public static int drawable_l4 = 2131231611;
        public static int drawable_m = 2131230939;
        public static int drawable_m0 = 2131231264;
        public static int drawable_m1 = 2131231414;
        public static int drawable_m2 = 2131231466;
        public static int drawable_m3 = 2131231560;
        public static int drawable_m4 = 2131231612;
        public static int drawable_n = 2131230940;
        public static int drawable_n0 = 2131231265;
        public static int drawable_n1 = 2131231415;
        public static int drawable_n2 = 2131231467;
        public static int drawable_n3 = 2131231561;
        public static int drawable_n4 = 2131231613;
        public static int drawable_o = 2131231020;
        public static int drawable_o0 = 2131231266;
        public static int drawable_o1 = 2131231416;
        public static int drawable_o2 = 2131231468;
        public static int drawable_o3 = 2131231562;
        public static int drawable_o4 = 2131231614;
        public static int drawable_p = 2131231021;
        public static int drawable_p0 = 2131231267;
        public static int drawable_p1 = 2131231417;
        public static int drawable_p2 = 2131231469;
        public static int drawable_p3 = 2131231563;
        public static int drawable_p4 = 2131231615;
        public static int drawable_q = 2131231022;
        public static int drawable_q0 = 2131231268;
        public static int drawable_q1 = 2131231418;
        public static int drawable_q2 = 2131231470;
        public static int drawable_q3 = 2131231564;
        public static int drawable_q4 = 2131231616;
        public static int drawable_r = 2131231025;
        public static int drawable_r0 = 2131231269;
        public static int drawable_r1 = 2131231419;
        public static int drawable_r2 = 2131231471;
        public static int drawable_r3 = 2131231565;
        public static int drawable_r4 = 2131231617;
        public static int drawable_s = 2131231026;
        public static int drawable_s0 = 2131231279;
        public static int drawable_s1 = 2131231420;
        public static int drawable_s2 = 2131231472;
        public static int drawable_s3 = 2131231566;
        public static int drawable_s4 = 2131231618;
        public static int drawable_t = 2131231027;
        public static int drawable_t0 = 2131231280;
        public static int drawable_t1 = 2131231421;
        public static int drawable_t2 = 2131231473;
        public static int drawable_t3 = 2131231567;
        public static int drawable_t4 = 2131231619;
        public static int drawable_u = 2131231028;
        public static int drawable_u0 = 2131231313;
        public static int drawable_u1 = 2131231422;
        public static int drawable_u2 = 2131231474;
        public static int drawable_u3 = 2131231568;
        public static int drawable_u4 = 2131231620;
        public static int drawable_v = 2131231030;
        public static int drawable_v0 = 2131231370;
        public static int drawable_v1 = 2131231423;
        public static int drawable_v2 = 2131231475;
        public static int drawable_v3 = 2131231569;
        public static int drawable_v4 = 2131231622;
        public static int drawable_w = 2131231033;
        public static int drawable_w0 = 2131231371;
        public static int drawable_w1 = 2131231424;
        public static int drawable_w2 = 2131231476;
        public static int drawable_w3 = 2131231570;
        public static int drawable_w4 = 2131231623;
        public static int drawable_x = 2131231034;
        public static int drawable_x0 = 2131231372;
        public static int drawable_x1 = 2131231425;
        public static int drawable_x2 = 2131231477;
        public static int drawable_x3 = 2131231571;
        public static int drawable_x4 = 2131231624;
        public static int drawable_y = 2131231041;
        public static int drawable_y0 = 2131231373;
        public static int drawable_y1 = 2131231426;
        public static int drawable_y2 = 2131231478;
        public static int drawable_y3 = 2131231572;
        public static int drawable_y4 = 2131231630;
        public static int drawable_z = 2131231042;
        public static int drawable_z0 = 2131231375;
        public static int drawable_z1 = 2131231427;
        public static int drawable_z2 = 2131231479;
        public static int drawable_z3 = 2131231573;
        public static int drawable_z4 = 2131231631;
    }
    /**
     * font_a to font_c are consecutive (2131296256 to 2131296258), but font_d is 2131296263.
     * Stepping by one from font_c does not reach font_d.
     */
    public static final class FontRes {
        public static int font_a = 2131296256;
        public static int font_b = 2131296257;
        public static int font_c = 2131296258;
        public static int font_d = 2131296263;
    }
    /**
     * As with drawables, id_A and id_a are distinct fields with distinct values. Letters A to O
     * and all lowercase letters carry suffixes 0 to 3, while P to Z stop at 2. There is no id_P3
     * through id_Z3.
     */
    public static final class IdRes {
        public static int id_A = 2131361997;
        public static int id_A0 = 2131362336;
        public static int id_A1 = 2131362665;
        public static int id_A2 = 2131362763;
        public static int id_A3 = 2131362815;
        public static int id_B = 2131361998;
        public static int id_B0 = 2131362337;
        public static int id_B1 = 2131362666;
        public static int id_B2 = 2131362764;
        public static int id_B3 = 2131362816;
        public static int id_C = 2131361999;
        public static int id_C0 = 2131362341;
        public static int id_C1 = 2131362667;
        public static int id_C2 = 2131362765;
        public static int id_C3 = 2131362817;
        public static int id_D = 2131362000;
        public static int id_D0 = 2131362342;
        public static int id_D1 = 2131362668;
        public static int id_D2 = 2131362766;
        public static int id_D3 = 2131362818;
        public static int id_E = 2131362001;
        public static int id_E0 = 2131362344;
        public static int id_E1 = 2131362669;
        public static int id_E2 = 2131362767;
        public static int id_E3 = 2131362819;
        public static int id_F = 2131362002;
        public static int id_F0 = 2131362437;
        public static int id_F1 = 2131362670;
        public static int id_F2 = 2131362768;
        public static int id_F3 = 2131362821;
        public static int id_G = 2131362003;
        public static int id_G0 = 2131362438;
        public static int id_G1 = 2131362671;
        public static int id_G2 = 2131362769;
        public static int id_G3 = 2131362822;
        public static int id_H = 2131362004;
        public static int id_H0 = 2131362451;
        public static int id_H1 = 2131362673;
        public static int id_H2 = 2131362770;
        public static int id_H3 = 2131362823;
        public static int id_I = 2131362006;
        public static int id_I0 = 2131362460;
        public static int id_I1 = 2131362674;
        public static int id_I2 = 2131362771;
        public static int id_I3 = 2131362824;
        public static int id_J = 2131362007;
        public static int id_J0 = 2131362465;
        public static int id_J1 = 2131362675;
        public static int id_J2 = 2131362772;
        public static int id_J3 = 2131362832;
        public static int id_K = 2131362014;
        public static int id_K0 = 2131362469;
        public static int id_K1 = 2131362679;
        public static int id_K2 = 2131362773;
        public static int id_K3 = 2131362833;
        public static int id_L = 2131362021;
        public static int id_L0 = 2131362484;
        public static int id_L1 = 2131362680;
        public static int id_L2 = 2131362774;
        public static int id_L3 = 2131362835;
        public static int id_M = 2131362022;
        public static int id_M0 = 2131362488;
        public static int id_M1 = 2131362682;
        public static int id_M2 = 2131362775;
        public static int id_M3 = 2131362836;
        public static int id_N = 2131362032;
        public static int id_N0 = 2131362491;
        public static int id_N1 = 2131362687;
        public static int id_N2 = 2131362776;
        public static int id_N3 = 2131362837;
        public static int id_O = 2131362061;
        public static int id_O0 = 2131362492;
        public static int id_O1 = 2131362696;
        public static int id_O2 = 2131362777;
        public static int id_O3 = 2131362841;
        public static int id_P = 2131362071;
        public static int id_P0 = 2131362496;
        public static int id_P1 = 2131362698;
        public static int id_P2 = 2131362778;
        public static int id_Q = 2131362073;
        public static int id_Q0 = 2131362497;
        public static int id_Q1 = 2131362704;
        public static int id_Q2 = 2131362779;
        public static int id_R = 2131362074;
        public static int id_R0 = 2131362498;
        public static int id_R1 = 2131362705;
        public static int id_R2 = 2131362780;
        public static int id_S = 2131362096;
        public static int id_S0 = 2131362499;
        public static int id_S1 = 2131362720;
        public static int id_S2 = 2131362781;
        public static int id_T = 2131362097;
        public static int id_T0 = 2131362501;
        public static int id_T1 = 2131362721;
        public static int id_T2 = 2131362782;
        public static int id_U = 2131362107;
        public static int id_U0 = 2131362502;
        public static int id_U1 = 2131362722;
        public static int id_U2 = 2131362783;
        public static int id_V = 2131362108;
        public static int id_V0 = 2131362503;
        public static int id_V1 = 2131362728;
        public static int id_V2 = 2131362784;
        public static int id_W = 2131362110;
        public static int id_W0 = 2131362504;
        public static int id_W1 = 2131362729;
        public static int id_W2 = 2131362785;
        public static int id_X = 2131362165;
        public static int id_X0 = 2131362505;
        public static int id_X1 = 2131362731;
        public static int id_X2 = 2131362786;
        public static int id_Y = 2131362166;
        public static int id_Y0 = 2131362506;
        public static int id_Y1 = 2131362733;
        public static int id_Y2 = 2131362787;
        public static int id_Z = 2131362187;
        public static int id_Z0 = 2131362509;
        public static int id_Z1 = 2131362736;
        public static int id_Z2 = 2131362788;
        public static int id_a = 2131361884;
        public static int id_a0 = 2131362210;
        public static int id_a1 = 2131362510;
        public static int id_a2 = 2131362737;
        public static int id_a3 = 2131362789;
        public static int id_b = 2131361886;
        public static int id_b0 = 2131362215;
        public static int id_b1 = 2131362511;
        public static int id_b2 = 2131362738;
        public static int id_b3 = 2131362790;
        public static int id_c = 2131361888;
        public static int id_c0 = 2131362218;
        public static int id_c1 = 2131362517;
        public static int id_c2 = 2131362739;
        public static int id_c3 = 2131362791;
        public static int id_d = 2131361897;
        public static int id_d0 = 2131362219;
        public static int id_d1 = 2131362520;
        public static int id_d2 = 2131362740;
        public static int id_d3 = 2131362792;
        public static int id_e = 2131361919;
        public static int id_e0 = 2131362223;
        public static int id_e1 = 2131362521;
        public static int id_e2 = 2131362741;
        public static int id_e3 = 2131362793;
        public static int id_f = 2131361920;
        public static int id_f0 = 2131362224;
        public static int id_f1 = 2131362522;
        public static int id_f2 = 2131362742;
        public static int id_f3 = 2131362794;
        public static int id_g = 2131361943;
        public static int id_g0 = 2131362233;
        public static int id_g1 = 2131362523;
        public static int id_g2 = 2131362743;
        public static int id_g3 = 2131362795;
        public static int id_h = 2131361944;
        public static int id_h0 = 2131362234;
        public static int id_h1 = 2131362524;
        public static int id_h2 = 2131362744;
        public static int id_h3 = 2131362796;
        public static int id_i = 2131361945;
        public static int id_i0 = 2131362235;
        public static int id_i1 = 2131362526;
        public static int id_i2 = 2131362745;
        public static int id_i3 = 2131362797;
        public static int id_j = 2131361946;
        public static int id_j0 = 2131362236;
        public static int id_j1 = 2131362531;
        public static int id_j2 = 2131362746;
        public static int id_j3 = 2131362798;
        public static int id_k = 2131361947;
        public static int id_k0 = 2131362237;
        public static int id_k1 = 2131362532;
        public static int id_k2 = 2131362747;
        public static int id_k3 = 2131362799;
        public static int id_l = 2131361948;
        public static int id_l0 = 2131362238;
        public static int id_l1 = 2131362540;
        public static int id_l2 = 2131362748;
        public static int id_l3 = 2131362800;
        public static int id_m = 2131361949;
        public static int id_m0 = 2131362239;
        public static int id_m1 = 2131362544;
        public static int id_m2 = 2131362749;
        public static int id_m3 = 2131362801;
        public static int id_n = 2131361950;
        public static int id_n0 = 2131362240;
        public static int id_n1 = 2131362546;
        public static int id_n2 = 2131362750;
        public static int id_n3 = 2131362802;
        public static int id_o = 2131361951;
        public static int id_o0 = 2131362241;
        public static int id_o1 = 2131362547;
        public static int id_o2 = 2131362751;
        public static int id_o3 = 2131362803;
        public static int id_p = 2131361953;
        public static int id_p0 = 2131362242;
        public static int id_p1 = 2131362558;
        public static int id_p2 = 2131362752;
        public static int id_p3 = 2131362804;
        public static int id_q = 2131361955;
        public static int id_q0 = 2131362243;
        public static int id_q1 = 2131362578;
        public static int id_q2 = 2131362753;
        public static int id_q3 = 2131362805;
        public static int id_r = 2131361962;
        public static int id_r0 = 2131362246;
        public static int id_r1 = 2131362579;
        public static int id_r2 = 2131362754;
        public static int id_r3 = 2131362806;
        public static int id_s = 2131361963;
        public static int id_s0 = 2131362249;
        public static int id_s1 = 2131362587;
        public static int id_s2 = 2131362755;
        public static int id_s3 = 2131362807;
        public static int id_t = 2131361966;
        public static int id_t0 = 2131362254;
        public static int id_t1 = 2131362598;
        public static int id_t2 = 2131362756;
        public static int id_t3 = 2131362808;
        public static int id_u = 2131361968;
        public static int id_u0 = 2131362255;
        public static int id_u1 = 2131362622;
        public static int id_u2 = 2131362757;
        public static int id_u3 = 2131362809;
        public static int id_v = 2131361970;
        public static int id_v0 = 2131362258;
        public static int id_v1 = 2131362625;
        public static int id_v2 = 2131362758;
        public static int id_v3 = 2131362810;
        public static int id_w = 2131361993;
        public static int id_w0 = 2131362259;
        public static int id_w1 = 2131362630;
        public static int id_w2 = 2131362759;
        public static int id_w3 = 2131362811;
        public static int id_x = 2131361994;
        public static int id_x0 = 2131362276;
        public static int id_x1 = 2131362631;
        public static int id_x2 = 2131362760;
        public static int id_x3 = 2131362812;
        public static int id_y = 2131361995;
        public static int id_y0 = 2131362289;
        public static int id_y1 = 2131362655;
        public static int id_y2 = 2131362761;
        public static int id_y3 = 2131362813;
        public static int id_z = 2131361996;
        public static int id_z0 = 2131362294;
        public static int id_z1 = 2131362664;
        public static int id_z2 = 2131362762;
        public static int id_z3 = 2131362814;
    }
    /**
     * Every lowercase name from a to y has a 0 partner, but layout_z has none, and no uppercase
     * name takes a suffix. Name-pattern lookups must allow for that.
     */
    public static final class LayoutRes {
        public static int layout_A = 2131558497;
        public static int layout_B = 2131558498;
        public static int layout_C = 2131558499;
        public static int layout_D = 2131558501;
        public static int layout_E = 2131558502;
        public static int layout_F = 2131558503;
        public static int layout_G = 2131558504;
        public static int layout_H = 2131558505;
        public static int layout_I = 2131558506;
        public static int layout_J = 2131558507;
        public static int layout_K = 2131558508;
        public static int layout_L = 2131558509;
        public static int layout_M = 2131558513;
        public static int layout_N = 2131558514;
        public static int layout_O = 2131558515;
        public static int layout_P = 2131558516;
        public static int layout_Q = 2131558517;
        public static int layout_R = 2131558518;
        public static int layout_S = 2131558519;
        public static int layout_T = 2131558520;
        public static int layout_U = 2131558521;
        public static int layout_V = 2131558522;
        public static int layout_W = 2131558523;
        public static int layout_X = 2131558524;
        public static int layout_Y = 2131558525;
        public static int layout_Z = 2131558526;
        public static int layout_a = 2131558428;
        public static int layout_a0 = 2131558527;
        public static int layout_b = 2131558429;
        public static int layout_b0 = 2131558528;
        public static int layout_c = 2131558430;
        public static int layout_c0 = 2131558529;
        public static int layout_d = 2131558431;
        public static int layout_d0 = 2131558530;
        public static int layout_e = 2131558432;
        public static int layout_e0 = 2131558531;
        public static int layout_f = 2131558433;
        public static int layout_f0 = 2131558532;
        public static int layout_g = 2131558434;
        public static int layout_g0 = 2131558533;
        public static int layout_h = 2131558435;
        public static int layout_h0 = 2131558534;
        public static int layout_i = 2131558436;
        public static int layout_i0 = 2131558535;
        public static int layout_j = 2131558438;
        public static int layout_j0 = 2131558536;
        public static int layout_k = 2131558439;
        public static int layout_k0 = 2131558537;
        public static int layout_l = 2131558440;
        public static int layout_l0 = 2131558538;
        public static int layout_m = 2131558441;
        public static int layout_m0 = 2131558641;
        public static int layout_n = 2131558455;
        public static int layout_n0 = 2131558649;
        public static int layout_o = 2131558472;
        public static int layout_o0 = 2131558654;
        public static int layout_p = 2131558473;
        public static int layout_p0 = 2131558655;
        public static int layout_q = 2131558474;
        public static int layout_q0 = 2131558656;
        public static int layout_r = 2131558475;
        public static int layout_r0 = 2131558657;
        public static int layout_s = 2131558476;
        public static int layout_s0 = 2131558679;
        public static int layout_t = 2131558477;
        public static int layout_t0 = 2131558680;
        public static int layout_u = 2131558478;
        public static int layout_u0 = 2131558681;
        public static int layout_v = 2131558479;
        public static int layout_v0 = 2131558682;
        public static int layout_w = 2131558480;
        public static int layout_w0 = 2131558683;
        public static int layout_x = 2131558481;
        public static int layout_x0 = 2131558684;
        public static int layout_y = 2131558482;
        public static int layout_y0 = 2131558685;
        public static int layout_z = 2131558496;
    }
    public static final class MenuRes {
        public static int menu_a = 2131623937;
        public static int menu_b = 2131623938;
    }
    /**
     * Values rise by one per letter except from mipmap_c (2131689474) to mipmap_d (2131689476).
     * Code that steps through these by adding one to a value would land on 2131689475, which no
     * field here holds.
     */
    public static final class MipmapRes {
        public static int mipmap_a = 2131689472;
        public static int mipmap_b = 2131689473;
        public static int mipmap_c = 2131689474;
        public static int mipmap_d = 2131689476;
        public static int mipmap_e = 2131689477;
        public static int mipmap_f = 2131689478;
        public static int mipmap_g = 2131689479;
        public static int mipmap_h = 2131689480;
        public static int mipmap_i = 2131689481;
        public static int mipmap_j = 2131689482;
        public static int mipmap_k = 2131689483;
        public static int mipmap_l = 2131689484;
        public static int mipmap_m = 2131689485;
        public static int mipmap_n = 2131689486;
        public static int mipmap_o = 2131689487;
        public static int mipmap_p = 2131689488;
        public static int mipmap_q = 2131689489;
        public static int mipmap_r = 2131689490;
        public static int mipmap_s = 2131689491;
        public static int mipmap_t = 2131689492;
    }
    /**
     * The first three values are spaced 4 apart (2131886080, 2131886084, 2131886088), then rise by
     * one from plurals_c to plurals_i. These are not a contiguous range starting at plurals_a.
     */
    public static final class PluralsRes {
        public static int plurals_a = 2131886080;
        public static int plurals_b = 2131886084;
        public static int plurals_c = 2131886088;
        public static int plurals_d = 2131886089;
        public static int plurals_e = 2131886090;
        public static int plurals_f = 2131886091;
        public static int plurals_g = 2131886092;
        public static int plurals_h = 2131886093;
        public static int plurals_i = 2131886094;
    }
    /**
     * Only string_A0 and string_B0 carry a suffix among uppercase names, while every lowercase
     * letter has one. string_A0 (2131952038) sits well above string_Z (2131951998), so suffixed
     * entries do not sit next to their plain partners in value.
     */
    public static final class StringRes {
        public static int string_A = 2131951825;
        public static int string_A0 = 2131952038;
        public static int string_B = 2131951826;
        public static int string_B0 = 2131952040;
        public static int string_C = 2131951827;
        public static int string_D = 2131951828;
        public static int string_E = 2131951832;
        public static int string_F = 2131951834;
        public static int string_G = 2131951835;
        public static int string_H = 2131951836;
        public static int string_I = 2131951837;
        public static int string_J = 2131951850;
        public static int string_K = 2131951851;
        public static int string_L = 2131951852;
        public static int string_M = 2131951888;
        public static int string_N = 2131951890;
        public static int string_O = 2131951964;
        public static int string_P = 2131951965;
        public static int string_Q = 2131951983;
        public static int string_R = 2131951984;
        public static int string_S = 2131951985;
        public static int string_T = 2131951991;
        public static int string_U = 2131951992;
        public static int string_V = 2131951993;
        public static int string_W = 2131951994;
        public static int string_X = 2131951995;
        public static int string_Y = 2131951997;
        public static int string_Z = 2131951998;
        public static int string_a = 2131951643;
        public static int string_a0 = 2131951999;
        public static int string_b = 2131951645;
        public static int string_b0 = 2131952000;
        public static int string_c = 2131951646;
        public static int string_c0 = 2131952008;
        public static int string_d = 2131951648;
        public static int string_d0 = 2131952009;
        public static int string_e = 2131951658;
        public static int string_e0 = 2131952010;
        public static int string_f = 2131951666;
        public static int string_f0 = 2131952011;
        public static int string_g = 2131951667;
        public static int string_g0 = 2131952013;
        public static int string_h = 2131951670;
        public static int string_h0 = 2131952014;
        public static int string_i = 2131951691;
        public static int string_i0 = 2131952015;
        public static int string_j = 2131951715;
        public static int string_j0 = 2131952016;
        public static int string_k = 2131951716;
        public static int string_k0 = 2131952017;
        public static int string_l = 2131951722;
        public static int string_l0 = 2131952018;
        public static int string_m = 2131951723;
        public static int string_m0 = 2131952020;
        public static int string_n = 2131951724;
        public static int string_n0 = 2131952022;
        public static int string_o = 2131951748;
        public static int string_o0 = 2131952023;
        public static int string_p = 2131951749;
        public static int string_p0 = 2131952024;
        public static int string_q = 2131951750;
        public static int string_q0 = 2131952025;
        public static int string_r = 2131951751;
        public static int string_r0 = 2131952026;
        public static int string_s = 2131951754;
        public static int string_s0 = 2131952027;
        public static int string_t = 2131951755;
        public static int string_t0 = 2131952028;
        public static int string_u = 2131951757;
        public static int string_u0 = 2131952029;
        public static int string_v = 2131951758;
        public static int string_v0 = 2131952030;
        public static int string_w = 2131951759;
        public static int string_w0 = 2131952031;
        public static int string_x = 2131951822;
        public static int string_x0 = 2131952032;
        public static int string_y = 2131951823;
        public static int string_y0 = 2131952033;
        public static int string_z = 2131951824;
        public static int string_z0 = 2131952034;
    }
    /**
     * Uppercase styles sit above every lowercase one, from style_A at 2132018387 up. style_z
     * (2132018386) is immediately below style_A, and style_E to style_F skips 2132018392.
     */
    public static final class StyleRes {
        public static int style_A = 2132018387;
        public static int style_B = 2132018388;
        public static int style_C = 2132018389;
        public static int style_D = 2132018390;
        public static int style_E = 2132018391;
        public static int style_F = 2132018393;
        public static int style_G = 2132018394;
        public static int style_a = 2132017438;
        public static int style_b = 2132017439;
        public static int style_c = 2132017440;
        public static int style_d = 2132017481;
        public static int style_e = 2132017482;
        public static int style_f = 2132017565;
        public static int style_g = 2132017583;
        public static int style_h = 2132017613;
        public static int style_i = 2132017614;
        public static int style_j = 2132017615;
        public static int style_k = 2132017616;
        public static int style_l = 2132017617;
        public static int style_m = 2132017618;
        public static int style_n = 2132017619;
        public static int style_o = 2132017641;
        public static int style_p = 2132017642;
        public static int style_q = 2132017643;
        public static int style_r = 2132017795;
        public static int style_s = 2132017825;
        public static int style_t = 2132017826;
        public static int style_u = 2132017925;
        public static int style_v = 2132017926;
        public static int style_w = 2132018034;
        public static int style_x = 2132018384;
        public static int style_y = 2132018385;
        public static int style_z = 2132018386;
    }
    /**
     * Each int[] here lists attribute values in ascending order. The int fields after an array are
     * positions in that array, counted from zero and in the same order. The arrays hold the
     * numbers themselves, not references to AttrRes fields, so a value changed in AttrRes has to
     * be changed here by hand as well. Each array is a single shared instance, so writing an
     * element changes it for every reader in the process.
     */
    public static final class StyleableRes {
        /**
         * Holds the values of attr_a, attr_b and attr_g, in that order. styleable_b, styleable_c
         * and styleable_d index into it, so styleable_a[styleable_d] is styleable_a[2], which is
         * 2130969961, the same as attr_g.
         */
        public static int[] styleable_a = {2130969180,2130969214,2130969961};
        /**
         * Valid indexes for styleable_a run from 0 to 2 because it has three elements. Inserting a
         * value in sorted position shifts every later element by one, so each index field after
         * the insert point would need to grow by one too.
         */
        public static int styleable_b = 0;
        public static int styleable_c = 1;
        public static int styleable_d = 2;
        /**
         * Shares 2130969180 (attr_a) with styleable_a, at index 0 in both. One attribute value can
         * sit in several arrays, each with its own index field. Worked: styleable_e[styleable_g]
         * is styleable_e[1], which is 2130969963, equal to attr_h.
         */
        public static int[] styleable_e = {2130969180,2130969963};
        public static int styleable_f = 0;
        public static int styleable_g = 1;
        /**
         * Single-element array holding attr_i's value, so styleable_i = 0 is its only valid index.
         * Index 1 would throw ArrayIndexOutOfBoundsException.
         */
        public static int[] styleable_h = {2130970038};
        public static int styleable_i = 0;
        /**
         * Holds attr_c's value alone, with styleable_k = 0 as its only valid index.
         */
        public static int[] styleable_j = {2130969513};
        public static int styleable_k = 0;
        /**
         * The first element, 16842904, matches no AttrRes field. It is smaller than every other
         * value here, so ascending order puts it first at index 0 (styleable_m), with attr_d,
         * attr_e and attr_f at 1 to 3. Worked: styleable_l[styleable_p] is styleable_l[3], which
         * is 2130969676, equal to attr_f.
         */
        public static int[] styleable_l = {16842904,2130969674,2130969675,2130969676};
        /**
         * The four index fields follow the four elements one to one. Reordering the array without
         * renumbering these would make each read return a neighbour's value.
         */
        public static int styleable_m = 0;
        public static int styleable_n = 1;
        public static int styleable_o = 2;
        public static int styleable_p = 3;
    }
    public static final class XmlRes {
        public static int xml_a = 2132148225;
    }
}
