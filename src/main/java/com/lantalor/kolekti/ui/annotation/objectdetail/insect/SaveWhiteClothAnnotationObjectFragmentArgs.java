/*
 * Reads a white cloth annotation object and a PositionWithColorParcelableListModel from a
 * navigation argument Bundle and exposes each through a typed getter. fromBundle is the only way
 * to build an instance. It checks the two arguments in order and throws on the first one that is
 * missing, null, or of a class that is neither Parcelable nor Serializable. The checked values go
 * into one map, which the getters, equals, hashCode and toString read.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.insect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.lantalor.kolekti.ui.annotation.model.WhiteClothAnnotationObjectUIModel;
import com.lantalor.kolekti.ui.annotation.objectdetail.PositionWithColorParcelableListModel;

import java.io.Serializable;
import java.util.HashMap;

public class SaveWhiteClothAnnotationObjectFragmentArgs implements NavArgs {
  /**
   * Any instance that fromBundle returns holds both "annotationObject" and "positionList", because
   * fromBundle throws before returning if either one fails its checks.
   */
  private final HashMap argumentValues = new HashMap();

  private SaveWhiteClothAnnotationObjectFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SaveWhiteClothAnnotationObjectFragmentArgs fromBundle(Bundle bundle) {
    SaveWhiteClothAnnotationObjectFragmentArgs __result = new SaveWhiteClothAnnotationObjectFragmentArgs();
    // The class loader is set before any read so the Bundle can unmarshal the app's own model
    // classes.
    bundle.setClassLoader(SaveWhiteClothAnnotationObjectFragmentArgs.class.getClassLoader());
    // annotationObject is checked first, so a Bundle that lacks both arguments reports the
    // annotationObject error, not the positionList one.
    if (bundle.containsKey("annotationObject")) {
      if (Parcelable.class.isAssignableFrom(WhiteClothAnnotationObjectUIModel.class) || Serializable.class.isAssignableFrom(WhiteClothAnnotationObjectUIModel.class)) {
        WhiteClothAnnotationObjectUIModel annotationObject = (WhiteClothAnnotationObjectUIModel) bundle.get("annotationObject");
        if (annotationObject == null) {
          throw new IllegalArgumentException("Argument \"annotationObject\" is marked as non-null but was passed a null value.");
        }
        __result.argumentValues.put("annotationObject", annotationObject);
      } else {
        throw new UnsupportedOperationException(WhiteClothAnnotationObjectUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"annotationObject\" is missing and does not have an android:defaultValue");
    }
    // positionList gets the same three checks: the key is present, the class is Parcelable or
    // Serializable, and the value is non-null.
    if (bundle.containsKey("positionList")) {
      if (Parcelable.class.isAssignableFrom(PositionWithColorParcelableListModel.class) || Serializable.class.isAssignableFrom(PositionWithColorParcelableListModel.class)) {
        // bundle.get returns Object, so a value of another type under this key makes the cast
        // throw ClassCastException.
        PositionWithColorParcelableListModel positionList = (PositionWithColorParcelableListModel) bundle.get("positionList");
        if (positionList == null) {
          throw new IllegalArgumentException("Argument \"positionList\" is marked as non-null but was passed a null value.");
        }
        __result.argumentValues.put("positionList", positionList);
      } else {
        throw new UnsupportedOperationException(PositionWithColorParcelableListModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"positionList\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public WhiteClothAnnotationObjectUIModel getAnnotationObject() {
    return (WhiteClothAnnotationObjectUIModel) argumentValues.get("annotationObject");
  }

  @SuppressWarnings("unchecked")
  public PositionWithColorParcelableListModel getPositionList() {
    return (PositionWithColorParcelableListModel) argumentValues.get("positionList");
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
    SaveWhiteClothAnnotationObjectFragmentArgs that = (SaveWhiteClothAnnotationObjectFragmentArgs) object;
    if (argumentValues.containsKey("annotationObject") != that.argumentValues.containsKey("annotationObject")) {
      return false;
    }
    // Each value's own equals decides, and two nulls count as equal; both arguments must match for
    // the result to be true.
    if (getAnnotationObject() != null ? !getAnnotationObject().equals(that.getAnnotationObject()) : that.getAnnotationObject() != null) {
      return false;
    }
    if (argumentValues.containsKey("positionList") != that.argumentValues.containsKey("positionList")) {
      return false;
    }
    if (getPositionList() != null ? !getPositionList().equals(that.getPositionList()) : that.getPositionList() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getAnnotationObject() != null ? getAnnotationObject().hashCode() : 0);
    // Example: a model hash of 2 and a list hash of 3 give (31 + 2) * 31 + 3 = 1023 + 3 = 1026.
    // The int wraps on overflow.
    result = 31 * result + (getPositionList() != null ? getPositionList().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text is built from each value's own toString.
    return "SaveWhiteClothAnnotationObjectFragmentArgs{"
        + "annotationObject=" + getAnnotationObject()
        + ", positionList=" + getPositionList()
        + "}";
  }
}
