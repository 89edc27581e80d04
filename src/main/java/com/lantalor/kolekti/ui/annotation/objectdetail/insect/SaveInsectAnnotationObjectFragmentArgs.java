/*
 * Reads the insect annotation object from a navigation argument Bundle and exposes it through a
 * typed getter. The private constructor leaves fromBundle as the only way to build an instance.
 * fromBundle checks the single required argument and stores it in one map, which the getter,
 * equals, hashCode and toString all read.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.insect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.lantalor.kolekti.ui.annotation.model.InsectAnnotationObjectUIModel;

import java.io.Serializable;
import java.util.HashMap;

public class SaveInsectAnnotationObjectFragmentArgs implements NavArgs {
  /**
   * Any instance that fromBundle returns holds the "annotationObject" entry, because fromBundle
   * throws before returning in every other case.
   */
  private final HashMap argumentValues = new HashMap();

  private SaveInsectAnnotationObjectFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SaveInsectAnnotationObjectFragmentArgs fromBundle(Bundle bundle) {
    SaveInsectAnnotationObjectFragmentArgs __result = new SaveInsectAnnotationObjectFragmentArgs();
    // The class loader is set before reading so the Bundle can unmarshal the app's own model class
    // when it reads the parceled value.
    bundle.setClassLoader(SaveInsectAnnotationObjectFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("annotationObject")) {
      // This tests the class, not the value, so every call takes the same branch; a model that is
      // neither Parcelable nor Serializable makes every call throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(InsectAnnotationObjectUIModel.class) || Serializable.class.isAssignableFrom(InsectAnnotationObjectUIModel.class)) {
        // bundle.get returns Object, so a value of another type stored under this key makes the
        // cast throw ClassCastException.
        InsectAnnotationObjectUIModel annotationObject = (InsectAnnotationObjectUIModel) bundle.get("annotationObject");
        if (annotationObject == null) {
          throw new IllegalArgumentException("Argument \"annotationObject\" is marked as non-null but was passed a null value.");
        }
        __result.argumentValues.put("annotationObject", annotationObject);
      } else {
        throw new UnsupportedOperationException(InsectAnnotationObjectUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"annotationObject\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public InsectAnnotationObjectUIModel getAnnotationObject() {
    return (InsectAnnotationObjectUIModel) argumentValues.get("annotationObject");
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
    SaveInsectAnnotationObjectFragmentArgs that = (SaveInsectAnnotationObjectFragmentArgs) object;
    if (argumentValues.containsKey("annotationObject") != that.argumentValues.containsKey("annotationObject")) {
      return false;
    }
    // The model's own equals decides; two nulls count as equal.
    if (getAnnotationObject() != null ? !getAnnotationObject().equals(that.getAnnotationObject()) : that.getAnnotationObject() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a model hash of 5 gives 31 * 1 + 5 = 36, and a null value gives 31.
    result = 31 * result + (getAnnotationObject() != null ? getAnnotationObject().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SaveInsectAnnotationObjectFragmentArgs{"
        + "annotationObject=" + getAnnotationObject()
        + "}";
  }
}
