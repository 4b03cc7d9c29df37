/*
 * Holds two sets of fixed numbers for other code to read: 254 int constants with small values from
 * 0 to 0x6c, and 67 int arrays of much larger values. Nothing here computes anything, and no field
 * refers to another, so any link between a constant and an array exists only in the code that
 * reads them. The int fields are compile-time constants, so javac copies their values into each
 * class that uses them, and changing one needs those classes to be recompiled too. The arrays are
 * not constants; they are built once when the class initializes, and each one lists its values in
 * strictly ascending order with no repeats.
 */
package unnamed;

/**
 * Being final and holding only static fields, it is never used through subclassing; callers reach
 * its fields as ResourceIds2.NAME or through a static import.
 */
public final class ResourceIds2 {
    
    /**
     * The names are not unique keys for the values: 0 alone is held by nine names (RES_ID_1, 66,
     * 143, 153, 200, 210, 212, 215 and 227). A lookup from value back to name is therefore
     * ambiguous, and two equal constants cannot both be case labels in one switch, because
     * duplicate case values do not compile.
     */
    public static final int RES_ID_1 = 0x0000;
    /**
     * The order of the names does not follow the order of the values. RES_ID_2 is 5 while RES_ID_3
     * is 2 and RES_ID_4 is 1, so code must never assume that a higher name number means a higher
     * value.
     */
    public static final int RES_ID_2 = 0x0005;
    public static final int RES_ID_3 = 0x0002;
    public static final int RES_ID_4 = 0x0001;
    public static final int RES_ID_5 = 0x0003;
    public static final int RES_ID_6 = 0x0004;
    public static final int RES_ID_7 = 0x0007;
    public static final int RES_ID_8 = 0x0006;
    public static final int RES_ID_9 = 0x0008;
    /**
     * The literals are hexadecimal, so 0x000e is 14, 0x000d is 13 and 0x001b, two lines below, is
     * 27.
     */
    public static final int RES_ID_10 = 0x000e;
    public static final int RES_ID_11 = 0x000d;
    public static final int RES_ID_12 = 0x000f;
    public static final int RES_ID_13 = 0x0010;
    public static final int RES_ID_14 = 0x001b;
    public static final int RES_ID_15 = 0x0014;
    public static final int RES_ID_16 = 0x0011;
    public static final int RES_ID_17 = 0x0012;
    public static final int RES_ID_18 = 0x0013;
    public static final int RES_ID_19 = 0x0015;
    public static final int RES_ID_20 = 0x0016;
    public static final int RES_ID_21 = 0x0018;
    public static final int RES_ID_22 = 0x0017;
    public static final int RES_ID_23 = 0x0019;
    public static final int RES_ID_24 = 0x001a;
    public static final int RES_ID_25 = 0x001f;
    public static final int RES_ID_26 = 0x001d;
    public static final int RES_ID_27 = 0x001c;
    public static final int RES_ID_28 = 0x001e;
    public static final int RES_ID_29 = 0x0020;
    /**
     * The values jump from 0x20 (32) to 0x34 (52) here. RES_ID_30 through RES_ID_39 then run
     * consecutively from 0x34 to 0x3d, which is 52 to 61.
     */
    public static final int RES_ID_30 = 0x0034;
    public static final int RES_ID_31 = 0x0035;
    public static final int RES_ID_32 = 0x0036;
    public static final int RES_ID_33 = 0x0037;
    public static final int RES_ID_34 = 0x0038;
    public static final int RES_ID_35 = 0x0039;
    public static final int RES_ID_36 = 0x003a;
    public static final int RES_ID_37 = 0x003b;
    public static final int RES_ID_38 = 0x003c;
    public static final int RES_ID_39 = 0x003d;
    public static final int RES_ID_40 = 0x003f;
    public static final int RES_ID_41 = 0x003e;
    public static final int RES_ID_42 = 0x0040;
    public static final int RES_ID_43 = 0x0041;
    /**
     * The value 0x13 (19) repeats here from RES_ID_18. It occurs four times in all, in RES_ID_18,
     * RES_ID_44, RES_ID_79 and RES_ID_168.
     */
    public static final int RES_ID_44 = 0x0013;
    public static final int RES_ID_45 = 0x0026;
    public static final int RES_ID_46 = 0x0061;
    public static final int RES_ID_47 = 0x0058;
    public static final int RES_ID_48 = 0x0055;
    public static final int RES_ID_49 = 0x0056;
    public static final int RES_ID_50 = 0x0057;
    public static final int RES_ID_51 = 0x005a;
    public static final int RES_ID_52 = 0x0059;
    public static final int RES_ID_53 = 0x005b;
    public static final int RES_ID_54 = 0x005c;
    public static final int RES_ID_55 = 0x005d;
    public static final int RES_ID_56 = 0x005f;
    public static final int RES_ID_57 = 0x0060;
    public static final int RES_ID_58 = 0x0068;
    public static final int RES_ID_59 = 0x0065;
    public static final int RES_ID_60 = 0x0062;
    public static final int RES_ID_61 = 0x0066;
    public static final int RES_ID_62 = 0x006b;
    public static final int RES_ID_63 = 0x006a;
    /**
     * 0x6c (108) is the largest value held by any RES_ID constant. Every one of them therefore
     * lies between 0 and 108 and would fit in a signed byte without loss.
     */
    public static final int RES_ID_64 = 0x006c;
    public static final int RES_ID_65 = 0x0006;
    /**
     * From here the values start again at 0. A value can only be read correctly together with its
     * name, since RES_ID_66 and RES_ID_1 both hold 0.
     */
    public static final int RES_ID_66 = 0x0000;
    public static final int RES_ID_67 = 0x0007;
    public static final int RES_ID_68 = 0x005e;
    public static final int RES_ID_69 = 0x000d;
    public static final int RES_ID_70 = 0x0008;
    public static final int RES_ID_71 = 0x0009;
    public static final int RES_ID_72 = 0x000a;
    public static final int RES_ID_73 = 0x0064;
    public static final int RES_ID_74 = 0x000e;
    public static final int RES_ID_75 = 0x000f;
    public static final int RES_ID_76 = 0x0010;
    public static final int RES_ID_77 = 0x0063;
    public static final int RES_ID_78 = 0x0012;
    public static final int RES_ID_79 = 0x0013;
    public static final int RES_ID_80 = 0x0036;
    public static final int RES_ID_81 = 0x002f;
    public static final int RES_ID_82 = 0x002d;
    public static final int RES_ID_83 = 0x0027;
    public static final int RES_ID_84 = 0x002e;
    public static final int RES_ID_85 = 0x002b;
    public static final int RES_ID_86 = 0x0032;
    public static final int RES_ID_87 = 0x0030;
    public static final int RES_ID_88 = 0x0029;
    public static final int RES_ID_89 = 0x0033;
    public static final int RES_ID_90 = 0x0034;
    public static final int RES_ID_91 = 0x0035;
    public static final int RES_ID_92 = 0x0067;
    public static final int RES_ID_93 = 0x0037;
    public static final int RES_ID_94 = 0x0031;
    public static final int RES_ID_95 = 0x0039;
    public static final int RES_ID_96 = 0x003a;
    public static final int RES_ID_97 = 0x0054;
    public static final int RES_ID_98 = 0x003b;
    public static final int RES_ID_99 = 0x003c;
    public static final int RES_ID_100 = 0x0040;
    public static final int RES_ID_101 = 0x002c;
    public static final int RES_ID_102 = 0x003d;
    public static final int RES_ID_103 = 0x003e;
    public static final int RES_ID_104 = 0x003f;
    public static final int RES_ID_105 = 0x0028;
    public static final int RES_ID_106 = 0x0041;
    public static final int RES_ID_107 = 0x0042;
    public static final int RES_ID_108 = 0x002a;
    public static final int RES_ID_109 = 0x0043;
    public static final int RES_ID_110 = 0x0044;
    public static final int RES_ID_111 = 0x0045;
    public static final int RES_ID_112 = 0x0047;
    public static final int RES_ID_113 = 0x0046;
    public static final int RES_ID_114 = 0x0048;
    public static final int RES_ID_115 = 0x0049;
    public static final int RES_ID_116 = 0x004c;
    public static final int RES_ID_117 = 0x004b;
    public static final int RES_ID_118 = 0x004d;
    public static final int RES_ID_119 = 0x004e;
    public static final int RES_ID_120 = 0x0050;
    public static final int RES_ID_121 = 0x004f;
    public static final int RES_ID_122 = 0x0051;
    public static final int RES_ID_123 = 0x0052;
    public static final int RES_ID_124 = 0x0021;
    public static final int RES_ID_125 = 0x0053;
    public static final int RES_ID_126 = 0x0058;
    public static final int RES_ID_127 = 0x0055;
    public static final int RES_ID_128 = 0x0054;
    public static final int RES_ID_129 = 0x0056;
    public static final int RES_ID_130 = 0x0057;
    public static final int RES_ID_131 = 0x0059;
    public static final int RES_ID_132 = 0x0010;
    public static final int RES_ID_133 = 0x000f;
    public static final int RES_ID_134 = 0x0011;
    public static final int RES_ID_135 = 0x0012;
    public static final int RES_ID_136 = 0x000c;
    public static final int RES_ID_137 = 0x0006;
    public static final int RES_ID_138 = 0x001b;
    public static final int RES_ID_139 = 0x0017;
    public static final int RES_ID_140 = 0x0014;
    public static final int RES_ID_141 = 0x0018;
    public static final int RES_ID_142 = 0x001c;
    /**
     * The values drop back to 0 again here. RES_ID_143 to RES_ID_147 reuse 0 through 4 in a
     * shuffled order.
     */
    public static final int RES_ID_143 = 0x0000;
    public static final int RES_ID_144 = 0x0001;
    public static final int RES_ID_145 = 0x0003;
    public static final int RES_ID_146 = 0x0002;
    public static final int RES_ID_147 = 0x0004;
    public static final int RES_ID_148 = 0x0044;
    public static final int RES_ID_149 = 0x0008;
    public static final int RES_ID_150 = 0x0007;
    public static final int RES_ID_151 = 0x0005;
    public static final int RES_ID_152 = 0x0002;
    /**
     * The same low values repeat once more from RES_ID_153. RES_ID_152 and RES_ID_146 both hold 2,
     * so a change made to one of them does not carry over to the other.
     */
    public static final int RES_ID_153 = 0x0000;
    public static final int RES_ID_154 = 0x0003;
    public static final int RES_ID_155 = 0x0004;
    public static final int RES_ID_156 = 0x0006;
    public static final int RES_ID_157 = 0x0007;
    public static final int RES_ID_158 = 0x0008;
    public static final int RES_ID_159 = 0x000a;
    public static final int RES_ID_160 = 0x0009;
    public static final int RES_ID_161 = 0x000b;
    public static final int RES_ID_162 = 0x001b;
    public static final int RES_ID_163 = 0x0012;
    public static final int RES_ID_164 = 0x000d;
    public static final int RES_ID_165 = 0x0010;
    public static final int RES_ID_166 = 0x0011;
    public static final int RES_ID_167 = 0x0014;
    public static final int RES_ID_168 = 0x0013;
    public static final int RES_ID_169 = 0x0015;
    public static final int RES_ID_170 = 0x0017;
    public static final int RES_ID_171 = 0x0016;
    public static final int RES_ID_172 = 0x0018;
    public static final int RES_ID_173 = 0x0019;
    public static final int RES_ID_174 = 0x0023;
    public static final int RES_ID_175 = 0x001d;
    public static final int RES_ID_176 = 0x001c;
    public static final int RES_ID_177 = 0x0021;
    public static final int RES_ID_178 = 0x0025;
    public static final int RES_ID_179 = 0x0024;
    public static final int RES_ID_180 = 0x0026;
    public static final int RES_ID_181 = 0x0029;
    public static final int RES_ID_182 = 0x0028;
    public static final int RES_ID_183 = 0x002a;
    public static final int RES_ID_184 = 0x002b;
    public static final int RES_ID_185 = 0x002c;
    public static final int RES_ID_186 = 0x002d;
    public static final int RES_ID_187 = 0x003d;
    public static final int RES_ID_188 = 0x0045;
    public static final int RES_ID_189 = 0x0030;
    public static final int RES_ID_190 = 0x002f;
    public static final int RES_ID_191 = 0x0031;
    public static final int RES_ID_192 = 0x0036;
    public static final int RES_ID_193 = 0x0032;
    public static final int RES_ID_194 = 0x0037;
    public static final int RES_ID_195 = 0x0039;
    public static final int RES_ID_196 = 0x0038;
    public static final int RES_ID_197 = 0x003a;
    public static final int RES_ID_198 = 0x003b;
    public static final int RES_ID_199 = 0x003e;
    /**
     * From here to RES_ID_228 the values fall into short runs, each starting back at 0 or 1. Zero
     * turns up again at RES_ID_200, 210, 212, 215 and 227.
     */
    public static final int RES_ID_200 = 0x0000;
    public static final int RES_ID_201 = 0x002e;
    public static final int RES_ID_202 = 0x0001;
    public static final int RES_ID_203 = 0x0046;
    public static final int RES_ID_204 = 0x0003;
    public static final int RES_ID_205 = 0x0002;
    public static final int RES_ID_206 = 0x0004;
    public static final int RES_ID_207 = 0x0005;
    public static final int RES_ID_208 = 0x0003;
    public static final int RES_ID_209 = 0x0004;
    public static final int RES_ID_210 = 0x0000;
    public static final int RES_ID_211 = 0x0001;
    public static final int RES_ID_212 = 0x0000;
    public static final int RES_ID_213 = 0x0001;
    public static final int RES_ID_214 = 0x0047;
    public static final int RES_ID_215 = 0x0000;
    public static final int RES_ID_216 = 0x0002;
    public static final int RES_ID_217 = 0x0001;
    public static final int RES_ID_218 = 0x0003;
    public static final int RES_ID_219 = 0x0004;
    public static final int RES_ID_220 = 0x0008;
    public static final int RES_ID_221 = 0x0005;
    public static final int RES_ID_222 = 0x0006;
    public static final int RES_ID_223 = 0x0007;
    public static final int RES_ID_224 = 0x000a;
    public static final int RES_ID_225 = 0x0009;
    public static final int RES_ID_226 = 0x0001;
    public static final int RES_ID_227 = 0x0000;
    public static final int RES_ID_228 = 0x0002;
    /**
     * The last names are scattered over the whole range. RES_ID_230 and RES_ID_254 both hold 0x4a
     * (74).
     */
    public static final int RES_ID_229 = 0x004b;
    public static final int RES_ID_230 = 0x004a;
    public static final int RES_ID_231 = 0x0001;
    public static final int RES_ID_232 = 0x0016;
    public static final int RES_ID_233 = 0x0004;
    public static final int RES_ID_234 = 0x0048;
    public static final int RES_ID_235 = 0x0053;
    public static final int RES_ID_236 = 0x0015;
    public static final int RES_ID_237 = 0x0051;
    public static final int RES_ID_238 = 0x004f;
    public static final int RES_ID_239 = 0x0050;
    public static final int RES_ID_240 = 0x0038;
    public static final int RES_ID_241 = 0x0042;
    public static final int RES_ID_242 = 0x0022;
    public static final int RES_ID_243 = 0x003c;
    public static final int RES_ID_244 = 0x004c;
    public static final int RES_ID_245 = 0x004d;
    public static final int RES_ID_246 = 0x004e;
    public static final int RES_ID_247 = 0x0027;
    public static final int RES_ID_248 = 0x0049;
    public static final int RES_ID_249 = 0x0005;
    public static final int RES_ID_250 = 0x0003;
    public static final int RES_ID_251 = 0x001a;
    public static final int RES_ID_252 = 0x0052;
    public static final int RES_ID_253 = 0x0043;
    public static final int RES_ID_254 = 0x004a;
    
