package com.android.billingclient.api;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class Oooo000 implements ThreadFactory {
    private final ThreadFactory OooO00o = Executors.defaultThreadFactory();
    private final AtomicInteger OooO0O0 = new AtomicInteger(1);

    Oooo000(BillingClientImpl billingService) {
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.OooO00o.newThread(runnable);
        // The counter starts at 1, and getAndIncrement keeps the numbers distinct even when
        // threads are created concurrently.
        int threadNumber = this.OooO0O0.getAndIncrement();
        StringBuilder sb = new StringBuilder(23);
        sb.append("PlayBillingLibrary-");
        sb.append(threadNumber);
        newThread.setName(sb.toString());
        return newThread;
    }
}
