/*
 * Connects a SaveWhiteClothAnnotationObjectViewModel to the white cloth annotation layout: it
 * feeds the editable mark view and two spinners, one for growth stage and one for insect name, and
 * sends save, delete and back clicks to the model. setModel, invalidateAll and changes in three
 * observed model fields set bits in mDirtyFlags and request a rebind. executeBindings takes those
 * bits under lock and rereads and reapplies only the groups they touch. The model reference lives
 * in mModel, declared in SaveWhiteClothAnnotationBindingBase.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lantalor.kolekti.R;
import com.lantalor.kolekti.data.photo.PhotoDBEntity;
import com.lantalor.kolekti.domain.annotation.PositionEntity;
import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveWhiteClothAnnotationObjectViewModel;
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearablePopupSpinnerViewModel;
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinner;
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinnerViewModel;
import com.lantalor.kolekti.ui.widget.positionmark.EditablePositionMarkImageView;
import com.lantalor.kolekti.ui.widget.positionmark.PositionWithColor;

import app.ui.SpinnerBindingsKt;
import app.callback.ClickHandler;

public class SaveWhiteClothAnnotationBinding extends SaveWhiteClothAnnotationBindingBase implements ClickHandler.ClickCallback {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Layout ids here take slots 7 to 16; slots 0 to 6 hold the views found by binding tag, and
	 * the constructor clears those tags.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.scrollView, 7);
		sViewsWithIds.put(R.id.view2, 8);
		sViewsWithIds.put(R.id.toastMessageContainer, 9);
		sViewsWithIds.put(R.id.toastMessage, 10);
		sViewsWithIds.put(R.id.view3, 11);
		sViewsWithIds.put(R.id.view5, 12);
		sViewsWithIds.put(R.id.saveFrameLayout, 13);
		sViewsWithIds.put(R.id.view6, 14);
		sViewsWithIds.put(R.id.view7, 15);
		sViewsWithIds.put(R.id.textView5, 16);
	}
	// views
	private final ConstraintLayout mRootLayout;
	// listeners
	private final View.OnClickListener mSaveClickListener;
	private final View.OnClickListener mDeleteClickListener;
	private final View.OnClickListener mBackClickListener;

	public SaveWhiteClothAnnotationBinding(DataBindingComponent bindingComponent, View root) {
		// Seventeen slots are needed because 16 is the largest index read in the cast list below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	}

	private SaveWhiteClothAnnotationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Index order matters: bindings[2] is the mark view, [3] the insect spinner, [4] the
		// growth spinner, [5] the save button and [6] the delete layout. Swapping two indices
		// would fail the cast or wire the wrong view.
		super(bindingComponent, root, 3
				, (EditablePositionMarkImageView) bindings[2]
				, (ClearableSpinner) bindings[4]
				, (LinearLayout) bindings[6]
				, (Button) bindings[5]
				, (ConstraintLayout) bindings[13]
				, (ScrollView) bindings[7]
				, (ClearableSpinner) bindings[3]
				, (TextView) bindings[16]
				, (TextView) bindings[10]
				, (FrameLayout) bindings[9]
				, (Toolbar) bindings[1]
				, (View) bindings[8]
				, (View) bindings[11]
				, (View) bindings[12]
				, (View) bindings[14]
				, (View) bindings[15]
		);
		// Each view located through its binding tag has that tag reset to null once it is stored.
		this.mEditableMarkView.setTag(null);
		this.mGrowthStageSpinner.setTag(null);
		this.mDeleteLayout.setTag(null);
		this.mRootLayout = (ConstraintLayout) bindings[0];
		this.mRootLayout.setTag(null);
		this.mSaveButton.setTag(null);
		this.mInsectNameSpinner.setTag(null);
		this.mToolbar.setTag(null);
		setRootTag(root);
		// listeners
		mSaveClickListener = new ClickHandler(this, 2);
		mDeleteClickListener = new ClickHandler(this, 3);
		// The ids 1, 2 and 3 given to the three ClickHandler objects select the back, save and
		// delete branches of onClick.
		mBackClickListener = new ClickHandler(this, 1);
		// Leaves only bit 0x10 set, so the first pass reads the whole model and attaches the click
		// listeners.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		// Returns true while any dirty bit remains; the lock matches the one used by the flag
		// writers and by executeBindings.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(final int variableId, final Object variable)  {
		boolean variableSet = true;
		// Variable id 1 is the model; the same id is passed to notifyPropertyChanged in setModel.
		// Other ids return false.
		if (1 == variableId) {
			setModel((SaveWhiteClothAnnotationObjectViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// The three cases line up with the updateRegistration slots in executeBindings; any other
		// id is reported as not handled.
		switch (localFieldId) {
			case 0 :
				return onChangeModelNewMarkColor((androidx.databinding.ObservableInt) object, fieldId);
			case 1 :
				return onChangeModelPositionList((androidx.databinding.ObservableList<PositionWithColor>) object, fieldId);
			case 2 :
				return onChangeModelCurrentMark((ObservableField<PositionEntity>) object, fieldId);
		}
		return false;
	}

	private boolean onChangeModelCurrentMark(ObservableField<PositionEntity> modelCurrentMark, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeModelNewMarkColor(androidx.databinding.ObservableInt modelNewMarkColor, int fieldId) {
		// Only fieldId 0 sets the color bit 0x1; other field ids leave the flags alone and return
		// false.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeModelPositionList(androidx.databinding.ObservableList<PositionWithColor> modelPositionList, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void setModel(SaveWhiteClothAnnotationObjectViewModel Model) {
		this.mModel = Model;
		synchronized(this) {
			// The model bit reaches every model-reading section, so both spinners, the photo path
			// and all three observed fields are refreshed.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	public void invalidateAll() {
		synchronized(this) {
			// Replaces all bits with 0x10 instead of adding to them; because each section mask
			// includes 0x10, the next pass still redoes everything.
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	// Listener Stub Implementations
	@Override
	public final void onClick(int sourceId, View view) {
		// Each branch reads mModel once and calls the model only when it is non-null, so clicks
		// before setModel are dropped.
		switch(sourceId) {
			case 2: {
				// model::onSaveClick()
				{
					SaveWhiteClothAnnotationObjectViewModel model = this.mModel;
					boolean modelNonNull = model != null;
					if (modelNonNull) {
						model.onSaveClick();
					}
				}
				break;
			}
			case 3: {
				// model::onDeleteClick()
				{
					SaveWhiteClothAnnotationObjectViewModel model = this.mModel;
					boolean modelNonNull = model != null;
					if (modelNonNull) {
						model.onDeleteClick();
					}
				}
				break;
			}
			case 1: {
				// model::onBackClick()
				{
					SaveWhiteClothAnnotationObjectViewModel model = this.mModel;
					boolean modelNonNull = model != null;
					if (modelNonNull) {
						model.onBackClick();
					}
				}
				break;
			}
		}
	}
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// The snapshot and reset share one lock, so a change reported mid-pass sets new bits for
		// the following pass.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		SaveWhiteClothAnnotationObjectViewModel model = this.mModel;

		java.lang.String modelPhotoPath = null;
		com.lantalor.kolekti.domain.annotation.PositionEntity modelCurrentMarkGetValue = null;
		ClearablePopupSpinnerViewModel modelGrowthStageViewModel = null;
		androidx.databinding.ObservableInt modelNewMarkColor = null;
		ClearableSpinnerViewModel modelWeldeVoViewModel = null;
		ObservableField<PositionEntity> modelCurrentMark = null;
		int modelNewMarkColorF = 0;
		PhotoDBEntity modelPhoto = null;
		androidx.databinding.ObservableList<PositionWithColor> modelPositionList = null;
		EditablePositionMarkImageView.NewMarkListener modelNewMarkListener = null;

		if ((dirtyFlags & 0x1fL) != 0) {


			// Mask 0x19 is color, model or invalidateAll. For example, flags 0x8 from setModel
			// give 0x8 & 0x19 = 0x8, so the color is reread.
			if ((dirtyFlags & 0x19L) != 0) {

					if (model != null) {
						// read model.newMarkColor
						modelNewMarkColor = model.getNewMarkColor();
					}
					// Slot 0 now observes the current color field; passing null when there is no
					// model just removes the earlier listener.
					updateRegistration(0, modelNewMarkColor);


					if (modelNewMarkColor != null) {
						// read model.newMarkColor.get()
						modelNewMarkColorF = modelNewMarkColor.get();
					}
			}
			// Neither spinner view model nor the photo is observed, so a change inside them is not
			// picked up until setModel or invalidateAll runs again.
			if ((dirtyFlags & 0x18L) != 0) {

					if (model != null) {
						// read model.weldeVoViewModel
						modelWeldeVoViewModel = model.getWeldeVoViewModel();
						// read model.growthStageViewModel
						modelGrowthStageViewModel = model.getGrowthStageViewModel();
						// read model.photo
						modelPhoto = model.getPhoto();
						// read model.newMarkListener
						modelNewMarkListener = model.getNewMarkListener();
					}


					if (modelPhoto != null) {
						// read model.photo.path
						modelPhotoPath = modelPhoto.getPath();
					}
			}
			if ((dirtyFlags & 0x1aL) != 0) {

					if (model != null) {
						// read model.positionList
						modelPositionList = model.getPositionList();
					}
				// Slot 1 moves to the current position list, or is cleared when the model or list
				// is null.
				updateRegistration(1, modelPositionList);

			}
			if ((dirtyFlags & 0x1cL) != 0) {

					if (model != null) {
						// read model.currentMark
						modelCurrentMark = model.getCurrentMark();
					}
				// Registration comes before the get so the applied mark and the observed field are
				// the same object.
				updateRegistration(2, modelCurrentMark);


					if (modelCurrentMark != null) {
						// read model.currentMark.get()
						modelCurrentMarkGetValue = modelCurrentMark.get();
					}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x1cL) != 0) {

			// Receives null when the model or its current-mark field is missing.
			this.mEditableMarkView.setEditableMark(modelCurrentMarkGetValue);
		}
		if ((dirtyFlags & 0x19L) != 0) {

			this.mEditableMarkView.setEditableMarkColor(modelNewMarkColorF);
		}
		if ((dirtyFlags & 0x18L) != 0) {

			this.mEditableMarkView.setFilePath(modelPhotoPath);
			this.mEditableMarkView.setNewMarkListener(modelNewMarkListener);
			// Each spinner gets its own view model and a label from a string resource:
			// growth_stage for the growth stage spinner and insect_name for the insect spinner.
			SpinnerBindingsKt.bindSpinner(this.mGrowthStageSpinner, modelGrowthStageViewModel, this.mGrowthStageSpinner.getResources().getString(R.string.growth_stage));
			SpinnerBindingsKt.bindSpinner(this.mInsectNameSpinner, modelWeldeVoViewModel, this.mInsectNameSpinner.getResources().getString(R.string.insect_name));
		}
		if ((dirtyFlags & 0x1aL) != 0) {

			// Gets null when there is no model, since modelPositionList keeps its default.
			this.mEditableMarkView.setPositionList(modelPositionList);
		}
		if ((dirtyFlags & 0x10L) != 0) {

			// Listeners are set only under the invalidateAll bit; setModel alone does not reattach
			// them.
			this.mDeleteLayout.setOnClickListener(mDeleteClickListener);
			this.mSaveButton.setOnClickListener(mSaveClickListener);
			this.mToolbar.setNavigationOnClickListener(mBackClickListener);
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): model.newMarkColor
        flag 1 (0x2L): model.positionList
        flag 2 (0x4L): model.currentMark
        flag 3 (0x8L): model
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
