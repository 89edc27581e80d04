/*
 * Gives a fragment its ViewModelProvider.Factory by writing directly to the fragment's
 * viewModelFactory field.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail.insect;

import androidx.lifecycle.ViewModelProvider;

public final class SaveInsectAnnotationObjectFragmentInjector {
    public static void injectViewModelFactory(SaveInsectAnnotationObjectFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
