/*
 * Holds the two string arguments, annotationId and algorithmType, that the gallery detail screen
 * is opened with. fromBundle is the only way to build an instance, because the constructor is
 * private. It rejects a bundle that lacks either key and stores both values in a map, which the
 * getters, equals, hashCode and toString all read.
 */
package com.lantalor.kolekti.ui.main.gallerydetail;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GalleryDetailActivityArgs implements NavArgs {
    /**
     * Keyed by argument name. After fromBundle it always holds both keys, though either value may
     * be null.
     */
    private final HashMap arguments = new HashMap();

    private GalleryDetailActivityArgs() {
    }

    public static GalleryDetailActivityArgs fromBundle(Bundle bundle) {
        GalleryDetailActivityArgs galleryDetailActivityArgs = new GalleryDetailActivityArgs();
        // Set before any read so that parcelled values in the bundle are unmarshalled with this
        // app's class loader.
        bundle.setClassLoader(GalleryDetailActivityArgs.class.getClassLoader());
        // Only a missing key throws. A key that is present with a null or non-String value is
        // accepted, because getString then returns null and that null is stored.
        if (!bundle.containsKey("annotationId")) {
            throw new IllegalArgumentException("Required argument \"annotationId\" is missing and does not have an android:defaultValue");
        }
        String annotationId = bundle.getString("annotationId");
        galleryDetailActivityArgs.arguments.put("annotationId", annotationId);
        if (!bundle.containsKey("algorithmType")) {
            throw new IllegalArgumentException("Required argument \"algorithmType\" is missing and does not have an android:defaultValue");
        }
        String algorithmType = bundle.getString("algorithmType");
        galleryDetailActivityArgs.arguments.put("algorithmType", algorithmType);
        return galleryDetailActivityArgs;
    }

    public String getAlgorithmType() {
        return (String) this.arguments.get("algorithmType");
    }

    public String getAnnotationId() {
        return (String) this.arguments.get("annotationId");
    }

    @Override
    public boolean equals(Object obj) {
        boolean sameAlgorithmType;
        if (this == obj) {
            return true;
        }
        if (obj == null || GalleryDetailActivityArgs.class != obj.getClass()) {
            return false;
        }
        GalleryDetailActivityArgs galleryDetailActivityArgs = (GalleryDetailActivityArgs) obj;
        // Key presence is compared before the values, so an absent key and a key mapped to null
        // count as different. For instances built by fromBundle, both keys are always present.
        if (this.arguments.containsKey("annotationId") != galleryDetailActivityArgs.arguments.containsKey("annotationId")) {
            return false;
        }
        if (getAnnotationId() != null ? !getAnnotationId().equals(galleryDetailActivityArgs.getAnnotationId()) : galleryDetailActivityArgs.getAnnotationId() != null) {
            return false;
        }
        if (this.arguments.containsKey("algorithmType") != galleryDetailActivityArgs.arguments.containsKey("algorithmType")) {
            return false;
        }
        if (getAlgorithmType() != null) {
            sameAlgorithmType = getAlgorithmType().equals(galleryDetailActivityArgs.getAlgorithmType());
        } else {
            sameAlgorithmType = galleryDetailActivityArgs.getAlgorithmType() == null;
        }
        return sameAlgorithmType;
    }

    @Override
    public int hashCode() {
        int annotationIdHash;
        int algorithmTypeHash = 0;
        if (getAnnotationId() != null) {
            annotationIdHash = getAnnotationId().hashCode();
        } else {
            annotationIdHash = 0;
        }
        // Seeds with 1 and multiplies by 31. For example, with both values null the result is (0 +
        // 31) * 31 + 0 = 961. Large string hashes simply wrap in int arithmetic.
        int result = (annotationIdHash + 31) * 31;
        if (getAlgorithmType() != null) {
            algorithmTypeHash = getAlgorithmType().hashCode();
        }
        return result + algorithmTypeHash;
    }

    @Override
    public String toString() {
        return "GalleryDetailActivityArgs{annotationId=" + getAnnotationId() + ", algorithmType=" + getAlgorithmType() + "}";
    }
}
