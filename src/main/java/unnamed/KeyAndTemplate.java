package unnamed;

/**
 * Pairs a key object with the template it was made from.
 */
interface KeyAndTemplate {
    Object getKey();

    KeyTemplate getTemplate();
}
