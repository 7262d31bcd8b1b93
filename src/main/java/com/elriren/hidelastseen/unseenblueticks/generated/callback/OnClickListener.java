/*
 * Adapts a View click into a call on a shared Listener, tagged with the integer source id fixed at
 * construction, so one listener can serve many views.
 */
package com.elriren.hidelastseen.unseenblueticks.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
  public final Listener mListener;

  public final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(View view) {
    mListener._internalCallbackOnClick(mSourceId, view);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, View view);
  }
}
