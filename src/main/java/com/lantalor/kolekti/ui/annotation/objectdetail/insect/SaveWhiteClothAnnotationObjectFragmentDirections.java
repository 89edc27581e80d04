/*
 * Builds the navigation action that carries a WeldeVoType to the destination of
 * R.id.annotation_object_to_selecteppocode. The factory passes the required value to the private
 * constructor, which rejects null. The navigation library reads getActionId and getArguments from
 * the returned NavDirections. Only the constructor writes to the map, so the isPheromoneTrap key
 * never appears. As a result, getArguments sends false, isPheromoneTrap returns false, and in
 * effect only the WeldeVoType tells two instances apart.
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
 * Navigation actions that leave the white cloth save screen. The action id is shared with the
 * insect screen's annotationObjectToSelecteppocode.
 */
public class SaveWhiteClothAnnotationObjectFragmentDirections {
    /**
     * A null is rejected in the constructor, so it fails here with IllegalArgumentException.
     */
    @NonNull
    public static WhiteClothToSelectWeldeVoAction annotationObjectToSelecteppocode(
            @NonNull WeldeVoType weldeVoType) {
        return new WhiteClothToSelectWeldeVoAction(weldeVoType);
    }

    public static class WhiteClothToSelectWeldeVoAction implements NavDirections {
        /**
         * Holds only "weldeVoType", which is put there once in the constructor.
         */
        private final HashMap argumentValues = new HashMap();

        private WhiteClothToSelectWeldeVoAction(
                @NonNull WeldeVoType weldeVoType) {
            // @NonNull is not enforced at run time, so this check is what keeps the stored value
            // non-null.
            if (weldeVoType == null) {
                throw new IllegalArgumentException("Argument \"weldeVoType\" is marked as non-null but was passed a null value.");
            }
            this.argumentValues.put("weldeVoType", weldeVoType);
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle result = new Bundle();
            if (this.argumentValues.containsKey("weldeVoType")) {
                WeldeVoType weldeVoType = (WeldeVoType) this.argumentValues.get("weldeVoType");
                // Uses putParcelable if WeldeVoType implements Parcelable, otherwise
                // putSerializable if it implements Serializable, and throws otherwise; the test is
                // on the class, so the branch never changes between calls.
                if (Parcelable.class.isAssignableFrom(WeldeVoType.class) || weldeVoType == null) {
                    result.putParcelable("weldeVoType", (Parcelable) Parcelable.class.cast(weldeVoType));
                } else if (Serializable.class.isAssignableFrom(WeldeVoType.class)) {
                    result.putSerializable("weldeVoType", (Serializable) Serializable.class.cast(weldeVoType));
                } else {
                    throw new UnsupportedOperationException(WeldeVoType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Nothing in this class stores this key, so the else branch runs and the Bundle always
            // gets isPheromoneTrap set to false.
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
            return R.id.annotation_object_to_selecteppocode;
        }

        /**
         * The non-null promise holds because the constructor refuses null and nothing removes the
         * entry.
         */
        @NonNull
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
            WhiteClothToSelectWeldeVoAction that = (WhiteClothToSelectWeldeVoAction) object;
            if (this.argumentValues.containsKey("weldeVoType") != that.argumentValues.containsKey("weldeVoType")) {
                return false;
            }
            if (getWeldeVoType() != null ? !getWeldeVoType().equals(that.getWeldeVoType()) : that.getWeldeVoType() != null) {
                return false;
            }
            // Neither side ever has the flag key, so this check and the next always pass within
            // this class.
            if (this.argumentValues.containsKey("isPheromoneTrap") != that.argumentValues.containsKey("isPheromoneTrap")) {
                return false;
            }
            if (isPheromoneTrap() != that.isPheromoneTrap()) {
                return false;
            }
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
            // Example: with an weldeVoType hash of 1, ((31 + 1) * 31 + 0) * 31 + actionId = 30752
            // + actionId. The int wraps on overflow.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The label matches the insect action's, so the printed text alone does not show which
            // class produced it.
            return "AnnotationObjectToSelecteppocode(actionId=" + getActionId() + "){"
                    + "weldeVoType=" + getWeldeVoType()
                    + ", isPheromoneTrap=" + isPheromoneTrap()
                    + "}";
        }
    }
}
