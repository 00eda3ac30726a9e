/*
 * Serves as one Parcelable.Creator for many parcelable types, with the type chosen by an integer
 * fixed at construction. createFromParcel switches on that integer and either reads the chosen
 * type's fields from the parcel in a fixed order or hands the parcel to that type's own
 * constructor. newArray uses the same integer to allocate an array of the matching class. Both
 * switches must map each number to the same class, and any number outside 0 to 28 falls to the
 * wrapper type in both.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.support.v4.media.MediaBrowserCompat$MediaItem;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.MediaSessionCompat$ResultReceiverWrapper;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

public final class ParcelCreatorFactory implements Parcelable.Creator {
    // Selects which parcelable class this creator builds.
    public final int type;

    /**
     * Accepts any int; numbers without their own case, including negative ones, produce the
     * default wrapper type.
     */
    public ParcelCreatorFactory(int i) {
        this.type = i;
    }

    /**
     * Each case reads values in exactly the order the writing side wrote them; a parcel stores no
     * field names, so one missing or extra read shifts every later value and usually yields
     * garbage or an exception.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Locals shared by the whole switch; only case 8 assigns num to num4 and only case 19
        // assigns active.
        Integer num;
        Integer num2;
        Integer num3;
        Integer num4;
        boolean active;
        int i = this.type;
        // Starts false and is changed only by case 18, where an int of exactly 1 turns it on.
        boolean enabled = false;
        // Every case returns, so no branch falls through into the next.
        switch (i) {
            case 0:
                SimpleIntHolder simpleIntHolder = new SimpleIntHolder();
                simpleIntHolder.value = parcel.readInt();
                return simpleIntHolder;
            case 1:
                int readInt = parcel.readInt();
                // After the leading int, a flag int of 0 means no Intent was written and yields
                // null; any other value means an Intent follows and is read with Intent.CREATOR.
                return new IntentResult(readInt, parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel));
            case 2:
                // The constructor consumes its own part of the parcel first, and the flag byte is
                // read only after it; any non-zero byte is true.
                ParcelableFlagState parcelableFlagState = new ParcelableFlagState(parcel);
                parcelableFlagState.flag = parcel.readByte() != 0;
                return parcelableFlagState;
            case 3:
                return new ParcelableStringItem(parcel);
            case 4:
                return new ParcelableStringList(parcel);
            case 5:
                ParcelableCharacterStyle parcelableCharacterStyle = new ParcelableCharacterStyle(0);
                parcelableCharacterStyle.alpha = 255;
                parcelableCharacterStyle.number = -2;
                parcelableCharacterStyle.maxCharacterCount = -2;
                parcelableCharacterStyle.maxNumber = -2;
                parcelableCharacterStyle.visible = Boolean.TRUE;
                parcelableCharacterStyle.styleId = parcel.readInt();
                // Nullable Integer fields travel as serialized objects, so each readSerializable
                // may return null, while plain int fields use readInt.
                parcelableCharacterStyle.backgroundColor = (Integer) parcel.readSerializable();
                parcelableCharacterStyle.textColor = (Integer) parcel.readSerializable();
                parcelableCharacterStyle.textAppearanceResId = (Integer) parcel.readSerializable();
                parcelableCharacterStyle.secondaryTextAppearanceResId = (Integer) parcel.readSerializable();
                parcelableCharacterStyle.shapeAppearanceResId = (Integer) parcel.readSerializable();
                parcelableCharacterStyle.shapeAppearanceOverlayResId = (Integer) parcel.readSerializable();
                parcelableCharacterStyle.secondaryShapeAppearanceResId = (Integer) parcel.readSerializable();
                // alpha, the three counts and quantityResId are plain ints; of this group only
                // text and the two description strings can come back null.
                parcelableCharacterStyle.alpha = parcel.readInt();
                parcelableCharacterStyle.text = parcel.readString();
                parcelableCharacterStyle.number = parcel.readInt();
                parcelableCharacterStyle.maxCharacterCount = parcel.readInt();
                parcelableCharacterStyle.maxNumber = parcel.readInt();
                parcelableCharacterStyle.contentDescription = parcel.readString();
                parcelableCharacterStyle.quantityContentDescription = parcel.readString();
                parcelableCharacterStyle.quantityResId = parcel.readInt();
                parcelableCharacterStyle.gravity = (Integer) parcel.readSerializable();
                parcelableCharacterStyle.horizontalOffset = (Integer) parcel.readSerializable();
                parcelableCharacterStyle.verticalOffset = (Integer) parcel.readSerializable();
                parcelableCharacterStyle.horizontalOffsetWithText = (Integer) parcel.readSerializable();
                parcelableCharacterStyle.verticalOffsetWithText = (Integer) parcel.readSerializable();
                parcelableCharacterStyle.additionalHorizontalOffset = (Integer) parcel.readSerializable();
                parcelableCharacterStyle.additionalVerticalOffset = (Integer) parcel.readSerializable();
                parcelableCharacterStyle.largeFontVerticalOffset = (Integer) parcel.readSerializable();
                parcelableCharacterStyle.extraHorizontalOffset = (Integer) parcel.readSerializable();
                parcelableCharacterStyle.extraVerticalOffset = (Integer) parcel.readSerializable();
                // visible and autoAdjust come back as Boolean objects and locale as a serialized
                // Locale, so each may be null.
                parcelableCharacterStyle.visible = (Boolean) parcel.readSerializable();
                parcelableCharacterStyle.locale = (Locale) parcel.readSerializable();
                parcelableCharacterStyle.autoAdjust = (Boolean) parcel.readSerializable();
                return parcelableCharacterStyle;
            case 6:
                // The three size specs and the long value are read in stream order, but the
                // constructor takes the long value before the third spec, so both orders must be
                // kept exactly as they are.
                ParcelableSizeSpec firstSpec = (ParcelableSizeSpec) parcel.readParcelable(ParcelableSizeSpec.class.getClassLoader());
                ParcelableSizeSpec secondSpec = (ParcelableSizeSpec) parcel.readParcelable(ParcelableSizeSpec.class.getClassLoader());
                ParcelableSizeSpec thirdSpec = (ParcelableSizeSpec) parcel.readParcelable(ParcelableSizeSpec.class.getClassLoader());
                ParcelableLongValue longValue = (ParcelableLongValue) parcel.readParcelable(ParcelableLongValue.class.getClassLoader());
                return new ParcelableNodePair(firstSpec, secondSpec, longValue, thirdSpec, parcel.readInt());
            case 7:
                Uri uri = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                Uri uri2 = (Uri) parcel.readParcelable(Uri.class.getClassLoader());
                // The exception travels through Java serialization; the float array, two Rects and
                // two ints then follow in constructor order.
                Exception exc = (Exception) parcel.readSerializable();
                // createFloatArray returns null when a null array was written, otherwise an array
                // of the written length.
                float[] floats = parcel.createFloatArray();
                return new ParcelableCropParams(uri, uri2, exc, floats, (Rect) parcel.readParcelable(Rect.class.getClassLoader()), (Rect) parcel.readParcelable(Rect.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 8:
                // Booleans in this case travel as ints, where any non-zero value is true, and
                // enums travel as their constant names.
                boolean readBoolean1 = parcel.readInt() != 0;
                boolean readBoolean2 = parcel.readInt() != 0;
                // valueOf throws IllegalArgumentException if the string matches no constant and
                // NullPointerException if it is null.
                ParcelableAlignment alignment = ParcelableAlignment.valueOf(parcel.readString());
                ParcelableVerticalAlign verticalAlign = ParcelableVerticalAlign.valueOf(parcel.readString());
                float readFloat = parcel.readFloat();
                float readFloat2 = parcel.readFloat();
                float readFloat3 = parcel.readFloat();
                ParcelableSizeMode sizeMode = ParcelableSizeMode.valueOf(parcel.readString());
                ParcelableScaleType scaleType = ParcelableScaleType.valueOf(parcel.readString());
                boolean readBoolean3 = parcel.readInt() != 0;
                boolean readBoolean4 = parcel.readInt() != 0;
                boolean readBoolean5 = parcel.readInt() != 0;
                int readInt2 = parcel.readInt();
                boolean readBoolean6 = parcel.readInt() != 0;
                boolean readBoolean7 = parcel.readInt() != 0;
                boolean readBoolean8 = parcel.readInt() != 0;
                boolean readBoolean9 = parcel.readInt() != 0;
                int readInt3 = parcel.readInt();
                float readFloat4 = parcel.readFloat();
                boolean readBoolean10 = parcel.readInt() != 0;
                int readInt4 = parcel.readInt();
                int readInt5 = parcel.readInt();
                float readFloat5 = parcel.readFloat();
                int readInt6 = parcel.readInt();
                float readFloat6 = parcel.readFloat();
                float readFloat7 = parcel.readFloat();
                float readFloat8 = parcel.readFloat();
                int readInt7 = parcel.readInt();
                int readInt8 = parcel.readInt();
                float readFloat9 = parcel.readFloat();
                int readInt9 = parcel.readInt();
                int readInt10 = parcel.readInt();
                int readInt11 = parcel.readInt();
                int readInt12 = parcel.readInt();
                int readInt13 = parcel.readInt();
                int readInt14 = parcel.readInt();
                int readInt15 = parcel.readInt();
                int readInt16 = parcel.readInt();
                // One CharSequence creator is reused for both text fields of this case.
                Parcelable.Creator<CharSequence> creator = TextUtils.CHAR_SEQUENCE_CREATOR;
                CharSequence firstText = creator.createFromParcel(parcel);
                int readInt17 = parcel.readInt();
                // An optional Integer is encoded as a presence int followed by the value only when
                // present; a 0 flag reads nothing more and yields null.
                Integer optionalInt = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                Uri uri3 = (Uri) parcel.readParcelable(ParcelableImageOptions.class.getClassLoader());
                // Bitmap.CompressFormat is restored from its constant name, like the other enums
                // here.
                Bitmap.CompressFormat bitmapFormat = Bitmap.CompressFormat.valueOf(parcel.readString());
                int readInt18 = parcel.readInt();
                int readInt19 = parcel.readInt();
                int readInt20 = parcel.readInt();
                ParcelableCompressFormat compressFormat = ParcelableCompressFormat.valueOf(parcel.readString());
                boolean readBoolean11 = parcel.readInt() != 0;
                Rect rect = (Rect) parcel.readParcelable(ParcelableImageOptions.class.getClassLoader());
                int readInt21 = parcel.readInt();
                boolean readBoolean12 = parcel.readInt() != 0;
                boolean readBoolean13 = parcel.readInt() != 0;
                boolean readBoolean14 = parcel.readInt() != 0;
                boolean readBoolean15 = parcel.readInt() != 0;
                int readInt22 = parcel.readInt();
                boolean readBoolean16 = parcel.readInt() != 0;
                boolean readBoolean17 = parcel.readInt() != 0;
                CharSequence secondText = creator.createFromParcel(parcel);
                int readInt23 = parcel.readInt();
                boolean readBoolean18 = parcel.readInt() != 0;
                boolean readBoolean19 = parcel.readInt() != 0;
                String readString = parcel.readString();
                // createStringArrayList yields null when a null list was written.
                ArrayList<String> createStringArrayList = parcel.createStringArrayList();
                float readFloat10 = parcel.readFloat();
                int readInt24 = parcel.readInt();
                String readString2 = parcel.readString();
                int readInt25 = parcel.readInt();
                // Four more optional Integers close the record with the same flag-then-value
                // layout; for a stream of 1, 90, 0 the first becomes 90 and the second null.
                if (parcel.readInt() == 0) {
                    num = null;
                } else {
                    num = Integer.valueOf(parcel.readInt());
                }
                if (parcel.readInt() == 0) {
                    num2 = null;
                } else {
                    num2 = Integer.valueOf(parcel.readInt());
                }
                if (parcel.readInt() == 0) {
                    num3 = null;
                } else {
                    num3 = Integer.valueOf(parcel.readInt());
                }
                if (parcel.readInt() == 0) {
                    num4 = null;
                } else {
                    num4 = Integer.valueOf(parcel.readInt());
                }
                // Arguments follow the order of the reads above, one per value read.
                return new ParcelableImageOptions(readBoolean1, readBoolean2, alignment, verticalAlign, readFloat, readFloat2, readFloat3, sizeMode, scaleType, readBoolean3, readBoolean4, readBoolean5, readInt2, readBoolean6, readBoolean7, readBoolean8, readBoolean9, readInt3, readFloat4, readBoolean10, readInt4, readInt5, readFloat5, readInt6, readFloat6, readFloat7, readFloat8, readInt7, readInt8, readFloat9, readInt9, readInt10, readInt11, readInt12, readInt13, readInt14, readInt15, readInt16, firstText, readInt17, optionalInt, uri3, bitmapFormat, readInt18, readInt19, readInt20, compressFormat, readBoolean11, rect, readInt21, readBoolean12, readBoolean13, readBoolean14, readBoolean15, readInt22, readBoolean16, readBoolean17, secondText, readInt23, readBoolean18, readBoolean19, readString, createStringArrayList, readFloat10, readInt24, readString2, readInt25, num, num2, num3, num4);
            case 9:
                long readLong = parcel.readLong();
                return new ParcelableLongValue(readLong);
            case 10:
                // These types read their own fields through a Parcel constructor, so their layout
                // lives in that constructor.
                return new ParcelableRecordSet(parcel);
            case 11:
                return new ParcelableRecordItem(parcel);
            case 12:
                boolean wrapBefore = false;
                ParcelableLayoutParams parcelableLayoutParams = new ParcelableLayoutParams(-2, -2);
                parcelableLayoutParams.grow = 0.0f;
                parcelableLayoutParams.shrink = 1.0f;
                parcelableLayoutParams.alignSelf = -1;
                parcelableLayoutParams.basisPercent = -1.0f;
                parcelableLayoutParams.maxWidth = 16777215;
                parcelableLayoutParams.maxHeight = 16777215;
                parcelableLayoutParams.grow = parcel.readFloat();
                parcelableLayoutParams.shrink = parcel.readFloat();
                parcelableLayoutParams.alignSelf = parcel.readInt();
                parcelableLayoutParams.basisPercent = parcel.readFloat();
                parcelableLayoutParams.minWidth = parcel.readInt();
                parcelableLayoutParams.minHeight = parcel.readInt();
                parcelableLayoutParams.maxWidth = parcel.readInt();
                parcelableLayoutParams.maxHeight = parcel.readInt();
                // wrapBefore is a single byte where any non-zero value is true, unlike the
                // int-encoded booleans in other cases.
                if (parcel.readByte() != 0) {
                    wrapBefore = true;
                }
                parcelableLayoutParams.wrapBefore = wrapBefore;
                // Margins are read bottom, left, right, top, then height before width; this order
                // must match the writing side, not the usual left-top-right-bottom order.
                parcelableLayoutParams.bottomMargin = parcel.readInt();
                parcelableLayoutParams.leftMargin = parcel.readInt();
                parcelableLayoutParams.rightMargin = parcel.readInt();
                parcelableLayoutParams.topMargin = parcel.readInt();
                parcelableLayoutParams.height = parcel.readInt();
                parcelableLayoutParams.width = parcel.readInt();
                return parcelableLayoutParams;
            case 13:
                ParcelablePointPair parcelablePointPair = new ParcelablePointPair();
                parcelablePointPair.x = parcel.readInt();
                parcelablePointPair.y = parcel.readInt();
                return parcelablePointPair;
            case 14:
                ParcelableNamedValue parcelableNamedValue = new ParcelableNamedValue();
                parcelableNamedValue.name = parcel.readString();
                parcelableNamedValue.value = parcel.readInt();
                return parcelableNamedValue;
            case 15:
                ParcelableSearchResult parcelableSearchResult = new ParcelableSearchResult();
                parcelableSearchResult.selectedKey = null;
                parcelableSearchResult.savedKeys = new ArrayList<>();
                parcelableSearchResult.savedLists = new ArrayList<>();
                // activeKeys and addedKeys come first; the selected key, saved keys and saved
                // lists read below replace the empty values set just above.
                parcelableSearchResult.activeKeys = parcel.createStringArrayList();
                parcelableSearchResult.addedKeys = parcel.createStringArrayList();
                // Items come back as a typed array built with the item creator, while saved lists
                // and named values come back as typed ArrayLists.
                parcelableSearchResult.items = parcel.createTypedArray(ParcelableStringItem.CREATOR);
                parcelableSearchResult.index = parcel.readInt();
                parcelableSearchResult.selectedKey = parcel.readString();
                parcelableSearchResult.savedKeys = parcel.createStringArrayList();
                parcelableSearchResult.savedLists = parcel.createTypedArrayList(ParcelableStringList.CREATOR);
                parcelableSearchResult.namedValues = parcel.createTypedArrayList(ParcelableNamedValue.CREATOR);
                return parcelableSearchResult;
            case 16:
                return new ParcelableMediaList(parcel);
            case 17:
                // The IntentSender and the Intent are each read with their own class's loader; the
                // two ints then follow in constructor order.
                Parcelable readParcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                IntentSender intentSender = (IntentSender) readParcelable;
                Intent intent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int firstInt = parcel.readInt();
                return new ParcelableIntentSender(intentSender, intent, firstInt, parcel.readInt());
            case 18:
                ParcelableCounter parcelableCounter = new ParcelableCounter();
                parcelableCounter.count = parcel.readInt();
                parcelableCounter.limit = parcel.readInt();
                // Only an exact 1 counts as enabled, so 2 or -1 read as disabled, unlike the
                // non-zero test used in case 8.
                if (parcel.readInt() == 1) {
                    enabled = true;
                }
                parcelableCounter.enabled = enabled;
                return parcelableCounter;
            case 19:
                // The constructor reads its part of the parcel first; name, progress, the active
                // flag (true only for exactly 1), path and the two repeat values follow.
                ParcelableNotificationState parcelableNotificationState = new ParcelableNotificationState(parcel);
                parcelableNotificationState.name = parcel.readString();
                parcelableNotificationState.progress = parcel.readFloat();
                if (parcel.readInt() == 1) {
                    active = true;
                } else {
                    active = false;
                }
                parcelableNotificationState.active = active;
                parcelableNotificationState.path = parcel.readString();
                parcelableNotificationState.repeatMode = parcel.readInt();
                parcelableNotificationState.repeatCount = parcel.readInt();
                return parcelableNotificationState;
            case 20:
                ParcelableOptionalInt parcelableOptionalInt = new ParcelableOptionalInt(parcel);
                // readValue stores a type tag with the value, so a null Integer comes back as
                // null.
                parcelableOptionalInt.value = (Integer) parcel.readValue(ParcelableOptionalInt.class.getClassLoader());
                return parcelableOptionalInt;
            case 21:
                // Media compat types 21, 23 and 24 restore themselves through their own Parcel
                // constructors.
                return new MediaBrowserCompat$MediaItem(parcel);
            case 22:
                // Reads a framework MediaDescription and converts it to the compat class; a null
                // result yields null.
                Object frameworkDescription = MediaDescription.CREATOR.createFromParcel(parcel);
                if (frameworkDescription == null) {
                    return null;
                }
                MediaDescription mediaDescription = (MediaDescription) frameworkDescription;
                String mediaId = mediaDescription.getMediaId();
                CharSequence title = mediaDescription.getTitle();
                CharSequence subtitle = mediaDescription.getSubtitle();
                CharSequence description = mediaDescription.getDescription();
                Bitmap iconBitmap = mediaDescription.getIconBitmap();
                Uri iconUri = mediaDescription.getIconUri();
                Bundle extras = mediaDescription.getExtras();
                Uri mediaUri = null;
                if (extras != null) {
                    // Setting the loader lets the Bundle unmarshal the Uri stored in it.
                    extras.setClassLoader(MediaDescriptionExtras.class.getClassLoader());
                    mediaUri = (Uri) extras.getParcelable("android.support.v4.media.description.MEDIA_URI");
                }
                Bundle bundle = null;
                if (mediaUri != null) {
                    // If the extras hold just the media URI and the null-bundle marker, that is
                    // size 2, no bundle is kept; otherwise both keys are removed and the rest
                    // passed on. For example {MEDIA_URI, NULL_BUNDLE_FLAG} gives a null bundle,
                    // while {MEDIA_URI, x} gives a bundle holding only x.
                    if (!extras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") || extras.size() != 2) {
                        extras.remove("android.support.v4.media.description.MEDIA_URI");
                        extras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        bundle = extras;
                    }
                } else {
                    // With no URI in the extras, the extras are kept whole.
                    bundle = extras;
                }
                if (mediaUri == null) {
                    // Falls back to the description's own media URI when the extras carried none.
                    mediaUri = mediaDescription.getMediaUri();
                }
                MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description, iconBitmap, iconUri, bundle, mediaUri);
                mediaDescriptionCompat.i = frameworkDescription;
                return mediaDescriptionCompat;
            case 23:
                return new MediaMetadataCompat(parcel);
            case 24:
                return new MediaSessionCompat$QueueItem(parcel);
            case 25:
                MediaSessionCompat$ResultReceiverWrapper resultReceiverWrapper = new MediaSessionCompat$ResultReceiverWrapper();
                resultReceiverWrapper.a = ResultReceiver.CREATOR.createFromParcel(parcel);
                return resultReceiverWrapper;
            case 26:
                return new MediaSessionCompat$Token(parcel.readParcelable(null));
            case 27:
                String name = parcel.readString();
                // A count precedes the entries; a negative count makes the LinkedHashMap
                // constructor throw IllegalArgumentException.
                int size = parcel.readInt();
                LinkedHashMap linkedHashMap = new LinkedHashMap(size);
                int index = 0;
                // Reads exactly size key-value string pairs; the LinkedHashMap keeps parcel order,
                // and a repeated key keeps its first position but takes the later value.
                while (index < size) {
                    String key = parcel.readString();
                    String value = parcel.readString();
                    linkedHashMap.put(key, value);
                    index++;
                }
                return new ParcelableStringMap(name, linkedHashMap);
            case 28:
                // Both ints go to the factory method in the order they are read.
                return ParcelableSizeSpec.of(parcel.readInt(), parcel.readInt());
            default:
                // The wrapper's int is read before its token, and the token uses this wrapper
                // class's loader.
                ParcelableWrapper parcelableWrapper = new ParcelableWrapper();
                parcelableWrapper.type = parcel.readInt();
                parcelableWrapper.token = (ParcelableTokenRef) parcel.readParcelable(ParcelableWrapper.class.getClassLoader());
                return parcelableWrapper;
        }
    }

    /**
     * Must return an array of the same class createFromParcel builds for this type, since callers
     * store those objects in it.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new SimpleIntHolder[i];
            case 1:
                return new IntentResult[i];
            case 2:
                return new ParcelableFlagState[i];
            case 3:
                return new ParcelableStringItem[i];
            case 4:
                return new ParcelableStringList[i];
            case 5:
                return new ParcelableCharacterStyle[i];
            case 6:
                return new ParcelableNodePair[i];
            case 7:
                return new ParcelableCropParams[i];
            case 8:
                return new ParcelableImageOptions[i];
            case 9:
                return new ParcelableLongValue[i];
            case 10:
                return new ParcelableRecordSet[i];
            case 11:
                return new ParcelableRecordItem[i];
            case 12:
                return new ParcelableLayoutParams[i];
            case 13:
                return new ParcelablePointPair[i];
            case 14:
                return new ParcelableNamedValue[i];
            case 15:
                return new ParcelableSearchResult[i];
            case 16:
                return new ParcelableMediaList[i];
            case 17:
                return new ParcelableIntentSender[i];
            case 18:
                return new ParcelableCounter[i];
            case 19:
                return new ParcelableNotificationState[i];
            case 20:
                return new ParcelableOptionalInt[i];
            case 21:
                return new MediaBrowserCompat$MediaItem[i];
            case 22:
                return new MediaDescriptionCompat[i];
            case 23:
                return new MediaMetadataCompat[i];
            case 24:
                return new MediaSessionCompat$QueueItem[i];
            case 25:
                return new MediaSessionCompat$ResultReceiverWrapper[i];
            case 26:
                return new MediaSessionCompat$Token[i];
            case 27:
                return new ParcelableStringMap[i];
            case 28:
                return new ParcelableSizeSpec[i];
            // Matches the default branch of createFromParcel, so numbers without a case get the
            // wrapper class in both methods.
            default:
                return new ParcelableWrapper[i];
        }
    }
}
