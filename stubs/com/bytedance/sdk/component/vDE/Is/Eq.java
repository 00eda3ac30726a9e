// Stand-in for Pangle's network callback (named only as Eq): failure and response of one request.
package com.bytedance.sdk.component.vDE.Is;

public interface Eq {
    void Is(vDE_2 request, java.io.IOException exception);

    void Is(vDE_2 request, Bm response);
}
