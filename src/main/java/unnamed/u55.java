/*
 * Holds the keyframe animations for one transform (anchor point, position, scale, rotation,
 * opacity, start and end opacity, skew and skew angle) and combines them into a Matrix. The
 * constructor builds an animation for each property the model supplies. addAnimationsToLayer and
 * setListeners then hand those animations to a layer and to an update listener. setValueCallback
 * can attach a callback to a property, or create a callback-driven animation where the property
 * had none. getMatrix and getMatrixForRepeater both reset and return the same Matrix field, so a
 * caller must copy the result before the next call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

public final class u55 {
    /**
     * Shared output of both matrix methods; each call overwrites what the last one returned.
     */
    public final Matrix matrix = new Matrix();
    public BaseKeyframeAnimation anchorPoint;
    public BaseKeyframeAnimation position;
    public BaseKeyframeAnimation scale;
    public BaseKeyframeAnimation rotation;
    public BaseKeyframeAnimation opacity;
    public FloatKeyframeAnimation skew;
    public FloatKeyframeAnimation skewAngle;
    public BaseKeyframeAnimation startOpacity;
    public BaseKeyframeAnimation endOpacity;

    /**
     * When set, getMatrix takes rotation from the direction of motion along the position path and
     * ignores the rotation animation.
     */
    public final boolean autoOrient;

    public Matrix skewMatrix1;

    public Matrix skewMatrix2;

    public Matrix skewMatrix3;

    /**
     * Row-major 3x3 values in the order Matrix.setValues reads them; index 8 is the bottom-right
     * entry, which is set to 1 for each skew matrix.
     */
    public float[] skewValues;

    public u55(AnimatableTransform properties) {
        AnimatablePathValue anchorPointProperty = properties.anchorPoint;
        // Each property gets an animation only if the model supplies it; absent ones stay null and
        // getMatrix skips them.
        this.anchorPoint = anchorPointProperty == null ? null : anchorPointProperty.createAnimation();
        PositionProperty positionProperty = properties.position;
        this.position = positionProperty == null ? null : positionProperty.createAnimation();
        ScaleProperty scaleProperty = properties.scale;
        this.scale = scaleProperty == null ? null : scaleProperty.createAnimation();
        AnimatableFloatValue rotationProperty = properties.rotation;
        this.rotation = rotationProperty == null ? null : rotationProperty.createAnimation();
        AnimatableFloatValue skewProperty = properties.skew;
        this.skew = skewProperty == null ? null : skewProperty.createAnimation();
        this.autoOrient = properties.autoOrient;
        // The skew matrices and value buffer exist only while there is a skew animation (from the
        // model, or added with a value callback). getMatrix and clearSkewValues rely on that.
        if (skew != null) {
            this.skewMatrix1 = new Matrix();
            this.skewMatrix2 = new Matrix();
            this.skewMatrix3 = new Matrix();
            this.skewValues = new float[9];
        } else {
            this.skewMatrix1 = null;
            this.skewMatrix2 = null;
            this.skewMatrix3 = null;
            this.skewValues = null;
        }

        AnimatableFloatValue skewAngleProperty = properties.skewAngle;
        this.skewAngle = skewAngleProperty == null ? null : skewAngleProperty.createAnimation();
        ScaleProperty opacityProperty;
        // Without an opacity property this field keeps its default of null.
        if ((opacityProperty = properties.opacity) != null) {
            this.opacity = opacityProperty.createAnimation();
        }

        AnimatableFloatValue opacityRangeProperty;
        if ((opacityRangeProperty = properties.startOpacity) != null) {
            this.startOpacity = opacityRangeProperty.createAnimation();
        } else {
            this.startOpacity = null;
        }

        if ((opacityRangeProperty = properties.endOpacity) != null) {
            this.endOpacity = opacityRangeProperty.createAnimation();
        } else {
            this.endOpacity = null;
        }
    }

    public final void addAnimationsToLayer(BaseLayer layer) {
        // All nine fields are passed as they are, null ones included; an animation created later
        // by setValueCallback is registered only if this runs after it.
        layer.addAnimation(this.opacity);
        layer.addAnimation(this.startOpacity);
        layer.addAnimation(this.endOpacity);
        layer.addAnimation(this.anchorPoint);
        layer.addAnimation(this.position);
        layer.addAnimation(this.scale);
        layer.addAnimation(this.rotation);
        layer.addAnimation(this.skew);
        layer.addAnimation(this.skewAngle);
    }

    /**
     * Adds the one listener to every non-null animation, so a change to any transform property
     * reaches it; like addAnimationsToLayer, it sees only the animations that exist when it is
     * called.
     */
    public final void setListeners(AnimationListener listener) {
        BaseKeyframeAnimation animation;
        if ((animation = this.opacity) != null) {
            animation.addUpdateListener(listener);
        }

        if ((animation = this.startOpacity) != null) {
            animation.addUpdateListener(listener);
        }

        if ((animation = this.endOpacity) != null) {
            animation.addUpdateListener(listener);
        }

        if ((animation = this.anchorPoint) != null) {
            animation.addUpdateListener(listener);
        }

        if ((animation = this.position) != null) {
            animation.addUpdateListener(listener);
        }

        if ((animation = this.scale) != null) {
            animation.addUpdateListener(listener);
        }

        if ((animation = this.rotation) != null) {
            animation.addUpdateListener(listener);
        }

        if ((animation = this.skew) != null) {
            animation.addUpdateListener(listener);
        }

        if ((animation = this.skewAngle) != null) {
            animation.addUpdateListener(listener);
        }
    }

    /**
     * Returns true when the key names a transform property this method handled, otherwise false.
     * Keys are compared with ==, so they must be the very same constant objects. An existing
     * animation gets the callback; if there is none, a callback-driven animation is created with a
     * neutral start value (origin point, default ScaleXY, 0 rotation, 100 opacity).
     */
    public final boolean setValueCallback(LottieValueCallback callback, Object iconValue) {
        Float hundred = 100.0F;
        Float zero = 0.0F;
        if (iconValue == LottieProperty.TRANSFORM_ANCHOR_POINT) {
            BaseKeyframeAnimation anchorPoint = this.anchorPoint;
            if (anchorPoint == null) {
                this.anchorPoint = new ValueCallbackKeyframeAnimation(callback, new PointF());
            } else {
                anchorPoint.setValueCallback(callback);
            }
        } else if (iconValue == LottieProperty.TRANSFORM_POSITION) {
            BaseKeyframeAnimation position = this.position;
            if (position == null) {
                this.position = new ValueCallbackKeyframeAnimation(callback, new PointF());
            } else {
                position.setValueCallback(callback);
            }
        } else {
            // Split X and Y only apply to a split-dimension position; for any other position these
            // checks fall through to the remaining comparisons, and unless the key equals one of
            // them the method returns false.
            if (iconValue == LottieProperty.TRANSFORM_POSITION_X) {
                BaseKeyframeAnimation position = this.position;
                if (position instanceof SplitDimensionPathKeyframeAnimation) {
                    ((SplitDimensionPathKeyframeAnimation) position).xValueCallback = callback;
                    return true;
                }
            }
            if (iconValue == LottieProperty.TRANSFORM_POSITION_Y) {
                BaseKeyframeAnimation position = this.position;
                if (position instanceof SplitDimensionPathKeyframeAnimation) {
                    ((SplitDimensionPathKeyframeAnimation) position).yValueCallback = callback;
                    return true;
                }
            }
            if (iconValue == LottieProperty.TRANSFORM_SCALE) {
                BaseKeyframeAnimation scale = this.scale;
                if (scale == null) {
                    this.scale = new ValueCallbackKeyframeAnimation(callback, new ScaleXY());
                } else {
                    scale.setValueCallback(callback);
                }
            } else if (iconValue == LottieProperty.TRANSFORM_ROTATION) {
                BaseKeyframeAnimation rotation = this.rotation;
                if (rotation == null) {
                    this.rotation = new ValueCallbackKeyframeAnimation(callback, zero);
                } else {
                    rotation.setValueCallback(callback);
                }
            } else if (iconValue == Integer.valueOf(3)) {
                // The opacity property key is compared by its boxed integer value.
                BaseKeyframeAnimation opacity = this.opacity;
                if (opacity == null) {
                    // The opacity default is Integer 100, while start and end opacity default to
                    // Float 100.0.
                    this.opacity = new ValueCallbackKeyframeAnimation(callback, 100);
                } else {
                    opacity.setValueCallback(callback);
                }
            } else if (iconValue == LottieProperty.TRANSFORM_START_OPACITY) {
                BaseKeyframeAnimation startOpacity = this.startOpacity;
                if (startOpacity == null) {
                    this.startOpacity = new ValueCallbackKeyframeAnimation(callback, hundred);
                } else {
                    startOpacity.setValueCallback(callback);
                }
            } else if (iconValue == LottieProperty.TRANSFORM_END_OPACITY) {
                BaseKeyframeAnimation endOpacity = this.endOpacity;
                if (endOpacity == null) {
                    this.endOpacity = new ValueCallbackKeyframeAnimation(callback, hundred);
                } else {
                    endOpacity.setValueCallback(callback);
                }
            } else if (iconValue == LottieProperty.TRANSFORM_SKEW) {
                if (this.skew == null) {
                    // The base animation is a single keyframe at 0, which the callback then
                    // drives; the scratch matrices are allocated in the same step, so skewValues
                    // is never null while skew is set.
                    this.skew = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(zero)));
                    this.skewMatrix1 = new Matrix();
                    this.skewMatrix2 = new Matrix();
                    this.skewMatrix3 = new Matrix();
                    this.skewValues = new float[9];
                }
                this.skew.setValueCallback(callback);
            } else {
                if (iconValue != LottieProperty.TRANSFORM_SKEW_ANGLE) {
                    return false;
                }
                if (this.skewAngle == null) {
                    // Skew angle gets the same single 0 keyframe; it needs no scratch matrices
                    // because getMatrix reads it only inside the skew branch.
                    this.skewAngle = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe(zero)));
                }
                this.skewAngle.setValueCallback(callback);
            }
        }

        return true;
    }

    /**
     * Precondition: skewValues exists, which holds only while skew does.
     */
    public final void clearSkewValues() {
        // The buffer is shared by all three skew matrices, so it is zeroed between them; without
        // this, entry 1 from the first rotation would leak into the shear matrix.
        for (int i = 0; i < 9; ++i) {
            this.skewValues[i] = 0F;
        }
    }

    public final Matrix getMatrix() {
        Matrix matrix = this.matrix;
        // Each step is pre-concatenated, so a point goes through them in reverse order: anchor
        // offset, scale, skew, rotation, then position. Example: with only anchor (10,10) and
        // position (100,50), the anchor point (10,10) lands at (100,50).
        matrix.reset();
        BaseKeyframeAnimation position = this.position;
        if (position != null) {
            PointF positionValue = (PointF) position.getValue();
            if (positionValue != null) {
                float x = positionValue.x;
                if (x != 0F || positionValue.y != 0F) {
                    matrix.preTranslate(x, positionValue.y);
                }
            }
        }

        if (this.autoOrient) {
            if (position != null) {
                // Orients along the path by sampling the position slightly ahead.
                float currentProgress = position.progress;
                PointF startPosition = (PointF) position.getValue();
                float startX = startPosition.x;
                float startY = startPosition.y;
                // Progress is put back right after sampling, so the animation does not move.
                // Example: current (0,0) and sampled (1,1) give atan2(1,1), which is 45 degrees.
                position.setProgress(0.0001F + currentProgress);
                PointF nextPosition = (PointF) position.getValue();
                position.setProgress(currentProgress);
                matrix.preRotate((float) Math.toDegrees(Math.atan2(nextPosition.y - startY, nextPosition.x - startX)));
            }
        } else {
            BaseKeyframeAnimation rotation = this.rotation;
            if (rotation != null) {
                float localRotation;
                // Callback-driven rotation is read as a boxed Float; keyframed rotation is read
                // through getFloatValue.
                if (rotation instanceof ValueCallbackKeyframeAnimation) {
                    localRotation = (Float) rotation.getValue();
                } else {
                    localRotation = ((FloatKeyframeAnimation) rotation).getFloatValue();
                }
                if (localRotation != 0F) {
                    matrix.preRotate(localRotation);
                }
            }
        }

        FloatKeyframeAnimation skew = this.skew;
        if (skew != null) {
            // Skew is applied as rotate(angle) * shear(tan(skew)) * rotate(-angle).
            FloatKeyframeAnimation skewAngle = this.skewAngle;
            float mCos;
            if (skewAngle == null) {
                // With no skew angle, cos 0 and sin 1 are what an angle of 0 gives, since cos(90°)
                // = 0 and sin(90°) = 1.
                mCos = 0F;
            } else {
                mCos = (float) Math.cos(Math.toRadians(-skewAngle.getFloatValue() + 90.0F));
            }
            FloatKeyframeAnimation sinSkewAngle = this.skewAngle;
            float mSin;
            if (sinSkewAngle == null) {
                mSin = 1F;
            } else {
                mSin = (float) Math.sin(Math.toRadians(-sinSkewAngle.getFloatValue() + 90.0F));
            }
            // Example: a skew of 45 degrees gives tan = 1, so the shear matrix adds the x
            // coordinate to y.
            float localSkew = (float) Math.tan(Math.toRadians(skew.getFloatValue()));
            this.clearSkewValues();
            float[] values = this.skewValues;
            values[0] = mCos;
            values[1] = mSin;
            // The negated sine is kept in a local because the buffer is cleared before the third
            // matrix reuses it.
            float negativeSin = values[3] = -mSin;
            values[4] = mCos;
            values[8] = 1.0F;
            Matrix skewMatrix1 = this.skewMatrix1;
            skewMatrix1.setValues(values);
            this.clearSkewValues();
            values[0] = 1.0F;
            values[3] = localSkew;
            values[4] = 1.0F;
            values[8] = 1.0F;
            Matrix skewMatrix2 = this.skewMatrix2;
            skewMatrix2.setValues(values);
            this.clearSkewValues();
            values[0] = mCos;
            values[1] = negativeSin;
            values[3] = mSin;
            values[4] = mCos;
            values[8] = 1.0F;
            Matrix skewMatrix3 = this.skewMatrix3;
            skewMatrix3.setValues(values);
            // These preConcat calls leave skewMatrix3 × skewMatrix2 × skewMatrix1 in skewMatrix3,
            // so a point passes through skewMatrix1 first; the scratch matrices are overwritten on
            // every call.
            skewMatrix2.preConcat(skewMatrix1);
            skewMatrix3.preConcat(skewMatrix2);
            matrix.preConcat(skewMatrix3);
        }

        BaseKeyframeAnimation scale = this.scale;
        if (scale != null) {
            ScaleXY scaleValue = (ScaleXY) scale.getValue();
            if (scaleValue != null) {
                float scaleX = scaleValue.scaleX;
                // An identity scale of (1,1) is skipped.
                if (scaleX != 1.0F || scaleValue.scaleY != 1.0F) {
                    matrix.preScale(scaleX, scaleValue.scaleY);
                }
            }
        }

        BaseKeyframeAnimation anchorPoint = this.anchorPoint;
        if (anchorPoint != null) {
            PointF anchorPointValue = (PointF) anchorPoint.getValue();
            if (anchorPointValue != null) {
                float x = anchorPointValue.x;
                if (x != 0F || anchorPointValue.y != 0F) {
                    // Negated so the anchor point moves to the origin first, and scale, skew and
                    // rotation then act around it.
                    matrix.preTranslate(-x, -anchorPointValue.y);
                }
            }
        }

        return matrix;
    }

    /**
     * Builds the transform for one repeated copy, scaled by amount: position is multiplied by it,
     * scale is raised to its power, and rotation is multiplied and turns about the anchor point,
     * or about the origin if there is none. Example: amount 2 with position (10,0), scale 1.5 and
     * rotation 30 gives translate (20,0), scale 2.25 and rotate 60. Skew and auto-orient are not
     * applied.
     */
    public final Matrix getMatrixForRepeater(float amount) {
        BaseKeyframeAnimation position = this.position;
        PointF anchorPointValue = null;
        PointF positionValue;
        if (position == null) {
            positionValue = null;
        } else {
            positionValue = (PointF) position.getValue();
        }

        BaseKeyframeAnimation scale = this.scale;
        ScaleXY scaleValue;
        if (scale == null) {
            scaleValue = null;
        } else {
            scaleValue = (ScaleXY) scale.getValue();
        }

        this.matrix.reset();
        if (positionValue != null) {
            this.matrix.preTranslate(positionValue.x * amount, positionValue.y * amount);
        }

        if (scaleValue != null) {
            double scaleX = scaleValue.scaleX;
            double exponent = amount;
            // A power makes scale compound from copy to copy, and amount 0 gives a scale of 1, the
            // identity.
            this.matrix.preScale((float) Math.pow(scaleX, exponent), (float) Math.pow(scaleValue.scaleY, exponent));
        }

        BaseKeyframeAnimation rotation = this.rotation;
        if (rotation != null) {
            float rotationValue = (Float) rotation.getValue();
            BaseKeyframeAnimation anchorPoint = this.anchorPoint;
            if (anchorPoint != null) {
                anchorPointValue = (PointF) anchorPoint.getValue();
            }

            this.matrix.preRotate(rotationValue * amount, anchorPointValue == null ? 0F : anchorPointValue.x, anchorPointValue != null ? anchorPointValue.y : 0F);
        }

        return this.matrix;
    }
}
