/*
 * Holds fourteen int resource id constants. Like other static final primitives, they are inlined
 * at compile time, and their values do not follow name order, since RESOURCE_ID_7 is below
 * RESOURCE_ID_6, so each must be referenced by name.
 */
package unnamed;

// Resource ID constants
public final class ResourceIdsB {

    public final static int RESOURCE_ID_1 = 2131886095;

    public final static int RESOURCE_ID_2 = 2131886083;

    public final static int RESOURCE_ID_3 = 2131886088;

    public final static int RESOURCE_ID_4 = 2131886089;

    public final static int RESOURCE_ID_5 = 2131886090;

    public final static int RESOURCE_ID_6 = 2131886092;

    public final static int RESOURCE_ID_7 = 2131886091;

    public final static int RESOURCE_ID_8 = 2131886093;

    public final static int RESOURCE_ID_9 = 2131886094;

    public final static int RESOURCE_ID_10 = 2131886096;

    public final static int RESOURCE_ID_11 = 2131886097;

    public final static int RESOURCE_ID_12 = 2131886098;

    public final static int RESOURCE_ID_13 = 2131886103;

    public final static int RESOURCE_ID_14 = 2131886099;
}
