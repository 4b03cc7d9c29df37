/*
 * Captures an event record and writes it through the owner's writeEvent once convert receives the
 * database; the result is always null.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

final class DatabaseCallback implements Converter3 {
  private final Clock3 owner;
  private final EventRecord config;

  DatabaseCallback(Clock3 clock, EventRecord config) {
    this.owner = clock;
    this.config = config;
  }

  @Override
  public final Object convert(Object obj) {
    this.owner.writeEvent(this.config, (SQLiteDatabase) obj);
    return null;
  }
}
