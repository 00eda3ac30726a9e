/*
 * Hosts a native ad's media content and passes an image scale type to the ad's remote view
 * delegate. The scale type can arrive before or after the ad. setImageScaleType stores it and
 * forwards it if an ad holder is attached, and setNativeAd forwards any stored value when the
 * holder arrives. setMediaContent records the content and hands it to the optional
 * mediaViewHolder's delegate. It then asks the content's view delegate to attach to this frame,
 * and removes the frame's children when that cannot be done or reports false. RemoteException from
 * the remote calls is logged rather than thrown.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.internal.ads.zzbgt;
import com.google.android.gms.internal.ads.zzbhj;

public final class MediaContentView extends FrameLayout {
    public AdMediaContent mediaContent;
    public boolean hasImageScaleType;
    public boolean hasMediaContent;
    public NativeAdViewHolder nativeAdView;
    public ImageView.ScaleType imageScaleType;
    public ConsentSuccessCallback mediaViewHolder;

    public MediaContentView(Context context) {
        super(context);
    }

    public final synchronized void setNativeAd(NativeAdViewHolder nativeAd) {
        this.nativeAdView = nativeAd;
        // Forwards only when setImageScaleType was called earlier; a null stored type is not sent.
        if (this.hasImageScaleType) {
            ImageView.ScaleType scaleType = this.imageScaleType;
            NativeAdDelegate nativeAdDelegate = (NativeAdDelegate) this.nativeAdView.delegate;
            zzbgt zzbgt = nativeAdDelegate.viewDelegate;
            if (!(zzbgt == null || scaleType == null)) {
                try {
                    zzbgt.zzdA(new WrappedObject(scaleType));
                } catch (RemoteException e) {
                    LogUtil.warn("Unable to call setMediaViewImageScaleType on delegate", e);
                }
            }
        }
    }

    public AdMediaContent getMediaContent() {
        return this.mediaContent;
    }

    /**
     * Records the type even when no ad is attached yet, so setNativeAd can replay it later.
     */
    public void setImageScaleType(ImageView.ScaleType scaleType) {
        this.hasImageScaleType = true;
        this.imageScaleType = scaleType;
        NativeAdViewHolder nativeAd = this.nativeAdView;
        if (nativeAd != null) {
            NativeAdDelegate nativeAdDelegate = (NativeAdDelegate) nativeAd.delegate;
            zzbgt zzbgt = nativeAdDelegate.viewDelegate;
            if (!(zzbgt == null || scaleType == null)) {
                try {
                    zzbgt.zzdA(new WrappedObject(scaleType));
                } catch (RemoteException e) {
                    LogUtil.warn("Unable to call setMediaViewImageScaleType on delegate", e);
                }
            }
        }
    }

    public void setMediaContent(AdMediaContent mediaContent) {
        boolean zzl;
        boolean zzs;
        this.hasMediaContent = true;
        this.mediaContent = mediaContent;
        ConsentSuccessCallback holder = this.mediaViewHolder;
        if (holder != null) {
            // The holder's delegate receives the content even when it is null.
            NativeAdDelegate.applyMediaContent((NativeAdDelegate) holder.delegate, mediaContent);
        }
        if (mediaContent != null) {
            try {
                MediaContentImpl mediaContentImpl = (MediaContentImpl) mediaContent;
                zzbhj viewDelegate = mediaContentImpl.viewDelegate;
                if (viewDelegate != null) {
                    MediaContentImpl mediaContentImpl2 = (MediaContentImpl) mediaContent;
                    // A failed zzl query counts as false, so control falls through to the zzk
                    // check.
                    try {
                        zzl = mediaContentImpl2.remoteContent.zzl();
                    } catch (RemoteException e) {
                        LogUtil.warn("", e);
                        zzl = false;
                    }
                    if (zzl) {
                        zzs = viewDelegate.zzs(new WrappedObject(this));
                    } else {
                        MediaContentImpl mediaContentImpl3 = (MediaContentImpl) mediaContent;
                        try {
                            zzl = mediaContentImpl3.remoteContent.zzk();
                        } catch (RemoteException e) {
                            LogUtil.warn("", e);
                            zzl = false;
                        }
                        // When neither zzl nor zzk reports true, the frame is emptied without
                        // calling the view delegate.
                        if (!zzl) {
                            this.removeAllViews();
                            return;
                        }
                        zzs = viewDelegate.zzr(new WrappedObject(this));
                    }
                    // A false result from zzs or zzr also empties the frame.
                    if (!zzs) {
                        this.removeAllViews();
                    }
                }
            } catch (RemoteException e) {
                this.removeAllViews();
                LogUtil.warn("", e);
            }
        }
    }
}
