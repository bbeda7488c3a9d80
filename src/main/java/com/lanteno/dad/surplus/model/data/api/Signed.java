package com.lanteno.dad.surplus.model.data.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Fields carrying this annotation are skipped by ApiUtils.DATE_GSON.
@Retention(RetentionPolicy.RUNTIME)
public @interface Signed {
}
