/*
 * Composite ad revenue processor. It holds six processors built from one reporter and one client
 * context, and it passes each call to them in turn, stopping at the first one that accepts the
 * arguments.
 */
package io.appmetrica.analytics.adrevenue.admob.v23.impl;

import androidx.annotation.NonNull;

import io.appmetrica.analytics.modulesapi.internal.client.ClientContext;
import io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdRevenueProcessor;

import java.util.ArrayList;
import java.util.Iterator;

public final class a_2 implements ModuleAdRevenueProcessor {

    /**
     * Order matters here: process tries the entries front to back, so an earlier entry that
     * accepts the arguments shadows any later ones.
     */
    public final ArrayList a;

    public a_2(@NonNull b revenueReporter, @NonNull ClientContext clientContext) {
        ArrayList arrayList = new ArrayList();
        this.a = arrayList;
        arrayList.add(new d(revenueReporter, clientContext));
        this.a.add(new f(revenueReporter, clientContext));
        this.a.add(new g(revenueReporter, clientContext));
        this.a.add(new h(revenueReporter, clientContext));
        this.a.add(new i(revenueReporter, clientContext));
        this.a.add(new c(revenueReporter, clientContext));
    }

    @Override // io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdRevenueProcessor
    @NonNull
    public final String getDescription() {
        return "AdMob";
    }

    @Override // io.appmetrica.analytics.modulesapi.internal.client.adrevenue.ModuleAdRevenueProcessor
    public final boolean process(Object... objArr) {
        Iterator iterator = this.a.iterator();
        while (iterator.hasNext()) {
            // The first true ends the call; false overall means no processor took the arguments.
            if (((ModuleAdRevenueProcessor) iterator.next()).process(objArr)) {
                return true;
            }
        }
        return false;
    }
}
