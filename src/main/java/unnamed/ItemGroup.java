/*
 * An immutable name and item list, built through Builder, which starts with an empty name and an
 * empty ArrayList. build wraps the list with Collections.unmodifiableList, a read-only view rather
 * than a copy, so later changes to a list passed to setItems still show through getItems.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemGroup {

  private final String name;
  private final List<Item> items;

  /** Returns a new {@link Builder} for {@link ItemGroup} instances. */
  public static Builder builder() {
    return new Builder();
  }

  ItemGroup(String name, List<Item> items) {
    this.name = name;
    this.items = items;
  }

  /** An instance with all fields at their defaults. */
  private static final ItemGroup EMPTY =
      ItemGroup.builder().build();

  @ProtoField(tag = 2)
  public List<Item> getItems() {
    return items;
  }

  @ProtoField(tag = 1)
  public String getName() {
    return name;
  }

  public static final class Builder {

    private String name;
    private List<Item> items;

    Builder() {
      name = "";
      this.items = new ArrayList<>();
    }

    public Builder setItems(List<Item> items) {
      this.items = items;
      return this;
    }

    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    public ItemGroup build() {
      List items = this.items;

      // If setItems was given null, unmodifiableList throws NullPointerException here.
      return new ItemGroup(name, Collections.unmodifiableList(items));
    }
  }
}
