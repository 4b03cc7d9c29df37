/*
 * Holds fixed tables of numbers: two hundred twenty int constants with values from 0 to 126, then
 * thirty-four int arrays of larger values. None of the code here computes anything, and neither
 * the constants nor the arrays refer to each other, so any link between them is left to the code
 * that reads them. Every non-empty array lists its values in strictly ascending order with no
 * repeats, and several values recur in more than one array.
 */
package unnamed;

/**
 * There are only static members, and final blocks subclassing; each constant is a compile-time
 * constant that javac copies into any class using it, so a changed value reaches that class only
 * after it is recompiled.
 */
public final class ResourceIds6 {
    /**
     * resourceIndex1 to resourceIndex18 hold eighteen distinct values (0, 1, 2, 3, 7, 9, 10, 12,
     * 13, 14, 15, 17, 20, 22, 25, 26, 27, 28), all below 29, the entry count of styleableGroupA.
     */
    public static final int resourceIndex1 = 12;
    public static final int resourceIndex2 = 0;
    public static final int resourceIndex3 = 1;
    public static final int resourceIndex4 = 2;
    public static final int resourceIndex5 = 7;
    public static final int resourceIndex6 = 3;
    public static final int resourceIndex7 = 9;
    public static final int resourceIndex8 = 10;
    public static final int resourceIndex9 = 13;
    public static final int resourceIndex10 = 14;
    public static final int resourceIndex11 = 15;
    public static final int resourceIndex12 = 20;
    public static final int resourceIndex13 = 17;
    public static final int resourceIndex14 = 22;
    public static final int resourceIndex15 = 25;
    public static final int resourceIndex16 = 27;
    public static final int resourceIndex17 = 26;
    public static final int resourceIndex18 = 28;
    /**
     * From here the values start again at small numbers; resourceIndex19 to resourceIndex21 are
     * all 0, and many names share a value, so a value never picks out a single constant.
     */
    public static final int resourceIndex19 = 0;
    public static final int resourceIndex20 = 0;
    public static final int resourceIndex21 = 0;
    public static final int resourceIndex22 = 2;
    public static final int resourceIndex23 = 4;
    public static final int resourceIndex24 = 3;
    public static final int resourceIndex25 = 5;
    public static final int resourceIndex26 = 2;
    public static final int resourceIndex27 = 0;
    public static final int resourceIndex28 = 1;
    public static final int resourceIndex29 = 3;
    public static final int resourceIndex30 = 4;
    public static final int resourceIndex31 = 6;
    public static final int resourceIndex32 = 5;
    public static final int resourceIndex33 = 7;
    public static final int resourceIndex34 = 2;
    public static final int resourceIndex35 = 1;
    public static final int resourceIndex36 = 3;
    public static final int resourceIndex37 = 0;
    public static final int resourceIndex38 = 2;
    public static final int resourceIndex39 = 3;
    public static final int resourceIndex40 = 0;
    public static final int resourceIndex41 = 1;
    public static final int resourceIndex42 = 2;
    public static final int resourceIndex43 = 3;
    public static final int resourceIndex44 = 4;
    public static final int resourceIndex45 = 5;
    public static final int resourceIndex46 = 6;
    public static final int resourceIndex47 = 1;
    public static final int resourceIndex48 = 2;
    public static final int resourceIndex49 = 3;
    public static final int resourceIndex50 = 13;
    public static final int resourceIndex51 = 1;
    /**
     * resourceIndex52 to resourceIndex60 hold 117 through 125, each once but not in name order: 52
     * is 120, while 53, 54 and 55 are 117, 118 and 119.
     */
    public static final int resourceIndex52 = 120;
    public static final int resourceIndex53 = 117;
    public static final int resourceIndex54 = 118;
    public static final int resourceIndex55 = 119;
    public static final int resourceIndex56 = 122;
    public static final int resourceIndex57 = 121;
    public static final int resourceIndex58 = 123;
    public static final int resourceIndex59 = 124;
    public static final int resourceIndex60 = 125;
    public static final int resourceIndex61 = 0;
    public static final int resourceIndex62 = 1;
    public static final int resourceIndex63 = 3;
    public static final int resourceIndex64 = 0;
    public static final int resourceIndex65 = 3;
    public static final int resourceIndex66 = 2;
    public static final int resourceIndex67 = 1;
    public static final int resourceIndex68 = 0;
    public static final int resourceIndex69 = 2;
    /**
     * resourceIndex70 holds 126, the largest value in the class; read as a position, only
     * styleableGroupM, with 127 entries, is long enough to contain it.
     */
    public static final int resourceIndex70 = 126;
    public static final int resourceIndex71 = 6;
    public static final int resourceIndex72 = 3;
    public static final int resourceIndex73 = 4;
    public static final int resourceIndex74 = 5;
    public static final int resourceIndex75 = 2;
    public static final int resourceIndex76 = 7;
    public static final int resourceIndex77 = 8;
    public static final int resourceIndex78 = 1;
    public static final int resourceIndex79 = 0;
    public static final int resourceIndex80 = 7;
    public static final int resourceIndex81 = 0;
    public static final int resourceIndex82 = 5;
    public static final int resourceIndex83 = 3;
    public static final int resourceIndex84 = 3;
    public static final int resourceIndex85 = 1;
    public static final int resourceIndex86 = 1;
    public static final int resourceIndex87 = 4;
    public static final int resourceIndex88 = 5;
    public static final int resourceIndex89 = 6;
    public static final int resourceIndex90 = 0;
    public static final int resourceIndex91 = 8;
    public static final int resourceIndex92 = 2;
    public static final int resourceIndex93 = 10;
    public static final int resourceIndex94 = 11;
    /**
     * resourceIndex95 holds 116, which with the constants at 117 to 126 completes a run of eleven
     * consecutive values that no other constant falls into.
     */
    public static final int resourceIndex95 = 116;
    public static final int resourceIndex96 = 12;
    public static final int resourceIndex97 = 13;
    public static final int resourceIndex98 = 17;
    public static final int resourceIndex99 = 4;
    public static final int resourceIndex100 = 14;
    public static final int resourceIndex101 = 15;
    public static final int resourceIndex102 = 16;
    public static final int resourceIndex103 = 0;
    public static final int resourceIndex104 = 18;
    public static final int resourceIndex105 = 19;
    public static final int resourceIndex106 = 2;
    public static final int resourceIndex107 = 20;
    public static final int resourceIndex108 = 21;
    public static final int resourceIndex109 = 22;
    public static final int resourceIndex110 = 1;
    public static final int resourceIndex111 = 5;
    public static final int resourceIndex112 = 7;
    public static final int resourceIndex113 = 0;
    public static final int resourceIndex114 = 2;
    public static final int resourceIndex115 = 0;
    public static final int resourceIndex116 = 1;
    public static final int resourceIndex117 = 1;
    public static final int resourceIndex118 = 0;
    public static final int resourceIndex119 = 5;
    public static final int resourceIndex120 = 2;
    public static final int resourceIndex121 = 1;
    public static final int resourceIndex122 = 3;
    public static final int resourceIndex123 = 4;
    public static final int resourceIndex124 = 7;
    public static final int resourceIndex125 = 6;
    public static final int resourceIndex126 = 8;
    public static final int resourceIndex127 = 10;
    public static final int resourceIndex128 = 9;
    public static final int resourceIndex129 = 11;
    public static final int resourceIndex130 = 12;
    public static final int resourceIndex131 = 4;
    public static final int resourceIndex132 = 4;
    public static final int resourceIndex133 = 1;
    public static final int resourceIndex134 = 14;
    public static final int resourceIndex135 = 0;
    public static final int resourceIndex136 = 2;
    public static final int resourceIndex137 = 4;
    public static final int resourceIndex138 = 1;
    public static final int resourceIndex139 = 0;
    public static final int resourceIndex140 = 2;
    public static final int resourceIndex141 = 6;
    public static final int resourceIndex142 = 6;
    public static final int resourceIndex143 = 5;
    public static final int resourceIndex144 = 7;
    public static final int resourceIndex145 = 8;
    public static final int resourceIndex146 = 11;
    public static final int resourceIndex147 = 9;
    public static final int resourceIndex148 = 12;
    public static final int resourceIndex149 = 13;
    public static final int resourceIndex150 = 1;
    public static final int resourceIndex151 = 2;
    public static final int resourceIndex152 = 3;
    public static final int resourceIndex153 = 13;
    public static final int resourceIndex154 = 10;
    public static final int resourceIndex155 = 4;
    public static final int resourceIndex156 = 11;
    public static final int resourceIndex157 = 12;
    public static final int resourceIndex158 = 14;
    public static final int resourceIndex159 = 15;
    public static final int resourceIndex160 = 2;
    public static final int resourceIndex161 = 0;
    public static final int resourceIndex162 = 3;
    public static final int resourceIndex163 = 17;
    public static final int resourceIndex164 = 8;
    public static final int resourceIndex165 = 5;
    public static final int resourceIndex166 = 6;
    public static final int resourceIndex167 = 7;
    public static final int resourceIndex168 = 10;
    public static final int resourceIndex169 = 9;
    public static final int resourceIndex170 = 11;
    public static final int resourceIndex171 = 13;
    public static final int resourceIndex172 = 12;
    public static final int resourceIndex173 = 14;
    public static final int resourceIndex174 = 15;
    public static final int resourceIndex175 = 22;
    public static final int resourceIndex176 = 19;
    public static final int resourceIndex177 = 18;
    public static final int resourceIndex178 = 20;
    public static final int resourceIndex179 = 24;
    public static final int resourceIndex180 = 23;
    public static final int resourceIndex181 = 25;
    public static final int resourceIndex182 = 28;
    public static final int resourceIndex183 = 27;
    /**
     * resourceIndex184 holds 29, the top of the small values; above it come only 86 and the run
     * from 116 to 126.
     */
    public static final int resourceIndex184 = 29;
    public static final int resourceIndex185 = 0;
    public static final int resourceIndex186 = 4;
    public static final int resourceIndex187 = 7;
    public static final int resourceIndex188 = 1;
    public static final int resourceIndex189 = 0;
    public static final int resourceIndex190 = 2;
    public static final int resourceIndex191 = 0;
    public static final int resourceIndex192 = 1;
    public static final int resourceIndex193 = 2;
    public static final int resourceIndex194 = 8;
    public static final int resourceIndex195 = 9;
    public static final int resourceIndex196 = 13;
    public static final int resourceIndex197 = 12;
    public static final int resourceIndex198 = 5;
    public static final int resourceIndex199 = 16;
    public static final int resourceIndex200 = 10;
    /**
     * resourceIndex201 holds 86, the only constant between 30 and 115.
     */
    public static final int resourceIndex201 = 86;
    public static final int resourceIndex202 = 15;
    public static final int resourceIndex203 = 0;
    public static final int resourceIndex204 = 19;
    public static final int resourceIndex205 = 9;
    public static final int resourceIndex206 = 4;
    public static final int resourceIndex207 = 21;
    public static final int resourceIndex208 = 14;
    public static final int resourceIndex209 = 15;
    public static final int resourceIndex210 = 18;
    public static final int resourceIndex211 = 3;
    public static final int resourceIndex212 = 26;
    public static final int resourceIndex213 = 11;
    public static final int resourceIndex214 = 3;
    public static final int resourceIndex215 = 16;
    public static final int resourceIndex216 = 10;
    public static final int resourceIndex217 = 1;
    public static final int resourceIndex218 = 0;
    public static final int resourceIndex219 = 5;
    /**
     * resourceIndex220 is the last constant; none of the arrays below is built from these values.
     */
    public static final int resourceIndex220 = 8;
    
