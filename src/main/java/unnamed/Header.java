package unnamed;

/**
 * Represents an HTTP header field.
 */
public final class Header {

	/**
	 * Header name.
	 */
	private final String name;

	/**
	 * Header value.
	 */
	private final String value;

	/**
	 * Creates a new header with the given name and value.
	 *
	 * @param name
	 *            the header name, cannot be null or contain ':'
	 * @param value
	 *            the header value, null is stored as an empty string
	 */
	public Header(final String name, final String value) {
		super();
		if (name == null) {
			throw new NullPointerException("header cannot be null");
		}
		if (name.contains(":")) {
			throw new IllegalArgumentException("header may not contain ':'");
		}
		String safeValue;
		if (value == null) {
			safeValue = "";
		} else {
			safeValue = value;
		}
		this.name = name;
		this.value = safeValue;
	}

	/**
	 * Returns the header name.
	 *
	 * @return the header name
	 *
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Returns the header value.
	 *
	 * @return the header value
	 *
	 */
	public String getValue() {
		return this.value;
	}

	@Override
	public String toString() {
		return this.name + ":" + this.value;
	}
}
