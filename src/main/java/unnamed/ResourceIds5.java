/*
 * Declares public static constants and no methods, in two groups. The first group is int fields
 * holding small whole numbers from 0 to 64. The second is int array fields holding larger literal
 * values of eight or ten digits. The int fields are constant variables, so readers get their
 * values compiled in, and reading one does not start class initialization. The arrays are blank
 * finals that receive their contents only when the static block at the end runs during class
 * initialization, for instance on the first read of any array field. The file itself records no
 * pairing between a given int field and a given array, and every member is static, so an instance
 * of the class carries no state.
 */
package unnamed;

/**
 * Styleable attribute arrays and the indexes into them.
 */
public final class ResourceIds5 {
    /**
     * Each int field here is a constant variable, meaning a static final field with a literal
     * initializer. The Java compiler therefore copies its value into every class that reads it, so
     * changing a value here has no effect on classes that are not recompiled. Reading one of these
     * fields also does not run the static block further down, since the language does not
     * initialize a class for a constant variable access.
     */
    public static final int resId1 = 0;
    public static final int resId2 = 1;
    /**
     * From resId3 through resId19, the seventeen fields hold every whole number from 0 to 16, each
     * used once but not in declaration order; for example, resId5 is 3 and resId6 is 2. Used
     * together as positions, they need an array of at least 17 elements. The 29-element resIds1
     * holds them all. With the 8-element resIds7, resId9 = 16 would throw
     * ArrayIndexOutOfBoundsException.
     */
    public static final int resId3 = 0;
    public static final int resId4 = 1;
    public static final int resId5 = 3;
    public static final int resId6 = 2;
    public static final int resId7 = 4;
    public static final int resId8 = 5;
    /**
     * resId9 holds 16 although it is declared between fields holding 5 and 9. No field's value can
     * be worked out from its neighbour by adding one; only the literal on each line counts.
     */
    public static final int resId9 = 16;
    public static final int resId10 = 9;
    public static final int resId11 = 6;
    public static final int resId12 = 7;
    public static final int resId13 = 8;
    public static final int resId14 = 10;
    public static final int resId15 = 11;
    public static final int resId16 = 13;
    public static final int resId17 = 12;
    public static final int resId18 = 14;
    public static final int resId19 = 15;
    /**
     * resId20 through resId35 hold sixteen distinct values covering 0 to 16 except 2, so no field
     * in this run holds the value 2. Order is again not by value: resId32 = 14 is declared before
     * resId33 = 13.
     */
    public static final int resId20 = 0;
    public static final int resId21 = 1;
    public static final int resId22 = 3;
    public static final int resId23 = 4;
    public static final int resId24 = 5;
    public static final int resId25 = 6;
    public static final int resId26 = 7;
    public static final int resId27 = 8;
    public static final int resId28 = 9;
    public static final int resId29 = 10;
    public static final int resId30 = 11;
    public static final int resId31 = 12;
    public static final int resId32 = 14;
    public static final int resId33 = 13;
    public static final int resId34 = 15;
    public static final int resId35 = 16;
    /**
     * resId36 to resId43 mix small values (3, 1, 6) with values from 36 to 41. A value of 41 is a
     * valid position only in an array of 42 or more elements. Short arrays such as the one-element
     * resIds2 fall well below that, and the read would throw.
     */
    public static final int resId36 = 3;
    public static final int resId37 = 1;
    public static final int resId38 = 6;
    public static final int resId39 = 40;
    public static final int resId40 = 36;
    public static final int resId41 = 37;
    public static final int resId42 = 39;
    public static final int resId43 = 41;
    /**
     * resId44 to resId48 hold 0, 1, 2, 4 and 5, so the value 3 does not occur in this run.
     */
    public static final int resId44 = 0;
    public static final int resId45 = 1;
    public static final int resId46 = 2;
    public static final int resId47 = 4;
    public static final int resId48 = 5;
    /**
     * resId49 and resId50 both equal 1, and resId53 to resId55 all equal 0. Equal values are legal
     * for plain constants, but two of them cannot label cases in the same switch, because the
     * language rejects duplicate case constants at compile time.
     */
    public static final int resId49 = 1;
    public static final int resId50 = 1;
    public static final int resId51 = 2;
    public static final int resId52 = 3;
    public static final int resId53 = 0;
    public static final int resId54 = 0;
    public static final int resId55 = 0;
    public static final int resId56 = 2;
    public static final int resId57 = 0;
    public static final int resId58 = 0;
    public static final int resId59 = 0;
    public static final int resId60 = 1;
    /**
     * resId61 holds 35 among neighbours of 0 and 1. As a position, it is in range only for arrays
     * of at least 36 elements.
     */
    public static final int resId61 = 35;
    /**
     * resId62 to resId65 alternate 1, 0, 1, 0, and resId76 later repeats the 2 held by resId66. A
     * value in this run therefore does not identify a single field.
     */
    public static final int resId62 = 1;
    public static final int resId63 = 0;
    public static final int resId64 = 1;
    public static final int resId65 = 0;
    public static final int resId66 = 2;
    public static final int resId67 = 3;
    public static final int resId68 = 6;
    public static final int resId69 = 5;
    public static final int resId70 = 7;
    public static final int resId71 = 8;
    public static final int resId72 = 10;
    public static final int resId73 = 9;
    public static final int resId74 = 11;
    public static final int resId75 = 12;
    public static final int resId76 = 2;
    public static final int resId77 = 13;
    /**
     * resId78 = 20 is the largest value from resId62 to resId82. Used together as positions, these
     * fields need an array of at least 21 elements.
     */
    public static final int resId78 = 20;
    public static final int resId79 = 15;
    public static final int resId80 = 14;
    public static final int resId81 = 16;
    public static final int resId82 = 19;
    public static final int resId83 = 0;
    public static final int resId84 = 1;
    public static final int resId85 = 2;
    public static final int resId86 = 1;
    public static final int resId87 = 2;
    /**
     * resId88 and resId89 both hold 8. resId86 and resId87 (1, 2) repeat the values of resId84 and
     * resId85. Reading either name of such a pair yields the same int.
     */
    public static final int resId88 = 8;
    public static final int resId89 = 8;
    public static final int resId90 = 4;
    public static final int resId91 = 9;
    public static final int resId92 = 0;
    public static final int resId93 = 2;
    public static final int resId94 = 3;
    public static final int resId95 = 5;
    public static final int resId96 = 4;
    public static final int resId97 = 6;
    /**
     * resId98 = 19 stands out in a run otherwise between 0 and 9. It needs an array of 20 or more
     * elements, while its neighbours fit in 10.
     */
    public static final int resId98 = 19;
    public static final int resId99 = 9;
    /**
     * resId100 to resId118 hold only 0 to 3: eight zeros, six ones, four twos and one three. Every
     * one of them is in range for any array of four or more elements, such as resIds65.
     */
    public static final int resId100 = 0;
    public static final int resId101 = 0;
    public static final int resId102 = 1;
    public static final int resId103 = 1;
    public static final int resId104 = 0;
    public static final int resId105 = 0;
    public static final int resId106 = 1;
    public static final int resId107 = 0;
    public static final int resId108 = 2;
    public static final int resId109 = 1;
    public static final int resId110 = 2;
    public static final int resId111 = 0;
    public static final int resId112 = 1;
    public static final int resId113 = 2;
    public static final int resId114 = 0;
    public static final int resId115 = 0;
    public static final int resId116 = 1;
    public static final int resId117 = 2;
    public static final int resId118 = 3;
    public static final int resId119 = 2;
    /**
     * resId120 = 20 and, further down, resId133 = 21 are the only values above 9 from resId119 to
     * resId133. They set the minimum array length for this run at 22.
     */
    public static final int resId120 = 20;
    public static final int resId121 = 6;
    public static final int resId122 = 5;
    public static final int resId123 = 7;
    public static final int resId124 = 9;
    public static final int resId125 = 8;
    public static final int resId126 = 0;
    public static final int resId127 = 6;
    public static final int resId128 = 4;
    public static final int resId129 = 3;
    public static final int resId130 = 5;
    public static final int resId131 = 7;
    public static final int resId132 = 4;
    public static final int resId133 = 21;
    /**
     * resId134 and resId135 are both 0. resId140 = 25 is the largest value from resId134 to
     * resId147, so these fields together are in range only for arrays of 26 or more elements.
     */
    public static final int resId134 = 0;
    public static final int resId135 = 0;
    public static final int resId136 = 1;
    public static final int resId137 = 2;
    public static final int resId138 = 4;
    public static final int resId139 = 5;
    public static final int resId140 = 25;
    public static final int resId141 = 2;
    public static final int resId142 = 12;
    public static final int resId143 = 7;
    public static final int resId144 = 6;
    public static final int resId145 = 8;
    public static final int resId146 = 9;
    public static final int resId147 = 14;
    public static final int resId148 = 0;
    public static final int resId149 = 0;
    public static final int resId150 = 1;
    /**
     * resId151 = 22 equals resId172 further down, and resId148 and resId149 are both 0. The run
     * starting at resId148 is therefore not a one-to-one numbering even though most of its values
     * climb by one.
     */
    public static final int resId151 = 22;
    public static final int resId152 = 4;
    public static final int resId153 = 3;
    public static final int resId154 = 5;
    public static final int resId155 = 7;
    public static final int resId156 = 6;
    public static final int resId157 = 8;
    public static final int resId158 = 9;
    public static final int resId159 = 11;
    public static final int resId160 = 10;
    public static final int resId161 = 12;
    public static final int resId162 = 13;
    public static final int resId163 = 17;
    public static final int resId164 = 14;
    public static final int resId165 = 15;
    public static final int resId166 = 16;
    public static final int resId167 = 19;
    public static final int resId168 = 18;
    public static final int resId169 = 20;
    public static final int resId170 = 21;
    public static final int resId171 = 23;
    public static final int resId172 = 22;
    public static final int resId173 = 24;
    public static final int resId174 = 31;
    public static final int resId175 = 27;
    public static final int resId176 = 28;
    public static final int resId177 = 29;
    public static final int resId178 = 26;
    public static final int resId179 = 32;
    public static final int resId180 = 25;
    /**
     * From resId181, the values climb mostly through the 30s into the 60s. resId195 = 7 and
     * resId201 = 26 break the climb, so sorting by value does not match declaration order.
     */
    public static final int resId181 = 35;
    public static final int resId182 = 36;
    public static final int resId183 = 37;
    public static final int resId184 = 38;
    public static final int resId185 = 39;
    public static final int resId186 = 40;
    public static final int resId187 = 30;
    public static final int resId188 = 41;
    public static final int resId189 = 43;
    public static final int resId190 = 44;
    public static final int resId191 = 46;
    public static final int resId192 = 45;
    public static final int resId193 = 47;
    public static final int resId194 = 48;
    public static final int resId195 = 7;
    public static final int resId196 = 49;
    public static final int resId197 = 42;
    public static final int resId198 = 50;
    /**
     * resId199 = 63 is the second largest value in the file. As a position, it needs an array of
     * at least 64 elements.
     */
    public static final int resId199 = 63;
    public static final int resId200 = 52;
    public static final int resId201 = 26;
    public static final int resId202 = 51;
    public static final int resId203 = 57;
    public static final int resId204 = 54;
    public static final int resId205 = 53;
    public static final int resId206 = 58;
    public static final int resId207 = 60;
    public static final int resId208 = 59;
    public static final int resId209 = 61;
    public static final int resId210 = 2;
    /**
     * resId211 = 64 is the largest int constant here. As a position, it is valid only in an array
     * of 65 or more elements. resIds120 has exactly 65, so 64 is its last valid position; in any
     * shorter array the read throws ArrayIndexOutOfBoundsException.
     */
    public static final int resId211 = 64;
    public static final int resId212 = 0;
    public static final int resId213 = 1;
    public static final int resId214 = 23;
    public static final int resId215 = 3;
    /**
     * resId216 and resId225 both hold 34, and resId220 = 30 repeats resId187. As with the other
     * repeats, a value cannot be mapped back to one field name.
     */
    public static final int resId216 = 34;
    public static final int resId217 = 62;
    public static final int resId218 = 6;
    public static final int resId219 = 32;
    public static final int resId220 = 30;
    public static final int resId221 = 31;
    public static final int resId222 = 17;
    public static final int resId223 = 1;
    public static final int resId224 = 33;
    public static final int resId225 = 34;
    public static final int resId226 = 27;
    public static final int resId227 = 28;
    public static final int resId228 = 29;
    public static final int resId229 = 1;
    public static final int resId230 = 0;
    public static final int resId231 = 24;
    public static final int resId232 = 7;
    public static final int resId233 = 10;
    public static final int resId234 = 33;
    public static final int resId235 = 1;
    public static final int resId236 = 18;
    /**
     * resId237 = 4 is the last int constant. All int fields above it hold values from 0 to 64, so
     * none is negative.
     */
    public static final int resId237 = 4;
    /**
     * The array fields are blank finals. Each must be assigned exactly once in the static block
     * below or the class does not compile, so a new array field needs a matching assignment there.
     * Here final fixes only the reference. Elements can still be written through the field, and
     * such a write is seen by every reader, because all readers share the one array object.
     */
    public static final int[] resIds1;
    public static final int[] resIds2;
    public static final int[] resIds3;
    public static final int[] resIds4;
    public static final int[] resIds5;
    public static final int[] resIds6;
    public static final int[] resIds7;
    public static final int[] resIds8;
    public static final int[] resIds9;
    public static final int[] resIds10;
    public static final int[] resIds11;
    public static final int[] resIds12;
    public static final int[] resIds13;
    public static final int[] resIds14;
    public static final int[] resIds15;
    public static final int[] resIds16;
    public static final int[] resIds17;
    public static final int[] resIds18;
    public static final int[] resIds19;
    public static final int[] resIds20;
    public static final int[] resIds21;
    public static final int[] resIds22;
    public static final int[] resIds23;
    public static final int[] resIds24;
    public static final int[] resIds25;
    public static final int[] resIds26;
    public static final int[] resIds27;
    public static final int[] resIds28;
    public static final int[] resIds29;
    public static final int[] resIds30;
    public static final int[] resIds31;
    public static final int[] resIds32;
    public static final int[] resIds33;
    public static final int[] resIds34;
    public static final int[] resIds35;
    public static final int[] resIds36;
    public static final int[] resIds37;
    public static final int[] resIds38;
    public static final int[] resIds39;
    public static final int[] resIds40;
    public static final int[] resIds41;
    public static final int[] resIds42;
    public static final int[] resIds43;
    public static final int[] resIds44;
    public static final int[] resIds45;
    public static final int[] resIds46;
    public static final int[] resIds47;
    public static final int[] resIds48;
    public static final int[] resIds49;
    public static final int[] resIds50;
    public static final int[] resIds51;
    public static final int[] resIds52;
    public static final int[] resIds53;
    public static final int[] resIds54;
    public static final int[] resIds55;
    public static final int[] resIds56;
    public static final int[] resIds57;
    public static final int[] resIds58;
    public static final int[] resIds59;
    public static final int[] resIds60;
    public static final int[] resIds61;
    public static final int[] resIds62;
    public static final int[] resIds63;
    public static final int[] resIds64;
    public static final int[] resIds65;
    public static final int[] resIds66;
    public static final int[] resIds67;
    public static final int[] resIds68;
    public static final int[] resIds69;
    public static final int[] resIds70;
    public static final int[] resIds71;
    public static final int[] resIds72;
    public static final int[] resIds73;
    public static final int[] resIds74;
    public static final int[] resIds75;
    public static final int[] resIds76;
    public static final int[] resIds77;
    public static final int[] resIds78;
    public static final int[] resIds79;
    public static final int[] resIds80;
    public static final int[] resIds81;
    public static final int[] resIds82;
    public static final int[] resIds83;
    public static final int[] resIds84;
    public static final int[] resIds85;
    public static final int[] resIds86;
    public static final int[] resIds87;
    public static final int[] resIds88;
    public static final int[] resIds89;
    public static final int[] resIds90;
    public static final int[] resIds91;
    public static final int[] resIds92;
    public static final int[] resIds93;
    public static final int[] resIds94;
    public static final int[] resIds95;
    public static final int[] resIds96;
    public static final int[] resIds97;
    public static final int[] resIds98;
    public static final int[] resIds99;
    public static final int[] resIds100;
    public static final int[] resIds101;
    public static final int[] resIds102;
    public static final int[] resIds103;
    public static final int[] resIds104;
    public static final int[] resIds105;
    public static final int[] resIds106;
    public static final int[] resIds107;
    public static final int[] resIds108;
    public static final int[] resIds109;
    public static final int[] resIds110;
    public static final int[] resIds111;
    public static final int[] resIds112;
    public static final int[] resIds113;
    public static final int[] resIds114;
    public static final int[] resIds115;
    public static final int[] resIds116;
    public static final int[] resIds117;
    public static final int[] resIds118;
    public static final int[] resIds119;
    public static final int[] resIds120;
    public static final int[] resIds121;
    public static final int[] resIds122;
    public static final int[] resIds123;
    public static final int[] resIds124;
    public static final int[] resIds125;
    public static final int[] resIds126;
    public static final int[] resIds127;
    public static final int[] resIds128;
    public static final int[] resIds129;
    public static final int[] resIds130;