    /**
     * styleableGroupA has 29 entries, from 2130968639 to 2130969457. As with every array here,
     * final fixes only the reference, so an element written by any code changes for all readers,
     * and each read of the field returns the same array object.
     */
    public static final int[] styleableGroupA = new int[] {
        2130968639, 2130968646, 2130968647, 2130968795, 2130968796,
        2130968797, 2130968798, 2130968799, 2130968800, 2130968838,
        2130968854, 2130968855, 2130968879, 2130968969, 2130968976,
        2130968982, 2130968983, 2130968986, 2130968999, 2130969017,
        2130969127, 2130969214, 2130969260, 2130969267, 2130969268,
        2130969348, 2130969352, 2130969445, 2130969457
    };
    
    /**
     * This single entry is also the first entry of styleableGroupS.
     */
    public static final int[] styleableGroupB = new int[] {
        16842931
    };
    
    public static final int[] styleableGroupC = new int[] {
        16843071
    };
    
    /**
     * With length 0, reading any element throws ArrayIndexOutOfBoundsException, and a loop over it
     * runs zero times.
     */
    public static final int[] styleableGroupD = new int[] {
        // Empty array
    };
    
    /**
     * Five of these six entries also appear in styleableGroupA; only 2130968757 does not.
     */
    public static final int[] styleableGroupE = new int[] {
        2130968639, 2130968646, 2130968757, 2130968969, 2130969352, 2130969457
    };
    
