/*
 * A table of forty-two int constants, each set once in a static initializer.
 */
package unnamed;

public final class ResourceIds8 {
   public static final int RESOURCE_ID_1;
   public static final int RESOURCE_ID_2;
   public static final int RESOURCE_ID_3;
   public static final int RESOURCE_ID_4;
   public static final int RESOURCE_ID_5;
   public static final int RESOURCE_ID_6;
   public static final int RESOURCE_ID_7;
   public static final int RESOURCE_ID_8;
   public static final int RESOURCE_ID_9;
   public static final int RESOURCE_ID_10;
   public static final int RESOURCE_ID_11;
   public static final int RESOURCE_ID_12;
   public static final int RESOURCE_ID_13;
   public static final int RESOURCE_ID_14;
   public static final int RESOURCE_ID_15;
   public static final int RESOURCE_ID_16;
   public static final int RESOURCE_ID_17;
   public static final int RESOURCE_ID_18;
   public static final int RESOURCE_ID_19;
   public static final int RESOURCE_ID_20;
   public static final int RESOURCE_ID_21;
   public static final int RESOURCE_ID_22;
   public static final int RESOURCE_ID_23;
   public static final int RESOURCE_ID_24;
   public static final int RESOURCE_ID_25;
   public static final int RESOURCE_ID_26;
   public static final int RESOURCE_ID_27;
   public static final int RESOURCE_ID_28;
   public static final int RESOURCE_ID_29;
   public static final int RESOURCE_ID_30;
   public static final int RESOURCE_ID_31;
   public static final int RESOURCE_ID_32;
   public static final int RESOURCE_ID_33;
   public static final int RESOURCE_ID_34;
   public static final int RESOURCE_ID_35;
   public static final int RESOURCE_ID_36;
   public static final int RESOURCE_ID_37;
   public static final int RESOURCE_ID_38;
   public static final int RESOURCE_ID_39;
   public static final int RESOURCE_ID_40;
   public static final int RESOURCE_ID_41;
   public static final int RESOURCE_ID_42;

   static {
      // Because the fields are blank finals assigned here rather than constant expressions, they
      // are not compile-time constants: other classes read them at run time instead of inlining
      // the values, and they cannot serve as switch case labels. Names pair with values by
      // position only, and the values are not in ascending order.
      RESOURCE_ID_1 = 2131361856;
      RESOURCE_ID_2 = 2131361841;
      RESOURCE_ID_3 = 2131361842;
      RESOURCE_ID_4 = 2131361843;
      RESOURCE_ID_5 = 2131361846;
      RESOURCE_ID_6 = 2131361849;
      RESOURCE_ID_7 = 2131361847;
      RESOURCE_ID_8 = 2131361853;
      RESOURCE_ID_9 = 2131361855;
      RESOURCE_ID_10 = 2131361863;
      RESOURCE_ID_11 = 2131361896;
      RESOURCE_ID_12 = 2131361919;
      RESOURCE_ID_13 = 2131361926;
      RESOURCE_ID_14 = 2131361920;
      RESOURCE_ID_15 = 2131361927;
      RESOURCE_ID_16 = 2131361935;
      RESOURCE_ID_17 = 2131362008;
      RESOURCE_ID_18 = 2131361964;
      RESOURCE_ID_19 = 2131362094;
      RESOURCE_ID_20 = 2131362207;
      RESOURCE_ID_21 = 2131362201;
      RESOURCE_ID_22 = 2131362161;
      RESOURCE_ID_23 = 2131362202;
      RESOURCE_ID_24 = 2131362203;
      RESOURCE_ID_25 = 2131362209;
      RESOURCE_ID_26 = 2131362208;
      RESOURCE_ID_27 = 2131362210;
      RESOURCE_ID_28 = 2131362212;
      RESOURCE_ID_29 = 2131362211;
      RESOURCE_ID_30 = 2131362213;
      RESOURCE_ID_31 = 2131362214;
      RESOURCE_ID_32 = 2131362318;
      RESOURCE_ID_33 = 2131362263;
      RESOURCE_ID_34 = 2131362229;
      RESOURCE_ID_35 = 2131362244;
      RESOURCE_ID_36 = 2131362247;
      RESOURCE_ID_37 = 2131362264;
      RESOURCE_ID_38 = 2131362286;
      RESOURCE_ID_39 = 2131362310;
      RESOURCE_ID_40 = 2131362287;
      RESOURCE_ID_41 = 2131362311;
      RESOURCE_ID_42 = 2131362312;
   }
}
