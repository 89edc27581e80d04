/*
 * Gives the scouting screen its one navigation action, to the gallery, with no arguments.
 */
package app.navigation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lantalor.kolekti.R;

public class ScoutingFragmentDirections {
  private ScoutingFragmentDirections() {
  }

  public static NavDirections scoutingToGallery() {
    return new ActionOnlyNavDirections(R.id.scouting_to_gallery);
  }
}
