/*
 * Gson exclusion strategy that drops fields by an exact, case-sensitive match on their Java field
 * name and never drops whole classes.
 */
package com.lanteno.dad.surplus.model.data.api;

import com.blankj.utilcode.util.ArrayUtils;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;

// Skips fields whose names appear in the given list.
public final class ExcludedFieldStrategy implements ExclusionStrategy {
    public final String[] excludedFields;

    public ExcludedFieldStrategy(String[] excludedFields) {
        this.excludedFields = excludedFields;
    }

    @Override
    public final boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }

    @Override
    public final boolean shouldSkipField(FieldAttributes f) {
        String[] fields = this.excludedFields;
        // With an empty list no field is skipped, which is how ApiUtils.GSON ends up excluding
        // nothing.
        if (ArrayUtils.isEmpty(fields)) {
            return false;
        }
        int length = fields.length;
        for (int i = 0; i < length; i++) {
            // The first matching name returns true, so duplicate entries in the list change
            // nothing.
            if (f.getName().equals(fields[i])) {
                return true;
            }
        }
        return false;
    }
}
