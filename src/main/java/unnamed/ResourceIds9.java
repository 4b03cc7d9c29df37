/*
 * Holds 41 public static final int constants whose names repeat their own values, from 2130968578
 * up to 2130969460. Being compile-time constants, they are inlined into every class that reads
 * them, so changing a value here only takes effect once those classes are recompiled too.
 */
package unnamed;

public final class ResourceIds9 {
    /**
     * Each name embeds its value, so a changed value needs a matching rename or the name misleads.
     * All 41 values are distinct, so any of them can sit together as case labels in one switch.
     * Declaration order is not numeric order (2130968600 comes before 2130968578), so nothing
     * should rely on the order of the fields.
     */
    public static final int resId2130968600 = 2130968600;
    public static final int resId2130968578 = 2130968578;
    public static final int resId2130968579 = 2130968579;
    public static final int resId2130968581 = 2130968581;
    public static final int resId2130968583 = 2130968583;
    public static final int resId2130968585 = 2130968585;
    public static final int resId2130968584 = 2130968584;
    public static final int resId2130968586 = 2130968586;
    public static final int resId2130968588 = 2130968588;
    public static final int resId2130968604 = 2130968604;
    public static final int resId2130968607 = 2130968607;
    public static final int resId2130968608 = 2130968608;
    public static final int resId2130968618 = 2130968618;
    public static final int resId2130968617 = 2130968617;
    public static final int resId2130968619 = 2130968619;
    public static final int resId2130968632 = 2130968632;
    public static final int resId2130968712 = 2130968712;
    public static final int resId2130968696 = 2130968696;
    public static final int resId2130968721 = 2130968721;
    public static final int resId2130968770 = 2130968770;
    public static final int resId2130968767 = 2130968767;
    public static final int resId2130968765 = 2130968765;
    public static final int resId2130968768 = 2130968768;
    public static final int resId2130968769 = 2130968769;
    public static final int resId2130968853 = 2130968853;
    public static final int resId2130968786 = 2130968786;
    public static final int resId2130968873 = 2130968873;
    public static final int resId2130968997 = 2130968997;
    public static final int resId2130968878 = 2130968878;
    public static final int resId2130969118 = 2130969118;
    public static final int resId2130969119 = 2130969119;
    public static final int resId2130969293 = 2130969293;
    public static final int resId2130969239 = 2130969239;
    public static final int resId2130969272 = 2130969272;
    public static final int resId2130969274 = 2130969274;
    public static final int resId2130969294 = 2130969294;
    public static final int resId2130969325 = 2130969325;
    public static final int resId2130969419 = 2130969419;
    public static final int resId2130969359 = 2130969359;
    public static final int resId2130969459 = 2130969459;
    public static final int resId2130969460 = 2130969460;
}