    /**
     * Each array holds values from two separate bands: one from 16842752 to 16844359, the other
     * from 2130968576 to 2130969508. All of these fit in a positive int. Because the values
     * ascend, any array that mixes the two bands puts the smaller band first. Ascending order also
     * means java.util.Arrays.binarySearch can locate a value; for example, a search for 2130968969
     * in RES_IDS_4 returns index 3. This array holds 29 values.
     */
    public static final int[] RES_IDS_1 = { 2130968639, 2130968646, 2130968647, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968838, 2130968854, 2130968855, 2130968879, 2130968969, 2130968976, 2130968982, 2130968983, 2130968986, 2130968999, 2130969017, 2130969127, 2130969214, 2130969260, 2130969267, 2130969268, 2130969348, 2130969352, 2130969445, 2130969457 };
    /**
     * RES_IDS_2, 3, 15, 50, 57 and 58 each hold exactly one value, so index 0 is the only valid
     * index in them. Any other index throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] RES_IDS_2 = { 16842931 };
    /**
     * The same number, 16843071, also appears in RES_IDS_18, RES_IDS_19 and RES_IDS_21. Its index
     * differs from array to array.
     */
    public static final int[] RES_IDS_3 = { 16843071 };
    /**
     * Its first two values and its last value, 2130969457, also appear in RES_IDS_1, but at
     * different indices. Each array keeps its own positions, and no array is a slice of another.
     */
    public static final int[] RES_IDS_4 = { 2130968639, 2130968646, 2130968757, 2130968969, 2130969352, 2130969457 };
    public static final int[] RES_IDS_5 = { 2130968900, 2130969005 };
    public static final int[] RES_IDS_6 = { 16842994, 2130968693, 2130968694, 2130969116, 2130969117, 2130969210, 2130969312, 2130969314 };
    /**
     * Its contents equal those of RES_IDS_56 element for element, but the two are separate array
     * objects. Arrays.equals returns true for them while == returns false.
     */
    public static final int[] RES_IDS_7 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    public static final int[] RES_IDS_8 = { 16842960, 16843161 };
    public static final int[] RES_IDS_9 = { 16843161, 16843849, 16843850, 16843851 };
    public static final int[] RES_IDS_10 = { 16843033, 2130969327, 2130969443, 2130969444 };
    public static final int[] RES_IDS_11 = { 16843074, 2130969439, 2130969440, 2130969441 };
    public static final int[] RES_IDS_12 = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    /**
     * It holds 22 values. After 16842804 at index 0, the values 2130968633 through 2130968637 fill
     * indices 1 to 5 consecutively.
     */
    public static final int[] RES_IDS_13 = { 16842804, 2130968633, 2130968634, 2130968635, 2130968636, 2130968637, 2130968863, 2130968864, 2130968865, 2130968866, 2130968868, 2130968869, 2130968870, 2130968871, 2130968882, 2130968925, 2130968947, 2130968956, 2130969040, 2130969109, 2130969395, 2130969423 };
    /**
     * With 127 values this is the longest array here. 2130968576 through 2130968588 fill indices 2
     * to 14 with no gaps. The run then skips 2130968589 and continues from 2130968590.
     */
    public static final int[] RES_IDS_14 = { 16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968612, 2130968616, 2130968617, 2130968618, 2130968619, 2130968632, 2130968669, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968696, 2130968697, 2130968712, 2130968721, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770, 2130968771, 2130968778, 2130968779, 2130968786, 2130968810, 2130968851, 2130968852, 2130968853, 2130968856, 2130968858, 2130968873, 2130968874, 2130968876, 2130968877, 2130968878, 2130968982, 2130968997, 2130969112, 2130969113, 2130969114, 2130969115, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969238, 2130969239, 2130969240, 2130969259, 2130969261, 2130969272, 2130969274, 2130969275, 2130969276, 2130969293, 2130969294, 2130969295, 2130969296, 2130969324, 2130969325, 2130969359, 2130969406, 2130969408, 2130969409, 2130969410, 2130969412, 2130969413, 2130969414, 2130969415, 2130969418, 2130969419, 2130969459, 2130969460, 2130969461, 2130969462, 2130969490, 2130969499, 2130969500, 2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508 };
    public static final int[] RES_IDS_15 = { 2130968620 };
    /**
     * Its third value, 16844359, is the largest number in the lower band of any array here.
     */
    public static final int[] RES_IDS_16 = { 16843173, 16843551, 16844359, 2130968621, 2130969036 };
    public static final int[] RES_IDS_17 = { 16843015, 2130968691, 2130968698, 2130968699 };
    /**
     * It holds 109 values. It runs through 2130969050 to 2130969100 except 2130969092, which is
     * one of several places where a run skips a value. Code that expects an unbroken block must
     * check for such gaps.
     */
    public static final int[] RES_IDS_18 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968624, 2130968654, 2130968655, 2130968656, 2130968708, 2130968791, 2130968862, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969195, 2130969196, 2130969246, 2130969253, 2130969478, 2130969480, 2130969491 };
    /**
     * Many of its larger values match RES_IDS_18, but its lower band differs: it holds 16842965 to
     * 16842969 and 16843699 to 16843700. It ends with 2130969103, which no other array here holds.
     */
    public static final int[] RES_IDS_19 = { 16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843840, 2130968654, 2130968655, 2130968656, 2130968708, 2130968788, 2130968791, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130969042, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969103 };
    public static final int[] RES_IDS_20 = { 2130968793, 2130969257 };
    /**
     * It equals RES_IDS_18 with 16843189, 16843190 and 2130968850 added and 2130969491 removed,
     * giving 111 values. Because of the insertions, shared values move: 16843551 sits at index 13
     * in RES_IDS_18 but at index 15 here.
     */
    public static final int[] RES_IDS_21 = { 16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968624, 2130968654, 2130968655, 2130968656, 2130968708, 2130968791, 2130968850, 2130968862, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969195, 2130969196, 2130969246, 2130969253, 2130969478, 2130969480 };
    public static final int[] RES_IDS_22 = { 2130968631, 2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968839, 2130968840 };
    public static final int[] RES_IDS_23 = { 2130968629, 2130968630, 2130968653, 2130968764, 2130968867, 2130968963, 2130969323, 2130969427 };
    public static final int[] RES_IDS_24 = { 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954 };
    public static final int[] RES_IDS_25 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968946, 2130968955, 2130968956, 2130968957, 2130969485 };
    public static final int[] RES_IDS_26 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    public static final int[] RES_IDS_27 = { 16843173, 16844052 };
    public static final int[] RES_IDS_28 = { 2130968623, 2130968685, 2130968809, 2130968829, 2130969229, 2130969284, 2130969285, 2130969286, 2130969493 };
    /**
     * It holds 18 values and starts with 16843551 through 16843560, ten consecutive values at
     * indices 0 to 9.
     */
    public static final int[] RES_IDS_29 = { 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968831, 2130968960, 2130969195, 2130969197, 2130969478, 2130969480 };
    /**
     * Its first 16 values equal the first 16 of RES_IDS_32. Only the last four differ: this array
     * ends with 2130969495 to 2130969498, while RES_IDS_32 ends with 2130969494 to 2130969497.
     */
    public static final int[] RES_IDS_30 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968831, 2130968960, 2130969195, 2130969197, 2130969478, 2130969480, 2130969495, 2130969496, 2130969497, 2130969498 };
    public static final int[] RES_IDS_31 = { 2130968831, 2130968862, 2130968960, 2130969033, 2130969197, 2130969246, 2130969248, 2130969249, 2130969250, 2130969251, 2130969317, 2130969478 };
    public static final int[] RES_IDS_32 = { 16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968831, 2130968960, 2130969195, 2130969197, 2130969478, 2130969480, 2130969494, 2130969495, 2130969496, 2130969497 };
    public static final int[] RES_IDS_33 = { 2130968960, 2130969197, 2130969198, 2130969199, 2130969222, 2130969224, 2130969225, 2130969482, 2130969483, 2130969484 };
    /**
     * Its run from 2130969050 to 2130969100 skips both 2130969081 and 2130969092. It then ends
     * with four values spaced four apart, from 2130969161 to 2130969173.
     */
    public static final int[] RES_IDS_34 = { 16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968654, 2130968655, 2130968656, 2130968708, 2130968791, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969161, 2130969165, 2130969169, 2130969173 };
    public static final int[] RES_IDS_35 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968855, 2130968857, 2130969166, 2130969308 };
    public static final int[] RES_IDS_36 = { 16842931, 16842996, 16842997, 16843137 };
    public static final int[] RES_IDS_37 = { 16843436, 16843437 };
    public static final int[] RES_IDS_38 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    /**
     * It holds 23 values: 13 from the lower band at indices 0 to 12, then 10 from the upper band
     * at indices 13 to 22.
     */
    public static final int[] RES_IDS_39 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968622, 2130968794, 2130968992, 2130968993, 2130969221, 2130969306, 2130969464 };
    public static final int[] RES_IDS_40 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969265, 2130969346 };
    public static final int[] RES_IDS_41 = { 2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179 };
    public static final int[] RES_IDS_42 = { 2130968624, 2130968862, 2130969194, 2130969196, 2130969246, 2130969478 };
    public static final int[] RES_IDS_43 = { 2130969223, 2130969226 };
    public static final int[] RES_IDS_44 = { 2130968627, 2130968830, 2130969042, 2130969180, 2130969195, 2130969310 };
    public static final int[] RES_IDS_45 = { 2130968845, 2130969043 };
    public static final int[] RES_IDS_46 = { 2130969392, 2130969393, 2130969394 };
    public static final int[] RES_IDS_47 = { 2130968745, 2130969391 };
    public static final int[] RES_IDS_48 = { 2130968859, 2130968860, 2130968861, 2130969108, 2130969157, 2130969164, 2130969200, 2130969217, 2130969227, 2130969465, 2130969466, 2130969467 };
    public static final int[] RES_IDS_49 = { 16843126, 16843465, 2130969228 };
    public static final int[] RES_IDS_50 = { 2130969335 };
    public static final int[] RES_IDS_51 = { 16842972, 16843551, 2130969081, 2130969195, 2130969491 };
    public static final int[] RES_IDS_52 = { 2130969230, 2130969236 };
    /**
     * It holds 17 values: four from the lower band at indices 0 to 3, followed by 13 from the
     * upper band.
     */
    public static final int[] RES_IDS_53 = { 16842970, 16843039, 16843296, 16843364, 2130968750, 2130968787, 2130968846, 2130968965, 2130968994, 2130969041, 2130969269, 2130969270, 2130969291, 2130969292, 2130969347, 2130969356, 2130969492 };
    public static final int[] RES_IDS_54 = { 16842930, 16843126, 16843131, 16843362, 2130969260 };
    public static final int[] RES_IDS_55 = { 16842960, 2130968792 };
    public static final int[] RES_IDS_56 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    public static final int[] RES_IDS_57 = { 16843161 };
    public static final int[] RES_IDS_58 = { 2130968847 };
    /**
     * It holds 14 values. 16843074, at index 2, is also the first value of RES_IDS_11.
     */
    public static final int[] RES_IDS_59 = { 16843044, 16843045, 16843074, 2130969311, 2130969326, 2130969357, 2130969358, 2130969360, 2130969433, 2130969434, 2130969435, 2130969468, 2130969475, 2130969476 };
    /**
     * It holds 16 values. Its four upper-band values, 2130968947, 2130968956, 2130969395 and
     * 2130969423, all appear in RES_IDS_13 as well.
     */
    public static final int[] RES_IDS_60 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968947, 2130968956, 2130969395, 2130969423 };
    /**
     * It holds 30 values. The run 2130968795 to 2130968800 at indices 5 to 10 also appears in
     * RES_IDS_1, where it sits at indices 3 to 8.
     */
    public static final int[] RES_IDS_61 = { 16842927, 16843072, 2130968692, 2130968758, 2130968759, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130969127, 2130969128, 2130969159, 2130969167, 2130969211, 2130969212, 2130969260, 2130969348, 2130969350, 2130969351, 2130969445, 2130969449, 2130969450, 2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456 };
    /**
     * Its 11 values, 16843552 to 16843560 followed by 16843770 and 16843840, are the same as
     * RES_IDS_29 at indices 1 to 11. The same values therefore sit one position lower here.
     */
    public static final int[] RES_IDS_62 = { 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840 };
    public static final int[] RES_IDS_63 = { 16842960, 2130968638, 2130968789, 2130968790, 2130968875, 2130969043, 2130969192, 2130969246, 2130969329, 2130969477, 2130969479 };
    public static final int[] RES_IDS_64 = { 2130968792, 2130969278, 2130969279, 2130969280, 2130969281 };
    /**
     * Its first value, 16842752, is the smallest number held by any array here.
     */
    public static final int[] RES_IDS_65 = { 16842752, 16842970, 2130969232, 2130969235, 2130969425 };
    public static final int[] RES_IDS_66 = { 16842964, 2130968648, 2130968649 };
    /**
     * It holds three values. 16842994 is also the first value of RES_IDS_6, and 16842960 also
     * appears in RES_IDS_8, 18, 21, 38, 39, 55 and 63.
     */
    public static final int[] RES_IDS_67 = { 16842960, 16842994, 16842995 };
}
