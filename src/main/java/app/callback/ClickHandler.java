package app.callback;

import android.view.View;

/**
 * The click listener the bindings set on their views: passes each click on to the binding with
 * the id the listener was made with, so one binding can tell its clickable views apart.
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
        void onClick(int sourceId, View view);
    }
}
