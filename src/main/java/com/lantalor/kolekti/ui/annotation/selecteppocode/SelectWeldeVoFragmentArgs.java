package com.lantalor.kolekti.ui.annotation.selecteppocode;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.lantalor.kolekti.domain.weldevo.WeldeVoType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Typed view of the navigation arguments for SelectWeldeVoFragment. The constructor is private,
 * so instances come only from fromBundle.
 */
public class SelectWeldeVoFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private SelectWeldeVoFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public static SelectWeldeVoFragmentArgs fromBundle(Bundle bundle) {
    SelectWeldeVoFragmentArgs __result = new SelectWeldeVoFragmentArgs();
    // The bundle needs this class loader to unmarshal an WeldeVoType stored as Parcelable or
    // Serializable. Without it, reading the value can fail to find the class.
    bundle.setClassLoader(SelectWeldeVoFragmentArgs.class.getClassLoader());
    // weldeVoType is required. A missing key or a null value both throw IllegalArgumentException,
    // so getWeldeVoType never returns null on an instance built here.
    if (bundle.containsKey("weldeVoType")) {
      if (Parcelable.class.isAssignableFrom(WeldeVoType.class) || Serializable.class.isAssignableFrom(WeldeVoType.class)) {
        WeldeVoType weldeVoType = (WeldeVoType) bundle.get("weldeVoType");
        if (weldeVoType == null) {
          throw new IllegalArgumentException("Argument \"weldeVoType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("weldeVoType", weldeVoType);
      } else {
        throw new UnsupportedOperationException(WeldeVoType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"weldeVoType\" is missing and does not have an android:defaultValue");
    }
    // This argument is optional and falls back to false when the key is missing. The map therefore
    // always holds a Boolean, and the unboxing in isPheromoneTrap never sees null.
    if (bundle.containsKey("isPheromoneTrap")) {
      boolean isPheromoneTrap = bundle.getBoolean("isPheromoneTrap");
      __result.arguments.put("isPheromoneTrap", isPheromoneTrap);
    } else {
      __result.arguments.put("isPheromoneTrap", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public WeldeVoType getWeldeVoType() {
    return (WeldeVoType) arguments.get("weldeVoType");
  }

  @SuppressWarnings("unchecked")
  public boolean isPheromoneTrap() {
    return (boolean) arguments.get("isPheromoneTrap");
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
    SelectWeldeVoFragmentArgs that = (SelectWeldeVoFragmentArgs) object;
    if (arguments.containsKey("weldeVoType") != that.arguments.containsKey("weldeVoType")) {
      return false;
    }
    if (getWeldeVoType() != null ? !getWeldeVoType().equals(that.getWeldeVoType()) : that.getWeldeVoType() != null) {
      return false;
    }
    if (arguments.containsKey("isPheromoneTrap") != that.arguments.containsKey("isPheromoneTrap")) {
      return false;
    }
    if (isPheromoneTrap() != that.isPheromoneTrap()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: an weldeVoType hash of 5 with isPheromoneTrap true gives 31 * (31 + 5) + 1 = 1117.
    result = 31 * result + (getWeldeVoType() != null ? getWeldeVoType().hashCode() : 0);
    result = 31 * result + (isPheromoneTrap() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectWeldeVoFragmentArgs{"
        + "weldeVoType=" + getWeldeVoType()
        + ", isPheromoneTrap=" + isPheromoneTrap()
        + "}";
  }
}
