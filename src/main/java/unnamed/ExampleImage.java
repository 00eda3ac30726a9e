/*
 * Holds an immutable prompt and style pair, with equality defined on both strings. Neither may be
 * null, because equals and hashCode call methods on them.
 */
package unnamed;

public final class ExampleImage {

    public final String prompt;
    public final String style;

    public ExampleImage(String prompt, String style) {
        this.prompt = prompt;
        this.style = style;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ExampleImage)) return false;
        ExampleImage other = (ExampleImage) obj;
        if (this.prompt.equals(other.prompt) && this.style.equals(other.style)) return true;
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the prompt's hash times 31, and IdGenerator folds the style into
        // it.
        return IdGenerator.combineHash(this.prompt.hashCode() * 31, 31, this.style);
    }

    @Override
    public final String toString() {
        return IdGenerator.concat("ExampleImage(prompt=", this.prompt, ", style=", this.style, ", image=)");
    }
}
