package com.lanteno.dad.surplus.ui.fragment;

import com.lanteno.dad.surplus.model.data.beans.AllGameBean;

import java.util.Comparator;

public final class AllGameOrderComparator implements Comparator {

    // ascending by order number
    @Override
    public final int compare(Object first, Object second) {
        // Normal argument order, so the smaller order number comes first.
        return o8.a_2.a(((AllGameBean) first).getOrderNum(), ((AllGameBean) second).getOrderNum());
    }
}
