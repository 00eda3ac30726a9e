// Stand-in for Unity Ads' ShowOperationState: a() reports the show timeout.
package com.unity3d.services.ads.operation.show;

public class ShowOperationState {
    public boolean timedOut;

    public static void a(ShowOperationState state) {
        state.timedOut = true;
    }
}
