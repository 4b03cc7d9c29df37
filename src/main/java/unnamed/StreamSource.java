/*
 * Supplies a source descriptor, a content type and an InputStream to open.
 */
package unnamed;

import java.io.InputStream;

/** Supplies a stream. */
interface StreamSource {

    StreamDescriptor.Details.Source getSource();

    String getContentType();

    InputStream openStream();
}
