/*
 * Gives the navigation action from country selection to the country list, with no arguments
 * attached.
 */
package com.lantalor.kolekti.ui.login.country;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lantalor.kolekti.R;

public class CountrySelectFragmentDirections {
  public static NavDirections countrySelectToList() {
    return new ActionOnlyNavDirections(R.id.country_select_to_list);
  }
}