    static {
        // The static block runs once, during class initialization, and assigns the arrays top to
        // bottom. No assignment reads another field, so reordering them changes nothing. resIds1
        // has 29 elements, at positions 0 to 28, in ascending order. A value can sit at different
        // positions in different arrays: 2130968969 is element 13 here and element 3 of resIds5.
        resIds1 = new int[]{2130968639, 2130968646, 2130968647, 2130968795, 2130968796, 2130968797, 2130968798,
                2130968799, 2130968800, 2130968838, 2130968854, 2130968855, 2130968879, 2130968969, 2130968976,
                2130968982, 2130968983, 2130968986, 2130968999, 2130969017, 2130969127, 2130969214, 2130969260,
                2130969267, 2130969268, 2130969348, 2130969352, 2130969445, 2130969457};
        // resIds2 holds one element, so only position 0 is valid. Its value 16842931 is also
        // element 0 of resIds40 and resIds62.
        resIds2 = new int[]{16842931};
        resIds3 = new int[]{16843071};
        // resIds4 has length 0 but is not null. A loop over it runs zero times and its length
        // reads 0, but any indexed read throws ArrayIndexOutOfBoundsException.
        resIds4 = new int[0];
        // resIds5 has six elements, and 2130968757 is the only one not also in resIds1. Because
        // resIds1 holds many more values in between, shared values land at lower positions here;
        // for example, 2130969457 is element 5 here and element 28 in resIds1.
        resIds5 = new int[]{2130968639, 2130968646, 2130968757, 2130968969, 2130969352, 2130969457};
        resIds6 = new int[]{2130968900, 2130969005};
        // resIds7 has eight elements, at positions 0 to 7, in ascending order with its single
        // eight-digit value first. Any position of 8 or more, such as resId9 = 16, is out of range
        // for it.
        resIds7 = new int[]{16842994, 2130968693, 2130968694, 2130969116, 2130969117, 2130969210, 2130969312,
                2130969314};
        // resIds8 and resIds111 hold the same six values, but each new int[] makes its own object.
        // So == between them is false while Arrays.equals is true, and a write to one leaves the
        // other unchanged.
        resIds8 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        resIds9 = new int[]{16842960, 16843161};
        resIds10 = new int[]{16843161, 16843849, 16843850, 16843851};
        resIds11 = new int[]{16842964, 16843919, 16844096, 2130968879, 2130968901, 2130969106, 2130969107, 2130969342};
        resIds12 = new int[]{2130969336, 2130969337, 2130969339, 2130969340};
        resIds13 = new int[]{2130969104, 2130969105};
        resIds14 = new int[]{16843033, 2130969327, 2130969443, 2130969444};
        resIds15 = new int[]{16843074, 2130969439, 2130969440, 2130969441};
        resIds16 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
        resIds17 = new int[]{16842804, 2130968633, 2130968634, 2130968635, 2130968636, 2130968637, 2130968863,
                2130968864, 2130968865, 2130968866, 2130968868, 2130968869, 2130968870, 2130968871, 2130968882,
                2130968925, 2130968947, 2130968956, 2130969040, 2130969109, 2130969395, 2130969423};
        // resIds18 is the longest array here, with well over a hundred elements. Two eight-digit
        // values come first, then ten-digit values, all in ascending order. Code that locates a
        // value in it with Arrays.binarySearch depends on that ascending order being kept when
        // values are added.
        resIds18 = new int[]{16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581,
                2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590,
                2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598,
                2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606,
                2130968607, 2130968608, 2130968612, 2130968616, 2130968617, 2130968618, 2130968619, 2130968632,
                2130968669, 2130968686, 2130968687, 2130968688, 2130968689, 2130968690, 2130968696, 2130968697,
                2130968712, 2130968721, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968770,
                2130968771, 2130968778, 2130968779, 2130968786, 2130968810, 2130968851, 2130968852, 2130968853,
                2130968856, 2130968858, 2130968873, 2130968874, 2130968876, 2130968877, 2130968878, 2130968982,
                2130968997, 2130969112, 2130969113, 2130969114, 2130969115, 2130969118, 2130969119, 2130969120,
                2130969121, 2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969238, 2130969239,
                2130969240, 2130969259, 2130969261, 2130969272, 2130969274, 2130969275, 2130969276, 2130969293,
                2130969294, 2130969295, 2130969296, 2130969324, 2130969325, 2130969359, 2130969406, 2130969408,
                2130969409, 2130969410, 2130969412, 2130969413, 2130969414, 2130969415, 2130969418, 2130969419,
                2130969459, 2130969460, 2130969461, 2130969462, 2130969490, 2130969499, 2130969500, 2130969501,
                2130969502, 2130969503, 2130969504, 2130969505, 2130969506, 2130969507, 2130969508};
        // resIds19 holds seven ten-digit values in ascending order, so its valid positions are 0
        // to 6.
        resIds19 = new int[]{2130968640, 2130968650, 2130968652, 2130968984, 2130969160, 2130969220, 2130969489};
        resIds20 = new int[]{16843065, 2130968974, 2130969000, 2130969170, 2130969305, 2130969307, 2130969469,
                2130969472, 2130969474};
        resIds21 = new int[]{2130968648, 2130968879, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917,
                2130968977, 2130969231, 2130969233, 2130969234};
        // resIds22, like resIds24, resIds46 and several later arrays, holds a single element.
        // Position 0 is the only valid read for each of them.
        resIds22 = new int[]{2130969012};
        resIds23 = new int[]{16843039, 16843840, 2130968648, 2130968659, 2130968660, 2130968661, 2130968662, 2130968663,
                2130968665, 2130968666, 2130968667, 2130968964, 2130969231, 2130969233, 2130969234, 2130969237,
                2130969299, 2130969302};
        resIds24 = new int[]{2130968620};
        resIds25 = new int[]{16843071, 16843072, 2130968700, 2130968701, 2130968702, 2130968704, 2130968705, 2130968706,
                2130968801, 2130968802, 2130968804, 2130968805, 2130968807};
        resIds26 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968715,
                2130968716, 2130968719, 2130968720, 2130968722, 2130968723, 2130968724, 2130968726, 2130968727,
                2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968737, 2130968738, 2130968739,
                2130968741, 2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756,
                2130968892, 2130968975, 2130968987, 2130968991, 2130969283, 2130969299, 2130969302, 2130969309,
                2130969420, 2130969424};
        resIds27 = new int[]{2130968714, 2130968733, 2130968734, 2130968735, 2130969297, 2130969315, 2130969316};
        resIds28 = new int[]{2130969001, 2130969003, 2130969004};
        resIds29 = new int[]{2130968746, 2130968749};
        resIds30 = new int[]{2130968747, 2130969152, 2130969298};
        resIds31 = new int[]{2130968761, 2130968762, 2130968808, 2130968903, 2130968904, 2130968905, 2130968906,
                2130968907, 2130968908, 2130968909, 2130968912, 2130968958, 2130969163, 2130969288, 2130969290,
                2130969343, 2130969445, 2130969447, 2130969448, 2130969458};
        resIds32 = new int[]{2130969048, 2130969049};
        // resIds33 has five elements, three eight-digit values followed by two ten-digit ones. Its
        // valid positions are 0 to 4.
        resIds33 = new int[]{16843173, 16843551, 16844359, 2130968621, 2130969036};
        resIds34 = new int[]{16843015, 2130968691, 2130968698, 2130968699};
        // resIds35 and resIds38 share most values. resIds38 adds 16843189, 16843190 and 2130968850
        // and lacks 2130969491, so shared values shift position between them. For example,
        // 16843551 is element 13 here but element 15 in resIds38.
        resIds35 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
                16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968624, 2130968654,
                2130968655, 2130968656, 2130968708, 2130968791, 2130968862, 2130968927, 2130968928, 2130968929,
                2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130968936, 2130968937,
                2130968938, 2130968939, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130969050,
                2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058,
                2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066,
                2130969067, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074,
                2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082,
                2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090,
                2130969091, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099,
                2130969100, 2130969195, 2130969196, 2130969246, 2130969253, 2130969478, 2130969480, 2130969491};
        // resIds36 overlaps heavily with resIds35 and resIds38 but begins with a different run of
        // eight-digit values. It also ends with 2130969103, which neither of those arrays holds.
        resIds36 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040,
                16843071, 16843072, 16843699, 16843700, 16843840, 2130968654, 2130968655, 2130968656, 2130968708,
                2130968788, 2130968791, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932,
                2130968933, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968941,
                2130968942, 2130968943, 2130968944, 2130968945, 2130969042, 2130969050, 2130969051, 2130969052,
                2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060,
                2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068,
                2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076,
                2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084,
                2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969093,
                2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969103};
        resIds37 = new int[]{2130968793, 2130969257};
        resIds38 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
                16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
                16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
                2130968624, 2130968654, 2130968655, 2130968656, 2130968708, 2130968791, 2130968850, 2130968862,
                2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934,
                2130968935, 2130968936, 2130968937, 2130968938, 2130968939, 2130968941, 2130968942, 2130968943,
                2130968944, 2130968945, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055,
                2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063,
                2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969070, 2130969071,
                2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079,
                2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087,
                2130969088, 2130969089, 2130969090, 2130969091, 2130969093, 2130969094, 2130969095, 2130969096,
                2130969097, 2130969098, 2130969099, 2130969100, 2130969195, 2130969196, 2130969246, 2130969253,
                2130969478, 2130969480};
        resIds39 = new int[]{2130969035, 2130969341};
        resIds40 = new int[]{16842931, 2130969045, 2130969046, 2130969047, 2130969092, 2130969101, 2130969102};
        resIds41 = new int[]{2130968631, 2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837,
                2130968839, 2130968840};
        resIds42 = new int[]{2130968629, 2130968630, 2130968653, 2130968764, 2130968867, 2130968963, 2130969323,
                2130969427};
        resIds43 = new int[]{2130968760, 2130968879, 2130968910, 2130968975, 2130969309, 2130969313};
        // resIds44 holds two consecutive values. resIds46 below holds only the first of them, so
        // that value is at position 0 in both.
        resIds44 = new int[]{2130968657, 2130968658};
        resIds45 = new int[]{16842766, 2130968648, 2130968649, 2130968668, 2130968879, 2130968892, 2130968918,
                2130968919, 2130968975, 2130968985, 2130969162, 2130969266, 2130969283, 2130969299, 2130969302,
                2130969309, 2130969486};
        resIds46 = new int[]{2130968657};
        resIds47 = new int[]{2130969026, 2130969110};
        resIds48 = new int[]{2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968954};
        resIds49 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968946, 2130968955, 2130968956,
                2130968957, 2130969485};
        // resIds50 has three elements: two eight-digit values and then one ten-digit value.
        resIds50 = new int[]{16843017, 16843264, 2130968959};
        resIds51 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
                16844049, 16844050, 16844051};
        resIds52 = new int[]{16843173, 16844052};
        resIds53 = new int[]{2130968623, 2130968685, 2130968809, 2130968829, 2130969229, 2130969284, 2130969285,
                2130969286, 2130969493};
        resIds54 = new int[]{2130969231, 2130969233, 2130969234, 2130969237};
        // resIds55 has 18 elements. resIds124 further down holds exactly its elements from
        // position 1 to 11, so each shared value sits one position lower there. For example,
        // 16843770 is element 10 here and element 9 in resIds124.
        resIds55 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
                16843560, 16843770, 16843840, 2130968831, 2130968960, 2130969195, 2130969197, 2130969478, 2130969480};
        // resIds56 and resIds58 share their first sixteen elements but end differently. This array
        // ends with 2130969495 to 2130969498, while resIds58 ends with 2130969494 to 2130969497.
        // As a result, 2130969495 is element 16 here and element 17 there.
        resIds56 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968831, 2130968960, 2130969195, 2130969197, 2130969478, 2130969480, 2130969495,
                2130969496, 2130969497, 2130969498};
        resIds57 = new int[]{2130968831, 2130968862, 2130968960, 2130969033, 2130969197, 2130969246, 2130969248,
                2130969249, 2130969250, 2130969251, 2130969317, 2130969478};
        resIds58 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
                16843840, 2130968831, 2130968960, 2130969195, 2130969197, 2130969478, 2130969480, 2130969494,
                2130969495, 2130969496, 2130969497};
        resIds59 = new int[]{2130968960, 2130969197, 2130969198, 2130969199, 2130969222, 2130969224, 2130969225,
                2130969482, 2130969483, 2130969484};
        // resIds60 runs in ascending order, like resIds35, through a long stretch of ten-digit
        // values. It closes with four values, 2130969161 to 2130969173, found in neither resIds35
        // nor resIds38.
        resIds60 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
                2130968654, 2130968655, 2130968656, 2130968708, 2130968791, 2130969050, 2130969051, 2130969052,
                2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060,
                2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068,
                2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076,
                2130969077, 2130969078, 2130969079, 2130969080, 2130969082, 2130969083, 2130969084, 2130969085,
                2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969093, 2130969094,
                2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969161, 2130969165,
                2130969169, 2130969173};
        resIds61 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968855, 2130968857, 2130969166,
                2130969308};
        resIds62 = new int[]{16842931, 16842996, 16842997, 16843137};
        resIds63 = new int[]{2130968998, 2130969002};
        resIds64 = new int[]{16843436, 16843437};
        resIds65 = new int[]{2130968641, 2130968642, 2130968643, 2130968644};
        resIds66 = new int[]{2130969129, 2130969130, 2130969131, 2130969132, 2130969133};
        resIds67 = new int[]{16843296};
        resIds68 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968648, 2130968649,
                2130968817, 2130968879, 2130968986, 2130968988, 2130968989, 2130968990, 2130968992, 2130968993,
                2130969283, 2130969299, 2130969302, 2130969344, 2130969345};
        resIds69 = new int[]{2130968713, 2130969297, 2130969316};
        resIds70 = new int[]{16843277, 2130968841, 2130968842, 2130968843, 2130968844, 2130969219, 2130969273,
                2130969509, 2130969510, 2130969511};
        resIds71 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969010, 2130969019, 2130969020, 2130969027,
                2130969028, 2130969032};
        resIds72 = new int[]{16843237, 2130968703, 2130968715, 2130968717, 2130968718, 2130968719, 2130969283,
                2130969299, 2130969302, 2130969338, 2130969344, 2130969345};
        // resIds73 and resIds74 hold identical contents in separate objects, so a write to one
        // does not reach the other. resIds115 holds only their second value, 2130969487, at
        // position 0 instead of 1.
        resIds73 = new int[]{2130968698, 2130969487};
        resIds74 = new int[]{2130968698, 2130969487};
        // resIds75 is just the pair 2130969299 and 2130969302 at positions 0 and 1. The same pair
        // ends many longer arrays, for example at positions 16 and 17 of the 18-element resIds23.
        resIds75 = new int[]{2130969299, 2130969302};
        // resIds76 and resIds77 differ only in their first element. Their values at positions 1
        // and 2 are the same.
        resIds76 = new int[]{16843958, 16844159, 2130969109};
        resIds77 = new int[]{16842804, 16844159, 2130969109};
        resIds78 = new int[]{2130968748, 2130969034};
        resIds79 = new int[]{2130969213, 2130969349, 2130969446};
        resIds80 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        resIds81 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
                16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968611, 2130968622, 2130968794,
                2130968992, 2130968993, 2130969221, 2130969306, 2130969464};
        resIds82 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969265, 2130969346};
        resIds83 = new int[]{2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179};
        resIds84 = new int[]{2130968624, 2130968862, 2130969194, 2130969196, 2130969246, 2130969478};
        resIds85 = new int[]{2130969223, 2130969226};
        resIds86 = new int[]{2130968627, 2130968830, 2130969042, 2130969180, 2130969195, 2130969310};
        resIds87 = new int[]{2130968845, 2130969043};
        // resIds88 holds three consecutive ten-digit values, at positions 0 to 2.
        resIds88 = new int[]{2130969392, 2130969393, 2130969394};
        resIds89 = new int[]{2130968648, 2130968879, 2130969009, 2130969014, 2130969015, 2130969018, 2130969030,
                2130969031, 2130969032, 2130969039, 2130969167};
        resIds90 = new int[]{2130968968, 2130969168};
        resIds91 = new int[]{16842964, 16842973, 16843039, 2130968879, 2130968968, 2130969009, 2130969011, 2130969013,
                2130969014, 2130969015, 2130969016, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023,
                2130969024, 2130969025, 2130969029, 2130969032, 2130969167, 2130969299, 2130969302};
        resIds92 = new int[]{2130968745, 2130969391};
        resIds93 = new int[]{2130968859, 2130968860, 2130968861, 2130969108, 2130969157, 2130969164, 2130969200,
                2130969217, 2130969227, 2130969465, 2130969466, 2130969467};
        resIds94 = new int[]{16843126, 16843465, 2130969228};
        resIds95 = new int[]{2130969335};
        resIds96 = new int[]{16842972, 16843551, 2130969081, 2130969195, 2130969491};
        resIds97 = new int[]{2130969152};
        resIds98 = new int[]{2130969171, 2130969488};
        resIds99 = new int[]{2130969230, 2130969236};
        resIds100 = new int[]{16842948, 16842987, 16842993, 2130968920, 2130968921, 2130968922, 2130968923, 2130968924,
                2130969044, 2130969282, 2130969322, 2130969328};
        resIds101 = new int[]{2130969006};
        resIds102 = new int[]{2130968664};
        resIds103 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968750, 2130968787, 2130968846, 2130968965,
                2130968994, 2130969041, 2130969269, 2130969270, 2130969291, 2130969292, 2130969347, 2130969356,
                2130969492};
        resIds104 = new int[]{2130968812, 2130968813, 2130968814, 2130968815, 2130968816, 2130968818, 2130968819,
                2130968820, 2130968821, 2130968822};
        resIds105 = new int[]{2130968801, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968807,
                2130969299, 2130969302, 2130969344, 2130969345};
        resIds106 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130968966, 2130968967, 2130969037,
                2130969038, 2130969428, 2130969429, 2130969430, 2130969431, 2130969432, 2130969436, 2130969437,
                2130969438, 2130969442, 2130969469, 2130969470, 2130969471, 2130969473};
        resIds107 = new int[]{2130969319, 2130969320, 2130969321};
        resIds108 = new int[]{16843039, 2130968610, 2130968625, 2130968645, 2130968648, 2130968649, 2130968879,
                2130969158};
        resIds109 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969260};
        resIds110 = new int[]{16842960, 2130968792};
        resIds111 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
        // resIds112 holds only 16843161. That value is element 1 of resIds9 and element 0 of
        // resIds10, so its position depends on which array is read.
        resIds112 = new int[]{16843161};
        resIds113 = new int[]{2130968847};
        resIds114 = new int[]{16843044, 16843045, 16843074, 2130969311, 2130969326, 2130969357, 2130969358, 2130969360,
                2130969433, 2130969434, 2130969435, 2130969468, 2130969475, 2130969476};
        resIds115 = new int[]{2130969487};
        resIds116 = new int[]{16842754, 16842994, 16843087};
        // resIds117 has 26 ascending elements, at positions 0 to 25. Any constant above 25, such
        // as resId140 = 25's neighbours in the 40s and 60s, is out of range for it.
        resIds117 = new int[]{2130969361, 2130969363, 2130969365, 2130969366, 2130969367, 2130969368, 2130969369,
                2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969375, 2130969376, 2130969377,
                2130969378, 2130969379, 2130969380, 2130969381, 2130969382, 2130969383, 2130969384, 2130969385,
                2130969387, 2130969388, 2130969390};
        // resIds118 has 16 elements. Its last four also close resIds17, where they sit at
        // positions 18 to 21 instead of 12 to 15 here; for example, 2130969423 is the final
        // element of both arrays.
        resIds118 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
                16843108, 16843692, 16844165, 2130968947, 2130968956, 2130969395, 2130969423};
        resIds119 = new int[]{2130969421};
        // resIds120 has exactly 65 elements: five eight-digit values, then sixty ten-digit values
        // in ascending order. It is the only array shown whose length matches the largest int
        // constant, 64, plus one.
        resIds120 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968674, 2130968675, 2130968676,
                2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684,
                2130968823, 2130968824, 2130968825, 2130968826, 2130968827, 2130968828, 2130968884, 2130968885,
                2130968886, 2130968887, 2130968888, 2130968889, 2130968893, 2130968894, 2130968895, 2130968896,
                2130968897, 2130968898, 2130968899, 2130968902, 2130968970, 2130968971, 2130968972, 2130968973,
                2130968978, 2130968979, 2130968980, 2130968981, 2130969241, 2130969242, 2130969243, 2130969244,
                2130969245, 2130969254, 2130969255, 2130969256, 2130969262, 2130969263, 2130969264, 2130969299,
                2130969302, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334, 2130969353, 2130969354,
                2130969355};
        resIds121 = new int[]{16842804, 2130968890, 2130968891};
        resIds122 = new int[]{16842927, 16843072, 2130968692, 2130968758, 2130968759, 2130968795, 2130968796, 2130968797,
                2130968798, 2130968799, 2130968800, 2130969127, 2130969128, 2130969159, 2130969167, 2130969211,
                2130969212, 2130969260, 2130969348, 2130969350, 2130969351, 2130969445, 2130969449, 2130969450,
                2130969451, 2130969452, 2130969453, 2130969454, 2130969455, 2130969456};
        resIds123 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968648};
        // resIds124 is made up only of eight-digit values, eleven of them. Every ten-digit value
        // is absent from it.
        resIds124 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
                16843770, 16843840};
        resIds125 = new int[]{16842960, 2130968638, 2130968789, 2130968790, 2130968875, 2130969043, 2130969192,
                2130969246, 2130969329, 2130969477, 2130969479};
        // resIds126 starts with 2130968792, which is element 1 of resIds110, so the same value is
        // read at position 0 here.
        resIds126 = new int[]{2130968792, 2130969278, 2130969279, 2130969280, 2130969281};
        resIds127 = new int[]{16842752, 16842970, 2130969232, 2130969235, 2130969425};
        resIds128 = new int[]{16842964, 2130968648, 2130968649};
        resIds129 = new int[]{16842948};
        // This is the last assignment of the static block. Once the block completes, every array
        // field declared above has been assigned and none is left null.
        resIds130 = new int[]{16842960, 16842994, 16842995};
    }
}
