/*
 * Gives access to Android Resources; callers must handle a null result.
 */
package services;

import android.content.res.Resources;
import androidx.annotation.Nullable;

public interface ResourceProvider {
    @Nullable
    Resources getResources();
}
