/*
 * Walks the keys of the map that oo000o.OooOoO returns for the given params, cast to String,
 * read-only.
 */
package com.google.android.gms.measurement.internal;

import java.util.Iterator;

final class o00Ooo implements Iterator {
   final Iterator OooOO0o;
   final oo000o OooOOO0;

   o00Ooo(oo000o params) {
      this.OooOOO0 = params;
      this.OooOO0o = oo000o.OooOoO(params).keySet().iterator();
   }

   @Override
   public final boolean hasNext() {
      return this.OooOO0o.hasNext();
   }

   @Override
   public final String next() {
      return (String)this.OooOO0o.next();
   }

   @Override
   public final void remove() {
      // Removal is refused, so the map cannot be changed through this iterator.
      throw new UnsupportedOperationException("Remove not supported");
   }
}
