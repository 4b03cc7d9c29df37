package unnamed;

/**
 * Generated resource identifiers; the values must stay in step with the resource table.
 */
public final class ViewIds {
    public static final int VIEW_ID_1 = 2131361994;
    public static final int VIEW_ID_2 = 2131362245;
    public static final int VIEW_ID_3 = 2131362352;
}