    public static final int[] styleableGroupF = new int[] {
        2130968900, 2130969005
    };
    
    /**
     * Strict ascending order puts every 8-digit value ahead of the 10-digit ones, here one before
     * seven.
     */
    public static final int[] styleableGroupG = new int[] {
        16842994, 2130968693, 2130968694, 2130969116, 2130969117,
        2130969210, 2130969312, 2130969314
    };
    
    /**
     * Empty like styleableGroupD, but it is a separate array object, so comparing the two with ==
     * gives false.
     */
    public static final int[] styleableGroupH = new int[] {
        // Empty array
    };
    
    public static final int[] styleableGroupI = new int[] {
        16843033, 2130969327, 2130969443, 2130969444
    };
    
    /**
     * The first entry, 16843074, also appears in styleableGroupAc.
     */
    public static final int[] styleableGroupJ = new int[] {
        16843074, 2130969439, 2130969440, 2130969441
    };
    
    /**
     * All seven entries are 8-digit values; the first, 16842804, also opens styleableGroupL.
     */
    public static final int[] styleableGroupK = new int[] {
        16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
    };
    
    /**
     * 22 entries, one 8-digit and twenty-one 10-digit; its last four entries are also the last
     * four of styleableGroupAd.
     */
    public static final int[] styleableGroupL = new int[] {
        16842804, 2130968633, 2130968634, 2130968635, 2130968636,
        2130968637, 2130968863, 2130968864, 2130968865, 2130968866,
        2130968868, 2130968869, 2130968870, 2130968871, 2130968882,
        2130968925, 2130968947, 2130968956, 2130969040, 2130969109,
        2130969395, 2130969423
    };
    
