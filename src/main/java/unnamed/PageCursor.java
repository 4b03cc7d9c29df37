/*
 * Holds mutable paging state in package-visible fields that same-package code writes directly.
 * Only end, count, start and length have public getters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PageCursor {

  public int getEnd() {
    return end;
  }

  public int getCount() {
    return count;
  }

  public int getStart() {
    return start;
  }

  public int getLength() {
    return length;
  }

  int index;   PageEntry items;
  int length;
  int end;
  boolean complete;
  int offset;
  int pageSize;   int total;   int[] sizes = null;
  int start = 0;
    int count = 0;

  final List<PageEntry> pending = new ArrayList<>();
   int current = -1;
}
