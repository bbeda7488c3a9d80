/*
 * Orders TradeMarket items by sort value ascending, with arguments in their given order;
 * compareValues puts null values before non-null ones.
 */
package com.aldatra.surplus.ui.activity;

import com.lanteno.dad.surplus.model.data.beans.TradeMarket;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class TradeMarketSortComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((TradeMarket) obj).getSortValue(), ((TradeMarket) obj2).getSortValue());
    }
}