    /**
     * 127 entries, the longest array, so valid positions run from 0 to 126. Its values are not
     * contiguous: after 2130968588 it skips to 2130968590, and 2130968589 appears in
     * styleableGroupV instead.
     */
    public static final int[] styleableGroupM = new int[] {
        16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579,
        2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585,
        2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592,
        2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
        2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
        2130968605, 2130968606, 2130968607, 2130968608, 2130968612, 2130968616,
        2130968617, 2130968618, 2130968619, 2130968632, 2130968669, 2130968686,
        2130968687, 2130968688, 2130968689, 2130968690, 2130968696, 2130968697,
        2130968712, 2130968721, 2130968765, 2130968766, 2130968767, 2130968768,
        2130968769, 2130968770, 2130968771, 2130968778, 2130968779, 2130968786,
        2130968810, 2130968851, 2130968852, 2130968853, 2130968856, 2130968858,
        2130968873, 2130968874, 2130968876, 2130968877, 2130968878, 2130968982,
        2130968997, 2130969112, 2130969113, 2130969114, 2130969115, 2130969118,
        2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124,
        2130969125, 2130969126, 2130969238, 2130969239, 2130969240, 2130969259,
        2130969261, 2130969272, 2130969274, 2130969275, 2130969276, 2130969293,
        2130969294, 2130969295, 2130969296, 2130969324, 2130969325, 2130969359,
        2130969406, 2130969408, 2130969409, 2130969410, 2130969412, 2130969413,
        2130969414, 2130969415, 2130969418, 2130969419, 2130969459, 2130969460,
        2130969461, 2130969462, 2130969490, 2130969499, 2130969500, 2130969501,
        2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507,
        2130969508
    };
    
    public static final int[] styleableGroupN = new int[] {
        2130968620
    };
    
    public static final int[] styleableGroupO = new int[] {
        16843016, 2130968709, 2130968710, 2130968711
    };
    
    public static final int[] styleableGroupP = new int[] {
        16843015, 2130968691, 2130968698, 2130968699
    };
    
    /**
     * All eight entries are 10-digit values.
     */
    public static final int[] styleableGroupQ = new int[] {
        2130968629, 2130968630, 2130968653, 2130968764, 2130968867,
        2130968963, 2130969323, 2130969427
    };
    
