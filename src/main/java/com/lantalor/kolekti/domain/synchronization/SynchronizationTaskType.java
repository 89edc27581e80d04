/*
 * Lists synchronization task kinds; each constant stores a non-null string value, returned by
 * getValue, that here matches the constant's own name.
 */
package com.lantalor.kolekti.domain.synchronization;

import org.jetbrains.annotations.NotNull;

public enum SynchronizationTaskType {
    UPLOAD_PHOTO_WITH_ANNOTATION("UPLOAD_PHOTO_WITH_ANNOTATION"),
    ;

    @NotNull
    private final String value;

    SynchronizationTaskType(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return value;
    }
}
