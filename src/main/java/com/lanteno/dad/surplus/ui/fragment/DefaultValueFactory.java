/*
 * Builds a default value chosen by a fixed integer kind when invoke is called through
 * EraseCompleteListener. Most kinds build a new object on every call, so each caller owns its own
 * list, map, formatter or Gson. Kinds 13 and 16, and any value outside 0 to 28, return the shared
 * Unit.INSTANCE instead. There is no other state, so one instance can be invoked any number of
 * times.
 */
package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.R;
import com.lanteno.dad.surplus.model.data.beans.BaseRequestPageBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import functions.EraseCompleteListener;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.google.gson.Gson;

public final class DefaultValueFactory implements EraseCompleteListener {
    /**
     * Set once in the constructor, so a given instance always returns the same kind of value.
     */
    public final int kind;

    public DefaultValueFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kinds 1, 2, 5, 7, 8, 11, 12, 18 to 21, 23 and 25 to 27 all return an empty ArrayList,
        // and kinds 6, 9 and 14 return an empty HashMap.
        switch (this.kind) {
            case 0:
                // Kotlin listOf gives a read-only list, so adding to it fails. Case 22 uses
                // mutableListOf, so callers can change that list.
                return CollectionsKt.listOf(new String[]{"My Lottery", "Lottery Results"});
            case 1:
                return new ArrayList();
            case 2:
                return new ArrayList();
            case 3:
                // A new SimpleDateFormat per call keeps its mutable parse state unshared.
                // Locale.ENGLISH fixes month names whatever the device locale is.
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            case 4:
                // Formats 5 March as "05 Mar", with no year or time.
                return new SimpleDateFormat("dd MMM", Locale.ENGLISH);
            case 5:
                return new ArrayList();
            case 6:
                return new HashMap();
            case 7:
                return new ArrayList();
            case 8:
                return new ArrayList();
            case 9:
                return new HashMap();
            case 10:
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            case 11:
                return new ArrayList();
            case 12:
                return new ArrayList();
            case 13:
                return Unit.INSTANCE;
            case 14:
                return new HashMap();
            case 15:
                return new Gson();
            case 16:
                return Unit.INSTANCE;
            case 17:
                // Sixteen drawable ids in order, so list index n holds ic_vip n. Any index above
                // 15 is out of range.
                return CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.ic_vip0), Integer.valueOf(R.drawable.ic_vip1), Integer.valueOf(R.drawable.ic_vip2), Integer.valueOf(R.drawable.ic_vip3), Integer.valueOf(R.drawable.ic_vip4), Integer.valueOf(R.drawable.ic_vip5), Integer.valueOf(R.drawable.ic_vip6), Integer.valueOf(R.drawable.ic_vip7), Integer.valueOf(R.drawable.ic_vip8), Integer.valueOf(R.drawable.ic_vip9), Integer.valueOf(R.drawable.ic_vip10), Integer.valueOf(R.drawable.ic_vip11), Integer.valueOf(R.drawable.ic_vip12), Integer.valueOf(R.drawable.ic_vip13), Integer.valueOf(R.drawable.ic_vip14), Integer.valueOf(R.drawable.ic_vip15)});
            case 18:
                return new ArrayList();
            case 19:
                return new ArrayList();
            case 20:
                return new ArrayList();
            case 21:
                return new ArrayList();
            case 22:
                return CollectionsKt.mutableListOf(new String[]{"130% Bonus", "Daily \u20b9500!", "Super card = +\u20b98K", "94% Users choice", "Daily cash"});
            case 23:
                return new ArrayList();
            case 24:
                return new Gson();
            case 25:
                return new ArrayList();
            case 26:
                return new ArrayList();
            case 27:
                return new ArrayList();
            case 28:
                return new BaseRequestPageBean(0, 50, 1, null);
            default:
                // Unknown kinds do not throw; they get Unit.INSTANCE.
                return Unit.INSTANCE;
        }
    }
}
