/*
 * Orders AnnouncementBean objects by getId() using Kotlin's compareValues, which ranks null below
 * any value; any other element type throws ClassCastException.
 */
package com.lanteno.dad.surplus.utils;

import com.lanteno.dad.surplus.model.data.beans.AnnouncementBean;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class AnnouncementIdComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        AnnouncementBean announcementBean = (AnnouncementBean) obj;
        AnnouncementBean announcementBean2 = (AnnouncementBean) obj2;
        return ComparisonsKt.compareValues(announcementBean.getId(), announcementBean2.getId());
    }
}