    /**
     * Nine entries: five 8-digit values, then four 10-digit ones.
     */
    public static final int[] styleableGroupR = new int[] {
        16842927, 16842948, 16843046, 16843047, 16843048, 2130968855,
        2130968857, 2130969166, 2130969308
    };
    
    /**
     * All four entries are 8-digit; the first matches the single entry of styleableGroupB.
     */
    public static final int[] styleableGroupS = new int[] {
        16842931, 16842996, 16842997, 16843137
    };
    
    public static final int[] styleableGroupT = new int[] {
        16843436, 16843437
    };
    
    /**
     * Five of these six entries also appear in styleableGroupV; 16843232 does not.
     */
    public static final int[] styleableGroupU = new int[] {
        16842766, 16842960, 16843156, 16843230, 16843231, 16843232
    };
    
    /**
     * 23 entries: thirteen 8-digit values, then ten 10-digit values starting at 2130968589.
     */
    public static final int[] styleableGroupV = new int[] {
        16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
        16843231, 16843233, 16843234, 16843235, 16843236, 16843237,
        16843375, 2130968589, 2130968609, 2130968611, 2130968622,
        2130968794, 2130968992, 2130968993, 2130969221, 2130969306, 2130969464
    };
    
    /**
     * Nine entries, seven 8-digit and two 10-digit; 16842926 is also the second entry of
     * styleableGroupM.
     */
    public static final int[] styleableGroupW = new int[] {
        16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
        16843057, 2130969265, 2130969346
    };
    
    /**
     * 16843126 is shared with styleableGroupAb.
     */
    public static final int[] styleableGroupX = new int[] {
        16843126, 16843465, 2130969228
    };
    
    public static final int[] styleableGroupY = new int[] {
        2130969335
    };
    
    public static final int[] styleableGroupZ = new int[] {
        2130969230, 2130969236
    };
    
    /**
     * 17 entries, four 8-digit then thirteen 10-digit; 16842970 also appears in styleableGroupAf.
     */
    public static final int[] styleableGroupAa = new int[] {
        16842970, 16843039, 16843296, 16843364, 2130968750, 2130968787,
        2130968846, 2130968965, 2130968994, 2130969041, 2130969269,
        2130969270, 2130969291, 2130969292, 2130969347,
        2130969356, 2130969492
    };
    
    /**
     * The last entry, 2130969260, also appears in styleableGroupA and styleableGroupAe.
     */
    public static final int[] styleableGroupAb = new int[] {
        16842930, 16843126, 16843131, 16843362, 2130969260
    };
    
    /**
     * 14 entries: three 8-digit, then eleven 10-digit.
     */
    public static final int[] styleableGroupAc = new int[] {
        16843044, 16843045, 16843074, 2130969311, 2130969326, 2130969357,
        2130969358, 2130969360, 2130969433, 2130969434, 2130969435,
        2130969468, 2130969475, 2130969476
    };
    
    /**
     * 16 entries: twelve 8-digit, then four 10-digit that match the end of styleableGroupL.
     */
    public static final int[] styleableGroupAd = new int[] {
        16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
        16843105, 16843106, 16843107, 16843108, 16843692, 16844165,
        2130968947, 2130968956, 2130969395, 2130969423
    };
    
    /**
     * 30 entries, the second longest array, with two 8-digit values then twenty-eight 10-digit
     * ones; it shares ten values with styleableGroupA, including 2130968795 through 2130968800.
     */
    public static final int[] styleableGroupAe = new int[] {
        16842927, 16843072, 2130968692, 2130968758, 2130968759,
        2130968795, 2130968796, 2130968797, 2130968798, 2130968799,
        2130968800, 2130969127, 2130969128, 2130969159, 2130969167,
        2130969211, 2130969212, 2130969260, 2130969348, 2130969350,
        2130969351, 2130969445, 2130969449, 2130969450, 2130969451,
        2130969452, 2130969453, 2130969454, 2130969455, 2130969456
    };
    
    public static final int[] styleableGroupAf = new int[] {
        16842752, 16842970, 2130969232, 2130969235, 2130969425
    };
    
    public static final int[] styleableGroupAg = new int[] {
        16842964, 2130968648, 2130968649
    };
    
    /**
     * All three entries are 8-digit; 16842960 also appears in styleableGroupU and styleableGroupV,
     * and 16842994 opens styleableGroupG.
     */
    public static final int[] styleableGroupAh = new int[] {
        16842960, 16842994, 16842995
    };
}
