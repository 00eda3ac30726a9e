/*
 * Holds one text style's attributes and marks each unset one with a sentinel: -1 for the int
 * states, null for references, Float.MAX_VALUE for lineHeight and false presence flags for the two
 * colours. inherit fills only the unset attributes from a parent, so a style keeps what it set
 * itself and takes the rest from above.
 */
package unnamed;

import android.text.Layout;

public final class TtmlStyle {
    /**
     * Never touched by inherit; each style keeps its own id.
     */
    public String id;
    /**
     * -1 means unset, and inherit replaces only that value; the same holds for the other int
     * states below.
     */
    public int linethroughState;
    public int underlineState;
    public int boldState;
    public int italicState;
    public int textCombine;
    /**
     * Meaningful only together with fontSizeUnit; inherit moves the two as a pair.
     */
    public float fontSize;
    public String fontFamily;
    public Layout.Alignment textAlign;
    public Layout.Alignment paragraphAlign;
    /**
     * Read only when hasBackgroundColor is true, since 0 is itself a valid colour int.
     */
    public int backgroundColor;
    public int rubyPosition;

    /**
     * Read only when hasFontColor is true; the flag, not the value, marks whether a colour is
     * present.
     */
    public int fontColor;
    public boolean hasFontColor;
    public boolean hasBackgroundColor;
    public String fontStyle;
    public String fontName;
    public int fontSizeUnit;
    public TextShadow shadow;
    public float lineHeight;
    public int fontWeight;

    /**
     * Fields not set here keep Java defaults (null, 0, false), which also serve as unset for the
     * references and colour flags.
     */
    public TtmlStyle(){
        super();
        this.linethroughState = -1;
        this.underlineState = -1;
        this.boldState = -1;
        this.italicState = -1;
        this.fontSizeUnit = -1;
        this.fontWeight = -1;
        this.textCombine = -1;
        this.rubyPosition = -1;
        this.lineHeight = Float.MAX_VALUE;
    }

    // Copies every property that is still unset here from the given parent style.
    public final void inherit(TtmlStyle parent){
        // A null parent leaves this style unchanged. A later call with a more distant ancestor
        // fills only the gaps left by the first: if parent A has boldState 1 and grandparent B has
        // 0, inherit(A) then inherit(B) keeps 1.
        if(parent != null) {
            if(!this.hasFontColor && parent.hasFontColor) {
                this.fontColor = parent.fontColor;
                this.hasFontColor = true;
            }

            // Copied even when the parent's value is also -1, which leaves it unset.
            if(this.boldState == -1) {
                this.boldState = parent.boldState;
            }

            if(this.italicState == -1) {
                this.italicState = parent.italicState;
            }

            if(this.fontFamily == null && parent.fontFamily != null) {
                this.fontFamily = parent.fontFamily;
            }

            if(this.linethroughState == -1) {
                this.linethroughState = parent.linethroughState;
            }

            if(this.underlineState == -1) {
                this.underlineState = parent.underlineState;
            }

            if(this.textCombine == -1) {
                this.textCombine = parent.textCombine;
            }

            if(this.textAlign == null && parent.textAlign != null) {
                this.textAlign = parent.textAlign;
            }

            if(this.paragraphAlign == null && parent.paragraphAlign != null) {
                this.paragraphAlign = parent.paragraphAlign;
            }

            if(this.rubyPosition == -1) {
                this.rubyPosition = parent.rubyPosition;
            }

            // If the parent has unit u and size 12, the child gets both; a child that set its own
            // unit keeps its own size.
            if(this.fontSizeUnit == -1) {
                this.fontSizeUnit = parent.fontSizeUnit;
                this.fontSize = parent.fontSize;
            }

            if(this.shadow == null) {
                // Assigns the parent's reference, so both styles then point to the same TextShadow
                // object.
                this.shadow = parent.shadow;
            }

            if(this.lineHeight == Float.MAX_VALUE) {
                this.lineHeight = parent.lineHeight;
            }

            if(this.fontStyle == null) {
                this.fontStyle = parent.fontStyle;
            }

            if(this.fontName == null) {
                this.fontName = parent.fontName;
            }

            if(!this.hasBackgroundColor && parent.hasBackgroundColor) {
                this.backgroundColor = parent.backgroundColor;
                this.hasBackgroundColor = true;
            }

            if(this.fontWeight == -1 && parent.fontWeight != -1) {
                this.fontWeight = parent.fontWeight;
            }
        }
    }
}
