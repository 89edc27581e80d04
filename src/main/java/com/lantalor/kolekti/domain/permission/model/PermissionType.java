package com.lantalor.kolekti.domain.permission.model;

//type of permissions we use in app
public enum PermissionType {
    /**
     * Constant order sets ordinal(); reordering changes anything that relies on ordinal values.
     */
    CAMERA,
    LOCATION,
    STORAGE
}
