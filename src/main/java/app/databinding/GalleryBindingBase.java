/*
 * Declares the abstract binding type for a gallery screen: it keeps final references to eleven
 * views handed in by a subclass constructor, plus a GalleryViewModel slot. The constructor passes
 * the binding component, root view and local field count straight to ViewDataBinding, then stores
 * each view. A concrete subclass must implement setViewModel; getViewModel only reads the
 * protected field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lantalor.kolekti.ui.main.gallery.GalleryViewModel;
import com.lantalor.kolekti.ui.main.gallery.widget.GalleryRecyclerView;

public abstract class GalleryBindingBase extends ViewDataBinding {

	public final ConstraintLayout mContainer;
	public final TextView mHeaderText;
	public final ConstraintLayout mBottomLayout;
	public final FloatingActionButton mAddButton;
	public final TextView mCountText;
	public final CoordinatorLayout mCoordinatorLayout;
	public final AppCompatImageView mIconView;
	public final TextView mSubtitleText;
	public final TextView mStatusText;
	public final GalleryRecyclerView mGalleryList;
	public final TextView mFooterText;
	/**
	 * Holds the bound GalleryViewModel; it stays null until something assigns it, so callers of
	 * getViewModel must handle null.
	 */
	protected GalleryViewModel mViewModel;

	protected GalleryBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout container, TextView headerText, ConstraintLayout bottomLayout, FloatingActionButton addButton, TextView countText, CoordinatorLayout coordinatorLayout, AppCompatImageView iconView, TextView subtitleText, TextView statusText, GalleryRecyclerView galleryList, TextView footerText) {
		super(bindingComponent, root, localFieldCount);
		this.mContainer = container;
		this.mHeaderText = headerText;
		this.mBottomLayout = bottomLayout;
		this.mAddButton = addButton;
		this.mCountText = countText;
		this.mCoordinatorLayout = coordinatorLayout;
		this.mIconView = iconView;
		this.mSubtitleText = subtitleText;
		this.mStatusText = statusText;
		this.mGalleryList = galleryList;
		this.mFooterText = footerText;
	}

	public abstract void setViewModel(GalleryViewModel viewModel);

	/**
	 * Returns whatever is currently stored in mViewModel, with no copy and no null check.
	 */
	public GalleryViewModel getViewModel() {
		return mViewModel;
	}
}
