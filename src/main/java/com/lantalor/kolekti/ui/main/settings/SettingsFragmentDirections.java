/*
 * Supplies the navigation action from the settings screen to the statistics activity as a
 * NavDirections that carries only the action id and no arguments.
 */
package com.lantalor.kolekti.ui.main.settings;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lantalor.kolekti.R;

public class SettingsFragmentDirections {

    public static NavDirections settingsToStatisticsActivity() {
        return new ActionOnlyNavDirections(R.id.settings_to_statisticsActivity);
    }
}
