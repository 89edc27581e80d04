/*
 * Lets one callback serve several views: each handler carries a fixed source id, and the
 * callback's onClick switches on that id to pick the action.
 */
package app.callback;

import android.view.View;

/**
 * A click listener that hands the click on to its binding with the id of the bound view.
 */
public final class ClickHandler implements View.OnClickListener {
  private final ClickCallback listener;
  private final int sourceId;

  public ClickHandler(ClickCallback listener, int sourceId) {
    this.listener = listener;
    this.sourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    listener.onClick(sourceId, view);
  }

  public interface ClickCallback {
    void onClick(int sourceId, View callbackArg_0);
  }
}
