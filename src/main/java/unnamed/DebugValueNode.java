/*
 * Wraps a PDF dictionary as a named value node carrying a raw value, a formatted string and a
 * hidden flag. Each setter reads the current entry, tells the listener through childChanged only
 * when the new value differs, and then writes the dictionary. Equality and hashing add the
 * listener to the wrapper's own.
 */
package unnamed;

public class DebugValueNode extends PdfObjectWrapper {

	private final ValueNodeContainer listener;

	public DebugValueNode(ValueNodeContainer listener) {
		super();
		this.listener = listener;
	}

	public DebugValueNode(PdfDictionary dictionary, ValueNodeContainer listener) {
		super(dictionary);
		this.listener = listener;
	}

	/**
	 * Null-safe comparison: two nulls count as equal, null against non-null as different, and
	 * otherwise equals decides.
	 */
	private boolean isDifferent(Object v1, Object v2) {
		if (v1 == null) {
			return v2 != null;
		}
		return !v1.equals(v2);
	}

	private void notifyIfChanged(Object oldValue, Object newValue) {
		if (isDifferent(oldValue, newValue)) {
			// Every setter calls this before its write, so a listener that reads this node during
			// childChanged still sees the old value.
			listener.childChanged(this);
		}
	}

	public String getFormattedValue() {
		return getCOSObject().getString(PdfName.FORMATTED_VALUE);
	}

	public String getName() {
		return getCOSObject().getNameAsString(PdfName.NAME);
	}

	public PdfBase getValue() {
		return getCOSObject().getItem(PdfName.VALUE);
	}

    @Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!super.equals(obj)) {
			return false;
		}
		// An exact class match is required, so a subclass instance never equals a DebugValueNode.
		if (getClass() != obj.getClass()) {
			return false;
		}
		DebugValueNode other = (DebugValueNode) obj;
		if (listener == null) {
			return other.listener == null;
		}
		return listener.equals(other.listener);
	}

	public boolean isHidden() {
		return getCOSObject().getBoolean(PdfName.HIDDEN, false);
	}

	public void setFormattedValue(String newFormattedValue) {
		String oldFormattedValue = getFormattedValue();
		notifyIfChanged(oldFormattedValue, newFormattedValue);
		getCOSObject().setString(PdfName.FORMATTED_VALUE, newFormattedValue);
	}

    @Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Mixes the listener into the inherited hash, so nodes that are equal under equals, which
		// also compares listeners, hash alike.
		result = prime * result + ((listener == null) ? 0 : listener.hashCode());
		return result;
	}

	public void setHidden(boolean newHidden) {
		boolean oldHidden = isHidden();
		// Both booleans are boxed here, so equals compares their values.
		notifyIfChanged(oldHidden, newHidden);
		getCOSObject().setItem(PdfName.HIDDEN, newHidden ? PdfBoolean.TRUE : PdfBoolean.FALSE);
	}

	public void setName(String newFieldName) {
		String oldFieldName = getName();
		notifyIfChanged(oldFieldName, newFieldName);
		getCOSObject().setName(PdfName.NAME, newFieldName);
	}

	public void setValue(PdfBase newValue) {
		PdfBase oldValue = getValue();
		notifyIfChanged(oldValue, newValue);
		getCOSObject().setItem(PdfName.VALUE, newValue);
	}

    @Override
	public String toString() {
		return "Name=" + getName() + ", Value=" + getValue() + ", FormattedValue=" + getFormattedValue() + ", Hidden="
				+ isHidden();
	}

}
