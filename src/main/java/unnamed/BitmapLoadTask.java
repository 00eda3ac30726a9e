/*
 * Holds the inputs for loading an image Uri into a CropImageView. The view is held only weakly.
 * The target width and height come from the view's display metrics, scaled by 1/density, and the
 * coroutine context combines the main dispatcher with this task's own job.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.DisplayMetrics;

import com.canhub.cropper.CropImageView;

import java.lang.ref.WeakReference;

public final class BitmapLoadTask implements TaskScope {
    public final Context context;
    public final int reqWidth;
    public final int reqHeight;
    public final Uri uri;
    public JobHandle job;
    /**
     * Weak, so a pending load does not keep a discarded view in memory.
     */
    public final WeakReference cropImageViewReference;

    public BitmapLoadTask(Context context, CropImageView cropImageView, Uri uri) {
        this.context = context;
        this.uri = uri;
        this.cropImageViewReference = new WeakReference(cropImageView);
        this.job = new FutureProducer();
        Resources resources = cropImageView.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        float density = metrics.density;
        // With density 2.0 on a 1080×2340 display the target is 540×1170; a density of 1.0 or less
        // keeps the full pixel size.
        double scaleFactor = density > 1.0f ? 1.0 / density : 1.0;
        this.reqWidth = (int) ((double) metrics.widthPixels * scaleFactor);
        this.reqHeight = (int) ((double) metrics.heightPixels * scaleFactor);
    }

    @Override
    public TaskContext getCoroutineContext() {
        // Adding the task's job to the context means cancelling that job cancels work launched in
        // this scope.
        return DispatchersMain.dispatcher.plus(this.job);
    }
}
