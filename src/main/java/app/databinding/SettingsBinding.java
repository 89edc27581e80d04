/*
 * Binds a settings layout to its view model in both directions. Model values flow to the views:
 * the user email and a formatted app version go into two text views, the Wi-Fi-only flag sets the
 * switch's checked state and the Wi-Fi setting flag sets its enabled state. The switch flows back
 * through an inverse binding listener that writes its checked state into the model's Wi-Fi-only
 * observable, and two click listeners lead to the statistics screen and to sign-out. Dirty bits
 * 0x1 (Wi-Fi-only changed), 0x2 (Wi-Fi setting changed), 0x4 (new model) and 0x8 (full
 * invalidation) decide which values executeBindings recomputes and applies.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.callback.ClickHandler;

import com.lantalor.kolekti.R;
import com.lantalor.kolekti.ui.main.settings.SettingsViewModel;

public class SettingsBinding extends SettingsFragmentBindingBase implements ClickHandler.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 17 are found by id; slots 0 to 5 are the root and the five views bound from
        // the model, found by their binding tags.
        sViewsWithIds.put(R.id.mainContent, 6);
        sViewsWithIds.put(R.id.firstSection, 7);
        sViewsWithIds.put(R.id.dividerView1, 8);
        sViewsWithIds.put(R.id.dividerView2, 9);
        sViewsWithIds.put(R.id.dividerView3, 10);
        sViewsWithIds.put(R.id.guideline3, 11);
        sViewsWithIds.put(R.id.settingsTitle, 12);
        sViewsWithIds.put(R.id.settingsSection, 13);
        sViewsWithIds.put(R.id.syncNetworkType, 14);
        sViewsWithIds.put(R.id.dividerView4, 15);
        sViewsWithIds.put(R.id.dividerView5, 16);
        sViewsWithIds.put(R.id.textWiFiRestriction, 17);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener statisticsClickListener;
    private final View.OnClickListener signOutClickListener;
    /**
     * Writes the switch state back into the model; it is attached to the switch only during a full
     * invalidation.
     */
    private InverseBindingListener wiFiOnlyListener;
    private long dirtyFlags;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots cover indices 0 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 watches the Wi-Fi-only flag and slot 1 the Wi-Fi setting
        // flag, matching onFieldChange.
        super(bindingComponent, root, 2, (View) bindings[8], (View) bindings[9], (View) bindings[10], (View) bindings[15], (View) bindings[16], (TextView) bindings[1], (ConstraintLayout) bindings[7], (Guideline) bindings[11], (ScrollView) bindings[6], (TextView) bindings[2], (ConstraintLayout) bindings[13], (TextView) bindings[12], (TextView) bindings[3], (TextView) bindings[14], (TextView) bindings[5], (TextView) bindings[17], (Switch) bindings[4]);
        this.wiFiOnlyListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of settingsViewModel.wiFiOnly
                boolean settingsViewModelOfWiFiOnlyJavaLangBooleanGet = false;

                // The switch state is read before any model lookup and is written only if both the
                // model and its observable exist; otherwise the toggle is not stored anywhere.
                settingsViewModelOfWiFiOnlyJavaLangBooleanGet = toggleSwitch.isChecked();
                // settingsViewModel
                SettingsViewModel settingsViewModel = model;
                // settingsViewModel != null
                boolean settingsViewModelJavaLangObjectNull = false;
                // settingsViewModel.wiFiOnly
                ObservableBoolean settingsViewModelWiFiOnly = null;

                settingsViewModelJavaLangObjectNull = (settingsViewModel) != (null);
                if (settingsViewModelJavaLangObjectNull) {

                    settingsViewModelWiFiOnly = settingsViewModel.isWiFiOnly();
                    // settingsViewModel.wiFiOnly != null
                    boolean settingsViewModelWiFiOnlyJavaLangObjectNull = false;

                    settingsViewModelWiFiOnlyJavaLangObjectNull = (settingsViewModelWiFiOnly) != (null);
                    if (settingsViewModelWiFiOnlyJavaLangObjectNull) {

                        // Setting the observable fires onWiFiOnlyChanged, whose rebind calls
                        // setChecked with the same value; setChecked leaves the switch alone when
                        // it already matches, so the round trip stops there.
                        settingsViewModelWiFiOnly.set(((boolean) (settingsViewModelOfWiFiOnlyJavaLangBooleanGet)));
                    }
                }
            }
        };
        // All ones keep the binding dirty during construction until invalidateAll narrows the
        // value to 0x8.
        this.dirtyFlags = -1L;
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        this.subtitleText.setTag(null);
        this.summaryText.setTag(null);
        this.toggleSwitch.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 select the branch in onClick; executeBindings attaches these
        // listeners to valueText and subtitleText.
        this.statisticsClickListener = new ClickHandler(this, 1);
        this.signOutClickListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone matches masks 0xf, 0xc, 0xd, 0xe and 0x8, so replacing pending bits loses
            // nothing.
            dirtyFlags =
                0x8L
            ;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable; other ids return false.
        if (1 == variableId) {
            setModel((SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(SettingsViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // 0x4 matches 0xc, 0xd and 0xe, so a new model refreshes both texts and both switch
            // states.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onWiFiOnlyChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onWiFiSettingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onWiFiOnlyChanged(ObservableBoolean WiFiOnly, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x1 only re-reads the checked state on the next pass.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onWiFiSettingChanged(ObservableBoolean WiFiSettingEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x2 only re-reads the enabled state on the next pass.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Ids other than 1 and 2 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                // settingsViewModel
                SettingsViewModel settingsViewModel = model;
                // settingsViewModel != null
                boolean settingsViewModelJavaLangObjectNull = false;

                settingsViewModelJavaLangObjectNull = (settingsViewModel) != (null);
                // The model is read at click time; with none set the click is ignored.
                if (settingsViewModelJavaLangObjectNull) {

                    settingsViewModel.navigateToStatisticsScreen();
                }
                break;
            }
            case 2: {
                // settingsViewModel
                SettingsViewModel settingsViewModel = model;
                // settingsViewModel != null
                boolean settingsViewModelJavaLangObjectNull = false;

                settingsViewModelJavaLangObjectNull = (settingsViewModel) != (null);
                if (settingsViewModelJavaLangObjectNull) {

                    settingsViewModel.onSignOutClicked();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so bits set during the pass survive for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // settingsViewModel
        SettingsViewModel settingsViewModel = model;
        // settingsViewModel.wiFiOnly.get()
        boolean settingsViewModelGetWiFiOnlyGetBoolean = false;
        // settingsViewModel.userEmail
        String settingsViewModelUserEmail;
        // @string/app_version with versionName and versionCode
        String appVersionText;
        // settingsViewModel.wiFiSettingEnabled.get()
        boolean settingsViewModelGetWiFiSettingEnabledGetBoolean;

        // 0xf is any bit; when none is set every value keeps its default, and no apply block below
        // runs because each uses a narrower mask.
        if ((dirtyFlags & 0xfL) != 0) {
            // The texts depend only on the model itself, so only 0x4 or 0x8 recompute them; a
            // change to just one observable skips this block.
            if ((dirtyFlags & 0xcL) != 0) {
                // settingsViewModel.versionName
                String settingsViewModelVersionName;
                // settingsViewModel.versionCode
                int settingsViewModelVersionCode;
                if (settingsViewModel != null) {
                    settingsViewModelUserEmail = settingsViewModel.getUserEmail();
                    settingsViewModelVersionName = settingsViewModel.getVersionName();
                    settingsViewModelVersionCode = settingsViewModel.getVersionCode();
                } else {
                    settingsViewModelUserEmail = null;
                    settingsViewModelVersionName = null;
                    // With no model, the version text is still formatted, from a null name and a
                    // code of 0, and the email becomes null.
                    settingsViewModelVersionCode = 0;
                }
                // Formats the app_version string with the name and the code boxed as an Integer,
                // using the summary view's resources.
                appVersionText = this.summaryText.getResources().getString(R.string.app_version, settingsViewModelVersionName, Integer.valueOf(settingsViewModelVersionCode));
            } else {
                // These placeholders are never applied, because the same 0xc test guards setText
                // below.
                settingsViewModelUserEmail = null;
                appVersionText = null;
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // settingsViewModel.wiFiOnly
                ObservableBoolean settingsViewModelWiFiOnly;
                if (settingsViewModel != null) {
                    settingsViewModelWiFiOnly = settingsViewModel.isWiFiOnly();
                } else {
                    settingsViewModelWiFiOnly = null;
                }
                // Points slot 0's listener at the current Wi-Fi-only observable, or drops it when
                // that is null.
                updateRegistration(0, settingsViewModelWiFiOnly);
                if (settingsViewModelWiFiOnly != null) {
                    // read settingsViewModel.wiFiOnly.get()
                    settingsViewModelGetWiFiOnlyGetBoolean = settingsViewModelWiFiOnly.get();
                } else {
                    // A missing model or observable leaves the switch unchecked.
                    settingsViewModelGetWiFiOnlyGetBoolean = false;
                }
            } else {
                settingsViewModelGetWiFiOnlyGetBoolean = false;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // settingsViewModel.wiFiSettingEnabled
                ObservableBoolean settingsViewModelWiFiSettingEnabled;
                if (settingsViewModel != null) {
                    settingsViewModelWiFiSettingEnabled = settingsViewModel.getWiFiSettingEnabled();
                } else {
                    settingsViewModelWiFiSettingEnabled = null;
                }
                // Points slot 1's listener at the Wi-Fi setting observable, or drops it when that
                // is null.
                updateRegistration(1, settingsViewModelWiFiSettingEnabled);
                if (settingsViewModelWiFiSettingEnabled != null) {
                    // read settingsViewModel.wiFiSettingEnabled.get()
                    settingsViewModelGetWiFiSettingEnabledGetBoolean = settingsViewModelWiFiSettingEnabled.get();
                } else {
                    // A missing model or observable disables the switch.
                    settingsViewModelGetWiFiSettingEnabledGetBoolean = false;
                }
            } else {
                settingsViewModelGetWiFiSettingEnabledGetBoolean = false;
            }
        } else {
            settingsViewModelGetWiFiSettingEnabledGetBoolean = false;
            settingsViewModelUserEmail = null;
            appVersionText = null;
        }
        // Example: after only the Wi-Fi-only flag changes, dirtyFlags is 0x1; 0x1 & 0xc is 0 so
        // the texts are untouched, while 0x1 & 0xd is 1 so setChecked runs.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, settingsViewModelUserEmail);
            TextViewBindingAdapter.setText(this.summaryText, appVersionText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.valueText.setOnClickListener(this.statisticsClickListener);
            this.subtitleText.setOnClickListener(this.signOutClickListener);
            // Passing null as the plain change listener installs only the inverse listener;
            // neither depends on the model, so this runs only on a full invalidation.
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, (android.widget.CompoundButton.OnCheckedChangeListener) null, wiFiOnlyListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, settingsViewModelGetWiFiOnlyGetBoolean);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Only 0x2, 0x4 or 0x8 reach here, so a change to the Wi-Fi-only flag never touches
            // the enabled state.
            this.toggleSwitch.setEnabled(settingsViewModelGetWiFiSettingEnabledGetBoolean);
        }
    }
}
