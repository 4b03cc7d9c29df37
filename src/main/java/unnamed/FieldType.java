package unnamed;

/**
 * Lists field kinds, each paired with a default value; ENUM and MESSAGE carry null defaults.
 */
public enum FieldType {
	INT(0),
	LONG(0L),
	FLOAT(0F),
	DOUBLE(0D),
	BOOLEAN(false),
	STRING(""),
	BYTE_STRING(com.google.android.gms.internal.measurement.o00OO000.OooOOO0),
	ENUM(null),
	MESSAGE(null);

	private final Object defaultValue;

	FieldType(Object defaultValue) {
		this.defaultValue = defaultValue;
	}
}
