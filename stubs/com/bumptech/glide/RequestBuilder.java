// Stand-in for Glide's RequestBuilder: one image load. The model (http(s) URL, file path, file://,
// content:// or android.resource:// URI, File, Uri, resource id, Bitmap, Drawable or bytes) is read
// and decoded on a background thread (http with OkHttp), then the result goes to the listener and
// the target on the main thread. No memory or disk cache: every load reads its source.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RequestBuilder<T> {
    private static final OkHttpClient HTTP = new OkHttpClient.Builder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .build();
    private static final ExecutorService LOADER = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "glide-source");
        thread.setDaemon(true);
        return thread;
    });
    // The latest request of each view: an older load finishing later is dropped.
    private static final Map<ImageView, RequestBuilder<?>> CURRENT = new WeakHashMap<>();

    private final Context context;
    private final Class<T> resourceClass;
    private Object model;
    private RequestListener<T> listener;
    private Drawable placeholderDrawable;
    private int placeholderId;
    private Drawable errorDrawable;
    private int errorId;
    private int overrideWidth = -1;
    private int overrideHeight = -1;
    private DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.AUTOMATIC;
    private Priority priority = Priority.NORMAL;

    public RequestBuilder(Context context, Class<T> resourceClass) {
        this.context = context;
        this.resourceClass = resourceClass;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<T> load(String string) {
        return load((Object) string);
    }

    public RequestBuilder<T> load(Uri uri) {
        return load((Object) uri);
    }

    public RequestBuilder<T> load(File file) {
        return load((Object) file);
    }

    public RequestBuilder<T> load(Integer resourceId) {
        return load((Object) resourceId);
    }

    public RequestBuilder<T> load(Bitmap bitmap) {
        return load((Object) bitmap);
    }

    public RequestBuilder<T> load(byte[] bytes) {
        return load((Object) bytes);
    }

    public RequestBuilder<T> listener(RequestListener<T> listener) {
        this.listener = listener;
        return this;
    }

    public RequestBuilder<T> placeholder(Drawable drawable) {
        this.placeholderDrawable = drawable;
        return this;
    }

    public RequestBuilder<T> placeholder(int resourceId) {
        this.placeholderId = resourceId;
        return this;
    }

    public RequestBuilder<T> error(Drawable drawable) {
        this.errorDrawable = drawable;
        return this;
    }

    public RequestBuilder<T> error(int resourceId) {
        this.errorId = resourceId;
        return this;
    }

    public RequestBuilder<T> override(int width, int height) {
        this.overrideWidth = width;
        this.overrideHeight = height;
        return this;
    }

    public RequestBuilder<T> diskCacheStrategy(DiskCacheStrategy strategy) {
        this.diskCacheStrategy = strategy;
        return this;
    }

    public RequestBuilder<T> priority(Priority priority) {
        this.priority = priority;
        return this;
    }

    /** Shows the placeholder now and the loaded image when it arrives. */
    public Target<T> into(ImageView view) {
        // Glide's into(ImageView) must run on the main thread and throws IllegalArgumentException
        // otherwise, but this stub makes no such check. It also decodes at full size instead of
        // downsampling to the view's size and scale type.
        Drawable placeholder = placeholderDrawable != null ? placeholderDrawable
                : placeholderId != 0 ? context.getDrawable(placeholderId) : null;
        // Glide sets the placeholder even when it is null, which clears the old image; here a view
        // with no placeholder keeps its old image until the load ends.
        if (placeholder != null) {
            view.setImageDrawable(placeholder);
        }
        CURRENT.put(view, this);
        Target<T> target = new Target<T>() {
            @Override
            public void onResourceReady(T resource) {
                if (CURRENT.get(view) != RequestBuilder.this) {
                    return;
                }
                if (resource instanceof Bitmap) {
                    view.setImageBitmap((Bitmap) resource);
                } else {
                    view.setImageDrawable((Drawable) resource);
                }
            }

            @Override
            public void onLoadFailed(Drawable drawable) {
                if (CURRENT.get(view) == RequestBuilder.this && drawable != null) {
                    view.setImageDrawable(drawable);
                }
            }
        };
        start(target);
        return target;
    }

    /** Loads without a view; the listener and the returned future get the result. */
    public FutureTarget<T> submit() {
        ResultFuture<T> future = new ResultFuture<>();
        start(future);
        return future;
    }

    private void start(Target<T> target) {
        final Handler main = new Handler(Looper.getMainLooper());
        final Object source = model;
        LOADER.execute(() -> {
            T resource = null;
            GlideException failure = null;
            DataSource dataSource = DataSource.LOCAL;
            try {
                if (isRemote(source)) {
                    dataSource = DataSource.REMOTE;
                }
                resource = decode(source);
            } catch (Exception e) {
                failure = e instanceof GlideException ? (GlideException) e : new GlideException("Failed to load resource: " + e, e);
            }
            final T loaded = resource;
            final GlideException error = failure;
            final DataSource from = dataSource;
            main.post(() -> deliver(target, source, loaded, error, from));
        });
    }

    private void deliver(Target<T> target, Object source, T resource, GlideException error, DataSource from) {
        if (error == null) {
            if (listener == null || !listener.onResourceReady(resource, source, target, from, true)) {
                target.onResourceReady(resource);
            }
            if (target instanceof ResultFuture) {
                ((ResultFuture<T>) target).complete(resource);
            }
        } else {
            if (listener == null || !listener.onLoadFailed(error, source, target, true)) {
                target.onLoadFailed(errorDrawable != null ? errorDrawable : errorId != 0 ? context.getDrawable(errorId) : null);
            }
            if (target instanceof ResultFuture) {
                ((ResultFuture<T>) target).completeExceptionally(error);
            }
        }
    }

    private static boolean isRemote(Object source) {
        String text = source instanceof Uri || source instanceof String ? source.toString() : "";
        return text.startsWith("http://") || text.startsWith("https://");
    }

    // Reads the model into the requested resource type.
    @SuppressWarnings("unchecked")
    private T decode(Object source) throws Exception {
        if (source == null) {
            throw new GlideException("Received null model");
        }
        Drawable drawable = null;
        Bitmap bitmap = null;
        if (source instanceof Bitmap) {
            bitmap = (Bitmap) source;
        } else if (source instanceof Drawable) {
            drawable = (Drawable) source;
        } else if (source instanceof Integer) {
            drawable = context.getDrawable((Integer) source);
        } else if (source instanceof byte[]) {
            bitmap = decodeBytes((byte[]) source);
        } else if (source instanceof File) {
            bitmap = BitmapFactory.decodeFile(((File) source).getAbsolutePath());
        } else if (source instanceof Uri || source instanceof String) {
            String text = source.toString();
            if (isRemote(source)) {
                bitmap = decodeBytes(fetch(text));
            } else if (text.startsWith("data:") && text.contains("base64,")) {
                bitmap = decodeBytes(Base64.decode(text.substring(text.indexOf("base64,") + 7), Base64.DEFAULT));
            } else if (text.startsWith("content:") || text.startsWith("file:") || text.startsWith("android.resource:")) {
                try (InputStream input = context.getContentResolver().openInputStream(Uri.parse(text))) {
                    bitmap = input != null ? BitmapFactory.decodeStream(input) : null;
                }
            } else {
                bitmap = BitmapFactory.decodeFile(text);
            }
        } else {
            throw new GlideException("Unsupported model: " + source.getClass().getName());
        }
        if (bitmap == null && drawable == null) {
            throw new GlideException("Failed to decode image from " + source);
        }
        if (bitmap == null && Bitmap.class.equals(resourceClass)) {
            bitmap = toBitmap(drawable);
        }
        // The override takes effect only if both sides are positive, and the bitmap is then
        // stretched to exactly that size, whereas Glide keeps the aspect ratio when it downsamples
        // to an override.
        if (bitmap != null && overrideWidth > 0 && overrideHeight > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, overrideWidth, overrideHeight, true);
        }
        if (Bitmap.class.equals(resourceClass)) {
            return (T) bitmap;
        }
        return (T) (bitmap != null ? new BitmapDrawable(context.getResources(), bitmap) : drawable);
    }

    private static Bitmap decodeBytes(byte[] bytes) {
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    private static byte[] fetch(String url) throws IOException, GlideException {
        try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new GlideException("Failed to load " + url + ": HTTP " + response.code());
            }
            return response.body().bytes();
        }
    }

    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    // The future returned by submit().
    private static final class ResultFuture<R> extends CompletableFuture<R> implements FutureTarget<R> {
        @Override
        public R get() throws InterruptedException, ExecutionException {
            // Glide's future throws IllegalArgumentException when get is called on the main
            // thread; this stub does not check the thread.
            return super.get();
        }

        @Override
        public R get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return super.get(timeout, unit);
        }
    }
}
