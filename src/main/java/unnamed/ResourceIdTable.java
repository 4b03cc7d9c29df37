/*
 * Fixed integer resource IDs with no behaviour; the field names carry only an index. Each field is
 * a static final int with a constant initializer, so Java inlines its value into any class that
 * reads it. A changed number here therefore takes effect in callers only after they are
 * recompiled.
 */
package unnamed;

/**
 * Table of resource IDs.
 */
public final class ResourceIdTable {
    public static final int resourceId0 = 2131558438;
    public static final int resourceId1 = 2131558439;
    public static final int resourceId2 = 2131558450;
    public static final int resourceId3 = 2131558451;
    public static final int resourceId4 = 2131558452;
    public static final int resourceId5 = 2131558473;
    public static final int resourceId6 = 2131558474;
    public static final int resourceId7 = 2131558475;
    public static final int resourceId8 = 2131558477;
    public static final int resourceId9 = 2131558478;
    public static final int resourceId10 = 2131558479;
    public static final int resourceId11 = 2131558488;
    public static final int resourceId12 = 2131558489;
    public static final int resourceId13 = 2131558491;
    public static final int resourceId14 = 2131558493;
    public static final int resourceId15 = 2131558496;
    public static final int resourceId16 = 2131558497;
    public static final int resourceId17 = 2131558502;
    public static final int resourceId18 = 2131558503;
}
