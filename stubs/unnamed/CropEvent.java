// Stand-in for the cropper's source-choice event handed to CropImageActivity's chooser callback.
package unnamed;

public final class CropEvent {
}
