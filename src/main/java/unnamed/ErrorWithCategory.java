/*
 * Base for error codes that carry a category enum, a description and format arguments. Subclasses
 * give the domain, and getCode returns -1 unless overridden.
 */
package unnamed;

public abstract class ErrorWithCategory implements ErrorCode {
    private Enum _errorCategory;
    protected String _description;
    protected Object[] _errorArguments;

    public ErrorWithCategory(Enum category, String str, Object... objArr) {
        this._errorCategory = category;
        this._description = str;
        this._errorArguments = objArr;
    }

    public int getCode() {
        return -1;
    }

    public abstract String getDomain();

    public String getDescription() {
        return this._description;
    }

    public Object[] getErrorArguments() {
        return this._errorArguments;
    }

    public Enum<?> getErrorCategory() {
        return this._errorCategory;
    }
}
