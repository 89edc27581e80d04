/*
 * Defines the navigation actions that leave the gallery: an argument-free action to scouting, and
 * a details action carrying an annotation id and an algorithm type as strings. GalleryToDetails
 * keeps both values in a map and writes them into a Bundle under the keys annotationId and
 * algorithmType. Its equality and hashing rest on the two values plus the action ID.
 */
package com.lantalor.kolekti.ui.main.gallery;

import android.os.Bundle;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lantalor.kolekti.R;

import java.util.HashMap;

public class GalleryFragmentDirections {
  public static GalleryToDetails galleryToDetails(String annotationId, String algorithmType) {
    return new GalleryToDetails(annotationId, algorithmType);
  }

  public static NavDirections galleryToScouting() {
    return new ActionOnlyNavDirections(R.id.gallery_to_scouting);
  }

  public static class GalleryToDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Both keys are always put, even when a value is null. As a result, getArguments always writes
     * both keys, and the containsKey checks in equals always agree between two instances.
     */
    private GalleryToDetails(String annotationId, String algorithmType) {
      arguments.put("annotationId", annotationId);
      arguments.put("algorithmType", algorithmType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("annotationId")) {
        String annotationId = (String) arguments.get("annotationId");
        // putString accepts null, so a null id reaches the destination as a present key with a
        // null value.
        __result.putString("annotationId", annotationId);
      }
      if (arguments.containsKey("algorithmType")) {
        String algorithmType = (String) arguments.get("algorithmType");
        __result.putString("algorithmType", algorithmType);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.gallery_to_details;
    }

    @SuppressWarnings("unchecked")
    public String getAlgorithmType() {
      return (String) arguments.get("algorithmType");
    }

    @SuppressWarnings("unchecked")
    public String getAnnotationId() {
      return (String) arguments.get("annotationId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      GalleryToDetails that = (GalleryToDetails) object;
      if (arguments.containsKey("annotationId") != that.arguments.containsKey("annotationId")) {
        return false;
      }
      // This comparison is null-safe: two null ids are equal, and a null id never equals a
      // non-null one.
      if (getAnnotationId() != null ? !getAnnotationId().equals(that.getAnnotationId()) : that.getAnnotationId() != null) {
        return false;
      }
      if (arguments.containsKey("algorithmType") != that.arguments.containsKey("algorithmType")) {
        return false;
      }
      if (getAlgorithmType() != null ? !getAlgorithmType().equals(that.getAlgorithmType()) : that.getAlgorithmType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Example: an id hash of 2, a type hash of 3 and an action ID of 7 give 31 * (31 * (31 + 2)
      // + 3) + 7 = 31813. Larger hashes wrap around in int arithmetic.
      result = 31 * result + (getAnnotationId() != null ? getAnnotationId().hashCode() : 0);
      result = 31 * result + (getAlgorithmType() != null ? getAlgorithmType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "GalleryToDetails(actionId=" + getActionId() + "){"
          + "annotationId=" + getAnnotationId()
          + ", algorithmType=" + getAlgorithmType()
          + "}";
    }
  }
}
