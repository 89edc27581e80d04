/*
 * Builds the navigation action from the login screen to country selection, and the action carries
 * no arguments.
 */
package com.lantalor.kolekti.ui.login;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lantalor.kolekti.R;

public class LoginFragmentDirections {
  public static NavDirections loginToCountrySelect() {
    return new ActionOnlyNavDirections(R.id.login_to_country_select);
  }
}
