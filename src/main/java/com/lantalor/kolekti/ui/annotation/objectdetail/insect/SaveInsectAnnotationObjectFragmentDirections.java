/*
 * Builds the navigation action that carries a WeldeVoType and an optional pheromone trap flag to
 * the destination of R.id.annotation_object_to_selecteppocode. The factory passes the required
 * value to the private constructor, and callers may then chain setPheromoneTrap. The navigation
 * library reads getActionId and getArguments from the returned NavDirections. Both arguments live
 * in one map, which getArguments, the getters, equals, hashCode and toString all read.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.insect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lantalor.kolekti.R;
import com.lantalor.kolekti.domain.weldevo.WeldeVoType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation actions that leave the insect save screen. annotationObjectToSelecteppocode is the only one, and it
 * requires an WeldeVoType.
 */
public class SaveInsectAnnotationObjectFragmentDirections {
    /**
     * A null is rejected in the constructor, so it fails here with IllegalArgumentException and
     * not later during navigation.
     */
    public static InsectToSelectWeldeVoAction annotationObjectToSelecteppocode(
            @NonNull
                    WeldeVoType weldeVoType) {
        return new InsectToSelectWeldeVoAction(weldeVoType);
    }

    /**
     * weldeVoType is required and set once in the constructor. isPheromoneTrap is optional and
     * may be set through setPheromoneTrap.
     */
    public static class InsectToSelectWeldeVoAction implements NavDirections {
        /**
         * Holds "weldeVoType" from construction on, and holds "isPheromoneTrap" only after
         * setPheromoneTrap runs; every reader treats a missing flag key as false.
         */
        private final HashMap argumentValues = new HashMap();

        private InsectToSelectWeldeVoAction(
                @NonNull
                        WeldeVoType weldeVoType) {
            // @NonNull is not enforced at run time, so this check is what keeps the stored value
            // non-null.
            if (weldeVoType == null) {
                throw new IllegalArgumentException("Argument \"weldeVoType\" is marked as non-null but was passed a null value.");
            }
            this.argumentValues.put("weldeVoType", weldeVoType);
        }

        /**
         * Returns this so the call can be chained onto the factory result; a second call replaces
         * the earlier value.
         */
        @NonNull
        public InsectToSelectWeldeVoAction setPheromoneTrap(boolean isPheromoneTrap) {
            this.argumentValues.put("isPheromoneTrap", isPheromoneTrap);
            return this;
        }

        @Override
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.argumentValues.containsKey("weldeVoType")) {
                WeldeVoType weldeVoType = (WeldeVoType) this.argumentValues.get("weldeVoType");
                // Uses putParcelable if WeldeVoType implements Parcelable, otherwise
                // putSerializable if it implements Serializable, and throws otherwise; the test is
                // on the class, so the branch is the same on every call.
                if (Parcelable.class.isAssignableFrom(WeldeVoType.class) || weldeVoType == null) {
                    result.putParcelable("weldeVoType", (Parcelable) Parcelable.class.cast(weldeVoType));
                } else if (Serializable.class.isAssignableFrom(WeldeVoType.class)) {
                    result.putSerializable("weldeVoType", (Serializable) Serializable.class.cast(weldeVoType));
                } else {
                    throw new UnsupportedOperationException(WeldeVoType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // The flag is written in both branches, so the Bundle always has an isPheromoneTrap
            // key, false when the flag was never set.
            if (this.argumentValues.containsKey("isPheromoneTrap")) {
                result.putBoolean("isPheromoneTrap", (boolean) this.argumentValues.get("isPheromoneTrap"));
            } else {
                result.putBoolean("isPheromoneTrap", false);
            }
            return result;
        }

        @Override
        @IdRes
        public int getActionId() {
            // Every instance returns this same constant id.
            return R.id.annotation_object_to_selecteppocode;
        }

        @SuppressWarnings("unchecked")
        public WeldeVoType getWeldeVoType() {
            return (WeldeVoType) this.argumentValues.get("weldeVoType");
        }

        @SuppressWarnings("unchecked")
        public boolean isPheromoneTrap() {
            // Defaults to false when the flag was never set, as in getArguments()
            return this.argumentValues.containsKey("isPheromoneTrap") && (boolean) this.argumentValues.get("isPheromoneTrap");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            InsectToSelectWeldeVoAction that = (InsectToSelectWeldeVoAction) object;
            if (this.argumentValues.containsKey("weldeVoType") != that.argumentValues.containsKey("weldeVoType")) {
                return false;
            }
            if (getWeldeVoType() != null ? !getWeldeVoType().equals(that.getWeldeVoType()) : that.getWeldeVoType() != null) {
                return false;
            }
            // Key presence is compared first, so an action whose flag was set to false is unequal
            // to one whose flag was never set, although both return false from isPheromoneTrap and
            // send false in the Bundle.
            if (this.argumentValues.containsKey("isPheromoneTrap") != that.argumentValues.containsKey("isPheromoneTrap")) {
                return false;
            }
            if (isPheromoneTrap() != that.isPheromoneTrap()) {
                return false;
            }
            // Within this class both ids are the same constant, so this check never fails.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getWeldeVoType() != null ? getWeldeVoType().hashCode() : 0);
            result = 31 * result + (isPheromoneTrap() ? 1 : 0);
            // Example: with an weldeVoType hash of 1 and the flag false, ((31 + 1) * 31 + 0) * 31
            // + actionId = 30752 + actionId. The int wraps on overflow.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "AnnotationObjectToSelecteppocode(actionId=" + getActionId() + "){"
                    + "weldeVoType=" + getWeldeVoType()
                    + ", isPheromoneTrap=" + isPheromoneTrap()
                    + "}";
        }
    }
}
