/*
 * Builds the navigation actions that leave the save screen, one per object kind: disease, weed,
 * emergence, insect and white cloth. Each static method calls a private constructor that rejects
 * null arguments and stores them in a map keyed by argument name. A caller navigating with an
 * action reads getActionId and getArguments, where each stored value goes into a Bundle as
 * Parcelable or Serializable depending on its declared model class. equals and hashCode combine
 * the stored arguments with the action id, so actions with equal arguments compare equal only when
 * they are of the same type.
 */
package com.lantalor.kolekti.ui.annotation.save;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.lantalor.kolekti.R;
import com.lantalor.kolekti.ui.annotation.model.DiseaseAnnotationObjectUIModel;
import com.lantalor.kolekti.ui.annotation.model.EmergenceAnnotationObjectUIModel;
import com.lantalor.kolekti.ui.annotation.model.InsectAnnotationObjectUIModel;
import com.lantalor.kolekti.ui.annotation.model.WeedAnnotationObjectUIModel;
import com.lantalor.kolekti.ui.annotation.model.WhiteClothAnnotationObjectUIModel;
import com.lantalor.kolekti.ui.annotation.objectdetail.PositionWithColorParcelableListModel;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Factory methods for the five actions leaving the save screen. Each call returns a fresh action,
 * and a null required argument throws before the action exists.
 */
public class SaveAnnotationFragmentDirections {
  /**
   * Returns a new action on every call; two calls with equal models give actions that are equal
   * but not the same object.
   */
  @SuppressWarnings("unchecked")
  public static ActionAnnotationSaveToDiseaseObject actionAnnotationSaveToDiseaseObject(
      DiseaseAnnotationObjectUIModel annotationObject) {
    return new ActionAnnotationSaveToDiseaseObject(annotationObject);
  }

  /**
   * Only the weed and white cloth actions also carry a positionList. The other three carry just
   * the annotation object.
   */
  @SuppressWarnings("unchecked")
  public static ActionAnnotationSaveToWeedObject actionAnnotationSaveToWeedObject(
      WeedAnnotationObjectUIModel annotationObject,
      PositionWithColorParcelableListModel positionList) {
    // Neither argument may be null; the annotation object is checked first, so a call with both
    // null reports annotationObject.
    return new ActionAnnotationSaveToWeedObject(annotationObject, positionList);
  }

  @SuppressWarnings("unchecked")
  public static ActionAnnotationSaveToEmergenceObject actionAnnotationSaveToEmergenceObject(
      EmergenceAnnotationObjectUIModel annotationObject) {
    // A fresh emergence action; a null model throws IllegalArgumentException before anything is
    // returned.
    return new ActionAnnotationSaveToEmergenceObject(annotationObject);
  }

  @SuppressWarnings("unchecked")
  public static ActionAnnotationSaveToInsectAnnotationObject actionAnnotationSaveToInsectAnnotationObject(
      InsectAnnotationObjectUIModel annotationObject) {
    // A fresh insect action, with the same null rule as the other single-argument actions.
    return new ActionAnnotationSaveToInsectAnnotationObject(annotationObject);
  }

  @SuppressWarnings("unchecked")
  public static ActionAnnotationSaveToWhiteClothAnnotationObject actionAnnotationSaveToWhiteClothAnnotationObject(
      WhiteClothAnnotationObjectUIModel annotationObject,
      PositionWithColorParcelableListModel positionList) {
    // Same checks and order as the weed method: annotationObject is tested before positionList.
    return new ActionAnnotationSaveToWhiteClothAnnotationObject(annotationObject, positionList);
  }

