/*
 * Builds the navigation action annotation_object_to_selecteppocode, carrying a required
 * WeldeVoType and an isPheromoneTrap flag. The static method passes the type to a private
 * constructor that rejects null and stores it in a map. getArguments later turns that map into a
 * Bundle: it writes the type as Parcelable or Serializable according to its declared class and
 * always writes the flag. equals, hashCode and toString read the same map through the getters, so
 * actions built with equal types compare equal.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.disease;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lantalor.kolekti.R;
import com.lantalor.kolekti.domain.weldevo.WeldeVoType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Factory methods for the navigation actions that leave this screen.
 */
public class SaveDiseaseAnnotationObjectFragmentDirections {
  /**
   * The only public way to build the action; a null weldeVoType makes the constructor throw
   * IllegalArgumentException.
   */
  public static AnnotationObjectToSelecteppocode annotationObjectToSelecteppocode(
      WeldeVoType weldeVoType) {
    return new AnnotationObjectToSelecteppocode(weldeVoType);
  }

  /**
   * Carries the action id and its arguments; weldeVoType is always present once constructed.
   */
  public static class AnnotationObjectToSelecteppocode implements NavDirections {
    /**
     * Raw map keyed by argument name; each getter casts the value back to its declared type.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private AnnotationObjectToSelecteppocode(WeldeVoType weldeVoType) {
      // Null is rejected here, so getArguments always writes weldeVoType.
      if (weldeVoType == null) {
        throw new IllegalArgumentException("Argument \"weldeVoType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("weldeVoType", weldeVoType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("weldeVoType")) {
        WeldeVoType weldeVoType = (WeldeVoType) arguments.get("weldeVoType");
        // Parcelable is tried before Serializable when a type implements both.
        if (Parcelable.class.isAssignableFrom(WeldeVoType.class) || weldeVoType == null) {
          __outBundle.putParcelable("weldeVoType", (Parcelable) Parcelable.class.cast(weldeVoType));
        } else if (Serializable.class.isAssignableFrom(WeldeVoType.class)) {
          __outBundle.putSerializable("weldeVoType", (Serializable) Serializable.class.cast(weldeVoType));
        } else {
          // Reached only when WeldeVoType is neither Parcelable nor Serializable; the failure
          // comes when the arguments are read, not when the action is built.
          throw new UnsupportedOperationException(WeldeVoType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Nothing in this class stores isPheromoneTrap, so the bundle always receives false here.
      if (arguments.containsKey("isPheromoneTrap")) {
        boolean isPheromoneTrap = (Boolean) arguments.get("isPheromoneTrap");
        __outBundle.putBoolean("isPheromoneTrap", isPheromoneTrap);
      } else {
        __outBundle.putBoolean("isPheromoneTrap", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // Comes from the generated R class and selects the navigation action to perform.
      return R.id.annotation_object_to_selecteppocode;
    }

    @SuppressWarnings("unchecked")
    public WeldeVoType getWeldeVoType() {
      // Never null for a built action, since the constructor rejects null.
      return (WeldeVoType) arguments.get("weldeVoType");
    }

    @SuppressWarnings("unchecked")
    public boolean isPheromoneTrap() {
      // Returns false when the key is absent, matching the default that getArguments writes.
      return arguments.containsKey("isPheromoneTrap") && (boolean) arguments.get("isPheromoneTrap");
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
      AnnotationObjectToSelecteppocode that = (AnnotationObjectToSelecteppocode)object;
      // Presence is compared before value; both sides always hold weldeVoType after construction.
      if (arguments.containsKey("weldeVoType") != that.arguments.containsKey("weldeVoType")) {
        return false;
      }
      // Uses WeldeVoType.equals, so equality follows that class's own definition rather than
      // identity.
      if (getWeldeVoType() != null ? !getWeldeVoType().equals(that.getWeldeVoType()) : that.getWeldeVoType() != null) {
        return false;
      }
      if (arguments.containsKey("isPheromoneTrap") != that.arguments.containsKey("isPheromoneTrap")) {
        return false;
      }
      // isPheromoneTrap() yields false for an absent key, so this compares the effective flag.
      if (isPheromoneTrap() != that.isPheromoneTrap()) {
        return false;
      }
      // The action id takes part in equality as well as the arguments.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With eppo hash h, flag false and action id a the result is (31 + h) * 961 + a, wrapping
      // silently on int overflow.
      result = 31 * result + (getWeldeVoType() != null ? getWeldeVoType().hashCode() : 0);
      result = 31 * result + (isPheromoneTrap() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Example: an action with type T prints
      // AnnotationObjectToSelecteppocode(actionId=N){weldeVoType=T, isPheromoneTrap=false}.
      return "AnnotationObjectToSelecteppocode(actionId=" + getActionId() + "){"
          + "weldeVoType=" + getWeldeVoType()
          + ", isPheromoneTrap=" + isPheromoneTrap()
          + "}";
    }
  }
}
