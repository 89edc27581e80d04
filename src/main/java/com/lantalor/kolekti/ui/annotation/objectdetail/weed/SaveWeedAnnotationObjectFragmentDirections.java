/*
 * Builds the navigation action annotation_object_to_selecteppocode, carrying a required
 * WeldeVoType and an optional isPheromoneTrap flag. The static method passes the type to a private
 * constructor that rejects null and stores it in a map. getArguments converts that map to a
 * Bundle: it picks Parcelable or Serializable by WeldeVoType's declared class and always writes
 * the flag, using false when it was never set. equals, hashCode and toString all read the map
 * through the same getters.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.weed;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lantalor.kolekti.R;
import com.lantalor.kolekti.domain.weldevo.WeldeVoType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Entry point for the action annotation_object_to_selecteppocode. weldeVoType is required and
 * isPheromoneTrap is optional.
 */
public class SaveWeedAnnotationObjectFragmentDirections {
  /**
   * The only way to create the action from outside, since the constructor is private; a null
   * argument throws IllegalArgumentException.
   */
  @SuppressWarnings("unchecked")
  public static ActionAnnotationObjectToSelecteppocode annotationObjectToSelecteppocode(
      WeldeVoType weldeVoType) {
    return new ActionAnnotationObjectToSelecteppocode(weldeVoType);
  }

  public static class ActionAnnotationObjectToSelecteppocode implements NavDirections {
    /**
     * Keyed by argument name. weldeVoType is always present after construction; isPheromoneTrap
     * is present only if it was put.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAnnotationObjectToSelecteppocode(WeldeVoType weldeVoType) {
      // Null is rejected up front, so the stored weldeVoType is never null.
      if (weldeVoType == null) {
        throw new IllegalArgumentException("Argument \"weldeVoType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("weldeVoType", weldeVoType);
    }

    @Override
    public int getActionId() {
      // Same id as the action on the disease screen, so both refer to the same action resource.
      return R.id.annotation_object_to_selecteppocode;
    }

    @SuppressWarnings("unchecked")
    public WeldeVoType getWeldeVoType() {
      // Never null on a built action, because the constructor rejects null.
      return (WeldeVoType) arguments.get("weldeVoType");
    }

    public boolean isPheromoneTrap() {
      // Same default as used in getArguments() when the flag was never set.
      if (!arguments.containsKey("isPheromoneTrap")) {
        return false;
      }
      // Reached only when the key exists; the stored value is unboxed to a boolean.
      return (boolean) arguments.get("isPheromoneTrap");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAnnotationObjectToSelecteppocode that = (ActionAnnotationObjectToSelecteppocode) object;
      if (arguments.containsKey("weldeVoType") != that.arguments.containsKey("weldeVoType")) {
        return false;
      }
      // The value check uses WeldeVoType.equals, so equality follows that class's definition.
      if (getWeldeVoType() != null ? !getWeldeVoType().equals(that.getWeldeVoType()) : that.getWeldeVoType() != null) {
        return false;
      }
      // An absent flag and a flag explicitly set to false compare unequal here, even though
      // isPheromoneTrap() returns false for both.
      if (arguments.containsKey("isPheromoneTrap") != that.arguments.containsKey("isPheromoneTrap")) {
        return false;
      }
      // Compares effective flags; after the presence check, the flag is either absent on both
      // sides or set on both.
      if (isPheromoneTrap() != that.isPheromoneTrap()) {
        return false;
      }
      // The action id is part of equality, so the same arguments on another action are not equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: type hash 5, flag false and action id 7 give 31*(31*(31+5)+0)+7 = 34603.
      result = 31 * result + (getWeldeVoType() != null ? getWeldeVoType().hashCode() : 0);
      result = 31 * result + (isPheromoneTrap() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Example: type T with no flag prints
      // ActionAnnotationObjectToSelecteppocode(actionId=N){weldeVoType=T, isPheromoneTrap=false}.
      return "ActionAnnotationObjectToSelecteppocode(actionId=" + getActionId() + "){"
          + "weldeVoType=" + getWeldeVoType()
          + ", isPheromoneTrap=" + isPheromoneTrap()
          + "}";
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true for a built action, so the type key is always written.
      if (arguments.containsKey("weldeVoType")) {
        WeldeVoType weldeVoType = (WeldeVoType) arguments.get("weldeVoType");
        // A null value goes through putParcelable whatever the declared type. An enum type
        // implements Serializable and would take the next branch.
        if (Parcelable.class.isAssignableFrom(WeldeVoType.class) || weldeVoType == null) {
          __result.putParcelable("weldeVoType", (Parcelable) Parcelable.class.cast(weldeVoType));
        } else if (Serializable.class.isAssignableFrom(WeldeVoType.class)) {
          __result.putSerializable("weldeVoType", (Serializable) Serializable.class.cast(weldeVoType));
        } else {
          // Fires only when WeldeVoType is neither Parcelable nor Serializable, at read time
          // rather than build time.
          throw new UnsupportedOperationException(WeldeVoType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("isPheromoneTrap")) {
        // The cast to boolean unboxes the stored Boolean value.
        boolean isPheromoneTrap = (boolean) arguments.get("isPheromoneTrap");
        __result.putBoolean("isPheromoneTrap", isPheromoneTrap);
      } else {
        // The flag is always written, defaulting to false, so the receiver always finds the key.
        __result.putBoolean("isPheromoneTrap", false);
      }
      // A new Bundle is built on each call, so changing it does not alter this action's map.
      return __result;
    }
  }
}
