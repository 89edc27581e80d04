/*
 * Binds a SaveWeedAnnotationObjectViewModel to the weed annotation layout. Changes arrive through
 * setModel, invalidateAll or one of three observed model fields; each sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then reads only the model parts whose bits are set and
 * pushes them into the mark image view and spinner. Click listeners built in the constructor send
 * save, delete and back clicks to the model through onClick. All reads and writes of mDirtyFlags
 * happen under the binding's own lock.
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
import com.lantalor.kolekti.ui.annotation.objectdetail.weed.SaveWeedAnnotationObjectViewModel;
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinner;
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinnerViewModel;
import com.lantalor.kolekti.ui.widget.positionmark.EditablePositionMarkImageView;
import com.lantalor.kolekti.ui.widget.positionmark.PositionWithColor;

import app.ui.SpinnerBindingsKt;
import app.callback.ClickHandler;

public class SaveWeedAnnotationBinding2 extends SaveWeedAnnotationBinding implements ClickHandler.ClickCallback {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps layout view ids to slots 6 to 14 of the bindings array. Slots 0 to 5 are filled from
	 * the layout's binding tags, so the two ranges must not overlap.
	 */
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.scrollView, 6);
		sViewsWithIds.put(R.id.view2, 7);
		sViewsWithIds.put(R.id.toastMessageContainer, 8);
		sViewsWithIds.put(R.id.toastMessage, 9);
		sViewsWithIds.put(R.id.view3, 10);
		sViewsWithIds.put(R.id.saveFrameLayout, 11);
		sViewsWithIds.put(R.id.view6, 12);
		sViewsWithIds.put(R.id.view7, 13);
		sViewsWithIds.put(R.id.textView5, 14);
	}
	// views
	private final ConstraintLayout mRootLayout;
	// listeners
	private final View.OnClickListener mDeleteClickListener;
	private final View.OnClickListener mBackClickListener;
	private final View.OnClickListener mSaveClickListener;

	public SaveWeedAnnotationBinding2(DataBindingComponent bindingComponent, View root) {
		// Fifteen slots cover indices 0 to 14, the highest index used in the cast list below;
		// shrinking the count would drop views from the array.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
	}

	private SaveWeedAnnotationBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 3 is the number of observable model fields this binding registers listeners on,
		// matching updateRegistration ids 0, 1 and 2 in executeBindings.
		super(bindingComponent, root, 3
				, (EditablePositionMarkImageView) bindings[2]
				, (LinearLayout) bindings[5]
				, (Button) bindings[4]
				, (ConstraintLayout) bindings[11]
				, (ScrollView) bindings[6]
				, (ClearableSpinner) bindings[3]
				, (TextView) bindings[14]
				, (TextView) bindings[9]
				, (FrameLayout) bindings[8]
				, (Toolbar) bindings[1]
				, (View) bindings[7]
				, (View) bindings[10]
				, (View) bindings[12]
				, (View) bindings[13]
		);
		// Clears the binding tags that mapBindings used to locate these views, so the tags do not
		// stay attached to the views.
		this.positionMarkView.setTag(null);
		this.deleteLayout.setTag(null);
		this.mRootLayout = (ConstraintLayout) bindings[0];
		this.mRootLayout.setTag(null);
		this.saveButton.setTag(null);
		this.spinner.setTag(null);
		this.toolbar.setTag(null);
		setRootTag(root);
		// listeners
		mDeleteClickListener = new ClickHandler(this, 3);
		// The numbers given to each ClickHandler are the sourceId values onClick switches on: 1 is
		// back, 2 is save and 3 is delete.
		mBackClickListener = new ClickHandler(this, 1);
		mSaveClickListener = new ClickHandler(this, 2);
		// Sets the invalidateAll bit so the first executeBindings pass reads every model part and
		// installs the click listeners.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		// Reads the flags under the same lock the writers use; any set bit, including one set
		// after the last executeBindings, means a pass is still due.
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
		// Only variable id 1, the model, is accepted; any other id leaves the binding unchanged
		// and returns false.
		if (1 == variableId) {
			setModel((SaveWeedAnnotationObjectViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the id passed to updateRegistration: 0 color, 1 position list, 2 current
		// mark. Unknown ids return false.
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
		// Only fieldId 0 marks the current-mark bit; any other field id returns false and leaves
		// the flags untouched.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeModelNewMarkColor(androidx.databinding.ObservableInt modelNewMarkColor, int fieldId) {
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
	public void setModel(SaveWeedAnnotationObjectViewModel Model) {
		model = Model;
		synchronized(this) {
			// The model bit 0x8 is in every section mask used in executeBindings, so a new model
			// rereads all model parts but does not reset the click listeners.
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	public void invalidateAll() {
		synchronized(this) {
			// Assigns rather than ORs, replacing any pending bits with 0x10. Since 0x10 is in
			// every mask, for example 0x10 & 0x19 = 0x10, every section still runs.
			mDirtyFlags = 0x10L;
		}
		requestRebind();
	}

	// Listener Stub Implementations
	@Override
	public final void onClick(int sourceId, View view) {
		// A click arriving while no model is set does nothing, because each case reads this.model
		// once and checks it for null.
		switch(sourceId) {
			case 2: {
				// model::onSaveClick()
				{
					SaveWeedAnnotationObjectViewModel model = this.model;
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
					SaveWeedAnnotationObjectViewModel model = this.model;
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
					SaveWeedAnnotationObjectViewModel model = this.model;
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
		// Copies and clears the flags in one locked step, so a change arriving during this pass
		// sets fresh bits for the next pass instead of being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		SaveWeedAnnotationObjectViewModel model = this.model;

		androidx.databinding.ObservableList<PositionWithColor> modelPositionList = null;
		com.lantalor.kolekti.domain.annotation.PositionEntity modelCurrentMarkGetValue = null;
		androidx.databinding.ObservableInt modelNewMarkColor = null;
		ClearableSpinnerViewModel modelWeldeVoViewModel = null;
		PhotoDBEntity modelPhoto = null;
		int modelNewMarkColorF = 0;
		ObservableField<PositionEntity> modelCurrentMark = null;
		EditablePositionMarkImageView.NewMarkListener modelNewMarkListener = null;
		java.lang.String modelPhotoPath = null;

		// 0x1f is the union of all five flag bits; with none set, no model reads happen and every
		// local keeps its null or 0 default.
		if ((dirtyFlags & 0x1fL) != 0) {


			// Worked example: if only the color changes, flags are 0x1; 0x1 & 0x19 is nonzero, but
			// 0x1 & 0x18, 0x1a and 0x1c are all zero, so only the color is reread and applied.
			if ((dirtyFlags & 0x19L) != 0) {

					if (model != null) {
						// read model.newMarkColor
						modelNewMarkColor = model.getNewMarkColor();
					}
					// Moves the change listener for slot 0 to the current ObservableInt; with a
					// null model this passes null and only removes the old registration.
					updateRegistration(0, modelNewMarkColor);


					if (modelNewMarkColor != null) {
						// read model.newMarkColor.get()
						modelNewMarkColorF = modelNewMarkColor.get();
					}
			}
			// Photo, listener and spinner view model are plain getters with no observable
			// registration, so they refresh only on a new model or invalidateAll.
			if ((dirtyFlags & 0x18L) != 0) {

					if (model != null) {
						// read model.weldeVoViewModel
						modelWeldeVoViewModel = model.getWeldeVoViewModel();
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
			// The list is registered even when null, so switching to a model without a list stops
			// updates from the previous list.
			if ((dirtyFlags & 0x1aL) != 0) {

					if (model != null) {
						// read model.positionList
						modelPositionList = model.getPositionList();
					}
				updateRegistration(1, modelPositionList);

			}
			// The mark field is re-registered before its value is read, so the value applied below
			// comes from the same field that is now observed.
			if ((dirtyFlags & 0x1cL) != 0) {

					if (model != null) {
						// read model.currentMark
						modelCurrentMark = model.getCurrentMark();
					}
				updateRegistration(2, modelCurrentMark);


					if (modelCurrentMark != null) {
						// read model.currentMark.get()
						modelCurrentMarkGetValue = modelCurrentMark.get();
					}
			}
		}
		// batch finished
		if ((dirtyFlags & 0x1cL) != 0) {

			// Runs on the same mask as the read above, so the view never gets a stale mark. A null
			// model or null field yields setEditableMark(null).
			this.positionMarkView.setEditableMark(modelCurrentMarkGetValue);
		}
		if ((dirtyFlags & 0x19L) != 0) {

			// With no model or no color field the view receives 0, the default of
			// modelNewMarkColorF.
			this.positionMarkView.setEditableMarkColor(modelNewMarkColorF);
		}
		if ((dirtyFlags & 0x18L) != 0) {

			this.positionMarkView.setFilePath(modelPhotoPath);
			this.positionMarkView.setNewMarkListener(modelNewMarkListener);
			// The spinner label comes from the weed_name string resource, looked up through the
			// spinner's own resources on every model change.
			SpinnerBindingsKt.bindSpinner(this.spinner, modelWeldeVoViewModel, this.spinner.getResources().getString(R.string.weed_name));
		}
		if ((dirtyFlags & 0x1aL) != 0) {

			this.positionMarkView.setPositionList(modelPositionList);
		}
		if ((dirtyFlags & 0x10L) != 0) {

			// Only the invalidateAll bit installs the listeners; the listener objects are final,
			// so setting them once per full rebind is enough.
			this.deleteLayout.setOnClickListener(mDeleteClickListener);
			this.saveButton.setOnClickListener(mSaveClickListener);
			this.toolbar.setNavigationOnClickListener(mBackClickListener);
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
