/*
 * Interface through which implementers expose a Clock, a ComponentRegistry, ThreadUtils, the
 * Android Context and a Lifecycle.
 */
package com.google.android.gms.measurement.internal;

import android.content.Context;

import unnamed.Clock;

interface ServiceProvider {
   Clock getEventBuilder();

   ComponentRegistry getLogger();

   ThreadUtils getThreadUtils();

   Context getContext();

   Lifecycle getDatabase();
}
