/*
 * Supplies, by action code, either the query parameters for the Kerala query screen or the adapter
 * for its result rows. Code 0 reads a KeralaParam from the launch intent's param extra, and any
 * other code builds an adapter over the activity's result list with the history row layout.
 */
package com.aldatra.surplus.ui.activity;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.KeralaParam;
import com.lanteno.dad.surplus.utils.AppUtils;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class KeralaQuerySupplier implements Function0 {
    public final KeralaQueryActivity activity;
    public final int action;

    public KeralaQuerySupplier(KeralaQueryActivity keralaQueryActivity, int i) {
        this.action = i;
        this.activity = keralaQueryActivity;
    }

    @Override
    public final Object invoke() {
        KeralaParam keralaParam;
        KeralaQueryActivity keralaQueryActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = KeralaQueryActivity.initialFlag;
                // Use the query parameters passed in the intent, or defaults when none were given.
                Serializable serializableExtra = keralaQueryActivity.getIntent().getSerializableExtra("param");
                if (serializableExtra != null) {
                    Object gson = AppUtils.getGson();
                    // The extra must be a KeralaParam; any other Serializable makes this cast
                    // throw ClassCastException.
                    keralaParam = (KeralaParam) serializableExtra;
                } else {
                    // A fresh KeralaParam is made on every call that finds no extra.
                    keralaParam = new KeralaParam();
                }
                return keralaParam;
            default:
                int i2 = KeralaQueryActivity.initialFlag;
                return new KeralaQueryAdapter(keralaQueryActivity, keralaQueryActivity.getResultList(), R.layout.kerala_his_item);
        }
    }
}
