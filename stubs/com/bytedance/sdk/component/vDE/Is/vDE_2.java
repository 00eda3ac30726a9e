// Stand-in for Pangle's network request (named only as vDE_2): the url it asks for.
package com.bytedance.sdk.component.vDE.Is;

public class vDE_2 {
    public final String url;

    public vDE_2(String url) {
        this.url = url;
    }
}
