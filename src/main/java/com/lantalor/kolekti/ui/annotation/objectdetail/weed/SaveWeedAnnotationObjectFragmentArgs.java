/*
 * Reads the two required navigation arguments for the weed annotation save screen out of a Bundle
 * and exposes them through typed getters. The constructor is private, so fromBundle is the only
 * way to get an instance. It checks each key in turn, rejects a missing or null value with an
 * exception, and stores each accepted value in a private map. The getters, equals, hashCode and
 * toString all read from that map, so two instances are equal when both their annotation objects
 * and their position lists are equal.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.weed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.lantalor.kolekti.ui.annotation.model.WeedAnnotationObjectUIModel;
import com.lantalor.kolekti.ui.annotation.objectdetail.PositionWithColorParcelableListModel;

import java.io.Serializable;
import java.util.HashMap;

public class SaveWeedAnnotationObjectFragmentArgs implements NavArgs {
  /**
   * Keyed by the bundle key names; fromBundle fills both keys before it returns, so the getters of
   * any instance it builds find both values present.
   */
  private final HashMap arguments = new HashMap();

  private SaveWeedAnnotationObjectFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SaveWeedAnnotationObjectFragmentArgs fromBundle(Bundle bundle) {
    SaveWeedAnnotationObjectFragmentArgs __result = new SaveWeedAnnotationObjectFragmentArgs();
    // Sets the bundle's class loader to this class's loader before calling bundle.get, so the
    // app's own model types can be read back out of the bundle.
    bundle.setClassLoader(SaveWeedAnnotationObjectFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("annotationObject")) {
      // The type must be Parcelable or Serializable to travel in a Bundle; if it is neither, an
      // UnsupportedOperationException is thrown instead of reading the value.
      if (Parcelable.class.isAssignableFrom(WeedAnnotationObjectUIModel.class) || Serializable.class.isAssignableFrom(WeedAnnotationObjectUIModel.class)) {
        WeedAnnotationObjectUIModel annotationObject = (WeedAnnotationObjectUIModel) bundle.get("annotationObject");
        if (annotationObject == null) {
          throw new IllegalArgumentException("Argument \"annotationObject\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("annotationObject", annotationObject);
      } else {
        throw new UnsupportedOperationException(WeedAnnotationObjectUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"annotationObject\" is missing and does not have an android:defaultValue");
    }
    // This key is checked only after annotationObject is accepted, so a bundle missing both keys
    // reports annotationObject as the missing one.
    if (bundle.containsKey("positionList")) {
      if (Parcelable.class.isAssignableFrom(PositionWithColorParcelableListModel.class) || Serializable.class.isAssignableFrom(PositionWithColorParcelableListModel.class)) {
        PositionWithColorParcelableListModel positionList = (PositionWithColorParcelableListModel) bundle.get("positionList");
        if (positionList == null) {
          throw new IllegalArgumentException("Argument \"positionList\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("positionList", positionList);
      } else {
        throw new UnsupportedOperationException(PositionWithColorParcelableListModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"positionList\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public WeedAnnotationObjectUIModel getAnnotationObject() {
    return (WeedAnnotationObjectUIModel) arguments.get("annotationObject");
  }

  public PositionWithColorParcelableListModel getPositionList() {
    return (PositionWithColorParcelableListModel) arguments.get("positionList");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SaveWeedAnnotationObjectFragmentArgs that = (SaveWeedAnnotationObjectFragmentArgs) object;
    if (arguments.containsKey("annotationObject") != that.arguments.containsKey("annotationObject")) {
      return false;
    }
    // Compares the values with null handled on both sides: two nulls count as equal, and one null
    // against a non-null value counts as different.
    if (getAnnotationObject() != null ? !getAnnotationObject().equals(that.getAnnotationObject()) : that.getAnnotationObject() != null) {
      return false;
    }
    if (arguments.containsKey("positionList") != that.arguments.containsKey("positionList")) {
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
    // Combines the two hashes with the usual multiplier of 31, and a null value adds 0. This keeps
    // hashCode consistent with the null-aware equals, so equal instances get equal hashes.
    result = 31 * result + (getAnnotationObject() != null ? getAnnotationObject().hashCode() : 0);
    result = 31 * result + (getPositionList() != null ? getPositionList().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SaveWeedAnnotationObjectFragmentArgs{"
        + "annotationObject=" + getAnnotationObject()
        + ", positionList=" + getPositionList()
        + "}";
  }
}
