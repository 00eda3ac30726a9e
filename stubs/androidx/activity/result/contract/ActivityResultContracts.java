// Stand-in for androidx.activity.result.contract's ActivityResultContracts: the stock contracts the app registers
// (start an activity for its result, request one or several permissions, pick an image or video).
package androidx.activity.result.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.PickVisualMediaRequest;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Each nested contract turns its input into a launch Intent and parses the returned code and
 * Intent back. The permission contracts answer at once, without launching, only when every
 * requested permission is already granted. Otherwise the request Intent carries the names, and the
 * multi-permission result pairs each name with its grant flag up to the shorter array. The media
 * picker uses ACTION_PICK_IMAGES when the photo picker is available and ACTION_OPEN_DOCUMENT
 * otherwise, and it returns the data Uri or the first clip item.
 */
public final class ActivityResultContracts {
    private ActivityResultContracts() {
    }

    public static final class StartActivityForResult extends ActivityResultContract<Intent, ActivityResult> {
        @Override
        public Intent createIntent(Context context, Intent input) {
            return input;
        }

        @Override
        public ActivityResult parseResult(int resultCode, Intent intent) {
            return new ActivityResult(resultCode, intent);
        }
    }

    public static final class RequestMultiplePermissions extends ActivityResultContract<String[], Map<String, Boolean>> {
        public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
        public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
        public static final String EXTRA_PERMISSION_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

        static Intent createRequestIntent(String[] permissions) {
            return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, permissions);
        }

        @Override
        public Intent createIntent(Context context, String[] input) {
            return createRequestIntent(input);
        }

        @Override
        public SynchronousResult<Map<String, Boolean>> getSynchronousResult(Context context, String[] input) {
            Map<String, Boolean> granted = new LinkedHashMap<>();
            for (String permission : input) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return null;
                }
                granted.put(permission, true);
            }
            return new SynchronousResult<>(granted);
        }

        @Override
        public Map<String, Boolean> parseResult(int resultCode, Intent intent) {
            Map<String, Boolean> result = new LinkedHashMap<>();
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return result;
            }
            String[] permissions = intent.getStringArrayExtra(EXTRA_PERMISSIONS);
            int[] grantResults = intent.getIntArrayExtra(EXTRA_PERMISSION_GRANT_RESULTS);
            if (permissions == null || grantResults == null) {
                return result;
            }
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                result.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
            return result;
        }
    }

    public static final class RequestPermission extends ActivityResultContract<String, Boolean> {
        @Override
        public Intent createIntent(Context context, String input) {
            return RequestMultiplePermissions.createRequestIntent(new String[]{input});
        }

        @Override
        public SynchronousResult<Boolean> getSynchronousResult(Context context, String input) {
            return context.checkSelfPermission(input) == PackageManager.PERMISSION_GRANTED
                    ? new SynchronousResult<>(true) : null;
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            if (intent == null || resultCode != Activity.RESULT_OK) {
                return false;
            }
            int[] grantResults = intent.getIntArrayExtra(RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS);
            if (grantResults == null) {
                return false;
            }
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    return true;
                }
            }
            return false;
        }
    }

    /** Opens the system photo picker (or, without one, the document picker) and returns the picked item's Uri. */
    public static class PickVisualMedia extends ActivityResultContract<PickVisualMediaRequest, Uri> {
        public interface VisualMediaType {
        }

        public static final class ImageOnly implements VisualMediaType {
            public static final ImageOnly INSTANCE = new ImageOnly();

            private ImageOnly() {
            }
        }

        public static final class ImageAndVideo implements VisualMediaType {
            public static final ImageAndVideo INSTANCE = new ImageAndVideo();

            private ImageAndVideo() {
            }
        }

        public static boolean isPhotoPickerAvailable(Context context) {
            return Build.VERSION.SDK_INT >= 33
                    || Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2;
        }

        static String getVisualMimeType(VisualMediaType input) {
            return input instanceof ImageOnly ? "image/*" : null;
        }

        @Override
        public Intent createIntent(Context context, PickVisualMediaRequest input) {
            String mimeType = getVisualMimeType(input.getMediaType());
            if (isPhotoPickerAvailable(context)) {
                Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                if (mimeType != null) {
                    intent.setType(mimeType);
                }
                return intent;
            }
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            if (mimeType != null) {
                intent.setType(mimeType);
            } else {
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            }
            return intent;
        }

        @Override
        public final Uri parseResult(int resultCode, Intent intent) {
            if (resultCode != Activity.RESULT_OK || intent == null) {
                return null;
            }
            Uri data = intent.getData();
            if (data == null && intent.getClipData() != null && intent.getClipData().getItemCount() > 0) {
                data = intent.getClipData().getItemAt(0).getUri();
            }
            return data;
        }
    }
}
