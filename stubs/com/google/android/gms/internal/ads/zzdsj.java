// Stand-in for play-services-ads' ad click parameters zzdsj: passed through, no member read.
package com.google.android.gms.internal.ads;

public class zzdsj {
}
