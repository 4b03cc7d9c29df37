/*
 * Runnable that makes sure the event processor's container is initialized, opens a database
 * transaction and then a session on it, and finally hands the result packet to the container.
 */
package com.google.android.gms.measurement.internal;

import unnamed.Preconditions2;

final class PropertyTransferTask implements Runnable {
   final EventProcessor service;
   final ResultPacket transaction;

   @Override
   public final void run() {
      EventProcessor.getContainer(this.service).ensureInitialized();
      MeasurementContainer container = EventProcessor.getContainer(this.service);
      ResultPacket packet = this.transaction;
      container.getDatabase().beginTransaction();
      container.beginSession();
      // The packet's data is checked only after the transaction and session have begun.
      Preconditions2.checkNotEmpty(packet.data);
      container.handleResult(packet);
   }

   PropertyTransferTask(EventProcessor service, ResultPacket transaction) {
      this.service = service;
      this.transaction = transaction;
   }
}
