/*
 * Reads and holds the annotationObject navigation argument for the emergence annotation detail
 * screen. The private constructor leaves fromBundle as the sole source of instances. fromBundle
 * throws IllegalArgumentException when the key is absent or maps to null, so every such instance
 * carries a non-null model. Equality, hashing and the string form all derive from that one value.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.emergence;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.lantalor.kolekti.ui.annotation.model.EmergenceAnnotationObjectUIModel;

import java.io.Serializable;
import java.util.HashMap;

public class SaveEmergenceAnnotationObjectFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value; fromBundle puts only the annotationObject entry.
   */
  private final HashMap arguments = new HashMap();

  private SaveEmergenceAnnotationObjectFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SaveEmergenceAnnotationObjectFragmentArgs fromBundle(Bundle bundle) {
    SaveEmergenceAnnotationObjectFragmentArgs __result = new SaveEmergenceAnnotationObjectFragmentArgs();
    // Without the app's class loader, unparcelling the model from the Bundle may fail to resolve
    // its class.
    bundle.setClassLoader(SaveEmergenceAnnotationObjectFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("annotationObject")) {
      if (!Parcelable.class.isAssignableFrom(EmergenceAnnotationObjectUIModel.class) && !Serializable.class.isAssignableFrom(EmergenceAnnotationObjectUIModel.class)) {
        throw new UnsupportedOperationException(EmergenceAnnotationObjectUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // The cast throws ClassCastException if the key holds some other type.
      EmergenceAnnotationObjectUIModel annotationObject = (EmergenceAnnotationObjectUIModel) bundle.get("annotationObject");
      if (annotationObject == null) {
        throw new IllegalArgumentException("Argument \"annotationObject\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("annotationObject", annotationObject);
    } else {
      throw new IllegalArgumentException("Required argument \"annotationObject\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public EmergenceAnnotationObjectUIModel getAnnotationObject() {
    return (EmergenceAnnotationObjectUIModel) arguments.get("annotationObject");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SaveEmergenceAnnotationObjectFragmentArgs that = (SaveEmergenceAnnotationObjectFragmentArgs)object;
    // Differing key presence makes the objects unequal before their values are compared.
    if (arguments.containsKey("annotationObject") != that.arguments.containsKey("annotationObject")) {
      return false;
    }
    if (getAnnotationObject() != null ? !getAnnotationObject().equals(that.getAnnotationObject()) : that.getAnnotationObject() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: model hash 7 yields 31 * 1 + 7 = 38; a null model yields 31.
    result = 31 * result + (getAnnotationObject() != null ? getAnnotationObject().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SaveEmergenceAnnotationObjectFragmentArgs{"
        + "annotationObject=" + getAnnotationObject()
        + "}";
  }
}
