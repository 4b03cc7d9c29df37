/*
 * Copies seven R.id values into the public constants idItem0 to idItem6. Each constant equals its
 * matching R.id.id_item entry.
 */
package unnamed;

/** Declarations of resource ids defined in {@link R.id}. */
public final class ResourceIds {
  public static final int idItem0 = R.id.id_item0;
  public static final int idItem1 = R.id.id_item1;
  public static final int idItem2 = R.id.id_item2;
  public static final int idItem3 = R.id.id_item3;
  public static final int idItem4 = R.id.id_item4;
  public static final int idItem5 = R.id.id_item5;
  public static final int idItem6 = R.id.id_item6;
}
