package com.aldatra.surplus.ui.activity;

import com.lanteno.dad.surplus.model.data.beans.ActivityDetailBean;

import java.util.Comparator;

public final class PayAmountComparator3 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        // Orders beans by getPayAmount, with the first argument's value passed first.
        return o8.a_2.a(((ActivityDetailBean) obj).getPayAmount(), ((ActivityDetailBean) obj2).getPayAmount());
    }
}
