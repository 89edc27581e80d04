/*
 * Two states an annotation can end in: saved or deleted.
 */
package com.lantalor.kolekti.ui.annotation.model;

public enum AnnotationStatus {
    SAVED,
    DELETED
}
