package unnamed;

/**
 * Holds attribute resource ids as fixed constants; they must match the generated resources.
 */
public final class AttrIds {
   public static final int attrIdFirst;
   public static final int attrIdSecond;
   public static final int attrIdThird;

   static {
      attrIdFirst = 2130968768;
      attrIdSecond = 2130968769;
      attrIdThird = 2130968770;
   }
}
