/*
 * Declares the abstract binding type for the white cloth annotation screen: its constructor takes
 * the binding component, root, local field count and the layout's views, and keeps seven of them
 * as public final fields. The bound model sits in the protected mModel. A subclass writes it
 * through setModel, and getModel reads it back. The concrete SaveWhiteClothAnnotationBinding
 * supplies all the views from its bindings array and keeps mModel current.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lantalor.kolekti.ui.annotation.objectdetail.insect.SaveWhiteClothAnnotationObjectViewModel;
import com.lantalor.kolekti.ui.annotation.save.spinner.ClearableSpinner;
import com.lantalor.kolekti.ui.widget.positionmark.EditablePositionMarkImageView;

public abstract class SaveWhiteClothAnnotationBindingBase extends ViewDataBinding {

	public final EditablePositionMarkImageView mEditableMarkView;
	public final ClearableSpinner mGrowthStageSpinner;
	public final LinearLayout mDeleteLayout;
	public final Button mSaveButton;
	public final ClearableSpinner mInsectNameSpinner;
	public final FrameLayout mToastContainer;
	public final Toolbar mToolbar;
	/**
	 * Null until setModel runs; the subclass's onClick and executeBindings read this field and
	 * treat null as no model.
	 */
	protected SaveWhiteClothAnnotationObjectViewModel mModel;

	protected SaveWhiteClothAnnotationBindingBase(Object bindingComponent, View root, int localFieldCount, EditablePositionMarkImageView editableMarkView, ClearableSpinner growthStageSpinner, LinearLayout deleteLayout, Button saveButton, ConstraintLayout saveFrameLayout, ScrollView scrollView, ClearableSpinner insectNameSpinner, TextView textView5, TextView toastMessage, FrameLayout toastMessageContainer, Toolbar toolbar, View view2, View view3, View view5, View view6, View view7) {
		super(bindingComponent, root, localFieldCount);
		this.mEditableMarkView = editableMarkView;
		this.mGrowthStageSpinner = growthStageSpinner;
		this.mDeleteLayout = deleteLayout;
		this.mSaveButton = saveButton;
		this.mInsectNameSpinner = insectNameSpinner;
		this.mToastContainer = toastMessageContainer;
		this.mToolbar = toolbar;
	}

	/**
	 * Returns the field as stored, which may be null before the first setModel.
	 */
	public SaveWhiteClothAnnotationObjectViewModel getModel() {
		return mModel;
	}

	/**
	 * Implementations must store the model and mark it dirty so the next executeBindings pass
	 * rereads it.
	 */
	public abstract void setModel(SaveWhiteClothAnnotationObjectViewModel model);
}
