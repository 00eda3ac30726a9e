/*
 * Shows one image full screen, using the first source that yields something: a stored generator
 * found by the "imageId" extra and decoded from its base64 data, then the bitmap in
 * SharedImageHolder, then the "url" extra. A "url" that starts with "http" is loaded with Glide,
 * and any other value is looked up as a mipmap resource name. The binding field is filled in
 * onCreate before anything reads it, and setupClickListeners depends on that. With no usable
 * source the activity finishes.
 */
package solmenia.app.chatgpt.ui.activities;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import solmenia.app.chatgpt.model.ImageGenerator;

import unnamed.FullImageBinding;
import unnamed.FullImageClickListener;
import unnamed.ImageRepository;
import unnamed.PresentationHandler;
import unnamed.SharedImageHolder;

public final class FullImageActivity extends PresentationHandler {
    public static final int DEFAULT_INT;
    /**
     * Null until onCreate inflates the layout. Each reader checks it and throws Kotlin's
     * UninitializedPropertyAccessException naming "binding" if it is still null.
     */
    public FullImageBinding binding;

    static {
        DEFAULT_INT = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Bitmap bitmap;
        String url;
        super.onCreate(bundle);
        FullImageBinding inflated = FullImageBinding.inflate(getLayoutInflater());
        inflated.getClass();
        this.binding = inflated;
        setContentView(inflated.getRoot());
        String imageId = getIntent().getStringExtra("imageId");
        // A missing or empty "imageId" skips the repository lookup and goes straight to the
        // fallbacks below.
        if (imageId != null && imageId.length() != 0) {
            ImageGenerator generator = ImageRepository.findById(imageId);
            if (generator != null) {
                String b64Json = generator.getB64Json();
                // An empty b64Json falls through to the fallbacks instead of being decoded, the
                // same as a missing generator.
                if (b64Json.length() != 0) {
                    try {
                        // Malformed base64 throws here and is caught below, and bytes that are not
                        // an image make decodeByteArray return null. Either way bitmap ends up
                        // null and the fallbacks run.
                        byte[] bytes = Base64.decode(b64Json, Base64.DEFAULT);
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    } catch (Exception e) {
                        e.printStackTrace();
                        bitmap = null;
                    }
                    if (bitmap != null) {
                        FullImageBinding binding = this.binding;
                        if (binding != null) {
                            binding.imageview.setImageBitmap(bitmap);
                            setupClickListeners();
                            // Returning here keeps the fallback path from replacing the decoded
                            // image and from wiring the buttons a second time.
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Fall back to the shared bitmap, then to the "url" extra.
        Bitmap sharedBitmap = (Bitmap) SharedImageHolder.sharedImageHolder.value;
        // A shared bitmap wins over the "url" extra, which is read only when the holder is empty.
        if (sharedBitmap != null) {
            FullImageBinding binding2 = this.binding;
            if (binding2 != null) {
                binding2.imageview.setImageBitmap(sharedBitmap);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            if (getIntent() != null) {
                url = getIntent().getStringExtra("url");
            } else {
                url = null;
            }
            if (url != null) {
                // The match is case-sensitive and also covers "https". A value beginning "https"
                // goes to Glide, while a bare name such as "sample" is resolved as a mipmap
                // resource.
                if (StringsKt.startsWith(url, "http", false)) {
                    RequestManager requestManager = Glide.with(this);
                    requestManager.getClass();
                    RequestBuilder request = requestManager.load(url).diskCacheStrategy(DiskCacheStrategy.ALL);
                    FullImageBinding binding3 = this.binding;
                    if (binding3 != null) {
                        request.into(binding3.imageview);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    FullImageBinding binding4 = this.binding;
                    if (binding4 != null) {
                        // getIdentifier returns 0 when no mipmap has this name.
                        binding4.imageview.setImageResource(getResources().getIdentifier(url, "mipmap", getPackageName()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                // finish does not end onCreate, so the buttons below are still wired on the
                // finishing activity.
                finish();
            }
        }
        setupClickListeners();
    }

    /**
     * Must run after binding is set. Each button gets a FullImageClickListener holding this
     * activity and its own code: 0 for close, 1 for save and 2 for share.
     */
    public final void setupClickListeners() {
        FullImageBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.btnClose.setOnClickListener(new FullImageClickListener(this, 0));
        FullImageBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.btnSave.setOnClickListener(new FullImageClickListener(this, 1));
        FullImageBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.btnShare.setOnClickListener(new FullImageClickListener(this, 2));
    }
}
