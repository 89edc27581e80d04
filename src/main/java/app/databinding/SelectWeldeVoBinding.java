/*
 * Exposes the back button, list, confirm button and search input of the WeldeVo selection layout
 * and leaves setViewModel to a concrete subclass. getViewModel returns whatever that subclass last
 * stored in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.lantalor.kolekti.ui.annotation.selecteppocode.SelectWeldeVoViewModel;
import com.lantalor.kolekti.ui.annotation.selecteppocode.widget.WeldeVoRecyclerView;

public abstract class SelectWeldeVoBinding extends ViewDataBinding
{

    protected SelectWeldeVoViewModel mViewModel;
    public final ImageButton backButton;
    public final WeldeVoRecyclerView weldeVoList;
    public final Button confirmButton;
    public final EditText searchInput;

    /**
     * The app bar, plain view and image view are taken by position but not kept. i goes to
     * ViewDataBinding unchanged.
     */
    protected SelectWeldeVoBinding(Object obj, View view, int i, AppBarLayout appBarLayout, ImageButton imagebutton, WeldeVoRecyclerView eppocoderecyclerview, Button button, View view1, ImageView imageview, EditText edittext)
    {
        super(obj, view, i);
        backButton = imagebutton;
        weldeVoList = eppocoderecyclerview;
        confirmButton = button;
        searchInput = edittext;
    }

    public SelectWeldeVoViewModel getViewModel()
    {
        return mViewModel;
    }

    /**
     * getViewModel reads mViewModel, so an implementation that does not store its argument there
     * leaves getViewModel returning null.
     */
    public abstract void setViewModel(SelectWeldeVoViewModel selectWeldeVoViewModel);
}
