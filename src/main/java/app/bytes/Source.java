/*
 * Contract for reading bytes into a Buffer, with a timeout and close.
 */
package app.bytes;

import java.io.Closeable;

public interface Source extends Closeable {
  long read(Buffer sink, long byteCount);

  Timeout timeout();

  /**
   * Closes this source.
   */
    @Override void close();
}
