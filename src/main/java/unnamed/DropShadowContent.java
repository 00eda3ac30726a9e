/*
 * Builds the paint settings for an animated drop shadow from five keyframe animations: color,
 * opacity, angle, distance and blur. The constructor creates each animation from the shadow
 * properties, listens to it and adds it to the shape layer. Every value change is forwarded to the
 * contents layer. buildShadow reads the current values into a DrawOptions and maps it through the
 * given matrix and then through the inverse of the shape layer's transform.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

public final class DropShadowContent implements AnimationUpdateListener {
    public final DrawableLayer contentsModel;
    public final ColorValueAnimation colorAnimation;
    public final CompoundKeyframeAnimation opacityAnimation;
    public final CompoundKeyframeAnimation angleAnimation;
    public final CompoundKeyframeAnimation distanceAnimation;
    public final CompoundKeyframeAnimation blurAnimation;
    public final DrawableLayer shapeModel;
    public Matrix shadowMatrix;

    public DropShadowContent(DrawableLayer contentsLayer, DrawableLayer shapeLayer, ShadowProperties shadowProperties) {
        this.contentsModel = contentsLayer;
        this.shapeModel = shapeLayer;
        ValueAnimationBase colorBase = ((ColorValueSource) shadowProperties.colorSource).createAnimation();
        this.colorAnimation = (ColorValueAnimation) colorBase;
        colorBase.addUpdateListener(this);
        shapeLayer.addAnimation(colorBase);
        this.opacityAnimation = ((FloatValueSource) shadowProperties.opacitySource).createAnimation();
        this.opacityAnimation.addUpdateListener(this);
        shapeLayer.addAnimation(this.opacityAnimation);
        this.angleAnimation = ((FloatValueSource) shadowProperties.angleSource).createAnimation();
        this.angleAnimation.addUpdateListener(this);
        shapeLayer.addAnimation(this.angleAnimation);
        this.distanceAnimation = ((FloatValueSource) shadowProperties.distanceSource).createAnimation();
        this.distanceAnimation.addUpdateListener(this);
        shapeLayer.addAnimation(this.distanceAnimation);
        this.blurAnimation = ((FloatValueSource) shadowProperties.blurSource).createAnimation();
        this.blurAnimation.addUpdateListener(this);
        shapeLayer.addAnimation(this.blurAnimation);
    }

    @Override
    public final void onAnimationUpdate() {
        this.contentsModel.onAnimationUpdate();
    }

    public final DrawOptions buildShadow(Matrix matrix, int parentAlpha) {
        // The angle is in degrees; multiplying by π/180 gives radians, so 90 becomes about 1.5708.
        float angle = this.angleAnimation.getFloatValue() * 0.017453292f;
        float distance = ((Float) this.distanceAnimation.getValue()).floatValue();
        double radians = angle;
        float sin = ((float) Math.sin(radians)) * distance;
        // Adding π flips the cosine, so the y offset is −cos(angle)·distance: angle 0 with
        // distance 10 gives offset (0, −10), and angle 90 gives about (10, 0).
        float cos = ((float) Math.cos(radians + 3.141592653589793d)) * distance;
        float blur = ((Float) this.blurAnimation.getValue()).floatValue();
        int baseColor = ((Integer) this.colorAnimation.getValue()).intValue();
        DrawOptions effect = new DrawOptions();
        // The blur value is scaled by 0.33, so a blur of 30 gives a radius of 9.9.
        effect.blurRadius = blur * 0.33f;
        effect.offsetX = sin;
        effect.offsetY = cos;
        // Alpha is the opacity scaled by parentAlpha over 255 and rounded, so opacity 255 with
        // parentAlpha 128 gives 128; the red, green and blue channels come from the animated color
        // unchanged.
        effect.color = Color.argb(Math.round(((Float) this.opacityAnimation.getValue()).floatValue() * parentAlpha / 255.0f), Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor));
        effect.filter = null;
        effect.applyMatrix(matrix);
        if (this.shadowMatrix == null) {
            this.shadowMatrix = new Matrix();
        }
        // The matrix is allocated once and reused on later calls; it receives the inverse of the
        // shape layer's current transform, which is applied after the caller's matrix.
        this.shapeModel.transform.getMatrix().invert(this.shadowMatrix);
        effect.applyMatrix(this.shadowMatrix);
        return effect;
    }

    public final void setOpacityCallback(FlowSource callback) {
        ShadowListener listener = new ShadowListener(callback);
        // The callback is wrapped and attached to the opacity animation alone; the other four
        // animations are untouched.
        this.opacityAnimation.setValueCallback(listener);
    }
}
