package unnamed;

public @interface ProtoField {

  /**
   * Field tag
   */
  int tag();

  /**
   * Optional integer encoding
   */
  Encoding intEncoding() default Encoding.DEFAULT;

  /**
   * Integer encoding method
   */
  enum Encoding {
    /**
     * DEFAULT applies when intEncoding is left unset on a field.
     */
    DEFAULT,
    SIGNED,
    FIXED

  }
}