  /**
   * Action to the disease object screen, with the single required argument annotationObject.
   */
  public static class ActionAnnotationSaveToDiseaseObject implements NavDirections {
    /**
     * Keyed by argument name, holding the caller's references as given.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAnnotationSaveToDiseaseObject(
        DiseaseAnnotationObjectUIModel annotationObject) {
      // A null throws at once, so every built action holds both the key and a non-null value.
      if (annotationObject == null) {
        // The exception message names the argument, so the caller sees which value was null.
        throw new IllegalArgumentException("Argument \"annotationObject\" is marked as non-null but was passed a null value.");
      }
      // This key must match the one that getArguments writes and the getter reads.
      this.arguments.put("annotationObject", annotationObject);
    }

    @Override
    public int getActionId() {
      // Generated id from R that tells the navigation graph which action this is.
      return R.id.action_annotation_save_to_disease_object;
    }

    @SuppressWarnings("unchecked")
    public DiseaseAnnotationObjectUIModel getAnnotationObject() {
      // Non-null for every built action, because the constructor rejects null.
      return (DiseaseAnnotationObjectUIModel) arguments.get("annotationObject");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Uses getClass, so an action of another type is never equal, even with the same model.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAnnotationSaveToDiseaseObject that = (ActionAnnotationSaveToDiseaseObject) object;
      // Key presence is compared before the value, so an absent key and a key mapped to null are
      // not equal.
      if (arguments.containsKey("annotationObject") != that.arguments.containsKey("annotationObject")) {
        return false;
      }
      // Equality of the model is delegated to DiseaseAnnotationObjectUIModel.equals; two null
      // values count as equal.
      if (getAnnotationObject() != null ? !getAnnotationObject().equals(that.getAnnotationObject()) : that.getAnnotationObject() != null) {
        return false;
      }
      // Two actions with equal arguments but different ids are never equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: annotation hash 4 and action id 9 give 31*(31+4)+9 = 1094. Overflow wraps without
      // error.
      result = 31 * result + (getAnnotationObject() != null ? getAnnotationObject().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Example output for model M:
      // ActionAnnotationSaveToDiseaseObject(actionId=N){annotationObject=M}, with M printed by its
      // own toString.
      return "ActionAnnotationSaveToDiseaseObject(actionId=" + getActionId() + "){"
          + "annotationObject=" + getAnnotationObject()
          + "}";
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction, so the returned Bundle always holds annotationObject.
      if (arguments.containsKey("annotationObject")) {
        // Cast back from the raw map, which holds only what the constructor stored.
        DiseaseAnnotationObjectUIModel annotationObject = (DiseaseAnnotationObjectUIModel) arguments.get("annotationObject");
        // The type test is fixed per class, so for a given build, non-null values always take the
        // same branch. Null always goes through putParcelable.
        if (Parcelable.class.isAssignableFrom(DiseaseAnnotationObjectUIModel.class) || annotationObject == null) {
          __result.putParcelable("annotationObject", (Parcelable) Parcelable.class.cast(annotationObject));
        } else if (Serializable.class.isAssignableFrom(DiseaseAnnotationObjectUIModel.class)) {
          // Reached only for a model class that is Serializable but not Parcelable.
          __result.putSerializable("annotationObject", (Serializable) Serializable.class.cast(annotationObject));
        } else {
          // Reached only when the model class is neither Parcelable nor Serializable. It fails
          // when the arguments are read, not when the action is built.
          throw new UnsupportedOperationException(DiseaseAnnotationObjectUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // A new Bundle per call; edits to it do not reach the action's map.
      return __result;
    }
  }

  /**
   * Action to the weed object screen. Both arguments are required and use the same keys that
   * SaveWeedAnnotationObjectFragmentArgs reads.
   */
  public static class ActionAnnotationSaveToWeedObject implements NavDirections {
    /**
     * Holds annotationObject and positionList after construction; both keys are always present and
     * non-null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAnnotationSaveToWeedObject(WeedAnnotationObjectUIModel annotationObject,
        PositionWithColorParcelableListModel positionList) {
      // annotationObject is stored before positionList is checked, but a null positionList still
      // throws from the constructor, so no half-filled action is returned.
      if (annotationObject == null) {
        throw new IllegalArgumentException("Argument \"annotationObject\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("annotationObject", annotationObject);
      if (positionList == null) {
        throw new IllegalArgumentException("Argument \"positionList\" is marked as non-null but was passed a null value.");
      }
      // Reached only when both arguments are non-null, so both keys exist together.
      this.arguments.put("positionList", positionList);
    }

    @Override
    public int getActionId() {
      // A different id from the white cloth action, which carries the same argument shape.
      return R.id.action_annotation_save_to_weed_object;
    }

    @SuppressWarnings("unchecked")
    public WeedAnnotationObjectUIModel getAnnotationObject() {
      // Non-null on every built action.
      return (WeedAnnotationObjectUIModel) arguments.get("annotationObject");
    }

    @SuppressWarnings("unchecked")
    public PositionWithColorParcelableListModel getPositionList() {
      // Non-null on every built action, since a null positionList makes the constructor throw.
      return (PositionWithColorParcelableListModel) arguments.get("positionList");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          // An exact class match is required, so a white cloth action with the same arguments
          // never equals this one.
          return false;
      }
      ActionAnnotationSaveToWeedObject that = (ActionAnnotationSaveToWeedObject) object;
      // Both keys are compared for presence and value in the same order as they are stored.
      if (arguments.containsKey("annotationObject") != that.arguments.containsKey("annotationObject")) {
        return false;
      }
      if (getAnnotationObject() != null ? !getAnnotationObject().equals(that.getAnnotationObject()) : that.getAnnotationObject() != null) {
        return false;
      }
      if (arguments.containsKey("positionList") != that.arguments.containsKey("positionList")) {
        return false;
      }
      // Position lists are compared with PositionWithColorParcelableListModel.equals, so two
      // distinct instances match only if that method says they do.
      if (getPositionList() != null ? !getPositionList().equals(that.getPositionList()) : that.getPositionList() != null) {
        return false;
      }
      // Checked last, after both arguments; differing ids make otherwise equal actions unequal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The order is annotation, positions, then action id. Swapping the first two gives a
      // different hash for the same pair.
      result = 31 * result + (getAnnotationObject() != null ? getAnnotationObject().hashCode() : 0);
      // A null position list would add 0; built actions always add the list's own hash.
      result = 31 * result + (getPositionList() != null ? getPositionList().hashCode() : 0);
      // Example: annotation hash 2, position hash 5 and action id 11 give 31*(31*(31+2)+5)+11 =
      // 31*1028+11 = 31879.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints both arguments with their own toString, in storage order.
      return "ActionAnnotationSaveToWeedObject(actionId=" + getActionId() + "){"
          + "annotationObject=" + getAnnotationObject()
          + ", positionList=" + getPositionList()
          + "}";
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // After construction both keys are always present, so the bundle always gets two entries.
      if (arguments.containsKey("annotationObject")) {
        WeedAnnotationObjectUIModel annotationObject = (WeedAnnotationObjectUIModel) arguments.get("annotationObject");
        if (Parcelable.class.isAssignableFrom(WeedAnnotationObjectUIModel.class) || annotationObject == null) {
          // Taken for every value when WeedAnnotationObjectUIModel is Parcelable; the value is
          // cast, not copied.
          __result.putParcelable("annotationObject", (Parcelable) Parcelable.class.cast(annotationObject));
        } else if (Serializable.class.isAssignableFrom(WeedAnnotationObjectUIModel.class)) {
          // Used only when the model class is Serializable but not Parcelable.
          __result.putSerializable("annotationObject", (Serializable) Serializable.class.cast(annotationObject));
        } else {
          // Thrown only if WeedAnnotationObjectUIModel is neither Parcelable nor Serializable; it
          // surfaces when the arguments are read.
          throw new UnsupportedOperationException(WeedAnnotationObjectUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("positionList")) {
        PositionWithColorParcelableListModel positionList = (PositionWithColorParcelableListModel) arguments.get("positionList");
        // A null positionList would go through putParcelable even if the class were only
        // Serializable.
        if (Parcelable.class.isAssignableFrom(PositionWithColorParcelableListModel.class) || positionList == null) {
          // Taken whenever the position list class is Parcelable, which decides the branch for
          // every non-null value.
          __result.putParcelable("positionList", (Parcelable) Parcelable.class.cast(positionList));
        } else if (Serializable.class.isAssignableFrom(PositionWithColorParcelableListModel.class)) {
          __result.putSerializable("positionList", (Serializable) Serializable.class.cast(positionList));
        } else {
          // Same rule for the position list: it fails at read time if its class is neither
          // Parcelable nor Serializable.
          throw new UnsupportedOperationException(PositionWithColorParcelableListModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }
  }

  /**
   * Action to the emergence object screen, with one required argument.
   */
  public static class ActionAnnotationSaveToEmergenceObject implements NavDirections {
    /**
     * Holds only annotationObject, set once in the constructor.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAnnotationSaveToEmergenceObject(
        EmergenceAnnotationObjectUIModel annotationObject) {
      // Rejecting null here keeps getAnnotationObject non-null for every built action.
      if (annotationObject == null) {
        throw new IllegalArgumentException("Argument \"annotationObject\" is marked as non-null but was passed a null value.");
      }
      // Stored under the key that getArguments and the getter read.
      this.arguments.put("annotationObject", annotationObject);
    }

    @Override
    public int getActionId() {
      // Generated id that selects the destination reached by this action.
      return R.id.action_annotation_save_to_emergence_object;
    }

    @SuppressWarnings("unchecked")
    public EmergenceAnnotationObjectUIModel getAnnotationObject() {
      // Non-null on every built action.
      return (EmergenceAnnotationObjectUIModel) arguments.get("annotationObject");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          // Exact class match; other action types are never equal.
          return false;
      }
      ActionAnnotationSaveToEmergenceObject that = (ActionAnnotationSaveToEmergenceObject) object;
      if (arguments.containsKey("annotationObject") != that.arguments.containsKey("annotationObject")) {
        return false;
      }
      // Delegates to EmergenceAnnotationObjectUIModel.equals; two null values would count as
      // equal.
      if (getAnnotationObject() != null ? !getAnnotationObject().equals(that.getAnnotationObject()) : that.getAnnotationObject() != null) {
        return false;
      }
      // The same arguments under another action id are not equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: annotation hash 6 and action id 2 give 31*(31+6)+2 = 1149. Overflow wraps
      // silently.
      result = 31 * result + (getAnnotationObject() != null ? getAnnotationObject().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the model through the model's own toString.
      return "ActionAnnotationSaveToEmergenceObject(actionId=" + getActionId() + "){"
          + "annotationObject=" + getAnnotationObject()
          + "}";
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true for a built action, so the Bundle always holds annotationObject.
      if (arguments.containsKey("annotationObject")) {
        EmergenceAnnotationObjectUIModel annotationObject = (EmergenceAnnotationObjectUIModel) arguments.get("annotationObject");
        // An enum model class would fall through to the Serializable branch, since every enum is
        // Serializable.
        if (Parcelable.class.isAssignableFrom(EmergenceAnnotationObjectUIModel.class) || annotationObject == null) {
          // Taken for any value when the model class is Parcelable.
          __result.putParcelable("annotationObject", (Parcelable) Parcelable.class.cast(annotationObject));
        } else if (Serializable.class.isAssignableFrom(EmergenceAnnotationObjectUIModel.class)) {
          __result.putSerializable("annotationObject", (Serializable) Serializable.class.cast(annotationObject));
        } else {
          // Fails at read time, not build time, if the model class is neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(EmergenceAnnotationObjectUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // A new Bundle on each call.
      return __result;
    }
  }

  /**
   * Action to the insect annotation object screen, with one required argument. It is built through
   * actionSaveToInsectObject.
   */
  public static class ActionAnnotationSaveToInsectAnnotationObject implements NavDirections {
    /**
     * Holds only annotationObject; nothing adds other keys after the constructor.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAnnotationSaveToInsectAnnotationObject(InsectAnnotationObjectUIModel annotationObject) {
      // Null is rejected here, so equals and hashCode never meet a missing key on a built action.
      if (annotationObject == null) {
        throw new IllegalArgumentException("Argument \"annotationObject\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("annotationObject", annotationObject);
    }

    @Override
    public int getActionId() {
      // Generated id for this action; equals compares it as well as the argument.
      return R.id.action_annotation_save_to_insect_annotation_object;
    }

    @SuppressWarnings("unchecked")
    public InsectAnnotationObjectUIModel getAnnotationObject() {
      // Never null on a built action.
      return (InsectAnnotationObjectUIModel) arguments.get("annotationObject");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          // Exact class match; the emergence action with an equal model is still unequal.
          return false;
      }
      ActionAnnotationSaveToInsectAnnotationObject that = (ActionAnnotationSaveToInsectAnnotationObject) object;
      if (arguments.containsKey("annotationObject") != that.arguments.containsKey("annotationObject")) {
        return false;
      }
      // Model equality comes from InsectAnnotationObjectUIModel.equals, with null matching only
      // null.
      if (getAnnotationObject() != null ? !getAnnotationObject().equals(that.getAnnotationObject()) : that.getAnnotationObject() != null) {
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
      // Example: annotation hash 0 and action id 5 give 31*(31+0)+5 = 966; a null model would also
      // contribute 0.
      result = 31 * result + (getAnnotationObject() != null ? getAnnotationObject().hashCode() : 0);
      // The action id is mixed in last, so the same model under different action ids gives
      // different hashes.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Format: ActionAnnotationSaveToInsectAnnotationObject(actionId=N){annotationObject=M}.
      return "ActionAnnotationSaveToInsectAnnotationObject(actionId=" + getActionId() + "){"
          + "annotationObject=" + getAnnotationObject()
          + "}";
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("annotationObject")) {
        // Cast from the raw map to the declared model type.
        InsectAnnotationObjectUIModel annotationObject = (InsectAnnotationObjectUIModel) arguments.get("annotationObject");
        // The declared class decides between putParcelable and putSerializable; the runtime class
        // of the value plays no part.
        if (Parcelable.class.isAssignableFrom(InsectAnnotationObjectUIModel.class) || annotationObject == null) {
          // Taken for any value when InsectAnnotationObjectUIModel is Parcelable.
          __result.putParcelable("annotationObject", (Parcelable) Parcelable.class.cast(annotationObject));
        } else if (Serializable.class.isAssignableFrom(InsectAnnotationObjectUIModel.class)) {
          __result.putSerializable("annotationObject", (Serializable) Serializable.class.cast(annotationObject));
        } else {
          // Reached only when the model class is neither Parcelable nor Serializable; the error
          // appears when the arguments are read.
          throw new UnsupportedOperationException(InsectAnnotationObjectUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Holds one entry, annotationObject, for every built action.
      return __result;
    }
  }

  /**
   * Action to the white cloth object screen. It has the same two required arguments and checks as
   * the weed action, but a different action id.
   */
  public static class ActionAnnotationSaveToWhiteClothAnnotationObject implements NavDirections {
    /**
     * Holds annotationObject and positionList; both are non-null once the constructor returns.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionAnnotationSaveToWhiteClothAnnotationObject(
        WhiteClothAnnotationObjectUIModel annotationObject,
        PositionWithColorParcelableListModel positionList) {
      // Checked before positionList, so with both null the message names annotationObject.
      if (annotationObject == null) {
        throw new IllegalArgumentException("Argument \"annotationObject\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("annotationObject", annotationObject);
      // positionList is checked only after annotationObject has been stored, yet the constructor
      // still throws, so no half-filled action is returned.
      if (positionList == null) {
        throw new IllegalArgumentException("Argument \"positionList\" is marked as non-null but was passed a null value.");
      }
      // Reached only when both arguments are non-null, so both keys exist together.
      this.arguments.put("positionList", positionList);
    }

    @Override
    public int getActionId() {
      // Generated id for this action; it feeds equals, hashCode and toString.
      return R.id.action_annotation_save_to_white_cloth_annotation_object;
    }

    @SuppressWarnings("unchecked")
    public WhiteClothAnnotationObjectUIModel getAnnotationObject() {
      // Never null on a built action.
      return (WhiteClothAnnotationObjectUIModel) arguments.get("annotationObject");
    }

    @SuppressWarnings("unchecked")
    public PositionWithColorParcelableListModel getPositionList() {
      // Never null on a built action, since a null positionList makes the constructor throw.
      return (PositionWithColorParcelableListModel) arguments.get("positionList");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          // Exact class match, so the weed action with the same two arguments is never equal.
          return false;
      }
      ActionAnnotationSaveToWhiteClothAnnotationObject that = (ActionAnnotationSaveToWhiteClothAnnotationObject) object;
      // Presence is checked before value, first for the annotation and then for the positions,
      // matching storage order.
      if (arguments.containsKey("annotationObject") != that.arguments.containsKey("annotationObject")) {
        return false;
      }
      if (getAnnotationObject() != null ? !getAnnotationObject().equals(that.getAnnotationObject()) : that.getAnnotationObject() != null) {
        return false;
      }
      if (arguments.containsKey("positionList") != that.arguments.containsKey("positionList")) {
        return false;
      }
      // Delegates to PositionWithColorParcelableListModel.equals; null matches only null.
      if (getPositionList() != null ? !getPositionList().equals(that.getPositionList()) : that.getPositionList() != null) {
        return false;
      }
      // Checked after both arguments, so equal arguments under a different id still differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getAnnotationObject() != null ? getAnnotationObject().hashCode() : 0);
      // Example: annotation hash 1, position hash 2 and action id 3 give 31*(31*(31+1)+2)+3 =
      // 30817.
      result = 31 * result + (getPositionList() != null ? getPositionList().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints both arguments with their own toString, annotation first.
      return "ActionAnnotationSaveToWhiteClothAnnotationObject(actionId=" + getActionId() + "){"
          + "annotationObject=" + getAnnotationObject()
          + ", positionList=" + getPositionList()
          + "}";
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction; the annotation goes into the Bundle first.
      if (arguments.containsKey("annotationObject")) {
        WhiteClothAnnotationObjectUIModel annotationObject = (WhiteClothAnnotationObjectUIModel) arguments.get("annotationObject");
        if (Parcelable.class.isAssignableFrom(WhiteClothAnnotationObjectUIModel.class) || annotationObject == null) {
          // Non-null values take this branch only when WhiteClothAnnotationObjectUIModel itself is
          // Parcelable.
          __result.putParcelable("annotationObject", (Parcelable) Parcelable.class.cast(annotationObject));
        } else if (Serializable.class.isAssignableFrom(WhiteClothAnnotationObjectUIModel.class)) {
          // Used only for a Serializable model class that is not Parcelable.
          __result.putSerializable("annotationObject", (Serializable) Serializable.class.cast(annotationObject));
        } else {
          // Raised at read time, and only if the model class is neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(WhiteClothAnnotationObjectUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("positionList")) {
        PositionWithColorParcelableListModel positionList = (PositionWithColorParcelableListModel) arguments.get("positionList");
        // positionList is always present here after construction, so the second key is always
        // written.
        if (Parcelable.class.isAssignableFrom(PositionWithColorParcelableListModel.class) || positionList == null) {
          // Taken for any value when the position list class is Parcelable.
          __result.putParcelable("positionList", (Parcelable) Parcelable.class.cast(positionList));
        } else if (Serializable.class.isAssignableFrom(PositionWithColorParcelableListModel.class)) {
          __result.putSerializable("positionList", (Serializable) Serializable.class.cast(positionList));
        } else {
          // The same read-time failure for a position list class that is neither Parcelable nor
          // Serializable.
          throw new UnsupportedOperationException(PositionWithColorParcelableListModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // A new two-entry Bundle per call; changing it leaves the action unchanged.
      return __result;
    }
  }
}
