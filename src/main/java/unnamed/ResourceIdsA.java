/*
 * Holds fifteen int constants for resource ids. Because they are static final primitives, they are
 * inlined into the code that reads them, so changing a value requires recompiling its callers.
 */
package unnamed;

// Resource ID constants
public final class ResourceIdsA {

    public final static int RESOURCE_ID_1 = 2131165243;

    public final static int RESOURCE_ID_2 = 2131165193;

    public final static int RESOURCE_ID_3 = 2131165194;

    public final static int RESOURCE_ID_4 = 2131165206;

    public final static int RESOURCE_ID_5 = 2131165207;

    public final static int RESOURCE_ID_6 = 2131165226;

    public final static int RESOURCE_ID_7 = 2131165225;

    public final static int RESOURCE_ID_8 = 2131165238;

    public final static int RESOURCE_ID_9 = 2131165239;

    public final static int RESOURCE_ID_10 = 2131165244;

    public final static int RESOURCE_ID_11 = 2131165245;

    public final static int RESOURCE_ID_12 = 2131165616;

    /**
     * The values do not follow name order, since RESOURCE_ID_14 is below RESOURCE_ID_13, so code
     * must use each name rather than arithmetic between them.
     */
    public final static int RESOURCE_ID_13 = 2131165619;

    public final static int RESOURCE_ID_14 = 2131165617;

    public final static int RESOURCE_ID_15 = 2131165620;
}
